package com.evdano.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.evdano.R
import com.evdano.databinding.FragmentHelpBinding
import com.evdano.preferences.Prefs
import com.evdano.preferences.UserSettings
import com.evdano.util.Helper
import org.koin.android.ext.android.inject

/**
 * Contact: a title and a message (their lengths limited by the layout), sent by e-mail to the
 * support address with the device log appended; an empty message is refused.
 */
class HelpFragment : Fragment() {

    private val userSettings: UserSettings by inject()
    private val prefs: Prefs by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentHelpBinding.inflate(inflater, container, false)
        binding.send.setOnClickListener { send(binding.title.text.toString(), binding.message.text.toString()) }
        return binding.root
    }

    private fun send(title: String, message: String) {
        if (message.isBlank()) {
            Toast.makeText(requireContext(), R.string.enter_message, Toast.LENGTH_SHORT).show()
            return
        }
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
            putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.support_email)))
            putExtra(Intent.EXTRA_SUBJECT, title)
            putExtra(Intent.EXTRA_TEXT, message + Helper.getDeviceLog(userSettings, prefs.isProUser))
        }
        // Without a mail app a plain start would throw; the chooser says so instead.
        startActivity(Intent.createChooser(intent, getString(R.string.help_contact)))
    }
}
