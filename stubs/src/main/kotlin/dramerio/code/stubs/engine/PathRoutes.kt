// Stand-in for the agent engine: where it keeps its files (`GET /path`). The real engine keeps its
// global config folder in the user's home; this one keeps it in a temporary folder for the life of
// the process, as it keeps its global config in memory.
package dramerio.code.stubs.engine

import java.nio.file.Files
import java.nio.file.Path
import kotlin.io.path.ExperimentalPathApi
import kotlin.io.path.createDirectories
import kotlin.io.path.deleteRecursively
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** `GET /path`: the engine's home, state and config folders, and the call's directory (model `Path`). */
internal fun pathRoutes(engine: Engine) {
    val paths = engine.state.store { EnginePaths() }
    engine.get("/path") { call ->
        json(buildJsonObject {
            put("home", System.getProperty("user.home"))
            put("state", paths.state.toString())
            put("config", paths.config.toString())
            put("worktree", call.directory)
            put("directory", call.directory)
        })
    }
}

/** The engine's own folders, made at first use and deleted when the process exits. */
internal class EnginePaths {
    private val root: Path = Files.createTempDirectory("dramerio-engine")
    val config: Path = root.resolve("config").createDirectories()
    val state: Path = root.resolve("state").createDirectories()

    /** Global skills: `<config>/skill/<name>/SKILL.md`. */
    val skills: Path get() = config.resolve("skill")

    init {
        @OptIn(ExperimentalPathApi::class)
        Runtime.getRuntime().addShutdownHook(Thread { root.deleteRecursively() })
    }
}
