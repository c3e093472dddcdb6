/*
 * Shows one supply product's detail page. onCreate reads the product id, shows a progress dialog
 * and asks a SupplyDetailRequest to load it, while initViews looks up and wires every view that
 * the results later fill. onDataUpdated code 0 fills the text, the image pager, the thumbnail
 * strip and the favourite state, and codes 3 and 4 flip the favourite flag. Tapping the spec text
 * opens SpecDialogFragment, whose choice returns through onSpecSelected and sets selectedSpec. The
 * buy button then requires that choice for spec-based products before it opens BuyProductActivity.
 */
package com.zx.jiancaijiaoyiwang20140715000004.library.deal;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zx.jiancaijiaoyiwang20140715000004.DrawableRes;
import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ResourceIds;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;
import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;
import com.zx.jiancaijiaoyiwang20140715000004.base.common.BuyProductActivity;
import com.zx.jiancaijiaoyiwang20140715000004.base.core.MyActivity;
import com.zx.jiancaijiaoyiwang20140715000004.entity.DealSupplyDetail;
import com.zx.jiancaijiaoyiwang20140715000004.entity.ProductImg;
import com.zx.jiancaijiaoyiwang20140715000004.entity.ProductSpec;

import java.util.List;

import unnamed.ActivityTransition;
import unnamed.DataListener;
import unnamed.DialogUtil;
import unnamed.FavouriteRequest;
import unnamed.ProductImagePagerAdapter;
import unnamed.ProductSpecListener;
import unnamed.SpecDialogFragment;
import unnamed.SupplyDetailRequest;
import unnamed.ToastUtil;

