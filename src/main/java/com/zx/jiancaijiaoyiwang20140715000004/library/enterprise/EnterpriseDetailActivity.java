/*
 * Shows one company's details (name, credit rating, phone, address, an image pager and a list of
 * actions) and loads them through EnterpriseDetailRequest using the companyID extra. onCreate
 * shows a progress dialog and starts the load; onDataUpdated code 0 dismisses it and fills the
 * views from the request's EnterpriseDetail, which the action and favourite handlers read again
 * later. The favourite button sends signed-out users to the login screen and otherwise toggles the
 * favourite through FavouriteRequest, whose results return as codes 3 and 4. Those codes update
 * both the stored flag and the button's selected state.
 */
package com.zx.jiancaijiaoyiwang20140715000004.library.enterprise;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ResourceIds;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;
import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;
import com.zx.jiancaijiaoyiwang20140715000004.base.common.ProgressWebViewActivity;
import com.zx.jiancaijiaoyiwang20140715000004.base.common.WriteReviewActivity;
import com.zx.jiancaijiaoyiwang20140715000004.base.core.MyActivity;
import com.zx.jiancaijiaoyiwang20140715000004.entity.EnterpriseDetail;
import com.zx.jiancaijiaoyiwang20140715000004.library.LinearLayoutForListView;

import unnamed.ActivityTransition;
import unnamed.DataListener;
import unnamed.DialogUtil;
import unnamed.EnterpriseDetailAdapter;
import unnamed.EnterpriseDetailRequest;
import unnamed.EnterpriseImagePagerAdapter;
import unnamed.FavouriteRequest;
import unnamed.ToastUtil;

public class EnterpriseDetailActivity extends MyActivity implements DataListener, View.OnClickListener {

    private TextView nameView;
    private TextView categoryView;
    private TextView addressView;
    TextView phoneView;

    private LinearLayoutForListView commentList;
    private EnterpriseDetailAdapter commentAdapter;

    private ViewPager imagePager;
    private EnterpriseImagePagerAdapter imagePagerAdapter;

    /**
     * Holds the loaded detail; the click handlers call getEnterpriseDetail() and expect loading to
     * have finished.
     */
    EnterpriseDetailRequest detailPresenter;

    /**
     * Created lazily on the first favourite tap, with this activity as the listener for its
     * results.
     */
    FavouriteRequest favoriteHelper;

