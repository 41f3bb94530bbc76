package app.image

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

/**
 * Retrieves package information with backward compatibility.
 *
 * @param context Specify context.
 * @throws RuntimeException if the package cannot be found.
 * @return Retrieved package info object.
 */
fun getPackageInfo(context: Context): PackageInfo = try {
    (when {
        // API 33 takes PackageInfoFlags; older levels use the deprecated int flags overload.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
            context.packageManager.getPackageInfo(
                /* packageName */ context.packageName,
                /* flags */ PackageManager.PackageInfoFlags.of(0)
            )

        else -> @Suppress("DEPRECATION")
        context.packageManager.getPackageInfo(
            /* packageName */ context.packageName,
            /* flags */ 0
        )
    })!!
} catch (exception: PackageManager.NameNotFoundException) {
    // Rethrown unchecked, so callers need no handler for the app's own package.
    throw RuntimeException("Could not find package name.", exception)
}
