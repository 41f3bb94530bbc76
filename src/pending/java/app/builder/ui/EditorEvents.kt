package app.builder.ui

import Ib.a_2
import Ib.c_2
import app.adapters.TrimVideoData
import app.post.media.PostRatio
import app.rx2.unwrapResults
import com.meldetor.classbuzz.view.builder.BuilderPage
import io.reactivex.Flowable as g_2
import rb.b_2
import result.EmptyResult
import result.Result
import rx.SubjectFactory

internal class EditorEvents {
    val openSubject: c_2<TrimVideoData> =
        SubjectFactory.create("create(...)")

    val backSubject: c_2<Unit> =
        SubjectFactory.create("create(...)")

    val itemSubject: c_2<InitialTrim> =
        SubjectFactory.create("create(...)")

    val stickerSubject: c_2<InitialTrim> =
        SubjectFactory.create("create(...)")

    val confirmSubject: c_2<Unit> =
        SubjectFactory.create("create(...)")

    val durationSubject: c_2<Long> =
        SubjectFactory.create("create(...)")

    val resetSubject: c_2<Unit> =
        SubjectFactory.create("create(...)")

    val flagSubject: c_2<Boolean> =
        SubjectFactory.create("create(...)")

    val builderRelay: a_2<BuilderPage> =
        a_2<BuilderPage>()

    val refreshSubject: c_2<Unit> =
        SubjectFactory.create("create(...)")

    // Relay seeded with the empty result as its initial value
    val stateRelay: a_2<Result<PostRatio>> = run {
        val defaultValue = EmptyResult
        b_2.b(defaultValue, "defaultValue is null")
        val relay = a_2<Result<PostRatio>>()
        relay.e.lazySet(defaultValue)
        relay
    }

    val stateObservable: g_2<PostRatio> =
        stateRelay.unwrapResults()
}
