package com.meldetor.classbuzz.view.main

/** Binds the home list's items for [activity]; written from its only caller, MainActivity's `adapterLazy`. */
class MainItemBinder(val activity: MainActivity)
