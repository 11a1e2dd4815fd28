/*
 * Turns a throttling error response into a ThrottlingException. The Retry-After header is read
 * first. If there is a payload, the helper then walks the JSON object and copies the message,
 * quotaCode and serviceCode strings onto the same builder. correctErrors runs before build.
 */
package aws.sdk.kotlin.services.notificationscontacts.serde

import aws.sdk.kotlin.services.notificationscontacts.model.ThrottlingException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class ThrottlingExceptionDeserializer : HttpDeserializer.NonStreaming<ThrottlingException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ThrottlingException {
        val response = call.response
        val builder = ThrottlingException.Builder()

        // An absent header leaves retryAfterSeconds null, while a non-integer value makes toInt
        // throw NumberFormatException.
        builder.retryAfterSeconds = response.headers["Retry-After"]?.toInt()
        // With a null payload, only the header-derived field and the corrected defaults reach the
        // built exception.
        if (payload != null) {
            deserializeThrottlingExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

private fun deserializeThrottlingExceptionError(builder: ThrottlingException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val QUOTA_CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("quotaCode"))
    val SERVICE_CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serviceCode"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
        field(QUOTA_CODE_DESCRIPTOR)
        field(SERVICE_CODE_DESCRIPTOR)
    }

    val obj = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    // findNextFieldIndex yields null at the end of the object, which ends the loop.
    loop@ while (true) {
        when (obj.findNextFieldIndex()) {
            MESSAGE_DESCRIPTOR.index -> builder.message = obj.deserializeString()
            QUOTA_CODE_DESCRIPTOR.index -> builder.quotaCode = obj.deserializeString()
            SERVICE_CODE_DESCRIPTOR.index -> builder.serviceCode = obj.deserializeString()
            null -> break@loop
            else -> obj.skipValue()
        }
    }
}
