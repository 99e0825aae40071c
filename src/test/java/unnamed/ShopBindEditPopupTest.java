/*
 * Shows ShopBindEditPopup over a Robolectric activity and clicks its buttons. The helper parses a
 * shop with show_edit set, binds it, shows the popup at the bottom of the decor view and runs the
 * main looper, so the popup is showing before any check. The listener logs each callback's name
 * and the bean it received. The tests check that show_edit controls the edit row, that edit and
 * submit hand the bound bean to the listener, and that edit and cancel close the popup.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.brametix.chaojisong.model.bean.ShopBindBean;
import com.dallanor.feige.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShopBindEditPopupTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Callback log in order: the action name, then the bean passed with it.
     */
    private final List<Object> heard = new ArrayList<>();

    private ShopBindEditPopup popup(boolean showEdit, ShopBindBean[] bean) {
        // The parsed bean is returned through bean[0] so tests can compare it by identity with
        // what the listener receives.
        bean[0] = JsonUtils.fromJson("{\"shop\":{\"bid\":7,\"show_edit\":" + showEdit + "}}", ShopBindBean.class);
        ShopBindEditPopup popup = new ShopBindEditPopup(activity);
        popup.setOnShopBindClickListener(new ShopBindEditPopup.ShopBindClickListener() {
            @Override
            public void OnSubmitShopBindClick(ShopBindBean shopBind) {
                heard.add("submit");
                heard.add(shopBind);
            }

            @Override
            public void OnEditShopBindClick(ShopBindBean shopBind) {
                heard.add("edit");
                heard.add(shopBind);
            }
        });
        popup.bindShop(bean[0]);
        popup.showAtBottom(activity.getWindow().getDecorView());
        // Runs queued main-thread work so the show has taken effect when the caller checks
        // isShowing.
        shadowOf(Looper.getMainLooper()).idle();
        return popup;
    }

    @Test
    public void editActionHandsTheBoundShopToTheListenerAndCloses() {
        ShopBindBean[] bean = new ShopBindBean[1];
        ShopBindEditPopup popup = popup(true, bean);
        assertTrue(popup.isShowing());
        assertEquals(View.VISIBLE, popup.findView(R.id.ll_shop_bind_edit).getVisibility());
        popup.findView(R.id.tv_shop_bind_edit_btn).performClick();
        assertFalse(popup.isShowing());
        assertEquals("edit", heard.get(0));
        assertSame(bean[0], heard.get(1));
    }

    @Test
    public void editRowHiddenUnlessAllowedSubmitAndCancel() {
        ShopBindBean[] bean = new ShopBindBean[1];
        ShopBindEditPopup popup = popup(false, bean);
        assertEquals(View.GONE, popup.findView(R.id.ll_shop_bind_edit).getVisibility());
        popup.findView(R.id.tv_shop_bind_submit_btn).performClick();
        assertEquals(List.of("submit", bean[0]), heard);

        // The second popup shares heard. Cancel adds no callback, so heard keeps its two entries
        // from submit.
        ShopBindEditPopup other = popup(false, bean);
        other.findView(R.id.tv_cancel).performClick();
        assertFalse(other.isShowing());
        assertEquals(2, heard.size());
    }
}
