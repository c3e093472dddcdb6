/*
 * Collects form parts in a MultipartEntityBuilder and builds the real entity lazily, the first
 * time its type, length, content or bytes are asked for. Each add clears the built entity, so the
 * next read rebuilds it with the new part included.
 */
package unnamed;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.entity.AbstractHttpEntity;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.entity.mime.content.InputStreamBody;
import org.apache.http.entity.mime.content.StringBody;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;

/** A multipart form body made of string and file parts. */
public class MySmartMultipartEntity extends AbstractHttpEntity {
	private final MultipartEntityBuilder builder = MultipartEntityBuilder.create().setCharset(Charset.forName("UTF-8"));
	private HttpEntity entity;

	public void addStringPart(String name, String value) {
		// String parts go out as text/plain in UTF-8.
		builder.addPart(name, new StringBody(value, ContentType.create("text/plain", "UTF-8")));
		entity = null;
	}

	public void addFilePart(String name, InputStream in, String fileName, String contentType, boolean isLast) {
		builder.addPart(name, new InputStreamBody(in, ContentType.create(contentType), fileName));
		entity = null;
	}

	public void addFilePart(String name, InputStream in, String fileName, boolean isLast) {
		// Without a given content type, the part is labelled application/octet-stream.
		builder.addPart(name, new InputStreamBody(in, ContentType.APPLICATION_OCTET_STREAM, fileName));
		entity = null;
	}

	private HttpEntity built() {
		// Caching makes type, length and writeTo describe the same built body; an add in between
		// clears it.
		if (entity == null) {
			entity = builder.build();
		}
		return entity;
	}

	@Override
	public Header getContentType() {
		return built().getContentType();
	}

	@Override
	public long getContentLength() {
		return built().getContentLength();
	}

	@Override
	public InputStream getContent() throws IOException {
		return built().getContent();
	}

	@Override
	public void writeTo(OutputStream out) throws IOException {
		built().writeTo(out);
	}

	@Override
	public boolean isRepeatable() {
		// Not repeatable, because each file part's stream can be read only once, so the body
		// cannot be sent twice.
		return false;
	}

	@Override
	public boolean isStreaming() {
		return true;
	}
}
