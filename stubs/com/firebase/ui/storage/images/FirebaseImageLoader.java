/*
 * Glide gets each StorageReference's bytes from a file that is opened in loadData instead of from
 * a download as in FirebaseUI, so a missing local file fails the load at once through
 * onLoadFailed.
 */
package com.firebase.ui.storage.images;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;
import com.google.firebase.storage.StorageReference;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for FirebaseUI Storage's Glide loader (its POM imports a Firebase BOM that the registry
 * does not serve): loads a StorageReference as a stream from its local file (see
 * StorageReference.getFile()). SocialSyncAppModule registers its Factory.
 */
public class FirebaseImageLoader implements ModelLoader<StorageReference, InputStream> {

    /** Factory that Glide's registry calls to make the loader. */
    public static class Factory implements ModelLoaderFactory<StorageReference, InputStream> {

        @Override
        public ModelLoader<StorageReference, InputStream> build(MultiModelLoaderFactory factory) {
            return new FirebaseImageLoader();
        }

        @Override
        public void teardown() {
            // The factory holds no resources, so there is nothing to release.
        }
    }

    @Override
    public LoadData<InputStream> buildLoadData(StorageReference reference, int width, int height, Options options) {
        return new LoadData<>(new ObjectKey(reference.getPath()), new FileFetcher(reference));
    }

    @Override
    public boolean handles(StorageReference reference) {
        return true;
    }

    /** Opens the reference's local file; the stream is closed in cleanup(). */
    private static class FileFetcher implements DataFetcher<InputStream> {

        private final StorageReference reference;
        private InputStream stream;

        FileFetcher(StorageReference reference) {
            this.reference = reference;
        }

        @Override
        public void loadData(Priority priority, DataCallback<? super InputStream> callback) {
            try {
                stream = new FileInputStream(reference.getFile());
            } catch (IOException e) {
                callback.onLoadFailed(e);
                return;
            }
            callback.onDataReady(stream);
        }

        @Override
        public void cleanup() {
            if (stream == null) {
                return;
            }
            try {
                stream.close();
            } catch (IOException ignored) {
                // Closing a read-only file stream can fail only if it is already unusable.
            }
            stream = null;
        }

        @Override
        public void cancel() {
            // The file opens synchronously in loadData, so there is no pending work to stop.
        }

        @Override
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }
    }
}
