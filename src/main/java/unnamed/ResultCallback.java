/*
 * Callback that receives the outcome of an operation as a BaseException argument.
 */
package unnamed;

public interface ResultCallback {
    void onResult(BaseException e);
}
