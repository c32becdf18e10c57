/*
 * Shows a home screen with a one-tab page pager, a styled tab strip and an image banner. init
 * attaches the pager adapter, wires the MagicIndicator to that pager, then sends the banner
 * request; every step uses the bound view fields. The request result feeds initBanner, which
 * either hides the banner or fills it with poster images. Each image's click position maps back to
 * the same list of entries, and a click opens that entry's link in a web view.
 */
package com.pelsalio.moyuapp.vestday.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.gson.Gson;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseFragment;
import com.pelsalio.moyuapp.bean.home.BannerBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.ui.web.CommonWebViewActivity;
import com.pelsalio.moyuapp.utils.GlideImageWhiteLoader;
import com.pelsalio.moyuapp.utils.PUtil;
import com.pelsalio.moyuapp.vestday.adapter.home.VestHomeTabAdapter;
import com.pelsalio.moyuapp.view.MyBanner;
import com.youth.banner.listener.OnBannerListener;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.pelsalio.moyuapp.base.api.ApiUrls;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ScaleTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

public class VestHomeFragment extends BaseFragment {
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.banner)
    MyBanner banner;
    /**
     * Tab titles. getCount and getTitleView both read this list, so its size sets the number of
     * tabs, here one.
     */
    private List<String> mTitle = Arrays.asList("精选");
    private VestHomeTabAdapter mHomePageAdapter;
    @Override
    public View initView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_vest_home_all, null);
    }

    @Override
    public void init() {
        mHomePageAdapter = new VestHomeTabAdapter(getChildFragmentManager(), 0);
        mViewPager.setAdapter(mHomePageAdapter);
        initMagicIndicator();

        getBanner();
    }

    /**
     * 获取banner
     */
    private void getBanner() {

        // FIRST_CACHE_THEN_REQUEST reads the reply stored under userBanner before asking the
        // network, and tag(this) labels the request with this fragment.
        OkGo.<LzyResponse<BannerBean>>post(ApiUrls.BANNER)
                .cacheKey("userBanner")
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<BannerBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<BannerBean>> response) {
                        // The reply can arrive after the fragment is detached or has lost its
                        // activity; in that case the views are left alone.
                        if (!isDetached() && mActivity != null) {
                            // A missing data object or missing list leaves the banner as it is,
                            // unlike an empty list, which initBanner hides.
                            if (response != null && response.body().data != null) {
                                if (response.body().data.getList() != null) {
                                    final List<BannerBean.ListBean> beanList = response.body().data.getList();
                                    initBanner(beanList);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 初始化Banner
     */
    private void initBanner(final List<BannerBean.ListBean> beans) {
        final List<String> imgList = new ArrayList<>();
        // A null or empty list takes the else branch, which sets the banner to GONE so it takes no
        // layout space.
        if (beans != null && beans.size() > 0) {
            Logger.d(" banner -- = " + beans.size());
            banner.setVisibility(View.VISIBLE);
            //设置图片加载器
            banner.setImageLoader(new GlideImageWhiteLoader());
            imgList.clear();
            // Posters are added in list order, so banner position n shows beans.get(n). With three
            // entries, tapping the second image gives position 1 and opens entry 1's link.
            for (BannerBean.ListBean listBean : beans) {
                imgList.add(listBean.getPoster());
            }

            //设置图片集合
            banner.setImages(imgList);
            banner.start();
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    // Because of the bounds check and the null jump_info check, a tap on an entry
                    // without jump info does nothing.
                    if (beans != null && position < beans.size()) {

                        if (beans.get(position).getJump_info() != null) {
                            Logger.d(" beanList = " + new Gson().toJson(beans.get(position)));

                            BannerBean.ListBean.JumpInfoBean jumpInfo = beans.get(position).getJump_info();
                            // Opens the in-app web view, passing the entry's link and title as the
                            // url and title extras.
                            Intent intent = new Intent(mActivity, CommonWebViewActivity.class);
                            intent.putExtra("url", jumpInfo.getLink());
                            intent.putExtra("title", jumpInfo.getTitle());
                            mActivity.startActivity(intent);
                        }
                    }
                }
            });
        } else {
            Logger.d(" banner -- >> null ");
            banner.setVisibility(View.GONE);
        }
    }


    private void initMagicIndicator() {
        // Adds 5 dp of bottom padding, the same as the indicator line's height.
        mMagicIndicator.setPadding(0, 0, 0, PUtil.dip2px(5.0F));
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        //adapter
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitle.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context, true);
                // MODE_EXACTLY draws the line at the fixed 12 dp width set below, not at the
                // title's width. The 2.5 dp radius is half the 5 dp height, so the line has fully
                // rounded ends.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 5.0));
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 12.0));
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 2.5));
                return linePagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                // The navigator receives the badge wrapper. Its overridden selection callbacks
                // first run the default handling, then switch the inner title between bold and
                // normal.
                final SimplePagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                final BadgePagerTitleView badgeView = new BadgePagerTitleView(context) {
                    @Override
                    public void onDeselected(int index, int totalCount) {
                        super.onDeselected(index, totalCount);
                        titleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }

                    @Override
                    public void onSelected(int index, int totalCount) {
                        super.onSelected(index, totalCount);
                        titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    }
                };
                titleView.setText(mTitle.get(position));
                titleView.setTextSize(20);
                titleView.setNormalColor(Color.parseColor("#666666"));
                titleView.setPadding(PUtil.dip2px(5.0F));
                titleView.setSelectedColor(Color.parseColor("#121E36"));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap switches to this tab's page and removes any badge shown on it.
                        mViewPager.setCurrentItem(position);
                        badgeView.setBadgeView(null);
                    }
                });
                badgeView.setInnerPagerTitleView(titleView);
                return badgeView;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and page-selection events to the indicator, so the line and
        // titles follow swipes.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    }
}
