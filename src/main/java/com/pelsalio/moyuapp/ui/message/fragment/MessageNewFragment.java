/*
 * Builds the message screen from a ViewPager of four child fragments, a MagicIndicator tab strip
 * above it and a more button that opens a popup. initData fills the pager first and then builds
 * the indicator, which takes its tab count from mTitle, so mTitle and mFragments must list the
 * same four pages in the same order. Tapping a tab switches the page, records a UmEvent event for
 * some tabs and posts a RefreshCallListEvent carrying the tab index. MsgCallFragment uses that
 * event to reload its list. Selecting a page shows the more button only on the first page.
 */
package com.pelsalio.moyuapp.ui.message.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseFragment;
import com.pelsalio.moyuapp.event.RefreshCallListEvent;
import com.pelsalio.moyuapp.popwindow.MsgMorePopwindow;
import com.pelsalio.moyuapp.ui.message.adapter.MsgFragmentAdapter;
import com.pelsalio.moyuapp.utils.PUtil;
import com.pelsalio.moyuapp.utils.UmEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ScaleTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

import org.greenrobot.eventbus.EventBus;

public class MessageNewFragment extends BaseFragment {

    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @BindView(R.id.iv_msg_more)
    ImageView ivMsgMore;


    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Tab titles by position. Index 3 must stay the call list page, because MsgCallFragment and
     * addRepoint both test for index 3.
     */
    private List<String> mTitle = Arrays.asList("消息", "密友", "关注", "来电");
    private Activity mContext;
    private MsgFragmentAdapter mFragmentAdapter;
    private MsgMorePopwindow morePopwindow;
    @Override
    public void init() {
        mContext = getActivity();
    }

    @Override
    public void initData() {
        super.initData();
        initMsgFragment();
    }

    @Override
    public View initView() {
        return View.inflate(getActivity(), R.layout.fragment_msg_new, null);
    }


    private void initMagicIndicator() {
        mMagicIndicator.setPadding(0, 0, 0, PUtil.dip2px(5));
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitle.size();
            }

            //下划线
            @Override
            public IPagerIndicator getIndicator(Context context) {
                // In MODE_EXACTLY the underline has a fixed width of 12 dp rather than the title's
                // width. Its height is 5 dp and its corner radius is 2.5 dp, half the height, so
                // both ends are fully round.
                LinePagerIndicator indicator = new LinePagerIndicator(context, true);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 5));
                indicator.setLineWidth(UIUtil.dip2px(context, 12));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2.5));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {

                final ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);

                //右上角带红点的标题
                final BadgePagerTitleView badgeTitleView = new BadgePagerTitleView(context) {

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        super.onDeselected(index, totalCount);
                        //取消加粗
                        titleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }

                    @Override
                    public void onSelected(int index, int totalCount) {
                        super.onSelected(index, totalCount);
                        //选中加粗
                        titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    }
                };

                titleView.setText(mTitle.get(index));
                titleView.setTextSize(20);
                titleView.setNormalColor(Color.parseColor("#666666"));
                titleView.setPadding(PUtil.dip2px(5));
                titleView.setSelectedColor(Color.parseColor("#121E36"));
                // A tap records an event, moves the pager, posts the tapped index and removes the
                // tab's badge. The event is posted even when the tab is already selected, so
                // tapping the current call tab can still reload that list.
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        addRepoint(index);
                        mViewPager.setCurrentItem(index);
                        // Subscribers filter by index. MsgCallFragment acts only on index 3.
                        EventBus.getDefault().post(new RefreshCallListEvent(index));
                        badgeTitleView.setBadgeView(null);
                    }
                });
                badgeTitleView.setInnerPagerTitleView(titleView);
                return badgeTitleView;
            }

        });

        mMagicIndicator.setNavigator(commonNavigator);
        // Links the strip to the pager, so swipes move the underline and the selected title as
        // well as taps.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    }

    private void addRepoint(int index) {
        // Only indices 1 and 3 send an event. Indices 0 and 2 send nothing.
        if(index == 1){
            UmEvent.onEventObject("msg_loveclick", "密友列表", "密友详情");
        }else if(index == 3){
            UmEvent.onEventObject("msg_calllog", "通话记录", "点击-通话记录");
        }
    }

    private void initMsgFragment() {
        // Clearing first keeps a repeated initData from adding the four pages twice.
        mFragments.clear();
        mFragments.add(MsgListFragment.getInstance());
        mFragments.add(MsgFriendFragment.getInstance());
        mFragments.add(DliStarFragment.getInstance());
        mFragments.add(MsgCallFragment.getInstance());
        mFragmentAdapter = new MsgFragmentAdapter(getChildFragmentManager(), mFragments);
        mViewPager.setAdapter(mFragmentAdapter);
        // A limit of 4 covers the at most three pages away from any current page. The pager
        // therefore keeps every page built while the user swipes, instead of dropping the far
        // pages.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only the first page shows the more button. Moving to any other page hides it and
                // records a UmEvent event.
                if (position == 0) {
                    ivMsgMore.setVisibility(View.VISIBLE);
                } else {
                    ivMsgMore.setVisibility(View.GONE);
                    UmEvent.onEventObject(UmEvent.MESSAGE_PLAY_HISTORY,UmEvent.MESSAGE_FRAGMENT_NAME,UmEvent.MESSAGE_PLAY_HISTORY_NAME);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        initMagicIndicator();
    }

    @OnClick(R.id.iv_msg_more)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_msg_more:
                showMorePop();
                break;
        }
    }

    /**
     * The popup is created on first use and kept for reuse, and a tap while it is already showing
     * does nothing. The null check skips the tap when the fragment has no activity.
     */
    private void showMorePop() {
        if (getActivity() == null) {
            return;
        }
        if (morePopwindow == null) {
            morePopwindow = new MsgMorePopwindow(getActivity());
            morePopwindow.showAsDropDown(ivMsgMore);
        } else if (!morePopwindow.isShowing()) {
            morePopwindow.showAsDropDown(ivMsgMore);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a popup that is still showing, so it is not left on screen after the fragment
        // is destroyed.
        if (morePopwindow != null && morePopwindow.isShowing()) {
            morePopwindow.dismiss();
        }
    }
}
