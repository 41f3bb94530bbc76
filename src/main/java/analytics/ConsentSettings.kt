package analytics

/** The user's consent to ads tracking (written from its implementation, app.di.modules.ConsentSettingsImpl, and callers). */
interface ConsentSettings {
    var adsConsent: Boolean
}
