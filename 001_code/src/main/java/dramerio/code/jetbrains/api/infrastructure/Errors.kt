package dramerio.code.jetbrains.api.infrastructure

/** Thrown for a 4xx answer; [response] is a [ClientError] carrying the body. */
open class ClientException(
    message: String? = null,
    val statusCode: Int = -1,
    val response: Response? = null,
) : RuntimeException(message)

/** Thrown for a 5xx answer; [response] is a [ServerError] carrying the body. */
open class ServerException(
    message: String? = null,
    val statusCode: Int = -1,
    val response: Response? = null,
) : RuntimeException(message)
