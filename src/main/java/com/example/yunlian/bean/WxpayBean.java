/*
 * Holds a payment response whose data.response carries seven string fields, read through getters.
 */
package com.example.yunlian.bean;

import com.google.gson.annotations.SerializedName;

public class WxpayBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private ResponseBean response;

        public ResponseBean getResponse() {
            return response;
        }

        public static class ResponseBean {

            private String appid;
            private String partnerid;
            private String prepayid;
            private String noncestr;
            /**
             * Kept as a string, so it is passed on exactly as received, with no number conversion.
             */
            private String timestamp;
            private String sign;
            @SerializedName("package")
            private String packageX;

            public String getAppid() {
                return appid;
            }

            public String getPartnerid() {
                return partnerid;
            }

            public String getPrepayid() {
                return prepayid;
            }

            public String getNoncestr() {
                return noncestr;
            }

            public String getTimestamp() {
                return timestamp;
            }

            public String getSign() {
                return sign;
            }

            public String getPackageX() {
                return packageX;
            }
        }
    }
}
