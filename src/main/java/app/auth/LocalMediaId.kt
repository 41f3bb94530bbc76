package app.auth

sealed interface LocalMediaId {
    val androidId: String
    val uri: String
}
