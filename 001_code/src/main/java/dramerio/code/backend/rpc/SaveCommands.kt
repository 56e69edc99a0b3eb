package dramerio.code.backend.rpc

import java.nio.charset.StandardCharsets
import java.nio.file.Files
import java.nio.file.Path

/** Write multiple command files, creating their parent directories. */
internal suspend fun saveCommands(paths: List<Pair<Path, String>>) {
  for ((path, content) in paths) {
    // Parents come first because writeString fails when the directory is missing.
    Files.createDirectories(path.parent)
    Files.writeString(path, content, StandardCharsets.UTF_8)
  }
}
