// Stand-in for firebase-firestore's DocumentSnapshot.
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    private final Map<String, Object> data;

    DocumentSnapshot(Map<String, Object> data) {
        this.data = data;
    }

    /**
     * Plain map-key lookup here; Firestore also resolves dotted field paths into nested maps.
     */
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
}
