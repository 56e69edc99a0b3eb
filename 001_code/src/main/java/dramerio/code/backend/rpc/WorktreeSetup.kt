package dramerio.code.backend.rpc

import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.StandardCopyOption
import java.nio.file.attribute.PosixFilePermissions
import dramerio.code.backend.diff.runCommand
import dramerio.code.backend.worktree.GitExclude

/**
 * The project's worktree setup script (`.dramerio-code/setup-script.*` in the main checkout, or the
 * legacy `.trivatecode/` one). After a worktree is made for new work, the root `.env` and `.env.*`
 * files are copied into it and the script runs there with `WORKTREE_PATH` and `REPO_PATH`, as the
 * template tells its reader.
 */
internal object WorktreeSetup {
    private val windows = System.getProperty("os.name").orEmpty().startsWith("Windows")
    private val names = listOf("setup-script.sh", "setup-script", "setup-script.ps1", "setup-script.cmd", "setup-script.bat")

    /** The script the project has, if any. */
    fun script(main: Path): Path? =
        listOf(".dramerio-code", ".trivatecode").flatMap { dir -> names.map { main.resolve(dir).resolve(it) } }.firstOrNull(Files::isRegularFile)

    /** The project's script, written from the template for this OS first when there is none. */
    fun create(main: Path): Path {
        script(main)?.let { return it }
        GitExclude.once(main)
        val file = main.resolve(".dramerio-code").resolve(if (windows) "setup-script.ps1" else "setup-script.sh")
        Files.createDirectories(file.parent)
        Files.writeString(file, if (windows) SetupScriptTemplate.POWERSHELL else SetupScriptTemplate.POSIX)
        if (!windows) Files.setPosixFilePermissions(file, PosixFilePermissions.fromString("rwxr-xr-x"))
        return file
    }

    /** Copies the env files and runs the script in [worktree]; a failure is logged, the worktree stays. */
    fun run(main: Path, worktree: Path) {
        val env = runCatching { Files.list(main).use { files -> files.filter { isEnvFile(it) }.toList() } }.getOrDefault(emptyList())
        for (file in env) {
            val copy = worktree.resolve(file.fileName.toString())
            if (Files.notExists(copy)) runCatching { Files.copy(file, copy, StandardCopyOption.COPY_ATTRIBUTES) }
                .onFailure { DramerioWorktreeRpcApiImpl.LOG.warn("worktree setup: ${file.fileName} not copied: ${it.message}") }
        }
        val script = script(main) ?: return
        val name = script.fileName.toString()
        val command = when {
            name.endsWith(".ps1") -> listOf(if (windows) "powershell" else "pwsh", "-NoProfile", "-ExecutionPolicy", "Bypass", "-File", script.toString())
            name.endsWith(".cmd") || name.endsWith(".bat") -> listOf("cmd", "/c", script.toString())
            else -> listOf("sh", script.toString())
        }
        val out = runCommand(command, worktree, 600_000, mapOf("WORKTREE_PATH" to worktree.toString(), "REPO_PATH" to main.toString()))
        if (out.ok) DramerioWorktreeRpcApiImpl.LOG.info("worktree setup done: worktree=$worktree script=$script")
        else DramerioWorktreeRpcApiImpl.LOG.warn("worktree setup failed: worktree=$worktree exit=${out.exit} timeout=${out.timeout} stderr=${out.stderr.trim().take(2_000)}")
    }

    private fun isEnvFile(file: Path): Boolean {
        val name = file.fileName.toString()
        return (name == ".env" || name.startsWith(".env.")) && Files.isRegularFile(file)
    }
}
