/*
 * Callback from a data loader: onDataUpdated carries an update type and onError2 carries a
 * message.
 */
package unnamed;

public interface DataListener {
    void onDataUpdated(int type);
    void onError2(String msg);
}
