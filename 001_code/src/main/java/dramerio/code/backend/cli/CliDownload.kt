package dramerio.code.backend.cli

/**
 * CLI 下载进度：百分比、版本与平台
 */
data class CliDownload(
    val percent: Int,
    val version: String,
    val platform: String,
)
