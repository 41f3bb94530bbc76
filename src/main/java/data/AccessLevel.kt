package data

/** What the user's benefits give access to (written from its callers: AccessLevelResolver, UserAccessMapper, MainViewModel). */
enum class AccessLevel {
    FULL,
    DELINQUENT,
    NO_ACCESS
}
