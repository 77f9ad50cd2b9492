/*
 * Models a drink-details response as a list of DrinksBean. Each entry has name, category, glass,
 * instructions, thumbnail and fifteen numbered ingredient and measure slots. getIngredients folds
 * those slots into display lines by pairing ingredient N with measure N.
 */
package com.at.winefinder.model;

import java.util.ArrayList;
import java.util.List;

public class WineDetailsResp {

    private List<DrinksBean> drinks;

    public List<DrinksBean> getDrinks() {
        return drinks;
    }

    public static class DrinksBean {
        private String idDrink;
        private String strDrink;
        private String strCategory;
        private String strGlass;
        private String strInstructions;
        private String strDrinkThumb;
        /**
         * Slots 1 to 15 are separate fields. getIngredients relies on the ingredient and measure
         * with the same number landing at the same array index.
         */
        private String strIngredient1, strIngredient2, strIngredient3, strIngredient4, strIngredient5,
                strIngredient6, strIngredient7, strIngredient8, strIngredient9, strIngredient10,
                strIngredient11, strIngredient12, strIngredient13, strIngredient14, strIngredient15;
        private String strMeasure1, strMeasure2, strMeasure3, strMeasure4, strMeasure5,
                strMeasure6, strMeasure7, strMeasure8, strMeasure9, strMeasure10,
                strMeasure11, strMeasure12, strMeasure13, strMeasure14, strMeasure15;

        public String getStrDrink() {
            return strDrink;
        }

        public String getStrCategory() {
            return strCategory;
        }

        public String getStrGlass() {
            return strGlass;
        }

        public String getStrInstructions() {
            return strInstructions;
        }

        public String getStrDrinkThumb() {
            return strDrinkThumb;
        }

        public List<String> getIngredients() {
            String[] ingredients = {strIngredient1, strIngredient2, strIngredient3, strIngredient4, strIngredient5,
                    strIngredient6, strIngredient7, strIngredient8, strIngredient9, strIngredient10,
                    strIngredient11, strIngredient12, strIngredient13, strIngredient14, strIngredient15};
            String[] measures = {strMeasure1, strMeasure2, strMeasure3, strMeasure4, strMeasure5,
                    strMeasure6, strMeasure7, strMeasure8, strMeasure9, strMeasure10,
                    strMeasure11, strMeasure12, strMeasure13, strMeasure14, strMeasure15};
            List<String> list = new ArrayList<>();
            // Keeps slot order and skips any slot whose ingredient is null or blank, whatever its
            // measure. For example, ("Gin ", " 2 oz") gives "Gin - 2 oz", ("Tonic", null) gives
            // "Tonic", and ("  ", "1 cup") is dropped. With no filled slots the result is an empty
            // list, never null.
            for (int i = 0; i < ingredients.length; i++) {
                if (ingredients[i] == null || ingredients[i].trim().isEmpty())
                    continue;
                if (measures[i] == null || measures[i].trim().isEmpty())
                    list.add(ingredients[i].trim());
                else
                    list.add(ingredients[i].trim() + " - " + measures[i].trim());
            }
            return list;
        }
    }
}
