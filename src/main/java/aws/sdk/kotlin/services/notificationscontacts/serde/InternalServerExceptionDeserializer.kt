/*
 * Turns an error body into an InternalServerException, reading only the message key.
 * throwListEmailContactsError picks it for the InternalServerException code.
 */
package aws.sdk.kotlin.services.notificationscontacts.serde

import aws.sdk.kotlin.services.notificationscontacts.model.InternalServerException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

/**
 * Builds the exception from the body alone; a missing body leaves every field unset.
 */
internal class InternalServerExceptionDeserializer : HttpDeserializer.NonStreaming<InternalServerException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InternalServerException {
        val builder = InternalServerException.Builder()
        if (payload != null) {
            builder.message = deserializeStringFields(JsonDeserializer(payload), "message")["message"]
        }
        // A null payload leaves message null, and correctErrors then sets it to an empty string
        // before build.
        return builder.apply { correctErrors() }.build()
    }
}
