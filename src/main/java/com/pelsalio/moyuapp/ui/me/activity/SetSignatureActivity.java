/*
 * Lets the user edit a self-introduction and save it to the server. init reads the cached profile
 * from Shareds, fills the edit box and the counter, and wires the listeners. The save button trims
 * the text, refuses a blank value and passes it to updateUserInfo. updateUserInfo posts the value
 * together with a sync flag taken from the toggle's selected state. Only a successful response
 * writes the new intro back into the cached profile and closes the screen.
 */
package com.pelsalio.moyuapp.ui.me.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;
import com.pelsalio.moyuapp.base.api.ApiUrls;
import com.pelsalio.moyuapp.bean.base.CommonBean;
import com.pelsalio.moyuapp.bean.login.LoginBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.utils.Shareds;
import com.pelsalio.moyuapp.utils.ToastUtil;

import com.orhanobut.logger.Logger;

public class SetSignatureActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.edit_signature)
    EditText edit_signature;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_pub_to_dynamic)
    TextView tvPubToDynamic;
    /**
     * Cached profile read once in init; the same object is changed and stored back in onSuccess,
     * so other readers of Shareds see the new intro.
     */
    private LoginBean.UserInfoBean myInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_signature;
    }

    @Override
    protected void init() {
        myInfo = Shareds.getInstance().getMyInfo();
        // isEmpty covers both a null and an empty intro; in that case the box and the counter keep
        // whatever the layout gives them.
        if (!TextUtils.isEmpty(myInfo.getSelf_intro())) {
            edit_signature.setText(myInfo.getSelf_intro());
            // The counter shows the raw length over 50, e.g. an intro of 12 characters shows
            // "12/50".
            tv_count.setText(myInfo.getSelf_intro().length() + "/50");
        }
        // The sync toggle starts selected, so a save sends sync_moment = 1 unless the user taps it
        // off first.
        tvPubToDynamic.setSelected(true);
        edit_signature.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recounted after every edit from the untrimmed text, so leading or trailing
                // spaces are counted here even though save trims them.
                tv_count.setText(s.toString().length() + "/50");
            }

        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tv_save.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Trimming first means input made only of spaces counts as empty and is refused
                // with a toast, with no request sent.
                if (edit_signature.getText().toString().trim().length() == 0) {
                    ToastUtil.showToast("请输入个性签名");
                    return;
                }
                updateUserInfo("self_intro", edit_signature.getText().toString().trim());
            }
        });
        tvPubToDynamic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvPubToDynamic.setSelected(!tvPubToDynamic.isSelected());
            }
        });
    }

    private void updateUserInfo(String type, final String value) {
        // The toggle's selected state becomes 1 or 0 for the sync_moment parameter.
        int selected = tvPubToDynamic.isSelected() ? 1 : 0;
        Logger.d(" selected =  " + selected);
        // Tagged with this activity so the request can be cancelled by tag, with caching off so
        // every save reaches the server.
        OkGo.<LzyResponse<CommonBean>>post(ApiUrls.UPDATE_USER_INFO)
                .params(type, value)
                .params("sync_moment", selected)
                .cacheMode(CacheMode.NO_CACHE)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<CommonBean>>() {

                    @Override
                    public void onSuccess(Response<LzyResponse<CommonBean>> response) {
                        // value is the trimmed text, so the cached profile holds exactly what was
                        // sent.
                        myInfo.setSelf_intro(value);
                        Shareds.getInstance().setMyInfo(myInfo);
                        finish();
                    }

                    // The default handling shows the server's reason; the screen stays open with
                    // the text kept, and the cached profile keeps the old intro.
                    @Override
                    public void onError(Response<LzyResponse<CommonBean>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                });
    }

    /**
     * Back and the back icon both just finish, dropping any unsaved text.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
