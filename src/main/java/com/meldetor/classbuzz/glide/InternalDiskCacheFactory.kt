/*
 * Supplies Glide with a size-capped LRU disk cache in the app's internal files directory; the
 * folder is resolved only when Glide builds the cache.
 */
package com.meldetor.classbuzz.glide

import android.content.Context
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory
import com.meldetor.classbuzz.extensions.MBToBytes
import java.io.File

class InternalDiskCacheFactory(context: Context, diskCacheSize: Long = 100.MBToBytes()) :
    DiskLruCacheFactory(
        {
            context.filesDir?.let { filesDir ->
                File(filesDir, "image_manager_disk_cache")
            }
        },
        diskCacheSize
    )
