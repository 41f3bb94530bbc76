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

    internal lateinit var adapter: BaseStickerAdapter

    internal val binding by viewBinding(FragmentMainTabBinding::bind)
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
            adapter = this@MainTabFragment.adapter
            itemAnimator = null
        }

        // initialize the main content feed
        with(presenter) {
            subscribeObservable(sectionItems) {
                adapter.submitList(it)
            }

            subscribeObservable(selections) {groupAndSection ->
                requireActivity().startActivity(
                    TemplateGroupActivity.newInstance(
                        context = requireContext(),
                        groupId = groupAndSection.groupId,
                        contentSectionId = groupAndSection.sectionId
                    )
                )
            }

            historySection.value()?.viewAllClickState?.let {
                subscribeObservable(it) {
                    startActivity(PostHistoryActivity.getInstance(requireContext()))
                }
            }

            historySection.value()?.postClickState?.let {
                subscribeObservable(it) { post ->
                    HistoryBottomSheet.newInstance(post, OriginScreen.HOME).show(childFragmentManager, "HistoryPostBottomSheet")
                }
            }

            subscribeObservable(templateClickEvents) {
                startActivity(BuilderActivity.IntentFactory.createTemplateIntent(requireActivity(), it, it.license, OriginScreen.HOME))
            }

            subscribeObservable(itemUpdates) { errorHandler.handle(it.toRecordingTimerResult()) }
        }
    }
}
