/*
 * Holds one provider's id, key and name, plus optional field settings that default to null and a
 * skipAuth flag that defaults to false.
 */
package dramerio.code.backend.migration

/**
 * Being a data class, equality and copy() cover all nine constructor properties.
 */
data class ProviderMapping(
    val id: String,
    val key: String,
    val name: String,
    val modelField: String? = null,
    val urlField: String? = null,
    val organizationIdField: String? = null,
    val oauthSecretKey: String? = null,
    val skipAuth: Boolean = false,
    val configFields: List<ConfigField>? = null
)
