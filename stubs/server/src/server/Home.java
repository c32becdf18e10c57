// Part of the API server stand-in (see ApiServer): the home lists, user pages, moments, greetings,
// chats and video calls, with the rules that decide each.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelsalio.moyuapp.base.api.ApiUrls;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Home {

    private static final Set<String> LIST_PARAMS = Set.of("type", "page", "channel");

    private Home() {
    }

    static void register(ApiServer s) {
        s.on(ApiUrls.USER_LIST, call -> list(s, call, 1));
        s.on(ApiUrls.HOST_LIST, call -> list(s, call, 0));
        s.on(ApiUrls.USER_DETAIL, call -> detail(s, call));
        s.on(ApiUrls.USER_DYNAMIC_LIST, call -> moments(s, call));
        s.on(ApiUrls.CHAT_ACCOST, call -> accost(s, call));
        s.on(ApiUrls.START_CHAT, call -> startChat(s, call));
        s.on(ApiUrls.CALL_VIDEO, call -> callVideo(s, call));
        s.on(ApiUrls.CALL_SOUND, call -> callVideo(s, call));
        s.on(ApiUrls.ALL_DIALOG, call -> popDetail(s, call));
    }

    /**
     * A pop-up's content by pop_type. host_new is the new host's task list, each task done or not
     * by the host's profile, with the action that does it; user_avatar asks only a user without an
     * avatar.
     */
    private static JsonObject popDetail(ApiServer s, ApiServer.Call call) {
        String type = call.param("pop_type");
        JsonObject detail = new JsonObject();
        if (type.equals("host_new")) {
            if (num(call.me, "gender") != 0) return detail;
            JsonArray tasks = new JsonArray();
            tasks.add(task("上传头像", "10金币", "fix_profile", !str(call.me, "avatar").isEmpty()));
            tasks.add(task("填写个性签名", "10金币", "fix_profile", !str(call.me, "self_intro").isEmpty()));
            tasks.add(task("完成实名认证", "50金币", "real_person", num(call.me, "verified") == 1));
            JsonObject hostNew = new JsonObject();
            hostNew.add("task_list", tasks);
            detail.add(type, hostNew);
        } else if (!type.equals("user_avatar") || str(call.me, "avatar").isEmpty()) {
            JsonElement pop = s.data.getAsJsonObject("pops").get(type);
            if (pop != null) detail.add(type, pop);
        }
        return detail;
    }

    private static JsonObject task(String title, String reward, String action, boolean done) {
        JsonObject task = new JsonObject();
        task.addProperty("title", title);
        task.addProperty("reward", reward);
        task.addProperty("action", action);
        task.addProperty("status", done ? 1 : 0);
        return task;
    }

    static int num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int config(ApiServer s, String key) {
        return num(s.data.getAsJsonObject("config"), key);
    }

    static JsonObject user(ApiServer s, int userId) throws ApiServer.Fail {
        JsonObject user = s.find("users", "user_id", String.valueOf(userId));
        if (user == null) throw new ApiServer.Fail(100002, "用户不存在");
        return user;
    }

    static boolean chatted(ApiServer s, int a, int b) {
        for (JsonElement pair : s.data.getAsJsonArray("chats")) {
            JsonArray p = pair.getAsJsonArray();
            int x = p.get(0).getAsInt(), y = p.get(1).getAsInt();
            if ((x == a && y == b) || (x == b && y == a)) return true;
        }
        return false;
    }

    static void markChatted(ApiServer s, int a, int b) {
        if (chatted(s, a, b)) return;
        JsonArray pair = new JsonArray();
        pair.add(a);
        pair.add(b);
        s.data.getAsJsonArray("chats").add(pair);
    }

    /** The user's page: the user as lists show them, and whether the viewer follows them. */
    static JsonObject detail(ApiServer s, ApiServer.Call call) throws ApiServer.Fail {
        JsonObject detail = item(s, user(s, call.intParam("user_id")), call.me);
        detail.addProperty("is_follow", Me.pair(s, "follows", num(call.me, "user_id"), num(detail, "user_id")) ? 1 : 0);
        return detail;
    }

    /** The user as another user's lists show them. */
    static JsonObject item(ApiServer s, JsonObject user, JsonObject me) {
        JsonObject item = user.deepCopy();
        for (String hidden : new String[]{"phone", "coins", "free_accost", "greetings", "lat", "lng"}) item.remove(hidden);
        int id = num(user, "user_id");
        item.addProperty("im_account", String.valueOf(id));
        item.addProperty("chat_type", chatted(s, id, num(me, "user_id")) ? 1 : 0);
        JsonArray pics = new JsonArray();
        for (JsonElement m : s.data.getAsJsonArray("moments")) {
            if (num(m.getAsJsonObject(), "user_id") == id) pics.addAll(m.getAsJsonObject().getAsJsonArray("pics"));
        }
        item.add("moment_pics", pics);
        if (user.has("lat") && me.has("lat")) item.addProperty("distance", String.format("%.1fkm", km(user, me)));
        return item;
    }

    /** Distance on the earth's surface between two users' locations. */
    static double km(JsonObject a, JsonObject b) {
        double la1 = Math.toRadians(a.get("lat").getAsDouble()), la2 = Math.toRadians(b.get("lat").getAsDouble());
        double dLng = Math.toRadians(b.get("lng").getAsDouble() - a.get("lng").getAsDouble());
        double c = Math.sin(la1) * Math.sin(la2) + Math.cos(la1) * Math.cos(la2) * Math.cos(dLng);
        return 6371 * Math.acos(Math.min(1, c));
    }

    static <T> List<T> page(ApiServer s, List<T> all, int page) {
        int size = config(s, "page_size");
        int from = Math.min(all.size(), (page - 1) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    static JsonObject listOf(List<JsonObject> items) {
        JsonObject out = new JsonObject();
        JsonArray list = new JsonArray();
        items.forEach(list::add);
        out.add("list", list);
        return out;
    }

    /** Users of the gender, by the list type, filtered by the other params (value or "min-max"). */
    static JsonObject list(ApiServer s, ApiServer.Call call, int gender) {
        List<JsonObject> users = new ArrayList<>();
        for (JsonElement e : s.data.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            if (num(u, "gender") == gender && matches(u, call.params)) users.add(u);
        }
        switch (call.param("type")) {
            case "rec":
                users.sort(Comparator.comparingInt((JsonObject u) -> -num(u, "is_recommend")).thenComparingInt(u -> -num(u, "level")));
                break;
            case "new":
                users.sort(Comparator.comparingInt((JsonObject u) -> -num(u, "user_id")));
                break;
            case "nearby":
                users.removeIf(u -> !u.has("lat") || !call.me.has("lat"));
                users.sort(Comparator.comparingDouble(u -> km(u, call.me)));
                break;
        }
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject u : page(s, users, call.page())) items.add(item(s, u, call.me));
        return listOf(items);
    }

    private static boolean matches(JsonObject user, Map<String, String> params) {
        for (Map.Entry<String, String> p : params.entrySet()) {
            if (LIST_PARAMS.contains(p.getKey()) || p.getValue().isEmpty()) continue;
            String value = str(user, p.getKey());
            String[] range = p.getValue().split("-");
            if (range.length == 2) {
                int v = num(user, p.getKey());
                if (v < Integer.parseInt(range[0]) || v > Integer.parseInt(range[1])) return false;
            } else if (!value.equals(p.getValue())) {
                return false;
            }
        }
        return true;
    }

    /** One user's moments (profile_user_id 0: everyone's), newest first. */
    private static JsonObject moments(ApiServer s, ApiServer.Call call) throws ApiServer.Fail {
        int profile = call.intParam("profile_user_id");
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : s.data.getAsJsonArray("moments")) {
            JsonObject m = e.getAsJsonObject();
            if (profile == 0 || num(m, "user_id") == profile) all.add(m);
        }
        all.sort(Comparator.comparing((JsonObject m) -> str(m, "time")).reversed());
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject m : page(s, all, call.page())) {
            JsonObject item = m.deepCopy();
            JsonObject poster = user(s, num(m, "user_id"));
            item.addProperty("nick_name", str(poster, "nick_name"));
            item.addProperty("avatar", str(poster, "avatar"));
            items.add(item);
        }
        return listOf(items);
    }

    /**
     * A greeting: free while free greetings last; then it costs accost_coin, which the balance must
     * cover (100009) and the user must confirm (400015, answered with pay=1).
     */
    private static JsonObject accost(ApiServer s, ApiServer.Call call) throws ApiServer.Fail {
        JsonObject target = user(s, call.intParam("chat_user_id"));
        JsonObject cfg = s.data.getAsJsonObject("config");
        if (num(call.me, "free_accost") > 0) {
            call.me.addProperty("free_accost", num(call.me, "free_accost") - 1);
        } else {
            int price = config(s, "accost_coin");
            if (num(call.me, "coins") < price) throw new ApiServer.Fail(100009, "金币不足，请先充值");
            if (!"1".equals(call.param("pay"))) {
                JsonObject ask = new JsonObject();
                ask.addProperty("gift_name", str(cfg, "gift_name"));
                ask.addProperty("coin", price);
                ask.addProperty("gift_show_image", str(cfg, "gift_show_image"));
                throw new ApiServer.Fail(400015, "免费搭讪次数已用完", ask);
            }
            call.me.addProperty("coins", num(call.me, "coins") - price);
        }
        markChatted(s, num(call.me, "user_id"), num(target, "user_id"));
        JsonObject sent = new JsonObject();
        sent.addProperty("gift_show_image", str(cfg, "gift_show_image"));
        return sent;
    }

    /**
     * Opens a chat: hosts (gender 0) need a verified identity and a greeting, men a real avatar; a
     * user who blocked the caller refuses it.
     */
    private static JsonObject startChat(ApiServer s, ApiServer.Call call) throws ApiServer.Fail {
        JsonObject target = user(s, call.intParam("chat_user_id"));
        for (JsonElement block : s.data.getAsJsonArray("blocks")) {
            if (block.getAsJsonArray().get(0).getAsInt() == num(target, "user_id")
                    && block.getAsJsonArray().get(1).getAsInt() == num(call.me, "user_id")) {
                throw new ApiServer.Fail(400020, "对方已拒绝接收你的消息");
            }
        }
        if (num(call.me, "gender") == 0) {
            if (num(call.me, "verified") != 1) throw new ApiServer.Fail(400005, "请先完成实名认证");
            if (!call.me.has("greetings")) throw new ApiServer.Fail(3000003, "请先设置打招呼内容");
        } else if (num(call.me, "real_avatar") != 1) {
            throw new ApiServer.Fail(400011, "请先完成真人头像认证");
        }
        markChatted(s, num(call.me, "user_id"), num(target, "user_id"));
        JsonObject chat = new JsonObject();
        chat.addProperty("im_account", str(target, "user_id"));
        chat.add("auto_msgs", call.me.has("greetings") ? call.me.get("greetings") : new JsonArray());
        return chat;
    }

    /** A video or voice call: needs a bound phone, a free and online callee, and a minute's coins. */
    private static JsonObject callVideo(ApiServer s, ApiServer.Call call) throws ApiServer.Fail {
        JsonObject host = user(s, call.intParam("host_user_id"));
        int price = num(host, "call_price");
        if (num(call.me, "phone_bound") != 1) throw new ApiServer.Fail(100010, "请先绑定手机号");
        if (num(host, "busy") == 1) throw new ApiServer.Fail(100013, "对方正在通话中，请稍后再试");
        if (num(host, "online_status") != 1) throw new ApiServer.Fail(100014, "对方不在线，暂时无法接通");
        if (price > 0 && num(call.me, "coins") == 0) throw new ApiServer.Fail(100007, "您的金币余额为0，请先充值");
        if (num(call.me, "coins") < price) throw new ApiServer.Fail(100008, "金币不足一分钟通话，请先充值");
        return callee(call.me, host, "call");
    }

    /**
     * A call's answer: the callee, whether they take voice calls (permit) and beauty (support_face),
     * as their data says, and the call's channel, named by kind, caller and callee.
     */
    static JsonObject callee(JsonObject me, JsonObject host, String kind) {
        JsonObject callee = new JsonObject();
        callee.addProperty("user_id", num(host, "user_id"));
        callee.addProperty("nick_name", str(host, "nick_name"));
        callee.addProperty("avatar", str(host, "avatar"));
        JsonObject channel = new JsonObject();
        channel.addProperty("channel", kind + "-" + num(me, "user_id") + "-" + num(host, "user_id"));
        JsonObject bean = new JsonObject();
        bean.add("user_info", callee);
        bean.addProperty("support_face", num(host, "support_face"));
        bean.addProperty("permit", num(host, "permit"));
        bean.add("jHConfig", channel);
        return bean;
    }
}
