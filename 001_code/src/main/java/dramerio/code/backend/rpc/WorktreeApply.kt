/*
 * Copies uncommitted work from a source worktree into a target worktree as a binary git patch, for
 * files the caller selects. snapshot stages the whole source worktree into a throwaway index, so
 * it yields a tree holding untracked and modified files without touching the real index. changes
 * compares that tree with the ancestor tree to list files, and apply turns the chosen entries into
 * a patch file. transfer runs git apply --3way with --check first, then for real. If the real run
 * fails, putBack uses the target index tree captured before it to undo what that run wrote, and
 * reports the paths it could not put back.
 */
package dramerio.code.backend.rpc

import com.intellij.execution.configurations.GeneralCommandLine
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.nio.file.Files
import java.nio.file.LinkOption
import java.nio.file.Path
import java.security.MessageDigest
import java.util.HexFormat
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import dramerio.code.backend.diff.GitComparison
import dramerio.code.backend.diff.RAW
import dramerio.code.backend.diff.garbled
import dramerio.code.backend.diff.parseNameStatus
import dramerio.code.backend.diff.parseNumstat
import dramerio.code.backend.diff.pathName
import dramerio.code.backend.diff.runGitCommand
import dramerio.code.log.DramerioLog
import dramerio.code.rpc.dto.ApplyConflictDto
import dramerio.code.rpc.dto.ApplyConflictReason
import dramerio.code.rpc.dto.ApplyError
import dramerio.code.rpc.dto.ApplyFileDto
import dramerio.code.rpc.dto.ApplyFileStatus
import dramerio.code.rpc.dto.ApplyFilesDto
import dramerio.code.rpc.dto.ApplyResultDto
import dramerio.code.rpc.dto.ApplyStatus

object WorktreeApply {
  private val LOG = DramerioLog.create(WorktreeApply::class.java)
  /**
   * Character budget for one batch of path arguments; each path counts its length plus one.
   */
  private const val MAX_PATHS = 16_000
  private const val MAX_LOGGED = 4_000
  /**
   * Tree mode git uses for a submodule commit entry.
   */
  private const val GITLINK = "160000"
  /**
   * Mode the raw diff prints for a side where the entry is absent.
   */
  private const val NONE = "000000"
  /**
   * Marker stamp and current return for a file whose bytes could not be read; Seen.unchanged never
   * treats it as a match.
   */
  private const val UNREADABLE = "unreadable"

  /**
   * Lists the snapshot's changes with no selection and no temp files. git failures surface as
   * IllegalStateException from checked and become a GIT error; Refused keeps its own code.
   */
  fun files(source: Path, target: Path, fallback: String?): ApplyFilesDto =
    try {
      val snapshot = snapshot(source, fallback)
      ApplyFilesDto(
        files = changes(source, snapshot).map { it.file },
        base = snapshot.label,
        target = branch(target),
      )
    } catch (err: Refused) {
      ApplyFilesDto(error = err.error, message = err.message)
    } catch (err: CancellationException) {
      throw err
    } catch (err: IllegalStateException) {
      LOG.warn("apply to local: listing failed: ${err.message?.take(MAX_LOGGED)}")
      ApplyFilesDto(error = ApplyError.GIT, message = err.message)
    }

