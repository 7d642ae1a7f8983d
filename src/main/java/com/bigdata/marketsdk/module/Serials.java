/*
 * Wraps a list of FenShiDatas entries together with two count values, which Gson reads from the
 * hyphenated keys before-count and after-count.
 */
package com.bigdata.marketsdk.module;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 分时数据bean(k线)
 */

public class Serials {

    /**
     * The counts are kept as strings, so a caller has to parse them before doing any arithmetic.
     */
    @SerializedName("before-count")
    private String before_count;
    @SerializedName("after-count")
    private String after_count;
    private List<FenShiDatas> data;

    public String getBefore_count() {
        return before_count;
    }

    public String getAfter_count() {
        return after_count;
    }

    public List<FenShiDatas> getData() {
        return data;
    }

    public void setBefore_count(String before_count) {
        this.before_count = before_count;
    }

    public void setAfter_count(String after_count) {
        this.after_count = after_count;
    }

    public void setData(List<FenShiDatas> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Counts are printed inside single quotes; the list part relies on List.toString, which
        // calls toString on each FenShiDatas element.
        return "Serials{" +
                "before_count='" + before_count + '\'' +
                ", after_count='" + after_count + '\'' +
                ", data=" + data +
                '}';
    }
}
