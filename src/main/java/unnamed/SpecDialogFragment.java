/*
 * Shows a product's specs as a list under the given title, one row per spec in list order.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.zx.jiancaijiaoyiwang20140715000004.entity.ProductSpec;

import java.util.List;

/** Lists a product's specs; the chosen one's id goes to the host's ProductSpecListener. */
public class SpecDialogFragment extends DialogFragment {
	private final List<ProductSpec> specs;
	private final String title;

	public SpecDialogFragment(List<ProductSpec> specs, String title) {
		this.specs = specs;
		this.title = title;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		String[] names = new String[specs.size()];
		for (int i = 0; i < names.length; i++) {
			ProductSpec spec = specs.get(i);
			// Each row reads spec then price: a spec Large at 12.5 shows as Large  ￥12.5.
			names[i] = spec.getStandard() + "  ￥" + spec.getPrice();
		}
		return new AlertDialog.Builder(getActivity()).setTitle(title)
				.setItems(names, new DialogInterface.OnClickListener() {
					// The host activity must implement ProductSpecListener, or this cast throws;
					// which indexes specs in the same order as the rows.
					@Override
					public void onClick(DialogInterface dialog, int which) {
						((ProductSpecListener) getActivity()).onSpecSelected(specs.get(which).getId());
					}
				}).create();
	}
}
