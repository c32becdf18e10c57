/*
 * Single hub between the IM client and the screens. The client calls onReceived or onChanged, each
 * wraps its argument into one post, and every registered Observer receives it synchronously on the
 * calling thread. Observers tell a Message from a ConnectionStatus by its type.
 */
package com.pelsalio.moyuapp.bean.main;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import java.util.Observable;
import java.util.Observer;

/**
 * Hands the app's notices to the screens that observe them: IM messages received and connection
 * statuses. Observers get MyObservable as the Observable.
 */
public class MessageEvent implements RongIMClient.ConnectionStatusListener, RongIMClient.OnReceiveMessageListener {

    public static class MyObservable extends Observable {
        void post(Object arg) {
            // notifyObservers does nothing unless the changed flag is set, and it clears that
            // flag, so every post sets it again.
            setChanged();
            notifyObservers(arg);
        }
    }

    /**
     * Created eagerly when the class loads, so every caller shares one observer list.
     */
    private static final MessageEvent INSTANCE = new MessageEvent();
    private final MyObservable observable = new MyObservable();

    public static MessageEvent getInstance() {
        return INSTANCE;
    }

    public void addObserver(Observer observer) {
        observable.addObserver(observer);
    }

    public void deleteObserver(Observer observer) {
        observable.deleteObserver(observer);
    }

    @Override
    public void onChanged(ConnectionStatus status) {
        observable.post(status);
    }

    @Override
    public boolean onReceived(Message message, int left) {
        observable.post(message);
        // The left count is ignored; each message is posted as it arrives.
        return false;
    }
}
