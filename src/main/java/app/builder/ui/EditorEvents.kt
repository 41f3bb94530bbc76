package app.builder.ui

import io.reactivex.processors.BehaviorProcessor as a_2
import io.reactivex.processors.PublishProcessor as c_2
import app.adapters.TrimVideoData
import app.post.media.PostRatio
import optionalrx.filterValues as unwrapResults
import com.meldetor.classbuzz.view.builder.BuilderPage
import io.reactivex.Flowable as g_2
import io.reactivex.internal.functions.ObjectHelper as b_2
import result.EmptyResult
import result.Result

class EditorEvents {
    val openSubject: c_2<TrimVideoData> =
        c_2.create()

    val backSubject: c_2<Unit> =
        c_2.create()

    val itemSubject: c_2<InitialTrim> =
        c_2.create()

    val stickerSubject: c_2<InitialTrim> =
        c_2.create()

    val confirmSubject: c_2<Unit> =
        c_2.create()

    val durationSubject: c_2<Long> =
        c_2.create()

    val resetSubject: c_2<Unit> =
        c_2.create()

    val flagSubject: c_2<Boolean> =
        c_2.create()

    val builderRelay: a_2<BuilderPage> =
        a_2.create<BuilderPage>()

    val refreshSubject: c_2<Unit> =
        c_2.create()

    // Relay seeded with the empty result as its initial value
    val stateRelay: a_2<Result<PostRatio>> = run {
        val defaultValue = EmptyResult
        b_2.requireNonNull(defaultValue, "defaultValue is null")
        val relay = a_2.createDefault<Result<PostRatio>>(defaultValue)
        relay
    }

    val stateObservable: g_2<PostRatio> =
        stateRelay.unwrapResults()
}
