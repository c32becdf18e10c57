// Part of the API server stand-in (see ApiServer): the signed-in user's profile, settings and
// lists, the me tab's content, and sign-out.
package server;

import static server.Home.num;
import static server.Home.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelsalio.moyuapp.base.api.ApiUrls;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiPredicate;

final class Me {

    private Me() {
    }

    static void register(ApiServer s) {
        s.on(ApiUrls.CHECK_IDENTITY, call -> {
            if (num(call.me, "verified") == 2) throw new ApiServer.Fail(400006, "实名认证审核中，请耐心等待");
            if (num(call.me, "verified") != 1) throw new ApiServer.Fail(400005, "请先完成实名认证");
            return new JsonObject();
        });
        s.on(ApiUrls.COIN_MY_INFO, call -> {
            JsonObject coin = new JsonObject();
            coin.addProperty("coin", num(call.me, "coins"));
            return coin;
        });
        s.on(ApiUrls.ME_FUNCTION_LIST, call -> {
            JsonArray list = new JsonArray();
            for (JsonElement f : cfg(s).getAsJsonObject("functions").getAsJsonArray(str(call.me, "gender"))) {
                JsonObject item = new JsonObject();
                item.addProperty("type", f.getAsJsonArray().get(0).getAsString());
                item.addProperty("name", f.getAsJsonArray().get(1).getAsString());
                list.add(item);
            }
            return withList(list);
        });
        s.on(ApiUrls.BANNER, call -> withList(cfg(s).getAsJsonArray("banners")));
        s.on(ApiUrls.UPDATE_POSTER, call -> {
            call.me.addProperty("avatar", str(cfg(s).getAsJsonObject("asset_host"), "image") + call.param("poster"));
            return new JsonObject();
        });
        s.on(ApiUrls.UPDATE_USER_INFO, call -> updateInfo(s, call));
        s.on(ApiUrls.AUTH_LOGOUT, call -> {
            s.forget(call.token);
            return new JsonObject();
        });
        s.on(ApiUrls.CASH_OUT_SWITCH, call -> {
            JsonObject sw = new JsonObject();
            sw.addProperty("switch", num(cfg(s), "cash_out_switch"));
            return sw;
        });
        s.on(ApiUrls.INVITATION_BIND_INFO, call -> {
            JsonObject info = new JsonObject();
            info.addProperty("invite_code", str(call.me, "invite_code"));
            info.addProperty("expired", num(call.me, "invite_expired"));
            return info;
        });
        s.on(ApiUrls.BIND_OTHER_INFO, call -> {
            JsonArray list = new JsonArray();
            list.add(account("phone", str(call.me, "phone").replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2")));
            if (call.me.has("binds")) {
                for (JsonElement b : call.me.getAsJsonArray("binds")) {
                    list.add(account(b.getAsString(), "wechat".equals(b.getAsString()) ? "微信" : "QQ"));
                }
            }
            return withList(list);
        });
        s.on(ApiUrls.AGREEMENT_URL, call -> {
            JsonObject agreement = new JsonObject();
            agreement.add("policy_info", cfg(s).get("agreement"));
            return agreement;
        });
        s.on(ApiUrls.ATTENTION_LIST, call -> users(s, call, (me, u) -> pair(s, "follows", me, u)));
        s.on(ApiUrls.FANS_LIST, call -> users(s, call, (me, u) -> pair(s, "follows", u, me)));
        s.on(ApiUrls.FOLLOW, call -> follow(s, call));
        s.on(ApiUrls.VISITOR_LIST, call -> users(s, call, (me, u) -> pair(s, "visits", u, me)));
        s.on(ApiUrls.FRIEND_LIST, call -> users(s, call, (me, u) -> pair(s, "follows", me, u) && pair(s, "follows", u, me)));
        s.on(ApiUrls.CALL_HISTORIES, call -> calls(s, call));
        s.on(ApiUrls.APP_CONFIG_INFO, call -> {
            JsonObject config = new JsonObject();
            for (String key : new String[]{"short_video", "dis_video_status", "clear_msg_minutes"}) {
                config.addProperty(key, num(cfg(s), key));
            }
            config.add("asset_host", cfg(s).get("asset_host"));
            return config;
        });
        s.on(ApiUrls.CHECK_QSN, call -> {
            JsonObject qsn = new JsonObject();
            qsn.addProperty("switchs", num(call.me, "qsn"));
            return qsn;
        });
        s.on(ApiUrls.LEAK_CALL, call -> leakCalls(s, call));
    }

    /** Follows the user, or unfollows one already followed; answers the user's page. */
    private static JsonObject follow(ApiServer s, ApiServer.Call call) throws ApiServer.Fail {
        JsonArray follow = new JsonArray();
        follow.add(num(call.me, "user_id"));
        follow.add(num(Home.user(s, call.intParam("user_id")), "user_id"));
        JsonArray follows = s.data.getAsJsonArray("follows");
        if (!follows.remove(follow)) follows.add(follow);
        return Home.detail(s, call);
    }

    /** Calls to the user that went unanswered and were not reported before. */
    private static JsonObject leakCalls(ApiServer s, ApiServer.Call call) throws ApiServer.Fail {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : s.data.getAsJsonArray("calls")) {
            JsonObject c = e.getAsJsonObject();
            if (num(c, "callee") != num(call.me, "user_id") || num(c, "duration") != 0 || c.has("reported")) continue;
            c.addProperty("reported", true);
            JsonObject caller = Home.user(s, num(c, "caller"));
            JsonObject item = new JsonObject();
            item.addProperty("user_id", num(caller, "user_id"));
            item.addProperty("nick_name", str(caller, "nick_name"));
            item.addProperty("avatar", str(caller, "avatar"));
            item.addProperty("call_type", num(c, "type"));
            item.addProperty("time", str(c, "time"));
            items.add(item);
        }
        return Home.listOf(items);
    }

    /** The user's calls, made or received, newest first, each with the other party. */
    private static JsonObject calls(ApiServer s, ApiServer.Call call) throws ApiServer.Fail {
        int me = num(call.me, "user_id");
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : s.data.getAsJsonArray("calls")) {
            JsonObject c = e.getAsJsonObject();
            if (num(c, "caller") != me && num(c, "callee") != me) continue;
            JsonObject other = Home.user(s, num(c, num(c, "caller") == me ? "callee" : "caller"));
            JsonObject item = new JsonObject();
            item.addProperty("user_id", num(other, "user_id"));
            item.addProperty("nick_name", str(other, "nick_name"));
            item.addProperty("avatar", str(other, "avatar"));
            item.addProperty("call_type", num(c, "type"));
            item.addProperty("duration", num(c, "duration"));
            item.addProperty("time", str(c, "time"));
            items.add(item);
        }
        items.sort((a, b) -> str(b, "time").compareTo(str(a, "time")));
        return Home.listOf(Home.page(s, items, call.page()));
    }

