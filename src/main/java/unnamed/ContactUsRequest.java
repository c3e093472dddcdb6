/*
 * Fetches contact-us entries: loadContactUs sends the site code with act sysConfigList and type
 * link_us under flag 0, and onResponse decodes the reply's dataList into a list of
 * MoreContactUsItem that getContactUsItems returns.
 */
package unnamed;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;
import com.zx.jiancaijiaoyiwang20140715000004.entity.MoreContactUsItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ContactUsRequest extends BaseRequest {

    /**
     * Null until the first non-null reply arrives; each later reply replaces it rather than
     * appending.
     */
    private List<MoreContactUsItem> contactUsItems;

    public ContactUsRequest(DataListener host) {
        super(host);
    }

    public void loadContactUs() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("subsiteCode", AppState.getInstance().appId);
        params.put("act", "sysConfigList");
        params.put("type", "link_us");

        sendRequest(params, 0);
    }

    public List<MoreContactUsItem> getContactUsItems() {
        return contactUsItems;
    }

    @Override
    public void onResponse(JsonNode json, int flag) {
        switch (flag) {
            case 0:
                if (json != null) {
                    // Jackson's findValue searches the whole tree and takes the first field named
                    // dataList, so that field need not sit at the top level.
                    JsonNode dataList = json.findValue("dataList");
                    contactUsItems = JsonUtils.fromJson(dataList, new TypeReference<ArrayList<MoreContactUsItem>>() {
                    });
                }
                break;
        }
    }
}
