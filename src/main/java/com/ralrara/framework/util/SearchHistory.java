package com.ralrara.framework.util;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索历史记录
 */
public class SearchHistory {

    /**
     * 获取搜索历史
     *
     * @param context
     * @return
     */
    public static List<String> getSearchHistory(Context context) {
        // History is stored as one comma-separated string, newest first. A keyword that contains a
        // comma comes back as separate entries.
        String searchKeyword = PreferenceHelper.getInstance(context).getString("key_search_history_keyword", "");
        List<String> list = new ArrayList<String>();
        if (TextUtils.isEmpty(searchKeyword)) {
            return list;
        }
        String[] searchKeywords = searchKeyword.split(",");
        for (String keyword : searchKeywords) {
            list.add(keyword);
        }
        return list;
    }

    /**
     * 保存搜索历史
     *
     * @param context
     * @param keyword
     * @param list
     */
    public static void addSearchHistory(Context context, String keyword, List<String> list) {
        // The keyword is skipped when empty or when it occurs anywhere in the stored string,
        // including inside another entry. Removing index 4 before inserting at 0 keeps a five-item
        // list at five, and that list is what is stored.
        String stored = PreferenceHelper.getInstance(context).getString("key_search_history_keyword", "");
        if (!TextUtils.isEmpty(keyword) && !stored.contains(keyword)) {
            if (list.size() > 4) {
                list.remove(4);
            }
            list.add(0, keyword);
            saveSearchHistory(context, list);
        }
    }

    /**
     * 保存整个搜索历史列表
     *
     * @param context
     * @param records
     */
    public static void saveSearchHistory(Context context, List<String> records) {
        // A null list leaves the stored value unchanged. An empty list stores "".
        if (records != null) {
            StringBuilder string = new StringBuilder();
            boolean afterFirst = false;
            for (String item : records) {
                if (afterFirst) {
                    string.append(",");
                } else {
                    afterFirst = true;
                }
                string.append(item);
            }
            PreferenceHelper.getInstance(context).putString("key_search_history_keyword", string.toString());
        }
    }
}