  fun apply(
    source: Path,
    target: Path,
    fallback: String?,
    selected: List<String>,
    beforeApply: () -> Unit = {},
    afterApply: () -> Unit = {},
  ): ApplyResultDto {
    // Selection paths are checked before any git command runs.
    if (selected.isEmpty()) return failure(ApplyError.NO_SELECTION)
    if (selected.any { !inside(it) }) return failure(ApplyError.INVALID_PATH)

    // Holds the patch file and is deleted in the finally block on every exit, early returns
    // included.
    val temp = Files.createTempDirectory("dramerio-apply")
    try {
      // Refuses up front, because a target with unresolved entries would mix old and new conflict
      // stages.
      if (unmerged(target).isNotEmpty()) throw Refused(ApplyError.TARGET_UNMERGED)

      val snapshot = snapshot(source, fallback)
      val branch = branch(target)
      // Submodule entries were reverted in the snapshot tree, so they can be listed but never
      // applied.
      val all = changes(source, snapshot).filterNot { it.file.repo }
      // A change is chosen when either its old or new path is selected, so selecting only the new
      // name of a rename takes the whole rename.
      val chosen = all.filter { it.paths.any(selected::contains) }
      if (chosen.isEmpty()) return ApplyResultDto(ApplyStatus.NO_CHANGES, branch)
      if (!chosen.all { it.paths.all(::inside) }) {
        return failure(ApplyError.INVALID_PATH, branch = branch)
      }

      // A file that became a directory, or the reverse, must travel with its counterpart;
      // otherwise the patch would clash on that name.
      val along = along(all.flatMap { it.paths }, chosen.flatMap { it.paths }.toSet())
      if (along.isNotEmpty()) throw Refused(ApplyError.SHARED_NAME, along.joinToString("\n"))

      val patch = temp.resolve("patch")
      // null, meaning every change, lets write emit the whole diff in one run without passing any
      // path arguments.
      write(source, snapshot, chosen.takeIf { it.size < all.size }, patch)
      if (Files.size(patch) == 0L) return ApplyResultDto(ApplyStatus.NO_CHANGES, branch)

      return transfer(target, snapshot, chosen, patch, branch, beforeApply, afterApply)
    } catch (err: Refused) {
      return failure(err.error, err.message)
    } catch (err: CancellationException) {
      throw err
    } catch (err: IllegalStateException) {
      LOG.warn("apply to local failed: ${err.message}")
      return failure(ApplyError.GIT, err.message)
    } catch (err: IOException) {
      LOG.warn("apply to local failed: ${err.message}", err)
      return failure(ApplyError.GIT, err.message)
    } finally {
      temp.toFile().deleteRecursively()
    }
  }

  private fun transfer(
    target: Path,
    snapshot: Snapshot,
    chosen: List<Change>,
    patch: Path,
    branch: String?,
    beforeApply: () -> Unit,
    afterApply: () -> Unit,
  ): ApplyResultDto {
    // With quotepath off, git prints names unquoted, so the regexes in reason can capture them.
    val args = listOf("-c", "core.quotepath=off", "apply", "--3way", "--whitespace=nowarn")
    val check = runGitCommand(target, args + listOf("--check", patch.toString()), 180_000)
    val said = said(check)
    val found = conflicts(target, said)
    // Output is logged only when something went wrong.
    if (found.isNotEmpty() || !check.ok) logGit("check", check)
    if (found.isNotEmpty())
      return ApplyResultDto(ApplyStatus.CONFLICT, branch, conflicts = found, message = said)
    if (!check.ok) return failure(ApplyError.GIT, said, branch)

    // beforeApply runs only after the check has passed. On success afterApply is not called.
    beforeApply()
    val touched = chosen.flatMap { it.paths }.distinct()
    // Records the target's current index as a tree, so putBack can compare against it and restore
    // from it.
    val pre = run(target, "write-tree").trim()
    val done = runGitCommand(target, args + patch.toString(), 180_000)
    if (done.ok)
      return ApplyResultDto(
        ApplyStatus.APPLIED,
        branch,
        applied = chosen.map { it.file.path },
      )

    // The state is captured right after the failed run and before afterApply. putBack later
    // compares against it to tell whether a path has changed since.
    val seen = target.record(touched)
    afterApply()
    logGit("apply", done)

    val text = said(done)
    val merged = unmerged(target)
    val refused = conflicts(target, text)
    // No conflict stages but refusal lines means git rejected the patch as a whole, so there is
    // nothing to undo.
    if (merged.isEmpty() && refused.isNotEmpty())
      return ApplyResultDto(ApplyStatus.CONFLICT, branch, conflicts = refused, message = text)

    // The snapshot tree stands for what the patch would have produced, and putBack compares
    // against it.
    val left = putBack(target, pre, snapshot.tree, touched, merged, seen)
    LOG.warn("apply to local failed after the check: exit=${done.exit} merged=${merged.size} left=${left.size}")
    if (merged.isEmpty())
      // An index.lock message points to a competing git process rather than to a write problem.
      return failure(
        if ("index.lock" in text) ApplyError.GIT else ApplyError.WRITE,
        text,
        branch,
        left,
      )
    return ApplyResultDto(
      ApplyStatus.CONFLICT,
      branch,
      conflicts = merged.map { ApplyConflictDto(ApplyConflictReason.MERGE, it) },
      message = text,
      left = left,
    )
  }

