/*
 * At start-up, decides whether to skip sign-in: a non-empty stored token sends the user straight
 * to MainActivity. Otherwise a tap on the login button posts the trimmed phone number to the login
 * endpoint. On success it saves the returned data through Shareds and moves to MainActivity. Both
 * paths finish this screen, so pressing back does not return to it.
 */
package com.pelsalio.moyuapp.ui.login;

import android.text.TextUtils;
import android.widget.EditText;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;
import com.pelsalio.moyuapp.base.api.ApiUrls;
import com.pelsalio.moyuapp.bean.login.LoginBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.ui.main.MainActivity;
import com.pelsalio.moyuapp.utils.Shareds;
import com.pelsalio.moyuapp.utils.ToastUtil;

/**
 * The launcher: signs in with a phone number, stores the session and opens the main screen. With
 * a session stored, it opens the main screen at once.
 */
public class LoginActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void init() {
        // A null or empty token counts as signed out.
        if (!TextUtils.isEmpty(Shareds.getInstance().getToken())) {
            MainActivity.toActivity();
            finish();
            // The return stops the view lookups below, because finish does not end init.
            return;
        }
        EditText etPhone = findViewById(R.id.et_phone);
        findViewById(R.id.tv_login).setOnClickListener(v -> login(etPhone.getText().toString().trim()));
    }

    private void login(String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast("请输入手机号");
            return;
        }
        // Tagging the request with this activity lets OkGo cancel it by tag. Only onSuccess is
        // overridden here.
        OkGo.<LzyResponse<LoginBean>>post(ApiUrls.LOGIN)
                .params("phone", phone)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<LoginBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<LoginBean>> response) {
                        Shareds.getInstance().setLogin(response.body().data);
                        MainActivity.toActivity();
                        finish();
                    }
                });
    }
}
