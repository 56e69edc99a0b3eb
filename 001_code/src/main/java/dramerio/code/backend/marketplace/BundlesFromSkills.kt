/*
 * Groups scanned skills into bundles by the owner recorded in a marker file beside each skill.
 * Skills without a readable, valid marker are dropped. The rest are grouped by owner id and scope,
 * with locations sorted and bundles ordered by scope, then id.
 */
package dramerio.code.backend.marketplace

import java.nio.file.Files
import java.nio.file.LinkOption
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import dramerio.code.rpc.dto.MarketplaceBundleDto
import dramerio.code.rpc.dto.SkillDto

/** 从具备 v=1 归属标记的扫描 skill 派生编排包分组。 */
internal suspend fun bundlesFromSkills(
    skills: List<SkillDto>,
    manager: DramerioBackendMarketplaceManager,
    directory: String,
    scope: CoroutineScope,
): List<MarketplaceBundleDto> = skills.mapNotNull { skill ->
    val path = manager.skillPath(skill.location) ?: return@mapNotNull null
    val marker = path.parent?.resolve(DramerioBackendMarketplaceManager.MARKER) ?: return@mapNotNull null
    // Read and parse failures are logged and only drop this skill, instead of failing the whole
    // derivation.
    val owner = scope.runCatching {
        // 标记须为非符号链接的常规文件，且不超过 4096 字节
        if (Files.isRegularFile(marker, LinkOption.NOFOLLOW_LINKS) && Files.size(marker) <= 4096L) {
            DramerioBackendMarketplaceManager.JSON.decodeFromString(DramerioBackendMarketplaceManager.WireOwner.serializer(), Files.readString(marker))
        } else {
            null
        }
    }.onFailure { DramerioBackendMarketplaceManager.LOG.warn("marketplace owner marker read failed: $marker", it) }.getOrNull() ?: return@mapNotNull null
    // The token only has to parse as a UUID; its value is not kept.
    if (owner.version != 1 || !manager.safe(owner.id) || scope.runCatching { UUID.fromString(owner.token) }.isFailure) return@mapNotNull null
    // Example: two skills owned by x in the same scope become one bundle listing both locations.
    DramerioBackendMarketplaceManager.Owned(owner.id, manager.scope(directory, path), skill.location)
}.groupBy { it.id to it.scope }.map { (key, items) -> MarketplaceBundleDto(key.first, key.second, items.map { it.location }.sorted()) }.sortedWith(compareBy(MarketplaceBundleDto::scope, MarketplaceBundleDto::id))
