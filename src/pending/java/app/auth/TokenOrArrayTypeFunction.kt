/*
 * Kind 0 starts an asynchronous Firebase Messaging token fetch for a NotificationTokenRepository;
 * any other kind casts input and target and returns the result of n().h with INVARIANT.
 */
package app.auth

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import fd.D0_2
import fd.Q_2
import kotlin.jvm.internal.Lambda

class TokenOrArrayTypeFunction(val target: Any, val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                val repository: NotificationTokenRepository = target as NotificationTokenRepository
                val task: Task<String> = FirebaseMessaging.getInstance().token
                val onCompleteListener: OnCompleteListener<String> = TokenCompleteListener(repository)
                // Returns at once; TokenCompleteListener gets the token only when the task
                // completes.
                task.addOnCompleteListener(onCompleteListener)
                Unit
            }
            else -> {
                val module = input as pc.C_2
                val arrayType: Q_2 = module.n().h(D0_2.INVARIANT, (target as mc.l_2).u())
                arrayType
            }
        }
    }
}
