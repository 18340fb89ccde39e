/*
 * Each instance builds one dialog and binds its view once. show() wires the clicks, marks the
 * chosen plan, fills in the prices from BillingManager and then listens on the default EventBus
 * until dismissal. The chosen plan is the only state that changes: choose() updates it along with
 * the card borders and the button text, and the continue click reads it at tap time. Billing
 * answers arrive as events on the main thread.
 */
package com.evdano.util

import android.app.Activity
import android.view.View
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.evdano.R
import com.evdano.databinding.DialogSubscriptionBinding
import com.evdano.events.EventBillingReady
import com.evdano.events.EventSubscriptionResult
import com.evdano.util.BillingManager.SubscriptionPlan
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.java.KoinJavaComponent

/**
 * The subscription dialog (dialog_subscription): the monthly, quarterly and yearly plans with the
 * store's prices and trials, the yearly one chosen at first; "continue" buys the chosen plan.
 * Prices are filled again once the store's plans have loaded.
 */
class SubscriptionDialog(private val activity: Activity) {

    /**
     * Koin resolves this lazily on first use, so Koin must be started before show() runs.
     */
    private val billingManager: BillingManager by KoinJavaComponent.inject(BillingManager::class.java)
    private val dialog = MaterialDialog(activity).customView(R.layout.dialog_subscription, noVerticalPadding = true)
    private val binding = DialogSubscriptionBinding.bind(dialog.getCustomView())
    /**
     * choose() is the only writer, which keeps the borders, the button text and the plan that gets
     * bought in step.
     */
    private var chosen = SubscriptionPlan.YEARLY

    private val cards = with(binding) {
        mapOf(SubscriptionPlan.MONTHLY to cardMonthly, SubscriptionPlan.QUARTERLY to cardQuarterly, SubscriptionPlan.YEARLY to cardYearly)
    }

    fun show() {
        cards.forEach { (plan, card) -> card.setOnClickListener { choose(plan) } }
        binding.imgClose.setOnClickListener { dialog.dismiss() }
        binding.btnContinueWithSelection.setOnClickListener { billingManager.subscribe(activity, chosen) }
        // Marks the yearly card and names the button before the dialog appears.
        choose(chosen)
        showPlans()
        EventBus.getDefault().register(this)
        // Unregistering on dismiss means billing events that arrive after closing no longer reach
        // this instance.
        dialog.onDismiss { EventBus.getDefault().unregister(this) }
        dialog.show()
    }

    private fun choose(plan: SubscriptionPlan) {
        chosen = plan
        cards.forEach { (cardPlan, card) ->
            card.isSelected = cardPlan == plan
            // Only the chosen card gets the selected border; for example, choosing QUARTERLY
            // clears the yearly border set at start.
            card.foreground = ContextCompat.getDrawable(activity, if (cardPlan == plan) R.drawable.card_border_selected else R.drawable.card_border_unselected)
        }
        val name = activity.getString(when (plan) {
            SubscriptionPlan.MONTHLY -> R.string.monthly_plan
            SubscriptionPlan.QUARTERLY -> R.string.quarterly_plan
            SubscriptionPlan.YEARLY -> R.string.yearly_plan
        })
        binding.btnContinueWithSelection.text = activity.getString(R.string.continue_with_yearly, name)
    }

    /**
     * A plan that the store does not offer (or before its plans have loaded) reads "not available".
     */
    private fun showPlans() = with(binding) {
        val prices = billingManager.getPlanPricing()
        val trials = billingManager.getPlanTrialInfo()
        // A price shows only when the map has one and isPlanAvailable agrees; otherwise the plan
        // reads not_available.
        val price = { plan: SubscriptionPlan ->
            prices[plan]?.takeIf { billingManager.isPlanAvailable(plan) } ?: activity.getString(R.string.not_available)
        }
        txtMonthlyPrice.text = price(SubscriptionPlan.MONTHLY)
        txtQuarterlyPrice.text = price(SubscriptionPlan.QUARTERLY)
        txtYearlyPrice.text = price(SubscriptionPlan.YEARLY)
        txtQuarterlyTrial.text = trials[SubscriptionPlan.QUARTERLY]
        // A trial line is hidden when its plan has no trial entry.
        txtQuarterlyTrial.visibility = if (trials[SubscriptionPlan.QUARTERLY] == null) View.GONE else View.VISIBLE
        txtYearlyTrial.text = trials[SubscriptionPlan.YEARLY]
        txtYearlyTrial.visibility = if (trials[SubscriptionPlan.YEARLY] == null) View.GONE else View.VISIBLE
    }

    /**
     * Refills the prices when billing becomes ready after show().
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBillingReady(event: EventBillingReady) = showPlans()

    /**
     * A bought plan closes the dialog (the change of status rebuilds the screen); a cancelled or
     * failed one says so.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubscriptionResult(event: EventSubscriptionResult) {
        // Any result other than canceled or failed closes the dialog, which also unregisters it.
        when (event.result) {
            BillingManager.STATE_CANCELED -> Helper.showMessage(activity, activity.getString(R.string.subscription_canceled))
            BillingManager.STATE_FAILED -> Helper.showMessage(activity, activity.getString(R.string.something_went_wrong))
            else -> dialog.dismiss()
        }
    }
}
