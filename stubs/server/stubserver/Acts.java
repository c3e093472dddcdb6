/* Part of the stub server (stand-in for the site's backend): what each act does with the data. */
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Map;

class Acts {
    /** The time now, as the app reads stored times. */
    static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }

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
                order.put("orderId", "o" + s.list("orders").size()).put("act", act)
                        .put("buyTime", now());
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
                        .put("content", p.get("content")).put("addtime", now()));
                return s.ok();
            }
            case "mallGetSupplyList": {
                java.util.List<JsonNode> rows = new java.util.ArrayList<JsonNode>();
                for (JsonNode product : s.search(s.list("products"), "productName", p.get("productName"))) {
                    rows.add(s.supply(product));
                }
                ObjectNode answer = s.page(rows, p, 18);
                answer.set("", s.data.get("dealImages"));
                return answer;
            }
            case "mallGetAskBuyList": {
                ObjectNode answer = s.page(s.search(s.list("askBuys"), "title", p.get("askbuyName")), p, 18);
                answer.set("", s.data.get("askBuyImages"));
                return answer;
            }
            case "mallSupplyDetail": {
                ObjectNode product = s.find("products", "id", p.get("id"));
                return product == null ? StubServer.error("002")
                        : s.ok().set("dataList", s.withFavourite(s.supply(product), p.get("askUserId")));
            }
            case "mallAskBuyDetail": {
                ObjectNode ask = s.find("askBuys", "id", p.get("id"));
                return ask == null ? StubServer.error("002")
                        : s.ok().set("dataList", s.withFavourite(ask, p.get("userId")));
            }
            case "askBuyOrder": {
                if (s.find("askBuys", "id", p.get("askbuyId")) == null || s.find("users", "userId", p.get("userId")) == null) {
                    return StubServer.error("002");
                }
                ObjectNode offer = s.list("askBuyOffers").addObject();
                for (Map.Entry<String, String> e : p.entrySet()) {
                    offer.put(e.getKey(), e.getValue());
                }
                return s.ok();
            }
            case "newsColumnList":
                return s.ok().set("dataList", s.data.get("newsColumns"));
            case "newsList": {
                ObjectNode answer = s.page(s.filter("news", "column", p.get("news_column")), p, 18);
                if ("true".equals(p.get("hasScrollNews"))) {
                    answer.set("slideData", s.data.get("newsSlides"));
                }
                return answer;
            }
            case "newsContent": {
                ObjectNode news = s.find("news", "id", p.get("id"));
                return news == null ? StubServer.error("002") : s.ok().set("dataList", s.withFavourite(news, p.get("askUserId")));
            }
            case "vedioNewsList": {
                ObjectNode answer = s.page(s.list("videos"), p, 18);
                answer.set("advdataList", StubServer.JSON.valueToTree(s.filter("videos", "adv", "true")));
                return answer;
            }
            case "vedioNewsContent": {
                ObjectNode video = s.find("videos", "id", p.get("id"));
                if (video == null) {
                    return StubServer.error("002");
                }
                int count = 0;
                for (JsonNode c : s.list("comments")) {
                    count += c.path("targetId").asText().equals(p.get("id")) ? 1 : 0;
                }
                return s.ok().set("dataList", video.deepCopy().put("plcount", String.valueOf(count)));
            }
            case "atlasList":
                return s.ok().set("dataList", s.data.get("atlas"));
            case "atlasTextList":
                return s.ok().set("dataList", s.data.get("atlasText"));
            case "mallUserList":
                return s.page(s.companies(s.search(s.list("users"), "company", p.get("companyName"))), p, 10);
            case "mallIsChangeUserList":
                return s.page(s.companies(s.filter("users", "isChange", "true")), p, 10);
            case "mallIsChangeUserDetail": {
                ObjectNode company = s.find("users", "userId", p.get("userId"));
                return company == null ? StubServer.error("002")
                        : s.ok().set("dataList", s.withFavourite(company, p.get("askUserId")).without("password"));
            }
            case "mallGetProductList": {
                java.util.List<JsonNode> rows = new java.util.ArrayList<JsonNode>();
                for (JsonNode product : s.filter("products", "userId", p.get("userId"))) {
                    rows.add(s.supply(product));
                }
                int order = StubServer.parse(p.get("orderType"), 0);
                rows.sort((a, b) -> order == 0 ? b.path("purchaseNum").asInt() - a.path("purchaseNum").asInt()
                        : order == 1 ? b.path("id").asText().compareTo(a.path("id").asText())
                        : Double.compare(a.path("price").asDouble(), b.path("price").asDouble()));
                return s.page(rows, p, 10);
            }
            case "leaveMessage": {
                ObjectNode sender = s.find("users", "userId", p.get("sendId"));
                ObjectNode receiver = s.find("users", "userId", p.get("recvId"));
                if (sender == null || receiver == null || p.get("content") == null || p.get("content").isEmpty()) {
                    return StubServer.error("506");
                }
                String now = now();
                ObjectNode replied = p.get("id") == null || p.get("id").isEmpty() ? null : s.find("messages", "id", p.get("id"));
                if (replied != null) {
                    replied.put("replyContent", p.get("content")).put("replyTime", now);
                } else {
                    s.list("messages").addObject().put("id", "m" + (s.list("messages").size() + 1))
                            .put("sendId", p.get("sendId")).put("sendName", sender.path("company").asText())
                            .put("recvId", p.get("recvId")).put("recvName", receiver.path("company").asText())
                            .put("content", p.get("content")).put("sendTime", now).put("replyContent", "").put("replyTime", "");
                }
                return s.ok();
            }
            case "enterpriseDepartmentList":
                return s.page(s.list("departments"), p, 10);
            case "enterpriseDepartmentDetail": {
                ObjectNode department = s.find("departments", "id", p.get("id"));
                return department == null ? StubServer.error("002") : s.ok().setAll(department);
            }
            case "positionList":
                return s.page(s.list("positions"), p, 100);
            case "positionDetail": {
                ObjectNode position = s.find("positions", "pid", p.get("id"));
                return position == null ? StubServer.error("002") : s.ok().set("dataList", position);
            }
            case "positionEmploy": {
                if (p.get("name") == null || p.get("telphone") == null) {
                    return StubServer.error("506");
                }
                ObjectNode application = s.list("applications").addObject();
                for (Map.Entry<String, String> e : p.entrySet()) {
                    application.put(e.getKey(), e.getValue());
                }
                return s.ok();
            }
            case "sysConfigList":
                return "link_us".equals(p.get("type")) ? s.ok().set("dataList", s.data.get("linkUs")) : StubServer.error("002");
            case "enterpriseCulture":
                return s.data.path("pages").path("culture.html").asText();
            case "sysConfigView":
                return s.data.path("pages").path("faq.html").asText();
            case "weathers": {
                JsonNode days = s.data.path("weather").path(p.get("cityname"));
                if (days.isMissingNode()) {
                    return StubServer.error("002");
                }
                java.util.Calendar day = java.util.Calendar.getInstance();
                java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd EEEE", java.util.Locale.CHINA);
                com.fasterxml.jackson.databind.node.ArrayNode rows = StubServer.JSON.createArrayNode();
                for (int i = 0; i < days.size(); i++) {
                    String sky = days.get(i).asText();
                    // Temperatures are counted from the row index rather than taken from stored
                    // data: row i gets (20+i)℃~(28+i)℃, so the third day reads 22℃~30℃. Only the
                    // sky text and its icon come from the weather data.
                    rows.addObject().put("date", format.format(day.getTime())).put("temp", (20 + i) + "℃~" + (28 + i) + "℃")
                            .put("weathers", sky).put("img", s.data.path("weatherIcons").path(sky).asText())
                            .put("msg", sky.contains("雨") ? "出门请带雨具" : "适宜施工");
                    day.add(java.util.Calendar.DAY_OF_MONTH, 1);
                }
                return s.ok().set("dataList", rows);
            }
            case "sweepingOne": {
                ObjectNode company = s.find("users", "userId", p.get("id"));
                return company == null ? StubServer.error("002")
                        : s.ok().put("userid", company.path("userId").asText()).put("company", company.path("company").asText());
            }
            case "rockingOne": {
                ObjectNode shakes = s.data.with("shakeCount");
                int n = shakes.path("n").asInt();
                shakes.put("n", n + 1);
                JsonNode company = s.list("users").get(n % s.list("users").size());
                return s.ok().put("userid", company.path("userId").asText()).put("company", company.path("company").asText())
                        .put("photo", company.path("cardphoto").asText());
            }
            case "shoppingmallNearbyCompanyList": {
                double lon = Double.parseDouble(p.get("mapx")), lat = Double.parseDouble(p.get("mapy"));
                com.fasterxml.jackson.databind.node.ArrayNode rows = StubServer.JSON.createArrayNode();
                for (JsonNode u : s.list("users")) {
                    if (StubServer.metres(lat, lon, u.path("mapy").asDouble(), u.path("mapx").asDouble()) <= StubServer.NEARBY_METRES) {
                        rows.addObject().put("mapx", u.path("mapx").asDouble()).put("mapy", u.path("mapy").asDouble())
                                .put("name", u.path("company").asText());
                    }
                }
                return s.ok().set("dataList", rows);
            }
            case "agentJoin": {
                ObjectNode answer = s.ok();
                answer.set("agentList", s.data.get("agents"));
                answer.put("merchantsTel", s.data.path("subsiteInfo").path("merchantsTel").asText());
                return answer;
            }
            case "agentApply": {
                if (p.get("linkMan") == null || p.get("linkMan").isEmpty() || p.get("telphone") == null || p.get("telphone").isEmpty()) {
                    return StubServer.error("506");
                }
                s.list("agentApplications").addObject().put("linkMan", p.get("linkMan")).put("telphone", p.get("telphone"))
                        .put("content", p.get("content"));
                return s.ok();
            }
            case "registerUser": {
                if (p.get("username") == null || p.get("username").isEmpty()) {
                    return StubServer.error("506");
                }
                if (s.find("users", "loginName", p.get("username")) != null) {
                    return StubServer.error("504");
                }
                String id = "u" + (s.list("users").size() + 1);
                ObjectNode user = s.list("users").addObject().put("userId", id).put("id", id).put("loginName", p.get("username"))
                        .put("password", p.get("password")).put("company", "").put("creditRating", "0")
                        .put("phone", p.get("registerPhone"));
                return s.ok().set("userData", user.deepCopy().without("password"));
            }
            case "mallUserUpdatePassword": {
                ObjectNode user = s.find("users", "userId", p.get("userId"));
                if (user == null || !user.path("password").asText().equals(p.get("oldPassword"))) {
                    return StubServer.error("505");
                }
                user.put("password", p.get("newPassword"));
                return s.ok();
            }
            case "mallPreUpdateUser": {
                ObjectNode user = s.find("users", "userId", p.get("userId"));
                if (user == null) {
                    return StubServer.error("506");
                }
                ObjectNode info = StubServer.JSON.createObjectNode();
                for (String f : new String[] {"company", "address", "companyIntro", "email", "telphone", "phone", "alipay"}) {
                    info.put(f, user.path(f).asText());
                }
                info.put("linkMan", user.path("linkman").asText()).put("photo", user.path("photo").asText(user.path("cardphoto").asText()));
                return s.ok().set("dataList", info);
            }
            case "mallUpdateUser": {
                ObjectNode user = s.find("users", "userId", p.get("userId"));
                if (user == null) {
                    return StubServer.error("506");
                }
                for (String f : new String[] {"company", "address", "companyIntro", "email", "telphone", "phone", "alipay", "photo"}) {
                    if (p.get(f) != null) {
                        user.put(f, p.get(f));
                    }
                }
                if (p.get("linkMan") != null) {
                    user.put("linkman", p.get("linkMan"));
                }
                return s.ok();
            }
            case "mallGetMySupplyListByUserId":
                return s.page(s.filter("products", "userId", p.get("userId")), p, 18);
            case "proUpdateState": {
                ObjectNode product = s.find("products", "id", p.get("id"));
                if (product == null) {
                    return StubServer.error("002");
                }
                product.put("status", p.get("status"));
                return s.ok();
            }
            case "productDelete":
                return s.remove("products", "id", p.get("id")) ? s.ok() : StubServer.error("002");
            case "mallMyProductDetail": {
                ObjectNode product = s.find("products", "id", p.get("id"));
                return product == null ? StubServer.error("002") : s.ok().set("dataList", product);
            }
            case "productEdit": {
                ObjectNode product = p.get("id") == null ? null : s.find("products", "id", p.get("id"));
                if (product == null) {
                    product = s.list("products").addObject().put("id", String.valueOf(1000 + s.list("products").size()))
                            .put("userId", p.get("userId")).put("isStandard", "0").put("status", "1").put("purchaseNum", "0");
                }
                for (String f : new String[] {"address", "email", "linkMan", "mobile", "price", "productIntro", "productName", "tradeWay", "unit"}) {
                    if (p.get(f) != null) {
                        product.put(f, p.get(f));
                    }
                }
                product.put("num", StubServer.parse(p.get("num"), 0)).put("productMinID", p.get("productTypeMin"));
                // the name of the category chosen, a top one or one of its second level
                for (JsonNode type : s.data.path("productTypeTree").findParents("id")) {
                    if (type.path("id").asText().equals(p.get("productTypeMin"))) {
                        product.put("productMinName", type.path("name").asText());
                    }
                }
                if (p.get("photo") != null) {
                    product.put("photo", p.get("photo"));
                }
                return s.ok();
            }
            case "productTypeList":
                return s.ok().set("dataList", s.data.get("productTypeTree"));
            case "mallGetAskBuyListByUserId":
                return s.page(s.filter("askBuys", "userId", p.get("userId")), p, 18);
            case "askbuyDel":
                return s.remove("askBuys", "id", p.get("id")) ? s.ok() : StubServer.error("002");
            case "askbuyEdit": {
                ObjectNode want = p.get("id") == null ? null : s.find("askBuys", "id", p.get("id"));
                if (want == null) {
                    want = s.list("askBuys").addObject().put("id", "a" + (100 + s.list("askBuys").size()))
                            .put("userId", p.get("userId")).put("state", true);
                }
                for (String f : new String[] {"title", "price", "askContent", "email", "linkMobile", "address"}) {
                    if (p.get(f) != null) {
                        want.put(f, p.get(f));
                    }
                }
                want.put("num", StubServer.parse(p.get("num"), 0)).put("linkMan", p.get("linkMan")).put("linkman", p.get("linkMan"));
                return s.ok();
            }
            case "messagesList": {
                java.util.List<JsonNode> rows = new java.util.ArrayList<JsonNode>();
                for (JsonNode m : s.list("messages")) {
                    boolean received = m.path("recvId").asText().equals(p.get("userId"));
                    if (received || m.path("sendId").asText().equals(p.get("userId"))) {
                        rows.add(((ObjectNode) m).deepCopy().put("type", received ? "2" : "1"));
                    }
                }
                return s.page(rows, p, 18);
            }
            case "orderList":
                return s.page(s.orders(p.get("userId"), "seller".equals(p.get("buyerSeller"))), p, 18);
            case "favouritesList": {
                java.util.List<JsonNode> rows = new java.util.ArrayList<JsonNode>();
                for (JsonNode f : s.list("favourites")) {
                    String type = f.path("type").asText();
                    if (f.path("userId").asText().equals(p.get("userId"))
                            && (p.get("type") == null || p.get("type").isEmpty() || p.get("type").equals(type))) {
                        rows.add(s.favourite((ObjectNode) f));
                    }
                }
                return s.page(rows, p, 18);
            }
            default:
                return StubServer.error("001");
        }
    }
}
