package dramerio.code.backend.rpc

import java.nio.charset.StandardCharsets
import java.nio.file.Files
import java.nio.file.Path
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Writes the initial content only when the file does not exist yet.
suspend fun ensureConfigFile(path: Path, content: String): Path =
    withContext(Dispatchers.IO) {
        // Parent directories are created even when the file already exists.
        Files.createDirectories(path.parent)
        if (!Files.exists(path)) {
            Files.writeString(path, content, StandardCharsets.UTF_8)
        }
        path
    }
