/*
 * Holds one date and one value filled by Gson. toString prints both, for logging.
 */
package com.bigdata.marketsdk.module;

/**
 * One point of a Serials series.
 */
public class FenShiDatas {
    private String Date;
    private String Now;

    @Override
    public String toString() {
        return "FenShiDatas{Date='" + Date + "', Now='" + Now + "'}";
    }
}
