/*
 * Holds the hot RxJava processors through which the builder editor's screens and logic exchange
 * events. Each PublishProcessor hands an item only to subscribers already attached when it is
 * emitted. The two BehaviorProcessors keep their latest value and replay it to each new
 * subscriber.
 */
package app.builder.ui

import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.PublishProcessor
import app.adapters.TrimVideoData
import app.post.media.PostRatio
import optionalrx.filterValues as unwrapResults
import com.meldetor.classbuzz.view.builder.BuilderPage
import io.reactivex.Flowable
import io.reactivex.internal.functions.ObjectHelper
import result.EmptyResult
import result.Result

class EditorEvents {
    val openSubject: PublishProcessor<TrimVideoData> =
        PublishProcessor.create()

    val backSubject: PublishProcessor<Unit> =
        PublishProcessor.create()

    val itemSubject: PublishProcessor<InitialTrim> =
        PublishProcessor.create()

    val stickerSubject: PublishProcessor<InitialTrim> =
        PublishProcessor.create()

    val confirmSubject: PublishProcessor<Unit> =
        PublishProcessor.create()

    val durationSubject: PublishProcessor<Long> =
        PublishProcessor.create()

    val resetSubject: PublishProcessor<Unit> =
        PublishProcessor.create()

    val flagSubject: PublishProcessor<Boolean> =
        PublishProcessor.create()

    /**
     * Created without a default, so a subscriber gets nothing until the first page is pushed, and
     * from then on it gets the most recent page on subscribing.
     */
    val builderRelay: BehaviorProcessor<BuilderPage> =
        BehaviorProcessor.create<BuilderPage>()

    val refreshSubject: PublishProcessor<Unit> =
        PublishProcessor.create()

    // Relay seeded with the empty result as its initial value
    val stateRelay: BehaviorProcessor<Result<PostRatio>> = run {
        val defaultValue = EmptyResult
        ObjectHelper.requireNonNull(defaultValue, "defaultValue is null")
        val relay = BehaviorProcessor.createDefault<Result<PostRatio>>(defaultValue)
        relay
    }

    /**
     * Reads stateRelay through the imported filterValues operator, turning the Result stream into
     * a Flowable of plain PostRatio values.
     */
    val stateObservable: Flowable<PostRatio> =
        stateRelay.unwrapResults()
}
