/*
 * Checks MockOptions.parse on a comma-separated flag string: null or blank input gives the
 * defaults, names and values are trimmed, and an empty, non-numeric or malformed value, like an
 * unknown flag, leaves the default.
 */
package dramerio.code.backend.account

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class MockOptionsTest {
    @Test
    fun `flags are read and bad values fall back to defaults`() {
        assertEquals(MockOptions(), MockOptions.parse(null))
        assertEquals(MockOptions(), MockOptions.parse(" , "))
        assertEquals(
            MockOptions(select = true, totp = true, rateLimited = true, blocked = "WRONG_PACKAGE", quota = 5.5, latency = 0, update = "2.10.0"),
            MockOptions.parse(" select, totp ,rate-limited,blocked=WRONG_PACKAGE,quota=5.5,latency=0,update=2.10.0"),
        )
        // Every entry here is bad: an empty blocked, a word for quota, a non-number latency, a
        // v-prefixed version and an unknown name.
        assertEquals(
            MockOptions(),
            MockOptions.parse("blocked=,quota=lots,latency=-x,update=v1.2.3,unknown"),
        )
        // Only a whole x.y.z version makes an update, and a repeated flag keeps its last value.
        assertEquals(null, MockOptions.parse("update=1.2").update)
        assertEquals(10.0, MockOptions.parse("quota=90,quota=10").quota)
    }
}