public class DealSupplyDetailActivity extends MyActivity implements
		DataListener, OnClickListener,ProductSpecListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutRes.deal_supply_detail);
		// The id read here is used both to load the detail and for the favourite add and remove
		// calls.
		productId = getIntent().getStringExtra(
				"");

		DialogUtil
				.showProgress(this.getSupportFragmentManager(), "");
		presenter = new SupplyDetailRequest(this);
		presenter.loadSupplyDetail(productId);
		initViews();

	}

	String productId;
	private TextView nameView, priceView, saledNumView, orgPriceView,
			summaryView, comNameView;
	TextView comPhoneView;

	private HorizontalScrollView scrollView;
	ViewPager viewPager;
	LinearLayout imageGroup;
	private ProductImagePagerAdapter imageAdapter;
	FavouriteRequest collectHelper;
	private TextView specText;
	private View specLine;
	private Button buyButton;
	SupplyDetailRequest presenter;
	/**
	 * Stays null until onSpecSelected matches an id. While it is null, a product whose isStandard
	 * is "1" cannot be bought, and other products send the detail's own price.
	 */
	ProductSpec selectedSpec;
	private void initViews() {

		viewPager = (ViewPager) this.findViewById(ViewIds.deal_supply_viewPager);
		imageAdapter = new ProductImagePagerAdapter(this);
		viewPager.setAdapter(imageAdapter);

		scrollView = (HorizontalScrollView) this
				.findViewById(ViewIds.deal_supply_scroll_view);
		// Alpha 50 out of 255 leaves the strip's background at roughly 20 percent opacity (50 /
		// 255 ≈ 0.2).
		scrollView.getBackground().setAlpha(50);
		
		specText=(TextView) this.findViewById(ViewIds.product_spec_text);
		specText.setOnClickListener(this);
		specLine=this.findViewById(ViewIds.product_spec_line);


		nameView = (TextView) this.findViewById(ViewIds.deal_supply_info_name);
		priceView = (TextView) this
				.findViewById(ViewIds.deal_supply_info_price);
		saledNumView = (TextView) this
				.findViewById(ViewIds.deal_supply_info_saledNum);
		orgPriceView = (TextView) this
				.findViewById(ViewIds.deal_supply_info_org_price);
		summaryView = (TextView) this
				.findViewById(ViewIds.deal_supply_info_summary);
		comNameView = (TextView) this
				.findViewById(ViewIds.deal_supply_com_name);
		comPhoneView = (TextView) this
				.findViewById(ViewIds.deal_supply_com_phone);
		imageGroup = (LinearLayout) this
				.findViewById(ViewIds.deal_supply_viewgroup);
		comPhoneView.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The copied text is the whole label, including the contact-phone prefix that
				// onDataUpdated puts before the number.
				DialogUtil.copyText(DealSupplyDetailActivity.this, comPhoneView.getText()
						.toString());
			}
		});
		buyButton = (Button) this.findViewById(ViewIds.deal_supply_btn_buy);
		buyButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// A spec product with nothing picked only gets a toast, and no purchase screen
				// opens.
				if(presenter.getSupplyDetail().getIsStandard().equals("1")&&selectedSpec==null)
				{
					ToastUtil.show(getApplicationContext(),"");
				}else
				{
					Intent intent = new Intent(DealSupplyDetailActivity.this, BuyProductActivity.class);
					intent.putExtra(
							"pid",
							presenter.getSupplyDetail().getId());
					intent.putExtra(
							"productName",
							presenter.getSupplyDetail().getProductName());
					// The price comes from the picked spec when there is one, and standardId is
					// sent only in that case; with no spec, the detail's own price is used.
					if(selectedSpec==null)
					{
						intent.putExtra("price", presenter.getSupplyDetail().getPrice());
					}else
					{
						intent.putExtra("price", selectedSpec.getPrice()+"");
						intent.putExtra(
								"standardId",
								selectedSpec.getId());
					}
					
					startActivity(intent);
					ActivityTransition.openTransition(DealSupplyDetailActivity.this);

				}
				

			}

			
		});


		viewPager.setOnPageChangeListener(new OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				// Each page change clears every thumbnail frame and then frames the one at the
				// same index. This lines up because addImageThumbs makes one thumbnail per image
				// from the same list the pager adapter shows.
				for (int i = 0; i < imageGroup.getChildCount(); i++) {
					imageGroup.getChildAt(i).setBackgroundResource(0);
				}
				imageGroup.getChildAt(position).setBackgroundResource(
						DrawableRes.shop_small_img_board);
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});

	}

	@SuppressLint("NewApi")
	private void addImageThumbs(List<ProductImg> images) {
		// A null image list adds no thumbnails. Each thumbnail is a 72 by 72 pixel frame holding a
		// centred 68 by 68 image with 2 pixel side margins, so a 2 pixel band of the frame's
		// background shows around the image as the selection border.
		if (images != null) {
			for (int i = 0; i < images.size(); i++) {
				String imgUrl = images.get(i).getMinImgPath();
				LinearLayout.LayoutParams parentParams = new LinearLayout.LayoutParams(
						72, 72);
				parentParams.rightMargin = 5;
				parentParams.leftMargin = 5;

				final LinearLayout layout = new LinearLayout(this);
				layout.setLayoutParams(parentParams);

				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
						68, 68);
				params.gravity = Gravity.CENTER;
				params.rightMargin = 2;
				params.leftMargin = 2;

				ImageView imageView = new ImageView(this);
				imageView.setLayoutParams(params);
				com.beanu.arad.a.d.a(imgUrl + "",
						imageView, DrawableRes.icon_default, 68, 68);

				imageView.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						for (int i = 0; i < imageGroup.getChildCount(); i++) {
							imageGroup.getChildAt(i).setBackgroundResource(0);
						}
						layout.setBackgroundResource(DrawableRes.shop_small_img_board);
						// The tapped frame's index is found by identity among imageGroup's
						// children, so tapping the third thumbnail smoothly scrolls the pager to
						// page 2.
						int currentItem = 0;
						for (int i = 0; i < imageGroup.getChildCount(); i++) {
							if (imageGroup.getChildAt(i) == layout) {
								currentItem = i;
								break;
							}
						}
						viewPager.setCurrentItem(currentItem, true);
					}
				});
				layout.addView(imageView);
				// Only the first thumbnail starts framed, matching the pager's initial page 0.
				if(i==0)
				{
					layout.setBackgroundResource(DrawableRes.shop_small_img_board);
				}else
				{
					layout.setBackgroundResource(0);
				}
				imageGroup.addView(layout);

			}
		}
	}



	@Override
	protected String getTitleText() {
		return getResources().getString(ResourceIds.deal_supply_detail);
	}

	@Override
	protected boolean isFavorShown(ImageView button) {
		// Returning true shows the favourite button. Its click handler builds the FavouriteRequest
		// on first use, passing this activity as both of its arguments.
		button.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if(collectHelper == null){
					collectHelper = new FavouriteRequest(DealSupplyDetailActivity.this, DealSupplyDetailActivity.this);
				}
				// A user without an id is sent to the login screen, which is looked up by class
				// name; if that class cannot be found, only the stack trace is printed and nothing
				// opens.
				if(AppState.getInstance().user.getUserId()==null)
				{
					Intent intent;
					try {
						intent = new Intent(
								DealSupplyDetailActivity.this,
								Class.forName("com.zx.jiancaijiaoyiwang20140715000004.library.user.LoginActivity"));

						startActivity(intent);
						ActivityTransition.loginTransition(DealSupplyDetailActivity.this);
					} 
					catch (ClassNotFoundException e) {
						e.printStackTrace();
					}
				}else
				
				{
					// The current flag picks the action: "1" removes the favourite, and any other
					// value adds it with the argument 3.
					if(presenter.getSupplyDetail().getIsFavourites().equals("1"))
					{				
						collectHelper.removeFavourite(productId);
					}
					else
					{
						collectHelper.addFavourite(productId, 3);	
					}
				}
				
				
			}
		});		
		return true;
	}


	@Override
	protected boolean isLeftButtonShown(Button button) {
		button.setText(ResourceIds.actionbar_back);
		button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				ActivityTransition.closeTransition(DealSupplyDetailActivity.this);
			}
		});
		return true;
	}

	
	@Override
	public void onDataUpdated(int whichData) {
		
		switch (whichData) {
		case 0:
			// On code 0 the progress dialog is dismissed and every detail view is filled from the
			// loaded detail.
			DialogUtil.dismissProgress(getSupportFragmentManager());
			DealSupplyDetail detail=presenter.getSupplyDetail();
			if(presenter.getSupplyDetail().getIsStandard().equals("1"))
			{
				specText.setVisibility(View.VISIBLE);
				specLine.setVisibility(View.VISIBLE);
				// For a spec product the spec row is shown and its text is preset to the first
				// spec's unit. selectedSpec stays null, so a pick is still needed before buying.
				if(presenter.getSupplyDetail().getStandardList()!=null&&presenter.getSupplyDetail().getStandardList().size()>0)
				{
					specText.setText(presenter.getSupplyDetail().getStandardList().get(0).getUnit()+"");
				}
			}
			nameView.setText(detail.getProductName());
			priceView.setText(detail.getPrice()+"");
			// Count and unit are joined with no space, so 12 and "pcs" show as "12pcs".
			saledNumView.setText(detail.getPurchaseNum()+detail.getUnit());
			orgPriceView.setText(String.format(getString(ResourceIds.shop_product_org_price),detail.getOldPrice()));
			orgPriceView.getPaint().setFlags(
					Paint.STRIKE_THRU_TEXT_FLAG);
			summaryView.setText(detail.getProductIntro());
			comNameView.setText(getResources().getString(ResourceIds.deal_com_name)+detail.getUserName());
			comPhoneView.setText(getResources().getString(ResourceIds.deal_contact_phone)+detail.getTelphone());	

			// The same image list feeds both the thumbnail strip and the pager adapter, which
			// keeps thumbnail and page indexes aligned.
			addImageThumbs(presenter.getSupplyDetail().getImgList());
			imageAdapter.setImages(presenter.getSupplyDetail().getImgList());
			imageAdapter.notifyDataSetChanged();
			if(presenter.getSupplyDetail().getIsFavourites().equals("1"))
			{
				 getFavorButton().setSelected(true);
			}
			break;
		// Codes 3 and 4 set the local favourite flag to "0" or "1" and update the button, so the
		// next tap in isFavorShown adds or removes accordingly; other codes are ignored.
		case 3:
			presenter.getSupplyDetail().setIsFavourites("0");
			getFavorButton().setSelected(false);
			break;
		case 4:
			presenter.getSupplyDetail().setIsFavourites("1");
			getFavorButton().setSelected(true);
			break;
		default:
			break;
		}		
	}

	@Override
	public void onError2(String message) {
		DialogUtil.dismissProgress(getSupportFragmentManager());
		ToastUtil.show(this, message);
		
	}

	@Override
	public void onClick(View v) {
		// Only the spec text is handled, and only when the detail has a spec list. The picker is
		// shown under the tag "dialog", and its choice returns through onSpecSelected.
		if(v==specText)
		{
			if (DealSupplyDetailActivity.this.presenter
					.getSupplyDetail().getStandardList() != null) {		

				FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
				Fragment prev = getSupportFragmentManager().findFragmentByTag("dialog");
				if (prev != null) {
					transaction.remove(prev);
				}
				transaction.addToBackStack(null);
				SpecDialogFragment newFragment = new SpecDialogFragment(
						DealSupplyDetailActivity.this.presenter.getSupplyDetail().getStandardList(),
						"");
				newFragment.show(getSupportFragmentManager(), "dialog");

			}

		}
		
	}

	@Override
	public void onSpecSelected(String specId) {

			// The first spec whose id equals specId becomes selectedSpec, and its unit:standard
			// text, old price and price replace what is shown; an id with no match changes
			// nothing.
			for (ProductSpec spec : this.presenter
					.getSupplyDetail().getStandardList()) {
				if (spec.getId().equals(specId)) {
					selectedSpec = spec;
					specText.setText(spec.getUnit() + ":" + spec.getStandard());
					orgPriceView.setText(String.format(
							getString(ResourceIds.shop_product_org_price),
							spec.getOldPrice()));
					priceView.setText( spec.getPrice()+"");
					break;
				}
			}

		
	}
}
