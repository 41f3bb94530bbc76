package user

import app.builder.background.FunctionAdapter
import com.meldetor.classbuzz.preferences.AppPreferences
import com.meldetor.classbuzz.preferences.UserPreferences
import app.rx.functions.CommandFilter
import app.auth.UserDao
import errors.AppError
import io.reactivex.plugins.RxJavaPlugins
import app.camera.LambdaAdapter
import okhttp3.ResponseBody
import io.reactivex.subjects.PublishSubject as OffsetSubject
import io.reactivex.Observable as Observable2
import reactive.Scheduler
import app.rx2.AlwaysFalseFunction
import rxutils.FunctionWrapper
import app.rx2.ResultToObservableFunction
import app.rx2.ResultValueToObservable
import rxutils.mapToTrue
import streams.CommandStream

class UserStreams(
        userDao: UserDao,
        uiScheduler: Scheduler,
        userPreferences: UserPreferences,
        appPreferences: AppPreferences
) {

    val actions: OffsetSubject<Any> = OffsetSubject.create()

    val userEvents: Observable2<Any>
    val userUpdates: Observable2<AppError>
    val isLoggedIn: Observable2<Boolean>

    init {
        val result = RxJavaPlugins.onAssembly(CommandStream(actions, CommandFilter(userDao, 6)))
                .toObservable()
                .share()

        userEvents = result.concatMap(FunctionAdapter(ResultValueToObservable, 2))
                .map(TransformWrapper(UserIdSaver(userPreferences, appPreferences), 0))
                .observeOn(uiScheduler)


        userUpdates = result.concatMap(LambdaAdapter(ResultToObservableFunction, 3))
                .observeOn(uiScheduler)

        val startUserEvents = mapToTrue(actions.toObservable())
        val endUserEvents = result.map(FunctionWrapper(AlwaysFalseFunction))

        isLoggedIn = Observable2.merge(startUserEvents, endUserEvents)
                .observeOn(uiScheduler)
    }

    private class UserIdSaver(
            private val userPreferences: UserPreferences,
            private val appPreferences: AppPreferences
    ) : Function1<ResponseBody, Any> {
        override fun invoke(response: ResponseBody): Any {
            val userId = userPreferences.getUserId2()
            if (!userId.isNullOrEmpty()) {
                val accepted = HashSet(appPreferences.usersAcceptedTerms)
                accepted.add(userId)
                appPreferences.usersAcceptedTerms = accepted
            }
            return Any()
        }
    }
}
