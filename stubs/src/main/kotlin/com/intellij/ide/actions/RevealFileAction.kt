// Stand-in for the IDE platform: showing a file or folder in the system file manager.
package com.intellij.ide.actions

import dramerio.code.stubs.host.emitEffect
import java.nio.file.Path

class RevealFileAction {
    companion object {
        @JvmStatic
        fun isSupported(): Boolean = true

        /** Without a desktop, the host prints the folder it would show. */
        @JvmStatic
        fun openDirectory(directory: Path) {
            emitEffect("reveal", "path" to directory.toAbsolutePath().normalize().toString())
        }
    }
}
