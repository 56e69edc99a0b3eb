/*
 * Declares top-level string constants, which the compiler inlines at each use site.
 */
package dramerio.code.rpc.dto

const val TIER_PROVIDER_ID = "dramerio"

const val WRONG_PACKAGE = "WRONG_PACKAGE"
const val REMOTE_DEV = "REMOTE_DEV"
