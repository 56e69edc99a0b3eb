/*
 * Declares an enum with two constants, FIELD and ACCESS, visible only inside this module.
 */
package dramerio.code.backend.rpc

internal enum class RichRefusal { FIELD, ACCESS }
