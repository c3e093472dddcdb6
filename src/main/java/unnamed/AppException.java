/*
 * Application-level exception whose constructors pass each argument straight to BaseException.
 */
package unnamed;

public class AppException extends BaseException {

	public AppException() {
		super();
	}

	public AppException(ErrorInfo errorInfo) {
		super(errorInfo);
	}

	public AppException(Throwable t) {
		super(t);
	}

}
