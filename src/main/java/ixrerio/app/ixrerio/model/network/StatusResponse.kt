/*
 * Gson-mapped status-only reply whose error text defaults to empty in the constructor.
 */
package ixrerio.app.ixrerio.model.network

import com.google.gson.annotations.SerializedName as b_2

data class StatusResponse(@b_2("status") val status: ResourceResponse.ResponseStatus,
                          @b_2("error") val error: String = "")
{
    val isSuccess get() = status == ResourceResponse.ResponseStatus.SUCCESS
}
