/*
 * App settings that Gson reads from snake_case keys. They cover an on/off app flag, an energy cap,
 * announcement and maintenance texts, and three ad slots (home, detail and stream), each given as
 * a flag paired with its link. A premium-sales switch and a list of stream links complete it.
 */
package ixrerio.app.ixrerio.model.app

import com.google.gson.annotations.SerializedName

/**
 * app_good and enable_premium_sell take true only when a Kotlin caller omits them.
 */
data class MyAppConfig(
    @SerializedName("app_good")
    val app_good: Boolean = true,
    @SerializedName("max_energy")
    val max_energy: Int,
    @SerializedName("announcement_message")
    val announcement_message: String,
    @SerializedName("maintenance_message")
    val maintenance_message: String,
    @SerializedName("home_ad1")
    val home_ad1: Boolean,
    @SerializedName("home_ad1_link")
    val home_ad1_link: String,
    @SerializedName("home_ad2")
    val home_ad2: Boolean,
    @SerializedName("home_ad2_link")
    val home_ad2_link: String,
    @SerializedName("detail_ad")
    val detail_ad: Boolean,
    @SerializedName("detail_ad_link")
    val detail_ad_link: String,
    @SerializedName("stream_ad")
    val stream_ad: Boolean,
    @SerializedName("stream_ad_link")
    val stream_ad_link: String,
    @SerializedName("enable_premium_sell")
    val enable_premium_sell: Boolean = true,
    @SerializedName("stream_links")
    val stream_links: List<String>
)
