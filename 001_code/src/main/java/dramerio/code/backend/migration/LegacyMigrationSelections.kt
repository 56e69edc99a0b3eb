package dramerio.code.backend.migration

/**
 * What the user picked from a detection, by the ids the detection gives: profile names, server
 * names, mode slugs and session ids. An id the detection lacks is reported as skipped.
 */
data class LegacyMigrationSelections(
    val providers: List<String> = emptyList(),
    val mcpServers: List<String> = emptyList(),
    val customModes: List<String> = emptyList(),
    val sessions: List<String> = emptyList(),
    val defaultModel: Boolean = false,
    val settings: LegacySettingsSelections? = null,
)

data class LegacySettingsSelections(
    val autoApproval: LegacyAutoApproval = LegacyAutoApproval(),
    val language: Boolean = false,
    val autocomplete: Boolean = false,
)
