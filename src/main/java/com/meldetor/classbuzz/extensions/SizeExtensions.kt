package com.meldetor.classbuzz.extensions

// Written from its callers (InternalDiskCacheFactory, CacheModule, ExoPlayerUtils), which use both call forms.

/** This many megabytes in bytes. */
fun Int.MBToBytes(): Long = this * 1024L * 1024L

/** [megabytes] in bytes. */
@JvmName("megabytesToBytes")
fun MBToBytes(megabytes: Int): Long = megabytes.MBToBytes()
