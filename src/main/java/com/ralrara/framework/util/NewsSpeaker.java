/*
 * Reads a list of news items aloud, one after another, through a single shared speech synthesizer
 * instance. init must run first to create the synthesizer and the list. playList or startAt then
 * sets the position and calls loadCurrentNews, which fetches the item's page; NewsDetailCallback
 * extracts the text and calls speak. After each piece, SpeakListener.onCompleted moves on to the
 * next chunk or the next item. The public fields hold this shared playback state, and
 * SpeakListener reads and changes them directly.
 */
package com.ralrara.framework.util;

import android.content.Context;

import com.android.core.ApiClient;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;
import com.ralrara.framework.activity.NyApplication;
import com.ralrara.framework.model.News;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewsSpeaker {
    public ArrayList<News.DATA.NewsItem.NewsDetail> newsList;
    public News.DATA.NewsItem.NewsDetail currentNews;
    public int currentIndex;
    public SpeechSynthesizer synthesizer;
    public String currentTitle;
    /**
     * Holds the pieces of the current article when it is longer than 300 characters; chunkIndex
     * points at the piece being spoken.
     */
    public ArrayList<String> chunks = new ArrayList<>();
    public boolean chunked;
    public  int speechRate=1;
    public  boolean speaking=false;
    int chunkIndex;
    PlaybackCallback callback;
    private  static NewsSpeaker instance;
    private SynthesizerListener listener = new SpeakListener(this);
    private NewsSpeaker(){};

    public static  NewsSpeaker getInstance(){
        if(instance==null)
            instance=new NewsSpeaker();
        return instance;
    }
    /**
     * Clears the chunk state first so the new item starts at its first piece. The index must lie
     * within newsList.
     */
    public void startAt(int index){
        currentIndex=index;
        chunked=false;
        chunkIndex=0;
        chunks.clear();
        try {
            loadCurrentNews();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
    public void init(Context context)
    {
        synthesizer = SpeechSynthesizer.createSynthesizer(context, null);
        synthesizer.setParameter(SpeechConstant.VOICE_NAME, "xiaoyan");
        synthesizer.setParameter(SpeechConstant.SPEED, "50");
        synthesizer.setParameter(SpeechConstant.VOLUME, "80");
        synthesizer.setParameter(SpeechConstant.ENGINE_TYPE, "cloud");
        newsList=new ArrayList<News.DATA.NewsItem.NewsDetail>();
    }
    public void setCallback(PlaybackCallback callback)
    {
        this.callback=callback;
    }
    public void speak(String text) {
        if(callback!=null)
            callback.onPreparing();
        // Texts longer than 300 characters are spoken in 300-character chunks
        if(text.length()>300) {
            chunked = true;
            chunks.clear();
            // For a 650-character text the loop gives pieces 0-300, 300-600 and 600-650, and it
            // stops once i*300 reaches the length.
            for(int i=0;i*300<text.length();i++){
                if(text.length()>(i+1)*300)
                     chunks.add(text.substring(i*300,(i+1)*300));
                else
                    chunks.add(text.substring(i*300,text.length()));
            }
            // Starts from the piece at chunkIndex, which callers reset to 0. SpeakListener sends
            // each later piece back through speak; since a piece is at most 300 characters, it
            // goes straight to the synthesizer and no new chunks are built.
            synthesizer.startSpeaking(chunks.get(chunkIndex), listener);
        }
        else
            synthesizer.startSpeaking(text, listener);
    }
    public void playList(List<News.DATA.NewsItem.NewsDetail> list) {
        newsList.clear();
        newsList.addAll(list);
        chunked=false;
        chunks.clear();
        chunkIndex=0;
        currentIndex=0;
        try {
            loadCurrentNews();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
    public void reset(){
        synthesizer.stopSpeaking();
        currentNews=null;
        newsList.clear();
        currentIndex=0;
        currentTitle=null;
        chunked=false;
        chunks.clear();
        chunkIndex=0;
        speechRate=1;
        speaking=false;
    }
    /**
     * Does the same as reset, except that currentTitle is kept.
     */
    public void stop(){
        synthesizer.stopSpeaking();
        currentNews=null;
        newsList.clear();
        currentIndex=0;
        chunked=false;
        chunks.clear();
        chunkIndex=0;
        speechRate=1;
        speaking=false;
    }
    public void loadCurrentNews() throws InterruptedException {
        // Throws if newsList is empty or currentIndex is out of range, so playList needs a
        // non-empty list.
        currentNews=newsList.get(currentIndex);
        HashMap<String, String> params = new HashMap<>();
        // The request is asynchronous: speech starts only when NewsDetailCallback receives the
        // page.
        ApiClient.getInstance(NyApplication.getInstance()).getQuery(currentNews.newsUrl, params, new NewsDetailCallback(this));
    }
    public void pause(){
        // Only pause checks for a missing synthesizer; the other controls assume init has already
        // run.
        if(synthesizer!=null) {
            synthesizer.pauseSpeaking();
            speaking=false;
        }
    }
    public void resume(){
        synthesizer.resumeSpeaking();
        speaking=true;
    }
    public void destroy(){
        synthesizer.stopSpeaking();
        synthesizer.destroy();
        reset();
        // Clearing the instance makes the next getInstance build a fresh object, and that object
        // needs init again.
        instance=null;
    }
}
