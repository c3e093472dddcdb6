/*
 * A checked exception that can carry an ErrorInfo; when it has one, that info's message becomes
 * the exception's message.
 */
package unnamed;

/** The app's checked error. */
public class BaseException extends Exception {
	protected ErrorInfo errorInfo;

	public BaseException() {
	}

	public BaseException(ErrorInfo errorInfo) {
		super(errorInfo == null ? null : errorInfo.message);
		this.errorInfo = errorInfo;
	}

	public BaseException(Throwable cause) {
		super(cause);
	}
}
