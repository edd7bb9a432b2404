package com.alvatra.master;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.rules.ExternalResource;

import java.util.function.BooleanSupplier;

import server.BackendServer;

/** The backend stand-in for one test, on the port the app's base_server_url names. */
public class Backend extends ExternalResource {

    public BackendServer server;

    @Override
    protected void before() throws Exception {
        server = BackendServer.start(BackendServer.configuredPort());
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** Lets the main looper run until the check holds, while answers come from the server. */
    public static void await(BooleanSupplier check) throws InterruptedException {
        for (int i = 0; i < 400 && !check.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(true, check.getAsBoolean());
    }
}
