package unnamed;

/** What went wrong: a code and its message. */
public class ErrorInfo {
	public String code;
	public String message;
}
