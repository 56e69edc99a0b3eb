package dramerio.code.backend.migration

import java.nio.file.Files
import java.nio.file.Path
import kotlin.io.path.exists
import kotlin.io.path.isDirectory
import kotlin.io.path.listDirectoryEntries
import kotlin.io.path.name
import kotlin.io.path.readText
import kotlin.io.path.writeText
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * The legacy extension's data folder, `~/.trivatecode` unless `dramerio.legacy.dir` names another:
 * `settings.json` (provider profiles, MCP servers, custom modes, auto-approvals, language,
 * autocomplete), `secrets.json` (OAuth credentials by secret key) and `tasks/<id>/task.json` (one
 * folder per session). The migration status is kept beside them in `migration-status`, so
 * cleaning up the legacy data does not bring the offer back.
 */
class LegacyMigrationStore(val dir: Path) {
    val settingsFile: Path get() = dir.resolve("settings.json")
    val secretsFile: Path get() = dir.resolve("secrets.json")
    val tasksDir: Path get() = dir.resolve("tasks")
    private val statusFile get() = dir.resolve("migration-status")

    fun status(): LegacyMigrationStatus? =
        if (statusFile.exists()) LegacyMigrationStatus.valueOf(statusFile.readText().trim()) else null

    fun setStatus(status: LegacyMigrationStatus) {
        Files.createDirectories(dir)
        statusFile.writeText(status.name)
    }

    /** Null when there are no legacy settings. */
    fun settings(): JsonObject? = read(settingsFile)

    fun secrets(): JsonObject = read(secretsFile) ?: JsonObject(emptyMap())

    /** A task folder without a readable `task.json` is still a session, with no title. */
    fun sessions(): List<LegacySession> {
        if (!tasksDir.isDirectory()) return emptyList()
        return tasksDir.listDirectoryEntries().filter { it.isDirectory() }.sortedBy { it.name }.map { task ->
            val info = runCatching { read(task.resolve("task.json")) }.getOrNull()
            LegacySession(task.name, info?.text("title"), info?.get("updated")?.jsonPrimitive?.doubleOrNull ?: 0.0)
        }
    }

    private fun read(file: Path): JsonObject? =
        if (file.exists()) Json.parseToJsonElement(file.readText()).jsonObject else null

    companion object {
        fun default(): LegacyMigrationStore = LegacyMigrationStore(
            System.getProperty("dramerio.legacy.dir")?.takeIf { it.isNotBlank() }?.let(Path::of)
                ?: Path.of(System.getProperty("user.home"), ".trivatecode")
        )
    }
}
