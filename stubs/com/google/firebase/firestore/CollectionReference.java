/*
 * Keeps a collection in a list; add returns the new id directly, where Firestore's add returns a
 * Task<DocumentReference>.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for Cloud Firestore's CollectionReference (not served by the registry): the documents of
 * one in-memory collection, in insertion order.
 */
public class CollectionReference {

    private final List<QueryDocumentSnapshot> documents = new ArrayList<>();

    CollectionReference() {
        // Made only by FirebaseFirestore.collection(path).
        super();
    }

    /** Stores a copy of data as a new document and returns its generated 20-character id. */
    public synchronized String add(Map<String, Object> data) {
        String id = UUID.randomUUID().toString().replace("-", "").substring(0, 20);
        documents.add(new QueryDocumentSnapshot(id, data));
        return id;
    }

    /** A task already completed with a snapshot of the documents stored so far. */
    public synchronized Task<QuerySnapshot> get() {
        return Tasks.forResult(new QuerySnapshot(new ArrayList<>(documents)));
    }
}
