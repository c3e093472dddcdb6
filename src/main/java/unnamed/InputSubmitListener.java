package unnamed;

/** Hears the text of an input dialog. */
public interface InputSubmitListener {
	void onSubmit(String text);
}
