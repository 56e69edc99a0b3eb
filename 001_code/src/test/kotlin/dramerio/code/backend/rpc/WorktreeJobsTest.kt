/*
 * Drives every worktree job end to end: each test uses a GitFixture, whose call runs one remote
 * API method against a host booted on a real git repository with a local origin, and then checks
 * the answer, the files on disk and git's own view. JUnit makes a new instance for every test, so
 * each test gets a fresh fixture and repository, closed in close afterwards. The create helper
 * turns a create request into its worktree, which most tests build on. Tests that need pull
 * requests push commits to origin as refs/pull/N/head before the gh-backed calls (importPr,
 * branchStatus, prStatus) look for them.
 */
package dramerio.code.backend.rpc

import java.nio.file.Files
import java.nio.file.Path
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import dramerio.code.rpc.DramerioSessionRpcApi
import dramerio.code.backend.rpc.GitFixture.Companion.git
import dramerio.code.rpc.dto.ApplyConflictReason
import dramerio.code.rpc.dto.ApplyError
import dramerio.code.rpc.dto.ApplyStatus
import dramerio.code.rpc.dto.CreateWorktreeRequestDto
import dramerio.code.rpc.dto.GhAvailability
import dramerio.code.rpc.dto.GhState
import dramerio.code.rpc.dto.MoveStage
import dramerio.code.rpc.dto.orphans.OrphanDto
import dramerio.code.rpc.dto.orphans.OrphanKind
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

/** Each worktree job through the remote API of a host booted on a real repository. */
class WorktreeJobsTest {
    private val repo = GitFixture()

    @AfterEach
    fun close() = repo.close()

    /**
     * Defaults to a new branch off main with no fetch; the !! fails the test if the answer holds
     * an error instead, so error cases call create directly, as the blank-name check does.
     */
    private fun create(branch: String, base: String? = "main", existing: Boolean = false, fetch: Boolean = false) =
        repo.call { create(repo.dir, CreateWorktreeRequestDto(branch, base, existing, fetch)) }.worktree!!

    @Test
    fun `create on a new branch, an existing one and a fetched base, running the setup script`() {
        // The script records $REPO_PATH into a file in its working directory, and the file is
        // later found inside the new worktree, so the script runs there with REPO_PATH set to the
        // project folder.
        val script = Path.of(repo.call { setupScript(repo.dir) }!!)
        Files.writeString(script, "#!/bin/sh\necho \"\$REPO_PATH\" > from-setup.txt\n")
        // .env is untracked yet shows up in the worktree, so create copies it over.
        repo.write(".env", "KEY=1\n")
        git(repo.main, "branch", "existing")
        // Origin moves ahead; only the fetched base sees it.
        val other = repo.temp.resolve("other")
        // A second clone pushes a commit to origin's main, leaving the local main behind; only a
        // worktree created with fetch = true contains ahead.txt.
        git(repo.temp, "clone", "-q", repo.origin.toString(), other.toString())
        repo.write("ahead.txt", "x\n", other)
        // The identity is passed with -c on each command, so the commit works without any git
        // config on the machine.
        git(other, "-c", "user.name=o", "-c", "user.email=o@o", "add", "-A")
        git(other, "-c", "user.name=o", "-c", "user.email=o@o", "commit", "-qm", "ahead")
        git(other, "push", "-q", "origin", "main")

        val fresh = create("feature/one")
        assertEquals("feature/one", fresh.branch)
        // The slash in feature/one becomes a dash in the folder name.
        assertTrue(fresh.path.endsWith(".dramerio-code/worktrees/feature-one"))
        assertEquals(repo.dir, Files.readString(Path.of(fresh.path, "from-setup.txt")).trim())
        assertEquals("KEY=1\n", Files.readString(Path.of(fresh.path, ".env")))
        assertEquals("existing", create("existing", existing = true).branch)
        assertTrue(Files.exists(Path.of(create("fetched", fetch = true).path, "ahead.txt")))
        // A branch name of only spaces counts as missing.
        assertEquals("Branch name is required", repo.call { create(repo.dir, CreateWorktreeRequestDto("  ")) }.error)
        // The worktrees folder and the script are kept out of the project's status.
        assertEquals("?? .env\n", git(repo.main, "status", "--porcelain"))
    }

