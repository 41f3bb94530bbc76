/*
 * Shows a grid of templates supplied by an injected presenter and opens the builder when one is
 * selected. onCreate inflates the binding, sets up the grid, and then binds the presenter's item,
 * selection, title and error streams through bindLifecycle. Errors become app errors and go to a
 * lazily built handler whose only entry pairs the content frame getter with the message formatter.
 */
package com.meldetor.classbuzz.view.main.group

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import app.analytics2.OriginScreen
import app.binding.FrameListBinding
import app.errors.ErrorHandler
import app.errors.ErrorHandlerEntry
import app.post.media.licenseFor
import app.rx2.toAppError
import com.lorroria.universaladapter.rx.RxUniversalAdapter as BaseStickerAdapter
import app.templates.TemplateGroupClickListener
import com.meldetor.classbuzz.view.main.group.TemplateGroupPresenter
import app.view.rx.RxBaseActivity
import com.meldetor.classbuzz.view.base.rx.RxLifecycleActivity
import com.meldetor.classbuzz.view.builder.BuilderActivity
import javax.inject.Inject
import list.GridSpacingDecoration

class TemplateGroupActivity : RxBaseActivity() {

    @Inject
    lateinit var presenter: TemplateGroupPresenter

    @Inject
    lateinit var adapter: BaseStickerAdapter

    /**
     * Built on first access with no synchronisation, so only main-thread code should read it. Both
     * onCreate and TemplateGroupContentGetter use this instance.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        FrameListBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.apply {
            // The listener is given this activity rather than the binding.
            iconImage.setOnClickListener(TemplateGroupClickListener(this@TemplateGroupActivity))
            // Grid span count and item spacing come from resources
            val spanCount = recyclerView.resources.getInteger(2131427409)
            recyclerView.layoutManager =
                    GridLayoutManager(recyclerView.context, spanCount).apply {
                        // When true, child views go back to the recycled pool when the
                        // RecyclerView detaches from its window.
                        recycleChildrenOnDetach = true
                    }
            recyclerView.adapter = adapter
            val spacing = recyclerView.resources.getDimensionPixelSize(2131165267)
            // The decoration gets the same span count as the layout manager, so its spacing lines
            // up with the grid's columns.
            recyclerView.addItemDecoration(GridSpacingDecoration(spanCount, spacing))
        }
        bindLifecycle(presenter.adapterItems) { adapter.call(it) }
        bindLifecycle(presenter.selectedTemplate) {
            // The license is worked out from the selected template, and TEMPLATE_GROUP is recorded
            // as the origin for the builder screen.
            startActivity(
                    BuilderActivity.IntentFactory.createTemplateIntent(
                            this,
                            it,
                            it.template.licenseFor(),
                            OriginScreen.TEMPLATE_GROUP
                    )
            )
        }
        bindLifecycle(presenter.title) { binding.titleText.text = it }
        // In each emitted value, an error without a throwable is wrapped in an
        // IllegalStateException built from its text, so toAppError always gets a Throwable.
        bindLifecycle(presenter.error.map { error -> error.map { (it.throwable ?: IllegalStateException(it.toString())).toAppError() } }) { adapterLazy.handle(it) }
    }

    /**
     * Uses the default synchronised lazy and is built on the first error. The getter and formatter
     * keep this activity and read its binding and resources only when they are invoked.
     */
    val adapterLazy by lazy {
        ErrorHandler(
            listOf(
                ErrorHandlerEntry(
                    TemplateGroupContentGetter(this),
                    TemplateGroupErrorMessageFormatter(this)
                )
            )
        )
    }

}
