/*
 * Gson target for a series answer. Gson fills fields by exact name, so the capitalized fields
 * match capitalized JSON keys and code matches a lowercase one, and renaming a field quietly
 * leaves it null. Every value is kept as the string sent, so callers parse numbers themselves, as
 * SubFragmentAGu does with ChangeRange. serials holds the point list, and each DataEntity is one
 * date with its prices.
 */
package com.bigdata.marketsdk.module;

import java.util.List;

/**
 * One stock's SerialsRequest answer: the requested addition indicates and its series (TrendLine or
 * KLine points).
 */
public class FenSHIModule {
    private String code;
    private String Name;
    private String Now;
    private String PrevClose;
    private String Change;
    private String ChangeRange;
    private String VolumeSpread;
    private String TtlShr;
    private String PE;
    private String NewsRatingDate;
    private String NewsRatingLevel;
    private String NewsRatingName;
    /**
     * Null when the answer has no serials object.
     */
    private SerialsEntity serials;

    public String getCode() {
        return code;
    }

    public String getName() {
        return Name;
    }

    public String getNow() {
        return Now;
    }

    public String getPrevClose() {
        return PrevClose;
    }

    public String getChange() {
        return Change;
    }

    public String getChangeRange() {
        return ChangeRange;
    }

    public String getVolumeSpread() {
        return VolumeSpread;
    }

    public String getTtlShr() {
        return TtlShr;
    }

    public String getPE() {
        return PE;
    }

    public String getNewsRatingDate() {
        return NewsRatingDate;
    }

    public String getNewsRatingLevel() {
        return NewsRatingLevel;
    }

    public String getNewsRatingName() {
        return NewsRatingName;
    }

    public SerialsEntity getSerials() {
        return serials;
    }

    public static class SerialsEntity {
        /**
         * The points, in the order the answer lists them. Null when absent.
         */
        private List<DataEntity> data;

        public List<DataEntity> getData() {
            return data;
        }

        public static class DataEntity {
            /**
             * The same naming rule applies here: these names must equal the point's JSON keys.
             */
            private String Date;
            private String Now;
            private String Open;
            private String High;
            private String Low;

            public String getDate() {
                return Date;
            }

            public String getNow() {
                return Now;
            }

            public String getOpen() {
                return Open;
            }

            public String getHigh() {
                return High;
            }

            public String getLow() {
                return Low;
            }
        }
    }
}
