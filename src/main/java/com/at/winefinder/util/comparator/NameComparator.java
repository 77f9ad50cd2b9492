/*
 * Orders shop results by the mode given at construction: highest rating first, nearest distance
 * first, or by name ignoring case for any other mode.
 */
package com.at.winefinder.util.comparator;

import com.at.winefinder.model.ShopsRespBean;
import com.at.winefinder.util.AppConstants;

import java.util.Comparator;

public class NameComparator implements Comparator<ShopsRespBean.ResultsBean> {
    private final int mode;

    public NameComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public int compare(ShopsRespBean.ResultsBean o1, ShopsRespBean.ResultsBean o2) {
        switch (mode) {
            case AppConstants.SORT_RATINGS_TYPE:
                return Double.compare(o2.getRating(), o1.getRating());
            case AppConstants.SORT_YEAR_TYPE:
                return Double.compare(kilometres(o1), kilometres(o2));
            default:
                return o1.getName().compareToIgnoreCase(o2.getName());
        }
    }

    /**
     * Parses the number before the first space, so "3.40 km" gives 3.4. A distance not in that
     * form makes parseDouble throw NumberFormatException.
     */
    private static double kilometres(ShopsRespBean.ResultsBean bean) {
        return Double.parseDouble(bean.getDistance().split(" ")[0]);
    }
}
