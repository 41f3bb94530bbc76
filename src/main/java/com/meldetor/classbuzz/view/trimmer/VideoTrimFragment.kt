/*
 * Shows a video as two horizontal lists, thumbnails and a timeline, under a draggable trimming
 * frame, and feeds frame and scroll positions to the presenter. Timeline scrolls are copied onto
 * the thumbnail list. When scrolling stops, the list's pixel offset is measured and pushed into
 * recyclerViewOffsetX. That offset is joined with the frame manager's handle streams before each
 * result reaches the presenter. Presenter streams fill both adapters, place and update the
 * trim-time label, set the initial scroll and show errors or a snackbar, while Module builds the
 * video data and pixel sizes the presenter needs.
 */
package com.meldetor.classbuzz.view.trimmer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.analytics.AnalyticsScreenConfig
import com.meldetor.classbuzz.dagger.ForActivity
import com.meldetor.classbuzz.errorhandler.DefaultError
import com.meldetor.classbuzz.errorhandler.ErrorManager
import com.meldetor.classbuzz.extensions.createView
import com.meldetor.classbuzz.extensions.dimensionPixelSize
import app.view.screenWidth
import com.meldetor.classbuzz.view.BackPressListener
import com.meldetor.classbuzz.view.base.BaseFragment
import com.meldetor.classbuzz.view.base.RecyclingLinearLayoutManager

import dagger.Provides

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.processors.BehaviorProcessor

import javax.inject.Inject

import android.content.Context

import kotlin.math.abs

class VideoTrimFragment : BaseFragment(), BackPressListener, AnalyticsScreenConfig {

    @Inject
    lateinit var presenter: VideoTrimPresenter

    @Inject
    lateinit var timelineAdapter: TimelineAdapter

    @Inject
    lateinit var videoThumbsAdapter: VideoThumbsAdapter

    private val errorManager: ErrorManager<DefaultError> by lazy(VideoTrimFragmentErrorManagerClosure2(this))

    /**
     * Looked up on first use, so these must not be read before the view exists, since view!!
     * throws then.
     */
    private val thumbsRecyclerView by lazy { view!!.findViewById<RecyclerView>(R.id.video_trim_thumbs_recycler_view)!! }
    private val timelineRecyclerView by lazy { view!!.findViewById<RecyclerView>(R.id.video_trim_timeline_recycler_view)!! }

