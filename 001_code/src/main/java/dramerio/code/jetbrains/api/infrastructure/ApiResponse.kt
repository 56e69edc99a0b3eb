package dramerio.code.jetbrains.api.infrastructure

enum class ResponseType {
    ClientError,
    ServerError,
}

interface Response

/**
 * A failed answer of the engine, kept on the exception so callers can show what the engine said.
 */
abstract class ApiResponse<T>(val responseType: ResponseType) : Response {
    abstract val statusCode: Int
}

/** A 4xx answer; [body] is the response text as the engine sent it. */
class ClientError<T>(
    val message: String? = null,
    val body: Any? = null,
    override val statusCode: Int = -1,
) : ApiResponse<T>(ResponseType.ClientError)

/** A 5xx (or otherwise unsuccessful) answer; [body] is the response text as the engine sent it. */
class ServerError<T>(
    val message: String? = null,
    val body: Any? = null,
    override val statusCode: Int = -1,
) : ApiResponse<T>(ResponseType.ServerError)
