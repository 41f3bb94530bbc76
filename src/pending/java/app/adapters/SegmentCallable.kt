/*
 * Splits a thumbnail strip into segments: one for each whole unit of scrollSpeed, plus a partial
 * last one. Each segment has a pixel width and starts at i times stepDurationMs.
 */
package app.adapters

import thumbnails.Segment
import java.util.ArrayList
import java.util.concurrent.Callable
import kotlin.math.ceil

/**
 * Callable that computes the thumbnail segments.
 *
 */
class SegmentCallable(@JvmField val v: TrimVideoViewModel) : Callable<List<Segment>> {
    override fun call(): List<Segment> {

        // the number of segments; the last one may be partial
        val length = ceil(v.thumbnailSizer.scrollSpeed.toDouble()).toInt()
        val segments = ArrayList<Segment>()
        for (i in 0 until length) {
            var x = v.thumbnailSizer.pixelStep
            // For example, scrollSpeed 2.5 and pixelStep 100 give widths 100, 100 and 50.
            if (i == length - 1 && v.thumbnailSizer.scrollSpeed % 1f != 0f) x = (v.thumbnailSizer.scrollSpeed - v.thumbnailSizer.scrollSpeed.toInt()) * v.thumbnailSizer.pixelStep
            segments.add(Segment(x.toInt(), i.toLong() * v.thumbnailSizer.stepDurationMs.toLong()))
        }
        return segments.toList()
    }
}
