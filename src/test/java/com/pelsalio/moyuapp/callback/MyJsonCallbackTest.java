/*
 * Feeds MyJsonCallback an Observable with one answer or with an error, and records each callback
 * it makes in calls. The recorded order is always onSuccess or onFailed first, then onFinish. ret
 * 0 passes data to onSuccess. Any other ret shows res_info as a toast and passes it, with the ret,
 * to onFailed. A stream error reports the network message with code -1.
 */
package com.pelsalio.moyuapp.callback;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

@RunWith(RobolectricTestRunner.class)
public class MyJsonCallbackTest {

    private final List<String> calls = new ArrayList<>();

    private final MyJsonCallback<String> callback = new MyJsonCallback<String>() {
        @Override
        public void onSuccess(String data) {
            calls.add("success " + data);
        }

        @Override
        public void onFailed(String msg, int code) {
            calls.add("failed " + msg + " " + code);
        }

        @Override
        public void onFinish() {
            calls.add("finish");
        }
    };

    /**
     * Sets ret, res_info and data straight on the fields, in the shape the server's answers are
     * parsed into.
     */
    private static LzyResponse<String> answer(int ret, String resInfo, String data) {
        LzyResponse<String> response = new LzyResponse<>();
        response.ret = ret;
        response.res_info = resInfo;
        response.data = data;
        return response;
    }

    @Test
    public void retZeroReachesOnSuccess() {
        // just emits on the subscribing thread, so calls is complete by the time subscribe
        // returns.
        Observable.just(answer(0, "", "ok")).subscribe(callback);
        assertEquals(List.of("success ok", "finish"), calls);
    }

    @Test
    public void otherRetToastsAndFails() {
        Observable.just(answer(100001, "该手机号未注册", null)).subscribe(callback);
        assertEquals("该手机号未注册", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("failed 该手机号未注册 100001", "finish"), calls);
    }

    @Test
    public void transportErrorFailsWithMinusOneAndFinishes() {
        // The IOException's own message is not passed on; onFailed gets the fixed network message
        // and -1.
        Observable.<LzyResponse<String>>error(new IOException("reset")).subscribe(callback);
        assertEquals(List.of("failed 网络异常，请检查网络。 -1", "finish"), calls);
    }
}
