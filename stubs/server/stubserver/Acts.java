/* Part of the stub server (stand-in for the site's backend): what each act does with the data. */
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Map;

class Acts {
    static Object dispatch(StubServer s, String act, Map<String, String> p) {
        switch (act) {
            case "initShopping": {
                ObjectNode answer = s.ok();
                answer.set("dataList", s.data.get("config"));
                answer.set("productType", s.data.get("productType"));
                answer.set("showImgList", s.data.get("showImgList"));
                answer.set("apkversionInfo", s.data.get("version"));
                answer.set("subsiteInfo", s.data.get("subsiteInfo"));
                return answer;
            }
            case "login": {
                ObjectNode user = s.find("users", "loginName", p.get("username"));
                if (user == null || !user.path("password").asText().equals(p.get("password"))) {
                    return StubServer.error("503");
                }
                ObjectNode answer = s.ok();
                answer.set("userData", user.deepCopy().without("password"));
                return answer;
            }
            case "mallProductListWin": {
                ObjectNode answer = s.ok();
                answer.set("dataList", s.data.get("win8Products"));
                return answer;
            }
            case "showImgClick": {
                ObjectNode clicks = s.data.with("showImgClicks");
                String id = p.get("showImgId");
                clicks.put(id, clicks.path(id).asInt() + 1);
                return s.ok();
            }
            case "getNewVersion": {
                ObjectNode answer = s.ok();
                answer.setAll((ObjectNode) s.data.get("version"));
                return answer;
            }
            case "mallUpdateUserHeadImg": {
                ObjectNode user = s.find("users", "userId", p.get("userId"));
                if (user == null || p.get("cardphoto") == null) {
                    return StubServer.error("002");
                }
                user.put("cardphoto", p.get("cardphoto"));
                return s.ok().put("cardphoto", p.get("cardphoto"));
            }
            default:
                return StubServer.error("001");
        }
    }
}
