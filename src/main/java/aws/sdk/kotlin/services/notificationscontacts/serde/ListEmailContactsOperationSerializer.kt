/*
 * Turns a ListEmailContactsRequest into an HTTP GET on the fixed path /emailcontacts, with the
 * optional page size and continuation token sent as query parameters; the filled-in request
 * builder is returned for the HTTP pipeline to send.
 */
package aws.sdk.kotlin.services.notificationscontacts.serde

import aws.sdk.kotlin.services.notificationscontacts.model.ListEmailContactsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class ListEmailContactsOperationSerializer : HttpSerializer.NonStreaming<ListEmailContactsRequest> {
    override fun serialize(context: ExecutionContext, input: ListEmailContactsRequest) = HttpRequestBuilder().apply {
        method = HttpMethod.GET
        url {
            path.encoded = "/emailcontacts"
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // An absent value adds no parameter at all; a maxResults of 25 is sent as the text
                // "25".
                input.maxResults?.let{ add("maxResults", "$it") }
                input.nextToken?.let{ add("nextToken", it) }
            }
        }
    }
}
