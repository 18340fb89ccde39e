/*
 * Reads a per-language JSON asset into an in-memory map of country codes to localized names, and
 * reloads it whenever the locale's language differs from the last one loaded. Both the preload and
 * the lookup go through the synchronized loader, which retries with English when the asset cannot
 * be read or the language name is rejected.
 */
package unnamed

import android.content.Context
import com.evdano.util.LocaleManager
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import timber.log.Timber

object CountryNameProvider {

    /**
     * Set only after a successful parse, so a language whose asset failed is tried again on the
     * next call.
     */
    private var loadedLanguage: String? = null
    @Volatile
    private var countryMap: Map<String, String> = emptyMap()

    /**
     * Asynchronously preloads the country map for the current locale.
     */
    suspend fun preload(context: Context) = withContext(Dispatchers.IO) {
        val lang = LocaleManager.getLocale().language
        if (lang != loadedLanguage) {
            loadCountryMap(context, lang)
        }
    }

    /**
     * Gets the localized country name for the given code.
     *
     * Loads the country map for the current locale's language if it is not loaded yet,
     * and returns [fallbackName] when the code has no entry.
     */
    fun getLocalizedName(context: Context, code: String, fallbackName: String): String {
        val lang = LocaleManager.getLocale().language
        if (lang != loadedLanguage) {
            loadCountryMap(context, lang)
        }
        // The code is uppercased with the root locale, so asset keys must be uppercase; for
        // example, "de" finds the key "DE".
        return countryMap[code.uppercase(Locale.ROOT)] ?: fallbackName
    }

    @Synchronized
    private fun loadCountryMap(context: Context, language: String) {
        // Checked again under the lock, because callers compare loadedLanguage without holding it.
        if (language == loadedLanguage) return

        if (language == "nul" || language.contains("nul", ignoreCase = true)) {
            Timber.w("Skipping invalid language asset name: $language")
            if (language != "en") {
                loadCountryMap(context, "en")
            }
            return
        }

        try {
            Timber.d("Loading country map for: $language")
            val assetPath = "countries/${language}.json"
            val jsonText = context.assets.open(assetPath).bufferedReader().use { it.readText() }
            val json = JSONObject(jsonText)
            val newMap = mutableMapOf<String, String>()
            json.keys().forEach { code ->
                newMap[code] = json.getString(code)
            }
            // The finished map replaces the old one in a single volatile write, so readers never
            // see a half-filled map.
            countryMap = newMap
            loadedLanguage = language
        } catch (e: Exception) {
            Timber.w("Country names not available for language: $language, falling back to English")
            // Recursion stops at "en"; if English also fails, the previous map and language stay
            // in place.
            if (language != "en") {
                loadCountryMap(context, "en")
            }
        }
    }
}
