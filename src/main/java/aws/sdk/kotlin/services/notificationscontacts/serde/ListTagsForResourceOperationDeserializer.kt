/*
 * Reads the HTTP response for a ListTagsForResource call and returns either a response object or a
 * thrown exception. deserialize checks the status first: a non-success status goes to
 * throwListTagsForResourceError, which parses the restJson1 error code and picks a matching
 * exception deserializer. Otherwise the JSON body, if there is one, is read field by field into
 * the response builder. Both throw paths in the error function attach error metadata to the
 * exception before throwing it.
 */
package aws.sdk.kotlin.services.notificationscontacts.serde

import aws.sdk.kotlin.services.notificationscontacts.model.ListTagsForResourceResponse
import aws.sdk.kotlin.services.notificationscontacts.model.NotificationsContactsException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public class ListTagsForResourceOperationDeserializer : HttpDeserializer.NonStreaming<ListTagsForResourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListTagsForResourceResponse {
        if (!call.response.status.isSuccess()) {
            // throwListTagsForResourceError returns Nothing, so control never falls through to the
            // success parsing below.
            throwListTagsForResourceError(context, call, payload)
        }

        val builder = ListTagsForResourceResponse.Builder()
        if (payload != null) deserializeListTagsForResourceOperationBody(builder, payload)

        // A null payload skips body parsing, so the response is built with tags left unset.
        return builder.apply { correctErrors() }.build()
    }
}

internal fun throwListTagsForResourceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read into bytes, so the response is rewrapped with it; the
    // per-error deserializers and the metadata use this copy.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // An error body that cannot be parsed becomes a generic service exception that wraps the parse
    // failure.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch(ex: Exception) {
        val errorException = NotificationsContactsException("Failed to parse response as 'restJson1' error", ex)
        // Attach ASE information to the in-flight exception
        setAseErrorMetadata(errorException, wrappedCall.response, null)
        throw errorException
    }

    // Known codes map to their modeled exception types; any other code becomes a generic exception
    // that carries the parsed message.
    val ex = when(errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> NotificationsContactsException(errorDetails.message)
    }

    // Attach ASE information to the in-flight exception
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
internal fun deserializeListTagsForResourceOperationBody(builder: ListTagsForResourceResponse.Builder, payload: ByteArray) {val deserializer = JsonDeserializer(payload)
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TAGS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                TAGS_DESCRIPTOR.index -> builder.tags =
                    deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                        val tags = mutableMapOf<String, String>()
                        // Each entry's key is read first, and a null value skips the assignment,
                        // so {"a":"x","b":null} yields a map containing only a.
                        while (hasNextEntry()) {
                            val tagKey = key()
                            // entries with null values are consumed and dropped
                            val tagValue = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                            tags[tagKey] = tagValue
                        }
                        tags
                    }
                // findNextFieldIndex returns null at the end of the object; unknown fields are
                // skipped rather than rejected.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
