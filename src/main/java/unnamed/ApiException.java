/*
 * An exception whose message is either given directly or looked up from a string resource named
 * after an error code. getMessage resolves the message again on every call, so setCode can be
 * called after construction and still take effect.
 */
package unnamed;

import android.content.res.Resources;
import android.text.TextUtils;

public class ApiException extends Exception {

	private static final long serialVersionUID = -6055929793464170833L;

	private String code, message, fallbackMessage;

	public ApiException() {
		super();
	}

	public ApiException(String message) {
		this.message = message;
	}

	private String resolveMessage() {
		if (!TextUtils.isEmpty(message))
			return message;
		// For example, code "404" looks up a string named code404. If no such string exists,
		// getIdentifier returns 0 and getString throws NotFoundException. The message then falls
		// back to fallbackMessage, or to an unknown-error text followed by the code.
		String codeStr = "code" + code;
		String result;
		Resources r = com.beanu.arad.a.a.getResources();
		int id = r.getIdentifier(codeStr, "string", com.beanu.arad.a.a.getPackageName());
		try {
			result = com.beanu.arad.a.a.getString(id);
		} catch (Resources.NotFoundException e) {
			if (!TextUtils.isEmpty(fallbackMessage))
				result = fallbackMessage;
			else
				result = com.beanu.arad.a.a.getString(com.beanu.arad.i.unknown_error_code) + code;
		}

		return result;
	}

	@Override
	public String getMessage() {

		return resolveMessage();
	}

	public void setCode(String code) {
		this.code = code;
	}

}
