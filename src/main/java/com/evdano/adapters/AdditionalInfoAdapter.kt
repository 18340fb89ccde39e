/*
 * Shows a list of question strings, one row each, inside a MaterialDialog. Tapping a row opens an
 * FAQFragment built from that question through NavigationManager, then dismisses the dialog the
 * adapter was given.
 */
package com.evdano.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.evdano.databinding.ItemAdditionalInfoFaqLinkBinding
import com.evdano.fragments.FAQFragment
import com.evdano.views.NavigationManager

class AdditionalInfoAdapter(
    private val mItems: List<String>,
    private val dialog: MaterialDialog,
) : RecyclerView.Adapter<AdditionalInfoAdapter.TitleViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): TitleViewHolder {
        val binding = ItemAdditionalInfoFaqLinkBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TitleViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: TitleViewHolder,
        position: Int,
    ) {
        holder.bindData(mItems[position])
    }

    override fun getItemCount() = mItems.size

    inner class TitleViewHolder(private val binding: ItemAdditionalInfoFaqLinkBinding) : RecyclerView.ViewHolder(
        binding.root,
    ),
        View.OnClickListener {
        fun bindData(question: String) {
            binding.question.text = question
            // The holder itself is the listener, so one instance serves every rebind of this row.
            binding.root.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // The question is looked up by adapterPosition at tap time, not captured in bindData,
            // so it follows the row's current position.
            NavigationManager.openFragment(FAQFragment.newInstance(mItems[adapterPosition]))
            dialog.dismiss()
        }
    }
}
