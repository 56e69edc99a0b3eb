package dramerio.code.backend.rpc

import java.nio.charset.StandardCharsets
import java.nio.file.Files
import java.nio.file.Path

/** Writes skill markdown content to [path]. */
internal suspend fun saveSkill(path: Path, content: String): Path =
  Files.writeString(path, content, StandardCharsets.UTF_8)
