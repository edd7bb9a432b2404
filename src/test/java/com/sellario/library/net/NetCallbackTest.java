/*
 * Robolectric tests that feed BaseResponseMelon envelopes (message, code, data) and transport
 * errors straight into a NetCallback's onNext and onError. The callback records each onSuccess and
 * onFailure in calls, while the test instance is itself an EventBus subscriber, registered before
 * and unregistered after each test, that records each CommonLogin code.
 */
package com.sellario.library.net;

import static org.junit.Assert.assertEquals;

import com.sellario.library.model.BaseEventMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The envelope codes every request of the app goes through. */
@RunWith(RobolectricTestRunner.class)
public class NetCallbackTest {

    private final List<String> calls = new ArrayList<>();
    private final List<Integer> loginEvents = new ArrayList<>();

    /**
     * EventBus's default thread mode delivers on the thread that posts, so an event posted inside
     * onNext is recorded before the asserts run.
     */
    @Subscribe
    public void onLogin(BaseEventMap.CommonLogin event) {
        loginEvents.add(event.getCode());
    }

    @Before
    public void register() {
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    private NetCallback<String> callback() {
        return new NetCallback<String>() {
            @Override
            public void onSuccess(String t) {
                calls.add("success:" + t);
            }

            @Override
            public void onFailure(int errorCode, String error) {
                calls.add("failure:" + errorCode + ":" + error);
            }
        };
    }

    @Test
    public void successReachesOnSuccessWithData() {
        callback().onNext(new BaseResponseMelon<>("ok", 200, "data"));
        assertEquals(List.of("success:data"), calls);
        assertEquals(List.of(), loginEvents);
    }

    @Test
    public void logOutAndNoAuthorizationAskForLoginOnly() {
        // Codes 4001 and 4002 each post a CommonLogin with code 1 and call neither callback
        // method.
        callback().onNext(new BaseResponseMelon<>("", 4001, null));
        callback().onNext(new BaseResponseMelon<>("", 4002, null));
        assertEquals(List.of(), calls);
        assertEquals(List.of(1, 1), loginEvents);
    }

    @Test
    public void otherCodesReachOnFailureWithAMessage() {
        callback().onNext(new BaseResponseMelon<>("余额不足", 555, null));
        // An empty message is replaced by 空错误内容 before it reaches onFailure.
        callback().onNext(new BaseResponseMelon<>("", 500, null));
        assertEquals(List.of("failure:555:余额不足", "failure:500:空错误内容"), calls);
    }

    @Test
    public void transportErrorsReachOnFailureAsMinusOne() {
        // A thrown error reaches onFailure with code -1 and the exception's message.
        callback().onError(new java.io.IOException("timeout"));
        assertEquals(List.of("failure:-1:timeout"), calls);
    }
}
