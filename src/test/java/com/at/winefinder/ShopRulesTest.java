/*
 * Plain tests of Utility's distance helpers and NameComparator's sort modes, run under
 * Robolectric, with configure called before each test.
 */
package com.at.winefinder;

import com.at.winefinder.model.ShopsRespBean.ResultsBean;
import com.at.winefinder.util.Utility;
import com.at.winefinder.util.comparator.NameComparator;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ShopRulesTest {
    @Before
    public void setUp() {
        TestSupport.configure();
    }

    @Test
    public void distanceIsKilometresWithTwoDecimalPointsInAnyLocale() {
        // France uses a decimal comma, so "0.47 km" with a dot shows the formatting does not
        // follow the default locale.
        Locale.setDefault(Locale.FRANCE);
        assertEquals(0.465, Utility.getDistanceFromLatlong(TestSupport.LAT, TestSupport.LNG, 48.859, 2.347), 0.005);
        // 0.4652 rounds to "0.47 km" and 11.999 rounds up to "12.00 km".
        assertEquals("0.47 km", Utility.getDistanceUptoTwoDecimal(0.4652));
        assertEquals("12.00 km", Utility.getDistanceUptoTwoDecimal(11.999));
    }

    @Test
    public void comparatorSortsByNameRatingOrDistance() {
        List<ResultsBean> shops = new ArrayList<>();
        shops.add(shop("banana", 3.5, "10.00 km"));
        shops.add(shop("Apple", 4.5, "9.50 km"));
        shops.add(shop("cherry", 4.0, "0.75 km"));
        shops.sort(new NameComparator(1));
        assertEquals("[Apple, banana, cherry]", names(shops));
        shops.sort(new NameComparator(2));
        assertEquals("[Apple, cherry, banana]", names(shops));
        // Mode 3 gives 0.75, 9.50, 10.00, so distances are compared as numbers; as strings "10.00"
        // would come before "9.50". Mode 2 orders by rating from high to low: 4.5, 4.0, 3.5.
        shops.sort(new NameComparator(3));
        assertEquals("[cherry, Apple, banana]", names(shops));
    }

    private static ResultsBean shop(String name, double rating, String distance) {
        // The bean is built from JSON with only name and rating set; distance is then set as a
        // formatted string.
        ResultsBean shop = new Gson().fromJson("{\"name\":\"" + name + "\",\"rating\":" + rating + "}", ResultsBean.class);
        shop.setDistance(distance);
        return shop;
    }

    private static String names(List<ResultsBean> shops) {
        List<String> names = new ArrayList<>();
        for (ResultsBean shop : shops) {
            names.add(shop.getName());
        }
        return names.toString();
    }
}
