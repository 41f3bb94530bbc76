// Stand-in for the unserved firebase-auth library (com.google.firebase:firebase-auth): there is no Firebase project
// to check a custom token here, so whoever presents one is signed in, the token being the user's id; only the
// members the app calls.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApiNotAvailableException;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Held only in memory, so unlike Firebase, which keeps the signed-in user across app restarts,
 * each new process starts signed out.
 */
public class FirebaseAuth {

    /** Told of sign-in state changes, and once right after being added. */
    public interface AuthStateListener {
        void onAuthStateChanged(@NonNull FirebaseAuth auth);
    }

    private static FirebaseAuth instance;

    private final List<AuthStateListener> authStateListeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    @Nullable
    private FirebaseUser currentUser;

    @NonNull
    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    @Nullable
    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    @NonNull
    public Task<AuthResult> signInWithCustomToken(@NonNull final String token) {
        if (token.isEmpty()) {
            return Tasks.forException(new FirebaseApiNotAvailableException("No custom token"));
        }
        final FirebaseUser user = new FirebaseUser() {
            @NonNull
            @Override
            public String getUid() {
                return token;
            }

            @NonNull
            @Override
            public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
                // Gives back the custom token itself with no claims, whatever forceRefresh is,
                // where Firebase gives an ID token issued by its servers.
                return Tasks.forResult(new GetTokenResult(token, Collections.<String, Object>emptyMap()));
            }
        };
        currentUser = user;
        notifyAuthStateListeners();
        return Tasks.forResult(() -> user);
    }

    public void signOut() {
        currentUser = null;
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