  private fun snapshot(source: Path, fallback: String?): Snapshot {
    if (unmerged(source).isNotEmpty()) throw Refused(ApplyError.SOURCE_UNMERGED)

    val comparison =
      GitComparison.open(source, GitComparison.Mode.Base, fallback)
        ?: throw Refused(ApplyError.WORKTREE_NOT_FOUND)
    // Resolves the ancestor commit to its tree, so both sides of every diff are trees.
    val from = run(source, "rev-parse", "${comparison.ancestor}^{tree}").trim()
    val dir = Files.createTempDirectory("dramerio-apply-index")
    try {
      // A private index file keeps the source's real index and staging untouched.
      val env = mapOf("GIT_INDEX_FILE" to dir.resolve("index").toString())
      checked(runGitCommand(source, listOf("read-tree", "HEAD"), 180_000, env = env))
      // add -A stages new, modified and deleted files, honouring ignore rules.
      checked(runGitCommand(source, listOf("add", "-A"), 180_000, env = env))
      // Must run before write-tree so the written tree already has the submodule entries reverted.
      val repos = repos(source, from, env)
      val tree = checked(runGitCommand(source, listOf("write-tree"), 180_000, env = env)).trim()
      return Snapshot(from, tree, comparison.base, repos)
    } finally {
      dir.toFile().deleteRecursively()
    }
  }

  private fun repos(source: Path, from: String, env: Map<String, String>): List<ApplyFileDto> {
    val args =
      listOf(
        "diff-index",
        "--cached",
        "--raw",
        "-z",
        "--no-renames",
        "--ignore-submodules=none",
        from,
      )
    val out = checked(runGitCommand(source, args, 180_000, env = env, out = RAW))
    return out
      .split('\u0000')
      .filter(String::isNotEmpty)
      .chunked(2)
      .filter { it.size == 2 }
      .mapNotNull { (head, raw) ->
        val (old, mode, new) = head.removePrefix(":").split(' ')
        // Only entries whose new mode is a submodule commit are handled; names that are not valid
        // text are skipped.
        if (mode != GITLINK || garbled(raw)) return@mapNotNull null
        val path = pathName(raw)
        // An added entry is removed from the temporary index; otherwise its old mode and object
        // are put back, so the snapshot tree keeps the ancestor's entry.
        val back =
          if (old == NONE) listOf("--force-remove", "--", path)
          else listOf("--cacheinfo", "$old,$new,$path")
        checked(runGitCommand(source, listOf("update-index") + back, 180_000, env = env))
        ApplyFileDto(
          path,
          if (old == NONE) ApplyFileStatus.ADDED else ApplyFileStatus.MODIFIED,
          repo = true,
        )
      }
  }

  private fun changes(source: Path, snapshot: Snapshot): List<Change> {
    val names = listOf("diff", "--name-only", "-z", "--no-renames", snapshot.from, snapshot.tree)
    // Raw output keeps the bytes of names, so names that are not valid text can be found before
    // any parsing.
    val sequence = checked(runGitCommand(source, names, out = RAW))
    val bad = sequence.split('\u0000').filter { garbled(it) }
    if (bad.isNotEmpty()) {
      throw Refused(
        ApplyError.NAME_ENCODING,
        bad.joinToString("\n", transform = ChangesPathName),
      )
    }

    val options =
      listOf(
        "-c",
        "core.quotepath=false",
        "diff",
        "--no-color",
        "--no-ext-diff",
        "--no-textconv",
        "--find-renames",
      )
    val status =
      parseNameStatus(
        run(source, options + listOf("--name-status", "-z", snapshot.from, snapshot.tree))
      )
    val stats =
      parseNumstat(
        run(source, options + listOf("--numstat", "-z", snapshot.from, snapshot.tree))
      )
    // Each numstat entry is matched to its name-status by path; an unknown or missing status
    // counts as MODIFIED.
    val changed =
      stats.map {
        val state =
          when (status[it.path]) {
            "added" -> ApplyFileStatus.ADDED
            "deleted" -> ApplyFileStatus.DELETED
            "renamed" -> ApplyFileStatus.RENAMED
            else -> ApplyFileStatus.MODIFIED
          }
        Change(
          ApplyFileDto(
            it.path,
            state,
            it.additions,
            it.deletions,
            it.old,
            it.binary,
          )
        )
      }
    // The submodule entries from the snapshot go last, marked repo.
    return changed + snapshot.repos.map(::Change)
  }

