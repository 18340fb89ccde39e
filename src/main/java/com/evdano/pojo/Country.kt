package com.evdano.pojo

import android.content.Context
import com.evdano.R
import unnamed.CountryNameProvider
import java.util.Locale

/**
 * A country heading the favourites list; a data class because it keys the map of its stations.
 */
data class Country(val name: String?, val flagResId: Int) {

    companion object {
        /**
         * A saved station's country: its name in the app's language and its flag (flag_unknown
         * when there is none for its code).
         */
        fun of(context: Context, country: com.evdano.network.pojo.geoData.Country): Country {
            val code = country.code.orEmpty()
            val flag = context.resources.getIdentifier("flag_" + code.lowercase(Locale.ROOT), "drawable", context.packageName)
            return Country(
                CountryNameProvider.getLocalizedName(context, code, country.name ?: code),
                if (flag != 0) flag else R.drawable.flag_unknown
            )
        }
    }
}
