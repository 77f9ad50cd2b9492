/*
 * Models a nearby-search response: a status string and a list of ResultsBean, one per shop, each
 * with name, vicinity, rating, place id, location and photo references. Unlike the other fields,
 * distance has a setter, so client code can store a formatted distance. NameComparator later
 * parses that distance for sorting.
 */
package com.at.winefinder.model;

import java.util.List;

public class ShopsRespBean {
    private String status;
    private List<ResultsBean> results;

    public String getStatus() {
        return status;
    }

    public List<ResultsBean> getResults() {
        return results;
    }

    public static class ResultsBean {
        private String name;
        private String vicinity;
        private double rating;
        private String place_id;
        private GeometryBean geometry;
        private List<PhotosBean> photos;
        /**
         * Expected in the "<number> km" form that Utility.getDistanceUptoTwoDecimal produces, such
         * as "3.40 km", because NameComparator reads the number before the first space.
         */
        private String distance;

        public String getName() {
            return name;
        }

        public String getVicinity() {
            return vicinity;
        }

        public double getRating() {
            return rating;
        }

        public String getPlace_id() {
            return place_id;
        }

        public GeometryBean getGeometry() {
            return geometry;
        }

        public List<PhotosBean> getPhotos() {
            return photos;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public static class GeometryBean {
            private LocationBean location;

            public LocationBean getLocation() {
                return location;
            }

            /**
             * Coordinates are held as doubles, unlike FilterBean, which keeps them as strings.
             */
            public static class LocationBean {
                private double lat;
                private double lng;

                public double getLat() {
                    return lat;
                }

                public double getLng() {
                    return lng;
                }
            }
        }

        public static class PhotosBean {
            private String photo_reference;

            public String getPhoto_reference() {
                return photo_reference;
            }
        }
    }
}
