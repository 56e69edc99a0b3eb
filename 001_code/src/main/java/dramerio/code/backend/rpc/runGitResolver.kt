/*
 * Forwards a list of git arguments to runGit at the given path.
 */
package dramerio.code.backend.rpc

import java.nio.file.Path

internal fun DramerioWorktreeRpcApiImpl.runGitResolver(path: Path, args: List<String>): CmdOut = runGit(path, args)
