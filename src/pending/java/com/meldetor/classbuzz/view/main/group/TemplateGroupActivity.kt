package com.meldetor.classbuzz.view.main.group

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import app.analytics2.OriginScreen
import app.binding.FrameListBinding
import app.errors.ErrorHandler
import app.errors.ErrorHandlerEntry
import app.post.media.LicenseResolver
import app.stickers.BaseStickerAdapter
import app.templates.TemplateGroupClickListener
import app.templates.TemplateGroupPresenter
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

    val binding by lazy(LazyThreadSafetyMode.NONE) {
        FrameListBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.apply {
            iconImage.setOnClickListener(TemplateGroupClickListener(this@TemplateGroupActivity))
            // Grid span count and item spacing come from resources
            val spanCount = viewAllTemplatesRecycler.resources.getInteger(2131427409)
            viewAllTemplatesRecycler.layoutManager =
                    GridLayoutManager(viewAllTemplatesRecycler.context, spanCount).apply {
                        recycleChildrenOnDetach = true
                    }
            viewAllTemplatesRecycler.adapter = adapter
            val spacing = viewAllTemplatesRecycler.resources.getDimensionPixelSize(2131165267)
            viewAllTemplatesRecycler.addItemDecoration(GridSpacingDecoration(spanCount, spacing))
        }
        RxLifecycleActivity.bind(this, presenter.templates) { adapter.submitList(it) }
        RxLifecycleActivity.bind(this, presenter.templateClicks) {
            startActivity(
                    BuilderActivity.IntentFactory.createTemplateIntent(
                            this,
                            it,
                            LicenseResolver.licenseFor(it.template),
                            OriginScreen.TEMPLATE_GROUP
                    )
            )
        }
        RxLifecycleActivity.bind(this, presenter.title) { binding.titleText.text = it }
        RxLifecycleActivity.bind(this, presenter.results) { adapterLazy.handle(it) }
    }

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
