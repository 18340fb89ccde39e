package com.evdano.util

import android.app.Activity
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.evdano.R
import com.evdano.databinding.DialogExitAdBinding
import com.evdano.events.EventOnSubscribeClick
import com.evdano.preferences.Fomento

/**
 * The exit dialog (dialog_exit_ad) on back from the home: yes closes the app, no stays. A free user
 * also gets its ad and the subscribe text, which opens the subscription dialog.
 */
object ExitDialog {

    fun show(activity: Activity, isProUser: Boolean, fomento: Fomento) {
        val dialog = MaterialDialog(activity).customView(R.layout.dialog_exit_ad, noVerticalPadding = true)
        val popup = DialogExitAdBinding.bind(dialog.getCustomView())
        popup.btnYes.setOnClickListener {
            dialog.dismiss()
            activity.finish()
        }
        popup.btnNo.setOnClickListener { dialog.dismiss() }
        popup.closeIcon.setOnClickListener { dialog.dismiss() }
        popup.subscribeText.visibility = if (isProUser) View.GONE else View.VISIBLE
        popup.subscribeText.setOnClickListener {
            dialog.dismiss()
            EventOnSubscribeClick.post()
        }
        fomento.loadBanner(popup.innerLayout, R.string.admob_banner_exit)
        dialog.show()
    }
}
