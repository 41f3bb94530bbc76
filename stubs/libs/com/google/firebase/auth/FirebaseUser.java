// Stand-in for the unserved firebase-auth library (com.google.firebase:firebase-auth): a signed-in user; only the
// members the app calls.
package com.google.firebase.auth;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;

public abstract class FirebaseUser {

    @NonNull
    public abstract String getUid();

    @NonNull
    public abstract Task<GetTokenResult> getIdToken(boolean forceRefresh);
}
