/*
 * Unit-tests the marketplace manager's rules without a host. It covers which skill folders count
 * as bundles, which ids are safe folder names, how a path is given a scope, and how the relevance
 * file walk is bounded. The manager is built once with a null argument. JUnit gives each test a
 * fresh temp root, under which project is created lazily on first use.
 */
package dramerio.code.backend.marketplace

import dramerio.code.rpc.dto.MarketplaceBundleDto
import dramerio.code.rpc.dto.SkillDto
import java.nio.file.FileSystems
import java.nio.file.Files
import java.nio.file.Path
import java.util.UUID
import kotlin.io.path.createDirectories
import kotlin.io.path.writeText
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir

class MarketplaceRulesTest {
    private val manager = DramerioBackendMarketplaceManager(null)
    @TempDir
    lateinit var root: Path
    private val project by lazy { root.resolve("project").createDirectories() }

    /** A skill folder under [base] with SKILL.md and, when given, the owner marker text. */
    private fun skill(base: Path, name: String, marker: String?): SkillDto {
        val folder = base.resolve(name).createDirectories()
        folder.resolve("SKILL.md").writeText("# $name")
        // When no marker text is given, the skill gets no owner file at all.
        marker?.let { folder.resolve(".dramerio-marketplace.json").writeText(it) }
        return SkillDto(name, location = folder.resolve("SKILL.md").toString())
    }

    /**
     * Builds marker JSON in the shape the manager reads; version and token can be overridden to
     * produce invalid markers.
     */
    private fun owner(id: String, version: Int = 1, token: String = UUID.randomUUID().toString()) =
        """{"version":$version,"id":"$id","token":"$token"}"""

    @Test
    fun `bundles take only skills with a valid owner marker, grouped by owner and scope`() = runBlocking {
        val local = project.resolve(".dramerio/skill")
        val global = root.resolve("config/skill")
        val good = listOf(skill(local, "a", owner("pack")), skill(local, "b", owner("pack")), skill(global, "c", owner("pack")))
        // A valid marker padded past 4100 characters, so its size is the only thing wrong with it.
        val large = skill(local, "large", owner("pack").dropLast(1) + ",\"pad\":\"" + "x".repeat(4100) + "\"}")
        val linked = skill(local, "linked", null).also {
            // The marker here is a symbolic link to a valid marker, and it must still not count.
            Files.createSymbolicLink(Path.of(it.location).resolveSibling(".dramerio-marketplace.json"), Path.of(good[0].location).resolveSibling(".dramerio-marketplace.json"))
        }
        // Each entry breaks one rule: oversize, symlinked, missing, wrong version, non-UUID token,
        // unsafe id, unparsable JSON, and the builtin location, which is not a folder.
        val rejected = listOf(
            large, linked, skill(local, "none", null), skill(local, "v2", owner("pack", version = 2)),
            skill(local, "token", owner("pack", token = "not-a-uuid")), skill(local, "unsafe", owner("../pack")),
            skill(local, "broken", "{"), SkillDto("builtin", location = "builtin"),
        )
        // coroutineScope supplies the scope bundlesFromSkills asks for and returns only once its
        // child coroutines finish.
        val bundles = coroutineScope { bundlesFromSkills(good + rejected, manager, project.toString(), this) }
        assertEquals(
            listOf(
                MarketplaceBundleDto("pack", "global", listOf(good[2].location)),
                MarketplaceBundleDto("pack", "project", listOf(good[0].location, good[1].location)),
            ),
            bundles,
        )
    }

    @Test
    fun `safe ids name one folder`() {
        // By these cases, a safe id has 1 to 64 characters from letters, digits, dot, underscore
        // and hyphen, and does not start with a dot or hyphen. Separators, spaces, empty strings
        // and 65 characters fail.
        listOf("node-scripts", "a", "A.b_c-1", "x".repeat(64)).forEach { assertTrue(manager.safe(it), it) }
        listOf("", "../x", "a/b", "a\\b", ".hidden", "-x", "x".repeat(65), "a b").forEach { assertFalse(manager.safe(it), it) }
    }

    @Test
    fun `scope of a path is project inside the directory, else global`() {
        val dir = project.toString()
        assertEquals("project", manager.scope(dir, project.resolve(".dramerio/skill/a/SKILL.md")))
        assertEquals("global", manager.scope(dir, root.resolve("config/skill/a/SKILL.md")))
        // A sibling folder whose name starts with the project's name still counts as global, so a
        // plain string-prefix test would give the wrong answer.
        assertEquals("global", manager.scope(dir, project.resolve("../project-2/SKILL.md")))
        // skillPath normalises ".." segments and gives null for the builtin location.
        assertEquals(project.resolve("a/SKILL.md"), manager.skillPath(project.resolve("b/../a/SKILL.md").toString()))
        assertNull(manager.skillPath("builtin"))
    }

    @Test
    fun `the relevance walk skips excluded folders and stops at its file limit`() {
        project.resolve("node_modules/dep").createDirectories().resolve("package.json").writeText("{}")
        project.resolve("src").createDirectories().resolve("main.py").writeText("")
        val fs = FileSystems.getDefault()
        val matchers = mapOf(
            "node" to listOf(fs.getPathMatcher("glob:**/package.json")),
            "python" to listOf(fs.getPathMatcher("glob:**/*.py")),
        )
        fun walk(start: Int) = mutableSetOf<String>().also {
            // The IntRef is a counter shared with the visitor. Starting at 0 finds only python,
            // because node_modules is skipped. Starting at 20000 leaves no room under the limit,
            // so nothing is found.
            Files.walkFileTree(project, RelevantKeysFileVisitor(project, Ref.IntRef().apply { element = start }, it, matchers))
        }
        assertEquals(setOf("python"), walk(0))
        assertEquals(emptySet<String>(), walk(20_000))
    }
}
