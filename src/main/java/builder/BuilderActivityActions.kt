package builder

import androidx.activity.result.ActivityResultLauncher
import com.meldetor.classbuzz.view.builder.BuilderActivity
import com.meldetor.classbuzz.view.builder.BuilderPage
import com.meldetor.classbuzz.view.builder.CloseBuilderDialog

/** Shows the close-confirmation dialog (written from its caller: BuilderActivity's showFragmentEvents). */
class FragmentShowAction(private val activity: BuilderActivity) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        val manager = activity.supportFragmentManager
        if (manager.findFragmentByTag(CloseBuilderDialog.TAG) == null) {
            CloseBuilderDialog.newInstance().show(manager, CloseBuilderDialog.TAG)
        }
    }
}

/** Closes the trim page once trimming is done or cancelled (written from its caller: BuilderActivity's hideFragmentEvents). */
class FragmentHideAction(private val activity: BuilderActivity) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val manager = activity.supportFragmentManager
        if (manager.findFragmentByTag(BuilderPage.TrimFragmentPage().tag) != null) {
            manager.popBackStack()
        }
    }
}

/** Closes the builder (written from its caller: BuilderActivity's contextActionEvents). */
class ContextActionFactory(private val activity: BuilderActivity) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        activity.finish()
    }
}

/** Opens the system document picker for an image or video (written from its caller: BuilderActivity's mediaPickerEvents; the pick goes to MediaPickCallback). */
class FileManager(private val launcher: ActivityResultLauncher<Array<String>>) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        launcher.launch(arrayOf("image/*", "video/*"))
    }
}
