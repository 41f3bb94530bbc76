/*
 * Drives a video trimming screen. It builds the thumbnail and timeline-sector lists from the
 * video's duration and size, and uses TrimTimelineMapper to turn handle and scroll pixel positions
 * into milliseconds and back. Seek times, trim ranges, done and cancel events are forwarded to
 * BuilderBridgePresenter. Both lists are replayed so that the adapter and the load-wait stream
 * share one computation, and initialTrimData emits once, after both lists exist. The handle
 * streams reach the bridge only after subscribe() is called; clearRetriever() releases the lazily
 * created retriever that every thumb item shares.
 */
package com.meldetor.classbuzz.view.trimmer

import android.media.MediaMetadataRetriever
import arrow.core.Option
import arrow.core.toOption
import com.lorroria.universaladapter.BaseAdapterItem
import com.meldetor.classbuzz.dagger.UiScheduler
import com.meldetor.classbuzz.errorhandler.DefaultError
import com.meldetor.classbuzz.extensions.fraction
import com.meldetor.classbuzz.extensions.logToCrashlytics
import com.meldetor.classbuzz.extensions.millisToMicro
import com.meldetor.classbuzz.extensions.rx.passIfTrue
import com.meldetor.classbuzz.extensions.rx.takeLatestFrom
import com.meldetor.classbuzz.glide.setRemoteOrLocalDataSource
import com.meldetor.classbuzz.utils.TimeHelper
import com.meldetor.classbuzz.view.builder.BuilderBridgePresenter
import com.meldetor.classbuzz.view.builder.TrimData
import com.meldetor.classbuzz.view.trimmer.holders.TimelineSectorItem
import com.meldetor.classbuzz.view.trimmer.holders.VideoThumbItem
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.Flowables
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.min
import kotlin.math.roundToInt
import rx.subjects.BehaviorSubject

