// Stand-in for the agent engine: where it keeps its files (`GET /path`). The real engine keeps its
// folders in the user's home; this one keeps them in its working directory (the folder the CLI
// manager installed it into), so each install, and each test's, has its own.
package dramerio.code.stubs.engine

import java.nio.file.Path
import kotlin.io.path.createDirectories
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** `GET /path`: the engine's home, state and config folders, and the call's directory (model `Path`). */
internal fun pathRoutes(engine: Engine) {
    engine.get("/path") { call ->
        val paths = engine.paths()
        json(buildJsonObject {
            put("home", System.getProperty("user.home"))
            put("state", paths.state.toString())
            put("config", paths.config.toString())
            put("worktree", call.directory)
            put("directory", call.directory)
        })
    }
}

/** The engine's own folders under `<working directory>/.engine`, made on first use. */
internal class EnginePaths(workdir: Path) {
    private val root: Path = workdir.toAbsolutePath().resolve(".engine")
    val config: Path = root.resolve("config").createDirectories()
    val state: Path = root.resolve("state").createDirectories()

    /** Global skills: `<config>/skill/<name>/SKILL.md`. */
    val skills: Path get() = config.resolve("skill")
}

internal fun Engine.paths(): EnginePaths = state.store { EnginePaths(Path.of(workdir)) }
