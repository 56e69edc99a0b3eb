/*
 * Tests the legacy settings migration in two parts. One is a gate that decides whether to offer
 * it. The other is an engine that reads settings.json and secrets.json from a temp folder and
 * turns selected items into auth, MCP and config writes. A Recorder backend captures each write as
 * a text line so the tests can check exact order and content. It can also fail chosen targets, to
 * show that a failure stays with its own item. Per-item progress goes to a sink callback.
 */
package dramerio.code.backend.migration

import dramerio.code.backend.app.MigrationGate
import dramerio.code.backend.app.migrationGate
import dramerio.code.jetbrains.api.model.Auth
import dramerio.code.jetbrains.api.model.McpAddRequest
import java.nio.file.Path
import kotlin.io.path.writeText
import kotlinx.serialization.json.JsonObject
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir

class LegacyMigrationRulesTest {
    @TempDir
    lateinit var dir: Path

    /** Records each write; a write whose target is in [failing] throws as a refused request would. */
    private class Recorder(val failing: Set<String> = emptySet()) : LegacyMigrationBackend {
        val writes = mutableListOf<String>()
        override fun setAuth(providerId: String, auth: Auth) = write("auth $providerId ${auth.type} ${auth.key}${auth.access}", providerId)
        override fun addMcp(request: McpAddRequest) = write("mcp ${request.name} ${request.config.type} ${request.config.command}", request.name)
        override fun patchConfig(patch: JsonObject) = write("config $patch", patch.toString())
        private fun write(line: String, target: String) {
            // Matching is by substring, so any target containing a failing name throws, with a
            // message shaped like a refused HTTP response.
            if (failing.any { it in target }) error("HTTP 400: refused $target")
            writes += line
        }
    }

    /**
     * Writes this test's JSON files before building the engine, so each engine reads only its own
     * data; secrets.json is written only when given.
     */
    private fun engine(settings: String, backend: LegacyMigrationBackend, secrets: String? = null): LegacyMigrationEngine {
        dir.resolve("settings.json").writeText(settings)
        secrets?.let { dir.resolve("secrets.json").writeText(it) }
        return LegacyMigrationEngine(LegacyMigrationStore(dir), backend)
    }

    @Test
    fun `migration gate checks suppressed, then offered, then the stored status`() {
        // Suppressed wins even when the offer was made and a status exists; next comes already
        // offered, then any stored status. Only when all three are clear is the result Proceed.
        assertEquals(MigrationGate.Suppressed, migrationGate(true, true, LegacyMigrationStatus.SKIPPED))
        assertEquals(MigrationGate.AlreadyOffered, migrationGate(false, true, LegacyMigrationStatus.SKIPPED))
        assertEquals(MigrationGate.StatusSet, migrationGate(false, false, LegacyMigrationStatus.COMPLETED))
        assertEquals(MigrationGate.Proceed, migrationGate(false, false, null))
    }

    @Test
    fun `provider mapping carries url, organization, config fields and credentials`() {
        val backend = Recorder()
        val report = engine(
            """{"currentProfile": "o", "providers": [
              {"name": "o", "provider": "openai", "apiKey": "sk-1", "model": "gpt", "baseUrl": "http://127.0.0.1:9", "organizationId": "org-7"},
              {"name": "b", "provider": "bedrock", "awsRegion": "eu-west-1", "apiKey": "ignored"},
              {"name": "c", "provider": "copilot", "apiKey": "unused"},
              {"name": "a", "provider": "anthropic"}]}""",
            backend,
            secrets = """{"copilotOauth": {"access": "acc", "refresh": "ref", "expires": 5}}""",
        ).migrate(LegacyMigrationSelections(providers = listOf("o", "b", "c", "a"), defaultModel = true), LegacyMigrationSink.none)

        // The openai key becomes an API auth, and baseUrl and organizationId become options.
        // Bedrock keeps only its region. Copilot takes its OAuth access token from the secrets.
        // Anthropic gets just a name. The current profile's model is written last as
        // provider/model.
        assertEquals(
            listOf(
                "auth openai API sk-1",
                """config {"provider":{"openai":{"name":"OpenAI","options":{"baseURL":"http://127.0.0.1:9","organization":"org-7"}}}}""",
                """config {"provider":{"amazon-bedrock":{"name":"Amazon Bedrock","options":{"region":"eu-west-1"}}}}""",
                "auth github-copilot OAUTH acc",
                """config {"provider":{"github-copilot":{"name":"GitHub Copilot"}}}""",
                """config {"provider":{"anthropic":{"name":"Anthropic"}}}""",
                """config {"model":"openai/gpt"}""",
            ),
            backend.writes,
        )
        // The five items are the four providers and the default model. The fourth, anthropic with
        // no credentials, is a WARNING even though its name-only config was written.
        assertEquals(
            listOf("SUCCESS", "SUCCESS", "SUCCESS", "WARNING", "SUCCESS"),
            report.items.map { it.status.name },
        )
    }

    @Test
    fun `selections skip unknown and unsupported items and migrate only auto-approvals that were on`() {
        val backend = Recorder()
        val report = engine(
            """{"providers": [{"name": "x", "provider": "nowhere", "apiKey": "k"}],
              "autoApproval": {"read": true, "edit": false, "execute": true}}""",
            backend,
        ).migrate(
            LegacyMigrationSelections(
                providers = listOf("x", "missing"),
                customModes = listOf("ghost"),
                settings = LegacySettingsSelections(LegacyAutoApproval(read = true, edit = true, execute = false), language = true),
            ),
            LegacyMigrationSink.none,
        )
        // Only read was both on in the data and selected. Edit was selected but off, and execute
        // was on but not selected, so a single permission write results.
        assertEquals(listOf("""config {"permission":{"read":"allow"}}"""), backend.writes)
        // Unsupported provider kinds, names absent from the data and settings that are not set are
        // each reported as SKIPPED with a reason, and nothing is written for them.
        assertEquals(
            listOf(
                "x SKIPPED Provider 'nowhere' is not supported",
                "missing SKIPPED Not found in the legacy data",
                "ghost SKIPPED Not found in the legacy data",
                "autoApproval SUCCESS null",
                "language SKIPPED Not found in the legacy data",
            ),
            report.items.map { "${it.item} ${it.status} ${it.message}" },
        )
    }

    @Test
    fun `a failed write marks only its own item as an error`() {
        val progress = mutableListOf<String>()
        val report = engine(
            """{"mcpServers": {"bad": {"command": "srv", "args": ["--x"]}, "good": {"url": "http://127.0.0.1:1/mcp"}},
              "customModes": [{"slug": "rev", "name": "Reviewer", "roleDefinition": "You review."}]}""",
            Recorder(failing = setOf("bad")),
        ).migrate(LegacyMigrationSelections(mcpServers = listOf("bad", "good"), customModes = listOf("rev"))) { item, status, _ ->
            progress += "$item $status"
        }
        // The failing bad server is an ERROR carrying the exception's message, while good and the
        // custom mode still succeed.
        assertEquals(listOf("ERROR", "SUCCESS", "SUCCESS"), report.items.map { it.status.name })
        assertEquals("HTTP 400: refused bad", report.items[0].message)
        // Every item is announced PENDING first; then each one runs in turn through RUNNING to its
        // result.
        assertEquals(
            listOf("bad PENDING", "good PENDING", "rev PENDING", "bad RUNNING", "bad ERROR", "good RUNNING", "good SUCCESS", "rev RUNNING", "rev SUCCESS"),
            progress,
        )
    }
}
