/*
 * Same flow as LuckPiPeiDialog. OK posts a QuickChatBean with the gender flag, the users' IM
 * accounts and the greetings. Cancel instead saves a ManAccostShowBean built from true, as JSON
 * under man_accost_show_dialog through SpUtils. That stored value is built from the flag alone,
 * not from today's date.
 */
package com.pelsalio.moyuapp.dialog;

import android.app.Activity;
import com.google.gson.Gson;
import com.pelsalio.moyuapp.bean.accost.ManAccostShowBean;
import com.pelsalio.moyuapp.bean.home.RecListBean;
import com.pelsalio.moyuapp.eventbean.ChatAutoBean;
import com.pelsalio.moyuapp.eventbean.QuickChatBean;
import com.pelsalio.moyuapp.utils.Shareds;
import com.pelsalio.moyuapp.utils.SpUtils;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

/**
 * Hosts online now; "一键搭讪" sends each of them the viewer's greetings, and "不再提醒" keeps it away.
 */
public class ManAccostDialog extends ConfirmDialog {

    public ManAccostDialog(Activity activity, List<RecListBean.ListBean> users, List<ChatAutoBean> greetings) {
        super(activity, "她们正在线");
        StringBuilder names = new StringBuilder();
        List<String> accounts = new ArrayList<>();
        // Nicknames are joined by two spaces and then trimmed. Accounts keep the list's order, one
        // per user, duplicates included.
        for (RecListBean.ListBean user : users) {
            names.append(user.getNick_name()).append("  ");
            accounts.add(user.getIm_account());
        }
        setShowHint(names.toString().trim());
        setOkText("一键搭讪");
        // Gender is read when OK is tapped; without stored user info, the flag is false.
        setOnSureListener(() -> EventBus.getDefault().post(new QuickChatBean(
                Shareds.getInstance().getMyInfo() != null && Shareds.getInstance().getMyInfo().getGender() == 1, accounts, greetings)));
        setCancelText("不再提醒");
        setOnCancelListener(() -> SpUtils.put("man_accost_show_dialog", new Gson().toJson(new ManAccostShowBean(true))));
    }
}
