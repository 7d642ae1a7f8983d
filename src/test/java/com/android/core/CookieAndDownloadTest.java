/*
 * Starts an HTTP server on a free loopback port whose handler answers by path, then drives
 * ApiClient against it. One test logs in for a cookie and checks that it is persisted, sent back
 * with a platform header and removed by clearCache. One downloads a file and a 404 page. One feeds
 * an HTML page to the typed GET and POST calls. Handler fields are static and volatile because the
 * server thread writes them while the test thread reads them.
 */
package com.android.core;

import android.app.Application;

import com.ralrara.framework.model.BaseRespone;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The log-in cookie, the file download and non-JSON answers, against a small local HTTP server. */
@RunWith(RobolectricTestRunner.class)
public class CookieAndDownloadTest {
    static HttpServer server;
    static String base;
    static volatile String cookieSeen;
    static volatile String platformSeen;
    /**
     * Download body, filled with 7s in setup so that the saved bytes can be compared exactly; its
     * 5000 bytes are also the expected progress total.
     */
    static final byte[] apk = new byte[5000];

    static class Handler implements HttpHandler {
        @Override
        public void handle(HttpExchange exchange) throws IOException {
            String path = exchange.getRequestURI().getPath();
            // Any path not matched below gets an empty JSON object with status 200.
            byte[] body = "{}".getBytes("UTF-8");
            int status = 200;
            if (path.equals("/login")) {
                // Path=/ lets the client send the cookie back to /me on the same host.
                exchange.getResponseHeaders().add("Set-Cookie", "sid=abc; Path=/");
            } else if (path.equals("/me")) {
                cookieSeen = exchange.getRequestHeaders().getFirst("Cookie");
                platformSeen = exchange.getRequestHeaders().getFirst("platform");
            } else if (path.equals("/ralrara.apk")) {
                body = apk;
            } else if (path.equals("/page")) {
                body = "<html><body>ok</body></html>".getBytes("UTF-8");
            } else if (path.equals("/gone.apk")) {
                body = "<html><body>404 Not Found</body></html>".getBytes("UTF-8");
                status = 404;
            }
            // The exact body length is sent, which is the total that the download test expects
            // progress to report.
            exchange.sendResponseHeaders(status, body.length);
            OutputStream out = exchange.getResponseBody();
            out.write(body);
            out.close();
        }
    }

    @BeforeClass
    public static void startServer() throws IOException {
        Arrays.fill(apk, (byte) 7);
        // Port 0 takes any free port, and base is built from the port actually bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new Handler());
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    @Test
    public void logInCookieIsKeptAcrossRestartsAndSentUntilCleared() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Each test has its own Application: build the client on this one.
        Field instance = ApiClient.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        ApiClient client = ApiClient.getInstance(app);
        // Starting from an empty store lets hasCache prove that the log-in added the cookie.
        client.clearCache();
        assertFalse(client.hasCache());

        Answer<String> login = new Answer<>();
        client.postForm(base + "/login", new HashMap<String, String>(), login);
        login.await();
        assertTrue(client.hasCache());
        // a restarted app reads the same store
        assertEquals("abc", new Cache.ClientCache(app).getStore().getAll().get(0).value());

        Answer<String> me = new Answer<>();
        client.getQuery(base + "/me", new HashMap<String, String>(), me);
        me.await();
        assertEquals("sid=abc", cookieSeen);
        assertEquals("10", platformSeen);

        client.clearCache();
        assertFalse(client.hasCache());
        // A fresh ClientCache shows that the cookie left the persisted store and not only memory.
        assertTrue(new Cache.ClientCache(app).getStore().getAll().isEmpty());
    }

    @Test
    public void downloadWritesTheFileAndReportsProgress() throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "ralrara.apk");
        Answer<File> answer = new Answer<>();
        ApiClient.getInstance(RuntimeEnvironment.getApplication()).download(base + "/ralrara.apk", "", file.getPath(), answer);

        // await returns the value given to onSuccess, which must be the File for the requested
        // path.
        assertEquals(file, answer.await());
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
        // Progress is read after completion, so only the last onProgress call counts: total and
        // current both equal the 5000-byte body.
        assertEquals(5000, answer.total);
        assertEquals(5000, answer.current);

        // An error answer saves nothing and reports the failure.
        File gone = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gone.apk");
        Answer<File> missing = new Answer<>();
        ApiClient.getInstance(RuntimeEnvironment.getApplication()).download(base + "/gone.apk", "", gone.getPath(), missing);
        missing.await();
        // The 404 answer has a body but is not saved, and the failure is the client's fixed
        // download message rather than the status.
        assertEquals("下载失败", missing.failure);
        assertNull(missing.value);
        assertFalse(gone.exists());
    }

    @Test
    public void aPageThatIsNoJsonReachesTheListenerAsAParseError() {
        ApiClient client = ApiClient.getInstance(RuntimeEnvironment.getApplication());
        Answer<BaseRespone> get = new Answer<>();
        // A 200 answer with an HTML body fails in the JSON parser, and both GET and POST must
        // report the same parse-error message.
        client.getPathTyped(base + "/page", BaseRespone.class, new ArrayList<String>(), get);
        get.await();
        assertEquals("数据解析异常", get.failure);
        Answer<BaseRespone> post = new Answer<>();
        client.postFormTyped(base + "/page", BaseRespone.class, new HashMap<String, String>(), post);
        post.await();
        assertEquals("数据解析异常", post.failure);
    }
}
