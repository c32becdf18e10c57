// Stand-in for the RongCloud IM SDK's core client; see io.rong.imlib.RongIMClient. Its listeners
// hear every connection status change.
package io.rong.imlib;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RongCoreClient {

    static final List<IRongCoreListener.ConnectionStatusListener> listeners = new CopyOnWriteArrayList<>();

    public static void addConnectionStatusListener(IRongCoreListener.ConnectionStatusListener listener) {
        listeners.add(listener);
    }

    public static void removeConnectionStatusListener(IRongCoreListener.ConnectionStatusListener listener) {
        listeners.remove(listener);
    }
}
