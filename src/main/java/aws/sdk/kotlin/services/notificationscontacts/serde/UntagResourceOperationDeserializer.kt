/*
 * Deserializes the UntagResource response. A successful status yields an empty response built only
 * from corrected defaults. Any other status goes to throwUntagResourceError, which parses the
 * restJson1 error body, chooses a typed exception deserializer by error code, attaches error
 * metadata and throws. Because that function returns Nothing, the success path is reached only for
 * successful statuses.
 */
package aws.sdk.kotlin.services.notificationscontacts.serde

import aws.sdk.kotlin.services.notificationscontacts.model.NotificationsContactsException
import aws.sdk.kotlin.services.notificationscontacts.model.UntagResourceResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UntagResourceOperationDeserializer : HttpDeserializer.NonStreaming<UntagResourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UntagResourceResponse {
        // A non-success status never returns normally here.
        if (!call.response.status.isSuccess()) throwUntagResourceError(context, call, payload)

        val builder = UntagResourceResponse.Builder()

        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwUntagResourceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // wrappedCall carries a response whose body is the given payload bytes. It is handed to each
    // typed deserializer and used for the metadata.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val exception = NotificationsContactsException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(exception, wrappedCall.response, null)
        throw exception
    }

    // The parsed code picks the exception type. For example, "ThrottlingException" is routed to
    // ThrottlingExceptionDeserializer, which also reads Retry-After. Any unlisted code becomes a
    // generic NotificationsContactsException carrying the parsed message.
    val exception = when (errorDetails.code) {
            "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            else -> NotificationsContactsException(errorDetails.message)
        }
    // Metadata from the wrapped response and the parsed details is attached to typed and generic
    // exceptions alike before the throw.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}
