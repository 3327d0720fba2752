/*
 * Adds nothing to DocumentSnapshot.
 */
package com.google.firebase.firestore;

import java.util.Map;

/** Stand-in for Cloud Firestore's QueryDocumentSnapshot (not served by the registry): a document found by a query. */
public class QueryDocumentSnapshot extends DocumentSnapshot {

    QueryDocumentSnapshot(String id, Map<String, Object> data) {
        super(id, data);
    }
}
