package dramerio.code.backend.rpc

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.FlowCollector
import dramerio.code.backend.app.SseEvent
import dramerio.code.backend.cli.DramerioCliDataParser
import dramerio.code.rpc.dto.McpAuthEventDto

/**
 * SSE collector that filters MCP auth events (mcp.auth.url, mcp.browser.open.failed).
 * Emits matching events into a [ProducerScope]; events that cannot be parsed are skipped.
 */
internal class McpAuthEventCollector(
  private val channel: ProducerScope<McpAuthEventDto>,
) : FlowCollector<SseEvent> {
  override suspend fun emit(event: SseEvent) {
    // Use the SSE event type if it already names an auth event; otherwise read the type from the
    // data payload.
    val type = event.type.takeIf { it == "mcp.auth.url" || it == "mcp.browser.open.failed" }
      ?: DramerioCliDataParser.extractEventType(event.data)
    // Needed because the payload may give no type or a different event.
    if (type != null && (type == "mcp.auth.url" || type == "mcp.browser.open.failed")) {
      // The flag tells a URL event from a browser-open failure.
      val dto = DramerioCliDataParser.parseMcpAuthEvent(event.data, type == "mcp.auth.url")
      if (dto != null) {
        DramerioAgentBehaviorRpcApiImpl.LOG.info("MCP auth url event name=${dto.name} type=$type")
        // The result is ignored, so sends on a closed channel are dropped.
        channel.trySendBlocking(dto)
      }
    }
  }
}
