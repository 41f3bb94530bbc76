/*
 * Screen that only shows the force-update layout. rootView looks up the view with id root and
 * throws if the layout lacks it.
 */
package com.meldetor.classbuzz.view.appupdate

import android.os.Bundle
import android.view.View

import activities.BaseActivity

import com.meldetor.classbuzz.R

class ForceUpdateActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_force_update)
    }

    override val rootView: View
        get() = findViewById<View>(R.id.root)!!
}