  /**
   * Returns unpicked changed paths that are an ancestor directory of a picked path, or lie under
   * one. With picked {"a/b"} and changed ["a", "a/b", "a/b/c", "x"], above is {"a"} and the result
   * is ["a", "a/b/c"].
   */
  internal fun along(changed: List<String>, picked: Set<String>): List<String> {
    val above = picked.flatMap { pick -> (pick.indices.filter { pick[it] == '/' }).map { pick.substring(0, it) } }.toSet()
    return changed.distinct().filter { path ->
      path !in picked &&
        (path in above || path.indices.any { index -> path[index] == '/' && path.substring(0, index) in picked })
    }
  }

  private fun write(source: Path, snapshot: Snapshot, chosen: List<Change>?, file: Path) {
    // createFile fails if the patch already exists, so every batch appends to one fresh file.
    Files.createFile(file)
    val args =
      listOf(
        "git",
        "--literal-pathspecs",
        "diff",
        "--binary",
        "--full-index",
        "--find-renames",
        "--no-color",
        "--no-ext-diff",
        "--no-textconv",
        "--src-prefix=a/",
        "--dst-prefix=b/",
        snapshot.from,
        snapshot.tree,
        "--",
      )
    // Without a selection, a single run with no paths writes the whole diff.
    val groups = chosen?.let { batches(it.map(Change::paths)) } ?: listOf(emptyList())
    for (group in groups) {
      val process =
        GeneralCommandLine(args + group)
          .withWorkDirectory(source.toFile())
          .withEnvironment("LC_ALL", "C")
          .toProcessBuilder()
          .redirectOutput(ProcessBuilder.Redirect.appendTo(file.toFile()))
          .start()
      // stderr is drained to its end before waiting, while stdout streams straight into the patch
      // file.
      val err = process.errorStream.use { String(it.readBytes(), StandardCharsets.UTF_8) }
      if (!process.waitFor(180_000L, TimeUnit.MILLISECONDS)) {
        process.destroyForcibly()
        error("git diff timed out")
      }
      if (process.exitValue() != 0) error(err.trim().ifEmpty { "git diff failed" })
    }
  }

  /**
   * Packs groups greedily in order and never splits a group. With groups of 6000, 6000 and 6000
   * characters, the third would bring the total to 18000, past 16000, so it starts a second batch.
   */
  private fun batches(groups: List<List<String>>): List<List<String>> {
    val result = mutableListOf<List<String>>()
    var batch = mutableListOf<String>()
    var size = 0
    for (group in groups) {
      val length = group.sumOf { it.length + 1 }
      // The isNotEmpty test lets a single group longer than the budget form a batch of its own.
      if (batch.isNotEmpty() && size + length > MAX_PATHS) {
        result += batch
        batch = mutableListOf()
        size = 0
      }
      batch += group
      size += length
    }
    if (batch.isNotEmpty()) result += batch
    return result
  }

