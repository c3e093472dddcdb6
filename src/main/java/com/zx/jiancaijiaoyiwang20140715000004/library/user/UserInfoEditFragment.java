/*
 * Edits a company profile through a CompanyInfoEditor presenter. The presenter loads the profile
 * and the form is filled from it; on submit the form is copied back into the same CompanyInfo
 * object and sent. onDataUpdated with request type 0 marks the load, and any other type marks a
 * finished update, after which the hosting activity closes. The introduction is edited in
 * MyMutiEditActivity and comes back under request code 10; the photo comes from PhotoPicker.
 * companyInfo is set only by the load callback, so a submit needs that load to have finished.
 */
package com.zx.jiancaijiaoyiwang20140715000004.library.user;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zx.jiancaijiaoyiwang20140715000004.DrawableRes;
import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;
import com.zx.jiancaijiaoyiwang20140715000004.base.core.ViewPagerTouchFragment;
import com.zx.jiancaijiaoyiwang20140715000004.entity.CompanyInfo;

import unnamed.ActivityTransition;
import unnamed.CompanyInfoEditor;
import unnamed.DataListener;
import unnamed.DialogUtil;
import unnamed.PhotoPicker;
import unnamed.ToastUtil;

public class UserInfoEditFragment extends ViewPagerTouchFragment
        implements DataListener {

    /**
     * Shows the introduction rendered from HTML, while its tag keeps the raw string that goes to
     * the editor and is saved.
     */
    TextView summaryView;
    CompanyInfoEditor presenter;
    PhotoPicker photoPicker;
    private EditText companyNameEdit;
    private EditText addressEdit;
    private EditText emailEdit;
    private EditText phoneEdit;
    private EditText linkmanEdit;
    private EditText telphoneEdit;
    private EditText alipayEdit;
    private CompanyInfo companyInfo;
    private ImageView photoView;
    private Button submitButton;

    public static UserInfoEditFragment newInstance() {
        return new UserInfoEditFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.presenter = new CompanyInfoEditor(this);
        // getActivity() is available here because a fragment is attached before onCreate runs.
        photoPicker = new PhotoPicker(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutRes.user_information_details, container, false);
        companyNameEdit = (EditText) view.findViewById(ViewIds.index_user_information_detail_cname);
        summaryView = (TextView) view.findViewById(ViewIds.index_user_information_detail_summary);
        addressEdit = (EditText) view.findViewById(ViewIds.index_user_information_detail_address);
        emailEdit = (EditText) view.findViewById(ViewIds.index_user_information_detail_email);
        phoneEdit = (EditText) view.findViewById(ViewIds.index_user_information_detail_mobilephone);
        telphoneEdit = (EditText) view.findViewById(ViewIds.index_user_information_detail_telphone);
        linkmanEdit = (EditText) view.findViewById(ViewIds.index_user_information_detail_linkman);
        alipayEdit = (EditText) view.findViewById(ViewIds.index_user_information_detail_alipay);
        photoView = (ImageView) view.findViewById(ViewIds.index_user_information_detail_img);
        // The picker gets the image view, and saveCompanyInfo later reads the photo from that
        // view.
        photoPicker.setImageView(photoView);
        submitButton = (Button) view.findViewById(ViewIds.index_user_information_submit);

        return view;
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // The form is copied into companyInfo before the request, so updateUser sees the
                // edited values.
                saveCompanyInfo();
                DialogUtil.showProgress(getFragmentManager(),"");
                presenter.updateUser();
            }
        });
        summaryView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                Intent intent = new Intent(getActivity(),
                        MyMutiEditActivity.class);
                // Sends the raw introduction from the tag, not the rendered text.
                intent.putExtra("content",
                        (String) summaryView.getTag());
                getActivity().startActivityForResult(intent, 10);
                ActivityTransition.openTransition(getActivity());
            }
        });
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                photoPicker.show();
            }
        });
        // With nothing restored, the profile is fetched and the form fills in onDataUpdated;
        // otherwise the form is filled from the current companyInfo.
        if (restoreState(savedInstanceState) == 0) {
            DialogUtil.showProgress(getFragmentManager(), "");
            presenter.preUpdateUser();
        } else {
            showCompanyInfo();
        }
    }

    @Override public void onActivityResult(int requestCode, int resultCode,
            Intent data) {
        // Every result goes to the picker first, so its own request codes are handled whatever
        // follows; code 10 is the introduction editor.
        photoPicker.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK && requestCode == 10) {
            String content = data.getStringExtra("content");
            // After an edit the view shows the raw string rather than rendered HTML; the tag keeps
            // that same string for saving.
            summaryView.setText(content);
            summaryView.setTag(content);
        }
    }

    private void showCompanyInfo() {
        companyNameEdit.setText(companyInfo.getCompany());
        // The text is the rendered HTML and the tag its source, so a save without editing sends
        // the introduction back unchanged.
        summaryView.setText(Html.fromHtml(companyInfo.getCompanyIntro()));
        summaryView.setTag(companyInfo.getCompanyIntro());
        addressEdit.setText(companyInfo.getAddress());
        emailEdit.setText(companyInfo.getEmail());
        phoneEdit.setText(companyInfo.getPhone());
        telphoneEdit.setText(companyInfo.getTelphone());
        linkmanEdit.setText(companyInfo.getLinkMan());
        alipayEdit.setText(companyInfo.getAlipay());
        com.beanu.arad.a.d.a("" + companyInfo.getPhoto(), photoView, DrawableRes.icon_default);
    }

    /**
     * Overwrites companyInfo with each field in the form; it needs companyInfo to be loaded, since
     * every setter is called on it.
     */
    final void saveCompanyInfo() {
        companyInfo.setCompany(companyNameEdit.getText().toString());
        companyInfo.setCompanyIntro((String) summaryView.getTag());
        companyInfo.setAddress(addressEdit.getText().toString());
        companyInfo.setEmail(emailEdit.getText().toString());
        companyInfo.setPhone(phoneEdit.getText().toString());
        companyInfo.setTelphone(telphoneEdit.getText().toString());
        companyInfo.setLinkMan(linkmanEdit.getText().toString());
        companyInfo.setAlipay(alipayEdit.getText().toString());

        // Only a BitmapDrawable yields a bitmap; with any other drawable in the view, setPhoto is
        // skipped.
        if (photoView.getDrawable() instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) photoView.getDrawable())
                    .getBitmap();
            presenter.setPhoto(bitmap);
        }
    }

    @Override
    public void onDataUpdated(int requestType) {
        DialogUtil.dismissProgress(getFragmentManager());
        // Type 0 is the first load; any other type counts as a successful update, which closes the
        // activity.
        if (requestType == 0) {
            companyInfo = presenter.getCompanyInfo();
            showCompanyInfo();
        } else {
            ToastUtil.show(getActivity(), "");
            getActivity().finish();
            ActivityTransition.closeTransition(getActivity());
        }
    }

    @Override
    public void onError2(String errorMsg) {
        DialogUtil.dismissProgress(getFragmentManager());
        ToastUtil.show(getActivity(), errorMsg);
    }

}
