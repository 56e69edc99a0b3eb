package dramerio.code.rpc.dto

import kotlin.Pair
import kotlin.Triple

/**
 * Encodes/decodes namespaced IDs for hosted-mode workspaces and sessions.
 *
 * Wire format:
 *   Workspace: `hosted:<providerID>:<workspaceID>`
 *   Session:   `hosted:<providerID>:<workspaceID>:<sessionID>`
 *
 * Every part of a workspace ID must be non-blank. A session ID is split into at most four
 * parts, so the session part may itself contain `:`.
 */
object HostedIDs {
    const val PREFIX = "hosted"

    /**
     * Neither argument is checked here, so an empty or colon-containing part yields an ID that
     * parseWorkspace rejects.
     */
    fun workspace(providerID: String, workspaceID: String): String =
        "$PREFIX:$providerID:$workspaceID"

    /**
     * The session ID may contain ":", but the provider and workspace IDs may not.
     */
    fun session(providerID: String, workspaceID: String, sessionID: String): String =
        "${workspace(providerID, workspaceID)}:$sessionID"

    /** Returns true if the given value is a well-formed hosted workspace ID. */
    fun isWorkspace(value: String?): Boolean = value != null && parseWorkspace(value) != null

    /** Returns true if the given value is a well-formed hosted session ID. */
    fun isSession(value: String?): Boolean = value != null && parseSession(value) != null

    /** Parses a hosted workspace ID into `(providerID, workspaceID)`. Returns null if not a valid hosted workspace ID. */
    fun parseWorkspace(value: String): Pair<String, String>? {
        val parts = value.split(":")
        // A workspace ID must split into exactly three parts, so a provider or workspace ID
        // containing ":" cannot round-trip through workspace().
        if (parts.size != 3 || parts.any(String::isBlank) || parts[0] != PREFIX) return null
        return parts[1] to parts[2]
    }

    /** Parses a hosted session ID into `(providerID, workspaceID, sessionID)`. Returns null if not a valid hosted session ID. */
    fun parseSession(value: String): Triple<String, String, String>? {
        // With limit 4, the last part keeps any further colons, so "hosted:p:w:s:1" parses to
        // ("p", "w", "s:1").
        val parts = value.split(":", limit = 4)
        if (parts.size != 4 || parts[0] != PREFIX) return null
        return Triple(
            parts[1].takeIf { it.isNotBlank() } ?: return null,
            parts[2].takeIf { it.isNotBlank() } ?: return null,
            parts[3].takeIf { it.isNotBlank() } ?: return null,
        )
    }
}
