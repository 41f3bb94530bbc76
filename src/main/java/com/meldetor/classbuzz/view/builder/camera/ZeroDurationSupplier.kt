/*
 * Supplies the constant duration 0L through one shared, stateless instance on every call.
 */
package com.meldetor.classbuzz.view.builder.camera

private class ZeroDurationSupplier
  private constructor() : () -> Long {
  override operator fun invoke(): Long = 0L

  companion object {
    val instance: ZeroDurationSupplier = ZeroDurationSupplier()
  }
}
