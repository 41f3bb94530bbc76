package com.meldetor.classbuzz.view.main

/** Makes the home list's items for [activity]; written from its only caller, MainActivity's `adapterLazy`. */
class MainItemFactory(val activity: MainActivity)
