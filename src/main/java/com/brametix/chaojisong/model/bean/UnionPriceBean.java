/*
 * Holds a price result: the display strings explain, distance and valid_num, an int type, and a
 * list of UniondetailBean rows. The sample shows these strings arriving already formatted, such as
 * "配送距离：8.57km" and "持有：¥ 329.23", so nothing here computes or parses them. Each UniondetailBean
 * row mixes received values with fields the sample never contains, such as isChecked, selected,
 * index, showMin and titleNum. Those keep their defaults of false or 0 until a caller sets them.
 */
package com.brametix.chaojisong.model.bean;

import java.util.List;

public class UnionPriceBean {
    /**
     * explain : 未获取到骑手，可能是极端天气、不可交损等问题阻碍
     * distance : 配送距离：8.57km
     * valid_num : 持有：¥ 329.23
     * type : 3
     * pay_type : 1
     * uniondetail : [{"name":"饿了么","icon":"alipay","price":"¥ 119.73","type":2},{"name":"美团","icon":"wechat","price":"¥ 209.5","type":1}]
     */

    private String explain;
    private String distance;
    private String valid_num;
    private int type;
    /**
     * Null until setUniondetail runs; the getter returns this same list object.
     */
    private List<UniondetailBean> uniondetail;

    public String getDistance() {
        return distance;
    }

    public String getExplain() {
        return explain;
    }

    public int getType() {
        return type;
    }

    public List<UniondetailBean> getUniondetail() {
        return uniondetail;
    }

    public String getValid_num() {
        return valid_num;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUniondetail(List<UniondetailBean> uniondetail) {
        this.uniondetail = uniondetail;
    }

    public void setValid_num(String valid_num) {
        this.valid_num = valid_num;
    }

    /**
     * A static nested class, so rows can be built on their own; nothing in it reads
     * UnionPriceBean's fields.
     */
    public static class UniondetailBean {
        /**
         * Declared above the sample comment but otherwise an ordinary int, reading 0 until
         * setShow_status runs.
         */
        private int show_status;
        /**
         * name : 饿了么
         * icon : alipay
         * price : ¥ 119.73
         * type : 2
         * parentType:0
         */

        private String name;
        private String img;
        /**
         * Text that includes the currency sign and a space, as in "¥ 119.73", so the number must
         * be extracted before any arithmetic.
         */
        private String price;
        private String distance;
        private String valid_num;
        /**
         * A float like money elsewhere, so a value such as 0.85 is stored only approximately.
         */
        private float discount;
        private int type;
        /**
         * Uses camelCase unlike the snake_case fields, and the sample key is parentType, so the
         * name must stay as is for the key to match.
         */
        private int parentType;
        private int selected;
        private String tags;
        private int bind;
        /**
         * Because the accessors are isChecked() and setChecked(), bean-property tools see a
         * property named checked, not isChecked.
         */
        private boolean isChecked;
        private int titleNum;
        private String titleName;
        /**
         * A separate int from the float premium below; each has its own getter and setter, and
         * neither updates the other.
         */
        private int is_premium;
        /**
         * Its accessors isShowMin() and setShowMin() make this the bean property showMin; it reads
         * false until set.
         */
        private boolean showMin;
        private int index;
        private float premium;

        public int getBind() {
            return bind;
        }

        public float getDiscount() {
            return discount;
        }

        public int getShow_status() {
            return show_status;
        }

        public String getValid_num() {
            return valid_num;
        }

        public String getDistance() {
            return distance;
        }

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public int getSelected() {
            return selected;
        }

        public int getType() {
            return type;
        }

        public int getParentType() {
            return parentType;
        }


        public String getTags() {
            return tags;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public int getTitleNum() {
            return titleNum;
        }

        public String getTitleName() {
            return titleName;
        }

        public int getIs_premium() {
            return is_premium;
        }

        public boolean isShowMin() {
            return showMin;
        }

        public int getIndex() {
            return index;
        }

        public float getPremium() {
            return premium;
        }

        public void setBind(int bind) {
            this.bind = bind;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public void setDiscount(float discount) {
            this.discount = discount;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setIs_premium(int is_premium) {
            this.is_premium = is_premium;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParentType(int parentType) {
            this.parentType = parentType;
        }

        public void setPremium(float premium) {
            this.premium = premium;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setSelected(int selected) {
            this.selected = selected;
        }

        public void setShowMin(boolean showMin) {
            this.showMin = showMin;
        }

        public void setShow_status(int show_status) {
            this.show_status = show_status;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public void setTitleName(String titleName) {
            this.titleName = titleName;
        }

        public void setTitleNum(int titleNum) {
            this.titleNum = titleNum;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setValid_num(String valid_num) {
            this.valid_num = valid_num;
        }
    }
}
