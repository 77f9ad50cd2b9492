/*
 * Models a place-details response: a status string and one ResultBean. The ResultBean carries the
 * shop's name, vicinity, rating and rating count, photos, reviews, opening hours, phone, website,
 * url and place id. Nested types hold the repeating parts. Geometry reuses
 * ShopsRespBean.ResultsBean.GeometryBean, so coordinates are read the same way as in search
 * results. Fields are exposed only through getters whose names mirror the snake_case field names.
 */
package com.at.winefinder.model;

import java.util.List;

public class ShopsDetailsRespBean {
    private String status;
    private ResultBean result;

    public String getStatus() {
        return status;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String name;
        private String vicinity;
        private double rating;
        private int user_ratings_total;
        /**
         * Shared with the list response, so getGeometry().getLocation() yields lat and lng here
         * too.
         */
        private ShopsRespBean.ResultsBean.GeometryBean geometry;
        /**
         * Object fields such as the photos and reviews lists stay null when never filled, so
         * callers check them before reading. Primitive fields like rating and user_ratings_total
         * fall back to 0.
         */
        private List<PhotosBean> photos;
        private List<ReviewsBean> reviews;
        private OpeningHoursBean opening_hours;
        private String international_phone_number;
        private String website;
        private String url;
        private String place_id;

        public String getName() {
            return name;
        }

        public String getVicinity() {
            return vicinity;
        }

        public double getRating() {
            return rating;
        }

        public int getUser_ratings_total() {
            return user_ratings_total;
        }

        public ShopsRespBean.ResultsBean.GeometryBean getGeometry() {
            return geometry;
        }

        public List<PhotosBean> getPhotos() {
            return photos;
        }

        public List<ReviewsBean> getReviews() {
            return reviews;
        }

        public OpeningHoursBean getOpening_hours() {
            return opening_hours;
        }

        public String getInternational_phone_number() {
            return international_phone_number;
        }

        public String getWebsite() {
            return website;
        }

        public String getUrl() {
            return url;
        }

        public String getPlace_id() {
            return place_id;
        }

        public static class PhotosBean {
            private String photo_reference;

            public String getPhoto_reference() {
                return photo_reference;
            }
        }

        /**
         * Each entry pairs author name, url and photo with an integer rating, free text and a
         * relative time description.
         */
        public static class ReviewsBean {
            private String author_name;
            private String author_url;
            private String profile_photo_url;
            private int rating;
            private String text;
            private String relative_time_description;

            public String getAuthor_name() {
                return author_name;
            }

            public String getAuthor_url() {
                return author_url;
            }

            public String getProfile_photo_url() {
                return profile_photo_url;
            }

            public int getRating() {
                return rating;
            }

            public String getText() {
                return text;
            }

            public String getRelative_time_description() {
                return relative_time_description;
            }
        }

        /**
         * open_now reads false when unset, the same value as a closed shop, so this flag alone
         * cannot tell those two cases apart.
         */
        public static class OpeningHoursBean {
            private boolean open_now;
            private List<String> weekday_text;

            public boolean isOpen_now() {
                return open_now;
            }

            public List<String> getWeekday_text() {
                return weekday_text;
            }
        }
    }
}
