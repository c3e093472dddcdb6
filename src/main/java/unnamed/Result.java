/*
 * Immutable holder of either a value with its meta or a BaseException. isSuccess checks only
 * whether error is null, so a success may carry a null value.
 */
package unnamed;

public class Result<T> {
    
    public static <T>Result<T> ofSuccess(T value, ResultMeta meta) {
        return new Result<T>(value, meta);
    }
    
    public static <T>Result<T> ofError(BaseException error) {
        return new Result<T>(error);
    }

    public final T value;
    public final ResultMeta meta;
    public final BaseException error;
    
    /**
     * The only mutable field; it is public and stays false until a caller sets it.
     */
    public boolean done = false;

    private Result(T value, ResultMeta meta) {
        this.value = value;
        this.meta = meta;
        this.error = null;
    }

    private Result(BaseException error) {
        this.value = null;
        this.meta = null;
        this.error = error;
    }
    
    public boolean isSuccess() {
        return error == null;
    }
}