  /**
   * Decides which touched paths the failed apply changed, undoes them from the pre tree, and
   * returns the paths that still differ from pre.
   */
  private fun putBack(
    target: Path,
    pre: String,
    post: String,
    touched: List<String>,
    merged: List<String>,
    seen: Seen?,
  ): List<String> {
    val before = blobs(target, pre, touched)
    val after = blobs(target, post, touched)
    // A second snapshot is taken only when conflict stages exist and the first snapshot succeeded.
    val still = if (merged.isNotEmpty() && seen != null) target.record(touched) else null
    val ours =
      touched.filter { path ->
        val was = before[path]?.id
        val untouched = seen != null && still != null && seen.unchanged(still, path)
        val same = target.holds(path, was)
        // With conflicts, a path is reverted if it matches pre or has not moved since the failure.
        // Without conflicts, a path matching pre is reverted only on a mode-only change. A path
        // that differs is reverted if it now holds the snapshot's content, or if it is absent.
        when {
          merged.isNotEmpty() && (same || untouched) -> true
          same -> was != null && after[path]?.id == was && after[path]?.mode != before[path]?.mode
          else -> target.current(path)?.let { target.holds(path, after[path]?.id) } ?: true
        }
      }

    // Paths absent from the pre tree were created by the apply and are deleted rather than
    // restored.
    val (existing, created) = ours.partition { it in before }
    for (group in created.chunks()) {
      val names = group.toSet()
      val stdout =
        runGitCommand(
            target,
            listOf("--literal-pathspecs", "-c", "core.quotepath=false", "ls-files", "-z", "--") + group,
          )
          .stdout
      // Keeps only exact names, since a literal pathspec can also list files under a directory of
      // that name.
      val tracked = stdout.split('\u0000').filter { it in names }
      if (tracked.isNotEmpty())
        runGitCommand(
          target,
          listOf("--literal-pathspecs", "rm", "-f", "-q", "--ignore-unmatch", "--") + tracked,
          180_000,
        )
      // Remove the created file and the directories above it that are left empty.
      for (path in group) {
        val file = target.resolve(path)
        runCatching { Files.deleteIfExists(file) }
        // Walks up the parents until it reaches target, stopping at a symlink or at the first
        // directory that cannot be deleted because it is non-empty or missing.
        for (dir in generateSequence(file.parent) { it.parent }
          .takeWhile { it.startsWith(target) && it != target }) {
          if (Files.isSymbolicLink(dir) || !runCatching { Files.deleteIfExists(dir) }.getOrDefault(false))
            break
        }
      }
    }

    // Paths blocked by a file above them or a non-empty directory in their place are not restored.
    for (group in existing.filterNot { before[it]?.mode != GITLINK && target.blocked(it) }.chunks())
      runGitCommand(
        target,
        listOf("--literal-pathspecs", "restore", "--source=$pre", "--staged", "--worktree", "--") + group,
        180_000,
      )
    // Paths whose index still differs from the tree before the apply.
    val staged =
      touched.chunks().flatMap { group ->
        runGitCommand(
            target,
            listOf(
              "--literal-pathspecs",
              "-c",
              "core.quotepath=false",
              "diff",
              "--cached",
              "--no-renames",
              "--name-only",
              "-z",
              pre,
              "--",
            ) + group,
          )
          .stdout
          .split('\u0000')
          .filter(String::isNotEmpty)
      }
    // Submodule entries are not compared on disk; any that still differ come in through the staged
    // list.
    return (touched.filterNot { before[it]?.mode == GITLINK || target.holds(it, before[it]?.id) } + staged)
      .distinct()
  }

  /** Whether the file at [path] hashes to [id], or is absent when [id] is null. */
  private fun Path.holds(path: String, id: String?): Boolean {
    // A missing file or a directory counts as absent.
    val now = current(path) ?: return id == null
    return when {
      // Reached when either the ids match or id is null; a mismatch with a null id is false.
      id == null || now == id -> now == id
      Files.isSymbolicLink(resolve(path)) -> false
      // Filters may change the hash; compare the unfiltered content as well.
      else ->
        runGitCommand(this, listOf("hash-object", "--no-filters", "--", path)).stdout.trim() == id
    }
  }

  /**
   * Returns null when ls-files fails, and putBack then treats no path as unchanged since the
   * failure.
   */
  private fun Path.record(paths: List<String>): Seen? {
    val files = paths.associateWith { stamp(it) }
    val index = HashMap<String, String>()
    for (group in paths.chunks()) {
      val out =
        runGitCommand(
          this,
          listOf("--literal-pathspecs", "-c", "core.quotepath=false", "ls-files", "--stage", "-z", "--") + group,
        )
      if (!out.ok) return null
      for (line in out.stdout.split('\u0000').filter(String::isNotEmpty)) {
        val path = line.substringAfter('\t')
        // A conflicted path has several stage lines; they are joined with commas in ls-files
        // order, so any change to the stages changes the string.
        index[path] = listOfNotNull(index[path], line.substringBefore('\t')).joinToString(",")
      }
    }
    return Seen(files, index)
  }

