/*
 * Loads the company's contact details, fills seven title/value rows, and offers map and call
 * shortcuts. onCreate shows a progress dialog and calls ContactUsRequest.loadContactUs.
 * onDataUpdated reads the item list from the presenter by position, so the rows must arrive in
 * name, mobile, phone, email, fax, website, address order. Map coordinates come from items named
 * "mapx" and "mapy" and are kept in fields that the map button checks before opening
 * MoreContactUsMapActivity. onError2 shows the failure message as a toast.
 */
package com.zx.jiancaijiaoyiwang20140715000004.library.more;

import android.content.Intent;
import android.os.Bundle;
import android.text.util.Linkify;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ResourceIds;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;
import com.zx.jiancaijiaoyiwang20140715000004.base.core.MyActivity;
import com.zx.jiancaijiaoyiwang20140715000004.entity.MoreContactUsItem;

import java.util.List;

import unnamed.BuildSettings;
import unnamed.ContactUsRequest;
import unnamed.DataListener;
import unnamed.DialogUtil;
import unnamed.ToastUtil;

public class MoreContactUsActivity extends MyActivity implements DataListener {
    TextView nameView;
    private TextView nameTitle;
    TextView mobileView;
    private TextView mobileTitle;
    TextView phoneView;
    private TextView phoneTitle;
    private TextView websiteView;
    private TextView websiteTitle;
    private TextView emailTitle;
    private TextView emailView;
    private TextView faxView;
    private TextView faxTitle;
    private TextView addressView;
    private TextView addressTitle;
    private Button mapButton;

    /**
     * Both stay 0 until they are parsed successfully. The map button treats 0 as having no
     * location.
     */
    double longitude;
    double latitude;

    private RelativeLayout	 toServerLayout;
    private RelativeLayout	toBusinessLayout;

