/*
 * An AppError pairing a Fetch error code with its download's tag, which tag filters compare.
 */
package download.rx

import errors.AppError
import com.tonyodev.fetch2.Error as DownloadErrorCode

data class FetchError(val tag: String, val error: DownloadErrorCode) : AppError()
