/*
 * Holds one security record as six string fields plus an int id, with getters and setters that
 * store and return values unchanged. No field carries a serialized-name annotation, so any
 * name-based mapping keys on the field names exactly as spelled.
 */
package com.bigdata.marketsdk.module;

public class SecuItemsModel {

    private String BD_CODE;
    private String TRD_CODE;
    private String SECU_SHT;
    /**
     * A String here, whereas TABLENAME.DATABean keeps a field of the same name as a double.
     */
    private String TYP_CODEI;
    private String PY_SHT;
    private String UPD_TIME;
    /**
     * Defaults to 0 until setId is called.
     */
    private int id;

    public String getBD_CODE() {
        return BD_CODE;
    }

    public int getId() {
        return id;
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

    public void setId(int id) {
        this.id = id;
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
