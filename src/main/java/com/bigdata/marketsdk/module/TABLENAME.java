/*
 * Models a result with the same outer shape as MoreData (a name string, a row list and one
 * companion object) but with different row fields. The class shares its name with its own String
 * field TABLENAME; Java tells the two apart by context, so getTABLENAME returns the field value.
 * All three classes only store and return references, without copying or checking them.
 */
package com.bigdata.marketsdk.module;

import java.util.List;

public class TABLENAME {

    private STRUCTUREBean STRUCTURE;
    private String TABLENAME;
    /**
     * Null until setDATA is called. getDATA returns the stored list itself, so changes made
     * through it show up in this object.
     */
    private List<DATABean> DATA;

    public STRUCTUREBean getSTRUCTURE() {
        return STRUCTURE;
    }

    public String getTABLENAME() {
        return TABLENAME;
    }

    public List<DATABean> getDATA() {
        return DATA;
    }

    public void setSTRUCTURE(STRUCTUREBean STRUCTURE) {
        this.STRUCTURE = STRUCTURE;
    }

    public void setTABLENAME(String TABLENAME) {
        this.TABLENAME = TABLENAME;
    }

    public void setDATA(List<DATABean> DATA) {
        this.DATA = DATA;
    }

    /**
     * Three values are double (NUM, TYP_CODEI and EXCH). A whole number such as 3 is held as 3.0,
     * and a value that was never set reads as 0.0.
     */
    public static class DATABean {

        /**
         * The five string fields share their names with fields of SecuItemsModel, but nothing here
         * converts one type into the other.
         */
        private String BD_CODE;
        private double NUM;
        private String PY_SHT;
        private String SECU_SHT;
        private String TRD_CODE;
        /**
         * Stored as a double, while SecuItemsModel.TYP_CODEI is a String, so moving a value
         * between the two needs an explicit conversion.
         */
        private double TYP_CODEI;
        private String UPD_TIME;
        private double EXCH;

        public String getBD_CODE() {
            return BD_CODE;
        }

        public double getNUM() {
            return NUM;
        }

        public String getPY_SHT() {
            return PY_SHT;
        }

        public String getSECU_SHT() {
            return SECU_SHT;
        }

        public String getTRD_CODE() {
            return TRD_CODE;
        }

        public double getTYP_CODEI() {
            return TYP_CODEI;
        }

        public String getUPD_TIME() {
            return UPD_TIME;
        }

        public double getEXCH() {
            return EXCH;
        }

        public void setBD_CODE(String BD_CODE) {
            this.BD_CODE = BD_CODE;
        }

        public void setNUM(double NUM) {
            this.NUM = NUM;
        }

        public void setPY_SHT(String PY_SHT) {
            this.PY_SHT = PY_SHT;
        }

        public void setSECU_SHT(String SECU_SHT) {
            this.SECU_SHT = SECU_SHT;
        }

        public void setTRD_CODE(String TRD_CODE) {
            this.TRD_CODE = TRD_CODE;
        }

        public void setTYP_CODEI(double TYP_CODEI) {
            this.TYP_CODEI = TYP_CODEI;
        }

        public void setUPD_TIME(String UPD_TIME) {
            this.UPD_TIME = UPD_TIME;
        }

        public void setEXCH(double EXCH) {
            this.EXCH = EXCH;
        }
    }

    /**
     * Repeats the eight DATABean field names with every value held as a String, including NUM,
     * TYP_CODEI and EXCH, which DATABean stores as double.
     */
    public static class STRUCTUREBean {

        private String BD_CODE;
        private String EXCH;
        private String NUM;
        private String PY_SHT;
        private String SECU_SHT;
        private String TRD_CODE;
        private String TYP_CODEI;
        private String UPD_TIME;

        public String getBD_CODE() {
            return BD_CODE;
        }

        public String getEXCH() {
            return EXCH;
        }

        public String getNUM() {
            return NUM;
        }

        public String getPY_SHT() {
            return PY_SHT;
        }

        public String getSECU_SHT() {
            return SECU_SHT;
        }

        public String getTRD_CODE() {
            return TRD_CODE;
        }

        public String getTYP_CODEI() {
            return TYP_CODEI;
        }

        public String getUPD_TIME() {
            return UPD_TIME;
        }

        public void setBD_CODE(String BD_CODE) {
            this.BD_CODE = BD_CODE;
        }

        public void setEXCH(String EXCH) {
            this.EXCH = EXCH;
        }

        public void setNUM(String NUM) {
            this.NUM = NUM;
        }

        public void setPY_SHT(String PY_SHT) {
            this.PY_SHT = PY_SHT;
        }

        public void setSECU_SHT(String SECU_SHT) {
            this.SECU_SHT = SECU_SHT;
        }

        public void setTRD_CODE(String TRD_CODE) {
            this.TRD_CODE = TRD_CODE;
        }

        public void setTYP_CODEI(String TYP_CODEI) {
            this.TYP_CODEI = TYP_CODEI;
        }

        public void setUPD_TIME(String UPD_TIME) {
            this.UPD_TIME = UPD_TIME;
        }
    }

}
