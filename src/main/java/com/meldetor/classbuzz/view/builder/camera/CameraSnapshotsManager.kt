/*
 * Keeps entity snapshot lists in one shared in-memory map, keyed by the current time in
 * milliseconds that add returns, for later get or remove.
 */
package com.meldetor.classbuzz.view.builder.camera

import com.meldetor.classbuzz.view.builder.canvas.motionview.EntitySnapshot
import java.util.HashMap
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CameraSnapshotsManager @Inject constructor() {
    private val map: HashMap<Long, List<EntitySnapshot>> = HashMap()

    fun add(list: List<EntitySnapshot>): Long {
        val key = System.currentTimeMillis()
        map[key] = list
        return key
    }

    fun remove(key: Long?) {
        key?.let { map.remove(it) }
    }

    fun get(key: Long): List<EntitySnapshot> {
        // A key that is unknown or already removed gives an empty list.
        return map[key] ?: listOf()
    }
}
