package threading

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/** Written from its caller (ServiceHolder): the scheduler the token service's network calls run on. */
object SchedulerProvider {
    val io: Scheduler = Schedulers.io()
}
