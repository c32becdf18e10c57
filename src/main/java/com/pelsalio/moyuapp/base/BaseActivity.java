/*
 * Template for screens: subclasses supply a layout id and an init body, and onCreate runs them in
 * a fixed order around view binding.
 */
package com.pelsalio.moyuapp.base;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pelsalio.moyuapp.R;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;

/**
 * Sets the screen's layout, binds its views and then calls init(). A screen that registered for
 * events is unregistered when it is destroyed.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Activity mContext;

    protected abstract int getLayoutId();

    protected abstract void init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The layout must be set before ButterKnife.bind, which looks the annotated views up in
        // it; init runs last so it can use bound fields.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /** For a screen with the plain title bar: shows the title, and the back button closes it. */
    protected void setPlainTitle(String title) {
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        // Like the line above, this needs its view in the layout, or findViewById returns null and
        // the call throws.
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }
}
