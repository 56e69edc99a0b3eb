/*
 * Maps a JSON object with the string keys project, environment and corrections to and from Kotlin
 * via kotlinx.serialization.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field has a default, so decoding still succeeds when that key is absent.
 */
@Serializable
public data class MemoryShow200ResponseSources(
    @SerialName(value = "project")
    public val project: String = "",

    @SerialName(value = "environment")
    public val environment: String = "",

    @SerialName(value = "corrections")
    public val corrections: String = ""
)
