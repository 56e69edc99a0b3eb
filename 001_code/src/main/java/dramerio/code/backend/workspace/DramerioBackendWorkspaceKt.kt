/*
 * Escapes URL path segments and reduces API client exceptions to text: status and body read the
 * HTTP code and response body from client or server exceptions, and detail joins them.
 */
@file:JvmName("DramerioBackendWorkspaceKt")

package dramerio.code.backend.workspace

import java.net.URLEncoder

import kotlin.text.Charsets

import dramerio.code.jetbrains.api.infrastructure.ClientError
import dramerio.code.jetbrains.api.infrastructure.ClientException
import dramerio.code.jetbrains.api.infrastructure.ServerError
import dramerio.code.jetbrains.api.infrastructure.ServerException

/**
 * URL-encode a path/identifier segment.
 */
internal fun encode(value: String): String {
    // Form encoding, with a space written as "%20" rather than "+".
    return URLEncoder.encode(value, Charsets.UTF_8).replace("+", "%20")
}

internal fun status(e: Exception): Int? = when (e) {
    is ClientException -> e.statusCode
    is ServerException -> e.statusCode
    else -> null
}

internal fun body(e: Exception): String? = when (e) {
    is ClientException -> (e.response as? ClientError<*>)?.body?.toString()
    is ServerException -> (e.response as? ServerError<*>)?.body?.toString()
    else -> null
}

internal fun detail(e: Exception): String? {
    val b = body(e)
    val s = status(e)
    return when {
        // A status of 404 with body "gone" gives "HTTP 404: gone"; a blank body falls back to the
        // exception message, and other exceptions give only their message, possibly null.
        s != null && !b.isNullOrBlank() -> "HTTP $s: $b"
        s != null -> "HTTP $s: ${e.message}"
        else -> e.message
    }
}
