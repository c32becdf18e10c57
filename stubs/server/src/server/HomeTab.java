// Part of the API server stand-in (see ApiServer): the home tab's entries, pop-ups, recommendations,
// big-card lists and fast matching.
package server;

import static server.Home.num;
import static server.Home.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelsalio.moyuapp.base.api.ApiUrls;

import java.util.ArrayList;
import java.util.List;

final class HomeTab {

    private HomeTab() {
    }

    static void register(ApiServer s) {
        s.on(ApiUrls.HOME_TOP_ENTRANCE, call -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : Me.cfg(s).getAsJsonArray("entrances")) {
                JsonObject entry = new JsonObject();
                entry.addProperty("type", e.getAsJsonArray().get(0).getAsString());
                entry.addProperty("name", e.getAsJsonArray().get(1).getAsString());
                list.add(entry);
            }
            JsonObject out = new JsonObject();
            out.add("list", list);
            return out;
        });
        s.on(ApiUrls.WELFARE_INFO, call -> Me.cfg(s).get("welfare"));
        s.on(ApiUrls.ALL_DIALOG_LIST, call -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : Me.cfg(s).getAsJsonArray("dialogs")) {
                if (e.getAsJsonObject().getAsJsonArray("gender").toString().contains(str(call.me, "gender"))) list.add(e);
            }
            JsonObject out = new JsonObject();
            out.add("show_list", list);
            return out;
        });
        s.on(ApiUrls.INDEX_POP_DETAIL, call -> {
            JsonObject applyHost = new JsonObject();
            applyHost.addProperty("show", num(call.me, "gender") == 0 && num(call.me, "verified") != 1 ? 1 : 0);
            JsonObject pop = new JsonObject();
            pop.add("apply_host", applyHost);
            pop.addProperty("cancel_info", num(call.me, "cancel_pending") == 1 ? "您的账号正在注销中，是否撤销注销？" : "");
            return pop;
        });
        s.on(ApiUrls.CANCEL_LOGIN_OUT, call -> {
            JsonObject result = new JsonObject();
            result.addProperty("result", call.me.remove("cancel_pending") != null ? 1 : 0);
            return result;
        });
        s.on(ApiUrls.RECOMMEND_LIST, call -> online(s, call, 3));
        s.on(ApiUrls.MAN_ACCOST_LIST, call -> online(s, call, 4));
        s.on(ApiUrls.HOME_LIST_SHOW_MAN, call -> Home.list(s, call, 1));
        s.on(ApiUrls.HOME_LIST_SHOW_WOMAN, call -> Home.list(s, call, 0));
        s.on(ApiUrls.NEXT_CALL, call -> nextCall(s, call));
    }

    /** Up to count users of the other gender who are online, and the viewer's greetings to send them. */
    private static JsonObject online(ApiServer s, ApiServer.Call call, int count) {
        List<JsonObject> users = new ArrayList<>();
        for (JsonElement e : s.data.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            if (num(u, "gender") != num(call.me, "gender") && num(u, "online_status") == 1 && users.size() < count) {
                users.add(Home.item(s, u, call.me));
            }
        }
        JsonObject out = Home.listOf(users);
        out.add("auto_msgs", call.me.has("greetings") ? call.me.get("greetings") : new JsonArray());
        return out;
    }

    /**
     * Fast matching: needs a bound phone, an ID-verified identity, match_level and no call in
     * progress; then the first online, free user of the other gender is called, or there is no
     * one now (400015).
     */
    private static JsonObject nextCall(ApiServer s, ApiServer.Call call) throws ApiServer.Fail {
        if (num(call.me, "phone_bound") != 1) throw new ApiServer.Fail(100010, "请先绑定手机号");
        if (num(call.me, "gender") == 0 && num(call.me, "verified") != 1) throw new ApiServer.Fail(400006, "请先完成身份证认证");
        if (num(call.me, "level") < Home.config(s, "match_level")) throw new ApiServer.Fail(400016, "等级不足");
        if (num(call.me, "busy") == 1) throw new ApiServer.Fail(100013, "你正在通话中，请先结束通话");
        for (JsonElement e : s.data.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            if (num(u, "gender") != num(call.me, "gender") && num(u, "online_status") == 1 && num(u, "busy") != 1) {
                return Home.callee(call.me, u, "match");
            }
        }
        JsonObject none = new JsonObject();
        none.addProperty("tip", "当前没有合适的人在线，稍后再来试试吧");
        throw new ApiServer.Fail(400015, "暂时没有匹配到", none);
    }
}
