package com.meldetor.classbuzz.view.appupdate

import android.view.View

import activities.BaseActivity

import com.meldetor.classbuzz.R

class ForceUpdateActivity : BaseActivity() {

    override val rootView: View
        get() = findViewById<View>(R.id.root)!!
}
