package app.preview

/** Written from its callers (the post preview injectors): the previewed post, from the fragment's arguments. */
object PostPreviewDataProvider {

    @JvmStatic
    fun providePostPreviewData(module: PostPreviewFragment.Factory, fragment: PostPreviewFragment): PostPreviewData =
        module.postPreviewData(fragment)
}
