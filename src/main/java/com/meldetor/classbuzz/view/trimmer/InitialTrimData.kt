/*
 * Groups a maximum extent, total sector width and trimmed pixels together.
 */
package com.meldetor.classbuzz.view.trimmer

data class InitialTrimData(val maxExtent: Int, val allSectorsWidth: Int, val trimmedPixels: TrimmedPixels)
