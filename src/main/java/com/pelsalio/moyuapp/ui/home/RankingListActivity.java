/*
 * Plain titled screen on activity_plain with no starter; callers build the intent themselves.
 */
package com.pelsalio.moyuapp.ui.home;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;

/**
 * The ranking screen.
 */
public class RankingListActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain;
    }

    @Override
    protected void init() {
        setPlainTitle("排行榜");
    }
}
