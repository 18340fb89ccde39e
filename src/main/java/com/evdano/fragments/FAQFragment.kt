/*
 * Builds the FAQ groups from FaqUtils and shows them through FAQAdapter with a banner. When a
 * question argument matches a question in some group, it marks that item expanded, opens its group
 * and scrolls the list to it. The match is found on the data before any group is opened, which the
 * flat position arithmetic relies on.
 */
package com.evdano.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdano.adapters.FAQAdapter
import com.evdano.databinding.FragmentFaqBinding
import com.evdano.preferences.Fomento
import com.evdano.util.FaqUtils
import org.koin.android.ext.android.inject

/**
 * The FAQ: its groups, one open at a time; opened with a question, that question's group is
 * expanded and its answer shown.
 */
class FAQFragment : Fragment() {

    /**
     * Used only to load the banner.
     */
    private val fomento: Fomento by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentFaqBinding.inflate(inflater, container, false)
        val groups = FaqUtils.getFaqList(requireContext())
        val adapter = FAQAdapter(requireActivity(), groups)
        binding.faqRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.faqRecyclerView.adapter = adapter
        fomento.loadBanner(binding.banner)

        val question = arguments?.getString(ARG_QUESTION)
        // -1 when no group holds a question equal to the argument, and then nothing is opened.
        val groupIndex = groups.indexOfFirst { group -> group.getItems().orEmpty().any { it.question == question } }
        if (groupIndex >= 0) {
            // The !! holds because the group found above has a non-null item list containing the
            // question.
            val childIndex = groups[groupIndex].getItems()!!.indexOfFirst { it.question == question }
            // The item's flag is set before the group is opened, so the answer is already marked
            // expanded when its rows appear.
            groups[groupIndex].getItems()!![childIndex].isExpanded = true
            // With every group closed, a group's flat position is its index.
            adapter.toggleGroup(groupIndex)
            // Closed groups before the target each take one row, then comes its header, then its
            // children. Example: group 2, child 3 gives 2 + 1 + 3 = 6.
            binding.faqRecyclerView.scrollToPosition(groupIndex + 1 + childIndex)
        }
        return binding.root
    }

    companion object {
        private const val ARG_QUESTION = "ARG_QUESTION"

        /**
         * The question travels in the fragment arguments, which are kept when the fragment is
         * recreated.
         */
        fun newInstance(question: String) = FAQFragment().apply { arguments = bundleOf(ARG_QUESTION to question) }
    }
}
