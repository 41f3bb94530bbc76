// Stand-in for the unserved firebase-storage library (com.google.firebase:firebase-storage): files are kept on the
// device (see FirebaseStorage); only the members the app calls.
package com.google.firebase.storage;

import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Copies a stored file to a destination uri. */
public class FileDownloadTask extends StorageTask<FileDownloadTask.TaskSnapshot> {

    private final StorageReference reference;
    private final Uri destination;

    FileDownloadTask(StorageReference reference, Uri destination) {
        this.reference = reference;
        this.destination = destination;
    }

    @Override
    TaskSnapshot perform() throws StorageException {
        File source = reference.getFile();
        // Reads the copy under the app's files dir, not a Storage bucket; a missing file fails
        // with the not-found code, as a missing object does.
        if (!source.isFile()) {
            throw new StorageException(StorageException.ERROR_OBJECT_NOT_FOUND,
                    "Object does not exist at location: " + reference.getPath(), null);
        }
        try (InputStream input = new FileInputStream(source);
             OutputStream output = reference.getStorage().getContext().getContentResolver().openOutputStream(destination)) {
            if (output == null) {
                throw new FileNotFoundException("Cannot open " + destination);
            }
            UploadTask.copy(input, output);
            return new TaskSnapshot();
        } catch (IOException e) {
            throw new StorageException(StorageException.ERROR_UNKNOWN, "Download to " + destination + " failed", e);
        }
    }

    /** The finished download. */
    public static class TaskSnapshot {
        TaskSnapshot() {
        }
    }
}
