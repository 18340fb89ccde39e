package com.evdano.network

import com.evdano.network.pojo.geoData.GeoDataRequest
import com.evdano.network.pojo.geoData.GeoDataResponse
import com.evdano.network.pojo.geoData.IpCountry
import com.evdano.network.pojo.geoData.IpLocation
import com.evdano.network.pojo.geoData.SearchResult
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The app's own server: geo data for a position, the location and country of the caller's
 * address, and the places whose name matches a search. Its address is the setting "evdano.server"
 * (a system property), by default this machine. Its answers are kept in the HTTP cache of
 * [CacheClient].
 */
object ProxyService {

    private const val DEFAULT_SERVER = "http://127.0.0.1:8080/"

    private interface Api {
        @GET("api/ipCountry")
        suspend fun getCountry(): Response<IpCountry>

        @GET("api/geoData")
        suspend fun getGeoData(@Query("lat") lat: String?, @Query("lon") lon: String?, @Query("ver") ver: String, @Query("uVer") uVer: String): Response<GeoDataResponse>

        @GET("api/ipLocation")
        suspend fun getLocationByIp(@Query("q") query: String): Response<IpLocation>

        @GET("api/search")
        suspend fun searchLocation(@Query("q") query: String): Response<List<SearchResult>>
    }

    private var server: String? = null
    private var api: Api? = null

    private fun api(): Api {
        val url = System.getProperty("evdano.server", DEFAULT_SERVER)
        if (api == null || url != server) {
            api = Retrofit.Builder().baseUrl(url).client(CacheClient.create()).addConverterFactory(GsonConverterFactory.create()).build().create(Api::class.java)
            server = url
        }
        return api!!
    }

    suspend fun getCountry(): Response<IpCountry>? = api().getCountry()

    suspend fun getGeoData(request: GeoDataRequest, ver: String, uVer: String): Response<GeoDataResponse>? =
        api().getGeoData(request.lat, request.lon, ver, uVer)

    suspend fun getLocationByIp(query: String): Response<IpLocation>? = api().getLocationByIp(query)

    suspend fun searchLocation(query: String): Response<List<SearchResult>>? = api().searchLocation(query)
}
