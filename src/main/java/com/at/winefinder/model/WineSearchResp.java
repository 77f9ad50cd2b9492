/*
 * Models a drink-search response as a list of DrinksBean with id, name, instructions and
 * thumbnail. Unlike the WineListResp entries, these also carry the instructions text.
 */
package com.at.winefinder.model;

import java.util.List;

public class WineSearchResp {
    private List<DrinksBean> drinks;

    public List<DrinksBean> getDrinks() {
        return drinks;
    }

    public static class DrinksBean {
        private String idDrink;
        private String strDrink;
        private String strInstructions;
        private String strDrinkThumb;

        public String getIdDrink() {
            return idDrink;
        }

        public String getStrDrink() {
            return strDrink;
        }

        public String getStrInstructions() {
            return strInstructions;
        }

        public String getStrDrinkThumb() {
            return strDrinkThumb;
        }
    }
}
