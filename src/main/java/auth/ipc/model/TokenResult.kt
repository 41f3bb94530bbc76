package auth.ipc.model

/** A login token another app of the publisher handed over by IPC, with its user (written from its callers). */
data class TokenResult(
    val token: String?,
    val expireTimestamp: Long,
    val userPackage: String?,
    val username: String?,
    val firstname: String?,
    val profileImageUrl: String?,
) : java.io.Serializable
