/*
 * Models one result made of a name string, a list of typed rows and a single companion object
 * whose fields repeat the row field names. The outer class and both nested classes are plain
 * holders: setters store the given reference and getters hand the same reference back, with no
 * copying, checks or derived values.
 */
package com.bigdata.marketsdk.module;

import java.util.List;

/**
 * 基本资料bean
 */

public class MoreData {


    /**
     * Each element is one row. The list stays null until it is set, so iterating it before setDATA
     * is called throws NullPointerException.
     */
    private List<DATABean> DATA;
    /**
     * Only one such object per result, unlike the per-row list above.
     */
    private STRUCTUREBean STRUCTURE;
    private String TABLENAME;

    public List<DATABean> getDATA() {
        return DATA;
    }

    public STRUCTUREBean getSTRUCTURE() {
        return STRUCTURE;
    }

    public String getTABLENAME() {
        return TABLENAME;
    }

    public void setDATA(List<DATABean> DATA) {
        this.DATA = DATA;
    }

    public void setSTRUCTURE(STRUCTUREBean STRUCTURE) {
        this.STRUCTURE = STRUCTURE;
    }

    public void setTABLENAME(String TABLENAME) {
        this.TABLENAME = TABLENAME;
    }

    /**
     * Four row values are kept as int (RN, SECT_ID, STD_CODE and TYP); the other five are strings.
     */
    public static class DATABean {

        private String INFO_SOUR;
        /**
         * Being primitive, an int field that was never filled reads as 0, so a zero cannot be told
         * apart from an absent value; the String fields read as null instead.
         */
        private int RN;
        private String SECT_CODE;
        private int SECT_ID;
        private String SECT_NAME;
        private int STD_CODE;
        private String STD_NAME;
        private int TYP;
        private String TYP_NAME;

        public String getINFO_SOUR() {
            return INFO_SOUR;
        }

        public int getRN() {
            return RN;
        }

        public String getSECT_CODE() {
            return SECT_CODE;
        }

        public int getSECT_ID() {
            return SECT_ID;
        }

        public String getSECT_NAME() {
            return SECT_NAME;
        }

        public int getSTD_CODE() {
            return STD_CODE;
        }

        public String getSTD_NAME() {
            return STD_NAME;
        }

        public int getTYP() {
            return TYP;
        }

        public String getTYP_NAME() {
            return TYP_NAME;
        }

        public void setINFO_SOUR(String INFO_SOUR) {
            this.INFO_SOUR = INFO_SOUR;
        }

        public void setRN(int RN) {
            this.RN = RN;
        }

        public void setSECT_CODE(String SECT_CODE) {
            this.SECT_CODE = SECT_CODE;
        }

        public void setSECT_ID(int SECT_ID) {
            this.SECT_ID = SECT_ID;
        }

        public void setSECT_NAME(String SECT_NAME) {
            this.SECT_NAME = SECT_NAME;
        }

        public void setSTD_CODE(int STD_CODE) {
            this.STD_CODE = STD_CODE;
        }

        public void setSTD_NAME(String STD_NAME) {
            this.STD_NAME = STD_NAME;
        }

        public void setTYP(int TYP) {
            this.TYP = TYP;
        }

        public void setTYP_NAME(String TYP_NAME) {
            this.TYP_NAME = TYP_NAME;
        }
    }

    /**
     * Has the same nine field names as DATABean, but every one is a String, including the four
     * that DATABean stores as int, so values here are never turned into numbers.
     */
    public static class STRUCTUREBean {

        private String INFO_SOUR;
        /**
         * A String here while DATABean.RN is an int; the two classes share no code, so changing
         * one type does not change the other.
         */
        private String RN;
        private String SECT_CODE;
        private String SECT_ID;
        private String SECT_NAME;
        private String STD_CODE;
        private String STD_NAME;
        private String TYP;
        private String TYP_NAME;

        public String getINFO_SOUR() {
            return INFO_SOUR;
        }

        public String getRN() {
            return RN;
        }

        public String getSECT_CODE() {
            return SECT_CODE;
        }

        public String getSECT_ID() {
            return SECT_ID;
        }

        public String getSECT_NAME() {
            return SECT_NAME;
        }

        public String getSTD_CODE() {
            return STD_CODE;
        }

        public String getSTD_NAME() {
            return STD_NAME;
        }

        public String getTYP() {
            return TYP;
        }

        public String getTYP_NAME() {
            return TYP_NAME;
        }

        public void setINFO_SOUR(String INFO_SOUR) {
            this.INFO_SOUR = INFO_SOUR;
        }

        public void setRN(String RN) {
            this.RN = RN;
        }

        public void setSECT_CODE(String SECT_CODE) {
            this.SECT_CODE = SECT_CODE;
        }

        public void setSECT_ID(String SECT_ID) {
            this.SECT_ID = SECT_ID;
        }

        public void setSECT_NAME(String SECT_NAME) {
            this.SECT_NAME = SECT_NAME;
        }

        public void setSTD_CODE(String STD_CODE) {
            this.STD_CODE = STD_CODE;
        }

        public void setSTD_NAME(String STD_NAME) {
            this.STD_NAME = STD_NAME;
        }

        public void setTYP(String TYP) {
            this.TYP = TYP;
        }

        public void setTYP_NAME(String TYP_NAME) {
            this.TYP_NAME = TYP_NAME;
        }
    }
}
