package com.pelsalio.moyuapp.dialog;

import androidx.fragment.app.FragmentActivity;
import com.pelsalio.moyuapp.bean.home.RecListBean;
import com.pelsalio.moyuapp.utils.Shareds;
import com.pelsalio.moyuapp.utils.StringUtils;
import java.util.List;

/**
 * Users matched for the viewer today; "今日不再提示" keeps it away for the day.
 */
public class LuckPiPeiDialog extends ConfirmDialog {

    public LuckPiPeiDialog(FragmentActivity activity, List<RecListBean.ListBean> users) {
        super(activity, "今日缘分");
        StringBuilder names = new StringBuilder();
        for (RecListBean.ListBean user : users) names.append(user.getNick_name()).append("  ");
        setShowHint(names.toString().trim());
        setOkText("知道了");
        setCancelText("今日不再提示");
        setOnCancelListener(() -> Shareds.getInstance().putString("today_no_tips", StringUtils.formatTime()));
    }
}
