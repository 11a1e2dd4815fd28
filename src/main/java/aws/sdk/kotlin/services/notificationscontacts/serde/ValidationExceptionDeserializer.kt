/*
 * Turns an error body into a ValidationException, reading only the message.
 * throwListEmailContactsError picks it for the ValidationException code.
 */
package aws.sdk.kotlin.services.notificationscontacts.serde

import aws.sdk.kotlin.services.notificationscontacts.model.ValidationException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

/**
 * Builds the exception from the body alone; a missing body leaves every field unset.
 */
internal class ValidationExceptionDeserializer : HttpDeserializer.NonStreaming<ValidationException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ValidationException {
        val builder = ValidationException.Builder()
        if (payload != null) {
            // Other body keys are skipped. Without a message key, the map lookup gives null.
            builder.message = deserializeStringFields(JsonDeserializer(payload), "message")["message"]
        }
        // correctErrors turns a null message into an empty string before build.
        return builder.apply { correctErrors() }.build()
    }
}
