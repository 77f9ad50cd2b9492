// Stand-in for firebase-firestore's CollectionReference: adds documents to an in-memory collection.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

public class CollectionReference extends Query {
    private static final String ID_CHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final Random RANDOM = new Random();

    CollectionReference(Map<String, Map<String, Object>> documents) {
        super(documents, new LinkedHashMap<String, Object>());
    }

    public Task<DocumentReference> add(Map<String, Object> data) {
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            id.append(ID_CHARACTERS.charAt(RANDOM.nextInt(ID_CHARACTERS.length())));
        }
        // Stored only in this JVM's memory; the task completes when the main looper next runs.
        documents.put(id.toString(), new LinkedHashMap<>(data));
        return FirebaseFirestore.complete(new DocumentReference(id.toString()));
    }
}
