/*
 * Drives an expandable FAQ list in which group rows show a category title and an optional icon,
 * and child rows show a question with an HTML answer. The base adapter calls the create and bind
 * methods, which cast each group to FAQParent and each child item to FAQChild before handing them
 * to the view holders. Inside an answer, each {name} placeholder that has a known drawable becomes
 * an inline icon. The expanded state is stored on each FAQChild, so it survives rebinding. When
 * one group expands, onGroupExpanded toggles the other expanded groups closed.
 */
package com.evdano.adapters

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.text.HtmlCompat
import com.evdano.R
import com.evdano.databinding.ItemFaqChildBinding
import com.evdano.databinding.ItemFaqParentBinding
import com.evdano.expandablerecyclerview.ExpandableRecyclerViewAdapter
import com.evdano.expandablerecyclerview.models.ExpandableGroup
import com.evdano.expandablerecyclerview.viewholders.ChildViewHolder
import com.evdano.expandablerecyclerview.viewholders.GroupViewHolder
import com.evdano.pojo.FAQChild
import com.evdano.pojo.FAQParent
import com.evdano.preferences.Fomento
import com.evdano.util.extensions.hide
import com.evdano.util.extensions.rotate0
import com.evdano.util.extensions.rotate180
import com.evdano.util.extensions.show
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import timber.log.Timber

