/*
 * Describes a flag by its lookup key, fallback value, title and explanation.
 */
package app.featureflags

interface FeatureFlag {
    val key: String
    val defaultValue: Boolean
    val title: String
    val explanation: String
}
