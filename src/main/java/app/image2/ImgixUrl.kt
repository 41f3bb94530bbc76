package app.image2

import java.net.URLEncoder
import java.security.MessageDigest
import java.util.TreeMap

// The imgix URL builder the image loader inlined (imgix-java 2.3.2 URLBuilder/URLHelper, minified r7.a_2/r7.b_2);
// written from its caller, ImageLoader.

/** The imgix source the image URLs are built for. */
internal class ImgixConfig(
    val domain: String,
    val useHttps: Boolean,
    val signKey: String?,
    val includeLibraryParam: Boolean
)

/** Builds an imgix URL of [path] with [parameters], signed with [signKey] when there is one. */
internal class ImgixUrlHelper(
    private val domain: String,
    path: String,
    private val scheme: String,
    private val signKey: String?,
    private val parameters: TreeMap<String, String>
) {
    private val path: String = when {
        path.startsWith("http") -> "/" + encode(path)
        path.startsWith("/") -> path
        else -> "/$path"
    }

    fun getURL(): String {
        var query = parameters.entries.joinToString("&") { "${it.key}=${encode(it.value)}" }
        if (!signKey.isNullOrEmpty()) {
            val toSign = signKey + path + (if (query.isEmpty()) "" else "?$query")
            val signature = md5(toSign)
            query = if (query.isEmpty()) "s=$signature" else "$query&s=$signature"
        }
        return "$scheme://$domain$path" + (if (query.isEmpty()) "" else "?$query")
    }

    private fun encode(value: String): String = URLEncoder.encode(value, "UTF-8").replace("+", "%20")

    private fun md5(value: String): String =
        MessageDigest.getInstance("MD5").digest(value.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
