package stubs;

import stubs.market.MarketStub;
import stubs.news.NewsStub;

/**
 * Starts the stub servers once per JVM, on free ports of this machine, and sets the system
 * properties that point the app's hosts at them. Tests call ensureStarted() before the app's
 * classes read those properties.
 */
public final class Stubs {

    private Stubs() {
    }

    public static synchronized void ensureStarted() {
        // System properties are global to the JVM, while Robolectric may load this class more than once.
        if (System.getProperty("ralrara.apiBaseUrl") != null) {
            return;
        }
        String news = NewsStub.start(0).url();
        System.setProperty("ralrara.apiBaseUrl", news + "news-api/");
        System.setProperty("ralrara.probeUrl", news + "generate_204");
        // A host name: to an IP endpoint the OSS SDK puts "//key", which the JDK's HttpServer refuses.
        System.setProperty("ralrara.ossEndpoint", news.substring(0, news.length() - 1).replace("127.0.0.1", "localhost"));
        System.setProperty("ralrara.imageBaseUrl", news + "image/");
        String market = MarketStub.start(0).hostAndPort();
        System.setProperty("marketsdk.quoteServer", market);
        System.setProperty("marketsdk.quoteServer2", market);
        System.setProperty("marketsdk.dkServer", market);
    }
}
