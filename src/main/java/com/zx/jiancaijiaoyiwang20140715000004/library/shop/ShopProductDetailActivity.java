/*
 * Shows one product's detail page for the id given in the "productID" intent extra.
 * ProductDetailLoader fetches the product and reports through onDataUpdated: code 0 fills the
 * text, the image pager and the thumbnail strip, while codes 3 and 4 record the results of
 * removing or adding a favourite made by FavouriteRequest. Buy, add-to-cart, spec, share,
 * favourite and review actions all read loader.getProduct(), so they depend on a completed load.
 * Choosing a spec goes through SpecDialogFragment, whose choice arrives in onSpecSelected and is
 * kept in selectedSpec for later buy and cart actions. Login-gated actions open LoginActivity by
 * class name when no user id is set.
 */
package com.zx.jiancaijiaoyiwang20140715000004.library.shop;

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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;
import com.zx.jiancaijiaoyiwang20140715000004.base.common.BuyProductActivity;
import com.zx.jiancaijiaoyiwang20140715000004.base.common.ReviewActivity;
import com.zx.jiancaijiaoyiwang20140715000004.base.core.MyActivity;
import com.zx.jiancaijiaoyiwang20140715000004.entity.AppConfig;
import com.zx.jiancaijiaoyiwang20140715000004.entity.AppConfigNav;
import com.zx.jiancaijiaoyiwang20140715000004.entity.ProductImg;
import com.zx.jiancaijiaoyiwang20140715000004.entity.ProductSpec;
import com.zx.jiancaijiaoyiwang20140715000004.DrawableRes;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;
import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ResourceIds;

import java.util.List;

import unnamed.ActivityTransition;
import unnamed.DataListener;
import unnamed.DialogUtil;
import unnamed.FavouriteRequest;
import unnamed.ProductDetailLoader;
import unnamed.ProductImagePagerAdapter;
import unnamed.ProductSpecListener;
import unnamed.SpecDialogFragment;
import unnamed.ToastUtil;

