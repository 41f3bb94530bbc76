package app.auth

internal object MediaStoreIdParser {
    operator fun invoke(localMediaId: String): MediaStoreLocalId? {
        val args = localMediaId.split(";")
        // A semicolon inside the uri produces extra fields, so such ids are rejected here.
        if (args.size != 6) return null

        val (version, type, androidId, uri) = args
        if (version != "v1" || type != "media_store") return null

        // A non-numeric generation rejects the whole id.
        val numericGeneration = args[4].toLongOrNull() ?: return null
        val mediaStoreVersion = args[5]
        return MediaStoreLocalId(
            androidId = androidId,
            uri = uri,
            generation = numericGeneration,
            version = mediaStoreVersion,
        )
    }
}
