/*
 * Takes a news article's HTML page, pulls out its paragraph text and passes it to
 * NewsSpeaker.speak. This is the step between loadCurrentNews and speech playback.
 */
package com.ralrara.framework.util;

import com.android.core.ResultListener;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

class NewsDetailCallback implements ResultListener {
    final NewsSpeaker owner;
    NewsDetailCallback(NewsSpeaker speaker) {
        super();
        owner = speaker;
    }

    @Override
    public void onSuccess(Object result) {
       this.parseDetail((String)result);
    }

    @Override
    public void onFailure(String message) {

    }

    public void parseDetail(String html) {
        try {
            Document doc =Jsoup.parse(html);
            Elements eDiv = doc.getElementsByClass("new_detail");
            // Paragraph texts are joined with no separator: two p elements "A." and "B." inside a
            // new_detail element give "A.B.". A page with no such element passes an empty string
            // to speak.
            String content = "";
            for (int i = 0; i < eDiv.size(); i++) {
                Elements items = eDiv.get(i).getElementsByTag("p");
                for (int j = 0; j < items.size(); j++) {
                    content += items.get(j).text();
                }
            }
            owner.speak(content);
        } catch (Exception e) {
           e.printStackTrace();
        }
    }
}
