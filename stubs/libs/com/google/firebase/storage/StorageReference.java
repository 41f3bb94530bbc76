// Stand-in for the unserved firebase-storage library (com.google.firebase:firebase-storage): files are kept on the
// device (see FirebaseStorage); only the members the app calls.
package com.google.firebase.storage;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;

/** A path in the storage bucket. */
public class StorageReference {

    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    @NonNull
    public StorageReference child(@NonNull String pathString) {
        String childPath = normalize(pathString);
        if (childPath.isEmpty()) {
            return this;
        }
        return new StorageReference(storage, path.isEmpty() ? childPath : path + "/" + childPath);
    }

    /** Stores a copy of the file or content at [uri] under this path. */
    @NonNull
    public UploadTask putFile(@NonNull Uri uri) {
        UploadTask task = new UploadTask(this, uri);
        task.start();
        return task;
    }

    /** Copies the file stored under this path to [destinationUri]. */
    @NonNull
    public FileDownloadTask getFile(@NonNull Uri destinationUri) {
        FileDownloadTask task = new FileDownloadTask(this, destinationUri);
        task.start();
        return task;
    }

    /** The file url of the file stored under this path. */
    @NonNull
    public Task<Uri> getDownloadUrl() {
        try {
            File file = getFile();
            if (file.isFile()) {
                return Tasks.forResult(Uri.fromFile(file));
            }
            return Tasks.forException(new StorageException(
                    StorageException.ERROR_OBJECT_NOT_FOUND, "Object does not exist at location: " + path, null));
        } catch (IllegalStateException e) {
            return Tasks.forException(new StorageException(StorageException.ERROR_UNKNOWN, e.getMessage(), e));
        }
    }

    FirebaseStorage getStorage() {
        return storage;
    }

    File getFile() {
        return new File(storage.getRoot(), path);
    }

    String getPath() {
        return path;
    }

    private static String normalize(String pathString) {
        StringBuilder builder = new StringBuilder();
        for (String segment : pathString.split("/")) {
            if (segment.isEmpty() || segment.equals(".") || segment.equals("..")) {
                continue;
            }
            if (builder.length() > 0) {
                builder.append('/');
            }
            builder.append(segment);
        }
        return builder.toString();
    }
}
