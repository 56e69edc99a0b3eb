package dramerio.code.backend.cli

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import dramerio.code.rpc.dto.ConfigPatchDto
import dramerio.code.rpc.dto.McpAuthEventDto
import dramerio.code.rpc.dto.TodoDto

class DramerioCliDataParserTest {
    /**
     * The status carries an unknown extra field, which the parser has to ignore.
     */
    private val payload = """{"type":"session.status","properties":{"sessionID":"ses_1","status":{"type":"retry","attempt":2,"extra":1}}}"""

    @Test
    fun `event data is read from the envelope or the bare payload`() {
        val envelope = """{"directory":"/p","payload":$payload}"""
        // The same checks run on both forms: the envelope with directory and payload, and the
        // payload alone.
        for (data in listOf(envelope, payload)) {
            assertEquals("session.status", DramerioCliDataParser.extractEventType(data))
            val (id, status) = DramerioCliDataParser.parseSessionStatus(data)!!
            assertEquals("ses_1", id)
            // attempt comes back as a Long, here 2.
            assertEquals("retry" to 2L, status.type to status.attempt)
        }
        // Properties with no sessionID and no status give null.
        assertNull(DramerioCliDataParser.parseSessionStatus("""{"payload":{"type":"session.status","properties":{}}}"""))
        assertNull(DramerioCliDataParser.extractEventType("not json"))

        // The link of a failed browser open is to be opened by the IDE itself.
        val auth = """{"payload":{"type":"mcp.auth.url","properties":{"mcpName":"docs","url":"http://127.0.0.1:9/a"}}}"""
        assertEquals(McpAuthEventDto("docs", "http://127.0.0.1:9/a", external = false), DramerioCliDataParser.parseMcpAuthEvent(auth, url = true))
        // The flag decides external: true gives false and false gives true, with name and link
        // unchanged.
        assertEquals(true, DramerioCliDataParser.parseMcpAuthEvent(auth, url = false)?.external)
        // No type and no mcpName, so null.
        assertNull(DramerioCliDataParser.parseMcpAuthEvent("""{"properties":{"url":"x"}}""", url = true))
    }

    @Test
    fun `config patch is a merge patch with agents under agent`() {
        val patch = ConfigPatchDto(
            values = mapOf("theme" to JsonPrimitive("dark"), "gone" to null),
            agents = mapOf("build" to buildJsonObject { put("model", "p/m") }),
        )
        assertEquals(
            Json.parseToJsonElement("""{"theme":"dark","gone":null,"agent":{"build":{"model":"p/m"}}}"""),
            Json.parseToJsonElement(DramerioCliDataParser.buildConfigPatch(patch)),
        )
        // parseConfig keeps the top-level keys as its values.
        assertEquals("""{"theme":"dark"}""", DramerioCliDataParser.parseConfig("""{"theme":"dark"}""").values.toString())
    }

    @Test
    fun `todos are read from an array only, and not at all when an item lacks a field`() {
        val todos = Json.parseToJsonElement("""[{"id":"1","content":"a","status":"pending","priority":"high"}]""")
        assertEquals(listOf(TodoDto("a", "pending", "high")), DramerioCliDataParser.parseTodos(todos))
        assertNull(DramerioCliDataParser.parseTodos(Json.parseToJsonElement("""{"todos":[]}""")))
        // One item missing status and priority voids the whole list, not only that item.
        assertNull(DramerioCliDataParser.parseTodos(Json.parseToJsonElement("""[{"content":"a"}]""")))
    }
}
