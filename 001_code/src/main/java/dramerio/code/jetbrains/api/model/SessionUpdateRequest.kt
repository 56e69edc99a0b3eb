/*
 * Describes a serializable session update body in which title, metadata, permission rules and time
 * are all optional and default to null.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because metadata is Contextual, encoding it requires a serializer for Any registered in the
 * serializers module in use.
 */
@Serializable
data class SessionUpdateRequest (
    @SerialName(value = "title") val title: String? = null,
    @SerialName(value = "metadata") @Contextual val metadata: kotlin.Any? = null,
    @SerialName(value = "permission") val permission: kotlin.collections.List<PermissionRule>? = null,
    @SerialName(value = "time") val time: SessionUpdateRequestTime? = null
)
