package com.ralrara.framework.util;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PreferenceHelperTest {

    @Test
    public void avatarIsOneValueWhateverNameWritesOrReadsIt() {
        PreferenceHelper prefs = PreferenceHelper.getInstance(RuntimeEnvironment.getApplication());
        prefs.saveHeadImg("http://img/login.png");
        assertEquals("http://img/login.png", prefs.getHeadImgUrl());
        assertEquals("http://img/login.png", prefs.getUserAvatarUrl());

        prefs.setUserAvaterUrl("http://img/upload.png");
        assertEquals("http://img/upload.png", prefs.getHeadImgUrl());
        assertEquals("http://img/upload.png", prefs.getUserAvaterUrl());
    }
}
