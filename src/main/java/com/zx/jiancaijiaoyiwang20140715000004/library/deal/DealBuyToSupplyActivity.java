/*
 * Collects a supply offer (price, quantity, contact, payment method) for the purchase request
 * named in the intent and submits it through AskBuyOrderRequest. initViews reads the extras set by
 * DealBuyDetailActivity, prefills the contact fields from the user held in AppState, and records
 * the chosen radio button in payType. On submit, a user with no id is sent to login. Otherwise
 * validateInput checks the fields in order and toasts the first missing one. Any onDataUpdated
 * callback counts as success and closes the screen, while onError2 shows a fixed failure toast.
 */
package com.zx.jiancaijiaoyiwang20140715000004.library.deal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zx.jiancaijiaoyiwang20140715000004.base.core.MyActivity;
import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ResourceIds;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;
import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;

import unnamed.ActivityInitializer;
import unnamed.ActivityTransition;
import unnamed.AskBuyOrderRequest;
import unnamed.DataListener;
import unnamed.ToastUtil;

//供货
public class DealBuyToSupplyActivity extends MyActivity implements DataListener, android.view.View.OnClickListener{
	
	private TextView productView;
	private TextView shopView;
	private EditText priceInput;
	private EditText quantityInput;
	private EditText contactNameInput;
	private EditText contactPhoneInput;
	private Button submitButton;
	private AskBuyOrderRequest presenter;
	private RadioGroup payTypeGroup; 
	private RadioButton onlineRadio;
	
	private String supplyId;
	private String productName;
	private String shopName;
	/**
	 * Stays -1 until a radio button is checked, and validateInput blocks submission while it is
	 * -1.
	 */
	int payType = -1; // 0 - 在线支付  1 - 线下支付
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before setContentView, so it acts before any view exists.
		new ActivityInitializer(this).init();
		setContentView(LayoutRes.deal_buy_fillin_info);
		initViews();
	}	
	
	private void initViews(){
		supplyId = getIntent().getStringExtra("supplyid");
		productName = getIntent().getStringExtra("productName");
		shopName = getIntent().getStringExtra("comName");
		
		productView = (TextView) findViewById(ViewIds.deal_buy_product);
		productView.setText(productName);
		shopView = (TextView) findViewById(ViewIds.buy_product_shop);
		shopView .setText(shopName);
		submitButton = (Button) findViewById(ViewIds.deal_buy_product_button_ok);
		submitButton.setOnClickListener(this);
		priceInput = (EditText) findViewById(ViewIds.deal_buy_price);//供给价格
		quantityInput = (EditText) findViewById(ViewIds.deal_buy_num);//供给数量
		contactNameInput = (EditText) findViewById(ViewIds.deal_buy_contect_name);//联系人
		contactPhoneInput = (EditText) findViewById(ViewIds.deal_buy_contect_phone);//联系电话
		contactNameInput.setText(AppState.getInstance().user.getLinkman());
		contactPhoneInput.setText(AppState.getInstance().user.getTelphone());
		
		onlineRadio = (RadioButton) findViewById(ViewIds.buy_product_buy_online); //在线支付
		// When online buying is disabled, only the offline option can be checked, so payType can
		// only become 1.
		if (AppState.getInstance().onlineBuyEnabled){
			onlineRadio.setVisibility(View.VISIBLE);
		}
		else{
			onlineRadio.setVisibility(View.GONE);
		}
		
		payTypeGroup = (RadioGroup) findViewById(ViewIds.buy_product_radiogroup); // 支付方式
		payTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// A checked id matching neither option leaves payType unchanged.
				if (checkedId == ViewIds.buy_product_buy_online){
					payType = 0;
				}
				if (checkedId == ViewIds.buy_product_buy_offline){
					payType = 1;
				}
			}
		});
		
		presenter = new AskBuyOrderRequest(this);
	}

	@Override
	public void onClick(View v) {
		// Only the submit button registers this listener; the check keeps other views from
		// triggering an order.
		if(v == submitButton){
			//判断是否登录
			if (AppState.getInstance().user.getUserId() == null){
				try {
					Intent intent = new Intent(this, Class.forName("com.zx.jiancaijiaoyiwang20140715000004.library.user.LoginActivity"));
					startActivity(intent);
					ActivityTransition.openTransition(DealBuyToSupplyActivity.this);
				} catch (ClassNotFoundException e) {
					e.printStackTrace();
				}
				return ;
			}
			
			// Values are not trimmed, so an input of only spaces passes the empty checks.
			String price = priceInput.getText().toString();
			String qty = quantityInput.getText().toString();
			String name = contactNameInput.getText().toString();
			String phone = contactPhoneInput.getText().toString();
			
			boolean valid = validateInput(price, qty, name, phone);
			if(valid){
				// payType + "" sends the choice as "0" or "1"; the name and phone sent are the
				// edited field values, not the AppState defaults.
				presenter.placeOrder(supplyId, price, qty, name, phone, payType + "");
			}
		}
		
	}

	private boolean validateInput(String price, String qty, String name,
			String phone) {
		// Checks run in field order and stop at the first empty one, so each tap shows at most one
		// message, e.g. both price and quantity empty shows only the price prompt.
		boolean valid = false;
		if(price.equals("")){
			ToastUtil.show(this, "请输入供货价格");
		}else if(qty.equals("")){
			ToastUtil.show(this, "请输入供货数量");
		}else if(name.equals("")){
			ToastUtil.show(this, "请输入联系人");
		}else if(phone.equals("")){
			ToastUtil.show(this, "请输入联系电话");
		}else if (payType == -1){
			ToastUtil.show(this, "请选择支付方式");
		}
		else{
			valid = true;
		}
		
		return valid;
	}

	@Override
	protected String getTitleText() {
		return "供货信息";
	}

	@Override
	protected boolean isLeftButtonShown(Button button) {
		button.setText(ResourceIds.actionbar_back);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				ActivityTransition.closeTransition(DealBuyToSupplyActivity.this);
			}
		});
		return true;
	}
	/**
	 * The event code is ignored; any update is reported as success, and onBackPressed returns to
	 * the detail screen.
	 */
	@Override
	public void onDataUpdated(int event) {
		ToastUtil.show(this, "供货成功");
		onBackPressed();
	}

	@Override
	public void onError2(String error) {
		// The server's error text is dropped and the screen stays open, so the user can resubmit.
		ToastUtil.show(this, "供货失败");
	}

}
