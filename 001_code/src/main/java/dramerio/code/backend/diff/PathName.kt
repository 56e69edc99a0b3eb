package dramerio.code.backend.diff

import java.nio.charset.Charset
import kotlin.text.Charsets

/**
 * A path as raw bytes standing in chars `0..0xFF` ([RAW]: ISO-8859-1 maps each byte to one char and back).
 */
val RAW: Charset = Charsets.ISO_8859_1

/** Whether the bytes survive a UTF-8 decode/encode round trip unchanged, i.e. are well-formed UTF-8. */
private fun utf8(b: ByteArray): Boolean = String(b, Charsets.UTF_8).toByteArray(Charsets.UTF_8).contentEquals(b)

/** Suspect: the path is not UTF-8, so its ISO-8859-1 chars would garble on a UTF-8 terminal ([pathName] escapes them). */
fun garbled(raw: String): Boolean = !utf8(raw.toByteArray(RAW))

/**
 * Chars to write to a UTF-8 terminal for the path; never throws.
 * `C:\वीडियो\62.jpg`, `é.txt` → UTF-8. A path that is NOT UTF-8 (e.g. `é` as ISO-8859-1) keeps its well-formed
 * UTF-8 characters and has every other byte written as `\xHH`.
 */
fun pathName(raw: String): String {
    val b = raw.toByteArray(RAW)
    if (utf8(b)) return String(b, Charsets.UTF_8)
    val sb = StringBuilder()
    var i = 0
    while (i < b.size) {
        val n = width(b[i].toInt() and 0xFF)                     // a well-formed UTF-8 char prints raw, byte-exact
        // Near the end the chunk is clamped, so a truncated sequence comes back shorter than n and
        // is escaped. For example, `f` then byte 0xE9 gives "f\xE9".
        val chunk = b.copyOfRange(i, minOf(i + n, b.size))
        // A valid lead byte alone is not enough: the round trip also rejects bad continuation
        // bytes, overlong forms and surrogates.
        if (n > 0 && chunk.size == n && utf8(chunk)) {
            sb.append(String(chunk, Charsets.UTF_8)); i += n
        } else {
            // Advancing one byte lets decoding resume at the next possible lead byte.
            sb.append("\\x%02X".format(b[i].toInt() and 0xFF)); i++      // an invalid byte → `\xHH` escape
        }
    }
    return sb.toString()
}

/** Length of the UTF-8 sequence started by lead byte [lead], or 0 if it cannot start one. */
private fun width(lead: Int): Int = when (lead) {
    in 0x00..0x7F -> 1
    in 0xC2..0xDF -> 2
    in 0xE0..0xEF -> 3
    in 0xF0..0xF4 -> 4
    else -> 0
}
