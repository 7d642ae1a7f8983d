package com.ralrara.framework.widgit;

/**
 *  监听分享设置的事件
 */
public interface ShareFontListener {

    /**
     * 当选中字体模式或点击分享项时触发
     */
    void onItemSelected(int position, String item);
}
