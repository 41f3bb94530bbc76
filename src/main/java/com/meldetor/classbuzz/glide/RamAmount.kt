/*
 * A fixed set of RAM tiers, each carrying a minimumAmount threshold.
 */
package com.meldetor.classbuzz.glide

sealed class RamAmount(val minimumAmount: Int) {
    object Small : RamAmount(minimumAmount = 100)
    object Medium : RamAmount(minimumAmount = 128)
    object Large : RamAmount(minimumAmount = 256)
}
