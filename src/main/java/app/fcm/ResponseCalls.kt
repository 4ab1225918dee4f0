package app.fcm

import ixrerio.app.ixrerio.model.network.ResourceResponse
import ixrerio.app.ixrerio.model.network.StatusResponse

/** The server responses' success flags and error text in the call form this package reads them by. */
internal fun ResourceResponse<*>.isSuccess(): Boolean = isSuccess

internal fun StatusResponse.isSuccess(): Boolean = isSuccess

internal fun StatusResponse.getError(): String = error
