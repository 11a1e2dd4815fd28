package aws.sdk.kotlin.services.notificationscontacts.serde

import aws.sdk.kotlin.services.notificationscontacts.model.SendActivationCodeResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class SendActivationCodeOperationDeserializer : HttpDeserializer.NonStreaming<SendActivationCodeResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): SendActivationCodeResponse {
        val response = call.response

        // throwSendActivationCodeError returns Nothing, so code below this check only runs for a
        // success status.
        if (!response.status.isSuccess()) {
            throwSendActivationCodeError(context, call, payload)
        }
        // The body is never read on success. The response is built without any data from the
        // payload.
        val builder = SendActivationCodeResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
