/*
 * Holds one store record as a flat set of fields, each read and written only through its own
 * getter and setter, with no checks, conversions or derived values. Identity, address, account,
 * status and document-image fields sit side by side, and nothing here ties them together. Keeping
 * them consistent is up to whoever fills the object. It implements Serializable, so a whole
 * instance can be passed or stored as one object.
 */
package com.brametix.chaojisong.model.bean;

import java.io.Serializable;

public class OrderStoreBean implements Serializable {
    /**
     * Fixed stream version for Java serialization. Changing it makes instances serialized under
     * the old value fail to read back with InvalidClassException. The same number appears in other
     * beans here, which does no harm because the check is made per class.
     */
    private static final long serialVersionUID = -8089135843528299773L;

    /**
     * id and uid are ints, so an unset one reads 0 rather than null. shop_id below is a String and
     * reads null when unset.
     */
    private int id;
    private int uid;
    private String name;
    private String epid;
    /**
     * Both timestamps are kept as raw strings. Nothing here parses or compares them, so whatever
     * format arrives is stored as is.
     */
    private String create_time;
    private String update_time;
    /**
     * This flag and the other is_ fields are ints rather than booleans. Any integer is accepted,
     * and a never-set instance reports 0.
     */
    private int is_send_auto;
    private String type;
    private String eleme_username;
    private String eleme_id;
    /**
     * The two tokens are plain strings. The setters overwrite them without validation, and nothing
     * in this class refreshes or expires them.
     */
    private String access_token;
    private String refresh_token;
    /**
     * The address parts are independent strings, and nothing here builds one address from them. A
     * caller that wants a single line has to join province, city, dist, address and address_door
     * itself.
     */
    private String province;
    private String city;
    private String dist;
    private String adcode;
    private String address;
    private String address_door;
    private String tel;
    private String channel;
    private int is_meituan_pt;
    private String shop_id;
    /**
     * Kept as one string; no split into coordinates happens here.
     */
    private String location;
    /**
     * status, bind_status and be_status are strings while is_delete is an int. Checks need string
     * equality for the first three and numeric comparison for is_delete.
     */
    private String status;
    private String shop_name;
    private int is_delete;
    private String shop_username;
    /**
     * Not transient, so it is written out with the other fields when the object is serialized.
     */
    private String shop_password;
    private String license;
    private String bind_status;
    private String shop_picture;
    private String be_status;
    private String abort_remark;
    /**
     * These card-image fields share names with s_card_front and s_card_back in
     * ShopAuthInfo.CardInfoBean, but they are separate copies: setting one does not update the
     * other.
     */
    private String s_card_front;
    private String s_card_back;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEpid() {
        return epid;
    }

    public void setEpid(String epid) {
        this.epid = epid;
    }

    /**
     * Accessor names keep the fields' underscores (getCreate_time, not getCreateTime). Renaming a
     * field without its accessors breaks callers that go by either name.
     */
    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public int getIs_send_auto() {
        return is_send_auto;
    }

    public void setIs_send_auto(int is_send_auto) {
        this.is_send_auto = is_send_auto;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getEleme_username() {
        return eleme_username;
    }

    public void setEleme_username(String eleme_username) {
        this.eleme_username = eleme_username;
    }

    public String getEleme_id() {
        return eleme_id;
    }

    public void setEleme_id(String eleme_id) {
        this.eleme_id = eleme_id;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDist() {
        return dist;
    }

    public void setDist(String dist) {
        this.dist = dist;
    }

    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress_door() {
        return address_door;
    }

    public void setAddress_door(String address_door) {
        this.address_door = address_door;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public int getIs_meituan_pt() {
        return is_meituan_pt;
    }

    public void setIs_meituan_pt(int is_meituan_pt) {
        this.is_meituan_pt = is_meituan_pt;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public int getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }

    public String getShop_username() {
        return shop_username;
    }

    public void setShop_username(String shop_username) {
        this.shop_username = shop_username;
    }

    public String getShop_password() {
        return shop_password;
    }

    public void setShop_password(String shop_password) {
        this.shop_password = shop_password;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public String getBind_status() {
        return bind_status;
    }

    public void setBind_status(String bind_status) {
        this.bind_status = bind_status;
    }

    public String getShop_picture() {
        return shop_picture;
    }

    public void setShop_picture(String shop_picture) {
        this.shop_picture = shop_picture;
    }

    public String getBe_status() {
        return be_status;
    }

    public void setBe_status(String be_status) {
        this.be_status = be_status;
    }

    public String getAbort_remark() {
        return abort_remark;
    }

    public void setAbort_remark(String abort_remark) {
        this.abort_remark = abort_remark;
    }

    public String getS_card_front() {
        return s_card_front;
    }

    public void setS_card_front(String s_card_front) {
        this.s_card_front = s_card_front;
    }

    public String getS_card_back() {
        return s_card_back;
    }

    public void setS_card_back(String s_card_back) {
        this.s_card_back = s_card_back;
    }
}
