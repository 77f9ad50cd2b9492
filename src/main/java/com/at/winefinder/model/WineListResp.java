/*
 * Models a drink-list response: a list of DrinksBean, each carrying only an id, a name and a
 * thumbnail, read through getters.
 */
package com.at.winefinder.model;

import java.util.List;

public class WineListResp {
    private List<DrinksBean> drinks;

    public List<DrinksBean> getDrinks() {
        return drinks;
    }

    public static class DrinksBean {
        private String idDrink;
        private String strDrink;
        private String strDrinkThumb;

        public String getIdDrink() {
            return idDrink;
        }

        public String getStrDrink() {
            return strDrink;
        }

        public String getStrDrinkThumb() {
            return strDrinkThumb;
        }
    }
}
