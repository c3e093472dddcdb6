package unnamed;

/** Hears the spec chosen in SpecDialogFragment. */
public interface ProductSpecListener {
	void onSpecSelected(String specId);
}
