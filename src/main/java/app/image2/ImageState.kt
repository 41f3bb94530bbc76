package app.image2

/**
 * Represents different states of the image being loaded.
 */
sealed class ImageState {
    /**
     * Each state is a single shared object, compared by identity.
     */
    object Idle : ImageState()
    object Pending : ImageState()
    object Complete : ImageState()
}
