/*
 * Maps the three permission reply choices to and from lowercase wire strings, through
 * kotlinx.serialization and through the lenient encode and decode helpers.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Values: ONCE,ALWAYS,REJECT
 */
@Serializable
enum class PermissionV2Reply(val value: kotlin.String) {

    @SerialName(value = "once") ONCE("once"),
    @SerialName(value = "always") ALWAYS("always"),
    @SerialName(value = "reject") REJECT("reject");

    /**
     * Returns the serialized value instead of the enum constant name.
     */
    override fun toString(): kotlin.String = value

    companion object {
        /**
         * Converts the provided [data] to a [String] on success, null otherwise.
         */
        @Suppress("UNCHECKED_CAST")
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is PermissionV2Reply) "$data" else null

        /**
         * Returns a valid [PermissionV2Reply] for [data], null otherwise.
         */
        @Suppress("UNCHECKED_CAST")
        fun decode(data: kotlin.Any?): PermissionV2Reply? = data?.let {
          // Input of any type is lowercased via its text form, so "ALWAYS" or "Always" becomes
          // "always" and matches ALWAYS, whose toString gives its value.
          val normalizedData = "$it".lowercase()
          // An input that is already a constant matches by equality; unknown text yields null.
          entries.firstOrNull { value ->
            it == value || normalizedData == "$value".lowercase()
          }
        }
    }
}
