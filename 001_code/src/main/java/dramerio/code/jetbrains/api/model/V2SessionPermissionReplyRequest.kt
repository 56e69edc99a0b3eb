package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A reply to a permission request, with an optional message
 */
@Serializable

data class V2SessionPermissionReplyRequest (

    @Contextual
    @SerialName(value = "reply") val reply: PermissionV2Reply,

    @SerialName(value = "message") val message: kotlin.String? = null

)
