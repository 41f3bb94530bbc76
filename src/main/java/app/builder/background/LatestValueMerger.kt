package app.builder.background

import app.builder.background.PostProgressData as McqStat

// Keeps the previous stat while the message is unchanged and progress neither grows nor resets to zero
class LatestValueMerger : io.reactivex.functions.BiFunction<McqStat, McqStat, McqStat> {
    override fun apply(prev: McqStat, new: McqStat): McqStat = when {
        // For the same message, 0.5 then 0.4 keeps 0.5, but a new 0.0 always replaces it, as a
        // reset.
        new.message == prev.message && !(new.progress > prev.progress) && new.progress != 0f -> prev
        else -> new
    }
}
