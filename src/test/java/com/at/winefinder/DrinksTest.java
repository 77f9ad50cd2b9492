/*
 * Robolectric tests for the drinks side of the app: the drinks tab on HomeActivity, the drink
 * search screen and WineDetailsActivity. Most tests start from drinksTab, read rows through name,
 * and follow clicks through the next started intent, which carries the drink as a "drinkId" string
 * extra. The first test also sets the "apiVersion" preference and then pulls to refresh with
 * pullDown, so the reload fails and the empty text appears. That preference has to be set before
 * the pull for the refresh to use it.
 */
package com.at.winefinder;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.at.winefinder.activity.HomeActivity;
import com.at.winefinder.activity.WineDetailsActivity;
import com.at.winefinder.activity.WineSearchListActivity;
import com.at.winefinder.util.PrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DrinksTest {

    /**
     * Opens home at the shared test coordinates and taps the wine bottom tab. settle runs after
     * the click so that callers only read the list afterwards.
     */
    private static HomeActivity drinksTab() {
        HomeActivity home = TestSupport.home(TestSupport.LAT, TestSupport.LNG);
        home.findViewById(R.id.bottom_tab_wine).performClick();
        TestSupport.settle(home);
        return home;
    }

    /**
     * row is a child index among the views the RecyclerView has laid out, not an adapter position,
     * so it only works for rows that are on screen.
     */
    private static String name(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.wineNameTv)).getText().toString();
    }

    /** Drags the layout down; the host draws no frames, so the spinner's animation end is delivered here. */
    private static void pullDown(ViewGroup layout) throws Exception {
        long now = SystemClock.uptimeMillis();
        // Each pair is a touch action and its y coordinate, with x fixed at 100. The finger goes
        // down at y=10, moves to 60 and then to 900, and lifts at 900: an 890-pixel drag, with
        // every event stamped with the same time.
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 60}, {MotionEvent.ACTION_MOVE, 900}, {MotionEvent.ACTION_UP, 900}}) {
            layout.dispatchTouchEvent(MotionEvent.obtain(now, now, step[0], 100, step[1], 0));
        }
        // onAnimationEnd is protected on View, so it is reached by reflection with setAccessible.
        // It is invoked on child index 1 of the layout, and a change in the layout's child order
        // would deliver it to the wrong view.
        Method animationEnd = View.class.getDeclaredMethod("onAnimationEnd");
        animationEnd.setAccessible(true);
        animationEnd.invoke(layout.getChildAt(1));
    }

    @Test
    public void drinksTabListsChosenTypeRefreshesAndOpensDetails() throws Exception {
        HomeActivity home = drinksTab();
        RecyclerView list = home.findViewById(R.id.wineListRV);
        // A two-column grid with 7 drinks for the type shown first; the first row shows its
        // image_shop view.
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals(7, list.getAdapter().getItemCount());
        assertEquals("Cellar Door Spritz", name(list, 0));
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.image_shop).getVisibility());

        // Choosing the non-alcoholic type reloads the list, giving 5 drinks headed by "Grape Leaf
        // Cooler".
        home.findViewById(R.id.non_alcoholic_type_tv).performClick();
        TestSupport.settle(home);
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("Grape Leaf Cooler", name(list, 0));
        list.getChildAt(1).performClick();
        Intent details = shadowOf(home).getNextStartedActivity();
        // Class name and drinkId are joined into one string, so a single failure message shows
        // both. The second row maps to "90009".
        assertEquals(WineDetailsActivity.class.getName() + " 90009", details.getComponent().getClassName() + " " + details.getStringExtra("drinkId"));

        // ".." moves the drinks URL off the stub's path, so the refresh is answered 404
        PrefUtils.setSharedPrefStringData(home, "apiVersion", "..");
        pullDown(home.findViewById(R.id.swipe_layout));
        TestSupport.settle(home);
        assertEquals(View.GONE, list.getVisibility());
        // The message names the selected type ("Non_Alcoholic"), so it is built from the type in
        // use when the refresh failed.
        assertEquals("Sorry, there is no Non_Alcoholic drink found. Please try again later",
                ((TextView) home.findViewById(R.id.empty_text)).getText().toString());
    }

    @Test
    public void drinksTabHiddenUnlessEnabled() {
        // The flag is stored before the activity is built, so it is already in place when
        // HomeActivity starts.
        Context app = TestSupport.configure();
        PrefUtils.setSharedPrefBooleanData(app, "isTabEnable", false);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestSupport.settle(home);
        assertEquals(View.GONE, home.findViewById(R.id.bottom_tab_wine).getVisibility());
    }

    @Test
    public void searchListsMatchesAsUserTypesAndOpensDetails() {
        HomeActivity home = drinksTab();
        // On the drinks tab btnfav starts the search screen, and its started intent is passed to
        // buildActivity.
        home.findViewById(R.id.btnfav).performClick();
        WineSearchListActivity search = Robolectric.buildActivity(WineSearchListActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        EditText field = search.findViewById(R.id.editText_search);
        RecyclerView list = search.findViewById(R.id.wineListRV);
        // A query with no matches shows empty_layout and hides the list.
        field.setText("xyz");
        TestSupport.settle(search);
        assertEquals(View.VISIBLE, search.findViewById(R.id.empty_layout).getVisibility());
        assertEquals(View.GONE, list.getVisibility());

        // The lower-case query "grape" gives two results, among them "Hibiscus Grape Tonic" in the
        // second row, and that row's description is shown too.
        field.setText("grape");
        TestSupport.settle(search);
        assertEquals(View.GONE, search.findViewById(R.id.empty_layout).getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());
        View row = list.getChildAt(1);
        assertEquals("Hibiscus Grape Tonic", name(list, 1));
        assertEquals("Build over ice and stir once.", ((TextView) row.findViewById(R.id.wineDesc)).getText().toString());
        row.performClick();
        // Tapping the second result starts details with drinkId "90011".
        assertEquals("90011", shadowOf(search).getNextStartedActivity().getStringExtra("drinkId"));
        search.findViewById(R.id.toolbar_back).performClick();
        assertTrue(search.isFinishing());
    }

    @Test
    public void detailsShowLookedUpDrinkWithIngredientTags() {
        Context app = TestSupport.configure();
        // The details screen is built straight from an intent carrying drinkId "90001", without
        // going through the list.
        WineDetailsActivity drink = Robolectric.buildActivity(WineDetailsActivity.class,
                new Intent(app, WineDetailsActivity.class).putExtra("drinkId", "90001")).setup().get();
        TestSupport.settle(drink);
        StringBuilder shown = new StringBuilder();
        // The field texts are joined with '|' so that one assertion checks every value and its
        // order. The toolbar title repeats the drink name.
        for (int id : new int[]{R.id.toolbar_title, R.id.wineNameTv, R.id.categoryTv, R.id.glassTv, R.id.instructionTv}) {
            shown.append(((TextView) drink.findViewById(id)).getText()).append('|');
        }
        ViewGroup tags = drink.findViewById(R.id.add_tags_layout);
        // add_tags_layout holds one TextView per ingredient, shown as "name - measure".
        for (int i = 0; i < tags.getChildCount(); i++) {
            shown.append(((TextView) tags.getChildAt(i)).getText()).append('|');
        }
        assertEquals("Cellar Door Spritz|Cellar Door Spritz|Cocktail|Wine Glass|Fill the glass with ice, add the wine and Aperol, top with soda.|"
                + "White wine - 9 cl|Aperol - 6 cl|Soda water - 3 cl|Orange - 1 slice|", shown.toString());
        ImageView picture = drink.findViewById(R.id.image_wine);
        // The picture is not set at once, so waitUntil polls until the ImageView has a drawable.
        TestSupport.waitUntil(() -> picture.getDrawable() != null);
        drink.findViewById(R.id.toolbar_back).performClick();
        assertTrue(drink.isFinishing());
    }
}
