/*
 * Wraps given text in a Feedback with fixed second argument "1.5.2".
 */
package feedback

import com.meldetor.classbuzz.api.model.Feedback

object FeedbackFactory : Function1<String, Feedback> {
    override fun invoke(textToSend: String): Feedback = Feedback(textToSend, "1.5.2")
}
