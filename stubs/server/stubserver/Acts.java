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
            case "mallProductList":
            case "mallProductListMax":
                return s.page(s.filter("products", "productTypeId", p.get("productTypeId")), p, 18);
            case "mallProductListFlax":
                return s.page(s.list("products"), p, 200);
            case "mallProductDetail": {
                ObjectNode product = s.find("products", "id", p.get("id"));
                if (product == null) {
                    return StubServer.error("002");
                }
                return s.ok().set("dataList", s.withFavourite(product, p.get("askUserId")));
            }
            case "favourites": {
                if (s.find("users", "userId", p.get("userId")) == null) {
                    return StubServer.error("506");
                }
                s.list("favourites").addObject().put("id", "f" + (s.list("favourites").size() + 1))
                        .put("userId", p.get("userId")).put("infoId", p.get("infoId")).put("type", p.get("type"));
                return s.ok();
            }
            case "deleteMyFavourites": {
                java.util.Iterator<JsonNode> it = s.list("favourites").iterator();
                while (it.hasNext()) {
                    JsonNode f = it.next();
                    if (f.path("userId").asText().equals(p.get("userId"))
                            && (f.path("infoId").asText().equals(p.get("infoId")) || f.path("id").asText().equals(p.get("id")))) {
                        it.remove();
                    }
                }
                return s.ok();
            }
            case "supplyMallBuyOrder":
            case "supplyBuyOrder": {
                ObjectNode order = s.list("orders").addObject();
                order.put("orderId", "o" + s.list("orders").size()).put("act", act);
                for (Map.Entry<String, String> e : p.entrySet()) {
                    if (!e.getKey().equals("act")) {
                        order.put(e.getKey(), e.getValue());
                    }
                }
                return s.ok();
            }
            case "commentsList": {
                java.util.List<JsonNode> rows = new java.util.ArrayList<JsonNode>();
                for (JsonNode c : s.list("comments")) {
                    if (c.path("targetId").asText().equals(p.get("targetId")) && c.path("type").asText().equals(p.get("type"))) {
                        rows.add(c);
                    }
                }
                return s.page(rows, p, 18);
            }
            case "comments": {
                ObjectNode user = s.find("users", "userId", p.get("userId"));
                if (user == null) {
                    return StubServer.error("506");
                }
                s.list("comments").insert(0, StubServer.JSON.createObjectNode().put("id", "c" + System.nanoTime())
                        .put("targetId", p.get("targetId")).put("type", p.get("targetType")).put("userId", p.get("userId"))
                        .put("userName", user.path("loginName").asText()).put("userImg", user.path("cardphoto").asText())
                        .put("content", p.get("content")).put("addtime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date())));
                return s.ok();
            }
            default:
                return StubServer.error("001");
        }
    }
}
