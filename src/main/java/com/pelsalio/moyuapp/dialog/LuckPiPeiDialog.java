/*
 * Lists today's matched users by nickname and offers a one-tap greeting. OK posts a QuickChatBean
 * with a gender flag, the users' IM accounts and the greetings, for a subscriber elsewhere to
 * send. Cancel stores today's formatted date under today_no_tips as a plain string, not as JSON.
 */
package com.pelsalio.moyuapp.dialog;

import androidx.fragment.app.FragmentActivity;
import com.pelsalio.moyuapp.bean.home.RecListBean;
import com.pelsalio.moyuapp.eventbean.ChatAutoBean;
import com.pelsalio.moyuapp.eventbean.QuickChatBean;
import com.pelsalio.moyuapp.utils.Shareds;
import com.pelsalio.moyuapp.utils.StringUtils;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

/**
 * Users matched for the viewer today; "一键搭讪" sends each of them the viewer's greetings, and
 * "今日不再提示" keeps it away for the day.
 */
public class LuckPiPeiDialog extends ConfirmDialog {

    public LuckPiPeiDialog(FragmentActivity activity, List<RecListBean.ListBean> users, List<ChatAutoBean> greetings) {
        super(activity, "今日缘分");
        StringBuilder names = new StringBuilder();
        List<String> accounts = new ArrayList<>();
        // Names are joined with two spaces and then trimmed, so users A and B give "A  B". An
        // empty list gives an empty hint and no accounts. Accounts keep the list's order.
        for (RecListBean.ListBean user : users) {
            names.append(user.getNick_name()).append("  ");
            accounts.add(user.getIm_account());
        }
        setShowHint(names.toString().trim());
        setOkText("一键搭讪");
        // The flag is true only when stored user info exists and its gender is 1; a missing
        // profile gives false. It is computed when OK is tapped, not at construction.
        setOnSureListener(() -> EventBus.getDefault().post(new QuickChatBean(
                Shareds.getInstance().getMyInfo() != null && Shareds.getInstance().getMyInfo().getGender() == 1, accounts, greetings)));
        setCancelText("今日不再提示");
        setOnCancelListener(() -> Shareds.getInstance().putString("today_no_tips", StringUtils.formatTime()));
    }
}
