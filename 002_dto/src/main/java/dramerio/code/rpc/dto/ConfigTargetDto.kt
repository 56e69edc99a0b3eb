/*
 * Serializable record of a config file's path, display form and existence.
 */
package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

@Serializable
data class ConfigTargetDto(
    val path: String,
    val displayPath: String,
    val exists: Boolean,
)
