package unnamed;

/** Paging facts that come with a result. */
public class ResultMeta {
	public int currentPage;
	public int totalPage;
}
