/*
 * Holds the result of a parse: a status, a message, and either one value or a list, with `type`
 * recording which. The builders create a SUCCESS response and then fill the matching nullable
 * field. `failed` leaves both fields null.
 */
package ixrerio.app.ixrerio.model.network

data class ParsedResponse<T>(val status: ResourceResponse.ResponseStatus,
                             val msg: String,
                             val type: Int = TYPE_SINGLE)
{
    val isList get() = type == TYPE_LIST
    val isSingle  get() = type == TYPE_SINGLE
    val isSuccess  get() = status == ResourceResponse.ResponseStatus.SUCCESS

    val list: List<T> get() = listData!!
    /**
     * For a list response this returns the first element. It throws if that list is empty or the
     * needed field is null, as on a `failed` result.
     */
    val single: T get() = if (isSingle) singleData!!
    else listData!![0]

    /**
     * These are declared in the body, so data-class `equals`, `hashCode` and `copy` ignore them,
     * and a copy has both fields null.
     */
    var singleData: T? = null
    var listData: List<T>? = null

    companion object {
        const val TYPE_SINGLE = 0
        const val TYPE_LIST = 1

        fun <T> failed(msg: String): ParsedResponse<T>
            = ParsedResponse(ResourceResponse.ResponseStatus.FAILED,msg)

        fun <T> buildSingle(data: T): ParsedResponse<T> {
            val response = ParsedResponse<T>(ResourceResponse.ResponseStatus.SUCCESS,"", TYPE_SINGLE)
            response.singleData = data
            return response
        }

        fun <T> buildList(data: List<T>): ParsedResponse<T> {
            val response = ParsedResponse<T>(ResourceResponse.ResponseStatus.SUCCESS,"", TYPE_LIST)
            response.listData= data
            return response
        }

    }


}
