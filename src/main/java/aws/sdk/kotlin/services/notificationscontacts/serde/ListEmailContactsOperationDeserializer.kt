package aws.sdk.kotlin.services.notificationscontacts.serde

import aws.sdk.kotlin.services.notificationscontacts.model.ListEmailContactsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * A 2xx response becomes a ListEmailContactsResponse; any other status is thrown as a typed
 * exception by throwListEmailContactsError.
 */
public class ListEmailContactsOperationDeserializer : HttpDeserializer.NonStreaming<ListEmailContactsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListEmailContactsResponse {
        if (!call.response.status.isSuccess()) {
            throwListEmailContactsError(context, call, payload)
        }

        val builder = ListEmailContactsResponse.Builder()
        if (payload != null) deserializeListEmailContactsOperationBody(builder, payload)

        return builder.apply { correctErrors() }.build()
    }
}
