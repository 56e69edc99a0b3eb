/*
 * Console state decoded with kotlinx.serialization; any absent key falls back to an empty provider
 * list, a zero count or a null name.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConsoleState(
    @SerialName("consoleManagedProviders")
    val consoleManagedProviders: List<String> = emptyList(),
    @SerialName("switchableOrgCount")
    val switchableOrgCount: Long = 0,
    @SerialName("activeOrgName")
    val activeOrgName: String? = null
)
