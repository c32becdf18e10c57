// Stand-in for the RongCloud IM SDK's core listeners; see io.rong.imlib.RongIMClient.
package io.rong.imlib;

public interface IRongCoreListener {

    interface ConnectionStatusListener {
        /** In this order: 0 connecting, 1 connected, 3, 4, 8 and 9 the connection lost. */
        enum ConnectionStatus {
            CONNECTING, CONNECTED, SIGN_OUT, NETWORK_UNAVAILABLE, UNCONNECTED, TOKEN_INCORRECT,
            KICKED_OFFLINE_BY_OTHER_CLIENT, CONN_USER_BLOCKED, SUSPEND, TIMEOUT
        }

        void onChanged(ConnectionStatus status);
    }
}
