/*
 * Turns an error body into an AccessDeniedException. throwListEmailContactsError picks it when the
 * parsed error code is AccessDeniedException.
 */
package aws.sdk.kotlin.services.notificationscontacts.serde

import aws.sdk.kotlin.services.notificationscontacts.model.AccessDeniedException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

/**
 * Builds the exception from the body alone; a missing body leaves every field unset.
 */
internal class AccessDeniedExceptionDeserializer : HttpDeserializer.NonStreaming<AccessDeniedException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AccessDeniedException {
        val builder = AccessDeniedException.Builder()
        if (payload != null) {
            // Only the message key is read and other keys are skipped. An object without message
            // leaves it null.
            builder.message = deserializeStringFields(JsonDeserializer(payload), "message")["message"]
        }
        // correctErrors runs before build, so any default it sets is already in the built
        // exception.
        return builder.apply { correctErrors() }.build()
    }
}
