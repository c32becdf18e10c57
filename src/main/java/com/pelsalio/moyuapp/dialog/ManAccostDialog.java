package com.pelsalio.moyuapp.dialog;

import android.app.Activity;
import com.google.gson.Gson;
import com.pelsalio.moyuapp.bean.accost.ManAccostShowBean;
import com.pelsalio.moyuapp.bean.home.RecListBean;
import com.pelsalio.moyuapp.utils.SpUtils;
import java.util.List;

/**
 * Hosts online now, to greet; "不再提醒" keeps it away.
 */
public class ManAccostDialog extends ConfirmDialog {

    public ManAccostDialog(Activity activity, List<RecListBean.ListBean> users) {
        super(activity, "她们正在线");
        StringBuilder names = new StringBuilder();
        for (RecListBean.ListBean user : users) names.append(user.getNick_name()).append("  ");
        setShowHint(names.toString().trim());
        setOkText("知道了");
        setCancelText("不再提醒");
        setOnCancelListener(() -> SpUtils.put("man_accost_show_dialog", new Gson().toJson(new ManAccostShowBean(true))));
    }
}
