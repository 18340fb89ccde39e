/*
 * Holds the home activity weakly and puts each new screen into its parent container. Every open
 * first clears the back stack, so at most one screen sits over the home content.
 */
package com.evdano.views

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.evdano.R
import com.evdano.activities.HomeActivity
import java.lang.ref.WeakReference

/**
 * Opens the app's screens over the home content of [HomeActivity]; back returns to the home.
 */
object NavigationManager {

    /**
     * Weak, so this object does not keep a finished activity alive; it is empty until attach is
     * called.
     */
    private var home = WeakReference<HomeActivity>(null)

    fun attach(homeActivity: HomeActivity) {
        home = WeakReference(homeActivity)
    }

    fun openFragment(fragment: Fragment) {
        // Does nothing if no activity is attached or it has been collected.
        val activity = home.get() ?: return
        activity.binding.parentDrawer.closeDrawers()
        // A null name with INCLUSIVE pops every entry, so back from the new screen goes straight
        // to home.
        activity.supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.parent_container, fragment)
            .addToBackStack(null)
            .commit()
    }
}
