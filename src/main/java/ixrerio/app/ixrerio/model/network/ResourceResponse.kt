/*
 * Models a JSON reply envelope mapped by Gson through SerializedName: status, optional data, error
 * text and count, each with a constructor default. The companion builds non-success replies with
 * null data. `unauthorized` uses a fixed message, `error` uses the given text, and `banned` copies
 * the ban's reason into `error`.
 */
package ixrerio.app.ixrerio.model.network

import com.google.gson.annotations.SerializedName as b_2

import ixrerio.app.ixrerio.model.user.BanInfo

data class ResourceResponse<T>(@b_2("status") val status: ResponseStatus = ResponseStatus.SUCCESS,
                               @b_2("data") var data: T? = null,
                               @b_2("error") val error: String = "",
                               @b_2("count") val count: Long = 0)
{
    val isSuccess get() = status == ResponseStatus.SUCCESS
    enum class ResponseStatus {
        /**
         * Each annotation names the lowercase wire value, so a status string of "banned" becomes
         * BANNED.
         */
        @b_2("success") SUCCESS,
        @b_2("failed") FAILED,
        @b_2("maintenance") MAINTENANCE,
        @b_2("unauthorized") UNAUTHORIZED,
        @b_2("retry") RETRY,
        @b_2("wait") WAIT,
        @b_2("unsession") UNSESSION,
        @b_2("banned") BANNED;

        val isSuccess get() = this == SUCCESS
    }

    companion object {
        fun<T> unauthorized() = ResourceResponse<T>(status = ResponseStatus.UNAUTHORIZED,error = "Mohon login kembali",data = null)
        fun<T> error(error: String) = ResourceResponse<T>(status = ResponseStatus.FAILED,error = error,data = null)
        fun<T> banned(ban: BanInfo) = ResourceResponse<T>(status = ResponseStatus.BANNED,error = ban.reason,data = null)
    }
}
