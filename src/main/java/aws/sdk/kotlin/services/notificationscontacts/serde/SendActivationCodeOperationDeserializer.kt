/*
 * Turns the HTTP result of the send-activation-code call into either a response object or a thrown
 * exception. deserialize checks the status first and hands any non-success call and raw body to
 * throwSendActivationCodeError, which never returns. That function reads the error code from the
 * headers and body, picks the matching exception deserializer, attaches error metadata and throws.
 */
package aws.sdk.kotlin.services.notificationscontacts.serde

import aws.sdk.kotlin.services.notificationscontacts.model.NotificationsContactsException
import aws.sdk.kotlin.services.notificationscontacts.model.SendActivationCodeResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class SendActivationCodeOperationDeserializer : HttpDeserializer.NonStreaming<SendActivationCodeResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): SendActivationCodeResponse {
        val response = call.response

        // Because throwSendActivationCodeError returns Nothing, the lines after this block run
        // only for a success status.
        if (!response.status.isSuccess()) {
            throwSendActivationCodeError(context, call, payload)
        }
        // No body fields are read on success, so the response is built from an empty builder after
        // correctErrors.
        val builder = SendActivationCodeResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwSendActivationCodeError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The already-read payload is put back onto a copy of the response, so the per-error
    // deserializers and the metadata step get the body along with the call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body cannot be parsed, the base service exception is thrown with the parse
    // failure as its cause and metadata set without error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw NotificationsContactsException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Unknown or missing codes fall back to the service's base exception
    val e = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> NotificationsContactsException(errorDetails.message)
    }
    // Response metadata and the parsed code and message are attached to whichever exception was
    // chosen, including the fallback, before it is thrown.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}
