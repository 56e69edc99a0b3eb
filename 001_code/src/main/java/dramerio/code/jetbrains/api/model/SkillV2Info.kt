package dramerio.code.jetbrains.api.model

/**
 * A skill as the v2 skill list and sources carry it; the skill list's item holds its fields (name,
 * location, content, description, trusted), each with a default.
 */
typealias SkillV2Info = AppSkills200ResponseInner
