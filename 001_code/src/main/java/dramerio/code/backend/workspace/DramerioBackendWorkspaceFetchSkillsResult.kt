package dramerio.code.backend.workspace

/**
 * Result of fetching skills.
 */
private suspend fun DramerioBackendWorkspace.fetchSkillsResult(): DramerioBackendWorkspace.FetchResult<List<SkillInfo>> = fetchSkills()
