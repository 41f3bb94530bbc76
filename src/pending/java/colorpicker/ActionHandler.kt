/*
 * Adapts collaborators to single-argument function types. These are a filter that passes only
 * while the editor frame is not activated, and an event trigger. There is also a lookup that asks
 * the module's factory for an object by qualified name, together with the module and its store,
 * and an opener that starts the post preview screen.
 */
package colorpicker

import android.content.Intent
import app.binding.ImageEditing
import app.preview.PostPreviewData
import com.meldetor.classbuzz.view.history.post.PostPreviewActivity
import com.meldetor.classbuzz.view.main.MainActivity
import events.EventSource
import modules.PackageModule
import names.QualifiedName

class FrameNotActivatedFilter(private val select: ImageEditing) : (Unit) -> Boolean {
	override fun invoke(unit: Unit): Boolean = !select.editor.frame.isActivated()
}

class EventTrigger(private val source: EventSource) : (Boolean) -> Unit {
	override fun invoke(value: Boolean) {
		// A fresh Any is emitted on every call, whatever Boolean arrives.
		source.events.onNext(Any())
	}
}

class PackageLookup(private val module: PackageModule) : (QualifiedName) -> Any? {
	override fun invoke(fqName: QualifiedName): Any? = module.factory.create(module, fqName, module.store)
}

class PostPreviewOpener(private val host: MainActivity) : (PostPreviewData) -> Unit {
	override fun invoke(postPreviewData: PostPreviewData): Unit =
		host.startActivity(Intent(host, PostPreviewActivity::class.java).apply {
			putExtra("preview_data_extra", postPreviewData)
		})
}