    @Test
    fun `list, branches, names, order, session list and orphans`() {
        val a = create("a")
        val b = create("b")
        // A folder under the worktrees directory that git does not know as a worktree; list
        // reports it as a LEFTOVER orphan.
        val leftover = Files.createDirectories(repo.main.resolve(".dramerio-code/worktrees/junk"))

        // The main checkout always comes first; the others follow in git's order until an order is
        // saved.
        assertEquals(listOf("project", "a", "b"), repo.call { list(repo.dir) }.items.map { it.name })
        // The new name is trimmed before it is stored and returned.
        assertEquals("Bee", repo.call { renameWorktree(" Bee ", repo.dir, b.path) }.worktree!!.name)
        assertTrue(repo.call { reorderWorktrees(repo.dir, listOf(b.path, a.path)) })
        assertTrue(repo.call { setSessionList(a.path, true) })
        val listed = repo.call { list(repo.dir) }
        // After the reorder, main stays first and b, now named Bee, comes before a.
        assertEquals(listOf("project", "Bee", "a"), listed.items.map { it.name })
        assertEquals(listOf(OrphanDto(leftover.toString(), OrphanKind.LEFTOVER)), listed.orphans)
        assertEquals(true, repo.call { sessionList(a.path) })
        // Only a was given a session list flag, so b has none.
        assertNull(repo.call { sessionList(b.path) })
        // The worktrees folder is kept out of status through the repository-local exclude file.
        assertTrue(Files.readString(repo.main.resolve(".git/info/exclude")).contains(".dramerio-code/worktrees/"))

        val branches = repo.call { listBranches(repo.dir) }
        assertEquals(listOf("a", "b", "main"), branches.branches)
        assertEquals("main", branches.current)
        assertNull(branches.origin) // a local origin is not a GitHub repository
        // Deleting the LEFTOVER orphan removes its folder from disk.
        assertTrue(repo.call { deleteOrphan(repo.dir, listed.orphans.single()) })
        assertFalse(Files.exists(leftover))

        // A worktree whose folder is gone is BROKEN until it is deleted.
        WorktreeTrash.deleteTree(Path.of(a.path))
        // Git still lists a, but its folder is gone, so a is reported as a BROKEN orphan; deleting
        // that orphan drops a from the list.
        assertEquals(listOf(OrphanDto(a.path, OrphanKind.BROKEN)), repo.call { list(repo.dir) }.orphans)
        assertTrue(repo.call { deleteOrphan(repo.dir, OrphanDto(a.path, OrphanKind.BROKEN)) })
        assertEquals(listOf("project", "Bee"), repo.call { list(repo.dir) }.items.map { it.name })
    }

    @Test
    fun `import a pull request, branch and PR status through gh`() {
        // The PR commit lives on topic, which is pushed both as a branch and as refs/pull/7/head
        // and then deleted locally, so the import must fetch it.
        git(repo.main, "checkout", "-qb", "topic")
        repo.write("pr.txt", "pr\n")
        repo.commit("Add the PR file")
        git(repo.main, "push", "-q", "origin", "topic", "HEAD:refs/pull/7/head")
        git(repo.main, "checkout", "-q", "main")
        git(repo.main, "branch", "-qD", "topic")

        // An issues URL is refused with this message before any worktree is made.
        assertEquals("Enter a valid GitHub pull request URL", repo.call { importPr(repo.dir, "https://github.com/o/r/issues/7") }.error)
        val pr = repo.call { importPr(repo.dir, "https://github.com/o/r/pull/7") }.worktree!!
        assertEquals("topic", pr.branch)
        assertTrue(Files.exists(Path.of(pr.path, "pr.txt")))

        val status = repo.call { branchStatus(pr.path, true, null) }
        assertTrue(status.isWorktree)
        assertEquals(7, status.pr!!.number)
        assertEquals("Add the PR file", status.pr!!.title)
        assertEquals(GhState.OPEN, status.pr!!.state)
        // prStatus from the project finds PR 7 through the imported worktree.
        assertEquals(listOf(7), repo.call { prStatus(repo.dir, emptyList(), null) }.items.map { it.number })
        assertFalse(repo.call { branchStatus(repo.dir, false, null) }.isWorktree)
    }