  // Fingerprint of a path's kind and content, or null when it is absent or a directory.
  private fun Path.stamp(path: String): String? {
    val file = resolve(path)
    if (!Files.exists(file, LinkOption.NOFOLLOW_LINKS) || Files.isDirectory(file, LinkOption.NOFOLLOW_LINKS))
      return null
    // A symlink is fingerprinted by its link text.
    val link = Files.isSymbolicLink(file)
    val bytes = runCatching { if (link) Files.readSymbolicLink(file).toString().toByteArray() else Files.readAllBytes(file) }
      .getOrNull() ?: return UNREADABLE
    // The kind keeps the executable bit, so a mode-only change alters the stamp.
    val kind = if (link) "link" else if (Files.isExecutable(file)) "exec" else "file"
    return "$kind ${HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(bytes))}"
  }

  /** Same content this file had when it was first seen, and the same index entries. */
  private fun Seen.unchanged(now: Seen, path: String) =
    path in files && files[path] != UNREADABLE && files[path] == now.files[path] && index[path] == now.index[path]

  /** Whether a non-directory sits above [path], or [path] is a directory that is non-empty or unreadable. */
  private fun Path.blocked(path: String): Boolean {
    val file = resolve(path)
    return generateSequence(file.parent) { it.parent }
      .takeWhile { it != this }
      .any { Files.exists(it, LinkOption.NOFOLLOW_LINKS) && !Files.isDirectory(it, LinkOption.NOFOLLOW_LINKS) } ||
      (Files.isDirectory(file, LinkOption.NOFOLLOW_LINKS) &&
        runCatching { Files.newDirectoryStream(file).use { it.iterator().hasNext() } }.getOrDefault(true))
  }

  /**
   * Each path is its own group, so the lists are split only between paths and within the MAX_PATHS
   * budget.
   */
  private fun List<String>.chunks(): List<List<String>> = batches(map { listOf(it) })

  /**
   * Maps each listed path to the mode and object id it has in tree; paths missing from tree are
   * left out of the map.
   */
  private fun blobs(dir: Path, tree: String, paths: List<String>): Map<String, Blob> {
    val result = mutableMapOf<String, Blob>()
    for (group in paths.chunks()) {
      val out =
        run(
          dir,
          listOf("--literal-pathspecs", "-c", "core.quotepath=false", "ls-tree", "-r", "-z", tree, "--") +
            group,
        )
      for (line in out.split('\u0000').filter(String::isNotEmpty)) {
        // ls-tree -z lines read "mode type id\tpath".
        val (mode, _, id) = line.substringBefore('\t').split(' ')
        result[line.substringAfter('\t')] = Blob(mode, id)
      }
    }
    return result
  }

  /**
   * Returns the id git would store for the working file, or null when it is missing or a
   * directory.
   */
  private fun Path.current(path: String): String? {
    val file = resolve(path)
    if (!Files.exists(file, LinkOption.NOFOLLOW_LINKS) || Files.isDirectory(file, LinkOption.NOFOLLOW_LINKS))
      return null
    if (Files.isSymbolicLink(file)) {
      // Git hashes a tracked symlink by its link text, never by what it resolves to.
      val temp = Files.createTempFile("dramerio-apply", ".link")
      return try {
        Files.writeString(temp, Files.readSymbolicLink(file).toString())
        runGitCommand(this, listOf("hash-object", "--no-filters", "--", temp.toString())).stdout.trim()
      } finally {
        Files.deleteIfExists(temp)
      }
    }
    // No hash means the file could not be read.
    return runGitCommand(this, listOf("hash-object", "--", path)).stdout.trim().ifEmpty { UNREADABLE }
  }

  private class Snapshot(
    val from: String,
    val tree: String,
    val label: String,
    val repos: List<ApplyFileDto>,
  )

  /**
   * paths lists the old name first when there is one, then the current name.
   */
  private data class Change(val file: ApplyFileDto) {
    val paths: List<String>
      get() = listOfNotNull(file.oldPath, file.path)
  }

  private class Blob(val mode: String, val id: String)

