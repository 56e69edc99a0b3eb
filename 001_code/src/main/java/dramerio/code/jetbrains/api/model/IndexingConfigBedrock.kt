/*
 * Holds optional Bedrock indexing settings for region and profile, both null when not given.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

@Serializable
data class IndexingConfigBedrock(
    val region: String? = null,
    val profile: String? = null,
)
