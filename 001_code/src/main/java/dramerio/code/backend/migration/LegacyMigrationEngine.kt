/*
 * Turns the legacy folder into engine writes. detect parses the raw settings JSON into typed items
 * through the private helpers at the end of the file. migrate then turns each selected id into a
 * Step closure, reports every step as PENDING before running any, and runs them one at a time in a
 * fixed order. Any Exception a step throws becomes an ERROR result, so the later steps still run.
 * Provider steps may call setAuth before their config patch; the other steps each send one small
 * config patch or one MCP add, or write nothing.
 */
package dramerio.code.backend.migration

import dramerio.code.jetbrains.api.model.Auth
import dramerio.code.jetbrains.api.model.McpAddRequest
import dramerio.code.jetbrains.api.model.McpAddRequestConfig
import dramerio.code.log.DramerioLog
import kotlin.io.path.ExperimentalPathApi
import kotlin.io.path.deleteRecursively
import kotlin.io.path.exists
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

/**
 * Reads the legacy data from [store] and writes what is selected into the engine through
 * [backend]. Every call blocks; migrate detects afresh, so it never works from a stale detection.
 */
class LegacyMigrationEngine(
    private val store: LegacyMigrationStore,
    private val backend: LegacyMigrationBackend,
) {
    private val log = DramerioLog.create(LegacyMigrationEngine::class.java)

    fun status(): LegacyMigrationStatus? = store.status()

    fun mark(status: LegacyMigrationStatus) {
        store.setStatus(status)
        log.info("Migration status set: $status")
    }

    /**
     * A missing settings file yields empty lists and null settings rather than an error. A profile
     * with no "provider" string gets an empty key and so no mapping, and a profile with no "name"
     * takes its key as its profile name.
     */
    fun detect(): LegacyMigrationDetection {
        val settings = store.settings() ?: JsonObject(emptyMap())
        val providers = settings.objects("providers").map { p ->
            val key = p.text("provider").orEmpty()
            LegacyProvider(p.text("name") ?: key, key, providerMappings.find { it.key == key }, p)
        }
        // The default model is the active profile's, and only an engine provider can hold it.
        val current = providers.find { it.profile == settings.text("currentProfile") }
        // A missing or non-object "mcpServers" gives no servers; entries whose value is not an
        // object are dropped.
        val mcp = (settings["mcpServers"] as? JsonObject).orEmpty()
        return LegacyMigrationDetection(
            providers = providers,
            mcpServers = mcp.mapNotNull { (name, value) -> (value as? JsonObject)?.let { mcpServer(name, it) } },
            customModes = settings.objects("customModes").mapNotNull(::customMode),
            sessions = store.sessions(),
            defaultModel = current?.mapping?.let { m -> current.model?.let { LegacyDefaultModel(m.id, it) } },
            settings = legacySettings(settings),
        )
    }

    /**
     * The report follows step order, not the user's order: providers, default model, MCP servers,
     * custom modes, sessions, then settings. A duplicate id in the selections gives a second step,
     * which writes again.
     */
    fun migrate(selections: LegacyMigrationSelections, sink: LegacyMigrationSink): LegacyMigrationReport {
        val detection = detect()
        val secrets = store.secrets()
        val steps = buildList {
            selections.providers.forEach { id ->
                add(Step(id, LegacyMigrationCategory.PROVIDER) {
                    // A profile that is gone since the user picked it is reported SKIPPED, not
                    // ERROR.
                    val provider = detection.providers.find { it.profile == id } ?: return@Step notFound
                    val mapping = provider.mapping
                        ?: return@Step Done(LegacyMigrationItemStatus.SKIPPED, "Provider '${provider.key}' is not supported")
                    migrateProvider(provider, mapping, secrets)
                })
            }
            // This step is added after every provider step, so it runs after them.
            if (selections.defaultModel) add(Step("defaultModel", LegacyMigrationCategory.DEFAULT_MODEL) {
                val model = detection.defaultModel ?: return@Step notFound
                // A default model of provider "openai" and model "gpt-x" patches {"model":
                // "openai/gpt-x"}.
                backend.patchConfig(buildJsonObject { put("model", model.toString()) })
                done
            })
            selections.mcpServers.forEach { name ->
                add(Step(name, LegacyMigrationCategory.MCP_SERVER) {
                    val server = detection.mcpServers.find { it.name == name } ?: return@Step notFound
                    backend.addMcp(McpAddRequest(server.name, mcpConfig(server)))
                    done
                })
            }
            selections.customModes.forEach { slug ->
                add(Step(slug, LegacyMigrationCategory.CUSTOM_MODE) {
                    val mode = detection.customModes.find { it.slug == slug } ?: return@Step notFound
                    // Each mode is its own PATCH of the form {"agent": {slug: agent}}.
                    backend.patchConfig(buildJsonObject { putJsonObject("agent") { put(mode.slug, agent(mode)) } })
                    done
                })
            }
            selections.sessions.forEach { id ->
                add(Step(id, LegacyMigrationCategory.SESSION) {
                    detection.sessions.find { it.id == id } ?: return@Step notFound
                    // The engine has no import for another product's session history.
                    Done(LegacyMigrationItemStatus.SKIPPED, "Legacy sessions are not imported")
                })
            }
            selections.settings?.let { addAll(settingsSteps(it, detection.settings)) }
        }
        // The sink sees the whole list before anything runs.
        steps.forEach { sink.progress(it.item, LegacyMigrationProgress.PENDING, null) }
        val items = steps.map { step ->
            sink.progress(step.item, LegacyMigrationProgress.RUNNING, null)
            // Only Exception is caught; an Error ends the loop and no report is returned.
            val result = try {
                step.run()
            } catch (e: Exception) {
                log.warn("Migration of ${step.item} failed: ${e.message}", e)
                Done(LegacyMigrationItemStatus.ERROR, e.message ?: e.javaClass.simpleName)
            }
            // The sink has no SKIPPED state, so SKIPPED shows there as WARNING; the report keeps
            // the exact status.
            val progress = when (result.status) {
                LegacyMigrationItemStatus.SUCCESS -> LegacyMigrationProgress.SUCCESS
                LegacyMigrationItemStatus.ERROR -> LegacyMigrationProgress.ERROR
                LegacyMigrationItemStatus.WARNING, LegacyMigrationItemStatus.SKIPPED -> LegacyMigrationProgress.WARNING
            }
            sink.progress(step.item, progress, result.message)
            LegacyMigrationResultItem(step.item, step.category, result.status, result.message)
        }
        // Logs counts per status, for example {SUCCESS=3, SKIPPED=1}.
        log.info("Migration finished: " + items.groupingBy { it.status }.eachCount())
        return LegacyMigrationReport(items)
    }

    @OptIn(ExperimentalPathApi::class)
    fun cleanup(targets: LegacyCleanupTargets): LegacyCleanupReport {
        val cleaned = mutableListOf<String>()
        val errors = mutableListOf<String>()
        listOfNotNull(
            store.settingsFile.takeIf { targets.settings },
            store.secretsFile.takeIf { targets.secrets },
            store.tasksDir.takeIf { targets.sessions },
        ).filter { it.exists() }.forEach { path ->
            try {
                path.deleteRecursively()
                cleaned += path.toString()
            } catch (e: Exception) {
                log.warn("Legacy cleanup of $path failed: ${e.message}")
                errors += "$path: ${e.message}"
            }
        }
        return LegacyCleanupReport(cleaned, errors)
    }

    /**
     * Auth is written before the config patch, so if setAuth throws, no provider entry is written
     * and the step ends as ERROR. When a needed credential is missing, the entry is still written
     * and the step returns WARNING.
     */
    private fun migrateProvider(provider: LegacyProvider, mapping: ProviderMapping, secrets: JsonObject): Done {
        val fields = provider.fields
        val auth = if (mapping.skipAuth) null else credentials(fields, mapping, secrets)
        auth?.let { backend.setAuth(mapping.id, it) }
        val options = buildJsonObject {
            // baseURL and organization are taken only when the field is a string.
            mapping.urlField?.let(fields::text)?.let { put("baseURL", it) }
            mapping.organizationIdField?.let(fields::text)?.let { put("organization", it) }
            // configFields copy the legacy JSON element as it is, whatever its type.
            mapping.configFields.orEmpty().forEach { f -> fields[f.legacyKey]?.let { put(f.option, it) } }
        }
        backend.patchConfig(buildJsonObject {
            putJsonObject("provider") {
                putJsonObject(mapping.id) {
                    put("name", mapping.name)
                    // "options" is left out entirely when no option was found.
                    if (options.isNotEmpty()) put("options", options)
                }
            }
        })
        if (!mapping.skipAuth && auth == null) {
            return Done(LegacyMigrationItemStatus.WARNING, "No credentials found; ${mapping.name} was added without them")
        }
        return done
    }

    /** An OAuth secret, where the provider kept one, wins over the profile's API key. */
    private fun credentials(fields: JsonObject, mapping: ProviderMapping, secrets: JsonObject): Auth? {
        // The secret counts only when it is a JSON object. A missing access or refresh becomes an
        // empty string, and a missing or non-integer expires becomes 0.
        val oauth = mapping.oauthSecretKey?.let { secrets[it] as? JsonObject }
        if (oauth != null) {
            return Auth(
                type = Auth.Type.OAUTH,
                access = oauth.text("access").orEmpty(),
                refresh = oauth.text("refresh").orEmpty(),
                expires = (oauth["expires"] as? JsonPrimitive)?.longOrNull ?: 0,
            )
        }
        // The API key is taken only when it is a string.
        return fields.text("apiKey")?.let { Auth(type = Auth.Type.API, key = it) }
    }

    private fun settingsSteps(picked: LegacySettingsSelections, settings: LegacySettings?): List<Step> = buildList {
        val wanted = picked.autoApproval
        // The step exists only when at least one kind is picked; with all four false, no report
        // entry is made.
        if (wanted.read || wanted.edit || wanted.execute || wanted.mcp) add(Step("autoApproval", LegacyMigrationCategory.SETTINGS) {
            val legacy = settings?.autoApproval ?: return@Step notFound
            // A tool is kept only when it is both wanted and on in the legacy data, and execute is
            // named "bash". For example, wanted read and execute with legacy read=true and
            // execute=false gives ["read"], which patches {"permission": {"read": "allow"}}.
            val tools = listOf(
                "read" to (wanted.read && legacy.read),
                "edit" to (wanted.edit && legacy.edit),
                "bash" to (wanted.execute && legacy.execute),
                "mcp" to (wanted.mcp && legacy.mcp),
            ).filter { it.second }.map { it.first }
            if (tools.isEmpty()) return@Step Done(LegacyMigrationItemStatus.SKIPPED, "None of the selected auto-approvals was on")
            backend.patchConfig(buildJsonObject { putJsonObject("permission") { tools.forEach { put(it, "allow") } } })
            done
        })
        if (picked.language) add(Step("language", LegacyMigrationCategory.SETTINGS) {
            val language = settings?.language ?: return@Step notFound
            backend.patchConfig(buildJsonObject { put("language", language) })
            done
        })
        if (picked.autocomplete) add(Step("autocomplete", LegacyMigrationCategory.SETTINGS) {
            val a = settings?.autocomplete ?: return@Step notFound
            // Null flags are left out; if all three are null, autocomplete is patched with an
            // empty object.
            backend.patchConfig(buildJsonObject {
                putJsonObject("autocomplete") {
                    a.enableAutoTrigger?.let { put("enableAutoTrigger", it) }
                    a.enableSmartInlineTaskKeybinding?.let { put("enableSmartInlineTaskKeybinding", it) }
                    a.enableChatAutocomplete?.let { put("enableChatAutocomplete", it) }
                }
            })
            done
        })
    }

    /**
     * run is deferred, so nothing is written until the loop reaches the step, after every PENDING
     * has been sent.
     */
    private class Step(val item: String, val category: LegacyMigrationCategory, val run: () -> Done)

    private data class Done(val status: LegacyMigrationItemStatus, val message: String? = null)

    /**
     * Shared results for plain success and for ids missing from the detection.
     */
    private val done = Done(LegacyMigrationItemStatus.SUCCESS)
    private val notFound = Done(LegacyMigrationItemStatus.SKIPPED, "Not found in the legacy data")
}

