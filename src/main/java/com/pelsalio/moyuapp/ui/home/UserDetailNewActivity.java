/*
 * Shows one user's profile by id. init decides from the id whether this is the viewer's own page,
 * loads the moments fragment and requests the detail, which showUser renders. onClick routes taps:
 * chat, greeting and follow each send one request and act on the reply, and the video button
 * passes CallManager's state check and the video permission check before callVideo starts the
 * call. Every request is tagged with the activity.
 */
package com.pelsalio.moyuapp.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.gavin.view.flexible.FlexibleLayout;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;
import com.pelsalio.moyuapp.base.api.ApiUrls;
import com.pelsalio.moyuapp.bean.base.ChatAccostBean;
import com.pelsalio.moyuapp.bean.home.ItemUserInfoBean;
import com.pelsalio.moyuapp.bean.home.StartChatBean;
import com.pelsalio.moyuapp.bean.message.CallBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.callback.MyServerException;
import com.pelsalio.moyuapp.dialog.AccostDialog;
import com.pelsalio.moyuapp.session.AppConstants;
import com.pelsalio.moyuapp.session.CallManager;
import com.pelsalio.moyuapp.ui.home.adapter.UserDetailFlexAdapter;
import com.pelsalio.moyuapp.ui.me.activity.SetSignatureActivity;
import com.pelsalio.moyuapp.ui.message.activity.ChatActivity;
import com.pelsalio.moyuapp.utils.PermissionUtils;
import com.pelsalio.moyuapp.utils.Shareds;
import com.pelsalio.moyuapp.utils.ToastUtil;
import com.pelsalio.moyuapp.view.LineWaveVoiceView;
import com.to.aboomy.pager2banner.Banner;

/**
 * A user's page: who they are, their moments, and follow, chat, greet and video call buttons. On
 * the user's own page, the signature and the edit buttons edit the profile instead.
 */
public class UserDetailNewActivity extends BaseActivity {

    /**
     * Views of activity_user_detail_new; init and showUser use them directly, so they must be set
     * before init runs.
     */
    FlexibleLayout mFlexibleLayout;
    NestedScrollView mScrollView;
    LinearLayout clBottom;
    RecyclerView rvGift;
    TextView tvGiftMore;
    LinearLayout llAddTags;
    SuperTextView stvseewechat;
    SuperTextView stvsetwechat;
    SuperTextView stvhaswechat;
    SuperTextView stvtrueidcard;
    ImageView ivaliavrtrue;
    TextView tvTitleTags;
    RecyclerView rvTags;
    Banner mBanner;
    TextView mTvUsername;
    SuperTextView mTvAttention;
    SuperTextView stvage;
    SuperTextView stvonline;
    SuperTextView stvcity;
    SuperTextView stvtli;
    TextView tvID;
    TextView mTvMeiliLevel;
    TextView tvHqLevel;
    RecyclerView mRvMoment;
    TextView mTvIsReal;
    TextView mTvIsHead;
    TextView mTvIsPhone;
    TextView mTvIsWx;
    TextView mTvGift;
    SuperTextView tv_sign;
    RelativeLayout rlwechatrview;
    TextView tvTitleGift;
    TextView tvTitleMoment;
    LinearLayout llMoment;
    TextView tvTitleVerfy;
    FrameLayout flEdit;
    LinearLayout llMl;
    TextView tvLevelTitle;
    LinearLayout llHq;
    TextView flVideo;
    LinearLayout llAddMoment;
    LinearLayout llVoice;
    LinearLayout llvoiceme;
    LineWaveVoiceView lvv;
    TextView tvVoiceTime;
    ImageView ivNoteEdit;
    ImageView ivGIft;
    TextView tvCouponNote;
    TextView tvTitleSocial;
    TextView tveditbaseinfo;
    RecyclerView rvSocial;
    LinearLayout llAddSocial;
    TextView tvTitleLove;
    RecyclerView rvLoveTags;
    LinearLayout llLoveTags;
    RelativeLayout rlplaypricerview;
    TextView tvplprice;

