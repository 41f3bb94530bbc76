/*
 * Exercises the home screen against the fake API server. Each test fills apiServer with sections,
 * templates or a minimum version, signs in and starts the program, then clicks views and follows
 * the screens that open. section builds one API section holding one group with one template, and
 * texts gathers the text of a view tree for loose assertions. pullToRefresh calls the refresh
 * listener directly and returns what opened. The server is shared by every test in the class, so
 * the @After hook empties sections and templates and restores the minimum version, while the
 * maintenance test resets its own flag.
 */
package com.meldetor.classbuzz.view.main

import android.Manifest
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import com.google.android.material.R as MaterialR
import org.robolectric.Shadows.shadowOf
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import org.robolectric.RuntimeEnvironment
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.apiServer
import com.meldetor.classbuzz.followScreens
import com.meldetor.classbuzz.hostIntents
import com.meldetor.classbuzz.signIn
import com.meldetor.classbuzz.view.main.group.TemplateGroupActivity
import com.meldetor.classbuzz.view.builder.BuilderActivity
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.MotionView
import com.meldetor.classbuzz.view.builder.servedImage
import stubs.ImageCdn
import app.home.LicensesBottomSheet
import app.post.media.License
import com.meldetor.classbuzz.view.maintenance.MaintenanceActivity
import com.meldetor.classbuzz.view.appupdate.ForceUpdateActivity
import com.meldetor.classbuzz.startProgram
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import stubs.AndroidHostRunner

@RunWith(AndroidHostRunner::class)
class HomeTest {

    companion object {
        @BeforeClass @JvmStatic fun server() { apiServer }
    }

    @After
    fun clearSections() { apiServer.sections.clear(); apiServer.templates.clear(); apiServer.minimumVersion = "1.0.0" }

    /**
     * Ids come from the section id: section(7, ...) yields group 70, template 700 and thumbnail
     * baseUrl plus "7.png", which is why templates["700"] in the builder test matches the template
     * listed under section 7.
     */
    private fun section(id: Int, name: String, group: String, template: String) = mapOf("id" to id, "name" to name,
        "groups" to listOf(mapOf("id" to id * 10, "name" to group,
            "templates" to listOf(mapOf("id" to id * 100, "name" to template, "thumbnail" to "${apiServer.baseUrl}$id.png")))))

