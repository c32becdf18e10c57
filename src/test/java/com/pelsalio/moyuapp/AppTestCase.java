/*
 * Gives every Robolectric test a known starting point and the helpers that drive screens the way a
 * user does. Before each test it zeroes the click guard's clock, moves the main looper past the
 * tab guard, starts and resets the server, and clears the IM server and the call state. After each
 * test it drains the looper and takes every activity it started through to destroy. launch and
 * startController record each controller for that teardown. signIn keeps the intent of the screen
 * it opened in signedInScreen. tap, settle and waitFor move the looper's clock and call Host.idle,
 * so requests and delayed work have ended before a test asserts.
 */
package com.pelsalio.moyuapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.pelsalio.moyuapp.base.adapter.BaseRecyclerMoreAdapter;
import com.pelsalio.moyuapp.bean.home.ItemUserInfoBean;
import com.pelsalio.moyuapp.session.CallManager;
import com.pelsalio.moyuapp.ui.login.LoginActivity;
import com.pelsalio.moyuapp.utils.ClickUtils;
import com.pelsalio.moyuapp.utils.Shareds;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import host.Host;
import io.rong.imlib.InProcessImServer;
import io.rong.imlib.RongIMClient;
import server.ApiServer;

/** Starts the API server stand-in with its data file's state for each test, and the IM service empty. */
public abstract class AppTestCase {

    /**
     * Started and reset before every test. Tests change its data, such as server.data's config or
     * an entry found with server.find, before they open the screen that reads it.
     */
    protected ApiServer server;
    /**
     * Holds every controller that startController built, in start order, so destroyActivities can
     * finish each one after the test.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    /** The screen that the last sign-in opened, taken off the started activities. */
    protected Intent signedInScreen;

    @Before
    public void startServer() throws Exception {
        // The clock starts again with each test; the last tap's time would block the first taps.
        Field lastClick = ClickUtils.class.getDeclaredField("lastClickTime");
        // setAccessible lets reflection write the field whatever access it declares; the set below
        // passes null as its target because the field is static.
        lastClick.setAccessible(true);
        lastClick.set(null, 0L);
        // A device's clock is long past the main screen's 500 ms tab guard; Robolectric's starts near 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        server = ApiServer.start();
        // reset after start puts the data back to its file's state, so edits made by the previous
        // test don't carry over.
        server.reset();
        // The IM server and the call manager are reached statically, so messages and a call state
        // left by an earlier test are wiped here.
        InProcessImServer.clear();
        CallManager.getInstance().setCallState(CallManager.STATE_IDLE);
    }

