package dramerio.code.log

import java.util.logging.Level
import java.util.logging.Logger

/**
 * The plug-in's logger: one per class, written through java.util.logging so the host decides
 * where the lines go. Debug lines are built only when the FINE level is enabled.
 */
class DramerioLog private constructor(private val logger: Logger) {
    fun info(msg: String) {
        logger.info(msg)
    }

    fun warn(msg: String, t: Throwable? = null) {
        logger.log(Level.WARNING, msg, t)
    }

    fun debug(msg: () -> String) {
        if (logger.isLoggable(Level.FINE)) logger.fine(msg())
    }

    companion object {
        fun create(cls: Class<*>): DramerioLog = DramerioLog(Logger.getLogger(cls.name))
    }
}
