package app.injection

import access.AccessMapper
import access.AccessState
import account.UserProfile
import qualarel.com.zumbacommons.api.model.Benefit
import data.AccessLevel
import data.AccessLevels

/**
 * Maps a [UserProfile] to an [AccessState].
 * Based on the list of benefits.
 */
class UserAccessMapper : AccessMapper {

    override fun map(user: UserProfile): AccessState {
        val currentBenefits = user.benefits?.map(::Benefit)
        return when (AccessLevels.resolve(currentBenefits)) {
            AccessLevel.FULL -> AccessState.Full(user.memberId ?: "")
            AccessLevel.DELINQUENT -> AccessState.Delinquent
            AccessLevel.NO_ACCESS -> AccessState.NoAccess
        }
    }
}
