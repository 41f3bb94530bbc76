// Stand-in for the unserved firebase-storage library (com.google.firebase:firebase-storage): files are kept on the
// device (see FirebaseStorage); only the members the app calls.
package com.google.firebase.storage;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.firebase.FirebaseApp;

import java.io.File;
import java.util.List;

/**
 * The storage bucket, kept on the device: a stored file lives at its path under the app's files dir
 * ({@code files/firebase-storage/<path>}) and its download url is the file url of that file.
 */
public class FirebaseStorage {

    private static final String ROOT_DIRECTORY = "firebase-storage";

    private static FirebaseStorage instance;

    private Context context;

    private FirebaseStorage() {
    }

    @NonNull
    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) {
            instance = new FirebaseStorage();
        }
        return instance;
    }

    @NonNull
    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    /** The reference of a url this storage gave (a file url), or of a gs:// or https download url's path. */
    @NonNull
    public StorageReference getReferenceFromUrl(@NonNull String fullUrl) {
        Uri uri = Uri.parse(fullUrl);
        String scheme = uri.getScheme();
        String path = uri.getPath();
        if ("file".equals(scheme) && path != null) {
            String rootPath = getRoot().getAbsolutePath() + "/";
            if (path.startsWith(rootPath)) {
                return getReference().child(path.substring(rootPath.length()));
            }
        } else if ("gs".equals(scheme)) {
            return getReference().child(path == null ? "" : path);
        } else if ("http".equals(scheme) || "https".equals(scheme)) {
            List<String> segments = uri.getPathSegments();
            int objectIndex = segments.indexOf("o");
            if (objectIndex >= 0 && objectIndex + 1 < segments.size()) {
                return getReference().child(TextUtils.join("/", segments.subList(objectIndex + 1, segments.size())));
            }
        }
        throw new IllegalArgumentException("The storage Uri could not be parsed.");
    }

    synchronized Context getContext() {
        if (context == null) {
            context = applicationContext();
        }
        return context;
    }

    File getRoot() {
        return new File(getContext().getFilesDir(), ROOT_DIRECTORY);
    }

    /** The application context: Firebase's when Firebase is set up, else the running application's. */
    private static Context applicationContext() {
        try {
            return FirebaseApp.getInstance().getApplicationContext();
        } catch (IllegalStateException notInitialized) {
            try {
                Object application = Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication")
                        .invoke(null);
                if (application instanceof Context) {
                    return ((Context) application).getApplicationContext();
                }
            } catch (ReflectiveOperationException ignored) {
                // no running application either
            }
            throw new IllegalStateException("No application context for Firebase Storage", notInitialized);
        }
    }
}
