/*
 * Turns a ListEmailContacts HTTP response into a result or a thrown exception. The operation
 * deserializer checks the status first. A non-2xx status goes to throwListEmailContactsError,
 * which reads the error code with RestJsonErrorDeserializer and passes the same payload to the
 * matching exception deserializer. A 2xx status goes to deserializeListEmailContactsOperationBody,
 * which walks the JSON object and reads list elements through deserializeEmailContactDocument.
 * Because the body arrives as a byte array, it can be parsed once for the code and again for the
 * exception's fields.
 */
package aws.sdk.kotlin.services.notificationscontacts.serde

import aws.sdk.kotlin.services.notificationscontacts.model.EmailContact
import aws.sdk.kotlin.services.notificationscontacts.model.ListEmailContactsResponse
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
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * A 2xx response becomes a ListEmailContactsResponse; any other status is thrown as a typed
 * exception by throwListEmailContactsError.
 */
public class ListEmailContactsOperationDeserializer : HttpDeserializer.NonStreaming<ListEmailContactsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListEmailContactsResponse {
        // isSuccess accepts only 2xx. throwListEmailContactsError returns Nothing, so for 403
        // control never reaches the success path, while 200 or 204 continues below.
        if (!call.response.status.isSuccess()) {
            throwListEmailContactsError(context, call, payload)
        }

        val builder = ListEmailContactsResponse.Builder()
        // A null payload skips parsing, so a 2xx with no body yields a response whose two fields
        // are both null.
        if (payload != null) deserializeListEmailContactsOperationBody(builder, payload)

        // correctErrors adds no defaults for this response, so keys absent from the body stay
        // null.
        return builder.apply { correctErrors() }.build()
    }
}

/**
 * Maps a failed ListEmailContacts response to a typed exception and always throws. The Nothing
 * return type lets callers use it as a terminal branch.
 */
internal fun throwListEmailContactsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Gives a response whose body is backed by payload. This wrapped response is the one
    // setAseErrorMetadata reads on both throw paths.
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call carries the wrapped response, so each error deserializer below can read the
    // body again from payload.
    val wrappedCall = call.copy(response = wrappedResponse)

    // A body that does not parse as a restJson1 error still becomes the service base exception,
    // with the parse failure kept as its cause.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch(ex: Exception) {
        // For example, the body <html>bad gateway</html> fails to parse and ends up here, which
        // ErrorsTest checks through a non-null cause.
        val errorException = NotificationsContactsException("Failed to parse response as 'restJson1' error", ex)
        // Attach ASE information to the in-flight exception
        setAseErrorMetadata(errorException, wrappedCall.response, null)
        // Thrown before any code matching, so no modeled exception deserializer runs for an
        // unparseable body.
        throw errorException
    }

    // Codes other than these four fall back to the base exception, which carries only the message.
    val ex = when(errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> NotificationsContactsException(errorDetails.message)
    }

    // Attach ASE information to the in-flight exception
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    // Thrown with metadata from the wrapped response and the parsed error details already
    // attached. Every path through this function ends in a throw.
    throw ex
}
/**
 * Fills builder from a 2xx body. The single JsonDeserializer created here is shared by the struct
 * walk, the list walk and each element read, so they all advance through one token stream in
 * order.
 */
internal fun deserializeListEmailContactsOperationBody(builder: ListEmailContactsResponse.Builder, payload: ByteArray) {val deserializer = JsonDeserializer(payload)
    // The descriptors are rebuilt on each call. Their JSON names must match the body's keys
    // exactly, including case.
    val EMAILCONTACTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("emailContacts"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    // Field indices come from the order of registration here, and the when branches below match on
    // them.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // Registered first, so emailContacts gets index 0 and nextToken, registered next, gets
        // index 1.
        field(EMAILCONTACTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    // Enters the top-level object. The block runs with the struct iterator as its receiver, so
    // findNextFieldIndex, deserializeString and skipValue all act on it.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Unknown keys hit skipValue, so extra response fields do not break parsing. The loop ends
        // only when findNextFieldIndex returns null.
        loop@while (true) {
            // Each call moves to the next key and returns its descriptor index. A key matching no
            // descriptor gives a value that only the else branch takes, and the end of the object
            // gives null.
            when(findNextFieldIndex()) {
                // The whole list is assigned in one step. If emailContacts appears twice in the
                // body, the later list replaces the earlier one.
                EMAILCONTACTS_DESCRIPTOR.index -> builder.emailContacts =
                    deserializer.deserializeList(EMAILCONTACTS_DESCRIPTOR) {
                        // A fresh list on every read, so elements are never mixed between two
                        // occurrences of the key.
                        val emailContacts = mutableListOf<EmailContact>()
                        // hasNextElement and nextHasValue come from the list iterator receiver.
                        // For [a, null, b] the result holds two contacts, a and then b.
                        while (hasNextElement()) {
                            // null elements are consumed and dropped
                            val emailContact = if (nextHasValue()) { deserializeEmailContactDocument(deserializer) } else { deserializeNull(); continue }
                            emailContacts.add(emailContact)
                        }
                        // The block's last expression is what deserializeList returns. An empty
                        // JSON array gives an empty list, not null.
                        emailContacts
                    }
                // If nextToken is absent from the body, it stays unset on the builder.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // The only way out of the loop. It comes at the object's closing brace, after
                // every key has been consumed.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
