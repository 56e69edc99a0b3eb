/*
 * Groups the global, project and active overlay targets, which all use one shared type.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails unless all three keys are present.
 */
@Serializable
data class ConfigOverlayResponseTargets(
    @SerialName("global")
    val global: ConfigOverlayResponseTargetsGlobal,
    @SerialName("project")
    val project: ConfigOverlayResponseTargetsGlobal,
    @SerialName("active")
    val active: ConfigOverlayResponseTargetsGlobal
)
