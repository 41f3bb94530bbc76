// Stand-in for the unserved firebase-auth library (com.google.firebase:firebase-auth): the result of a sign-in;
// only the members the app calls.
package com.google.firebase.auth;

import androidx.annotation.Nullable;

public interface AuthResult {

    @Nullable
    FirebaseUser getUser();
}
