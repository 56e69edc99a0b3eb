/*
 * Holds two default worktree setup scripts as Kotlin raw strings, one for POSIX sh and one for
 * PowerShell. Both give the same guidance and commented-out examples and differ only in shell
 * syntax and how environment variables are read. In a raw string a bare dollar sign would start a
 * Kotlin template, so each literal dollar is written as ${'$'}. trimIndent removes the shared
 * indentation and the blank first and last lines, and the appended "\n" makes each script end with
 * a line terminator.
 */
package dramerio.code.backend.rpc

/**
 * Templates for the worktree setup script (DrameRio feature variant).
 */
internal object SetupScriptTemplate {
    /**
     * The shebang works only if "#!" are the first two characters of the file, which holds because
     * trimIndent drops the leading blank line and indentation. set -e stops the script at the
     * first failing command. Variables are quoted so paths containing spaces stay single
     * arguments.
     */
    val POSIX: String = """
        #!/bin/sh
        # DrameRio Worktree Setup Script
        # This script runs before the agent starts in a worktree (new sessions only).
        #
        # Available environment variables:
        #   WORKTREE_PATH  - Absolute path to the worktree directory
        #   REPO_PATH      - Absolute path to the main repository
        #
        # DrameRio already copies root-level .env and .env.* files before this script runs.
        # Use this script for dependencies, nested env files, local config, databases,
        # certificates, or other project-specific setup that is not committed to git.
        #
        # Example tasks:
        #   - Copy nested env files from main repo
        #   - Install dependencies
        #   - Run database migrations
        #   - Set up local configuration

        set -e  # Exit on error

        echo "Setting up worktree: ${'$'}WORKTREE_PATH"

        # Uncomment and modify as needed:

        # Copy a nested environment file
        # if [ -f "${'$'}REPO_PATH/apps/web/.env.local" ] && [ ! -f "${'$'}WORKTREE_PATH/apps/web/.env.local" ]; then
        #     cp "${'$'}REPO_PATH/apps/web/.env.local" "${'$'}WORKTREE_PATH/apps/web/.env.local"
        #     echo "Copied apps/web/.env.local"
        # fi

        # Install dependencies (Node.js)
        # if [ -f "${'$'}WORKTREE_PATH/package.json" ]; then
        #     cd "${'$'}WORKTREE_PATH"
        #     npm install
        # fi

        # Install dependencies (Python)
        # if [ -f "${'$'}WORKTREE_PATH/requirements.txt" ]; then
        #     cd "${'$'}WORKTREE_PATH"
        #     pip install -r requirements.txt
        # fi

        echo "Setup complete!"
    """.trimIndent() + "\n"

    /**
     * Has no shebang line. Setting $ErrorActionPreference to "Stop" turns non-terminating errors
     * into terminating ones, the nearest match to set -e in the POSIX version. The same two
     * variables are read through the $env: drive rather than as plain shell variables, and
     * Test-Path and Set-Location stand in for the POSIX test brackets and cd.
     */
    val POWERSHELL: String = """
        # DrameRio Worktree Setup Script
        # This script runs before the agent starts in a worktree (new sessions only).
        #
        # Available environment variables:
        #   ${'$'}env:WORKTREE_PATH  - Absolute path to the worktree directory
        #   ${'$'}env:REPO_PATH      - Absolute path to the main repository
        #
        # DrameRio already copies root-level .env and .env.* files before this script runs.
        # Use this script for dependencies, nested env files, local config, databases,
        # certificates, or other project-specific setup that is not committed to git.
        #
        # Example tasks:
        #   - Copy nested env files from main repo
        #   - Install dependencies
        #   - Run database migrations
        #   - Set up local configuration

        ${'$'}ErrorActionPreference = "Stop"

        Write-Host "Setting up worktree: ${'$'}env:WORKTREE_PATH"

        # Uncomment and modify as needed:

        # Copy a nested environment file
        # if ((Test-Path "${'$'}env:REPO_PATH/apps/web/.env.local") -and !(Test-Path "${'$'}env:WORKTREE_PATH/apps/web/.env.local")) {
        #   Copy-Item "${'$'}env:REPO_PATH/apps/web/.env.local" "${'$'}env:WORKTREE_PATH/apps/web/.env.local"
        #   Write-Host "Copied apps/web/.env.local"
        # }

        # Install dependencies (Node.js)
        # if (Test-Path "${'$'}env:WORKTREE_PATH/package.json") {
        #   Set-Location "${'$'}env:WORKTREE_PATH"
        #   npm install
        # }

        # Install dependencies (Python)
        # if (Test-Path "${'$'}env:WORKTREE_PATH/requirements.txt") {
        #   Set-Location "${'$'}env:WORKTREE_PATH"
        #   pip install -r requirements.txt
        # }

        Write-Host "Setup complete!"
    """.trimIndent() + "\n"
}
