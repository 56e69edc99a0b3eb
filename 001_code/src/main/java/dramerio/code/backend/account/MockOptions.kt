package dramerio.code.backend.account

/**
 * The development mock's own options, parsed from a comma-separated list of
 * flags. Absent flags keep their defaults.
 *
 * Flags: `select` (require an account pick), `totp` (require the 2FA step),
 * `light`, `blocked=<CODE>`, `quota=<percent>`, `expiring`,
 * `rate-limited`, `latency=<ms>`, `update=<version>` (an available update;
 * anything not shaped like a version is ignored, so a typo can never
 * manufacture one).
 */
data class MockOptions(
    val select: Boolean = false,
    val totp: Boolean = false,
    val light: Boolean = false,
    val blocked: String? = null,
    val quota: Double = 62.0,
    val expiring: Boolean = false,
    val rateLimited: Boolean = false,
    val latency: Long = 300,
    val update: String? = null,
) {
    companion object {
        /**
         * The whole value must match, so "1.2" or "v1.2.3" is ignored.
         */
        private val VERSION = Regex("\\d+\\.\\d+\\.\\d+")

        fun parse(raw: String?): MockOptions {
            // Null or blank input gives all defaults. A flag without "=" maps to an empty value,
            // and a repeated flag keeps its last value.
            val flags = (raw ?: "")
                .split(",")
                .map { it.trim() }
                .filter { it.isNotEmpty() }
                .associate { it.split("=", limit = 2).let { parts -> parts[0] to parts.getOrElse(1) { "" } } }
            // An unparsable quota or latency falls back to its default, and an empty blocked value
            // stays null.
            return MockOptions(
                select = flags.containsKey("select"),
                totp = flags.containsKey("totp"),
                light = flags.containsKey("light"),
                blocked = flags["blocked"]?.takeUnless { it.isBlank() },
                quota = flags["quota"]?.toDoubleOrNull() ?: 62.0,
                expiring = flags.containsKey("expiring"),
                rateLimited = flags.containsKey("rate-limited"),
                latency = flags["latency"]?.toLongOrNull() ?: 300,
                update = flags["update"]?.takeIf(VERSION::matches),
            )
        }
    }
}
