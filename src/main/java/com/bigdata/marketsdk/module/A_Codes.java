/*
 * Holds a list of codes plus three string settings. Gson maps the three strings to hyphenated JSON
 * keys through their annotations, while the list uses its field name as its key.
 */
package com.bigdata.marketsdk.module;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class A_Codes {
   private List<String>codes;
   /**
    * Hyphens are not legal in Java names, so the annotation carries the wire key and the field
    * uses an underscore instead.
    */
   @SerializedName("indicate-name")
   private String indicate_name;
   @SerializedName("sector-id")
   private String sector_id;
   @SerializedName("sort-type")
   private String sort_type;

    public List<String> getCodes() {
        return codes;
    }

    public String getIndicate_name() {
        return indicate_name;
    }

    public String getSector_id() {
        return sector_id;
    }

    public String getSort_type() {
        return sort_type;
    }

    public void setCodes(List<String> codes) {
        this.codes = codes;
    }

    public void setIndicate_name(String indicate_name) {
        this.indicate_name = indicate_name;
    }

    public void setSector_id(String sector_id) {
        this.sector_id = sector_id;
    }

    public void setSort_type(String sort_type) {
        this.sort_type = sort_type;
    }
}
