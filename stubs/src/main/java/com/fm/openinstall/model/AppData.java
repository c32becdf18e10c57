// Stand-in for the OpenInstall SDK, an install-attribution service that is not rebuilt; see
// com.fm.openinstall.OpenInstall.
package com.fm.openinstall.model;

public class AppData {

    private final String channel;
    private final String data;

    public AppData(String channel, String data) {
        this.channel = channel;
        this.data = data;
    }

    public String getChannel() {
        return channel;
    }

    public String getData() {
        return data;
    }
}
