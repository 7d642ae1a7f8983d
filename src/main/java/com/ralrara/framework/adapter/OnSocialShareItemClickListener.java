/*
 * Callback for share list taps; SocialShareClickListener passes the tag "socialShare".
 */
package com.ralrara.framework.adapter;

import android.view.View;

public interface OnSocialShareItemClickListener
{
    void onItemClick(View view, int position, String tag);
}
