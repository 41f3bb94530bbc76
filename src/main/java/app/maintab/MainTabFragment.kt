/*
 * Shows a section's template groups, preceded by post history, in a recycler view, and turns
 * presenter streams into navigation. The presenter and adapter are lateinit and must be set before
 * onViewCreated runs, because that method attaches the adapter and subscribes to the presenter
 * streams. Item lists go to the adapter. Group selections, history clicks and template clicks open
 * screens or a bottom sheet. Item updates pass through an error handler built from the tab's
 * content frame and the error message mapper.
 */
package app.maintab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.OriginScreen
import app.view.rx.RxBaseFragment
import app.viewbinding.viewBinding
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.databinding.FragmentMainTabBinding
import com.meldetor.classbuzz.view.base.RecyclingLinearLayoutManager
import com.meldetor.classbuzz.view.builder.BuilderActivity
import com.meldetor.classbuzz.view.history.PostHistoryActivity
import com.meldetor.classbuzz.view.main.group.TemplateGroupActivity
import history.HistoryBottomSheet
import android.content.Intent
import app.errors.ErrorHandler
import app.errors.ErrorHandlerEntry
import com.lorroria.universaladapter.UniversalAdapter as BaseStickerAdapter
import result.toResult
import result.value

/**
 * Content tab listing the template groups of a content section, preceded by the post history.
 */
internal class MainTabFragment : RxBaseFragment() {

    companion object

    // -- State ----------------------------------------------------------------------------------
    internal lateinit var presenter: MainTabPresenter

    // -- Init methods ---------------------------------------------------------------------------
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_main_tab, container, false)

    /**
     * Must be assigned before onViewCreated, which sets it on the recycler; reading a lateinit
     * property before it is set throws.
     */
    internal lateinit var adapter: BaseStickerAdapter

    /**
     * Built from the fragment's view by FragmentMainTabBinding.bind, so it needs the view inflated
     * in onCreateView.
     */
    internal val binding by viewBinding(FragmentMainTabBinding::bind)
    /**
     * Built lazily on first access, which happens only when an item update arrives; its single
     * entry pairs the content frame supplier with the message mapper.
     */
    private val errorHandler by lazy {
        ErrorHandler(
            listOf(
                ErrorHandlerEntry(
                    provider = app.maintab.TabContentProvider(this),
                    messageProvider = app.maintab.ErrorMessageMapper(this)
                )
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.mainTabRecycler) {
            layoutManager = RecyclingLinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // The qualifier is needed because, inside with(), a bare adapter refers to the
            // recycler's own property.
            adapter = this@MainTabFragment.adapter
            itemAnimator = null
        }

        // initialize the main content feed
        with(presenter) {
            // Each combined list (placeholder, then history group if any, then template groups) is
            // handed to the adapter.
            sectionItems.subscribeMaybe {
                adapter.call(it)
            }

            // Debounced group taps arrive already paired with this tab's section id.
            selections.subscribeMaybe {groupAndSection ->
                requireActivity().startActivity(
                    Intent(requireContext(), TemplateGroupActivity::class.java)
                        .putExtra("group_extra", groupAndSection.groupId)
                        .putExtra("section_extra", groupAndSection.sectionId)
                )
            }

            // If the history result holds no value, neither view-all clicks nor post clicks are
            // subscribed, and the tab still works without them.
            historySection.value()?.viewAllClickState?.let {
                it.subscribeMaybe {
                    startActivity(Intent(requireContext(), PostHistoryActivity::class.java))
                }
            }

            // The sheet is shown through childFragmentManager, so it belongs to this fragment
            // rather than to the activity.
            historySection.value()?.postClickState?.let {
                it.subscribeMaybe { post ->
                    HistoryBottomSheet.newInstance(post, OriginScreen.HOME).show(childFragmentManager, "HistoryPostBottomSheet")
                }
            }

            templateClickEvents.subscribeMaybe {
                // The template's license and HOME as origin screen go to the builder along with
                // the template itself.
                startActivity(BuilderActivity.IntentFactory.createTemplateIntent(requireActivity(), it, it.license, OriginScreen.HOME))
            }

            // Template-group left results and history delete results are each wrapped as a result
            // and passed to the error handler.
            itemUpdates.subscribeMaybe { errorHandler.handle(it.toResult()) }
        }
    }
}
