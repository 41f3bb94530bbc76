/*
 * A no-argument function object whose invoke does nothing.
 */
package com.meldetor.classbuzz.view.login.forgotpassword

object EmptyAction : () -> Unit {
    override fun invoke() {}
}
