package unnamed;

/** What a paged list tells its adapter about loading. */
public interface AdapterCallback {
	/** More pages remain. */
	boolean canLoadMore();

	/** A load is running. */
	boolean isRefreshing();

	/** The last load failed. */
	default boolean hasError() {
		return false;
	}
}
