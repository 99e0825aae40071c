/*
 * Wraps DataBean rows, each holding a name, an int type and a list of ResItem figures. Counts are
 * ints, while money comes both as a string (money) and as doubles (price, all_money).
 */
package com.brametix.chaojisong.model.bean;

import java.util.List;

/**
 * Delivery statistics per courier and order source; res holds the range's figures.
 */
public class StatisticsExpressBean {

    /**
     * Null unless set, as is each row's res list, so check both before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private int type;
        private List<ResItem> res;

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }

        public List<ResItem> getRes() {
            return res;
        }
    }

    public static class ResItem {
        private int num;
        private String money;
        private String tips;
        private double price;
        private double all_money;

        public int getNum() {
            return num;
        }

        public String getMoney() {
            return money;
        }

        public String getTips() {
            return tips;
        }

        public double getPrice() {
            return price;
        }

        public double getAll_money() {
            return all_money;
        }
    }
}
