/*
 * Turns an error body into a ConflictException carrying message, resourceId and resourceType.
 */
package aws.sdk.kotlin.services.notificationscontacts.serde

import aws.sdk.kotlin.services.notificationscontacts.model.ConflictException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

/**
 * Builds the exception from the body alone; a missing body leaves every field unset.
 */
internal class ConflictExceptionDeserializer : HttpDeserializer.NonStreaming<ConflictException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ConflictException {
        val builder = ConflictException.Builder()
        if (payload != null) {
            // All three keys are read in a single pass over the object. A key missing from the
            // body is missing from the map, so its builder field stays null.
            val fields = deserializeStringFields(JsonDeserializer(payload), "message", "resourceId", "resourceType")
            builder.message = fields["message"]
            builder.resourceId = fields["resourceId"]
            builder.resourceType = fields["resourceType"]
        }
        // correctErrors runs before build, so any default it sets is in the exception.
        return builder.apply { correctErrors() }.build()
    }
}
