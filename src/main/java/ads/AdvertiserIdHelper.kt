package ads

import javax.inject.Inject

/**
 * Stand-in for the advertising-id lookup (no ad-id library is served): written from its callers (MainActivityPresenter,
 * home.MainViewModel), it answers that no advertiser id is available, as when the user limits ad tracking.
 */
class AdvertiserIdHelper @Inject constructor() {

    /** The device's advertiser id, or null when none may be used. */
    fun fetchAdvertiserId(): String? = null
}
