/*
 * Lists the titles in the NewsSpeaker singleton's news queue and draws the item currently being
 * spoken in a highlight color. Tapping any title starts speech from that item.
 */
package com.ralrara.framework.activity.video;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ralrara.framework.R;
import com.ralrara.framework.activity.NyApplication;
import com.ralrara.framework.colorUI.widget.ColorTextView;
import com.ralrara.framework.util.NewsSpeaker;

class SpeechAdapter extends BaseAdapter {
    SpeechAdapter(SpeechActivity activity) {
        this.activity = activity;
    }

    final SpeechActivity activity;

    @Override
    public int getCount() {
        return NewsSpeaker.getInstance().newsList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        // A new row is inflated on every call, and convertView is not reused.
        View view = LayoutInflater.from(activity).inflate(R.layout.speech_item, null);
        ColorTextView tv = (ColorTextView) view.findViewById(R.id.tv_speech_title);
        tv.setText(NewsSpeaker.getInstance().newsList.get(i).title);
        // highlight the item currently being read
        if (i == NewsSpeaker.getInstance().currentIndex) {
            tv.setTextColor(Color.parseColor("#d32f24"));
            // Drawing the current item also asks the main activity's first fragment to show its
            // speech bar, so this repeats on every redraw of that row.
            NyApplication.getInstance().getMainActivity().getFirstFragment().showSpeechBar();
        }
        tv.setOnClickListener(new SpeechItemClickListener(this, i));
        return view;
    }
}
