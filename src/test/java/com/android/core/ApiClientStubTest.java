/*
 * Posts a comment form to the configured comment URL with no session cookie. It then checks that
 * the listener's failure text is exactly the status code.
 */
package com.android.core;

import com.ralrara.framework.UrlConfig;
import com.ralrara.framework.model.BaseRespone;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;

/** A refused call reaches the listener as its HTTP status, which the callers test for "401". */
@RunWith(RobolectricTestRunner.class)
public class ApiClientStubTest {

    @BeforeClass
    public static void startStubs() {
        stubs.Stubs.ensureStarted();
    }

    @Test
    public void aCommentWithoutLogInFailsWith401() {
        ApiClient client = ApiClient.getInstance(RuntimeEnvironment.getApplication());
        // Clearing the cache removes any stored log-in cookie, so the request goes out without one
        // whatever earlier tests left behind.
        client.clearCache();
        HashMap<String, String> form = new HashMap<>();
        form.put("newsId", "2");
        form.put("commentContent", "好");
        Answer<BaseRespone> refused = new Answer<>();
        client.postFormTyped(UrlConfig.sendCommentUrl, BaseRespone.class, form, refused);
        // The return value is ignored here: a refused call leaves value null and sets only
        // failure.
        refused.await();
        assertEquals("401", refused.failure);
    }
}
