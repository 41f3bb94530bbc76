package app.tracking

/** Log events of the user's AppsFlyer consent (written from their caller, App.onCreate). */
object ConsentGrantedEvent {
    override fun toString() = "Consent granted: AppsFlyer data sharing on"
}

object ConsentDeniedEvent {
    override fun toString() = "Consent denied: AppsFlyer data sharing off, user anonymized"
}
