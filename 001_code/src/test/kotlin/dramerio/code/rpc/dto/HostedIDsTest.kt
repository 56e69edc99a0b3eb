/*
 * Checks the hosted ID format by round trips and by rejected inputs. IDs start with "hosted:";
 * workspace IDs have exactly two non-blank parts and session IDs three, and only the last session
 * part may hold colons.
 */
package dramerio.code.rpc.dto

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class HostedIDsTest {
    @Test
    fun `workspace IDs round-trip and malformed ones are rejected`() {
        assertEquals("p" to "w", HostedIDs.parseWorkspace(HostedIDs.workspace("p", "w")))
        assertNull(HostedIDs.parseWorkspace("other:p:w"))
        assertNull(HostedIDs.parseWorkspace("hosted:p"))
        // A part made only of whitespace counts as missing.
        assertNull(HostedIDs.parseWorkspace("hosted:p: "))
        // A colon in a part cannot round-trip, and a session ID is not a workspace ID.
        assertNull(HostedIDs.parseWorkspace(HostedIDs.workspace("p", "w:x")))
        assertFalse(HostedIDs.isWorkspace(HostedIDs.session("p", "w", "s")))
        assertFalse(HostedIDs.isWorkspace(null))
    }

    @Test
    fun `session IDs keep colons in the session part only`() {
        // Only the first three colons split the ID, so "s:1" stays whole as the session part.
        assertEquals(Triple("p", "w", "s:1"), HostedIDs.parseSession("hosted:p:w:s:1"))
        assertEquals(Triple("p", "w", "s"), HostedIDs.parseSession(HostedIDs.session("p", "w", "s")))
        assertNull(HostedIDs.parseSession("hosted:p:w"))
        // An empty project part is rejected just like a blank one.
        assertNull(HostedIDs.parseSession("hosted::w:s"))
        assertNull(HostedIDs.parseSession("hosted:p:w: "))
        assertNull(HostedIDs.parseSession("cloud:p:w:s"))
        assertTrue(HostedIDs.isSession("hosted:p:w:s"))
        assertFalse(HostedIDs.isSession(HostedIDs.workspace("p", "w")))
        assertFalse(HostedIDs.isSession(null))
    }
}
