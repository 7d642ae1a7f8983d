package com.android.core;

import com.ralrara.framework.UrlConfig;
import com.ralrara.framework.model.BaseRespone;
import com.ralrara.framework.model.CommentBean;
import com.ralrara.framework.model.News;
import com.ralrara.framework.model.RegisterBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The app's own ApiClient calls get their answers from the news API stub. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientStubTest {

    @BeforeClass
    public static void startStubs() {
        stubs.Stubs.ensureStarted();
    }

    private static ApiClient client() {
        return ApiClient.getInstance(RuntimeEnvironment.getApplication());
    }

    private static HashMap<String, String> form(String... kv) {
        HashMap<String, String> map = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put(kv[i], kv[i + 1]);
        }
        return map;
    }

    @Test
    public void homeFeedFillsTheNewsBean() {
        Answer<News> answer = new Answer<>();
        client().getPathTyped(UrlConfig.categorySummaryUrl, News.class,
                new ArrayList<>(Arrays.asList("0", "1", "index.json")), answer);

        News news = answer.await();
        assertEquals(0, news.code);
        assertFalse(news.data.first.isEmpty());
        News.DATA.NewsItem group = news.data.arr.get(0);
        assertEquals("要闻", group.categoryName);
        News.DATA.NewsItem.NewsDetail detail = group.newsLst.get(0);
        assertTrue(detail.newsUrl, detail.newsUrl.startsWith(System.getProperty("ralrara.apiBaseUrl").replace("news-api/", "article/")));
        assertTrue(detail.publishTime > 0);
    }

    @Test
    public void commentNeedsTheLogInThatRegisteringGives() throws Exception {
        client().clearCache();
        Answer<BaseRespone> refused = new Answer<>();
        client().postFormTyped(UrlConfig.sendCommentUrl, BaseRespone.class, form("newsId", "2", "commentContent", "好"), refused);
        refused.await();
        assertEquals("401", refused.failure);

        Answer<String> sms = new Answer<>();
        client().postForm(UrlConfig.sendSmsUrl, form("mobile", "13900002222", "type", "1"), sms);
        assertTrue(sms.await(), sms.value.contains("\"code\":0"));
        String code;
        try (InputStream in = new URL(System.getProperty("ralrara.apiBaseUrl").replace("news-api/", "sms/13900002222")).openStream()) {
            code = new Scanner(in, StandardCharsets.UTF_8.name()).next();
        }
        Answer<RegisterBean> registered = new Answer<>();
        client().postFormTyped(UrlConfig.mobileRegUrl, RegisterBean.class,
                form("mobile", "13900002222", "validCode", code, "passwd", "secret"), registered);
        assertEquals(0, registered.await().code);
        assertTrue(client().hasCache());

        Answer<BaseRespone> sent = new Answer<>();
        client().postFormTyped(UrlConfig.sendCommentUrl, BaseRespone.class, form("newsId", "2", "commentContent", "好"), sent);
        assertEquals(0, sent.await().code);
        Answer<CommentBean> list = new Answer<>();
        client().getPathTyped(UrlConfig.commentUrl, CommentBean.class, new ArrayList<>(Arrays.asList("2", "get", "0", "100")), list);
        CommentBean.Data.CommentItem newest = list.await().data.arr.get(0);
        assertEquals("好", newest.commentContent);
        assertEquals(registered.value.data.nickName, newest.commentAuthor);
    }
}
