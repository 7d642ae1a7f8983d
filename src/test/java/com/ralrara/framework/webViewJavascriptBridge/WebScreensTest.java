/*
 * Robolectric tests that open the list and external web screens with chosen extras and check the
 * URL their web view was last asked to load, the header title, and what tapping a header button
 * starts or finishes. Every test builds its activity through one helper, and after a tap it idles
 * the main looper so work the tap posted has run before results are read.
 */
package com.ralrara.framework.webViewJavascriptBridge;

import com.ralrara.framework.Wait;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.ralrara.framework.R;
import com.ralrara.framework.UrlConfig;
import com.ralrara.framework.activity.find.ExternalWebActivity;
import com.ralrara.framework.activity.firstpage.ListWebActivity;
import com.ralrara.framework.activity.video.SpeechActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The web screens hand their URL to the web view (which loads nothing under Robolectric). */
@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {

    /**
     * Copies the extras of a bare intent onto one aimed at the screen class, then setup() takes
     * the activity through create, start and resume so its views and webView exist; the bound on T
     * lets tests read webView without a cast.
     */
    private static <T extends BaseWebViewActivity> T start(Class<T> screen, Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(extras);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void listWebShowsTheChannelPageTitleAndSpeechButton() {
        ListWebActivity activity = start(ListWebActivity.class, new Intent()
                .putExtra("url", UrlConfig.listUrl + "2").putExtra("title", "科技").putExtra("categoryId", "2"));
        assertEquals(UrlConfig.listUrl + "2", shadowOf(activity.webView).getLastLoadedUrl());
        assertEquals("科技", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        Wait.click(activity.findViewById(R.id.iv_right));
        shadowOf(Looper.getMainLooper()).idle();
        // Takes the next intent the activity started and removes it from the shadow's queue; it is
        // null when the tap started nothing, which would end the next line in a
        // NullPointerException.
        Intent speech = shadowOf(activity).getNextStartedActivity();
        assertEquals(SpeechActivity.class.getName(), speech.getComponent().getClassName());
        assertEquals("2", speech.getStringExtra("categoryId"));
    }

    @Test
    public void listWebWithoutTitleShowsThePageTitle() {
        ListWebActivity activity = start(ListWebActivity.class, new Intent().putExtra("url", UrlConfig.registerProUrl));
        // With no title extra the header falls back to the page's own title, and since no page
        // loads the test calls the chrome client's onReceivedTitle itself.
        shadowOf(activity.webView).getWebChromeClient().onReceivedTitle(activity.webView, "注册协议");
        assertEquals("注册协议", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void externalWebShowsItsUrlAndGoesBack() {
        ExternalWebActivity activity = start(ExternalWebActivity.class, new Intent().putExtra("url", "https://example.org/weather"));
        assertEquals("https://example.org/weather", shadowOf(activity.webView).getLastLoadedUrl());
        Wait.click(activity.findViewById(R.id.iv_left));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
