/*
 * Serializable model of a local source file reference, whose type can only be local and whose
 * description and hidden flag are optional.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/*
  ReferenceLocalSource reference to local source file
 */

@Serializable
data class ReferenceLocalSource(
    val type: Type,
    val path: String = "",
    val description: String? = null,
    val hidden: Boolean? = null
){

    @Serializable
    enum class Type(val value: String){
        /**
         * SerialName makes JSON read and write this constant as "local", the same text as its
         * value field.
         */
        @SerialName("local")
        LOCAL("local")
    }


}
