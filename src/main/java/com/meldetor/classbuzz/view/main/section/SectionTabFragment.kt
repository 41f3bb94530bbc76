/*
 * Shows one section's template groups in a vertical list and opens the right screen when the
 * presenter reports a click. newInstance stores the section id in the arguments, and the Dagger
 * Module reads it back, so injection depends on the fragment having been built by newInstance.
 * Once the view exists, the injected adapter is attached to the recycler, fed each list of items
 * that presenter.adapterItems emits, and the openGroup and selectedTemplate streams start
 * TemplateGroupActivity or the builder.
 */
package com.meldetor.classbuzz.view.main.section

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import app.analytics2.OriginScreen
import com.lorroria.universaladapter.rx.RxUniversalAdapter
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.view.base.BaseFragment
import com.meldetor.classbuzz.view.base.RecyclingLinearLayoutManager
import com.meldetor.classbuzz.view.builder.BuilderActivity
import com.meldetor.classbuzz.view.builder.BuilderAnalyticsManager
import com.meldetor.classbuzz.view.main.group.TemplateGroupActivity

import dagger.Provides

import javax.inject.Inject

class SectionTabFragment : BaseFragment() {

    @Inject
    lateinit var adapter: RxUniversalAdapter

    @Inject
    lateinit var presenter: SectionTabPresenter

    @Inject
    lateinit var builderAnalyticsManager: BuilderAnalyticsManager

    /**
     * The view is not attached to the container here (false), because the fragment manager adds
     * the returned view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_main_tab, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // set up recycler view
        val recyclerView = view.findViewById<RecyclerView>(R.id.main_tab_recycler)!!
        setUpRecyclerView(recyclerView)

        // update recycler view with section content
        presenter.adapterItems.subscribeIn { adapter.call(it) }

        // navigate when user want to check all section templates
        presenter.openGroup.subscribeIn { group ->
            activity!!.startActivity(Intent(context!!, TemplateGroupActivity::class.java).putExtra("group_extra", group.groupId).putExtra("section_extra", group.sectionId))
        }

        // navigate to builder if user press template
        presenter.selectedTemplate.subscribeIn { template ->
            startActivity(BuilderActivity.IntentFactory.createTemplateIntent(activity!!, template, template.license, OriginScreen.HOME))
        }
    }

    private fun setUpRecyclerView(view: RecyclerView): RecyclerView {
        view.layoutManager = RecyclingLinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
        view.adapter = adapter
        return view
    }

    companion object {

        private const val ARG_SECTION_ID = "argument_section_id"

        /**
         * The id is the only argument. A fragment created without this factory has null arguments,
         * so Module.sectionId throws at the !! during injection.
         */
        fun newInstance(sectionId: Int): Fragment {
            return SectionTabFragment().apply {
                val bundle = Bundle()
                bundle.putInt(ARG_SECTION_ID, sectionId)

                arguments = bundle
            }
        }
    }

    @dagger.Module
    class Module {
        @Provides
        fun sectionId(fragment: SectionTabFragment): Int = fragment.arguments!!.getInt(ARG_SECTION_ID)

        @Provides
        fun adapter(groupHolderManager: GroupHolderManager): RxUniversalAdapter = RxUniversalAdapter(listOf(groupHolderManager))

        @Provides
        fun horizontalRecyclerViewsViewPool() = RecyclerView.RecycledViewPool()
    }

}
