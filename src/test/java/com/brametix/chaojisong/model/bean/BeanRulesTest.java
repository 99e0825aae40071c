/*
 * Checks rules kept by model beans. Printer's derived labels follow its type and line_type, both
 * after Gson parsing and after setters. Every MenuBean list's image id must load as a drawable,
 * and the express and shop-manager lists keep their titles in a fixed order.
 * HllBillAppealDescBean, with a nested AppealList item, must survive a Java serialization round
 * trip.
 */
package com.brametix.chaojisong.model.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import androidx.core.content.ContextCompat;


import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BeanRulesTest {

    @Test
    public void printerLabelsFollowTypeAndLineState() {
        Gson gson = new Gson();
        // type arrives as a JSON string and line_type as a number, so this also checks that Gson
        // maps both fields.
        Printer printer = gson.fromJson("{\"type\":\"3\",\"line_type\":1}", Printer.class);
        assertEquals("自动确单打印，补打", printer.getPrintTypeStr());
        assertEquals("在线", printer.getStatusStr());
        printer.setType("9");
        printer.setLine_type(0);
        // A type with no known label yields an empty string, not null.
        assertEquals("", printer.getPrintTypeStr());
        assertEquals("离线", printer.getStatusStr());
        // A negative line_type gives a third status, distinct from the 0 and 1 cases above.
        printer.setLine_type(-2);
        assertEquals("异常", printer.getStatusStr());
    }

    @Test
    public void menusCarryDrawablesThatLoad() {
        Context context = RuntimeEnvironment.getApplication();
        List<MenuBean> express = MenuBean.getExpressMenus();
        assertEquals(Arrays.asList("自动配送", "状态同步", "显示设置", "常用地址"), titles(express));
        // The first express entry carries status -1 and the fourth carries 0.
        assertEquals(-1, express.get(0).getStatus());
        assertEquals(0, express.get(3).getStatus());
        for (List<MenuBean> menus : Arrays.asList(express, MenuBean.getShopManagerMenu(), MenuBean.getTjMenus(),
                MenuBean.getOrderMenus(), MenuBean.getPrinterBrandList())) {
            for (MenuBean menu : menus) {
                // The title is the assertion message, so a failure names the menu entry whose
                // image id does not resolve to a drawable.
                assertNotNull(menu.getTitle(), ContextCompat.getDrawable(context, menu.getImage()));
            }
        }
        assertEquals(Arrays.asList("门店管理", "绑定外卖平台", "绑定配送平台", "绑定打印机"), titles(MenuBean.getShopManagerMenu()));
    }

    @Test
    public void appealDescWithItsListSurvivesSerialization() throws Exception {
        HllBillAppealDescBean.AppealList item = new HllBillAppealDescBean.AppealList();
        item.setName("超时费");
        HllBillAppealDescBean desc = new HllBillAppealDescBean();
        desc.setAppeal_list(Collections.singletonList(item));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // writeObject throws NotSerializableException if any object reached through the list is
        // not Serializable, so this also covers AppealList.
        new ObjectOutputStream(bytes).writeObject(desc);
        Object read = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals("超时费", ((HllBillAppealDescBean) read).getAppeal_list().get(0).getName());
    }

    /**
     * Copies the titles in menu order so whole lists can be compared with a single assertEquals.
     */
    private static List<String> titles(List<MenuBean> menus) {
        String[] titles = new String[menus.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = menus.get(i).getTitle();
        }
        return Arrays.asList(titles);
    }
}
