/*
 * Holds a bucket path and resolves it to a local file; getFile returns that File, where Firebase's
 * getFile downloads into a given one.
 */
package com.google.firebase.storage;

import java.io.File;

/**
 * Stand-in for Firebase Storage's StorageReference (not served by the registry): a '/'-separated path
 * in the local bucket folder (see FirebaseStorage).
 */
public class StorageReference {

    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    /** The reference to child below this one; leading and trailing slashes of child are dropped. */
    public StorageReference child(String child) {
        String trimmed = child.replaceAll("^/+|/+$", "");
        return new StorageReference(path.isEmpty() ? trimmed : path + "/" + trimmed);
    }

    /** The path from the bucket root, e.g. "MoreAppsContent/a.b.png"; "" for the root. */
    public String getPath() {
        return path;
    }

    /** The local file this reference names. */
    public File getFile() {
        return new File(FirebaseStorage.getInstance().getBucketFolder(), path);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StorageReference && ((StorageReference) other).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return "/" + path;
    }
}
