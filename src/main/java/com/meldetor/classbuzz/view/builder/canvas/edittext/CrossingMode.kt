/*
 * Ways a change's range can overlap an item's range.
 */
package com.meldetor.classbuzz.view.builder.canvas.edittext

enum class CrossingMode {
    NOT_CROSSED,
    CHANGES_STARTS_IN_ITEM,
    CHANGES_ENDS_IN_ITEM,
    CHANGES_FULLY_IN_ITEM,
    ITEMS_FULLY_IN_CHANGES,
}
