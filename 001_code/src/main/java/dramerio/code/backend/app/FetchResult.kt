package dramerio.code.backend.app

import dramerio.code.backend.workspace.DramerioBackendWorkspace

/** The outcome of one fetch: a value, or the error that stands in for it; the workspace's own type. */
internal typealias FetchResult<T> = DramerioBackendWorkspace.FetchResult<T>