    /**
     * The viewed user's id from the "user_id" extra; 0 when the extra is missing.
     */
    private int userId;

    /**
     * Uses the given context with no new-task flag, so it should be an activity.
     */
    public static void toActivity(Context context, int userId) {
        context.startActivity(new Intent(context, UserDetailNewActivity.class).putExtra("user_id", userId));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_detail_new;
    }

    @Override
    protected void init() {
        userId = getIntent().getIntExtra("user_id", 0);
        // Own page: clBottom is hidden and both edit entries are shown; for anyone else only the
        // follow button is made visible.
        if (userId == Shareds.getInstance().getUserId()) {
            clBottom.setVisibility(View.GONE);
            flEdit.setVisibility(View.VISIBLE);
            tveditbaseinfo.setVisibility(View.VISIBLE);
        } else {
            mTvAttention.setVisibility(View.VISIBLE);
        }
        // The moments fragment is given the same id as the page.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_moment_list, new UserDynamicListFragment(userId))
                .commit();
        OkGo.<LzyResponse<ItemUserInfoBean>>post(ApiUrls.USER_DETAIL)
                .params("user_id", userId)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<ItemUserInfoBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<ItemUserInfoBean>> response) {
                        // A reply that arrives after the screen started finishing is dropped, so a
                        // closing screen's views are not filled.
                        if (!isFinishing()) showUser(response.body().data);
                    }
                });
    }

    private void showUser(ItemUserInfoBean user) {
        mTvUsername.setText(user.getNick_name());
        // The age gets a suffix; online_status 1 shows the online badge and any other value hides
        // it.
        stvage.setText(user.getAge() + "岁");
        stvcity.setText(user.getCity());
        stvonline.setVisibility(user.getOnline_status() == 1 ? View.VISIBLE : View.GONE);
        tvID.setText("ID: " + user.getUser_id());
        // Gender 0 gets one level label and every other gender the other, followed by the level
        // number.
        mTvMeiliLevel.setText((user.getGender() == 0 ? "魅力" : "财富") + user.getLevel());
        // An empty or null intro shows placeholder text instead.
        tv_sign.setText(TextUtils.isEmpty(user.getSelf_intro()) ? "暂无签名~" : user.getSelf_intro());
        // real_avatar 1 shows the real-avatar mark; any other value hides it.
        mTvIsReal.setVisibility(user.getReal_avatar() == 1 ? View.VISIBLE : View.GONE);
        mTvAttention.setText(user.getIs_follow() == 1 ? "已关注" : "关注");
        // The tag list is set up only when there are tags; otherwise rvTags keeps no adapter and
        // stays empty.
        if (user.getTags() != null && !user.getTags().isEmpty()) {
            // The adapter is also given the tag count when built.
            UserDetailFlexAdapter tagsAdapter = new UserDetailFlexAdapter(this, user.getTags().size());
            rvTags.setLayoutManager(new FlexboxLayoutManager(this));
            rvTags.setAdapter(tagsAdapter);
            tagsAdapter.updateItems(user.getTags());
        }
    }

    /**
     * Click handler for the page's buttons, switched by view id; ids not listed do nothing.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.fl_msg:
                startChat();
                break;
            case R.id.fldsahn:
                greet();
                break;
            case R.id.tv_attention:
                follow();
                break;
            case R.id.tv_sign:
                // Editing the signature is only offered on the viewer's own page; elsewhere the
                // tap is ignored.
                if (userId == Shareds.getInstance().getUserId()) startActivity(new Intent(this, SetSignatureActivity.class));
                break;
            case R.id.fl_edit:
            case R.id.tveditbaseinfo:
                UserEditInfoActivity.toActivity(this);
                break;
            case R.id.fl_video:
                // If a call is already in progress the tap does nothing; otherwise the video
                // permission is checked, and callVideo runs only when it is granted.
                CallManager.getInstance().checkCallState(isCalling -> {
                    if (!isCalling) {
                        PermissionUtils.checkVideoPermission(this, granted -> {
                            if (granted) {
                                callVideo();
                            } else {
                                ToastUtil.showToast(AppConstants.NO_VIDEO_PERMISSION_TIP);
                            }
                        });
                    }
                });
                break;
        }
    }

    private void startChat() {
        // Asks the server to open the chat, then opens ChatActivity with the returned IM account.
        OkGo.<LzyResponse<StartChatBean>>post(ApiUrls.START_CHAT)
                .params("chat_user_id", userId)
                .params("from", "6")
                .tag(this)
                .execute(new JsonCallback<LzyResponse<StartChatBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<StartChatBean>> response) {
                        Intent intent = new Intent(mContext, ChatActivity.class);
                        intent.putExtra("im_account", response.body().data.getIm_account());
                        // Without auto messages no extras bundle is added, so ChatActivity finds
                        // no auto_bean.
                        if (response.body().data.getAutoMsgs() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("auto_bean", response.body().data.getAutoMsgs());
                            intent.putExtras(bundle);
                        }
                        startActivity(intent);
                    }
                });
    }

    /** Follows the user, or unfollows one already followed; the button shows which. */
    private void follow() {
        // The button text comes from the reply's is_follow, so it shows what the server recorded
        // rather than a guess from the tap.
        OkGo.<LzyResponse<ItemUserInfoBean>>post(ApiUrls.FOLLOW)
                .params("user_id", userId)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<ItemUserInfoBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<ItemUserInfoBean>> response) {
                        mTvAttention.setText(response.body().data.getIs_follow() == 1 ? "已关注" : "关注");
                    }
                });
    }

    private void greet() {
        // On success only a toast shows; the paid case is handled in onError.
        OkGo.<LzyResponse<ChatAccostBean>>post(ApiUrls.CHAT_ACCOST)
                .params("chat_user_id", userId)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<ChatAccostBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<ChatAccostBean>> response) {
                        ToastUtil.showToast("打招呼成功");
                    }

                    @Override
                    public void onError(Response<LzyResponse<ChatAccostBean>> response) {
                        // The base error handling runs first; the dialog then opens only for a
                        // server error whose data is a ChatAccostBean.
                        super.onError(response);
                        // 400015 carries the paid greeting to confirm.
                        if (response.getException() instanceof MyServerException
                                && ((MyServerException) response.getException()).getData() instanceof ChatAccostBean) {
                            ChatAccostBean bean = (ChatAccostBean) ((MyServerException) response.getException()).getData();
                            // The dialog gets the greeting, the target id and the fixed value 1;
                            // its listener shows the same toast as a direct success.
                            AccostDialog dialog = new AccostDialog(mContext, bean, userId, 1);
                            dialog.setListener(() -> ToastUtil.showToast("打招呼成功"));
                            dialog.show();
                        }
                    }
                });
    }

    private void callVideo() {
        // Sends the host id as a string with CALL_FROM; the reply's user info and config then
        // start the call.
        OkGo.<LzyResponse<CallBean>>post(ApiUrls.CALL_VIDEO)
                .params("host_user_id", String.valueOf(userId))
                .params("from", AppConstants.CALL_FROM)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<CallBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<CallBean>> response) {
                        CallBean data = response.body().data;
                        // support_face 1 turns face support on; it is set before sendVideoCall so
                        // the call screen opened there already sees it.
                        CallManager.getInstance().setSupportFace(data.getSupport_face() == 1);
                        // Passing CALL_FROM, not the fast match value, makes sendVideoCall open
                        // VideoCallActivity.
                        CallManager.getInstance().sendVideoCall(data.getUser_info(), AppConstants.CALL_FROM, data.jHConfig);
                    }
                });
    }
}
