/*
 * Forwards a tap on a share row to the adapter's OnSocialShareItemClickListener with the row
 * position and the tag "socialShare". When no listener is set, the tap is ignored.
 */
package com.ralrara.framework.adapter;

import android.view.View;

class SocialShareClickListener implements View.OnClickListener
{
    final SocialShareRvAdapter adapter;
    final int position;

    SocialShareClickListener(SocialShareRvAdapter adapter, int position)
    {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view)
    {
        if (adapter.listener != null)
            adapter.listener.onItemClick(view, position, "socialShare");
    }
}
