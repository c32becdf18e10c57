/*
 * Process-wide entry point. onCreate publishes the instance and sets library defaults; initSDK and
 * initFU are left for the caller to run later. Once initSDK has run, incoming IM messages pass
 * from the IM client into MessageEvent and on to its observers, which include unreadWatcher.
 */
package com.pelsalio.moyuapp;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.pelsalio.moyuapp.bean.main.MessageEvent;
import com.pelsalio.moyuapp.utils.MsgHelper;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.Observer;

import beauty.BeautyRenderer;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

public class MyApplication extends Application {

    /**
     * Null until onCreate runs, so a getInstance call made earlier returns null.
     */
    private static MyApplication instance;
    private BeautyRenderer videoManager;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
        // Lists that load more show the classic "loading more" footer.
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    /**
     * Joins what the program needs once signed in: IM messages and statuses go to MessageEvent's
     * observers, and a received message refreshes the unread conversations.
     */
    public void initSDK() {
        RongIMClient.setOnReceiveMessageListener(MessageEvent.getInstance());
        // Observable ignores an observer it already holds, so calling initSDK twice does not cause
        // two refreshes per message.
        MessageEvent.getInstance().addObserver(unreadWatcher);
    }

    /**
     * Field initializers run during construction, so this is set before initSDK reads it; any
     * other notice MessageEvent posts is ignored here.
     */
    private final Observer unreadWatcher = (o, arg) -> {
        if (arg instanceof Message) MsgHelper.refresh();
    };

    /** Starts the beauty renderer for video calls. */
    public void initFU() {
        // Each call builds a new renderer and drops the old one; videoManager() returns null until
        // this has run once.
        videoManager = new BeautyRenderer(this);
    }

    public BeautyRenderer videoManager() {
        return videoManager;
    }
}