/**
 * The command is the command string followed by the string args, so command "npx" with args
 * ["-y","srv"] gives ["npx","-y","srv"]. Non-string args are dropped, a server with neither
 * command nor url is dropped, and disabled is true only for a boolean true.
 */
private fun mcpServer(name: String, o: JsonObject): LegacyMcpServer? {
    val command = listOfNotNull(o.text("command")) + o.strings("args")
    val url = o.text("url")
    if (command.isEmpty() && url == null) return null
    return LegacyMcpServer(name, command, url, o.textMap("env"), o.textMap("headers"), o.flag("disabled") == true)
}

/**
 * A url wins: a server with both a url and a command becomes remote, and its command is not sent.
 * Empty headers or env become null, which the HTTP backend's Json leaves out of the body.
 */
private fun mcpConfig(s: LegacyMcpServer): McpAddRequestConfig =
    if (s.url != null) {
        McpAddRequestConfig(
            type = McpAddRequestConfig.Type.REMOTE, url = s.url,
            headers = s.headers.ifEmpty { null }, enabled = !s.disabled,
        )
    } else {
        McpAddRequestConfig(
            type = McpAddRequestConfig.Type.LOCAL, command = s.command,
            environment = s.env.ifEmpty { null }, enabled = !s.disabled,
        )
    }

