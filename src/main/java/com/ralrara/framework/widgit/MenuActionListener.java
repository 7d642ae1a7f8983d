/*
 * Callback that receives the chosen menu item's id and title.
 */
package com.ralrara.framework.widgit;

/**
 * Told which item of a menu ("socialShare" or "fontSetting") was chosen.
 */
public interface MenuActionListener {
    void onMenuAction(int itemId, String itemTitle);
}
