/*
 * Callback through which list rows report taps, identified by their row position.
 */
package unnamed;

public interface ProductActionListener {
	void onChangeStatus(int position);
	
	void onDelete(int position);
}