    private ContactUsRequest presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.more_contact_us_activity);

        presenter = new ContactUsRequest(this);
        DialogUtil.showProgress(getSupportFragmentManager(), "加载中");
        presenter.loadContactUs();
        setupViews();

    }

    private void setupViews() {
        nameView = (TextView) findViewById(ViewIds.index_home_aboutus_name);
        nameTitle = (TextView) findViewById(ViewIds.index_home_aboutus_name_title);
        mobileView = (TextView) findViewById(ViewIds.index_home_aboutus_mobile);
        mobileTitle = (TextView) findViewById(ViewIds.index_home_aboutus_mobile_title);
        phoneView = (TextView) findViewById(ViewIds.index_home_aboutus_phone);
        phoneTitle = (TextView) findViewById(ViewIds.index_home_aboutus_phone_title);
        websiteView = (TextView) findViewById(ViewIds.index_home_about_website);
        websiteTitle = (TextView) findViewById(ViewIds.index_home_about_website_title);
        emailView = (TextView) findViewById(ViewIds.index_home_aboutus_email);
        // Email addresses in this view's text become clickable links once the text is set.
        emailView.setAutoLinkMask(Linkify.EMAIL_ADDRESSES);
        emailTitle = (TextView) findViewById(ViewIds.index_home_aboutus_email_title);
        faxView = (TextView) findViewById(ViewIds.index_home_aboutus_fax);
        faxTitle = (TextView) findViewById(ViewIds.index_home_aboutus_fax_title);
        addressView = (TextView) findViewById(ViewIds.index_home_aboutus_address);
        addressTitle = (TextView) findViewById(ViewIds.index_home_aboutus_address_title);
        mapButton = (Button) findViewById(ViewIds.index_home_aboutus_map);
        toServerLayout = (RelativeLayout) findViewById(ViewIds.index_home_aboutus_toserver);
        toBusinessLayout = (RelativeLayout) findViewById(ViewIds.index_home_aboutus_tobusness);

        View.OnClickListener listener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // One listener serves every view it is attached to, so it branches on the clicked
                // view's id.
                int viewId = v.getId();
                if (viewId == ViewIds.index_home_aboutus_map) {
                    // Both coordinates must be non-zero. A location with either value exactly 0 is
                    // reported as having no location.
                    if (longitude != 0 && latitude != 0) {
                        Intent intent = new Intent(MoreContactUsActivity.this, MoreContactUsMapActivity.class);
                        intent.putExtra("latitude", latitude);
                        intent.putExtra("longitude", longitude);
                        // The company name shown in the first row becomes the popup label on the
                        // map.
                        intent.putExtra("company", nameView.getText().toString());
                        startActivity(intent);
                    } else {
                        ToastUtil.show(MoreContactUsActivity.this, "没有位置信息");
                    }

                } else if (viewId == ViewIds.index_home_aboutus_toserver) {
                    // toServerLayout dials the mobile row's value, and toBusinessLayout below
                    // dials the phone row's value.
                    if (mobileView.getText() != null) {
                        DialogUtil.callPhone(MoreContactUsActivity.this, mobileView.getText().toString());
                    }

                } else if (viewId == ViewIds.index_home_aboutus_tobusness) {
                    if (phoneView.getText() != null) {
                        DialogUtil.callPhone(MoreContactUsActivity.this, phoneView.getText().toString());
                    }
                } else if (viewId == ViewIds.index_home_aboutus_email) {
                }
            }
        };
        mapButton.setOnClickListener(listener);

        mobileView.setOnClickListener(listener);

        toServerLayout.setOnClickListener(listener);

        toBusinessLayout.setOnClickListener(listener);

        emailView.setOnClickListener(listener);
    }

    /**
     * Returns the value of the first item whose name equals the key. When nothing matches it
     * returns the empty string, which Double.parseDouble then rejects.
     */
    private String getValueByName(List<MoreContactUsItem> items, String name) {
        for (MoreContactUsItem item : items) {
            if (item.getName().equals(name)) {
                return item.getValue();
            }
        }
        return "";
    }

    @Override
    public void onDataUpdated(int code) {
        DialogUtil.dismissProgress(getSupportFragmentManager());
        switch (code) {
            case 0:
                List<MoreContactUsItem> items = presenter.getContactUsItems();
                // With no list there is nothing to fill. The dialog has already been closed above.
                if (items == null) {
                    return;
                }
                try {

                    // Fixed indexes 0 to 6 pair each row with one item. A list shorter than seven
                    // throws IndexOutOfBoundsException, which is caught below after the earlier
                    // rows are already set.
                    nameTitle.setText(items.get(0).getName() + ":");
                    nameView.setText(items.get(0).getValue());
                    mobileTitle.setText(items.get(1).getName() + ":");
                    mobileView.setText(items.get(1).getValue());
                    phoneTitle.setText(items.get(2).getName() + ":");
                    phoneView.setText(items.get(2).getValue());
                    emailTitle.setText(items.get(3).getName() + ":");
                    String email = items.get(3).getValue();
                    emailView.setText(email);
                    faxTitle.setText(items.get(4).getName() + ":");
                    faxView.setText(items.get(4).getValue());
                    websiteTitle.setText(items.get(5).getName() + ":");
                    websiteView.setText(items.get(5).getValue());
                    addressTitle.setText(items.get(6).getName() + ":");
                    addressView.setText(items.get(6).getValue());

                    // For example, mapx "116.4" and mapy "39.9" give longitude 116.4 and latitude
                    // 39.9. A missing or non-numeric value throws NumberFormatException, and if
                    // mapx fails, latitude is never parsed.
                    longitude = Double.parseDouble(getValueByName(items, "mapx"));
                    latitude = Double.parseDouble(getValueByName(items, "mapy"));

                } catch (Exception e) {
                    // The failure is logged only when BuildSettings.debug is set. The user just sees
                    // partly filled fields.
                    if (BuildSettings.debug) {
                        Log.e("error", "服务端，联系我们 信息不全");
                    }

                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onError2(String message) {
        // Closes the dialog as onDataUpdated does, then shows the given message.
        DialogUtil.dismissProgress(getSupportFragmentManager());
        ToastUtil.show(this, message);
    };

    @Override
    protected String getTitleText() {
        return "联系我们";
    }

    @Override
    protected boolean isLeftButtonShown(Button button) {
        button.setText(ResourceIds.actionbar_back);
        button.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                MoreContactUsActivity.this.onBackPressed();
            }
        });
        return true;
    }

}
