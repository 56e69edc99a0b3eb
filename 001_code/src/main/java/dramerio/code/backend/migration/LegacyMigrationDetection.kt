package dramerio.code.backend.migration

import kotlinx.serialization.json.JsonObject

/**
 * What the legacy settings hold, item by item. Items keep what migrating them needs, so a
 * migration works from a fresh detection of the same store.
 */
data class LegacyMigrationDetection(
    val providers: List<LegacyProvider>,
    val mcpServers: List<LegacyMcpServer>,
    val customModes: List<LegacyCustomMode>,
    val sessions: List<LegacySession>,
    val defaultModel: LegacyDefaultModel?,
    val settings: LegacySettings?,
)

/**
 * One legacy provider profile. [mapping] is null when the engine has no counterpart for its
 * provider key, which is what makes it unsupported.
 */
data class LegacyProvider(
    val profile: String,
    val key: String,
    val mapping: ProviderMapping?,
    val fields: JsonObject,
) {
    val supported: Boolean get() = mapping != null
    val name: String get() = mapping?.name ?: key
    val model: String? get() = mapping?.modelField?.let { fields.text(it) }
}

/** A local server has a [command]; a remote one has a [url]. */
data class LegacyMcpServer(
    val name: String,
    val command: List<String>,
    val url: String?,
    val env: Map<String, String>,
    val headers: Map<String, String>,
    val disabled: Boolean,
)

data class LegacyCustomMode(
    val slug: String,
    val name: String,
    val description: String?,
    val roleDefinition: String,
    val customInstructions: String?,
)

data class LegacySession(val id: String, val title: String?, val updated: Double)

/** The active profile's model, as the engine names it: provider id and model id. */
data class LegacyDefaultModel(val providerId: String, val model: String) {
    override fun toString() = "$providerId/$model"
}

data class LegacySettings(
    val autoApproval: LegacyAutoApproval?,
    val language: String?,
    val autocomplete: LegacyAutocomplete?,
)

/**
 * The legacy auto-approvals, one flag per kind of tool; the same shape picks which of them to
 * migrate.
 */
data class LegacyAutoApproval(
    val read: Boolean = false,
    val edit: Boolean = false,
    val execute: Boolean = false,
    val mcp: Boolean = false,
)

data class LegacyAutocomplete(
    val enableAutoTrigger: Boolean?,
    val enableSmartInlineTaskKeybinding: Boolean?,
    val enableChatAutocomplete: Boolean?,
)

/** A string field, or null when it is absent, null or not a string. */
internal fun JsonObject.text(key: String): String? =
    (this[key] as? kotlinx.serialization.json.JsonPrimitive)?.takeIf { it.isString }?.content
