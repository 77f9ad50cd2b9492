// Stand-in for firebase-firestore's DocumentReference.
package com.google.firebase.firestore;

/**
 * Holds only an id, unlike Firestore's reference, which also has a path and parent.
 */
public class DocumentReference {
    private final String id;

    DocumentReference(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
