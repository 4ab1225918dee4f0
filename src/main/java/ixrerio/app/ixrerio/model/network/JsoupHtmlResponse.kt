package ixrerio.app.ixrerio.model.network

import org.jsoup.nodes.Document as h_2

import org.jsoup.parser.Parser

data class JsoupHtmlResponse(
    val status: ResourceResponse.ResponseStatus,
    val msg: String,
    val doc: h_2
) {
    /**
     * Only SUCCESS counts; MAINTENANCE, RETRY, WAIT and the other states all give false.
     */
    val isSuccess get() = status == ResourceResponse.ResponseStatus.SUCCESS

    // Parsing is not available on this response; every call throws.
    fun <T> parse(parser: Parser, page: Int): ParsedResponse<T> = throw NullPointerException()
}
