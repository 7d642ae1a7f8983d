/*
 * Nested Gson target mirroring the answer's response.data array. Each DataBean keeps a trading day
 * and its net money as strings, under field names that must equal the JSON keys, and any absent
 * part stays null.
 */
package com.bigdata.marketsdk.module;

import java.util.List;

/**
 * DKService's money-flow answer (ObjId 1593): net money per trading day.
 */
public class ZiJinBean {
    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String TRD_DT;
            private String MNY_NET;

            public String getTRD_DT() {
                return TRD_DT;
            }

            public String getMNY_NET() {
                return MNY_NET;
            }
        }
    }
}
