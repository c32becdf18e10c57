/*
 * Reads the private conversations from RongIMClient, keeps those with unread messages, and looks
 * up the first one's user on the server. It then rebuilds mList and posts MsgTopEvent so listeners
 * can read the list again. Nothing is posted until the lookup answers, except when nothing is
 * unread, which posts at once.
 */
package com.pelsalio.moyuapp.utils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.base.api.ApiUrls;
import com.pelsalio.moyuapp.bean.home.ItemUserInfoBean;
import com.pelsalio.moyuapp.bean.message.MsgTopBean;
import com.pelsalio.moyuapp.bean.message.MsgTopEvent;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

/**
 * The conversations with unread messages, newest first. Only the first is looked up, so it has
 * its user's name and avatar; the others show their IM account.
 */
public class MsgHelper {

    /**
     * Replaced as a whole on each refresh. Shareds.clear empties it in place.
     */
    public static List<MsgTopBean> mList = new ArrayList<>();

    /** Reads them again from the IM client and posts MsgTopEvent. */
    public static void refresh() {
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                // Keeps the client's order, so unread.get(0) is the first unread conversation the
                // client returned.
                List<Conversation> unread = new ArrayList<>();
                for (Conversation c : conversations) {
                    if (c.getUnreadMessageCount() > 0) unread.add(c);
                }
                // With nothing unread, the list is emptied and listeners are told without any
                // server call.
                if (unread.isEmpty()) {
                    mList = new ArrayList<>();
                    EventBus.getDefault().post(new MsgTopEvent());
                    return;
                }
                OkGo.<LzyResponse<ItemUserInfoBean>>post(ApiUrls.USER_DETAIL)
                        .params("user_id", unread.get(0).getTargetId())
                        .execute(new JsonCallback<LzyResponse<ItemUserInfoBean>>(false) {
                            @Override
                            public void onSuccess(Response<LzyResponse<ItemUserInfoBean>> response) {
                                ItemUserInfoBean user = response.body().data;
                                List<MsgTopBean> list = new ArrayList<>();
                                for (Conversation c : unread) {
                                    // An identity comparison marks the first conversation. For
                                    // example, unread accounts A and B with 3 and 1 unread give A
                                    // with its nick and avatar, and B with its own account and a
                                    // null avatar.
                                    boolean known = c == unread.get(0);
                                    list.add(new MsgTopBean(c.getTargetId(), known ? user.getNick_name() : c.getTargetId(),
                                            known ? user.getAvatar() : null, c.getUnreadMessageCount()));
                                }
                                // The new list replaces the old one only once it is complete.
                                mList = list;
                                EventBus.getDefault().post(new MsgTopEvent());
                            }
                        });
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        }, Conversation.ConversationType.PRIVATE);
    }
}
