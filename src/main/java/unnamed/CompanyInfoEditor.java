/*
 * Loads and submits the signed-in user's company profile. preUpdateUser asks for the current
 * profile under code 0, and onResponse parses its "dataList" into companyInfo. updateUser then
 * posts those fields as an upload under code 1, plus any photo set through setPhoto. updateUser
 * does nothing while companyInfo is null, so a code-0 reply must arrive first. Both calls read the
 * app id and user id from the shared AppState, which must hold a user.
 */
package unnamed;

import android.graphics.Bitmap;

import com.fasterxml.jackson.databind.JsonNode;
import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;
import com.zx.jiancaijiaoyiwang20140715000004.entity.CompanyInfo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.HashMap;

/**
 * 企业信息获取与提交
 */
public class CompanyInfoEditor extends BaseRequest {

    /**
     * Optional image sent as the "photo" file part by updateUser; it stays set across submits
     * until replaced, and null means no file part.
     */
    private Bitmap photo;

    /**
     * getCompanyInfo returns this same object, so changes made to it before updateUser are what
     * get sent.
     */
    private CompanyInfo companyInfo;

    public CompanyInfoEditor(DataListener listener) {
        super(listener);
    }

    public void setPhoto(Bitmap photo) {
        this.photo = photo;
    }

    public void preUpdateUser() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("act", "mallPreUpdateUser");
        params.put("subsiteCode", AppState.getInstance().appId);
        params.put("userId", AppState.getInstance().user.getUserId());
        sendRequest(params, 0);
    }

    public void updateUser() {
        if (companyInfo != null) {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("act", "mallUpdateUser");
            params.put("subsiteCode", AppState.getInstance().appId);
            params.put("userId", AppState.getInstance().user.getUserId());
            params.put("company", companyInfo.getCompany());
            params.put("address", companyInfo.getAddress());
            params.put("companyIntro", companyInfo.getCompanyIntro());
            params.put("email", companyInfo.getEmail());
            params.put("telphone", companyInfo.getTelphone());
            params.put("phone", companyInfo.getPhone());
            params.put("linkMan", companyInfo.getLinkMan());
            params.put("alipay", companyInfo.getAlipay());

            RequestParams httpParams = new RequestParams(params);
            if (photo != null) {
                httpParams.putFile("photo", compressBitmap(photo, 100));
            }
            String url = getServerUrl() + "?act=mallUpdateUser";
            upload(url, httpParams, 1);
        }
    }

    /**
     * Encodes the bitmap as PNG into a byte array and returns a stream over it, so the upload
     * reads an in-memory copy rather than the Bitmap.
     */
    private InputStream compressBitmap(Bitmap bitmap, int quality) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, quality, bos);
        return new ByteArrayInputStream(bos.toByteArray());
    }

    @Override
    public void onResponse(JsonNode data, int requestCode) {
        // Only code 0 carries the profile; the code-1 upload reply leaves companyInfo unchanged.
        // findValue takes the first "dataList" field found anywhere in the tree.
        if (data != null && requestCode == 0) {
            JsonNode childNode = data.findValue("dataList");
            companyInfo = JsonUtils.fromJson(childNode, CompanyInfo.class);
        }
    }

    public CompanyInfo getCompanyInfo() {
        return companyInfo;
    }
}
