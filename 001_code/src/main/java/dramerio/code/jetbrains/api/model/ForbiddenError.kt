/*
 * Models a forbidden-error JSON body whose message defaults to empty when absent.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable

data class ForbiddenError (

    @SerialName("_tag")
    val tag: Tag,

    @SerialName("message")
    val message: kotlin.String = ""

) {

    /**
     * Values: FORBIDDEN_ERROR
     */
    @Serializable
    enum class Tag(val value: kotlin.String){
        /**
         * This is the only constant, so any other "_tag" string makes decoding fail.
         */
        @SerialName(value = "ForbiddenError") FORBIDDEN_ERROR("ForbiddenError");
    }

}
