/*
 * Serializable wrapper that holds one PermissionV2Request under the JSON key data.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

@Serializable
data class V2SessionPermissionGet200Response(
    val data: PermissionV2Request,
)