    @After
    public void destroyActivities() {
        // Animations still running would hold the animation clock for the next test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        for (ActivityController<?> controller : controllers) {
            // Each activity goes on to onDestroy before the next test begins, so none stays in a
            // resumed state across tests.
            controller.pause().stop().destroy();
        }
    }

    /** Starts the activity as the system does and lets its requests finish. */
    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        return startController(type, intent).get();
    }

    /** Starts the activity as launch does, answering its controller for later intents and lifecycle steps. */
    protected <T extends Activity> ActivityController<T> startController(Class<T> type, Intent intent) {
        // setup() runs create, start, post-create, resume and visible in order, as a system launch
        // does.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        // Lets the requests the screen fired while starting be answered before the caller looks at
        // it.
        Host.idle();
        return controller;
    }

    /** Signs out, then signs in through the sign-in screen as a user does. */
    protected LoginActivity signIn(String phone) {
        // Clearing the stored session first signs out any earlier user, so LoginActivity shows its
        // form and does not forward straight on.
        Shareds.getInstance().clear();
        LoginActivity login = launch(LoginActivity.class, null);
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        login.findViewById(R.id.tv_login).performClick();
        Host.idle();
        // The screen that the sign-in asked to start. It is null when the sign-in was refused, and
        // the failing-phone tests assert exactly that.
        signedInScreen = nextStartedActivity();
        return login;
    }

    /** Hosts pages in a ViewPager, as the home tab hosts its pages. */
    protected ViewPager hostPages(Function<FragmentActivity, FragmentStatePagerAdapter> adapter) {
        FragmentActivity host = launch(FragmentActivity.class, null);
        ViewPager pager = new ViewPager(host);
        // The pager needs an id before the FragmentStatePagerAdapter can attach fragments to it;
        // generateViewId gives one that no other view in the host uses.
        pager.setId(View.generateViewId());
        host.setContentView(pager);
        pager.setAdapter(adapter.apply(host));
        // Lets the page fragments be created and their first requests answered.
        settle();
        return pager;
    }

    /** Hosts a fragment in a screen of its own. */
    protected <F extends Fragment> F hostFragment(F fragment) {
        FragmentActivity host = launch(FragmentActivity.class, null);
        // commitNow adds the fragment to the content frame at once, so its view exists when this
        // method returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        settle();
        return fragment;
    }

    /** Runs the main thread until the condition holds, for work that other threads finish. */
    protected void waitFor(BooleanSupplier condition) {
        // Wall-clock limit of ten seconds. The condition is checked before each idle, so one that
        // already holds returns without idling.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Host.idle();
        }
    }

    /** A tap, after the double-tap guard's interval, and what follows it. */
    protected void tap(View view) {
        // The clock moves forward before the click and not after it, so two taps in a row are
        // always at least a second apart on the guard's clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        Host.idle();
    }

    /** Lets animations and delayed work run, with the requests they start and what those delay. */
    protected void settle() {
        // Two rounds, because delayed work can start requests whose answers schedule more delayed
        // work. Each round moves the clock 3 s and then lets requests finish, so a chain deeper
        // than two rounds is left unfinished.
        for (int i = 0; i < 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            Host.idle();
        }
    }

    /** The row that shows the user of that nick name, scrolled into view. */
    protected RecyclerView.ViewHolder row(RecyclerView list, String nickName) {
        int i = position(list, nickName);
        // Scrolling only asks for a layout. The 500 ms of looper time lets that layout run, so the
        // holder exists; findViewHolderForAdapterPosition returns null for a row still off-screen.
        list.scrollToPosition(i);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return list.findViewHolderForAdapterPosition(i);
    }

    /** The list position of the user of that nick name. */
    @SuppressWarnings("unchecked")
    protected int position(RecyclerView list, String nickName) {
        // The cast requires the list's adapter to be a BaseRecyclerMoreAdapter of users; any other
        // adapter throws ClassCastException.
        List<ItemUserInfoBean> users = ((BaseRecyclerMoreAdapter<ItemUserInfoBean>) list.getAdapter()).getDatas();
        for (int i = 0; i < users.size(); i++) {
            // The first match wins when two users share a nick name.
            if (users.get(i).getNick_name().equals(nickName)) return i;
        }
        throw new AssertionError(nickName + " not listed");
    }

    /** Sets the server's startup dialogs to these types, in this order, for both genders. */
    protected void startupDialogs(String... types) {
        JsonArray dialogs = new JsonArray();
        for (String type : types) {
            // Each entry is shown, has trigger_num 0 and covers genders 0 and 1. For example,
            // startupDialogs("a", "b") gives two entries in that order. The type is placed into
            // the JSON unescaped, so it must hold no quote marks.
            dialogs.add(JsonParser.parseString("{\"type\":\"" + type + "\",\"show\":1,\"trigger_num\":0,\"gender\":[0,1]}"));
        }
        // Replaces the whole dialogs array, so only the last call's list counts. It has to run
        // before the screen loads the config.
        server.data.getAsJsonObject("config").add("dialogs", dialogs);
    }

    /** Connects the IM client with the signed-in user's IM token, as the main screen does. */
    protected void connectIm() {
        // The callbacks ignore the result; tests check the connection afterwards through
        // RongIMClient's current user id.
        RongIMClient.connect(Shareds.getInstance().getIm_Token(), new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode errorCode) {
            }

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus status) {
            }
        });
        Host.idle();
    }

    /**
     * Each call takes one intent off the application's queue of started activities, oldest first,
     * and returns null once the queue is empty. Tests also call it only to throw away an intent
     * they don't check, so that the next call reads the intent they do check.
     */
    protected Intent nextStartedActivity() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