    @Test
    fun `a worktree made off a fetched base finds the PR of its own branch`() {
        // The worktree starts from origin's main, yet its PR is found through its own branch name.
        val fetched = Path.of(create("fetched", fetch = true).path)
        repo.write("work.txt", "work\n", fetched)
        repo.commit("Work", fetched)
        git(fetched, "push", "-q", "origin", "fetched", "HEAD:refs/pull/4/head")
        assertEquals(4, repo.call { branchStatus(fetched.toString(), true, null) }.pr?.number)
    }

    @Test
    fun `a fork's pull request is imported on its own branch and shows its PR`() {
        repo.write("fork.txt", "fork\n")
        repo.commit("From a fork")
        // The commit exists on origin only as refs/pull/8/head; the hard reset takes it out of the
        // local main, so no branch carries it.
        git(repo.main, "push", "-q", "origin", "HEAD:refs/pull/8/head")
        git(repo.main, "reset", "-q", "--hard", "HEAD~1")
        val pr = repo.call { importPr(repo.dir, "https://github.com/o/r/pull/8") }.worktree!!
        // The name has the pr-<number>-<owner>-<head> form that prBranchName produces for
        // cross-repository heads.
        assertEquals("pr-8-contributor-patch-8", pr.branch)
        assertEquals(8, repo.call { branchStatus(pr.path, true, null) }.pr?.number)
    }

    @Test
    fun `without gh an import says so and branch status reports it`() {
        // The dramerio.gh property points gh at a path where nothing exists, so gh counts as
        // missing; the URL without a scheme still parses, so the error comes from gh.
        System.setProperty("dramerio.gh", repo.temp.resolve("no-gh").toString())
        assertEquals("GitHub CLI (gh) is not installed", repo.call { importPr(repo.dir, "github.com/o/r/pull/1") }.error)
        assertEquals(GhAvailability.MISSING, repo.call { branchStatus(repo.dir, true, null) }.ghAvailability)
        assertEquals(GhAvailability.MISSING, repo.call { prStatus(repo.dir, emptyList(), null) }.availability)
    }

    @Test
    fun `dirty and stats of each worktree`() {
        val w = create("w")
        repo.write("f.txt", "one\nTWO\nthree\nfour\n", Path.of(w.path))
        repo.commit("edit", Path.of(w.path))
        repo.write("new.txt", "x\n", Path.of(w.path))

        // Only w has an untracked file, so only w is dirty, and the project is not.
        assertEquals(mapOf(repo.dir to false, w.path to true), repo.call { dirty(repo.dir) }.items.associate { it.path to it.dirty })
        // statsList gives stats only for the worktree; the committed edit is 2 additions and 1
        // deletion in 1 file, 1 commit ahead of its base and 0 behind.
        val stats = repo.call { statsList(repo.dir) }.items.single()
        assertEquals(listOf(2, 1, 1, 1, 0), listOf(stats.additions, stats.deletions, stats.files, stats.ahead, stats.behind))
    }

    @Test
    fun `move uncommitted work and its session to a new worktree, and roll back a failed transfer`() {
        // Both a tracked change and an untracked file must reach the new worktree.
        repo.write("f.txt", "one\nchanged\nthree\n")
        repo.write("untracked.txt", "u\n")
        repo.ready()
        val sessions = repo.host.api<DramerioSessionRpcApi>()
        val session = runBlocking { sessions.create(repo.dir) }
        // moveToWorktree emits a flow of stages, and toList collects them all, ending with DONE.
        val steps = repo.call { moveToWorktree(repo.dir, session.id, "moved").toList() }
        assertEquals(listOf(MoveStage.CAPTURING, MoveStage.CREATING, MoveStage.TRANSFERRING, MoveStage.FORKING, MoveStage.DONE), steps.map { it.stage })
        val moved = Path.of(steps.last().worktree!!.path)
        assertEquals("one\nchanged\nthree\n", Files.readString(moved.resolve("f.txt")))
        assertEquals("u\n", Files.readString(moved.resolve("untracked.txt")))
        val fork = steps.last().session!!
        // The session is forked, not moved: the fork has a new id and its directory is the new
        // worktree.
        assertTrue(fork != session.id)
        assertEquals(moved.toString(), runBlocking { sessions.getDirectory(fork, repo.dir) })

        // A checkout hook that makes the file the transfer would add makes the transfer fail.
        repo.write(".git/hooks/post-checkout", "#!/bin/sh\necho hook > untracked.txt\n").toFile().setExecutable(true)
        val failed = repo.call { moveToWorktree(repo.dir, null, "again").toList() }
        assertEquals(MoveStage.ERROR, failed.last().stage)
        assertTrue(failed.last().error!!.contains("untracked.txt"))
        assertFalse(Files.exists(repo.main.resolve(".dramerio-code/worktrees/again")))
        // git branch --list prints nothing for a branch that does not exist.
        assertEquals("", git(repo.main, "branch", "--list", "again"))

        // A move cancelled once its snapshot is captured still deletes the snapshot.
        val snapshots = { Files.list(Path.of(System.getProperty("java.io.tmpdir"))).use { s -> s.filter { it.fileName.toString().startsWith("dramerio-move") }.toList().toSet() } }
        val before = snapshots()
        assertThrows<CancellationException> {
            // Cancelling the collecting coroutine at CREATING, once the snapshot exists, ends the
            // call with CancellationException.
            repo.call { moveToWorktree(repo.dir, null, "cancelled").collect { if (it.stage == MoveStage.CREATING) currentCoroutineContext().cancel() } }
        }
        assertEquals(before, snapshots())
    }

