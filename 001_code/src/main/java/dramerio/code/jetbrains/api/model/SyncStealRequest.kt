package dramerio.code.jetbrains.api.model

/**
 * The payload of the events that only name a session (idle, compacted, drain interrupted, turn
 * open): `{sessionID}`, the same shape as [SyncReplay200Response].
 */
typealias SyncStealRequest = SyncReplay200Response
