/*
 * Hands out root references; setting the property later changes where every reference's file
 * resolves.
 */
package com.google.firebase.storage;

import java.io.File;

/**
 * Stand-in for Firebase Storage's FirebaseStorage (not served by the registry): the bucket is a local
 * folder, taken from the system property firebase.storage.dir (default: java.io.tmpdir +
 * "/storage-bucket"), read on every use.
 */
public class FirebaseStorage {

    /** The system property naming the bucket folder. */
    public static final String DIR_PROPERTY = "firebase.storage.dir";

    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    /** The root reference of the bucket. */
    public StorageReference getReference() {
        return new StorageReference("");
    }

    /** The folder that holds the bucket's files. */
    File getBucketFolder() {
        return new File(System.getProperty(DIR_PROPERTY,
                System.getProperty("java.io.tmpdir") + "/storage-bucket"));
    }
}
