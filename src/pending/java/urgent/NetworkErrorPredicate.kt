package urgent

import errors.AppError
import com.google.firebase.FirebaseNetworkException
import java.net.UnknownHostException

// Returns true when the error is not caused by a missing network connection
object NetworkErrorPredicate : Function1<AppError, Boolean> {
    override fun invoke(error: AppError): Boolean {
        return !(error.cause is FirebaseNetworkException || error.cause is UnknownHostException || error.cause?.cause is FirebaseNetworkException || error.cause?.cause is UnknownHostException)
    }
}
