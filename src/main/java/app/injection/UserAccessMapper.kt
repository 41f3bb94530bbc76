/*
 * Turns a user profile into a login state. It wraps each benefit entry in a Benefit and lets
 * AccessLevelResolver pick an access level from the list.
 */
package app.injection

import login2.AccessTypeMapper as AccessMapper
import login2.LoginState as AccessState
import app.session.ItemList as UserProfile
import com.meldetor.classbuzz.api.model.Benefit
import data.AccessLevel
import app.auth.AccessLevelResolver as AccessLevels

/**
 * Maps a [UserProfile] to an [AccessState].
 * Based on the list of benefits.
 */
class UserAccessMapper : AccessMapper {

    override fun map(user: UserProfile): AccessState {
        // Null benefits stay null and are passed to the resolver unchanged.
        val currentBenefits = user.benefits?.map(::Benefit)
        return when (AccessLevels.resolve(currentBenefits)) {
            // FULL gives success with the first name, or an empty string when the name is null.
            // DELINQUENT maps to the loading state and NO_ACCESS to the initial state.
            AccessLevel.FULL -> AccessState.Success(user.firstName ?: "")
            AccessLevel.DELINQUENT -> AccessState.LoadingState
            AccessLevel.NO_ACCESS -> AccessState.InitialState
        }
    }
}