    @Test
    fun `apply a worktree's changes to the project`() {
        val w = Path.of(create("w").path)
        // The worktree changes f.txt and adds added.txt without committing, and applyFiles lists
        // both against main.
        repo.write("f.txt", "one\ntwo\nthree\nfour\n", w)
        repo.write("added.txt", "new\n", w)

        val files = repo.call { applyFiles(repo.dir, w.toString()) }
        assertEquals(listOf("added.txt", "f.txt"), files.files.map { it.path }.sorted())
        assertEquals("main", files.base)
        // A path climbing out of the worktree with .. is refused as INVALID_PATH.
        assertEquals(ApplyError.INVALID_PATH, repo.call { applyToLocal(repo.dir, w.toString(), listOf("../x")) }.error)
        // A picked path with no change gives NO_CHANGES.
        assertEquals(ApplyStatus.NO_CHANGES, repo.call { applyToLocal(repo.dir, w.toString(), listOf("other.txt")) }.status)
        assertEquals(ApplyStatus.APPLIED, repo.call { applyToLocal(repo.dir, w.toString(), listOf("added.txt")) }.status)
        assertEquals("new\n", Files.readString(repo.main.resolve("added.txt")))

        // The project now commits a change to the same line, so applying f.txt yields a MERGE
        // conflict, the reason given for git apply's "with conflicts" line.
        repo.write("f.txt", "one\ntwo\nTHREE\n")
        repo.commit("same line")
        val conflict = repo.call { applyToLocal(repo.dir, w.toString(), listOf("f.txt")) }
        assertEquals(ApplyStatus.CONFLICT, conflict.status)
        assertEquals("f.txt", conflict.conflicts.single().file)
        assertEquals(ApplyConflictReason.MERGE, conflict.conflicts.single().reason)
    }

    @Test
    fun `remove a worktree, refuse a locked one, reveal a folder`() {
        val w = create("w")
        val locked = create("locked")
        // A lock with a reason makes remove refuse without force and report that reason.
        git(repo.main, "worktree", "lock", "--reason", "in use", locked.path)

        val refused = repo.call { remove(repo.dir, locked.path, false) }
        assertTrue(refused.locked)
        assertEquals("Worktree is locked: in use", refused.error)
        repo.write("dirty.txt", "x\n", Path.of(w.path))
        // A dirty worktree is refused unless force is true; with force, the folder is deleted.
        assertEquals("Worktree has uncommitted changes", repo.call { remove(repo.dir, w.path, false) }.error)
        assertTrue(repo.call { remove(repo.dir, w.path, true) }.ok)
        assertFalse(Files.exists(Path.of(w.path)))
        assertEquals(listOf("project", "locked"), repo.call { list(repo.dir) }.items.map { it.name })
        // git branch --list prints a branch that is not checked out with two leading spaces.
        assertEquals("  w\n", git(repo.main, "branch", "--list", "w")) // the branch stays

        // Revealing the worktrees folder succeeds and shows up as a reveal effect in the fixture's
        // output; a plain file is refused.
        assertTrue(repo.call { reveal(w.path.substringBeforeLast('/')) })
        assertTrue(repo.output.any { it.contains("\"effect\":\"reveal\"") })
        assertFalse(repo.call { reveal(repo.main.resolve("f.txt").toString()) })
    }
}
