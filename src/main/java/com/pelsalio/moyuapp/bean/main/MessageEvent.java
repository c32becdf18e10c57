package com.pelsalio.moyuapp.bean.main;

import java.util.Observable;
import java.util.Observer;

/**
 * Hands the app's notices to the screens that observe them; observers get MyObservable as the
 * Observable.
 */
public class MessageEvent {

    public static class MyObservable extends Observable {
        void post(Object arg) {
            setChanged();
            notifyObservers(arg);
        }
    }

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

    /** Tells every observer. */
    public void post(Object arg) {
        observable.post(arg);
    }
}
