/*
 * Builds every web-page and API endpoint address as a static string when the class is first
 * loaded. API endpoints append a path to apiBaseUrl, which comes from the ralrara.apiBaseUrl
 * system property or the default shown. That property must therefore be set before anything
 * touches this class, and later changes to it have no effect. Page addresses are fixed in the same
 * way, by concatenation with baseUrl at load time.
 */
package com.ralrara.framework;

public class UrlConfig {

    /**
     * Static initializers run in textual order, so this must stay above every field that
     * concatenates it.
     */
    private static String apiBaseUrl = System.getProperty("ralrara.apiBaseUrl", "http://api.newsportal.example:7180/news-api/");
    /**
     * Public and non-final, but the page URLs below copy its value at class load, so reassigning
     * it later changes none of them.
     */
    public static String baseUrl = "http://m.newsportal.example/newsweb/";
    /**
     * Ends with the query key and '=', so callers append the value; category 2 gives baseUrl +
     * "list.html?category=2".
     */
    public static String listUrl = baseUrl + "list.html?category=";
    public static String searchListUrl = baseUrl + "list.html?searchkey=";
    public static String labelListUrl = baseUrl + "list.html?label=";
    public static String registerProUrl = baseUrl + "register_pro.html";
    /**
     * Query strings appended to an image URL to request a resize to width 300, or 500 on the next
     * line.
     */
    public static String thumbWidth300Suffix = "?x-oss-process=image/resize,w_300";
    public static String thumbWidth500Suffix = "?x-oss-process=image/resize,w_500";
    public static String specialUrl=baseUrl+"special.html?subjectId=";

    public final static String sendSmsUrl = apiBaseUrl + "sms/send";
    public final static String mobileRegUrl = apiBaseUrl + "user/mobile/reg";
    public final static String mobileLoginUrl = apiBaseUrl + "user/mobile/login";
    public final static String thirdLoginUrl = apiBaseUrl + "user/third/login";

    public final static String feedbackUrl = apiBaseUrl + "about/feedback";
    public final static String changeHeadImgUrl = apiBaseUrl + "user/change/head/img";
    public final static String changeBaseInfoUrl = apiBaseUrl + "user/change/baseinfo";
    public final static String mobileBindUrl = apiBaseUrl + "user/mobile/bind";
    public final static String mobileChangeBindUrl = apiBaseUrl + "user/mobile/changebind";
    public final static String forgetPasswdUrl = apiBaseUrl + "user/mobile/passwd/forget";
    public final static String resetPasswdUrl = apiBaseUrl + "user/mobile/passwd/reset";
    public final static String singleCategoryUrl = apiBaseUrl + "news/category/single";
    public final static String categorySummaryUrl = apiBaseUrl + "news/category/summary";
    public final static String newsListUrl = apiBaseUrl + "news/news/lst";
    public final static String hubUserListUrl = apiBaseUrl + "hub/user/lst";
    public final static String hubUserUrl = apiBaseUrl + "hub/user";
    public final static String videoPlayListUrl = apiBaseUrl + "news/videoplay/lst";
    public final static String vrListUrl = apiBaseUrl + "news/vr/lst";

    public final static String socialBindListUrl = apiBaseUrl + "about/social/bind/lst";
    public final static String socialBindMainUrl = apiBaseUrl + "about/social/bind/main";
    public final static String socialBindCancelUrl = apiBaseUrl + "about/social/bind/cancle";

    public final static String updateUrl = apiBaseUrl + "about/update";
    public final static String hubPlayWatchUrl = apiBaseUrl + "hub/play/watch";
    public final static String logoutUrl = apiBaseUrl + "user/logout";
    public final static String sendCommentUrl = apiBaseUrl + "news/comment/send";
    public final static String myLabelUrl = apiBaseUrl + "lable/my";

    public final static String userLabelUrl = apiBaseUrl + "lable/user";
    public final static String commentUrl = apiBaseUrl + "news/comment";
    public final static String newsLabelUrl = apiBaseUrl + "lable/news";

    public final static String labelCategorySummaryUrl = apiBaseUrl + "lable/category/summary";
    public final static String labelNewsNameUrl = apiBaseUrl + "lable/news/name";
    public final static String browseNewsUrl = apiBaseUrl + "news/news/browse";
    public final static String recommendNewsListUrl = apiBaseUrl + "news/news/recommend/lst";
    public final static String ossBucketUrl = apiBaseUrl + "about/oss/bucket";
    /**
     * Same path as changeHeadImgUrl, so both names reach one endpoint.
     */
    public final static String changeAvatarUrl = apiBaseUrl + "user/change/head/img";
}
