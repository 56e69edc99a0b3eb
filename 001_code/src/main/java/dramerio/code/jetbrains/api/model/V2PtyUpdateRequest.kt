/*
 * Holds an optional title and an optional size for a pty update, both null when left out.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable

data class V2PtyUpdateRequest (

    @SerialName(value = "title")
    val title: kotlin.String? = null,

    @SerialName(value = "size")
    val propertySize: PtyUpdateRequestSize? = null

)
