package dramerio.code.log

import java.util.logging.Level
import java.util.logging.Logger

/**
 * The plug-in's logger: one per class, written through java.util.logging so the host decides
 * where the lines go. Records name the logging class rather than this one. Debug lines are built
 * only when the FINE level is enabled.
 */
class DramerioLog private constructor(private val logger: Logger) {
    fun info(msg: String) {
        logger.logp(Level.INFO, logger.name, null, msg)
    }

    fun warn(msg: String, t: Throwable? = null) {
        logger.logp(Level.WARNING, logger.name, null, msg, t)
    }

    fun debug(msg: () -> String) {
        if (logger.isLoggable(Level.FINE)) logger.logp(Level.FINE, logger.name, null, msg())
    }

    companion object {
        fun create(cls: Class<*>): DramerioLog = DramerioLog(Logger.getLogger(cls.name))
    }
}
