package dramerio.code.backend.workspace

/**
 * location is the skill file's path; trusted is null when the engine does not say.
 */
data class SkillInfo(
    val name: String,
    val description: String?,
    val location: String,
    val content: String?,
    val trusted: Boolean?,
)
