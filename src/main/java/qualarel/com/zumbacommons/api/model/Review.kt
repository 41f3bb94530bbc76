/*
 * Says whether the user has given feedback and the minimum days before feedback.
 */
package qualarel.com.zumbacommons.api.model

data class Review(
    val hasGivenFeedback: Boolean,
    val minimumDaysBeforeFeedback: Int
)