    /**
     * Walks depth first in child order; leaves that are not TextViews add nothing, and
     * listOfNotNull drops a TextView whose text is null.
     */
    private fun View.texts(): List<String> =
        if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() } else listOfNotNull((this as? TextView)?.text?.toString())

    @Test
    fun homeShowsTheApisSectionsAsTabsWithTheirGroupsAndPullToRefreshReloadsThem() {
        signIn()
        apiServer.sections += section(1, "Classes", "Dance", "Salsa")
        apiServer.sections += section(2, "Promos", "Sale", "Half price")
        val home = startProgram().single() as MainActivity
        val tabs = home.findViewById<TabLayout>(R.id.main_tab_layout)!!
        // Tabs follow the order in which the sections were added to the server.
        assertEquals(listOf("Classes", "Promos"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertTrue("Dance" in home.findViewById<View>(R.id.view_pager)!!.texts())

        // pull to refresh brings a section the API added since
        apiServer.sections += section(6, "News", "Tips", "Stretch")
        pullToRefresh(home)
        // The same TabLayout instance is read again, so the refresh must update home's existing
        // tabs, with the new section appended last.
        assertEquals(listOf("Classes", "Promos", "News"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
    }

    @Test
    fun aMinimumVersionAboveTheInstalledOneOpensTheForceUpdateScreen() {
        signIn()
        apiServer.minimumVersion = "1.2"
        // The force-update screen opens above home, hence last; single requires it to show exactly
        // one text.
        val update = startProgram().last() as ForceUpdateActivity
        assertEquals(update.getString(R.string.main_update_required_title), update.rootView.texts().single())
    }

    /** Pulls home's list down (the swipe gesture calls the layout's listener); returns the screens opened after it. */
    private fun pullToRefresh(home: MainActivity): List<android.app.Activity> {
        // mListener is a private field of SwipeRefreshLayout, read by reflection so onRefresh runs
        // without a touch gesture; if the library renames it, getDeclaredField throws
        // NoSuchFieldException.
        val refresh = home.findViewById<SwipeRefreshLayout>(R.id.refresh_layout)!!
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh)
            as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        return followScreens(null, 1000)
    }

    @Test
    fun theApiGoingIntoMaintenanceOpensTheMaintenanceScreen() {
        signIn()
        val home = startProgram().single() as MainActivity
        // Maintenance is switched on only after home has started, so the refresh is what must
        // notice it.
        apiServer.maintenance = true
        // The @After hook does not reset maintenance, so the finally block keeps a failed
        // assertion from leaving the server in maintenance for later tests.
        try {
            assertEquals(listOf(MaintenanceActivity::class.java), pullToRefresh(home).map { it.javaClass })
        } finally {
            apiServer.maintenance = false
        }
    }

    @Test
    fun aTemplateOpensInTheBuilderWithTheRatiosItHasOnTheApi() {
        signIn()
        apiServer.sections += section(7, "Classes", "Dance", "Salsa")
        val image = "${apiServer.baseUrl}bg.png"
        // Template 700 has only a 4:5 size, with one image background, one sticker and no text.
        apiServer.templates["700"] = mapOf("id" to "700", "name" to "Salsa", "thumbnail" to image, "sizes" to mapOf("4:5" to mapOf(
            "background" to mapOf("id" to 1, "sizes" to listOf(mapOf("filename" to image, "size" to "4:5")), "thumbnail" to image,
                "duration" to 0, "type" to mapOf("slug" to "image")),
            // a square image sticker in a box a fifth as high as it is wide on the 4:5 canvas
            "stickers" to listOf(mapOf("sticker" to mapOf("id" to 5, "filename" to servedImage("star.png")), "meta" to mapOf("left" to 0.6,
                "top" to 0.1, "width" to 0.3, "height" to 0.12, "scale" to 1, "angle" to 0, "z_index" to 0))),
            "text" to emptyList<Any>())))
        val home = startProgram().single() as MainActivity
        ImageCdn.serve(home, apiServer)
        // Clicks the first child of the group list, which must open the builder for template 700.
        home.findViewById<ViewGroup>(R.id.main_tab_group_recycler)!!.getChildAt(0).performClick()
        val builder = followScreens(null).single() as BuilderActivity
        assertEquals(License.ZUMBA, builder.intent.getSerializableExtra("license"))
        // With only 4:5 on offer, only the portrait choice stays visible, and square and landscape
        // are gone.
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE),
            listOf(R.id.radioSquare, R.id.radioPortrait, R.id.radioLandscape).map { builder.findViewById<View>(it)!!.visibility })
        // the sticker is drawn fitted into its box, at the box's corner (left, top, width, height in hundredths of the canvas)
        followScreens(null, 2000)
        val sticker = builder.findViewById<MotionView>(R.id.builder_motion_view)!!.entities.single()
        // Worked through: a canvas W wide is 1.25W high, so the box is 0.3W by 0.12 × 1.25W =
        // 0.15W. The square sticker fits at 0.15W a side, which gives 0.15W/W = 15 and 0.15W/1.25W
        // = 12 hundredths, with its corner at the box's 0.6 and 0.1.
        assertEquals(listOf(60, 10, 15, 12), listOf(sticker.mappedCorner.x, sticker.mappedCorner.y,
            sticker.scaledWidth / sticker.canvasWidth, sticker.scaledHeight / sticker.canvasHeight).map { Math.round(it * 100) })
    }

    @Test
    fun theBuilderButtonOpensTheBuilderForTheUsersOnlyLicence() {
        // One entry in the user's fonts means one licence, so the button opens the builder
        // directly with ZUMBA.
        signIn().fonts += "zandes"
        val home = startProgram().single() as MainActivity
        home.findViewById<View>(R.id.add_button)!!.performClick()
        assertEquals(License.ZUMBA, (followScreens(null).single() as BuilderActivity).intent.getSerializableExtra("license"))
    }

    @Test
    fun withSeveralLicencesTheBuilderButtonOpensTheBuilderForTheOnePicked() {
        signIn().fonts += listOf("zandes", "strong")
        val home = startProgram().single() as MainActivity
        home.findViewById<View>(R.id.add_button)!!.performClick()
        // Lets the picker show; the bottom sheet's dialog is null until it has been shown.
        followScreens(null, 1000)
        val picker = (home.supportFragmentManager.findFragmentByTag("LicencePickerBottomSheet") as LicensesBottomSheet).dialog!!
        // The row of a licence the user lacks stays hidden.
        assertEquals(View.GONE, picker.findViewById<View>(R.id.license_circl)!!.visibility)
        picker.findViewById<View>(R.id.license_strong)!!.performClick()
        assertEquals(License.STRONG, (followScreens(null).single() as BuilderActivity).intent.getSerializableExtra("license"))
    }

    @Test
    fun losingTheConnectionShowsTheNetworkErrorUntilItIsBack() {
        signIn()
        val home = startProgram().single() as MainActivity
        val manager = home.getSystemService(ConnectivityManager::class.java)!!
        val connectivity = shadowOf(manager)
        // Keeps the online network info so the second call can restore it.
        @Suppress("DEPRECATION") val online = manager.activeNetworkInfo
        // Sets the shadow's active network, broadcasts the change for home to react to, and
        // returns the snackbar text only while it is shown, so a hidden or absent snackbar gives
        // null.
        fun connectivityChanges(info: NetworkInfo?): TextView? {
            connectivity.setActiveNetworkInfo(info)
            home.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
            followScreens(null, 500)
            return home.findViewById<TextView>(MaterialR.id.snackbar_text)?.takeIf { it.isShown }
        }
        assertEquals(home.getString(R.string.error_no_internet_connection), connectivityChanges(null)?.text.toString())
        // Going back online must hide the snackbar again.
        assertEquals(null, connectivityChanges(online))
    }

    @Test
    fun seeAllOpensTheTemplatesOfTheGroup() {
        signIn()
        apiServer.sections += section(3, "Classes", "Dance", "Salsa")
        val home = startProgram().single() as MainActivity
        home.findViewById<View>(R.id.main_tab_group_see_all)!!.performClick()
        val group = followScreens(null).single() as TemplateGroupActivity
        assertEquals("Dance", group.findViewById<TextView>(R.id.title_text)!!.text.toString())
        // The group holds the one template that section put in it.
        assertEquals(1, group.findViewById<RecyclerView>(R.id.recycler_view)!!.adapter!!.itemCount)
    }

    @Test
    fun aSectionLinkInTheLaunchIntentSelectsItsTab() {
        signIn()
        apiServer.sections += section(4, "Classes", "Dance", "Salsa")
        apiServer.sections += section(5, "Promos", "Sale", "Half price")
        val app = RuntimeEnvironment.getApplication()
        // The link names section 5, the second of sections 4 and 5, so tab index 1 must be
        // selected.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.setData(Uri.parse("classbuzz://section/5"))
        // Starts from this launch intent rather than through startProgram, so the data URI reaches
        // home.
        val home = followScreens(launch).single() as MainActivity
        assertEquals(1, home.findViewById<ViewPager>(R.id.view_pager)!!.currentItem)
    }

    @Test
    fun aUrlInTheLaunchIntentOpensInTheBrowser() {
        signIn()
        val app = RuntimeEnvironment.getApplication()
        followScreens(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.putExtra("url", "https://example.com/news"))
        // hostIntents holds the intents the app sent out; the last ACTION_VIEW one must carry the
        // URL from the extra.
        assertEquals("https://example.com/news", hostIntents.last { it.action == Intent.ACTION_VIEW }.dataString)
    }

    @Test
    fun aPermissionRefusedBeforeIsExplainedThenAskedFor() {
        signIn()
        // Makes the system report that the user refused notifications before.
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true)
        val home = startProgram().single()
        val dialog = (home as MainActivity).supportFragmentManager.findFragmentByTag("PermissionDialog")!!.requireView()
        assertEquals(home.getString(R.string.main_permission_notification_explanation),
            dialog.findViewById<TextView>(R.id.base_dialog_subtitle)!!.text.toString())
        // No permission is requested while the explanation is showing.
        assertEquals(null, shadowOf(home).lastRequestedPermission)

        // The dialog's right button goes on to the system request.
        dialog.findViewById<View>(R.id.base_dialog_right_btn)!!.performClick()
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), shadowOf(home).lastRequestedPermission.requestedPermissions.toList())
    }
}
