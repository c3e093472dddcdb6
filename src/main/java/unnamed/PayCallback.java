package unnamed;

/** Hears whether a payment went through. */
public interface PayCallback {
	void onConfirmed(boolean confirmed);
}
