/*
 * Builds a quoted key=value order line from the trade details and AppState's partner and seller
 * values. It then runs PayTask off the main thread and reports the outcome to the PayCallback on
 * the main thread.
 */
package unnamed;

import android.app.Activity;
import android.os.AsyncTask;

import com.alipay.sdk.app.PayTask;
import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;

import java.util.Locale;

/** Pays an order through the payment service with the site's account from the config. */
public class PayHelper {
	private final Activity activity;
	private final PayCallback callback;

	public PayHelper(Activity activity, PayCallback callback) {
		this.activity = activity;
		this.callback = callback;
	}

	/** The order line that the payment service signs and pays. */
	String orderInfo(String tradeNo, String subject, String body, double amount) {
		AppState state = AppState.getInstance();
		// total_fee uses two decimals in Locale.US, so the separator is always a dot: 12.5 becomes
		// 12.50.
		return "partner=\"" + state.alipayUserId + "\"&seller_id=\"" + state.alipayAccount + "\"&out_trade_no=\"" + tradeNo
				+ "\"&subject=\"" + subject + "\"&body=\"" + body + "\"&total_fee=\""
				+ String.format(Locale.US, "%.2f", amount) + "\"";
	}

	public void pay(String tradeNo, String subject, String body, double amount) {
		final String info = orderInfo(tradeNo, subject, body, amount);
		new AsyncTask<Void, Void, String>() {
			@Override
			protected String doInBackground(Void... params) {
				// pay blocks until the payment flow ends, which is why it runs in doInBackground.
				return new PayTask(activity).pay(info);
			}

			@Override
			protected void onPostExecute(String result) {
				// Only a result starting with resultStatus={9000} counts as paid. A null or any
				// other result shows a failure toast and reports false.
				boolean paid = result != null && result.startsWith("resultStatus={9000}");
				if (!paid) {
					ToastUtil.show(activity, "支付失败");
				}
				callback.onConfirmed(paid);
			}
		}.execute();
	}
}
