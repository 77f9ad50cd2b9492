// Stand-in for firebase-firestore's DocumentSnapshot.
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    private final String id;
    private final Map<String, Object> data;

    DocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }

    public String getId() {
        return id;
    }

    public String getString(String field) {
        return (String) data.get(field);
    }

    public Boolean getBoolean(String field) {
        return (Boolean) data.get(field);
    }

    public Long getLong(String field) {
        Number number = (Number) data.get(field);
        return number == null ? null : number.longValue();
    }

    public Double getDouble(String field) {
        Number number = (Number) data.get(field);
        return number == null ? null : number.doubleValue();
    }

    public Object get(String field) {
        return data.get(field);
    }

    public Map<String, Object> getData() {
        return data;
    }
}
