/*
 * Holds a version response whose data carries a version string and an int version_code; only
 * version_code compares numerically without parsing.
 */
package com.example.yunlian.bean;

public class VersionBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String version;
        private int version_code;

        public String getVersion() {
            return version;
        }

        public int getVersion_code() {
            return version_code;
        }
    }
}
