package app.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** Shows [fragment] under [tag] unless one is shown already, even after the host's state was saved; written from its callers (BuilderBackgroundFragment). */
fun FragmentManager.showDialog(fragment: Fragment, tag: String) {
    if (findFragmentByTag(tag) == null) {
        beginTransaction().add(fragment, tag).commitAllowingStateLoss()
    }
}
