/*
 * Shows the text as a short toast in the given context.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

/** Shows a short message. */
public class ToastUtil {
	public static void show(Context context, String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}
}
