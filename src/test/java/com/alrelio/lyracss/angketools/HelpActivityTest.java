/*
 * Follows the privacy dialog's user agreement link from the splash screen into the help screen and
 * checks what that screen shows. The span's click yields the intent, HelpActivity is built from
 * it, and the test checks the loaded asset URL, the toolbar title and the hidden text view. It
 * also checks that the packaged page itself contains the title text.
 */
package com.alrelio.lyracss.angketools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The web page screen with the privacy dialog's user agreement, a shipped asset. */
@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {

    /**
     * Runs both before and after each test, so singletons left by an earlier test neither shape
     * this one nor outlive it.
     */
    @Before
    @After
    public void reset() {
        AppState.reset();
    }

    @Test
    public void theUserAgreementLinkLoadsTheShippedAsset() throws Exception {
        // the intent that the privacy dialog's 《服务协议》 link starts
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        new AppDialogHelper.UserAgreementSpan(splash).onClick(splash.getWindow().getDecorView());
        Intent intent = shadowOf(splash).getNextStartedActivity();

        HelpActivity help = Robolectric.buildActivity(HelpActivity.class, intent).setup().get();
        String url = "file:///android_asset/useragreement.html";
        assertEquals(url, shadowOf(help.mBinding.webView).getLastLoadedUrl());
        assertEquals("用户协议", help.mBinding.toolbar.getTitle().toString());
        assertEquals(View.GONE, help.mBinding.textView.getVisibility());
        try (InputStream page = RuntimeEnvironment.getApplication().getAssets().open("useragreement.html")) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("用户协议"));
        }
    }
}
