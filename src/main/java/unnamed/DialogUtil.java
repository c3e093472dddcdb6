/*
 * Progress, confirm and input dialogs all use one SimpleDialogFragment, and which fields are set
 * decides the kind. All of them share one fragment tag, so opening a dialog first closes the one
 * already open. The other helpers start dial, mail and share intents, copy to the clipboard,
 * convert dip to pixels and build an order from the selected cart products.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.widget.EditText;

import com.zx.jiancaijiaoyiwang20140715000004.entity.PlaceOrderEntity;
import com.zx.jiancaijiaoyiwang20140715000004.entity.Product;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The app's dialogs and the small actions that go with them. */
public class DialogUtil {
	/**
	 * One tag shared by every dialog that show opens, which is how dismissProgress finds the open
	 * one.
	 */
	private static final String TAG = "dialog";

	/** A dialog that the fragment manager keeps: progress, confirm or input. */
	public static class SimpleDialogFragment extends DialogFragment {
		/**
		 * ok picks the kind, and null makes a progress dialog. message is the body text, or the
		 * input's hint when inputListener is set.
		 */
		String title, message, ok, cancel;
		DialogInterface.OnClickListener okListener, cancelListener;
		InputSubmitListener inputListener;

		@Override
		public Dialog onCreateDialog(Bundle savedInstanceState) {
			// Progress form: only message is used; title, cancel and the listeners are ignored.
			if (ok == null) {
				ProgressDialog progress = new ProgressDialog(getActivity());
				progress.setMessage(message);
				return progress;
			}
			AlertDialog.Builder b = new AlertDialog.Builder(getActivity()).setTitle(title);
			// Confirm form. A null listener still shows its button, and pressing that button only
			// closes the dialog.
			if (inputListener == null) {
				return b.setMessage(message).setPositiveButton(ok, okListener).setNegativeButton(cancel, cancelListener).create();
			}
			final EditText input = new EditText(getActivity());
			input.setHint(message);
			// a blank label would hide the submit button: the platform's own word stands in
			CharSequence submit = ok.length() > 0 ? ok : getText(android.R.string.ok);
			return b.setView(input).setPositiveButton(submit, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// Hands over whatever was typed, which may be empty; this form has no cancel
					// button.
					inputListener.onSubmit(input.getText().toString());
				}
			}).create();
		}
	}

	private static SimpleDialogFragment show(FragmentManager fm, String title, String message, String ok) {
		// Closes the dialog already under TAG, so the new dialog replaces it.
		dismissProgress(fm);
		SimpleDialogFragment f = new SimpleDialogFragment();
		f.title = title;
		f.message = message;
		f.ok = ok;
		// show commits asynchronously. Fields the caller sets on the returned fragment right after
		// this, such as cancel or inputListener, are therefore in place when onCreateDialog runs.
		f.show(fm, TAG);
		return f;
	}

	/** Shows a progress dialog with the message. */
	public static void showProgress(FragmentManager fm, String message) {
		show(fm, null, message, null);
	}

	/** Closes the dialog that showProgress, showDialog or showInput opened. */
	public static void dismissProgress(FragmentManager fm) {
		// dismissAllowingStateLoss lets this run even after the host has saved its state.
		Fragment f = fm.findFragmentByTag(TAG);
		if (f instanceof DialogFragment) {
			((DialogFragment) f).dismissAllowingStateLoss();
		}
	}

	public static void showDialog(FragmentManager fm, String title, String message, String ok, String cancel,
			DialogInterface.OnClickListener okListener, DialogInterface.OnClickListener cancelListener) {
		SimpleDialogFragment f = show(fm, title, message, ok);
		f.cancel = cancel;
		f.okListener = okListener;
		f.cancelListener = cancelListener;
	}

	public static void showInput(FragmentManager fm, String title, String hint, String ok, InputSubmitListener listener) {
		show(fm, title, hint, ok).inputListener = listener;
	}

	public static void callPhone(Context context, String number) {
		context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
	}

	public static void copyText(Context context, String text) {
		ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		// The text is both the clip's label and its content, and it is echoed in a toast.
		cm.setPrimaryClip(ClipData.newPlainText(text, text));
		ToastUtil.show(context, text);
	}

	public static void sendEmail(Context context, String address) {
		context.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + address)));
	}

	public static void showShare(Context context, String title, String text) {
		Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
				.putExtra(Intent.EXTRA_SUBJECT, title).putExtra(Intent.EXTRA_TEXT, text);
		context.startActivity(Intent.createChooser(send, title));
	}

	public static void showCardDialog(Context context, String title, String text) {
		new AlertDialog.Builder(context).setTitle(title).setMessage(text).setPositiveButton(android.R.string.ok, null).show();
	}

	public static int dip2px(Context context, float dip) {
		// Adding 0.5 before the cast rounds to the nearest pixel: 3 dip at density 1.5 is 4.5,
		// plus 0.5 is 5.0, which gives 5 pixels instead of 4.
		return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	/** The order of the selected products: id, quantity (at least 1), spec and price of each. */
	public static Object buildOrder(List<Product> products) {
		PlaceOrderEntity order = new PlaceOrderEntity();
		List<Map<String, String>> goods = new ArrayList<Map<String, String>>();
		for (Product p : products) {
			// Unselected products are skipped, so with none selected the order has an empty goods
			// list.
			if (!p.isSelected()) {
				continue;
			}
			Map<String, String> item = new HashMap<String, String>();
			item.put("productId", p.getId());
			// A cart count of 0 or less is sent as 1.
			item.put("num", String.valueOf(Math.max(1, p.getCartNum())));
			// as the cart prices it: a chosen spec keeps its id in mallImgOne and its price in mallImgFour
			if ("1".equals(p.getIsStandard())) {
				item.put("standardId", p.getMallImgOne());
				item.put("price", p.getMallImgFour());
			} else {
				item.put("price", p.getPrice());
			}
			goods.add(item);
		}
		order.setGoodsList(goods);
		return order;
	}
}