private fun customMode(o: JsonObject): LegacyCustomMode? {
    // A mode without a string slug is dropped; its name falls back to the slug.
    val slug = o.text("slug") ?: return null
    return LegacyCustomMode(slug, o.text("name") ?: slug, o.text("description"), o.text("roleDefinition").orEmpty(), o.text("customInstructions"))
}

/** A custom mode becomes a primary agent whose prompt is the role followed by the instructions. */
private fun agent(mode: LegacyCustomMode): JsonObject = buildJsonObject {
    put("mode", "primary")
    put("displayName", mode.name)
    mode.description?.let { put("description", it) }
    // A blank role is dropped. Role "R" with instructions "I" gives "R\n\nI", and with neither the
    // prompt is an empty string.
    put("prompt", listOfNotNull(mode.roleDefinition.ifBlank { null }, mode.customInstructions).joinToString("\n\n"))
}

/**
 * Auto-approval flags that are missing or not booleans count as off. Null is returned when none of
 * the three parts is present, and the settings steps then report not found.
 */
private fun legacySettings(s: JsonObject): LegacySettings? {
    val approval = (s["autoApproval"] as? JsonObject)?.let {
        LegacyAutoApproval(it.flag("read") == true, it.flag("edit") == true, it.flag("execute") == true, it.flag("mcp") == true)
    }
    val autocomplete = (s["autocomplete"] as? JsonObject)?.let {
        LegacyAutocomplete(it.flag("enableAutoTrigger"), it.flag("enableSmartInlineTaskKeybinding"), it.flag("enableChatAutocomplete"))
    }
    val language = s.text("language")
    if (approval == null && autocomplete == null && language == null) return null
    return LegacySettings(approval, language, autocomplete)
}

/**
 * Elements that are not objects are skipped.
 */
private fun JsonObject.objects(key: String): List<JsonObject> =
    (this[key] as? JsonArray)?.filterIsInstance<JsonObject>().orEmpty()

private fun JsonObject.strings(key: String): List<String> =
    (this[key] as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.takeIf { p -> p.isString }?.content }.orEmpty()

/**
 * Entries whose value is not a string are dropped.
 */
private fun JsonObject.textMap(key: String): Map<String, String> =
    (this[key] as? JsonObject)?.let { o -> o.keys.mapNotNull { k -> o.text(k)?.let { k to it } }.toMap() }.orEmpty()

/**
 * Null when absent, not a primitive, or its content is neither true nor false.
 */
private fun JsonObject.flag(key: String): Boolean? = (this[key] as? JsonPrimitive)?.booleanOrNull
