/*
 * Six serializable conflict reasons, each encoded by its constant name.
 */
package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

@Serializable enum class ApplyConflictReason { INDEX, EXISTS, MISSING, MERGE, PATCH, OTHER }
