/*
 * Supplies an empty adapter item list whenever it is invoked.
 */
package app.maintab

import com.lorroria.universaladapter.BaseAdapterItem

internal object EmptyListSupplier: () -> List<BaseAdapterItem> { override fun invoke() = emptyList<BaseAdapterItem>() }
