/*
 * Renders as Applink or Unclassified, for example Applink(x) when detail is x.
 */
package applink

internal class LinkStatus(val detail: String?, val applink: Boolean) {
    override fun toString() = "${if (applink) "Applink" else "Unclassified"}${detail?.let { "($detail)" } ?: ""}"
}
