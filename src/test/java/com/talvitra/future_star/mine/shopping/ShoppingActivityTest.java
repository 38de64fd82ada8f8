/*
 * Opens the shop screen against canned category, banner and goods answers. It checks that the
 * pager holds a fixed 全部 page plus one page per category, and that the first page asks for page 1
 * of ten goods with no category filter. It then checks that tapping a product starts the details
 * screen with that product's id.
 */
package com.talvitra.future_star.mine.shopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.utils.AppUtils;
import com.talvitra.future_star.mine.shopping.activity.DetailsActivity;
import com.talvitra.future_star.testing.StandIn;
import com.talvitra.future_star.testing.Touch;
import com.talvitra.future_star.testing.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** The shop as the find tab opens it: a tab per category, the "全部" tab lists goods, a product opens its details. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingActivityTest {
    private static final String CATEGORIES = "/shop/shopCategory/getShopCategoryListNoPage";
    private static final String GOODS = "/shop/shopGoods/getShopGoodsListForApp";

    @Rule public final StandIn standIn = new StandIn();

    @Test
    public void allTabListsTheGoodsAndAProductOpensItsDetails() throws Exception {
        // Zeroes the static click timestamp in AppUtils before any tap, so the tap below does not
        // depend on earlier activity in the process.
        ReflectionHelpers.setStaticField(AppUtils.class, "lastClickTime", 0L);
        standIn.json("GET", CATEGORIES, "{\"code\":200,\"data\":[{\"id\":4,\"categoryName\":\"手球装备\"}]}");
        // An empty banner list; the screen asks for it, but nothing about banners is asserted.
        standIn.json("GET", "/content/banner/getBannerListForApp", "{\"code\":200,\"data\":[]}");
        standIn.json("GET", GOODS, "{\"code\":200,\"rows\":[{\"id\":\"316\",\"title\":\"比赛用球 2号\",\"categoryId\":\"4\","
                + "\"subTitle\":\"青少年\",\"cover\":\"goods/316.png\",\"shelfStatus\":\"1\",\"minPrice\":\"88.00\",\"maxPrice\":\"98.00\"}]}");
        ShoppingActivity screen = Robolectric.buildActivity(ShoppingActivity.class).setup().get();

        // One page per category after the fixed "全部" page; the first page loads its goods.
        Ui.idleUntil(() -> screen.viewpager.getAdapter() != null, 10_000);
        // Two pages: the fixed 全部 page first, then the single served category.
        assertEquals(2, screen.viewpager.getAdapter().getCount());
        assertEquals("全部", screen.viewpager.getAdapter().getPageTitle(0));
        assertEquals("手球装备", screen.viewpager.getAdapter().getPageTitle(1));
        RecyclerView grid = screen.findViewById(R.id.shop_recyclerview);
        // Waits for a bound holder as well as the title, since the tap below needs the item view
        // of holder 0.
        Ui.idleUntil(() -> grid.findViewHolderForAdapterPosition(0) != null
                && Ui.visibleTexts(grid).toString().contains("比赛用球 2号"), 10_000);

        String query = standIn.request("GET", GOODS).query;
        assertTrue(query, query.contains("pageNum=1") && query.contains("pageSize=10"));
        // The 全部 page sends no category filter, unlike a category page would need to.
        assertFalse(query, query.contains("categoryId"));
        // The grid shows the served minPrice.
        assertTrue(Ui.visibleTexts(grid).toString().contains("88.00"));

        Touch.tap(grid.findViewHolderForAdapterPosition(0).itemView);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), next.getComponent().getClassName());
        // The product id is passed on as the string extra "316", as it appears in the goods JSON.
        assertEquals("316", next.getStringExtra("id"));
    }
}