public class ShopProductDetailActivity extends MyActivity implements DataListener, OnClickListener,
        ProductSpecListener {
    private TextView summaryText, nameText, salesText, originalPriceText, priceText, specText;
    private View specLine;
    ViewPager imageViewPager;
    LinearLayout imageIndicators;
    private Button assessButton, buyNowButton;
    Button addToCartButton;
    private HorizontalScrollView imageScrollView;
    private RelativeLayout floatLayout;
    TextView floatNumText;
    ProductDetailLoader loader;
    private ProductImagePagerAdapter imageAdapter;
    private String productId;
    /**
     * Stays null until onSpecSelected finds a matching id, and the buy and cart paths branch on
     * whether it is set.
     */
    private ProductSpec selectedSpec;
    /**
     * Created lazily on the first favourite toggle, with this activity as both context and data
     * listener.
     */
    private FavouriteRequest favorManager;

    private ImageButton shareButton;

    private ImageButton favorButton;

    private ImageButton reviewButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.product_info);
        loader = new ProductDetailLoader(this);
        imageAdapter = new ProductImagePagerAdapter(this);
        initViews();
    }

    private void initViews() {

        productId = getIntent().getStringExtra("productID");
        // The load is requested here, and its result comes back through onDataUpdated, which
        // writes into the views looked up below.
        loader.loadDetail(productId);
        imageScrollView = (HorizontalScrollView) findViewById(ViewIds.product_scroll_view);
        // Background alpha runs from 0 to 255, so 50 leaves the scroll strip's background roughly
        // one fifth opaque.
        imageScrollView.getBackground().setAlpha(50);
        priceText = (TextView) findViewById(ViewIds.product_info_price);
        summaryText = (TextView) findViewById(ViewIds.product_info_summary);
        nameText = (TextView) findViewById(ViewIds.product_info_name);
        salesText = (TextView) findViewById(ViewIds.product_info_sales);
        originalPriceText = (TextView) findViewById(ViewIds.product_info_org_price);
        specText = (TextView) findViewById(ViewIds.product_spec_text);
        specText.setOnClickListener(this);
        specLine = findViewById(ViewIds.product_spec_line);


        imageViewPager = (ViewPager) findViewById(ViewIds.product_image_viewPager);
        imageViewPager.setAdapter(imageAdapter);
        imageIndicators = (LinearLayout) findViewById(ViewIds.product_viewgroup);

        assessButton = (Button) findViewById(ViewIds.indexyellowpage_look_assess);
        assessButton.setOnClickListener(this);
        buyNowButton = (Button) findViewById(ViewIds.indexyellowpage_now_buy);
        buyNowButton.setOnClickListener(this);
        addToCartButton = (Button) findViewById(ViewIds.indexyellowpage_add_to_cart);
        addToCartButton.setOnClickListener(this);
        floatLayout = (RelativeLayout) findViewById(ViewIds.indexyellowpage_float);
        floatNumText = (TextView) findViewById(ViewIds.indexyellowpage_float_num);


        shareButton = (ImageButton) findViewById(ViewIds.pro_sharebtn);
        reviewButton = (ImageButton) findViewById(ViewIds.pro_reviewbtn);
        favorButton = (ImageButton) findViewById(ViewIds.pro_favorbtn);
        shareButton.setOnClickListener(this);
        reviewButton.setOnClickListener(this);
        favorButton.setOnClickListener(this);


        // The cart button and the floating count badge are shown, and ProductCountTask is started,
        // when any navigation-bar entry's id equals AppConfig.modules[30] or when isModule_cart()
        // is true. Otherwise both views are hidden.
        boolean isCartInNav = false;
        List<AppConfigNav> navigationList = AppState.getInstance().appConfig.getNavigationBar();
        for (AppConfigNav nav : navigationList) {
            if (nav.getId().equals(AppConfig.modules[30])) {
                isCartInNav = true;
                break;
            }
        }

        if (isCartInNav) {
            new ProductCountTask(this).execute();
            floatLayout.setVisibility(View.VISIBLE);
            addToCartButton.setVisibility(View.VISIBLE);
        } else {
            if (AppState.getInstance().appConfig.isModule_cart()) {
                new ProductCountTask(this).execute();
                addToCartButton.setVisibility(View.VISIBLE);
                floatLayout.setVisibility(View.VISIBLE);
            } else {
                addToCartButton.setVisibility(View.GONE);
                floatLayout.setVisibility(View.GONE);
            }
        }
        imageViewPager.setOnPageChangeListener(new OnPageChangeListener() {

            @SuppressWarnings("deprecation")
            @Override
            public void onPageSelected(int position) {
                // Clears every thumbnail frame and outlines the one at the new page position. This
                // relies on the strip having one child per pager page, which holds because both
                // are built from the same image list in onDataUpdated.
                for (int i = 0; i < imageIndicators.getChildCount(); i++) {
                    imageIndicators.getChildAt(i).setBackgroundResource(0);
                }
                imageIndicators.getChildAt(position).setBackgroundResource(DrawableRes.shop_small_img_board);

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
    private void addImageIndicators(List<ProductImg> imgList) {
        if (imgList != null) {
            for (int i = 0; i < imgList.size(); i++) {

                String imagePath = imgList.get(i).getMinImgPath();
                // Sizes are raw pixels: a 72x72 frame with 5px side margins takes 82px of strip
                // width, and it holds a 68x68 image centred with 2px side margins.
                LayoutParams linearParams = new LinearLayout.LayoutParams(72, 72);
                linearParams.rightMargin = 5;
                linearParams.leftMargin = 5;
                final LinearLayout imageIndicatorLayout = new LinearLayout(this);
                imageIndicatorLayout.setLayoutParams(linearParams);
                LayoutParams imageParams = new LinearLayout.LayoutParams(68, 68);
                imageParams.gravity = Gravity.CENTER;
                imageParams.rightMargin = 2;
                imageParams.leftMargin = 2;

                ImageView img = new ImageView(this);
                img.setLayoutParams(imageParams);

                com.beanu.arad.a.d.a("" + imagePath, img, DrawableRes.icon_default, 68, 68);
                img.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The click highlights its own frame, finds its index by identity (falling
                        // back to 0), and smooth-scrolls the pager there. The pager's
                        // onPageSelected then applies the same highlight again.
                        for (int j = 0; j < imageIndicators.getChildCount(); j++) {
                            imageIndicators.getChildAt(j).setBackgroundResource(0);
                        }
                        imageIndicatorLayout.setBackgroundResource(DrawableRes.shop_small_img_board);
                        int position = 0;
                        for (int j = 0; j < imageIndicators.getChildCount(); j++) {
                            if (imageIndicators.getChildAt(j) == imageIndicatorLayout) {
                                position = j;
                                break;
                            }
                        }
                        imageViewPager.setCurrentItem(position, true);

                    }
                });
                imageIndicatorLayout.addView(img);
                // The first thumbnail starts outlined to match the pager's initial page 0.
                if (i == 0) {
                    imageIndicatorLayout.setBackgroundResource(DrawableRes.shop_small_img_board);
                } else {
                    imageIndicatorLayout.setBackgroundResource(0);
                }
                imageIndicators.addView(imageIndicatorLayout);
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view == assessButton) {

            openReview();

        } else if (view == buyNowButton) {
            // A product whose isStandard flag is "1" needs a chosen spec before buying. Without
            // one, only a toast is shown.
            if (loader.getProduct().getIsStandard().equals("1")
                    && selectedSpec == null) {
                ToastUtil.show(getApplicationContext(), "");
            } else {
                Intent intent = new Intent(this, BuyProductActivity.class);
                intent.putExtra("pid", loader.getProduct().getId());
                intent.putExtra("productName", loader.getProduct().getProductName());
                // BuyProductActivity receives the product's own price string when no spec is
                // chosen. Otherwise it receives the spec's price converted to a string plus the
                // spec id as "standardId".
                if (selectedSpec == null) {
                    intent.putExtra("price", loader.getProduct().getPrice());
                } else {
                    intent.putExtra("price", String.valueOf(selectedSpec.getPrice()));

                    intent.putExtra("standardId", selectedSpec.getId());
                }
                startActivity(intent);
                ActivityTransition.openTransition(this);
            }
        } else if (view == specText) {
            // The spec dialog opens only when the product has a standard list. Any dialog already
            // tagged "dialog" is removed first, so only one is shown, and the transaction goes on
            // the back stack so back dismisses it.
            if (loader.getProduct().getStandardList() != null) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                Fragment prev = getSupportFragmentManager().findFragmentByTag("dialog");
                if (prev != null) {
                    transaction.remove(prev);
                }
                transaction.addToBackStack(null);

                SpecDialogFragment fragment = new SpecDialogFragment(loader.getProduct().getStandardList(), "");
                fragment.show(transaction, "dialog");
            }
        } else if (view == addToCartButton) {
            // Products whose isStandard flag is "0" go straight to AddToCartTask. The button is
            // disabled right after the task starts, and within this class only onDataUpdated with
            // code 0 enables it again.
            if (loader.getProduct().getIsStandard().equals("0")) {
                new AddToCartTask(this).execute();
                addToCartButton.setEnabled(false);
            } else if (loader.getProduct().getIsStandard().equals("1")
                    && selectedSpec == null) {
                ToastUtil.show(getApplicationContext(), "");
            } else {
                // 将 productline的图片设置为 所选standard的id
                loader.getProduct().setMallImgOne(selectedSpec.getId());
                // Reached when isStandard is neither "0" nor ("1" with no spec). It writes the
                // selected spec's standard, unit and price string into the product's mall image
                // fields before the same task runs.
                loader.getProduct().setMallImgTwo(selectedSpec.getStandard());
                loader.getProduct().setMallImgThree(selectedSpec.getUnit());
                loader.getProduct().setMallImgFour(selectedSpec.getPrice() + "");
                new AddToCartTask(this).execute();
                addToCartButton.setEnabled(false);
            }
        } else if (view == reviewButton) {
            openReview();
        } else if (view == favorButton) {
            toggleFavor();
        } else if (view == shareButton) {
            // Shares the loaded product's name and intro through DialogUtil.
            DialogUtil.showShare(this,
                    loader.getProduct().getProductName(),
                    loader.getProduct().getProductIntro());
        }
    }

    private void toggleFavor() {
        // Without a user id this opens the login screen and leaves the favourite state alone. Only
        // a null id counts as logged out here, while openReview also treats an empty id that way.
        if (favorManager == null)
            favorManager = new FavouriteRequest(this, this);

        if (AppState.getInstance().user.getUserId() == null) {
            Intent intent;
            try {
                intent = new Intent(this, Class.forName("com.zx.jiancaijiaoyiwang20140715000004.library.user.LoginActivity"));
                startActivity(intent);
                ActivityTransition.loginTransition(this);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            // The button state flips at once, before the request completes. The product's
            // isFavourites flag changes only when onDataUpdated receives code 3 or 4, so it stays
            // the source of truth for the next toggle.
            if (loader.getProduct().getIsFavourites().equals("1")) {
                favorButton.setSelected(false);
                favorManager.removeFavourite(productId);
            } else {
                favorButton.setSelected(true);
                favorManager.addFavourite(productId, 2);
            }
        }
    }

    @Override
    protected boolean isLeftButtonShown(Button button) {
        // Always shown, and wired to the activity's back handling.
        button.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });
        return true;
    }

    @Override
    protected boolean isRightButtonShown(Button button) {
        return false;
    }

    @Override
    protected String getTitleText() {

        return getString(ResourceIds.user_product_title);
    }

    @Override
    protected boolean isFavorShown(ImageView button) {
        // Returns false, with a listener that does nothing.
        button.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });
        return false;
    }

    @Override
    protected boolean isShareShown(ImageButton button) {

        // A share listener is set on the base class's button even though the method returns false.
        button.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                DialogUtil.showShare(ShopProductDetailActivity.this,
                        loader.getProduct().getProductName(),
                        loader.getProduct().getProductIntro());

            }
        });
        return false;
    }

    @Override
    protected boolean isReviewShown(ImageView button) {
        // Like the share hook, this sets a review listener but returns false.
        button.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                openReview();
            }
        });
        return false;
    }

    final void openReview() {
        String id = AppState.getInstance().user.getUserId();
        // Both a null and an empty user id send the user to login, tagged with "tag_form" =
        // "shopDetail".
        if (id == null || id.equals("")) {
            Intent intent;
            try {
                intent = new Intent(this, Class.forName("com.zx.jiancaijiaoyiwang20140715000004.library.user.LoginActivity"));
                intent.putExtra("tag_form", "shopDetail");
                startActivity(intent);
                ActivityTransition.loginTransition(this);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }

        } else {
            // ReviewActivity is started with the product id and a "type" extra of "3".
            Intent intent = new Intent(this, ReviewActivity.class);
            intent.putExtra("", loader.getProduct().getId());
            intent.putExtra("type", "3");
            startActivity(intent);
            ActivityTransition.openTransition(this);
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onDataUpdated(int code) {
        // Code 0 means the detail load finished. The spec row is shown only for products whose
        // isStandard flag is "1", and it is labelled with the first spec's unit when the list is
        // non-empty.
        if (code == 0) {
            if (loader.getProduct().getIsStandard().equals("1")) {
                specText.setVisibility(View.VISIBLE);
                specLine.setVisibility(View.VISIBLE);
                if (loader.getProduct().getStandardList() != null && loader.getProduct().getStandardList().size() > 0) {
                    specText.setText(loader.getProduct().getStandardList().get(0).getUnit() + "");
                }
            }
            priceText.setText(loader.getProduct().getPrice() + "");
            summaryText.setText(loader.getProduct().getProductIntro());
            nameText.setText(loader.getProduct().getProductName());
            // The sales count and old price are formatted into string resources that hold one
            // placeholder each.
            salesText.setText(String.format(getString(ResourceIds.shop_product_info_sales), loader.getProduct().getPurchaseNum()));
            originalPriceText.setText(String.format(getString(ResourceIds.shop_product_org_price), loader.getProduct().getOldPrice()));
            // OR-ing in STRIKE_THRU_TEXT_FLAG strikes through the original price while keeping the
            // paint's other flags.
            originalPriceText.getPaint().setFlags(originalPriceText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // The thumbnail strip and the pager adapter get the same list, so thumbnail i and page
            // i show the same image.
            addImageIndicators(loader.getProduct().getImgList());
            imageAdapter.setImages(loader.getProduct().getImgList());
            imageAdapter.notifyDataSetChanged();


            // The button is only ever selected here, never cleared, so a fresh load with a
            // non-favourite product keeps whatever state the button already had.
            if (loader.getProduct().getIsFavourites().equals("1")) {
                favorButton.setSelected(true);
            }

            buyNowButton.setEnabled(true);
            addToCartButton.setEnabled(true);
        }
        // Codes 3 and 4 are checked independently of code 0 and update both the button and the
        // product's isFavourites flag, which toggleFavor reads on the next click.
        if (code == 3) {//取消收藏
            favorButton.setSelected(false);
            loader.getProduct().setIsFavourites("0");
        }
        if (code == 4) {//收藏成功
            favorButton.setSelected(true);
            loader.getProduct().setIsFavourites("1");
        }
    }

    @Override
    public void onError2(String errorText) {
        ToastUtil.show(this, errorText);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onSpecSelected(String id) {
        // Linear search by spec id. The first match becomes selectedSpec and replaces the spec
        // label with "unit:standard", the old price and the current price. An id with no match
        // changes nothing.
        for (ProductSpec spec : loader.getProduct().getStandardList()) {
            if (spec.getId().equals(id)) {
                this.selectedSpec = spec;
                specText.setText(spec.getUnit() + ":" + spec.getStandard());
                originalPriceText.setText(String.format(getString(ResourceIds.shop_product_org_price), spec.getOldPrice()));
                priceText.setText(spec.getPrice() + "");
                if (loader.getProduct().getIsFavourites().equals("1")) {
                    favorButton.setSelected(true);
                }
                break;
            }
        }

    }
}
