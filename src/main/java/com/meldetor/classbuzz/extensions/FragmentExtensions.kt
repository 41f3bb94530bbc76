package com.meldetor.classbuzz.extensions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Written from its callers (PermissionHelper, BuilderFragment, LoginActivity): adds [fragment] under [tag], committing
 * even after the host's state was saved.
 */
fun FragmentManager.addAllowingstateLoss(fragment: Fragment, tag: String) {
    beginTransaction()
        .add(fragment, tag)
        .commitAllowingStateLoss()
}
