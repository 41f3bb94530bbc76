package app.rx.mappers

import auth.CallerInfo
import auth.ipc.AppInfo
import com.meldetor.auth.ipcservice.model.App
import com.meldetor.auth.ipcservice.model.Section

// This class is used to map a list of Section objects to a list of CallerInfo objects.
class AppsMapper : (List<Section>) -> List<CallerInfo> {
    companion object {
        // This property is used to provide a singleton instance of the AppsMapper class.
        @JvmField
        val instance = AppsMapper()
    }

    /**
     * Sections without a target, and apps missing a package name or fingerprints, are dropped.
     * Each remaining fingerprint yields one entry, so an app with three fingerprints gives three.
     */
    override fun invoke(p1: List<Section>): List<CallerInfo> {
        // Map each Section object to its target App object, filter out any null values
        val targetApps: List<App> = p1.mapNotNull { it.target }

        // Filter out any App objects that don't have a package name or fingerprints
        val validApps = targetApps.filter { it.package_name != null && it.sha256_cert_fingerprints != null }

        // Map each App object to a list of CallerInfo objects, one for each fingerprint
        val fingerprintLists = validApps.map { app ->
            app.sha256_cert_fingerprints!!.map { fingerprint ->
                val appInfo = AppInfo(app.package_name!!.lowercase())
                // Colons are removed and case is lowered so "AB:CD " becomes "abcd" and compares
                // equal to "abcd".
                val cleanedFingerprint = fingerprint.replace(":", "").lowercase().trim()
                CallerInfo(appInfo, cleanedFingerprint)
            }
        }

        // Flatten the list of lists into a single list of CallerInfo objects
        return fingerprintLists.flatten()
    }
}
