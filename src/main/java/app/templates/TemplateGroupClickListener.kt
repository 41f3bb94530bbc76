package app.templates

import android.view.View
import com.meldetor.classbuzz.view.main.group.TemplateGroupActivity

/** Written from its callers (TemplateGroupActivity): the screen's toolbar icon closes the template group. */
class TemplateGroupClickListener(private val activity: TemplateGroupActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.finish()
    }
}
