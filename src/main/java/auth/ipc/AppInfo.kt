/*
 * Wraps a package name; apps builds one entry per KnownApp value.
 */
package auth.ipc

data class AppInfo(val packageName: String) {
    companion object {
        val apps: List<AppInfo> = KnownApp.values().map { AppInfo(it.packageName) }
    }
}
