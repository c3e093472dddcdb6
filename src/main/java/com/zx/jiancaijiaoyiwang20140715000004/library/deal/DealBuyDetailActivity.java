/*
 * Shows one purchase request, fetched by the id passed in the launching intent, and lets the user
 * offer supply against it or toggle it as a favourite. onCreate shows a progress dialog and asks
 * AskBuyDetailRequest for the detail. onDataUpdated treats event 0 as the loaded detail and fills
 * the text views, while onError2 dismisses the progress and shows the message. FavouriteRequest
 * reports back to the same listener with event 3 after a removal or 4 after an add, and the cached
 * detail's favourite flag is updated so the next tap picks the opposite action.
 */
package com.zx.jiancaijiaoyiwang20140715000004.library.deal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zx.jiancaijiaoyiwang20140715000004.base.core.MyActivity;
import com.zx.jiancaijiaoyiwang20140715000004.entity.DealBuyDetail;
import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ResourceIds;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;
import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;

import unnamed.ActivityTransition;
import unnamed.AskBuyDetailRequest;
import unnamed.DataListener;
import unnamed.DialogUtil;
import unnamed.FavouriteRequest;
import unnamed.ToastUtil;

//采购需求详情
public class DealBuyDetailActivity extends MyActivity implements DataListener{

	AskBuyDetailRequest presenter; 
	TextView phoneView;
	private TextView nameView;
	private TextView categoryView;
	private TextView priceView;
	private TextView saleCountView;
	private TextView summaryView;
	private TextView contactNameView;
	private TextView emailView;
	private TextView addressView;
	private Button supplyButton;
	String dealId;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutRes.deal_buy_detail);
		// With no "id" extra this is null, and it is passed unchanged to the detail request, the
		// supply screen and the favourite calls.
		dealId = getIntent().getStringExtra("id");
		DialogUtil.showProgress(getSupportFragmentManager(), "加载中");
		presenter = new AskBuyDetailRequest(this);
		presenter.requestDetail(dealId);
		// The request starts before the views are looked up. onDataUpdated writes to these fields,
		// so it depends on the callback arriving after initViews has run.
		initViews();
	}
	
	private void initViews() {
		nameView = (TextView)findViewById(ViewIds.deal_buy_detail_name);
		categoryView = (TextView)findViewById(ViewIds.deal_buy_detail_category);
		priceView = (TextView)findViewById(ViewIds.deal_buy_detail_price);
		saleCountView = (TextView)findViewById(ViewIds.deal_buy_detail_saledNum);
		summaryView = (TextView)findViewById(ViewIds.deal_buy_detail_summary);
		contactNameView = (TextView)findViewById(ViewIds.deal_buy_detail_linkMan);
		phoneView = (TextView)findViewById(ViewIds.deal_buy_detail_phone);
		emailView = (TextView)findViewById(ViewIds.deal_buy_detail_email);
		addressView = (TextView)findViewById(ViewIds.deal_buy_detail_addr);	
		phoneView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Guards taps made before the detail has loaded; the number dialled is the raw
				// mobile value, without the label prefix shown in the view.
				if (presenter.getDetail() != null) {
					DialogUtil.callPhone(DealBuyDetailActivity.this, presenter.getDetail().getLinkMobile());
				}
			}
		});
		
		supplyButton = (Button)findViewById(ViewIds.deal_buy_detail_btn_supply);
		supplyButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(DealBuyDetailActivity.this, DealBuyToSupplyActivity.class);
				// The keys must match those read in DealBuyToSupplyActivity.initViews: the request
				// id travels as "supplyid" and the contact person as "comName".
				intent.putExtra("supplyid",dealId);
				intent.putExtra("comName",presenter.getDetail().getLinkman());
				intent.putExtra("productName",presenter.getDetail().getTitle());
				startActivity(intent);
			}
		});
	}

	@Override
	protected String getTitleText() {
		return getResources().getString(ResourceIds.deal_buy_detail);
	}

	/**
	 * Created lazily on the first favourite tap, with this activity as both context and listener,
	 * so its results arrive in onDataUpdated as events 3 and 4.
	 */
	FavouriteRequest favouriteHelper;

	@Override
	protected boolean isFavorShown(ImageView button) {
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (favouriteHelper == null) {
					favouriteHelper = new FavouriteRequest(DealBuyDetailActivity.this,DealBuyDetailActivity.this);
				}
				// 判断是否登录
				if (AppState.getInstance().user.getUserId() == null){
					try {
						// LoginActivity is resolved by name. If the class is missing, the trace is
						// printed and the tap still returns without touching the favourite.
						Intent intent = new Intent(DealBuyDetailActivity.this, Class.forName("com.zx.jiancaijiaoyiwang20140715000004.library.user.LoginActivity"));
						startActivity(intent);
						ActivityTransition.openTransition(DealBuyDetailActivity.this);
					} catch (ClassNotFoundException e) {
						e.printStackTrace();
					}
					return;
				}
				// "1" means already favourited, so a tap removes it; any other value adds it,
				// passing 4 along with the id.
				if (presenter.getDetail().getIsFavourites().equals("1")){
					favouriteHelper.removeFavourite(dealId);
				}
				else{
					favouriteHelper.addFavourite(dealId, 4);
				}
			}
		});
		// Returning true keeps the favourite button visible in the action bar.
		return true;		
	}
	
	@Override
	protected boolean isLeftButtonShown(Button button) {
		button.setText(ResourceIds.actionbar_back);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				ActivityTransition.closeTransition(DealBuyDetailActivity.this);
			}
		});
		return true;
	}

	@Override
	public void onDataUpdated(int event) {
		if(event == 0){
			DialogUtil.dismissProgress(getSupportFragmentManager());
			DealBuyDetail detail = presenter.getDetail();
			
			nameView.setText(detail.getTitle());
			categoryView.setText(detail.getProductTypeMax());
			priceView.setText("￥"+detail.getPrice());
			// Number and unit are joined with no separator, e.g. num "10" and unit "吨" give "10吨
			// 件".
			saleCountView.setText(detail.getNum()+detail.getUnit() + " 件");
			summaryView.setText(detail.getAskContent());
			String people = getResources().getString(ResourceIds.deal_contact_person) + detail.getLinkman();
			contactNameView.setText(people);
			String phone = getResources().getString(ResourceIds.deal_contact_phone) + detail.getLinkMobile();
			phoneView.setText(phone);
			String email = getResources().getString(ResourceIds.deal_contact_email) + detail.getEmail();
			emailView.setText(email);
			String addr = getResources().getString(ResourceIds.deal_contact_addr) + detail.getAddress();
			addressView.setText(addr);
			// Only ever selects. Any other value leaves the button in whatever state it already
			// had.
			if (presenter.getDetail().getIsFavourites().equals("1")){
				getFavorButton().setSelected(true);
			}
		}
		else if (event == 3){
			// Event 3 follows a successful removal; marking "0" makes the next tap add again.
			presenter.getDetail().setIsFavourites("0");
			getFavorButton().setSelected(false);
		}
		else if (event == 4){
			// Event 4 follows a successful add; marking "1" makes the next tap remove.
			presenter.getDetail().setIsFavourites("1");
			getFavorButton().setSelected(true);
		}
	}

	@Override
	public void onError2(String error) {
		// Reached for both detail and favourite failures; dismissing is called even when no
		// progress dialog is showing.
		DialogUtil.dismissProgress(getSupportFragmentManager());
		ToastUtil.show(this, error);
	}


}
