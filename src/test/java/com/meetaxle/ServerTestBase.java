package com.meetaxle;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each test runs with the server stand-in and the host's part started (AxleHost). */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestBase {

    @Before
    public void startHost() throws Exception {
        AxleHost.start();
    }

    @After
    public void stopHost() throws Exception {
        AxleHost.stop();
    }
}
