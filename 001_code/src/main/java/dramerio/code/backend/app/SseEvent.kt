/*
 * Holds one server-sent event as a type string and its raw data string.
 */
package dramerio.code.backend.app

data class SseEvent(val type: String, val data: String)
