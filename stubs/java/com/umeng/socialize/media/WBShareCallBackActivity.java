// Stand-in for Umeng social share/sign-in (com.umeng.socialize, not served): the activity that
// receives Weibo's share callback. With no Weibo app to answer, it only closes itself.
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

public class WBShareCallBackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
