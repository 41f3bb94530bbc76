// Stand-in for the unserved firebase-auth library (com.google.firebase:firebase-auth): no Firebase sign-in is
// available, so no user is ever signed in and custom-token sign-in fails; only the members the app calls.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApiNotAvailableException;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseAuth {

    /** Told of sign-in state changes, and once right after being added. */
    public interface AuthStateListener {
        void onAuthStateChanged(@NonNull FirebaseAuth auth);
    }

    private static FirebaseAuth instance;

    private final List<AuthStateListener> authStateListeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @NonNull
    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    /** No user is signed in without the Firebase Auth backend. */
    @Nullable
    public FirebaseUser getCurrentUser() {
        return null;
    }

    @NonNull
    public Task<AuthResult> signInWithCustomToken(@NonNull String token) {
        return Tasks.forException(new FirebaseApiNotAvailableException("Firebase Auth is not available"));
    }

    public void signOut() {
        notifyAuthStateListeners();
    }

    public void addAuthStateListener(@NonNull final AuthStateListener listener) {
        authStateListeners.add(listener);
        mainHandler.post(() -> listener.onAuthStateChanged(FirebaseAuth.this));
    }

    public void removeAuthStateListener(@NonNull AuthStateListener listener) {
        authStateListeners.remove(listener);
    }

    private void notifyAuthStateListeners() {
        for (final AuthStateListener listener : authStateListeners) {
            mainHandler.post(() -> listener.onAuthStateChanged(FirebaseAuth.this));
        }
    }
}
