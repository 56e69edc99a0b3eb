package dramerio.code.backend.diff

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class PathNameTest {
    /** A path as git hands it over: its bytes, one char each. */
    private fun raw(vararg parts: Any): String = String(
        parts.flatMap { p -> if (p is String) p.toByteArray(Charsets.UTF_8).toList() else listOf((p as Int).toByte()) }
            .toByteArray(),
        RAW,
    )

    @Test
    fun `a UTF-8 path prints as its characters`() {
        val path = raw("C:\\वीडियो\\é.txt")
        assertFalse(garbled(path))
        assertEquals("C:\\वीडियो\\é.txt", pathName(path))
    }

    @Test
    fun `bytes that are not UTF-8 are escaped and well-formed characters kept`() {
        val latin1 = raw("caf", 0xE9, ".txt")
        assertTrue(garbled(latin1))
        assertEquals("caf\\xE9.txt", pathName(latin1))
        assertEquals("é\\xFF", pathName(raw("é", 0xFF)))
        // A sequence cut off at the end, an overlong form and a surrogate are escaped byte by byte.
        assertEquals("f\\xE2\\x82", pathName(raw("f", 0xE2, 0x82)))
        assertEquals("\\xC0\\x80a", pathName(raw(0xC0, 0x80, "a")))
        assertEquals("\\xED\\xA0\\x80", pathName(raw(0xED, 0xA0, 0x80)))
    }
}
