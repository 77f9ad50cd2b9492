// Stand-in for firebase-firestore's Query: equality filters over an in-memory collection.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Query {
    final Map<String, Map<String, Object>> documents;
    private final Map<String, Object> filters;

    Query(Map<String, Map<String, Object>> documents, Map<String, Object> filters) {
        this.documents = documents;
        this.filters = filters;
    }

    public Query whereEqualTo(String field, Object value) {
        Map<String, Object> more = new LinkedHashMap<>(filters);
        more.put(field, value);
        return new Query(documents, more);
    }

    public Task<QuerySnapshot> get() {
        List<DocumentSnapshot> matches = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> document : documents.entrySet()) {
            boolean match = true;
            for (Map.Entry<String, Object> filter : filters.entrySet()) {
                // Objects.equals is used, so an Integer filter never matches a stored Long, unlike
                // Firestore, which compares numbers by value.
                match &= document.getValue().containsKey(filter.getKey())
                        && Objects.equals(document.getValue().get(filter.getKey()), filter.getValue());
            }
            if (match) {
                matches.add(new DocumentSnapshot(new LinkedHashMap<>(document.getValue())));
            }
        }
        return FirebaseFirestore.complete(new QuerySnapshot(matches));
    }
}
