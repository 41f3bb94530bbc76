package tracking

import android.content.Context
import com.userleap.Sprig
import com.userleap.SurveyState
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/** The app's Sprig survey tracker (written from its callers: SprigTrackerFactory, TrackerMapFactory, RxBaseActivity). */
class SprigTracker(context: Context, digestApiKey: Lazy<String>) {

    private val surveyStateSubject = PublishSubject.create<SurveyState>()

    val surveyStates: Observable<SurveyState> = surveyStateSubject

    init {
        Sprig.configure(context, digestApiKey.value)
    }
}
