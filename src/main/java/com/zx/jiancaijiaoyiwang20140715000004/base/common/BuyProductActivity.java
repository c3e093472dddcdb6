/*
 * Order form for one product: the launching intent supplies product id, unit price, name and spec
 * id, and the user types quantity and contact details. Pressing OK sends a logged-out user to the
 * login screen; otherwise it validates the form and, by the chosen payment radio, either starts
 * online payment through PayHelper or submits an offline order through OrderRequest. For online
 * payment the order is submitted only when the PayCallback reports confirmation in onConfirmed.
 * Submission success arrives in onDataUpdated and failures in onError2.
 */
package com.zx.jiancaijiaoyiwang20140715000004.base.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ResourceIds;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;
import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;
import com.zx.jiancaijiaoyiwang20140715000004.base.core.MyActivity;

import unnamed.ActivityInitializer;
import unnamed.ActivityTransition;
import unnamed.DataListener;
import unnamed.OrderRequest;
import unnamed.PayCallback;
import unnamed.PayHelper;
import unnamed.ToastUtil;

public class BuyProductActivity extends MyActivity implements DataListener,
		View.OnClickListener, PayCallback {
	private TextView priceView;
	private TextView titleView;
	private EditText numEdit, nameEdit, phoneEdit, addressEdit;
	private Button okButton;
	private OrderRequest orderHelper;
	private String productId = "";

	private String price = "";
	/**
	 * Payment choice: -1 until a radio is checked, 0 for online, 1 for offline; it is sent to the
	 * server as its decimal text.
	 */
	int payType = -1;;
	private RadioGroup payGroup;
	private RadioButton onlineRadio;

	/**
	 * quantity and the contact fields are filled by validateInput on each OK press and reused by
	 * onConfirmed, so they hold the text from the most recent validated press.
	 */
	private String quantity;

	private String contactName;

	private String contactPhone;

	private String contactAddress;

	private String standardId;

	private String productName;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutRes.buy_product);
		new ActivityInitializer(this).init();
		initViews();
	}

	private void initViews() {
		orderHelper = new OrderRequest(this);
		// Extras are read once here; price must parse as a number for online payment, because
		// onClick multiplies it by the quantity.
		productId = getIntent().getStringExtra("pid");
		price = getIntent().getStringExtra("price");
		productName = getIntent().getStringExtra("productName");
		standardId = getIntent().getStringExtra("standardId");
		titleView = (TextView) findViewById(ViewIds.buy_product_title);
		titleView.setText(productName);
		priceView = (TextView) findViewById(ViewIds.buy_product_price);
		priceView.setText("" + price);

		numEdit = (EditText) findViewById(ViewIds.buy_product_num);
		okButton = (Button) findViewById(ViewIds.buy_product_button_ok);
		okButton.setOnClickListener(this);

		nameEdit = (EditText) findViewById(ViewIds.buy_product_contect_name);
		phoneEdit = (EditText) findViewById(ViewIds.buy_product_contect_phone);
		addressEdit = (EditText) findViewById(ViewIds.buy_product_contect_address);
		onlineRadio = (RadioButton) findViewById(ViewIds.buy_product_buy_online);
		// The online option is hidden unless AppState enables it, so with the flag off the user
		// cannot pick it from the group.
		if (AppState.getInstance().onlineBuyEnabled) {
			onlineRadio.setVisibility(View.VISIBLE);
		} else {
			onlineRadio.setVisibility(View.GONE);
		}
		payGroup = (RadioGroup) findViewById(ViewIds.buy_product_radiogroup);
		// Maps the checked radio id to payType; any other id leaves the previous value in place.
		payGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if (checkedId == ViewIds.buy_product_buy_online) {
					payType = 0;
				}
				if (checkedId == ViewIds.buy_product_buy_offline) {
					payType = 1;
				}
			}

		});
	}

	@Override
	public void onClick(View v) {

		if (v == okButton) {

			// A null user id means nobody is logged in; the login activity is looked up by class
			// name, and if that class is absent the exception is only printed and nothing opens.
			if (AppState.getInstance().user.getUserId() == null) {
				try {
					Intent loginIntent = new Intent(
							this,
							Class.forName("com.zx.jiancaijiaoyiwang20140715000004.library.user.LoginActivity"));
					startActivity(loginIntent);
					ActivityTransition.loginTransition(this);
				} catch (ClassNotFoundException e) {
					e.printStackTrace();
				}
			} else if (validateInput()) {

				if (payType == -1) {
					ToastUtil.show(this, "请选择支付方式");
				} else if (payType == 0) {
					// The amount is price times quantity as doubles, e.g. price "12.5" and
					// quantity "4" give 50.0; the title text is passed in two argument positions.
					new PayHelper(this, this)
							.pay(productId, titleView.getText()
									.toString(), titleView.getText()
									.toString(), Double.parseDouble(price)
									* Double.parseDouble(quantity));
				} else if (payType == 1) {
					orderHelper.submitOrder(productId, quantity, contactName,
							contactPhone, contactAddress, "" + payType,
							standardId);
				}
			}
		}
	}

	/**
	 * Reads the order form and shows a hint for the first empty field.
	 */
	private boolean validateInput() {
		// Fields are stored before any check, so they always hold the latest text even when
		// validation fails; checks run in the order quantity, name, phone, address and stop at the
		// first empty one.
		quantity = numEdit.getText().toString();
		contactName = nameEdit.getText().toString();
		contactPhone = phoneEdit.getText().toString();
		contactAddress = addressEdit.getText().toString();
		if (quantity.equals("")) {
			ToastUtil.show(this, "");
			return false;
		}
		if (contactName.equals("")) {
			ToastUtil.show(this, "");
			return false;
		}
		if (contactPhone.equals("")) {
			ToastUtil.show(this, "");
			return false;
		}
		if (contactAddress.equals("")) {
			ToastUtil.show(this, "请输入收货地址");
			return false;
		}
		return true;
	}

	@Override
	protected String getTitleText() {
		return "";
	}

	@Override
	public void onDataUpdated(int type) {
		switch (type) {
		// Type 0 is the order-submitted signal: toast, then close this screen with the open
		// transition.
		case 0:
			ToastUtil.show(this, "订单提交成功");
			finish();
			ActivityTransition.openTransition(this);
		default:
			break;
		}
	}

	@Override
	protected boolean isLeftButtonShown(Button button) {
		button.setText(ResourceIds.actionbar_back);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				ActivityTransition.closeTransition(BuyProductActivity.this);
			}
		});
		return true;
	}

	@Override
	public void onError2(String errMsg) {
		ToastUtil.show(this, errMsg);
	}

	@Override
	public void onConfirmed(boolean confirmed) {
		if (confirmed) {
			orderHelper.submitOrder(productId, quantity, contactName,
					contactPhone, contactAddress, "" + payType, standardId);
		}
	}
}
