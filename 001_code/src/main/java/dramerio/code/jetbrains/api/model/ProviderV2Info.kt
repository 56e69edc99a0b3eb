/*
 * Serializable record of a provider's id, name, API and request settings, plus optional
 * integration ID and disabled flag.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

/**
 * Only api and request lack defaults, so decoding fails when either is missing from the input.
 */
@Serializable public data class ProviderV2Info(
    val id: String = "",
    val name: String = "",
    val api: ProviderApi,
    val request: ProviderRequest,
    val integrationID: String? = null,
    val disabled: Boolean? = null,
)
