package dramerio.code.jetbrains.api.model

/**
 * An account offered at login is the same identity the status reports once it is chosen.
 */
typealias BackendChoice = BackendIdentity
