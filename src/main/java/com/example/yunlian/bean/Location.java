/*
 * Mutable holder for one place: title, address, region strings, latitude and longitude as doubles,
 * and a selected flag.
 */
package com.example.yunlian.bean;

public class Location {

    private String title;
    private String address;
    private String city;
    private String citycode;
    private String province;
    private String province_adcode;
    /**
     * Stored as plain doubles with no range check, and an unset value reads as 0.0.
     */
    private double latitude;
    private double longitude;
    /**
     * Defaults to false and is changed only through setSelected.
     */
    private boolean selected;

    /**
     * title, city, citycode, province and province_adcode have setters but no getters, so this
     * class stores them without exposing them.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCitycode(String citycode) {
        this.citycode = citycode;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvince_adcode(String province_adcode) {
        this.province_adcode = province_adcode;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
