/*
 * Lists the three kinds of post media as serializable singletons.
 */
package com.meldetor.classbuzz.storage

import java.io.Serializable

sealed class PostMediaType : Serializable {
    object Image : PostMediaType()
    object Video : PostMediaType()
    object GIF : PostMediaType()
}
