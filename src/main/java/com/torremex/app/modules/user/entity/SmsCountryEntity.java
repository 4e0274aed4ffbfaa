/*
 * Holds one group of entries for the list that SmsCountryModel.getData returns inside PageData.
 * The group is a firstLetter string plus the SmsCountryListBean entries filed under it, and each
 * entry holds four plain string fields. Every member is a bare getter or setter with no checks, so
 * null values and a null or empty list pass through unchanged.
 */
package com.torremex.app.modules.user.entity;

import java.io.Serializable;
import java.util.List;

public class SmsCountryEntity implements Serializable {

    /**
     * Grouping key for the group. Nothing here ties it to the entries' own fields, so keeping the
     * two consistent is up to whoever fills the object.
     */
    private String firstLetter;
    private List<SmsCountryListBean> smsCountryList;

    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public List<SmsCountryListBean> getSmsCountryList() {
        return smsCountryList;
    }

    public void setSmsCountryList(List<SmsCountryListBean> smsCountryList) {
        this.smsCountryList = smsCountryList;
    }

    /**
     * Static nested class, so entries can be created and used without an enclosing group object.
     */
    public static class SmsCountryListBean {

        private String iso;
        private String nameZh;
        private String nicename;
        private String phonecode;

        public String getIso() {
            return iso;
        }

        public void setIso(String iso) {
            this.iso = iso;
        }

        public String getNameZh() {
            return nameZh;
        }

        public void setNameZh(String nameZh) {
            this.nameZh = nameZh;
        }

        public String getNicename() {
            return nicename;
        }

        public void setNicename(String nicename) {
            this.nicename = nicename;
        }

        public String getPhonecode() {
            return phonecode;
        }

        public void setPhonecode(String phonecode) {
            this.phonecode = phonecode;
        }
    }
}
