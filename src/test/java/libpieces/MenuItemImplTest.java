/*
 * Checks the standalone menu item used for home: its fixed id, chained text setters, the tint list
 * it returns, and the tooltip setter.
 */
package libpieces;

import static org.junit.Assert.*;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import app.menu.MenuItemImpl;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuItemImplTest {
    @Test
    public void holdsTheHomeItemsValuesAndTintsItsIcon() {
        MenuItemImpl item = new MenuItemImpl();
        // A new item starts with android.R.id.home as its id, with no id given.
        assertEquals(android.R.id.home, item.getItemId());
        // Each setter returns the item, so the calls chain.
        item.setTitle("Back").setTitleCondensed("B").setContentDescription("Go back");
        assertEquals("Back", item.getTitle());
        assertEquals("B", item.getTitleCondensed());
        assertEquals("Go back", item.getContentDescription());

        Drawable icon = new ColorDrawable(Color.WHITE);
        item.setIcon(icon);
        ColorStateList red = ColorStateList.valueOf(Color.RED);
        item.setIconTintList(red);
        assertSame(red, item.getIconTintList());
        // After tinting, the item still has an icon; whether it is the same object is not checked.
        assertNotNull(item.getIcon());
        assertSame(item, item.setTooltipTextCompat("tip"));
        assertEquals("tip", item.getTooltipText());
    }
}