    static JsonObject cfg(ApiServer s) {
        return s.data.getAsJsonObject("config");
    }

    private static JsonObject withList(JsonArray list) {
        JsonObject out = new JsonObject();
        out.add("list", list);
        return out;
    }

    private static JsonObject account(String type, String name) {
        JsonObject account = new JsonObject();
        account.addProperty("type", type);
        account.addProperty("name", name);
        return account;
    }

    /** The signed-in user's own profile, with the counts of their lists. */
    static JsonObject profile(ApiServer s, JsonObject user) {
        JsonObject profile = user.deepCopy();
        int id = num(user, "user_id");
        profile.addProperty("user_profile_id", str(user, "user_id"));
        profile.addProperty("follow_num", count(s, "follows", 0, id));
        profile.addProperty("fans_num", count(s, "follows", 1, id));
        profile.addProperty("visit_num", count(s, "visits", 1, id));
        return profile;
    }

    private static int count(ApiServer s, String pairs, int side, int id) {
        int n = 0;
        for (JsonElement p : s.data.getAsJsonArray(pairs)) {
            if (p.getAsJsonArray().get(side).getAsInt() == id) n++;
        }
        return n;
    }

    /** Whether the pairs list holds [from, to]. */
    static boolean pair(ApiServer s, String pairs, int from, int to) {
        for (JsonElement p : s.data.getAsJsonArray(pairs)) {
            if (p.getAsJsonArray().get(0).getAsInt() == from && p.getAsJsonArray().get(1).getAsInt() == to) return true;
        }
        return false;
    }

    private static JsonObject users(ApiServer s, ApiServer.Call call, BiPredicate<Integer, Integer> related) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : s.data.getAsJsonArray("users")) {
            if (related.test(num(call.me, "user_id"), num(e.getAsJsonObject(), "user_id"))) {
                items.add(Home.item(s, e.getAsJsonObject(), call.me));
            }
        }
        return Home.listOf(Home.page(s, items, call.page()));
    }

    /** Sets the profile fields sent; sync_moment 1 also posts a new self-intro as a moment. */
    private static JsonObject updateInfo(ApiServer s, ApiServer.Call call) {
        for (String field : new String[]{"nick_name", "self_intro"}) {
            if (call.params.containsKey(field)) call.me.addProperty(field, call.param(field));
        }
        if ("1".equals(call.param("sync_moment")) && call.params.containsKey("self_intro")) {
            JsonArray moments = s.data.getAsJsonArray("moments");
            JsonObject moment = new JsonObject();
            moment.addProperty("moment_id", moments.size() + 1);
            moment.addProperty("user_id", num(call.me, "user_id"));
            moment.addProperty("content", call.param("self_intro"));
            moment.add("pics", new JsonArray());
            moment.addProperty("time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
            moments.add(moment);
        }
        return new JsonObject();
    }
}