class FAQAdapter(
    private val activity: Activity,
    groups: List<ExpandableGroup<*>>
) :
    ExpandableRecyclerViewAdapter<FAQAdapter.FAQParentVH, FAQAdapter.FAQChildVH>(groups) {

    /**
     * Koin resolves this lazily on first use, so the Fomento instance is looked up only when an
     * answer is first opened.
     */
    private val fomento: Fomento by KoinJavaComponent.inject(Fomento::class.java)

    override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): FAQParentVH {
        Timber.d("onCreateGroupViewHolder")
        val binding =
            ItemFaqParentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FAQParentVH(binding)
    }

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): FAQChildVH {
        Timber.d("onCreateChildViewHolder")
        val binding =
            ItemFaqChildBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FAQChildVH(binding)
    }

    override fun onBindGroupViewHolder(
        holder: FAQParentVH, flatPosition: Int,
        group: ExpandableGroup<*>
    ) {
        Timber.d("onBindGroupViewHolder")
        // The cast assumes every group given to this adapter is a FAQParent; any other
        // ExpandableGroup type throws ClassCastException here.
        holder.bind(group as FAQParent)
    }

    override fun onBindChildViewHolder(
        holder: FAQChildVH, flatPosition: Int,
        group: ExpandableGroup<*>, childIndex: Int
    ) {
        Timber.d("onBindChildViewHolder")
        // childIndex indexes the group's own item list, not the flat adapter position.
        val child = group.getItems()?.get(childIndex)
        holder.bind(child as FAQChild)
    }

    /**
     * Maps a placeholder name taken from an answer's {name} token to its icon. A result of 0 means
     * there is no icon, and bind then leaves the token text as it is.
     */
    private fun getDriverDrawableRes(source: String): Int {
        return when (source) {
            "moon_full" -> R.drawable.moon_full
            "prefront_window" -> R.drawable.prefront_window
            "low_moonlight" -> R.drawable.low_moonlight
            "new_moon" -> R.drawable.new_moon
            "slack_water" -> R.drawable.slack_water
            "solunar" -> R.drawable.solunar
            "strong_current" -> R.drawable.strong_current
            "flow_current" -> R.drawable.flow_current
            "ebb_current" -> R.drawable.ebb_current
            "heavy_runoff" -> R.drawable.heavy_runoff
            "sunrise" -> R.drawable.sunrise
            "sunset" -> R.drawable.sunset
            "moonrise" -> R.drawable.moonrise
            "moonset" -> R.drawable.moonset
            "moon_overhead" -> R.drawable.moon_overhead
            "moon_underfoot" -> R.drawable.moon_underfoot
            "rising_pressure" -> R.drawable.rising_pressure
            else -> 0
        }
    }

    /**
     * Binds one question and answer row. The listeners it sets write the expanded flag back onto
     * the FAQChild, so a recycled holder restores the right state on its next bind.
     */
    inner class FAQChildVH (private val binding: ItemFaqChildBinding):
        ChildViewHolder(binding.root) {
        /**
         * Set by the first post callback that sees a nonzero answer height. It belongs to the
         * holder, so it carries over when the holder is recycled for another item.
         */
        private var originalHeight = 0

        fun bind(item: FAQChild) {
            val currentItem = item

            // The icon edge is 20dp in pixels; for example, density 2.0 gives 40px and density
            // 2.75 gives 55px.
            val sizePx = (20 * activity.resources.displayMetrics.density).toInt()
            // Legacy mode turns the answer's HTML into styled text, and the {name} tokens stay as
            // plain characters for the regex below.
            val spanned = HtmlCompat.fromHtml(currentItem.answer, HtmlCompat.FROM_HTML_MODE_LEGACY)
            val sb = SpannableStringBuilder(spanned)
            // Matches a brace-wrapped word such as {sunrise} and captures the name without the
            // braces.
            val regex = Regex("\\{(\\w+)\\}")

            // Replace {driver} placeholders with inline icons, last match first so earlier ranges stay valid
            regex.findAll(sb).toList().reversed().forEach { matchResult ->
                val source = matchResult.groupValues[1]
                val resId = getDriverDrawableRes(source)
                if (resId != 0) {
                    try {
                        // The icon is drawn through a measured and laid-out ImageView into a
                        // fixed-size bitmap, so the resulting bitmap is always sizePx square.
                        val imageView = ImageView(activity)
                        imageView.setImageResource(resId)
                        imageView.measure(
                            View.MeasureSpec.makeMeasureSpec(sizePx, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(sizePx, View.MeasureSpec.EXACTLY)
                        )
                        imageView.layout(0, 0, sizePx, sizePx)
                        val bitmap = Bitmap.createBitmap(sizePx, sizePx, Bitmap.Config.ARGB_8888)
                        imageView.draw(Canvas(bitmap))
                        val drawable = BitmapDrawable(activity.resources, bitmap)
                        // ImageSpan sizes the icon from these bounds, so they must be set before
                        // the span is attached.
                        drawable.setBounds(0, 0, sizePx, sizePx)

                        // Example: in "Best at {sunrise}" the token spans 8..16. Those 9
                        // characters become one U+FFFC at index 8, and the span below covers 8..9.
                        // All text after it shifts left by 8, which is why matches are handled
                        // from the end.
                        sb.replace(
                            matchResult.range.first, matchResult.range.last + 1, "\uFFFC"
                        )
                        sb.setSpan(
                            ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE),
                            matchResult.range.first,
                            matchResult.range.first + 1,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    } catch (e: Exception) {
                        // The error is logged and the loop moves on to earlier matches, so one bad
                        // icon does not stop the rest of the answer from rendering.
                        Timber.e(e, "Failed to render FAQ driver icon: $source")
                    }
                }
            }

            binding.answer.text = sb
            binding.question.text = currentItem.question

            // The arrow and the question text both toggle the answer. Each bind replaces these
            // listeners, so they capture the current item.
            binding.expandCollapse.setOnClickListener { 
                toggleAnswer(binding, currentItem) 
            }
            binding.question.setOnClickListener { 
                toggleAnswer(binding, currentItem) 
            }

            // Sync answer visibility with the item's expanded state
            binding.answer.post {
                if (originalHeight == 0) {
                    originalHeight = binding.answer.height
                }
                Timber.d("Original answer height: $originalHeight")
                if (!currentItem.isExpanded) {
                    if (binding.answer.visibility == View.VISIBLE) {
                        binding.answer.hide()
                    }
                } else {
                    if (binding.answer.visibility == View.GONE) {
                        binding.answer.show()
                    }
                }
                // The arrow is turned as toggleAnswer leaves it for this state.
                binding.expandCollapse.rotation = if (currentItem.isExpanded) 0f else 180f
            }
        }

        /**
         * Flips the expanded flag on the item first, so a later rebind of this row reproduces the
         * state, and then turns the arrow and shows or hides the answer.
         */
        private fun toggleAnswer(
            binding: ItemFaqChildBinding,
            faqChild: FAQChild
        ) {
            if (faqChild.isExpanded) {
                faqChild.isExpanded = false
                binding.expandCollapse.rotate180()
                binding.answer.hide()
            } else {
                faqChild.isExpanded = true
                binding.expandCollapse.rotate0()
                binding.answer.show()
                // Show interstitial when item opens   
                MainScope().launch {
                    fomento.showInterstitialForNavigation(activity)
                }
            }

        }
    }

    /**
     * Group header row. Its overrides of expand and collapse from GroupViewHolder only turn the
     * arrow.
     */
    inner class FAQParentVH (private val binding: ItemFaqParentBinding) :
        GroupViewHolder(binding.root) {


        fun bind(group: FAQParent) {
            binding.faqTitle.text = group.title
            // An iconRes of 0 means the category has no icon, so the image is hidden rather than
            // left showing an icon from a recycled row.
            if (group.iconRes != 0) {
                binding.faqIcon.setImageResource(group.iconRes)
                binding.faqIcon.show()
            } else {
                binding.faqIcon.hide()
            }
        }

        override fun expand() {
            Timber.d("expand")

            // The arrow turns only from 0 on expand and only from 180 on collapse, so repeated
            // calls do not turn it twice.
            if (binding.faqExpand.rotationX == 0f) {
                binding.faqExpand.rotate180()
            }
        }

        override fun collapse() {
            Timber.d("collapse")
            if (binding.faqExpand.rotationX == 180f) {
                binding.faqExpand.rotate0()
            }
        }
    }


    /**
     * Accordion behaviour: after the base class handles the expansion, each other expanded group
     * row is toggled closed.
     */
    override fun onGroupExpanded(positionStart: Int, itemCount: Int) {
        super.onGroupExpanded(positionStart, itemCount)
        //Close other groups manually
        for(i: Int in (getItemCount() - 1) downTo 0) {
            if (i > getItemCount()) {
                continue
            } else {
                // collapse current if a different expanded item is open
                if (i != (positionStart -1)) {
                    val currentTypeIsGroup = getItemViewType(i) == GROUP
                    if (currentTypeIsGroup && isGroupExpanded(i)) {
                        toggleGroup(i)
                    }
                }
            }
        }
    }
}
