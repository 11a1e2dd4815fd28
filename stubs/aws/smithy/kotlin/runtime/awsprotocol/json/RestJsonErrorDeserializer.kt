// Stand-in for the runtime package aws.smithy.kotlin.runtime.awsprotocol.json, written from this project's callers.
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/** Reads the error code and message of a restJson1 error response. */
public object RestJsonErrorDeserializer {
    private val KEYS = listOf("code", "__type", "message", "Message", "errorMessage")

    /**
     * The code comes from the X-Amzn-Errortype header, else the body's code, else its __type; only
     * what stands after a '#' and before a ':' is kept. A body that is not JSON throws.
     */
    public fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        val body = mutableMapOf<String, String>()
        if (payload != null && payload.isNotEmpty()) {
            val descriptors = KEYS.map { SdkFieldDescriptor(SerialKind.String, JsonSerialName(it)) }
            val objDescriptor = SdkObjectDescriptor.build { descriptors.forEach { field(it) } }
            JsonDeserializer(payload).deserializeStruct(objDescriptor) {
                while (true) {
                    val index = findNextFieldIndex() ?: break
                    if (index in KEYS.indices) body[KEYS[index]] = deserializeString() else skipValue()
                }
            }
        }
        val code = headers["X-Amzn-Errortype"] ?: body["code"] ?: body["__type"]
        val message = body["message"] ?: body["Message"] ?: body["errorMessage"]
        return ErrorDetails(code?.substringAfter('#')?.substringBefore(':'), message)
    }
}
