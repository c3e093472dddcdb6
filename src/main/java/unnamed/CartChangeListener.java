package unnamed;

/** Hears a change of the cart's quantities or selection. */
public interface CartChangeListener {
	void onCartChanged();
}