    /**
     * Holds the timeline's horizontal scroll offset in pixels, and as a BehaviorProcessor it hands
     * the latest value to each new subscriber.
     */
    var recyclerViewOffsetX = BehaviorProcessor.create<Float>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?) =
            createView(R.layout.fragment_video_trim, container)

    override fun onViewCreated(view: View, state: Bundle?) {
        super.onViewCreated(view, state)
        // Built before the subscriptions below, because they read its flowables and initialize it
        // from initial trim data.
        val trimmingFrameViewManager = TrimmingFrameViewManager(context!!,
                this.view!!.findViewById<CoordinatorLayout>(R.id.trimmer_container)!!,
                timelineRecyclerView)
        setUpRecyclerViews()
        presenter.subscribe().addToSubscription()
        presenter.creatingRetrieverError.subscribeIn { errorManager.showError(it) }

        presenter.videoItemsObservable.subscribeIn(videoThumbsAdapter)

        presenter.timelineItemsObservable.subscribeIn(timelineAdapter)
        presenter.initialTrimData.subscribeIn {
            // The timeline is scrolled up to the left handle first, so the measured offset matches
            // before the frame is laid out.
            scrollAndCalculateRecyclerViewOffset(it.trimmedPixels.pixelsUpToLeftHandle)
            trimmingFrameViewManager.initializeView(it)
        }
        presenter.trimTime.subscribeIn {
            setTrimTime(it)
        }

        presenter.showVideoToLongMessage.subscribeIn {
            showMessageIfNeeded()
        }

        // combineLatest emits only after both sources have emitted, and startWith(0f) lets handle
        // moves through before any scroll has been measured.
        Flowable.combineLatest(trimmingFrameViewManager.handleMovedPositionFlowable,
                recyclerViewOffsetX.startWith(0f),
                VideoTrimFragmentOnViewCreatedInlinedCombineLatestClosure<Int, Float, MovedHandleAndListPositionX>()).subscribeIn { presenter.currentHandlePosition.onNext(it) }
        Flowable.combineLatest(trimmingFrameViewManager.currentHandlePositionFlowable,
                recyclerViewOffsetX.startWith(0f),
                VideoTrimFragmentOnViewCreatedInlinedCombineLatestClosure2<TrimmedPixels, Float, HandlesAndListPositionX>()).subscribeIn { presenter.handlesPosition.onNext(it) }
        // Moved to the main thread because the handler scrolls a RecyclerView.
        trimmingFrameViewManager.edgeOvserscrollFlowable.observeOn(AndroidSchedulers.mainThread()).subscribeIn {
            scrollAndCalculateRecyclerViewOffset(it)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.clearRetriever()
    }

    private fun showMessageIfNeeded() {
        Snackbar.make(view!!.findViewById<FrameLayout>(R.id.video_trim_content)!!, R.string.trimmer_message, Snackbar.LENGTH_LONG).show()
    }

    /**
     * The offset is recomputed right away rather than waiting for the idle scroll state, so
     * code-driven scrolls publish it at once.
     */
    private fun scrollAndCalculateRecyclerViewOffset(scrollXBy: Int) {
        timelineRecyclerView.scrollBy(scrollXBy, 0)
        calculateRecyclerViewOffsetX()
    }


    private fun setTrimTime(time: String) {
        view!!.findViewById<TextView>(R.id.video_trim_time)!!.text = time
        // Centers the label over the frame: frame x 100, width 300 and label width 80 give 100 +
        // 150 - 40 = 210, with the widths halved by integer division.
        view!!.findViewById<TextView>(R.id.video_trim_time)!!.x =
                view!!.findViewById<FrameLayout>(R.id.trimmer_frame_inside)!!.x + view!!.findViewById<FrameLayout>(R.id.trimmer_frame_inside)!!.width / 2 - view!!.findViewById<TextView>(R.id.video_trim_time)!!.width / 2
    }

    private fun setUpRecyclerViews() {
        val thumbsLayoutManager = RecyclingLinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL)
        thumbsRecyclerView.apply {
            layoutManager = thumbsLayoutManager
            adapter = videoThumbsAdapter
            setOnTouchListener(VideoTrimFragmentSetUpRecyclerViewsClosure1x1)
        }
        timelineRecyclerView.apply {
            layoutManager = RecyclingLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL)
            adapter = timelineAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Copies every timeline scroll delta so the thumbnails stay lined up with it.
                    thumbsRecyclerView.scrollBy(dx, dy)
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Measured only when scrolling settles, not on every frame.
                        calculateRecyclerViewOffsetX()
                    }
                }
            })
        }
    }

    /**
     * The offset is position × cell width + paddingStart − left, and both branches below work out
     * to that. Example: position 3, width 100, padding 40, left −30 gives 300 + 40 + 30 = 370.
     * Every cell is taken to be as wide as the first visible one, and nothing is emitted while the
     * list has no visible item.
     */
    private fun calculateRecyclerViewOffsetX() {
        (timelineRecyclerView.layoutManager as LinearLayoutManager).apply {
            val firstVisiblePosition = this.findFirstVisibleItemPosition()
            if (firstVisiblePosition == RecyclerView.NO_POSITION) {
                return
            }
            findViewByPosition(findFirstVisibleItemPosition())!!.apply {
                val measuredCellWidth = this.width.toFloat()
                this.parent.let {
                    val paddingStart = (it as ViewGroup).paddingStart
                    val pixelsUpToLeftSideFromPadding = if (this.left > 0) {
                        paddingStart - this.left
                    } else {
                        paddingStart + abs(this.left)
                    }
                    recyclerViewOffsetX.onNext((firstVisiblePosition * measuredCellWidth) + pixelsUpToLeftSideFromPadding)
                }
            }
        }


    }

    companion object {
        private const val ARG_VIDEO = "video"
        /**
         * The data is stored under ARG_VIDEO, where Module.video reads it back.
         */
        fun newInstance(data: TrimVideoData): VideoTrimFragment {
            val fragment = VideoTrimFragment()
            fragment.arguments = Bundle().apply {
                putSerializable(ARG_VIDEO, data)
            }
            return fragment
        }
    }

    /**
     * Returning true marks the back press as handled, and the presenter is told the trim was
     * cancelled.
     */
    override fun onBackPressed(): Boolean {
        presenter.notifyTrimCancelled()
        return true
    }

    override fun screenNameForAnalytics() = "Trim"

    @dagger.Module
    class Module {

        /**
         * Throws if the fragment has no arguments, for example when it was created without
         * newInstance.
         */
        @Provides
        fun video(fragment: VideoTrimFragment) = fragment.arguments!!.getSerializable(ARG_VIDEO) as TrimVideoData

        @Provides
        fun androidProvider(@ForActivity context: Context): VideoTrimPresenter.AndroidProvider {
            // Example: a 1080 px screen with 32 px padding gives 1080 − 64 = 1016 px for the reel.
            val maxWidthForVideoReel = context.resources.screenWidth - context.dimensionPixelSize(R.dimen.trim_lists_padding) * 2 // screenwidth - padding from two sides
            val minDurationWidthInPixels = context.dimensionPixelSize(R.dimen.trim_sector_width).toFloat()
            val thumbsHeight = context.dimensionPixelSize(R.dimen.trim_thumb_height)
            return VideoTrimPresenter.AndroidProvider(maxWidthForVideoReel.toFloat(),
                    minDurationWidthInPixels,
                    thumbsHeight)
        }
    }
}
