/*
 * Successful permission-create reply; the JSON must carry its payload under "data".
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

@Serializable
data class V2SessionPermissionCreate200Response(
    val data: V2SessionPermissionCreate200ResponseData,
)
