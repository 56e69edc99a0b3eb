/*
 * Models a JSON session status whose "type" is "busy", with an optional waiting number.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SessionStatusAnyOf2 (

    @SerialName(value = "type")
    val type: SessionStatusAnyOf2.Type,

    @SerialName(value = "waiting")
    val waiting: kotlin.Long? = null

) {

    /**
     * Values: BUSY
     */
    @Serializable
    enum class Type(val value: kotlin.String){
        /**
         * This is the only accepted type value, so any other string makes decoding fail.
         */
        @SerialName(value = "busy") BUSY("busy")
    }

}
