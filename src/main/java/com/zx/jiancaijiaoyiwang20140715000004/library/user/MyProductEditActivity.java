/*
 * Lets the user create a product listing or edit an existing one through a single form. The
 * launching intent's "mode" extra picks the path: "add" pre-fills the contact fields from the
 * logged-in user, and any other mode loads the product named by "productId" through ProductEditor.
 * The editor calls back onDataUpdated with 1 when that load is done, and the form is then filled
 * from the loaded product. The submit button copies the form into the shared product field through
 * readForm and asks the editor to submit; a callback of 0 closes the screen with RESULT_OK. The
 * industry picker and PhotoPicker both report back through onActivityResult.
 */
package com.zx.jiancaijiaoyiwang20140715000004.library.user;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;
import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;
import com.zx.jiancaijiaoyiwang20140715000004.base.core.MyActivity;
import com.zx.jiancaijiaoyiwang20140715000004.entity.Product;

import unnamed.ActivityTransition;
import unnamed.DataListener;
import unnamed.DialogUtil;
import unnamed.PhotoPicker;
import unnamed.ProductEditor;
import unnamed.ToastUtil;

/**
 * 发布/编辑产品
 */
public class MyProductEditActivity extends MyActivity implements DataListener{

    private EditText productNameEdit;
    private TextView sourceText;
    private EditText unitEdit;
    private EditText priceEdit;
    private EditText summaryEdit;
    private EditText addressEdit;
    private EditText linkmanEdit;
    private EditText mobileEdit;
    private EditText emailEdit;
    private EditText numEdit;
    private ImageView photoView;
    /**
     * Id of the product being edited, taken from the "productId" extra and passed again to
     * submitEdit in edit mode.
     */
    String productId;
    private String mode;

    /**
     * Loads and submits products, and reports back to this activity as its DataListener.
     */
    ProductEditor productPresenter;
    /**
     * Set by the detail load in edit mode, or created anew on each add-mode submit; while it is
     * null, the edit-mode submit button does nothing.
     */
    Product product;
    //获取照片
    PhotoPicker imagePicker;

    @Override
    protected String getTitleText() {
        return isAddMode()?"":"";
    }
    /**
     * True only when the "mode" extra is exactly "add"; a missing extra means edit mode.
     */
    final boolean isAddMode(){
        return mode != null && mode.equals("add");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.user_product_edit);

        productId = getIntent().getStringExtra("productId");
        mode = getIntent().getStringExtra("mode");

