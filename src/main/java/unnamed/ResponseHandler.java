/*
 * Callback base whose success and failure methods do nothing by default, so a subclass overrides
 * only the outcome it needs.
 */
package unnamed;

// 任务处理器 定义两个接口方法 重写可以用匿名类的方式
public abstract class ResponseHandler<T> {

	private boolean cancelable = true;
	private int timeout = 1000;

	// 成功接口
	public void onSuccess(T result) {
	}

	// 失败接口
	public void onFailure(Throwable t, int errorNo, String errorMsg) {
	}

}
