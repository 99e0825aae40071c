/*
 * Models a user-level status plus a list of DataUnionBean entries, and each entry may carry its
 * own list of BindExplain entries. All three classes are plain mutable holders with no logic. The
 * samples show JSON keys equal to the field names, for example user_union_status : 0, and
 * data_union items with money, union_name, code_type, status, is_register_merchant and
 * bind_status. Fields absent from the samples, such as unbind_type, recharge_url or bind_explain,
 * keep their defaults of 0 or null until something sets them.
 */
package com.brametix.chaojisong.model.bean;

import java.util.List;

public class UnionBean {

    /**
     * user_union_status : 0
     * data_union : [{"money":20,"union_name":"饿了么","code_type":"elem","status":0,"is_register_merchant":2,"bind_status":2},{"money":20,"union_name":"美团","code_type":"meituan","status":0,"is_register_merchant":2,"bind_status":2}]
     */

    private int user_union_status;
    /**
     * Null until setData_union runs, so loops over getData_union() need a null check first.
     */
    private List<DataUnionBean> data_union;

    public List<DataUnionBean> getData_union() {
        return data_union;
    }

    public int getUser_union_status() {
        return user_union_status;
    }

    public void setData_union(List<DataUnionBean> data_union) {
        this.data_union = data_union;
    }

    public void setUser_union_status(int user_union_status) {
        this.user_union_status = user_union_status;
    }

    /**
     * A static nested class, so it can be created without a UnionBean instance, and it reads none
     * of the outer fields.
     */
    public static class DataUnionBean {
        /**
         * money : 20
         * union_name : 饿了么
         * code_type : elem
         * status : 0
         * is_register_merchant : 2
         * bind_status : 2
         */

        private float money;
        /**
         * Held as a float, so the sample value 20 is stored as 20.0f. Decimal amounts such as 0.1
         * cannot be represented exactly, so format the value before showing it.
         */
        private int default_type;
        private int unbind_type;// 0 不能解除绑定  1 解绑还联  2 解绑抵用券
        private String union_name;
        private int bind_status;
        private int union_bind_type;
        private String code_type;
        private String refund_explain_content;
        private int uid;
        private int status;
        private String name;
        private String service_tel;
        private String icon;
        private String remark;
        private String url;
        private int is_register_merchant;
        /**
         * Null until setBind_explain runs. The getter returns this same list, so edits by a caller
         * change it here too.
         */
        private List<BindExplain> bind_explain;
        private String recharge_url;
        private String recharge_url_type;
        /**
         * Unlike most other flags here, this field has no sample value, so it reads 0 unless
         * something sets it.
         */
        private int  is_recharge_money;


        public List<BindExplain> getBind_explain() {
            return bind_explain;
        }

        public int getBind_status() {
            return bind_status;
        }

        public String getCode_type() {
            return code_type;
        }

        public int getDefault_type() {
            return default_type;
        }

        public String getIcon() {
            return icon;
        }

        public int getIs_recharge_money() {
            return is_recharge_money;
        }

        public int getIs_register_merchant() {
            return is_register_merchant;
        }

        public float getMoney() {
            return money;
        }

        public String getName() {
            return name;
        }

        public String getRecharge_url() {
            return recharge_url;
        }

        public String getRecharge_url_type() {
            return recharge_url_type;
        }

        public String getRefund_explain_content() {
            return refund_explain_content;
        }

        public String getRemark() {
            return remark;
        }

        public String getService_tel() {
            return service_tel;
        }

        public int getStatus() {
            return status;
        }

        public int getUid() {
            return uid;
        }

        public int getUnbind_type() {
            return unbind_type;
        }

        public int getUnion_bind_type() {
            return union_bind_type;
        }

        public String getUnion_name() {
            return union_name;
        }

        public String getUrl() {
            return url;
        }

        public void setBind_explain(List<BindExplain> bind_explain) {
            this.bind_explain = bind_explain;
        }

        public void setBind_status(int bind_status) {
            this.bind_status = bind_status;
        }

        public void setCode_type(String code_type) {
            this.code_type = code_type;
        }

        public void setDefault_type(int default_type) {
            this.default_type = default_type;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setIs_recharge_money(int is_recharge_money) {
            this.is_recharge_money = is_recharge_money;
        }

        public void setIs_register_merchant(int is_register_merchant) {
            this.is_register_merchant = is_register_merchant;
        }

        public void setMoney(float money) {
            this.money = money;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRecharge_url(String recharge_url) {
            this.recharge_url = recharge_url;
        }

        public void setRecharge_url_type(String recharge_url_type) {
            this.recharge_url_type = recharge_url_type;
        }

        public void setRefund_explain_content(String refund_explain_content) {
            this.refund_explain_content = refund_explain_content;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setService_tel(String service_tel) {
            this.service_tel = service_tel;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setUnbind_type(int unbind_type) {
            this.unbind_type = unbind_type;
        }

        public void setUnion_bind_type(int union_bind_type) {
            this.union_bind_type = union_bind_type;
        }

        public void setUnion_name(String union_name) {
            this.union_name = union_name;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Its field declarations come after the accessors, which Java allows. Only is_select has an
     * explicit initial value; title and content start null and type starts at 0.
     */
    public static class BindExplain {
        /**
         * The explicit 0 matches the int default, so an entry never given is_select reads 0 either
         * way.
         */
        private int is_select = 0;

        public String getContent() {
            return content;
        }

        public int getIs_select() {
            return is_select;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setIs_select(int is_select) {
            this.is_select = is_select;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * title : 已累积骑手履约保证金
         * content : 骑手履约保证金的结算将影响你的提现，如有疑问请联系联盟商家客服
         * type : 1
         */


        private String title;
        /**
         * The sample shows a full sentence here, so the text may be long and is returned
         * unchanged.
         */
        private String content;
        private int type;
    }
}
