/*
 * Launches the main activity under Robolectric and checks which address its bridge's web view
 * loaded.
 */
package com.norvino.onetrading;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void showsWebContentAtLocalhost() {
        // setup() runs create, start and resume first, so the page load happens before the check.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Assert.assertEquals("https://localhost", Shadows.shadowOf(activity.getBridge().getWebView()).getLastLoadedUrl());
    }
}