        // Both helpers are created before initViews, because initViews registers photoView with
        // imagePicker.
        productPresenter = new ProductEditor(this);
        imagePicker = new PhotoPicker(this);
        initViews();
        // In edit mode without a non-empty productId nothing is loaded, so product stays null and
        // the submit button has no effect.
        if(!isAddMode()){
            if(productId != null && !productId.equals("")){
                DialogUtil.showProgress(getSupportFragmentManager(), "");
                productPresenter.loadDetail(productId);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results are ignored. Request code 10 comes from the industry picker started
        // from sourceText; every other OK result is passed to PhotoPicker.
        if(resultCode == RESULT_OK){
            if(requestCode == 10){
                String industryId;
                String industryName = data.getExtras().getString("name");
                industryId = data.getExtras().getString("");
                sourceText.setText(industryName);
                // The tag carries the picked id alongside the shown name, and readForm reads it
                // back from there.
                sourceText.setTag(industryId);
            }else{
                imagePicker.onActivityResult(requestCode,resultCode,data);
            }
        }

    }

    private void initViews() {
        numEdit = (EditText)findViewById(ViewIds.index_user_product_detail_num);
        productNameEdit = (EditText)findViewById(ViewIds.index_user_product_detail_cname);
        summaryEdit = (EditText)findViewById(ViewIds.index_user_product_detail_summary);
        addressEdit = (EditText)findViewById(ViewIds.index_user_product_detail_address);
        emailEdit = (EditText)findViewById(ViewIds.index_user_product_detail_email);
        mobileEdit = (EditText)findViewById(ViewIds.index_user_product_detail_mobilephone);
        linkmanEdit = (EditText)findViewById(ViewIds.index_user_product_detail_linkman);
        unitEdit = (EditText)findViewById(ViewIds.index_user_product_detail_unit);
        priceEdit = (EditText)findViewById(ViewIds.index_user_product_detail_price);
        sourceText = (TextView) findViewById(ViewIds.index_user_product_detail_sourte);
        photoView = (ImageView) findViewById(ViewIds.index_user_product_detail_img);
        Button button = (Button) findViewById(ViewIds.user_product_button_ok);

        // New listings start with the current user's contact details.
        if(isAddMode()){
            addressEdit.setText(AppState.getInstance().user.getAddress());
            emailEdit.setText(AppState.getInstance().user.getEmail());
            mobileEdit.setText(AppState.getInstance().user.getPhone());
            linkmanEdit.setText(AppState.getInstance().user.getLinkman());
        }
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //发起请求
                if(isAddMode()){
                    // Each add-mode submit builds a fresh Product, so values from an earlier
                    // attempt are not carried over.
                    product = new Product();
                    readForm();
                    productPresenter.setProduct(product);
                    DialogUtil.showProgress(getSupportFragmentManager(), "");
                    productPresenter.submitEdit((String)null);
                }else if (product != null) {
                    readForm();
                    DialogUtil.showProgress(getSupportFragmentManager(), "");
                    productPresenter.submitEdit(productId);
                }
            }
        });
        sourceText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyProductEditActivity.this,IndustryListSelectedActivity.class);
                startActivityForResult(intent,10);
                ActivityTransition.openTransition(MyProductEditActivity.this);
            }
        });

        imagePicker.setImageView(photoView);
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imagePicker.show();
            }
        });
    }

    /**
     * Runs after the detail load; num and photo are turned into strings by concatenation before
     * use.
     */
    private void fillForm(){
        productNameEdit.setText(product.getProductName());
        sourceText.setText(product.getProductMinName());
        sourceText.setTag(product.getProductMinID());
        summaryEdit.setText(product.getProductIntro());
        addressEdit.setText(product.getAddress());
        emailEdit.setText(product.getEmail());
        mobileEdit.setText(product.getMobile());
        linkmanEdit.setText(product.getLinkMan());
        unitEdit.setText(product.getUnit());
        priceEdit.setText(product.getPrice());
        numEdit.setText(""+product.getNum());
        com.beanu.arad.a.d.a(""+product.getPhoto(), photoView);
    }

    final void readForm(){
        product.setProductName(productNameEdit.getText().toString());
        // With no industry shown, the product keeps the category id and name it already had, such
        // as the loaded ones in edit mode.
        if(!sourceText.getText().toString().equals("")){
            product.setProductMinID((String)sourceText.getTag());
            product.setProductMinName(sourceText.getText().toString());
        }
        product.setUnit(unitEdit.getText().toString());
        product.setPrice(priceEdit.getText().toString());
        product.setProductIntro(summaryEdit.getText().toString());
        product.setAddress(addressEdit.getText().toString());
        product.setEmail(emailEdit.getText().toString());
        product.setMobile(mobileEdit.getText().toString());
        product.setLinkMan(linkmanEdit.getText().toString());
        // A non-numeric count such as "12a" throws and is swallowed, leaving num unchanged; "12"
        // sets 12.
        try{
            product.setNum(Integer.parseInt(numEdit.getText().toString()));
        }catch (Exception ignored){}

        // Only a bitmap-backed image can be handed to the presenter; any other drawable leaves the
        // presenter's photo as it was.
        if(photoView.getDrawable() instanceof BitmapDrawable){
            Bitmap bitmap = ((BitmapDrawable)photoView.getDrawable()).getBitmap();
            productPresenter.setPhoto(bitmap);
        }
    }

    @Override
    public void onDataUpdated(int what) {
        DialogUtil.dismissProgress(getSupportFragmentManager());
        if(what == 0){
            //提交完成
            ToastUtil.show(getApplicationContext(), "");
            setResult(RESULT_OK);
            finish();
            ActivityTransition.closeTransition(this);
        }else
        if(what == 1){
            //加载详情完成
            product = productPresenter.getProduct();
            fillForm();
        }
    }

    @Override
    public void onError2(String text) {
        DialogUtil.dismissProgress(getSupportFragmentManager());
        ToastUtil.show(getApplicationContext(),text);
    }

    @Override
    protected boolean isLeftButtonShown(Button leftButton) {
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        return true;
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        ActivityTransition.closeTransition(this);
    }
}
