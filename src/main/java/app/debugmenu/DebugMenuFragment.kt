/*
 * Shows a debug menu as a vertical list. The view is inflated in onCreateView and filled in
 * onViewCreated. There, an adapter built from three injected view-holder factories receives the
 * presenter's prebuilt item list. The fragment keeps no state of its own beyond the injected
 * fields, which must be set before onViewCreated runs.
 */
package app.debugmenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.meldetor.classbuzz.R
import app.binding.ListContainerBinding
import app.view.rx.RxBaseFragment
import app.viewbinding.viewBinding
import javax.inject.Inject
import com.lorroria.universaladapter.UniversalAdapter

class DebugMenuFragment : RxBaseFragment() {

    private val binding by viewBinding(ListContainerBinding::bind)

    /**
     * There is one factory for each row type the presenter emits: FeatureItem, TestOption and
     * HeaderAdapterItem.
     */
    @Inject lateinit var featureViewHolderManager: FeatureAdapter
    @Inject lateinit var testOptionViewHolderManager: TestOptionAdapter
    @Inject lateinit var devHeaderViewHolderManager: HeaderAdapter

    @Inject lateinit var devDashboardPresenter: DevDashboardPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.list_container, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val recyclerView = binding.list

        recyclerView.layoutManager = LinearLayoutManager(requireContext())

        val adapter = UniversalAdapter(
            listOf(
                featureViewHolderManager,
                testOptionViewHolderManager,
                devHeaderViewHolderManager
            )
        )
        // The presenter builds its list once, when it is constructed, so every view created here
        // is given the same item instances.
        adapter.call(devDashboardPresenter.items)
        recyclerView.adapter = adapter
    }

    companion object
}
