package dramerio.code.backend.rpc

import java.nio.charset.StandardCharsets
import java.nio.file.Files
import java.nio.file.Path

/**
 * Reads skill markdown content from [path].
 * Returns null when [path] is not a regular file.
 */
internal suspend fun readSkillContent(path: Path): String? =
  if (!Files.isRegularFile(path)) null
  else Files.readString(path, StandardCharsets.UTF_8)
