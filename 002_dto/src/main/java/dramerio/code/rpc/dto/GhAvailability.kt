package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/**
 * Whether pull requests can be looked up with `gh`, and why not. Serialized by constant name.
 */
@Serializable
enum class GhAvailability { OK, GIT_MISSING, MISSING, UNAUTH, RATE_LIMITED, TIMEOUT }
