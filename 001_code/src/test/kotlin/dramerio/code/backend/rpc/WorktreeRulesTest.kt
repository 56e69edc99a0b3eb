/*
 * Checks the rules behind worktree jobs on plain values, mostly without a host: git's porcelain
 * worktree list is parsed and filtered, saved names and order are reconciled with what git still
 * lists, cache ages are judged, and pull request URLs and remotes are parsed. It also covers PR
 * branch naming, fetch and gh error wording, check states, and git apply messages turned into
 * conflicts. Only the last test builds a GitFixture, for a snapshot transfer of a clean checkout.
 */
package dramerio.code.backend.rpc

import java.nio.file.Files
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import dramerio.code.rpc.PrUrl
import dramerio.code.rpc.dto.ApplyConflictDto
import dramerio.code.rpc.dto.ApplyConflictReason
import dramerio.code.rpc.dto.GhAvailability
import dramerio.code.rpc.dto.WorktreeDto
import dramerio.code.rpc.foreignPr
import dramerio.code.rpc.parsePrUrl
import dramerio.code.rpc.parseRepoSlug
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class WorktreeRulesTest {
    /**
     * The managed worktrees folder of a project at /r.
     */
    private val home = "/r/.dramerio-code/worktrees"

    @Test
    fun `porcelain records become worktrees, and only managed ones are kept`() {
        // Records are separated by blank lines, and the extra "\n\n" ends the last one; the four
        // records are main, a detached and locked worktree, a prunable one, and one outside the
        // project.
        val porcelain = """
            worktree /r
            HEAD 1111
            branch refs/heads/main

            worktree $home/a
            HEAD 2222
            detached
            locked in use

            worktree /r/.trivatecode/worktrees/b
            HEAD 3333
            branch refs/heads/feature/b
            prunable gitdir file points to non-existent location

            worktree /elsewhere
            HEAD 4444
            branch refs/heads/mine
        """.trimIndent() + "\n\n"
        val items = parseWorktreeList(porcelain)
        // Each name is the last path segment, refs/heads/ is stripped from the branch, a detached
        // head leaves the branch empty, and "locked" and "prunable" lines set their flags, with
        // the lock reason kept.
        assertEquals(
            listOf(
                WorktreeDto("/r", "r", "main", "/r", main = true),
                WorktreeDto("$home/a", "a", "", "$home/a", locked = true, lockReason = "in use"),
                WorktreeDto("/r/.trivatecode/worktrees/b", "b", "feature/b", "/r/.trivatecode/worktrees/b", prunable = true),
                WorktreeDto("/elsewhere", "elsewhere", "mine", "/elsewhere"),
            ),
            items,
        )
        // /elsewhere is dropped, while main and both worktree folders under /r are kept.
        assertEquals(listOf("/r", "$home/a", "/r/.trivatecode/worktrees/b"), managedWorktrees(items).map { it.path })
        assertEquals("main", baseBranch(items))
        assertEquals(emptyList<String>(), prTargets(items.take(3)).map { it.path }) // detached, prunable and main have no PR
    }

    @Test
    fun `state keeps what git still knows, and the list follows main, the saved order, then git's order`() {
        val state = WorktreeState(names = mapOf("/a" to "A", "/gone" to "G"), order = listOf("/c", "/gone", "/a", "/dead"), sessionList = mapOf("/gone" to true, "/b" to false))
        val reconciled = state.reconcile(paths = listOf("/a", "/b", "/c", "/dead"), live = setOf("/a", "/b", "/c"))
        // /gone is not among the paths and leaves names, order and session list; /dead is listed
        // but not live, so it leaves the order too.
        assertEquals(WorktreeState(mapOf("/a" to "A"), listOf("/c", "/a"), mapOf("/b" to false)), reconciled)

        fun wt(path: String, main: Boolean = false) = WorktreeDto(path, path.drop(1), "", path, main = main)
        val items = listOf(wt("/r", true), wt("/a"), wt("/b"), wt("/c"))
        // Main first, then the saved order /c, /a, then /b, which has no saved place, in git's
        // order.
        assertEquals(listOf("/r", "/c", "/a", "/b"), orderWorktrees(items, reconciled.order).map { it.path })
        // Names are trimmed, and a blank name falls back to the item's own name, so /b stays "b".
        assertEquals(listOf("r", "A", "b", "c"), overlayWorktreeNames(items, mapOf("/a" to " A ", "/b" to "  ")).map { it.name })

        // The .dramerio-code folder does not exist yet in the new temp directory, so
        // writeWorktreeState creates the parent folders.
        val store = Files.createTempDirectory("dramerio-state").resolve(".dramerio-code/worktree-names.json")
        writeWorktreeState(store, reconciled)
        assertEquals(reconciled, readWorktreeState(store))
        Files.writeString(store, "{not json")
        // A file that is not valid JSON reads as an empty state instead of failing.
        assertEquals(WorktreeState(), readWorktreeState(store))
    }

    @Test
    fun `cached values are usable while younger than the ttl and the caller's limit`() {
        // Here the age 1500 - 1000 = 500 is under the ttl 1000; at age 1000 it is too old, because
        // the limit is strict.
        assertTrue(usable(time = 1_000, now = 1_500, ttl = 1_000, maxAge = null))
        assertFalse(usable(time = 1_000, now = 2_000, ttl = 1_000, maxAge = null))
        // A maxAge of 400 rejects the same 500 ms old value that the ttl alone allows.
        assertFalse(usable(time = 1_000, now = 1_500, ttl = 1_000, maxAge = 400))
        assertFalse(usable(time = 1_000, now = 1_000, ttl = 1_000, maxAge = 0)) // 0 always asks again
        assertFalse(usable(time = 2_000, now = 1_000, ttl = 1_000, maxAge = null)) // a clock that went back
        // "/r/./a" matches "/r/a" once normalised, so prAge gives 0; an unlisted path gets the
        // value passed last, 5000.
        assertEquals(0L, prAge("/r/./a", prPaths(listOf("/r/a")), 5_000))
        assertEquals(5_000L, prAge("/r/b", prPaths(listOf("/r/a")), 5_000))
    }

    @Test
    fun `pull request URLs and GitHub remotes`() {
        // Surrounding spaces, a trailing /files segment and a query are ignored.
        assertEquals(PrUrl("o", "r", 12), parsePrUrl(" https://github.com/o/r/pull/12/files?x=1 "))
        assertEquals(PrUrl("o", "r.js", 3), parsePrUrl("www.github.com/o/r.js/pull/3#discussion"))
        assertNull(parsePrUrl("https://gitlab.com/o/r/pull/1"))
        // Only positive PR numbers are accepted.
        assertNull(parsePrUrl("https://github.com/o/r/pull/0"))
        assertNull(parsePrUrl("https://github.com/o/r/issues/1"))
        // SCP-style, ssh and https remotes with a user all give the same slug; a trailing newline
        // and .git are dropped.
        for (remote in listOf("git@github.com:o/r.git\n", "ssh://git@github.com/o/r", "https://user@github.com/o/r.git")) {
            assertEquals("o/r", parseRepoSlug(remote), remote)
        }
        assertNull(parseRepoSlug("/srv/git/r.git"))
        assertNull(parseRepoSlug("git@gitlab.com:o/r.git"))
        // Slugs are compared ignoring case, and an unknown head repository never counts as
        // foreign.
        assertTrue(foreignPr("o/r", "x/r"))
        assertFalse(foreignPr("O/R", "o/r"))
        assertFalse(foreignPr("o/r", null))
    }

    @Test
    fun `pull request branches, fetch failures and gh answers`() {
        assertEquals(PrHead("fix", "T", false, "me"), parsePrHead("""{"headRefName":"fix","title":"T","isCrossRepository":false,"headRepositoryOwner":{"login":"me"}}"""))
        // A same-repository head keeps its name; a cross-repository one becomes
        // pr-<number>-<owner>-<head>, with characters unfit for a branch name replaced or dropped
        // and a missing owner left out.
        assertEquals("fix/x", prBranchName(PrHead("fix/x", "", false, null), 5))
        assertEquals("pr-5-them-main", prBranchName(PrHead("main", "", true, "them"), 5))
        assertEquals("pr-5-bad-name", prBranchName(PrHead("bad name..", "", true, null), 5))
        // Git's refusal to fetch into a checked-out branch is reworded to name that branch; a
        // timeout and a blank stderr get their own messages.
        assertEquals("Branch b is already checked out in another worktree",
            fetchReason(CmdOut(1, "", "fatal: refusing to fetch into branch 'refs/heads/b' checked out at '/x'"), "b"))
        assertEquals("Fetching the pull request timed out", fetchReason(CmdOut(-1, "", "", timeout = true), "b"))
        assertEquals("Could not fetch pull request", fetchReason(CmdOut(1, "", " "), "b"))
        assertEquals("Failed (timed out)", CmdOut(-1, "", "x", timeout = true).reason("Failed"))

        fun check(json: String) = PrResolver.check(Json.parseToJsonElement(json).jsonObject)
        // Check runs are judged by status and conclusion, so TIMED_OUT counts as FAILED, while a
        // status context with only a state uses that state.
        assertEquals(CheckState.PASSED, check("""{"status":"COMPLETED","conclusion":"SUCCESS"}"""))
        assertEquals(CheckState.FAILED, check("""{"status":"COMPLETED","conclusion":"TIMED_OUT"}"""))
        assertEquals(CheckState.SKIPPED, check("""{"status":"COMPLETED","conclusion":"SKIPPED"}"""))
        assertEquals(CheckState.PENDING, check("""{"status":"IN_PROGRESS","conclusion":""}"""))
        assertEquals(CheckState.FAILED, check("""{"state":"ERROR"}"""))
        // refusal sorts gh errors by whether a JSON field or access was refused; failure maps rate
        // limiting and the login prompt to availabilities.
        assertEquals(RichRefusal.FIELD, PrResolver.refusal(CmdOut(1, "", "Unknown JSON field: \"statusCheckRollup\"")))
        assertEquals(RichRefusal.ACCESS, PrResolver.refusal(CmdOut(1, "", "GraphQL: Resource not accessible by integration")))
        assertEquals(GhAvailability.RATE_LIMITED, PrResolver.failure(CmdOut(1, "", "API rate limit exceeded")))
        assertEquals(GhAvailability.UNAUTH, PrResolver.failure(CmdOut(4, "", "To get started with GitHub CLI, please run:  gh auth login")))
    }

    @Test
    fun `git apply messages name the conflicting files once, with their first reason`() {
        // there.txt exists in the target, so its "does not exist in index" becomes EXISTS, while
        // gone.txt, absent on disk, becomes MISSING.
        val target = Files.createTempDirectory("dramerio-apply")
        Files.writeString(target.resolve("there.txt"), "x")
        // a.txt is named twice but kept once with its first reason, PATCH; the "Checking patch"
        // line yields nothing.
        val said = """
            error: patch failed: a.txt:3
            error: a.txt: patch does not apply
            Applied patch to 'b c.txt' with conflicts.
            error: there.txt: does not exist in index
            error: gone.txt: does not exist in index
            error: d.txt: does not match index
            error: e.txt: already exists in working directory
            Checking patch f.txt...
        """.trimIndent()
        assertEquals(
            listOf(
                ApplyConflictDto(ApplyConflictReason.PATCH, "a.txt"),
                ApplyConflictDto(ApplyConflictReason.MERGE, "b c.txt"),
                ApplyConflictDto(ApplyConflictReason.EXISTS, "there.txt"),
                ApplyConflictDto(ApplyConflictReason.MISSING, "gone.txt"),
                ApplyConflictDto(ApplyConflictReason.INDEX, "d.txt"),
                ApplyConflictDto(ApplyConflictReason.EXISTS, "e.txt"),
            ),
            WorktreeApply.conflicts(target, said),
        )
        // A picked path may not sit above or below a change left out.
        assertEquals(listOf("a", "a/b/c"), WorktreeApply.along(listOf("a", "a/b", "a/b/c", "ab"), setOf("a/b")))
    }

    @Test
    fun `a transfer of a clean checkout moves nothing and succeeds`() {
        // A clean checkout gives an empty patch, and applying it back succeeds; the snapshot
        // folder is deleted in finally whether or not the checks pass.
        GitFixture().use { repo ->
            val snapshot = WorktreeTransfer.captureSnapshot(repo.main)
            try {
                assertEquals(0L, Files.size(snapshot.patch))
                assertEquals(WorktreeTransfer.ApplyResult(true), WorktreeTransfer.applyTransfer(snapshot, repo.main))
            } finally {
                WorktreeTransfer.cleanupSnapshot(snapshot)
            }
            assertFalse(Files.exists(snapshot.dir))
        }
    }
}