  /**
   * files holds stamps per path; index holds the joined ls-files stage entries per path.
   */
  private class Seen(val files: Map<String, String?>, val index: Map<String, String>)

  private class Refused(val error: ApplyError, message: String? = null) :
    Exception(message)

  /**
   * Scans apply output line by line; the first reason seen for a file wins, and files keep their
   * first-seen order.
   */
  internal fun conflicts(target: Path, said: String): List<ApplyConflictDto> {
    val found = linkedMapOf<String, ApplyConflictReason>()
    for (line in said.lineSequence().map(String::trim)) {
      val pair = reason(target, line) ?: continue
      found.putIfAbsent(pair.first, pair.second)
    }
    return found.map { (file, reason) -> ApplyConflictDto(reason, file) }
  }

  private fun reason(target: Path, line: String): Pair<String, ApplyConflictReason>? {
    Regex("^Applied patch to '(.+)' with conflicts\\.$").find(line)?.let {
      return it.groupValues[1] to ApplyConflictReason.MERGE
    }
    Regex("^error: patch failed: (.+):\\d+$").find(line)?.let {
      return it.groupValues[1] to ApplyConflictReason.PATCH
    }
    Regex("^error: cannot read the current contents of '(.+)'$").find(line)?.let {
      return it.groupValues[1] to ApplyConflictReason.PATCH
    }
    val match =
      Regex(
          "^error: (.+): (does not match index|does not exist in index|" +
            "already exists in (?:index|working directory)|patch does not apply)$"
        )
        .find(line) ?: return null
    val file = match.groupValues[1]
    val reason =
      when (match.groupValues[2]) {
        "patch does not apply" -> ApplyConflictReason.PATCH
        // Whether the file came into being or moved away, only the current state says.
        "does not exist in index" ->
          if (Files.exists(target.resolve(file), LinkOption.NOFOLLOW_LINKS))
            ApplyConflictReason.EXISTS
          else ApplyConflictReason.MISSING
        "does not match index" -> ApplyConflictReason.INDEX
        else -> ApplyConflictReason.EXISTS
      }
    return file to reason
  }

  private fun failure(
    error: ApplyError,
    message: String? = null,
    branch: String? = null,
    left: List<String> = emptyList(),
  ) = ApplyResultDto(ApplyStatus.ERROR, branch, error = error, message = message, left = left)

  /**
   * Accepts only relative paths with no ".." segment under either separator. "a/../b" and "/a"
   * fail, while "a..b" passes because no segment is exactly "..".
   */
  private fun inside(path: String): Boolean {
    if (path.isBlank() || '\u0000' in path) return false
    val parsed = runCatching { Path.of(path) }.getOrNull() ?: return false
    return !parsed.isAbsolute && !path.startsWith("/") && ".." !in path.split('/', '\\')
  }

  private fun branch(dir: Path) =
    run(dir, "branch", "--show-current").trim().takeIf { it.isNotEmpty() }

  private fun unmerged(dir: Path): List<String> =
    run(dir, "-c", "core.quotepath=false", "ls-files", "--unmerged", "-z")
      .split('\u0000')
      .mapNotNull { it.substringAfter('\t', "").takeIf(String::isNotEmpty) }
      .distinct()

  private fun said(out: CmdOut) =
    listOf(out.stderr, out.stdout).filter(String::isNotBlank).joinToString("\n").trim()

  private fun logGit(step: String, out: CmdOut) {
    val line =
      out.stderr.lineSequence()
        .map(String::trim)
        .filter(String::isNotEmpty)
        .joinToString(" | ")
    LOG.warn("apply to local: git $step exit=${out.exit} stderr: ${line.take(MAX_LOGGED)}")
  }

  private fun run(dir: Path, vararg args: String): String = run(dir, args.toList())

  private fun run(dir: Path, args: List<String>): String = checked(runGitCommand(dir, args))

  /**
   * Throws IllegalStateException through error(), which the callers above catch as a GIT failure.
   */
  private fun checked(out: CmdOut): String {
    if (!out.ok) {
      error(
        if (out.timeout) "git timed out"
        else said(out).ifEmpty { "git failed (exit=${out.exit})" }
      )
    }
    return out.stdout
  }
}
