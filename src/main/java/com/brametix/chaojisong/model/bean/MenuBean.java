/*
 * Describes a menu entry (title, image resource id, status, and an optional id and H5 url) and
 * builds fixed menu lists through static factories. Each factory creates a new ArrayList on every
 * call, so callers may change the returned list without affecting later calls. Entries are
 * hard-coded in the order they are added.
 */
package com.brametix.chaojisong.model.bean;

import com.brametix.R;

import java.util.ArrayList;
import java.util.List;

public class MenuBean {
    private int image;
    private String title;
    private int status;

    private String id;

    private String url;//H5地址

    /**
     * Leaves url and id null; use the four-argument constructor or the setters to fill them.
     */
    public MenuBean(String title, int image, int status) {
        this.title = title;
        this.image = image;
        this.status = status;
    }

    public MenuBean(String title, int image, int status, String url) {
        this.title = title;
        this.image = image;
        this.status = status;
        this.url = url;
    }

    /**
     * Returns an Android resource id from R.drawable or R.mipmap, not image data.
     */
    public int getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public int getStatus() {
        return status;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public static List<MenuBean> getTjMenus() {
        List<MenuBean> menuBeanList = new ArrayList<>();
        menuBeanList.add(new MenuBean("营业统计", R.drawable.tj_menu0, 0));
        menuBeanList.add(new MenuBean("门店统计", R.drawable.tj_menu1, 0));
        menuBeanList.add(new MenuBean("配送统计", R.drawable.tj_menu2, 0));
        return menuBeanList;
    }

    /**
     * Returns a one-entry list whose icon comes from R.mipmap rather than R.drawable.
     */
    public static List<MenuBean> getOrderMenus() {
        List<MenuBean> menuBeanList = new ArrayList<>();
        menuBeanList.add(new MenuBean("传统快递", R.mipmap.icon_ctkd, 0));
        return menuBeanList;
    }

    public static List<MenuBean> getExpressMenus() {
        List<MenuBean> menuBeanList = new ArrayList<>();
        // The first two entries start with status -1 and the last two with 0.
        menuBeanList.add(new MenuBean("自动配送", R.drawable.express_mode,-1));
        menuBeanList.add(new MenuBean("状态同步", R.drawable.sttus_async, -1));
        menuBeanList.add(new MenuBean("显示设置", R.drawable.show_setting, 0));
        menuBeanList.add(new MenuBean("常用地址", R.drawable.usullay_address, 0));
        return menuBeanList;
    }

    public static List<MenuBean> getPrinterBrandList() {
        List<MenuBean> printerBrandList = new ArrayList<>();
        // Only the first printer brand starts with status 1 and the rest with 0. Titles containing
        // \n carry a line break inside the string itself.
        printerBrandList.add(new MenuBean("易联云打印机",R.drawable.pic_printer_yly,1));
        printerBrandList.add(new MenuBean("飞鹅打印机",R.drawable.pic_printer_fe,0));
        printerBrandList.add(new MenuBean("中午云\n外卖打印机",R.drawable.pic_printer_zwy,0));
        printerBrandList.add(new MenuBean("365小票无线\n订单打印机",R.drawable.pic_printer_365,0));
        return printerBrandList;
    }

    /**
     * Four shop-setup entries, each starting with status 0.
     */
    public static List<MenuBean> getShopManagerMenu() {
        List<MenuBean> menuBeanList = new ArrayList<>();
        menuBeanList.add(new MenuBean("门店管理", R.drawable.my_ic_shop, 0));
        menuBeanList.add(new MenuBean("绑定外卖平台", R.drawable.my_ic_guide, 0));
        menuBeanList.add(new MenuBean("绑定配送平台", R.drawable.my_ic_courier, 0));
        menuBeanList.add(new MenuBean("绑定打印机", R.drawable.my_ic_print, 0));
        return menuBeanList;
    }
}
