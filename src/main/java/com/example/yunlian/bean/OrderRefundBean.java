/*
 * Holds a refund detail response. data carries one InfoBean of return fields, one AddrBean of
 * contact and address parts, a list of ListBean goods lines and a list of MsgInfo entries.
 * ListBean and MsgInfo are nested at the top level rather than inside DataBean, although
 * DataBean's lists use them. Every class here implements Serializable, so the tree can be written
 * as one object when the runtime list types allow it.
 */
package com.example.yunlian.bean;

import java.io.Serializable;
import java.util.List;

public class OrderRefundBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private InfoBean info;
        private AddrBean addr;
        private List<ListBean> list;
        private List<MsgInfo> msg_info;

        public InfoBean getInfo() {
            return info;
        }

        public AddrBean getAddr() {
            return addr;
        }

        public List<ListBean> getList() {
            return list;
        }

        public List<MsgInfo> getMsg_info() {
            return msg_info;
        }

        public static class InfoBean implements Serializable {

            /**
             * return_id is an int here but a string in OrderGoodsBean and PayMentCodeBean, so
             * matching across them needs a conversion, as between 42 and "42".
             */
            private int return_id;
            private String return_type;
            private String return_status;
            /**
             * return_price is a string, and nothing here checks it against the total_price values
             * of the ListBean lines.
             */
            private String return_price;
            private String return_desc;
            private String create_at;

            public int getReturn_id() {
                return return_id;
            }

            public String getReturn_type() {
                return return_type;
            }

            public String getReturn_status() {
                return return_status;
            }

            public String getReturn_price() {
                return return_price;
            }

            public String getReturn_desc() {
                return return_desc;
            }

            public String getCreate_at() {
                return create_at;
            }
        }

        /**
         * The address is split into province, city, district and address, and this class does not
         * join them, so any one-line form is built by the reader.
         */
        public static class AddrBean implements Serializable {

            private String link_name;
            private String link_num;
            private String province;
            private String city;
            private String district;
            private String address;

            public String getLink_name() {
                return link_name;
            }

            public String getLink_num() {
                return link_num;
            }

            public String getProvince() {
                return province;
            }

            public String getCity() {
                return city;
            }

            public String getDistrict() {
                return district;
            }

            public String getAddress() {
                return address;
            }
        }
    }

    public static class ListBean implements Serializable {

        private String goods_name;
        private String goods_img;
        private String goods_num;
        private String total_price;

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public String getGoods_num() {
            return goods_num;
        }

        public String getTotal_price() {
            return total_price;
        }
    }

    public static class MsgInfo implements Serializable {

        /**
         * This field shares its name with DataBean's msg_info list, but here it is a single string
         * per entry.
         */
        private String msg_info;
        /**
         * Kept as a raw string; no date parsing or ordering happens here.
         */
        private String create_at;

        public String getMsg_info() {
            return msg_info;
        }

        public String getCreate_at() {
            return create_at;
        }
    }
}
