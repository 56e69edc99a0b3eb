/*
 * Decodes one submatch from JSON: a required match object plus start and end offsets, both
 * defaulting to zero when absent.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable

data class FindText200ResponseInnerSubmatchesInner (

    @SerialName("match")
    val match: FindText200ResponseInnerPath,

    @SerialName("start")
    val start: Long = 0L,

    @SerialName("end")
    val end: Long = 0L

)