    String companyId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.enterprise_detail_activity);

        // 得到ID
        companyId = getIntent().getStringExtra("companyID");

        nameView = (TextView) findViewById(ViewIds.enterprise_detail_name);
        categoryView = (TextView) findViewById(ViewIds.enterprise_detail_category);
        phoneView = (TextView) findViewById(ViewIds.enterprise_detail_phone);
        addressView = (TextView) findViewById(ViewIds.enterprise_detail_addr);

        commentList = (LinearLayoutForListView) findViewById(ViewIds.video_comment_list1);
        // Clicks on the list's items are routed to this activity's onClick, which switches on the
        // clicked view's id.
        commentList.setOnclickLinstener(this);
        commentAdapter = new EnterpriseDetailAdapter(this);
        commentList.setAdapter(commentAdapter);

        imagePager = (ViewPager) findViewById(ViewIds.enterprise_detail_viewpager);

        detailPresenter = new EnterpriseDetailRequest(this);
        // The dialog stays up until onDataUpdated code 0 or onError2 dismisses it.
        DialogUtil.showProgress(getSupportFragmentManager(), "正在加载数据...");
        detailPresenter.loadEnterpriseDetail(companyId);

        phoneView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Dials whatever the phone view currently shows, so the number comes from the
                // loaded detail.
                DialogUtil.callPhone(EnterpriseDetailActivity.this, phoneView.getText().toString());
            }
        });

    }

    @Override
    public void onClick(View v) {

        // The action is chosen by the clicked view's id value, 0 to 5; any other id falls to
        // default and does nothing.
        switch (v.getId()) {
            case 0: // 企业简介
                Intent intent = new Intent();
                intent.setClass(this, ProgressWebViewActivity.class);
                // The intro content is passed under the "url" key, so the web view screen loads it
                // as an address.
                intent.putExtra("url", detailPresenter.getEnterpriseDetail().getContent());
                intent.putExtra("title", getResources().getString(ResourceIds.enterprise_briefintro));
                startActivity(intent);
                ActivityTransition.openTransition(this);
                break;
            case 1: // 产品展示

                intent = new Intent();
                intent.setClass(this, EnterpriseProgramActivity.class);
                intent.putExtra("companyID", companyId);
                startActivity(intent);
                ActivityTransition.openTransition(this);
                break;
            case 2: // 留言
                intent = new Intent();
                intent.setClass(this, EnterpriseLeaveMessageActivity.class);
                intent.putExtra("companyID", companyId);
                startActivity(intent);
                ActivityTransition.openTransition(this);
                break;
            case 3: // 评价
                intent = new Intent();
                intent.setClass(this, WriteReviewActivity.class);
                intent.putExtra("", companyId);
                intent.putExtra("type", "2");
                startActivity(intent);
                ActivityTransition.openTransition(this);
                break;
            case 4: // 查看地图
                // A coordinate of exactly 0 on either axis counts as no location, so the map opens
                // only when both are non-zero.
                if (detailPresenter.getEnterpriseDetail().getMapx() == 0 || detailPresenter.getEnterpriseDetail().getMapy() == 0) {
                    ToastUtil.show(this, "未获得坐标信息");
                }
                else {
                    intent = new Intent();
                    intent.setClass(this, EnterpriseMapActivity.class);
                    // The keys mapx, mapy and company must match the ones EnterpriseMapActivity
                    // reads in its onCreate.
                    intent.putExtra("mapx", detailPresenter.getEnterpriseDetail().getMapx());
                    intent.putExtra("mapy", detailPresenter.getEnterpriseDetail().getMapy());
                    intent.putExtra("company", detailPresenter.getEnterpriseDetail().getCompany());
                    startActivity(intent);
                    ActivityTransition.openTransition(this);
                }
                break;
            case 5: // 名片
                // The company name is the dialog title; the company, phone, address and content
                // are joined to form the body.
                DialogUtil.showCardDialog(this, detailPresenter.getEnterpriseDetail().getCompany(), detailPresenter.getEnterpriseDetail().getCompany()
                        + "" + detailPresenter.getEnterpriseDetail().getTelphone() + ""
                        + detailPresenter.getEnterpriseDetail().getAddress() + "" + detailPresenter.getEnterpriseDetail().getContent());

                break;
            default:
                break;
        }

    }

    @Override
    protected String getTitleText() {
        return getResources().getString(ResourceIds.enterprise_detail);
    }

    @Override
    protected boolean isLeftButtonShown(Button leftButton) {
        leftButton.setText(ResourceIds.actionbar_back);

        leftButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Back goes through onBackPressed, so any back handling the base class provides
                // still applies.
                onBackPressed();
            }
        });

        return true;
    }

    @Override
    protected boolean isFavorShown(ImageView imageView) {
        imageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The helper is built on the first tap, so a screen where favourite is never used
                // creates no FavouriteRequest.
                if (favoriteHelper == null) {
                    favoriteHelper = new FavouriteRequest(EnterpriseDetailActivity.this, EnterpriseDetailActivity.this);
                }
                // 未登录
                if (AppState.getInstance().user.getUserId() == null) {

                    // LoginActivity is looked up by name through reflection; if the class is
                    // missing, the stack trace is printed and the tap has no effect.
                    try {
                        Intent intent = new Intent(EnterpriseDetailActivity.this, Class.forName("com.zx.jiancaijiaoyiwang20140715000004.library.user.LoginActivity"));
                        startActivity(intent);
                        ActivityTransition.loginTransition(EnterpriseDetailActivity.this);
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                else {
                    // The cached flag chooses the direction: "1" removes the favourite, anything
                    // else adds it with the value 5. The button changes only when the result comes
                    // back in onDataUpdated.
                    if (detailPresenter.getEnterpriseDetail().getIsFavourites().equals("1")) {
                        favoriteHelper.removeFavourite(companyId); // 取消收藏
                    }
                    else {
                        favoriteHelper.addFavourite(companyId, 5); // 收藏
                    }
                }
            }
        });

        return true;
    }

    @Override
    public void onDataUpdated(int what) {
        switch (what) {
            case 0: // 加载详情数据
                DialogUtil.dismissProgress(getSupportFragmentManager());

                EnterpriseDetail enterpriseDetail = detailPresenter.getEnterpriseDetail();

                nameView.setText(enterpriseDetail.getCompany());
                categoryView.setText(enterpriseDetail.getCreditRating() + "");
                phoneView.setText(enterpriseDetail.getTelphone());
                addressView.setText(enterpriseDetail.getAddress());

                // The pager gets its adapter only after the load, so it stays empty until then.
                imagePagerAdapter = new EnterpriseImagePagerAdapter(getSupportFragmentManager(), this, enterpriseDetail.getImgList());
                imagePager.setAdapter(imagePagerAdapter);

                // The selected state is only ever turned on here, so a non-favourite keeps the
                // button's default state.
                if (detailPresenter.getEnterpriseDetail().getIsFavourites().equals("1")) {
                    getFavorButton().setSelected(true);
                }

                break;
            case 3: // 取消收藏
                // Code 3 follows removeFavourite and code 4 follows addFavourite; each updates the
                // cached flag so that the next tap goes the other way.
                detailPresenter.getEnterpriseDetail().setIsFavourites("0");
                getFavorButton().setSelected(false);
                break;
            case 4: // 收藏
                detailPresenter.getEnterpriseDetail().setIsFavourites("1");
                getFavorButton().setSelected(true);

            default:
                break;
        }

    }

    @Override
    public void onError2(String error) {
        // Both detail-load errors and favourite-request errors arrive here, and the same
        // dismiss-and-toast handles them.
        DialogUtil.dismissProgress(getSupportFragmentManager());
        ToastUtil.show(this, error);
    }

}
