// Stand-in for the unserved firebase-storage library (com.google.firebase:firebase-storage): files are kept on the
// device (see FirebaseStorage); only the members the app calls.
package com.google.firebase.storage;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Stores a copy of a file or content uri under a storage path. */
public class UploadTask extends StorageTask<UploadTask.TaskSnapshot> {

    private final StorageReference reference;
    private final Uri source;

    UploadTask(StorageReference reference, Uri source) {
        this.reference = reference;
        this.source = source;
    }

    @Override
    TaskSnapshot perform() throws StorageException {
        // Writes the content to a file under the app's files dir; nothing reaches a Storage
        // bucket.
        File target = reference.getFile();
        File parent = target.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new StorageException(StorageException.ERROR_UNKNOWN, "Cannot create " + parent, null);
        }
        try (InputStream input = reference.getStorage().getContext().getContentResolver().openInputStream(source);
             OutputStream output = new FileOutputStream(target)) {
            if (input == null) {
                throw new FileNotFoundException("Cannot open " + source);
            }
            copy(input, output);
            return new TaskSnapshot(reference);
        } catch (IOException e) {
            target.delete();
            throw new StorageException(StorageException.ERROR_UNKNOWN, "Upload of " + source + " failed", e);
        }
    }

    static void copy(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[64 * 1024];
        int read;
        while ((read = input.read(buffer)) != -1) {
            output.write(buffer, 0, read);
        }
    }

    /** The finished upload. */
    public static class TaskSnapshot {
        /**
         * Unlike the library's snapshot, which also reports byte counts and metadata, this one
         * holds only the reference.
         */
        private final StorageReference storage;

        TaskSnapshot(StorageReference storage) {
            this.storage = storage;
        }

        @NonNull
        public StorageReference getStorage() {
            return storage;
        }
    }
}
