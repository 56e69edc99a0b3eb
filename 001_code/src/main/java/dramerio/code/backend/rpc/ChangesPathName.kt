/*
 * Wraps pathName as a String-to-String function object that can be passed as a value.
 */
package dramerio.code.backend.rpc

import dramerio.code.backend.diff.pathName

internal object ChangesPathName : (String) -> String {
  override fun invoke(path: String): String = pathName(path)
}
