/*
 * Binds a list of WrappedListItem entries by handing it to BindingAdapter.
 */
package app.adapters

import app.binding.BindingAdapter

class WrappedList(list: List<WrappedListItem>): BindingAdapter<WrappedListItem>(list)
