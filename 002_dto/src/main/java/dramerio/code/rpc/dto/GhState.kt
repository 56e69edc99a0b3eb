/*
 * Serializable enum of four states, which kotlinx.serialization encodes by each constant's name.
 */
package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

@Serializable
public enum class GhState { OPEN, DRAFT, MERGED, CLOSED }
