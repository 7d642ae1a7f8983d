/*
 * Gson target whose field names equal the requested indicate names. A missing number stays 0.0 and
 * a missing string stays null, and StockActivity turns the ChangeRange fraction into a percentage.
 */
package com.bigdata.marketsdk.module;

/**
 * One stock's ScalarRequest answer.
 */
public class Stock {
    private String code;
    private String Name;
    private double Now;
    private double PrevClose;
    private double Open;
    private double High;
    private double Low;
    private double Change;
    private double ChangeRange;

    public String getCode() {
        return code;
    }

    public String getName() {
        return Name;
    }

    public double getNow() {
        return Now;
    }

    public double getPrevClose() {
        return PrevClose;
    }

    public double getOpen() {
        return Open;
    }

    public double getHigh() {
        return High;
    }

    public double getLow() {
        return Low;
    }

    public double getChange() {
        return Change;
    }

    public double getChangeRange() {
        return ChangeRange;
    }
}
