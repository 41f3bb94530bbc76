package com.meldetor.classbuzz.view.builder

import android.view.View
import android.widget.RadioGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.apiServer
import com.meldetor.classbuzz.followScreens
import com.meldetor.classbuzz.signIn
import com.meldetor.classbuzz.startProgram
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import stubs.AndroidHostRunner

@RunWith(AndroidHostRunner::class)
class BuilderTest {

    companion object {
        @BeforeClass @JvmStatic fun server() { apiServer }
    }

    /** The builder as home's builder button opens it for the user's only licence (a blank post). */
    private fun openBlankBuilder(): BuilderActivity {
        signIn().fonts += "zandes"
        startProgram().single().findViewById<View>(R.id.add_button)!!.performClick()
        return followScreens(null).single() as BuilderActivity
    }

    @Test
    fun aBlankPostStartsSquareAndThePickedRatioReshapesTheCanvasThenBackLeavesTheUnchangedBuilder() {
        val builder = openBlankBuilder()
        val ratios = builder.findViewById<RadioGroup>(R.id.radio_group)!!
        assertEquals(R.id.radioSquare, ratios.checkedRadioButtonId)

        builder.findViewById<View>(R.id.radioPortrait)!!.performClick()
        followScreens(null, 500)
        val canvas = builder.findViewById<View>(R.id.builder_motion_view)!!.layoutParams as ConstraintLayout.LayoutParams
        assertEquals("0.8", canvas.dimensionRatio)

        builder.onBackPressed()
        assertTrue(builder.isFinishing)
    }
}
