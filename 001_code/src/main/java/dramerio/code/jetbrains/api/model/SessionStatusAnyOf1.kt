/*
 * Holds a serializable session status variant whose type can only be retry, with attempt count,
 * message, next value, optional code and optional action.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only type lacks a default, so input must contain it; other missing fields decode as 0, empty
 * string or null.
 */
@Serializable


data class SessionStatusAnyOf1 (

    val type: Type,

    val attempt: Long = 0L,

    val message: String = "",

    val next: Long = 0L,

    val code: String? = null,

    val action: SessionStatusAnyOf1Action? = null

)

{

    /**
     * Values: `retry`
     */
        @Serializable
    enum class Type(val value: kotlin.String) {

        /**
         * The text "retry" decodes to RETRY; by default, any other string fails to decode.
         */
        @SerialName(value = "retry") RETRY("retry");

    }

}
