package dramerio.code.backend.app

/** Outcome of the migration gate. */
internal enum class MigrationGate { Proceed, Suppressed, AlreadyOffered, StatusSet }
