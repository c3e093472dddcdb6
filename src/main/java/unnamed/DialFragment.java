/*
 * Displays the merchant phone number from AppState's subsiteInfo and wires the dial button to
 * DialClickListener, which builds the dial intent on each click. The title comes from the
 * nav_indexZ string resource through getTitleText.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ResourceIds;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;
import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;
import com.zx.jiancaijiaoyiwang20140715000004.base.core.ViewPagerTouchFragment;

/**
 * 拨号界面
 */
public class DialFragment extends ViewPagerTouchFragment {

	private TextView phoneNumView;
	private Button dialButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(LayoutRes.dail_fragment, null);
		dialButton = (Button) v.findViewById(ViewIds.dail_btn);
		phoneNumView = (TextView) v.findViewById(ViewIds.dail_phone_num);
		// The number is read once, when the view is created, so a later change in AppState does
		// not update this text; the listener reads the number again on every click.
		phoneNumView.setText(AppState.getInstance().subsiteInfo.getMerchantsTel());
		dialButton.setOnClickListener(new DialClickListener(
				this));
		return v;
	}

	@Override
	protected String getTitleText() {
		return getString(ResourceIds.nav_indexZ);
	}

}
