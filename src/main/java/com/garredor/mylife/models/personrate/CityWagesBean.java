/*
 * Plain data holder pairing a city name with a nested set of string values, built and read through
 * getters and setters. Both the outer and the nested class implement Serializable, so a whole
 * bean, rate included, can be written with Java serialization. The city name carries the SortField
 * annotation, while the nested bean holds paired company and person values and paired max and min
 * values.
 */
package com.garredor.mylife.models.personrate;

import java.io.Serializable;

import bean.BaseBean;

import annotation.SortField;

/**
 * The rate field is a RateBean, so RateBean must be Serializable too, or serializing this bean
 * throws NotSerializableException. No serialVersionUID is declared, so Java computes one from the
 * class shape.
 */
public class CityWagesBean extends BaseBean implements Serializable {

    /**
     * The only field marked SortField with isSortField = true, so code reading that annotation
     * finds the city name as the key.
     */
    @SortField(isSortField = true)
    private String cityName;
    /**
     * Null until setRate is called, so callers must check it before using its getters.
     */
    private RateBean rate;

    public static void platformAdjust2(int i) {}

    public String getCityName() {
        return cityName;
    }

    public RateBean getRate() {
        return rate;
    }

    /**
     * Static nested class, so it can be created and serialized without an outer CityWagesBean
     * instance.
     */
    public static class RateBean implements Serializable{

        /**
         * Every value is a String with no parsing or range check, so callers must parse before
         * arithmetic, and a null or non-numeric value fails there, not here. The Max and Min pairs
         * are not kept in order.
         */
        private String gongJiJinMax;
        private String gongJiJinMin;
        private String gongShangCompany;
        private String gongShangPerson;
        private String jiJinCompany;
        private String jiJinPerson;
        private String shebaoMax;
        private String shebaoMin;
        private String shengyuCompany;
        private String shengyuPerson;
        private String shiyeCompany;
        private String shiyePerson;
        private String yanglaoCompany;
        private String yanglaoPerson;
        private String yiliaoCompany;
        private String yiliaoPerson;

        public String getGongJiJinMax() {
            return gongJiJinMax;
        }

        public String getGongJiJinMin() {
            return gongJiJinMin;
        }

        public String getGongShangCompany() {
            return gongShangCompany;
        }

        public String getGongShangPerson() {
            return gongShangPerson;
        }

        public String getJiJinCompany() {
            return jiJinCompany;
        }

        public String getJiJinPerson() {
            return jiJinPerson;
        }

        public String getShebaoMax() {
            return shebaoMax;
        }

        public String getShebaoMin() {
            return shebaoMin;
        }

        public String getShengyuCompany() {
            return shengyuCompany;
        }

        public String getShengyuPerson() {
            return shengyuPerson;
        }

        public String getShiyeCompany() {
            return shiyeCompany;
        }

        public String getShiyePerson() {
            return shiyePerson;
        }

        public String getYanglaoCompany() {
            return yanglaoCompany;
        }

        public String getYanglaoPerson() {
            return yanglaoPerson;
        }

        public String getYiliaoCompany() {
            return yiliaoCompany;
        }

        public String getYiliaoPerson() {
            return yiliaoPerson;
        }

        /**
         * Each setter matches a getter above and stores the reference as given, including null.
         */
        public void setGongJiJinMax(String gongJiJinMax) {
            this.gongJiJinMax = gongJiJinMax;
        }

        public void setGongJiJinMin(String gongJiJinMin) {
            this.gongJiJinMin = gongJiJinMin;
        }

        public void setGongShangCompany(String gongShangCompany) {
            this.gongShangCompany = gongShangCompany;
        }

        public void setGongShangPerson(String gongShangPerson) {
            this.gongShangPerson = gongShangPerson;
        }

        public void setJiJinCompany(String jiJinCompany) {
            this.jiJinCompany = jiJinCompany;
        }

        public void setJiJinPerson(String jiJinPerson) {
            this.jiJinPerson = jiJinPerson;
        }

        public void setShebaoMax(String shebaoMax) {
            this.shebaoMax = shebaoMax;
        }

        public void setShebaoMin(String shebaoMin) {
            this.shebaoMin = shebaoMin;
        }

        public void setShengyuCompany(String shengyuCompany) {
            this.shengyuCompany = shengyuCompany;
        }

        public void setShengyuPerson(String shengyuPerson) {
            this.shengyuPerson = shengyuPerson;
        }

        public void setShiyeCompany(String shiyeCompany) {
            this.shiyeCompany = shiyeCompany;
        }

        public void setShiyePerson(String shiyePerson) {
            this.shiyePerson = shiyePerson;
        }

        public void setYanglaoCompany(String yanglaoCompany) {
            this.yanglaoCompany = yanglaoCompany;
        }

        public void setYanglaoPerson(String yanglaoPerson) {
            this.yanglaoPerson = yanglaoPerson;
        }

        public void setYiliaoCompany(String yiliaoCompany) {
            this.yiliaoCompany = yiliaoCompany;
        }

        public void setYiliaoPerson(String yiliaoPerson) {
            this.yiliaoPerson = yiliaoPerson;
        }
    }

    /**
     * These two setters belong to the outer bean, although they follow the nested class.
     */
    public void setRate(RateBean rate) {
        this.rate = rate;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
