package com.pelsalio.moyuapp;

import android.widget.EditText;

import com.pelsalio.moyuapp.ui.login.LoginActivity;

import org.junit.Before;
import org.robolectric.Robolectric;

import java.io.IOException;

import host.Host;
import server.ApiServer;

/** Starts the API server stand-in with its data file's state for each test. */
public abstract class AppTestCase {

    protected ApiServer server;

    @Before
    public void startServer() throws IOException {
        server = ApiServer.start();
        server.reset();
    }

    /** Signs in through the sign-in screen as a user does. */
    protected LoginActivity signIn(String phone) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        login.findViewById(R.id.tv_login).performClick();
        Host.idle();
        return login;
    }
}
