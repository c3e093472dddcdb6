/*
 * Holds one upload file part: the stream to send, plus the content type and file name that label
 * it.
 */
package unnamed;

import java.io.InputStream;

/** A file part of RequestParams. */
public class FileParam {
	private final InputStream stream;
	public final String contentType;
	public final String fileName;

	public FileParam(InputStream stream, String contentType, String fileName) {
		this.stream = stream;
		this.contentType = contentType;
		this.fileName = fileName;
	}

	public InputStream getStream() {
		return stream;
	}
}