class VideoTrimPresenter @Inject constructor(@UiScheduler uiScheduler: Scheduler,
                                             trimVideoData: TrimVideoData,
                                             private val androidProvider: AndroidProvider,
                                             private val bridgePresenter: BuilderBridgePresenter) {
    /**
     * Starts false and turns true on the first done tap, so that notifyTrimCancelled stays silent
     * once a trim has been completed.
     */
    private val wasDoneClick = BehaviorSubject.create(false)
    private val video = trimVideoData.videoToTrim
    private val creatingRetrieverErrorProcessor = PublishProcessor.create<Unit>()
    val creatingRetrieverError: Flowable<Option<DefaultError>> =
            creatingRetrieverErrorProcessor.map { CreatingRetrieverError.toOption() }
    /**
     * Built on first access, which happens while the thumb items are created. If setting the data
     * source throws IllegalArgumentException, the error is logged and creatingRetrieverError
     * emits, but the retriever is still returned and handed to the thumbs.
     */
    private val mediaMetadataRetriever: MediaMetadataRetriever by lazy {
        MediaMetadataRetriever().also {
            try {
                it.setRemoteOrLocalDataSource(trimVideoData.videoToTrim.uri)
            } catch (e: IllegalArgumentException) {
                it.logToCrashlytics("VideoThumbRetriever",
                        "Error when creating MediaMetadataRetriever for ${trimVideoData.videoToTrim.uri}", e)
                creatingRetrieverErrorProcessor.onNext(Unit)
            }
        }
    }

    val currentHandlePosition = PublishProcessor.create<MovedHandleAndListPositionX>()
    val handlesPosition = PublishProcessor.create<HandlesAndListPositionX>()
    val showVideoToLongMessage = Observable.just(trimVideoData.isVideoTooLong).passIfTrue()
    private val timelineMapper = TrimTimelineMapper(androidProvider.availableTrimWidth,
            androidProvider.sectorWidth, video.durationMs, TimeUnit.MINUTES.toMillis(1))

    /**
     * replay(1).refCount() lets the adapter and recyclerViewLoaded share one thumb list instead of
     * building it twice.
     */
    val videoItemsObservable = Flowable.just(video)
            .map { createVideoThumbItems(it) }
            .observeOn(uiScheduler)
            .replay(1).refCount()

    val timelineItemsObservable = Flowable.fromCallable { createTimelineItems() }
            .replay(1).refCount()

    /**
     * map {} drops the lists, so only the signal is kept. It fires 300 ms after both lists have
     * emitted, and take(1) ensures it fires once.
     */
    private val recyclerViewLoaded = Flowables
            .combineLatest(videoItemsObservable, timelineItemsObservable).map { }
            .delay(300, TimeUnit.MILLISECONDS)
            .take(1)

    val initialTrimData = recyclerViewLoaded.map {
        // The initial selection covers the pixel span of one minute, or the whole timeline if that
        // is narrower, so a short video starts fully selected.
        val maxTrimPixels = timelineMapper.getOffset(TimeUnit.MINUTES.toMillis(1)).toInt()
        val allSectorsWidthFloat: Float = allSectorsWidth()
        val initialTrimPixels = Math.min(maxTrimPixels.toDouble(), allSectorsWidthFloat.toDouble()).roundToInt()
        // A trim already stored on the video wins. Otherwise the range runs from 0 to the time
        // under initialTrimPixels.
        val trimData = video.initialTrim ?:
                TrimData(0, timelineMapper.getTime(initialTrimPixels.toFloat()).toLong())
        InitialTrimData(initialTrimPixels, allSectorsWidthFloat.toInt(), trimData.toTrimmedPixels())
    }
            .observeOn(uiScheduler)

    private val seekVideoTo = currentHandlePosition.map {
        // The handle's absolute position on the timeline is the list scroll plus the handle's x,
        // and that sum is mapped to milliseconds.
        timelineMapper.getTime(it.recyclerViewScrollX + it.handlePositionX).toLong()
    }

    /**
     * Replayed so that trimTime, trimSet and the done-click pairing all see the latest range.
     */
    private val trimData = handlesPosition.map {
        calculateTrimTimes(it, video)
    }
            .replay(1).refCount()

    val trimTime = trimData.map { getTrimTextTime(it.trimStartMs, it.trimEndMs) }

    /**
     * The caller owns the returned CompositeDisposable and must dispose it to detach from the
     * bridge.
     */
    fun subscribe() = CompositeDisposable(
            seekVideoTo.subscribe { bridgePresenter.seekVideo.onNext(it) },
            trimData.subscribe {
                bridgePresenter.trimSet.onNext(it)
            },
            bridgePresenter.trimDoneClicked.takeLatestFrom(trimData)
                    .subscribe { bridgePresenter.trimDone.onNext(it) },
            bridgePresenter.trimDoneClicked.subscribe {
                wasDoneClick.onNext(true)
            }
    )

    fun clearRetriever() {
        mediaMetadataRetriever.release()
    }

    /**
     * Creates thumbnail items covering the video duration; the last thumb is narrowed
     * to the remaining part of the video.
     */
    private fun createVideoThumbItems(video: VideoToTrim): List<BaseAdapterItem> {
        val items = mutableListOf<BaseAdapterItem>()

        val videoThumbWidth = thumbWidth(video)
        // The last thumb's width is the fraction() of the duration divided by one thumb's
        // duration, scaled by the full thumb width, so the last thumb covers the leftover time.
        val lastThumbWidth = timelineMapper.getTime(videoThumbWidth.toFloat()).toDouble().let {
            (video.durationMs / it).fraction().toDouble() * videoThumbWidth.toDouble()
        }.toInt()
        // For example, a 10000 ms video with 3000 ms per thumb gives ceil(3.33) = 4 thumbs.
        val numberOfThumbs = Math.ceil(video.durationMs.toDouble() /
                timelineMapper.getTime(videoThumbWidth.toFloat()).toDouble()).toInt()

        (0 until numberOfThumbs).forEach { thumbIndex ->
            val thumbStart = thumbIndex * videoThumbWidth.toFloat()
            // The start time is clamped to the duration so that no frame is requested past the
            // end, then converted to microseconds.
            val videoTime = min(timelineMapper.getTime(thumbStart).toLong(),
                    video.durationMs).millisToMicro()
            items += VideoThumbItem(videoTime, video.uri,
                    if (thumbIndex == numberOfThumbs - 1) lastThumbWidth else videoThumbWidth,
                    mediaMetadataRetriever)
        }
        return items.toList()
    }

    private fun createTimelineItems(): List<TimelineSectorItem> {
        // A fractional sector count such as 3.4 gives 4 items, and only the last one uses
        // lastSectorWidth. Each item's start time is its index times sectorDurationMs.
        val numberOfFullSectors = Math.ceil(timelineMapper.numberOfSectors.toDouble()).toInt()
        val items = mutableListOf<TimelineSectorItem>()
        for (i in 0 until numberOfFullSectors) {
            val width = (if (i == numberOfFullSectors - 1) lastSectorWidth() else
                timelineMapper.sectorWidth).toInt()
            items += TimelineSectorItem(i.toLong() * timelineMapper.sectorDurationMs.toLong(), width)
        }
        return items.toList()
    }

    private fun lastSectorWidth() = timelineMapper.sectorWidth * timelineMapper.numberOfSectors.fraction()
    /**
     * With 3.4 sectors this is floor(3.4) = 3 full widths plus the partial last width.
     */
    private fun allSectorsWidth() = Math.floor(timelineMapper.numberOfSectors.toDouble()).toInt() * timelineMapper.sectorWidth + lastSectorWidth()

    /**
     * Keeps the video's aspect ratio. For example, 1920x1080 with thumbHeight 90 gives
     * 1920*90/1080 = 160 px.
     */
    private fun thumbWidth(video: VideoToTrim) = (video.width * androidProvider.thumbHeight).toFloat().div(
            video.height).roundToInt()

    private fun calculateTrimTimes(handlesAndListPositionX: HandlesAndListPositionX,
                                   video: VideoToTrim): TrimData {
        val positionFromStart = handlesAndListPositionX.recyclerViewScrollX +
                handlesAndListPositionX.trimmedPixels.pixelsUpToLeftHandle
        val positionFromEnd = handlesAndListPositionX.recyclerViewScrollX +
                handlesAndListPositionX.trimmedPixels.pixelsUpToRightHandle
        val duration = video.durationMs.toFloat()
        // The start is clamped to between 0 and the duration. The end below is only capped at the
        // duration.
        val trimStart = Math.max(0f, Math.min(timelineMapper.getTime(positionFromStart), duration))
        val trimEnd = Math.min(video.durationMs.toFloat(), timelineMapper.getTime(positionFromEnd))

        return TrimData(trimStart.toLong(), trimEnd.toLong())
    }

    private fun getTrimTextTime(trimStartMs: Long, trimEndMs: Long): String {
        return TimeHelper.getTrackTime(trimEndMs - trimStartMs)
    }

    /**
     * Maps a millisecond range back to pixel offsets so the handles can be placed for an existing
     * trim.
     */
    private fun TrimData.toTrimmedPixels(): TrimmedPixels {
        return TrimmedPixels(timelineMapper.getOffset(trimStartMs).toInt(),
                timelineMapper.getOffset(trimEndMs).toInt())
    }

    fun notifyTrimCancelled() {
        // Emits a cancel only if done was never tapped.
        if (!wasDoneClick.value) bridgePresenter.trimCancelled.onNext(Unit)
    }

    /**
     * Pixel sizes supplied by the view: the trim area width, one sector's width and the thumb
     * height.
     */
    data class AndroidProvider(val availableTrimWidth: Float, val sectorWidth: Float, val thumbHeight: Int)
}
