package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/**
 * What a migrated item is; one value per kind of thing a legacy install holds. Serialized by name.
 */
@Serializable
enum class MigrationItemCategoryDto { PROVIDER, MCP_SERVER, CUSTOM_MODE, SESSION, DEFAULT_MODEL, SETTINGS }
