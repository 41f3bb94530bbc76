package home

import com.meldetor.classbuzz.view.main.MainActivity

/** Written from its caller (MainActivity): moves the pager to the section position asked for (e.g. by a deep link). */
class NavigationHandler(private val activity: MainActivity) : (Int) -> Unit {

    override fun invoke(position: Int) {
        activity.binding.viewPager.currentItem = position
    }
}
