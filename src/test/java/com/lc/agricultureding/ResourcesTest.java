/*
 * Checks resource wiring under Robolectric. The first test pins three view ids to fixed integer
 * values and to their entry names, so a rebuild that renumbers them fails here. The second test
 * checks that the help tiles built by DataList pair each icon with its title.
 */
package com.lc.agricultureding;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.lc.agricultureding.entity.MyHelpItem;
import com.lc.agricultureding.utils.DataList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    /**
     * Application context from Robolectric; it is used both for resource lookups and to build the
     * tiles.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void pinnedIdsKeepTheirNumbersAtRuntime() {
        assertEquals(2131299867, R.id.smartRefreshLayout);
        // Checks the id by reverse lookup as well, so the number must resolve to this name in the
        // runtime resource table.
        assertEquals("smartRefreshLayout", context.getResources().getResourceEntryName(2131299867));
        assertEquals("good_attribute_add_car", context.getResources().getResourceEntryName(2131297683));
        assertEquals("tv_title", context.getResources().getResourceEntryName(2131300303));
    }

    @Test
    public void myHelpTilesPairEachIconWithItsTitle() {
        List<MyHelpItem> tiles = DataList.getMyHelpList(context);
        // One tile per entry in the icon array, so adding an icon without a title, or the reverse,
        // changes this count.
        assertEquals(DataList.myHelpIconIds.length, tiles.size());
        // Index 1 pairs this title with the mine_service icon; index 7 checks that the last
        // mapping still lines up.
        assertEquals("联系客服", tiles.get(1).title);
        assertEquals(R.mipmap.mine_service, tiles.get(1).iconId);
        assertEquals(R.mipmap.store_icon, tiles.get(7).iconId);
    }
}
