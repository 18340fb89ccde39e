/*
 * Sells one subscription product through the Play Billing client and keeps the stored pro flag in
 * `Prefs` in line with what Play reports. `checkSubscription` either queries purchases directly or
 * connects first. A successful connection queries product details, caches them, sets
 * `isBillingReady`, queries purchases and posts `EventBillingReady`. `processPurchases` and
 * `handlePurchase` write `isProUser` and `purchaseTime`, acknowledging new purchases and posting
 * `EventRestartApplication` when the status changes. `subscribe` picks an offer by plan tag from
 * the cached details and launches the purchase flow, whose result arrives in `onPurchasesUpdated`.
 * The pricing, trial and availability getters read only the cache, so they return empty maps or
 * false until a product query has succeeded.
 */
package com.evdano.util

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryProductDetailsResult
import com.android.billingclient.api.QueryPurchasesParams
import com.evdano.events.EventRestartApplication
import com.evdano.events.EventBillingReady
import com.evdano.events.EventSubscriptionResult
import com.evdano.preferences.Prefs
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * The lazy client registers this instance as its listener, so every purchase-flow result for this
 * client is delivered to `onPurchasesUpdated`.
 */
class BillingManager(private val context: Context, private val prefs: Prefs) :
    PurchasesUpdatedListener {

    /**
     * Values posted through `EventSubscriptionResult`. A successful flow posts `STATE_IN_PROGRESS`
     * because acknowledgment, and with it the pro status, completes later in `handlePurchase`.
     */
    companion object {
        const val STATE_IN_PROGRESS = 0
        const val STATE_SUCCESS = 1
        const val STATE_CANCELED = 2
        const val STATE_FAILED = 3
    }

    /**
     * Blocks a second `subscribe` call while a flow is open. It is set just before
     * `launchBillingFlow` and cleared when the launch returns an error or when
     * `onPurchasesUpdated` runs.
     */
    private var isBillingFlowInProcess = false
    /**
     * Product ids queried as subscriptions. `processPurchases` matches purchases against its own
     * copy of the same literal id, so both must change together.
     */
    private val LIST_OF_PRODUCTS = listOf("evdano_premium")
    /**
     * Set true only after a product query returns at least one product. Nothing in this class sets
     * it back to false.
     */
    var isBillingReady = false
    
    /**
     * Built on first access. Building does not connect; `connectWithGooglePlay` starts the
     * connection, and `isReady` reflects whether it is up.
     */
    private val mBillingClient: BillingClient by lazy {
        BillingClient.newBuilder(context)
            .enablePendingPurchases(
                PendingPurchasesParams
                    .newBuilder()
                    .enableOneTimeProducts()
                    .build(),
            )
            .setListener(this)
            .build()
    }
    /**
     * Cache of the last non-empty product query result. It is cleared and refilled only on such a
     * result, so a failed or empty query keeps the previous contents. The getters look only at its
     * first entry.
     */
    private var productDetailsParamsList: MutableList<ProductDetails> = mutableListOf()

    /**
     * When not connected, purchases are checked only after the connection and the product query
     * both succeed, because `queryProductDetails` is what calls `queryPurchases`.
     */
    fun checkSubscription() {
        Timber.d("checkSubscription")
        
        if (mBillingClient.isReady) {
            queryPurchases()
        } else {
            connectWithGooglePlay()
        }
    }

    private fun connectWithGooglePlay() {
        // A disconnect is only logged. A new connection attempt happens only when
        // `checkSubscription` or `subscribe` call this again.
        mBillingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    Timber.d("Billing setup finished successfully")
                    // Purchases are not queried here. A failed or empty product query therefore
                    // leaves the stored pro flag untouched.
                    queryProductDetails()
                    Timber.d("onBillingSetupFinished")
                } else {
                    Timber.e("Billing setup failed with response code: ${billingResult.responseCode}")
                }
            }

            override fun onBillingServiceDisconnected() {
                Timber.d("onBillingServiceDisconnected")
            }
        })
    }

    private fun queryProductDetails() {
        Timber.d("=== Starting queryProductDetails ===")
        Timber.d("Product ID to query: evdano_premium")
        
        val params = QueryProductDetailsParams.newBuilder()
        val productList = mutableListOf<QueryProductDetailsParams.Product>()
        
        for (product in LIST_OF_PRODUCTS) {
            productList.add(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(product)
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build(),
            )
        }
        // `let` only names the builder; `build` is called inside the async request.
        params.setProductList(productList).let { productDetailsParams ->
            Timber.i("queryProductDetailsAsync")
            mBillingClient.queryProductDetailsAsync(productDetailsParams.build()) {
                    billingResult: BillingResult,
                    productDetailsResult: QueryProductDetailsResult,
                ->
                Timber.d("=== Query Response ===")
                Timber.d("Response code: ${billingResult.responseCode}")
                
                // On any non-OK code the cache, `isBillingReady` and the pro flag are left as they
                // were.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    val productDetailsList = productDetailsResult.productDetailsList
                    Timber.d("Products found: ${productDetailsList.size}")

                    if (productDetailsList.isNotEmpty()) {
                        Timber.d("Successfully queried product details.")
                        
                        // Clear existing list
                        productDetailsParamsList.clear()

                        // The cache was cleared just above, so products replace earlier results
                        // rather than accumulating duplicates.
                        for (productDetails in productDetailsList) {
                            productDetailsParamsList.add(productDetails)
                            
                            Timber.d("Added product: ${productDetails.productId}")

                            // Log available offers for debugging
                            val offers = productDetails.subscriptionOfferDetails
                            // Offers are only logged here. A product without offers is still
                            // cached, and `subscribe` later skips it when building flow params.
                            if (offers.isNullOrEmpty()) {
                                Timber.w("No offers found for product: ${productDetails.productId}")
                            } else {
                                Timber.d("Available offers for ${productDetails.productId}:")
                                for (offer in offers) {
                                    val tags = offer.offerTags.joinToString()
                                    Timber.d("  - Base Plan ID: ${offer.basePlanId}")
                                    Timber.d("  - Offer Token: ${offer.offerToken}")
                                    Timber.d("  - Tags: [$tags]")
                                    for (price in offer.pricingPhases.pricingPhaseList) {
                                        Timber.d("  - Price: ${price.formattedPrice} (${price.billingPeriod})")
                                    }
                                }
                            }
                        }
                        
                        // Mark billing as ready only after successful product query
                        if (productDetailsParamsList.isNotEmpty()) {
                            // The order matters: readiness is set and the cache filled before the
                            // event is posted, so handlers of `EventBillingReady` can call the
                            // getters and get data.
                            isBillingReady = true
                            queryPurchases()
                            EventBus.getDefault().post(EventBillingReady())
                        }
                    } else {
                        // An empty result posts no event and leaves readiness unchanged, so
                        // listeners waiting for `EventBillingReady` are not notified.
                        Timber.e("=== EMPTY PRODUCT LIST ===")
                        Timber.e("Product 'evdano_premium' not found!")
                        Timber.e("Check Google Play Console setup")
                    }
                } else {
                    Timber.e("Failed to query product details. Response code: ${billingResult.responseCode}")
                    Timber.e("Debug message: ${billingResult.debugMessage}")
                }
            }
        }
    }

    /**
     * The response code is discarded; only the purchase list reaches `processPurchases`.
     */
    private fun queryPurchases() {
        val params = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
        mBillingClient.queryPurchasesAsync(params) { _, purchasesList ->
            processPurchases(purchasesList)
        }
    }

    /**
     * A null list and an empty list are handled alike: a stored pro status is revoked and a
     * restart posted. In a non-empty list, each `PURCHASED` purchase that contains the product id
     * grants pro. For example, one unacknowledged `PURCHASED` purchase while `isProUser` is false
     * sets prefs here, and then `handlePurchase` acknowledges it and posts the restart. A
     * non-empty list with no matching purchase leaves prefs unchanged.
     */
    private fun processPurchases(purchasesList: List<Purchase>?) {
        if (purchasesList != null) {
            if (purchasesList.isNotEmpty()) {
                for (purchase in purchasesList) {
                    if (purchase.products.contains("evdano_premium") &&
                        purchase.purchaseState == Purchase.PurchaseState.PURCHASED
                    ) {
                        // Only a change from free to pro acts. When `isProUser` is already true,
                        // nothing is done for this purchase, including acknowledgment.
                        if (!prefs.isProUser) {
                            Timber.d("Pro user, but in free mode - update status")
                            prefs.isProUser = true
                            prefs.purchaseTime = purchase.purchaseTime
                            // An already acknowledged purchase restarts immediately. Otherwise the
                            // restart is posted only from the acknowledgment callback, after it
                            // succeeds.
                            if (purchase.isAcknowledged) {
                                EventRestartApplication.post()
                            } else {
                                handlePurchase(purchase)
                            }
                        } else {
                            Timber.d("Pro user, pro mode - do nothing")
                        }

                    }
                }
            } else {
                Timber.d("Check if Pro mode is activated - if positive revert to Free mode")
                if (prefs.isProUser) {
                    prefs.isProUser = false
                    EventRestartApplication.post()
                }
            }
        } else {
            Timber.d("No purchases, check is Pro mode - if positive revert to Free mode")
            if (prefs.isProUser) {
                prefs.isProUser = false
                EventRestartApplication.post()
            }
        }
    }

    /**
     * Subscription plan types for user selection
     */
    enum class SubscriptionPlan(val tag: String, val displayName: String) {
        /**
         * Each tag is compared exactly against an offer's `offerTags` by `retrieveEligibleOffers`.
         * The declaration order is the iteration order the getters use.
         */
        MONTHLY("premium-monthly", "Monthly"),
        QUARTERLY(Constants.PREMIUM_QUARTERLY_TAG, "Quarterly"),
        YEARLY("premium-yearly", "Yearly")
    }

    /**
     * Subscribe to a specific plan by user's choice
     * @param activity the activity for the billing flow
     * @param plan the subscription plan to purchase (MONTHLY, QUARTERLY, or YEARLY)
     */
    fun subscribe(activity: Activity?, plan: SubscriptionPlan = SubscriptionPlan.YEARLY) {
        // Checks run in order: an open flow, client connection, then cached details. A missing
        // connection or empty cache starts an async reconnect or re-query and returns without
        // launching, so the caller has to invoke `subscribe` again.
        Timber.d("subscribe - looking for ${plan.displayName} plan (${plan.tag})")

        if (isBillingFlowInProcess) {
            Timber.d("subscribe - ignored, billing flow is already in progress")
            return
        }

        if (mBillingClient.isReady) {
            if (productDetailsParamsList.isNotEmpty()) {
                val productDetailsParams: MutableList<BillingFlowParams.ProductDetailsParams> =
                    ArrayList()
                // One flow entry is built per cached product, each with an offer chosen by the
                // plan's tag.
                for (productDetails in productDetailsParamsList) {
                    val offerDetails = productDetails.subscriptionOfferDetails
                    if (!offerDetails.isNullOrEmpty()) {
                        val eligibleOffers = retrieveEligibleOffers(offerDetails, plan.tag)
                        // When no offer carries the tag, the product's first offer is used, and
                        // that offer may belong to a different plan than requested.
                        val selectedOffer = if (eligibleOffers.isNotEmpty()) {
                            Timber.d("Found ${eligibleOffers.size} ${plan.displayName} offers")
                            leastPricedOffer(eligibleOffers)
                        } else {
                            // If no offers for this specific plan, use the first available offer
                            Timber.i("No ${plan.displayName} offers found. Using first available offer.")
                            offerDetails.first()
                        }
                        val productOffersToken = selectedOffer.offerToken
                        Timber.d("Selected ${plan.displayName} offer token: $productOffersToken")
                        productDetailsParams.add(
                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(productDetails)
                                .setOfferToken(productOffersToken)
                                .build(),
                        )
                    } else {
                        Timber.e("No subscription offer details available for product: ${productDetails.productId}")
                    }
                }

                // If no cached product had offers, nothing is launched and the in-progress flag
                // stays false.
                if (productDetailsParams.isNotEmpty()) {
                    val params = BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(productDetailsParams)
                        .build()

                    // A null activity launches nothing and shows no message, and the flag remains
                    // false.
                    if (activity != null) {
                        Timber.d("Launching billing flow for ${plan.displayName} plan...")
                        // Set before launching so a repeated tap is ignored. It is reset on a
                        // non-OK launch so a failed launch does not block later calls.
                        isBillingFlowInProcess = true
                        val responseCode =
                            mBillingClient.launchBillingFlow(activity, params).responseCode
                        if (responseCode != BillingClient.BillingResponseCode.OK) {
                            Timber.e("launchBillingFlow failed: $responseCode")
                            isBillingFlowInProcess = false
                        }
                    }
                } else {
                    Timber.d("No valid product details params created")
                }
            } else {
                Timber.d("productDetailsParamsList empty, querying product details again.")
                // The re-query is async. This call returns without a flow, and `EventBillingReady`
                // is posted when products arrive.
                queryProductDetails()
                Helper.showMessage(context, "Please wait, product information is being loaded.")
            }
        } else {
            Timber.d("Billing client not ready, trying to reconnect.")
            // On success the connection leads to a product query, not to a billing flow.
            connectWithGooglePlay()
            Helper.showMessage(context, "Connecting to billing service, please try again in a moment.")
        }
    }

    /**
     * Subscribe to monthly plan
     */
    fun subscribeMonthly(activity: Activity?) = subscribe(activity, SubscriptionPlan.MONTHLY)

    /**
     * Subscribe to quarterly plan
     */
    fun subscribeQuarterly(activity: Activity?) = subscribe(activity, SubscriptionPlan.QUARTERLY)

    /**
     * Subscribe to yearly plan
     */
    fun subscribeYearly(activity: Activity?) = subscribe(activity, SubscriptionPlan.YEARLY)

    /**
     * Get pricing information for all available plans
     * @return Map of SubscriptionPlan to formatted price string (e.g., "$9.99")
     */
    fun getPlanPricing(): Map<SubscriptionPlan, String?> {
        // Before details are cached the result is empty. Afterwards every plan has an entry, null
        // when the first product has no offer with that tag.
        val pricingMap = mutableMapOf<SubscriptionPlan, String?>()
        
        if (productDetailsParamsList.isEmpty()) {
            return pricingMap
        }

        val productDetails = productDetailsParamsList.first()
        val offerDetails = productDetails.subscriptionOfferDetails
        
        if (offerDetails.isNullOrEmpty()) {
            return pricingMap
        }

        for (plan in SubscriptionPlan.entries) {
            val eligibleOffers = retrieveEligibleOffers(offerDetails, plan.tag)
            
            if (eligibleOffers.isNotEmpty()) {
                // The cheapest offer is chosen, then its first paid phase is shown. For example,
                // phases of 0 and 9,990,000 micros show the 9,990,000 phase's formatted price. If
                // all phases are 0, the first phase is used.
                val selectedOffer = leastPricedOffer(eligibleOffers)
                // Look for the actual subscription pricing phase (price > 0)
                val pricingPhase = selectedOffer.pricingPhases.pricingPhaseList
                    .firstOrNull { it.priceAmountMicros > 0 }
                    ?: selectedOffer.pricingPhases.pricingPhaseList.firstOrNull()
                val price = pricingPhase?.formattedPrice
                pricingMap[plan] = price
                Timber.d("${plan.displayName} plan price: $price")
            } else {
                Timber.w("No offers found for ${plan.displayName} plan")
                pricingMap[plan] = null
            }
        }

        return pricingMap
    }

    /**
     * Get trial period information for all available plans
     * @return Map of SubscriptionPlan to trial text (e.g., "Try 7 days free") or null if no trial
     */
    fun getPlanTrialInfo(): Map<SubscriptionPlan, String?> {
        // Offer selection matches `getPlanPricing`, so the trial text and the price shown for a
        // plan describe the same offer.
        val trialMap = mutableMapOf<SubscriptionPlan, String?>()

        if (productDetailsParamsList.isEmpty()) {
            return trialMap
        }

        val productDetails = productDetailsParamsList.first()
        val offerDetails = productDetails.subscriptionOfferDetails

        if (offerDetails.isNullOrEmpty()) {
            return trialMap
        }

        for (plan in SubscriptionPlan.entries) {
            val eligibleOffers = retrieveEligibleOffers(offerDetails, plan.tag)

            if (eligibleOffers.isNotEmpty()) {
                val selectedOffer = leastPricedOffer(eligibleOffers)
                
                // Check pricing phases for a free trial period
                val trialPhase = selectedOffer.pricingPhases.pricingPhaseList
                    .firstOrNull { phase -> phase.priceAmountMicros == 0L }

                // The trial is the offer's first zero-priced phase, and text is produced only when
                // its period parses to a positive day count. For example, a `billingPeriod` of
                // "P1W" gives 7 and "Try 7 days free". A plan with no free phase maps to null.
                var trialText: String? = null
                if (trialPhase != null) {
                    val days = parseIsoDurationToDays(trialPhase.billingPeriod)
                    if (days > 0) {
                        trialText = "Try $days days free"
                    }
                }
                trialMap[plan] = trialText
            } else {
                trialMap[plan] = null
            }
        }

        return trialMap
    }

    /**
     * Parse ISO 8601 duration string to a number of days
     * @param period ISO 8601 duration (e.g., "P7D", "P1W", "P1M")
     * @return Approximate number of days, or 0 if the period can't be parsed
     */
    private fun parseIsoDurationToDays(period: String): Int {
        // `find` takes the first number-and-unit pair anywhere in the string. "P2M" gives 60 and
        // "P1Y" gives 365. "P1M15D" yields only the first pair, so 30. A number too large for Int
        // makes `toIntOrNull` return null, giving 0.
        val match = Regex("P(\\d+)([DWMY])").find(period) ?: return 0
        val value = match.groupValues[1].toIntOrNull() ?: return 0
        return when (match.groupValues[2]) {
            "D" -> value
            "W" -> value * 7
            "M" -> value * 30
            "Y" -> value * 365
            else -> 0
        }
    }

    /**
     * Check if a specific plan is available for subscription
     * @param plan the plan to check
     * @return true if the plan has offers available, false otherwise
     */
    fun isPlanAvailable(plan: SubscriptionPlan): Boolean {
        // Uses the same rule as the getters: only the first cached product, with an exact tag
        // match. It is false until a product query has filled the cache.
        if (productDetailsParamsList.isEmpty()) {
            return false
        }

        val productDetails = productDetailsParamsList.first()
        val offerDetails = productDetails.subscriptionOfferDetails

        if (offerDetails.isNullOrEmpty()) {
            return false
        }

        val eligibleOffers = retrieveEligibleOffers(offerDetails, plan.tag)
        return eligibleOffers.isNotEmpty()
    }

    /**
     * Every pricing phase of every offer is compared, so an offer with a free trial phase beats
     * one whose cheapest phase costs more. For example, A with phases [0, 9,990,000] beats B with
     * [4,990,000]. The strict `<` keeps the earlier offer on ties. Callers pass non-empty lists;
     * `first()` throws on an empty one.
     */
    private fun leastPricedOffer(
        offerDetails: MutableList<ProductDetails.SubscriptionOfferDetails>,
    ): ProductDetails.SubscriptionOfferDetails {
        var leastPricedOffer: ProductDetails.SubscriptionOfferDetails = offerDetails.first()
        var leastPrice = Long.MAX_VALUE

        if (offerDetails.isNotEmpty()) {
            for (offer in offerDetails) {
                for (pricingPhase in offer.pricingPhases.pricingPhaseList) {
                    if (pricingPhase.priceAmountMicros < leastPrice) {
                        leastPrice = pricingPhase.priceAmountMicros
                        leastPricedOffer = offer
                    }
                }
            }
        }
        return leastPricedOffer
    }

    /**
     * Keeps input order and returns an empty list when no offer carries the tag, which callers
     * treat as "plan unavailable" or as a reason to fall back.
     */
    private fun retrieveEligibleOffers(
        offerDetails: MutableList<ProductDetails.SubscriptionOfferDetails>,
        tag: String,
    ): MutableList<ProductDetails.SubscriptionOfferDetails> {
        val eligibleOffers: MutableList<ProductDetails.SubscriptionOfferDetails> = mutableListOf()
        for (offerDetail in offerDetails) {
            if (offerDetail.offerTags.contains(tag)) {
                eligibleOffers.add(offerDetail)
            }
        }
        return eligibleOffers
    }

    /**
     * The flag is cleared first so any outcome re-enables `subscribe`. An OK code with a null
     * purchase list falls through to `STATE_FAILED`. On success each purchase goes to
     * `handlePurchase` while the posted state stays `STATE_IN_PROGRESS`.
     */
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?,
    ) {
        isBillingFlowInProcess = false
        Timber.d("=== Purchase Updated ===")
        Timber.d("Response code: ${billingResult.responseCode}")
        Timber.d("Purchases: ${purchases?.size ?: 0}")
        
        // Broadcast result of subscription to interested activities
        var subscriptionResult = STATE_IN_PROGRESS
        
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            Timber.d("✅ Purchase successful, processing...")
            for (purchase in purchases) {
                Timber.d("Purchase token received")
                Timber.d("Purchase state: ${purchase.purchaseState}")
                handlePurchase(purchase)
            }
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            Timber.d("❌ Purchase canceled by user")
            subscriptionResult = STATE_CANCELED
        } else {
            Timber.d("❌ Purchase failed: ${billingResult.responseCode}")
            subscriptionResult = STATE_FAILED
        }
        EventSubscriptionResult.post(subscriptionResult)
    }

    /**
     * Acts only on purchases that are `PURCHASED` and not yet acknowledged; pending and
     * acknowledged purchases are skipped, and the product id is not checked. Prefs are written and
     * the restart posted only when acknowledgment returns OK; on failure they are left as they
     * were.
     */
    private fun handlePurchase(purchase: Purchase) {
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
            val purchaseToken = purchase.purchaseToken
            val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchaseToken)
                .build()

            mBillingClient.acknowledgePurchase(
                acknowledgePurchaseParams,
            ) { billingResult: BillingResult ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    Timber.d("Purchase acknowledged successfully")

                    prefs.isProUser = true
                    prefs.purchaseTime = purchase.purchaseTime
                    EventRestartApplication.post()
                } else {
                    Timber.e("Failed to acknowledge purchase: ${billingResult.responseCode}")
                }
            }
        }
    }

}
