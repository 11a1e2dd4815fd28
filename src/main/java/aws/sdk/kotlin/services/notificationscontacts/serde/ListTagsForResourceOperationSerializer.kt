/*
 * Builds a GET request for a resource's tags, with a path made of the literal segment tags
 * followed by the resource ARN. The ARN is required because it forms part of the URI; a null value
 * fails with IllegalArgumentException before any path is set.
 */
package aws.sdk.kotlin.services.notificationscontacts.serde

import aws.sdk.kotlin.services.notificationscontacts.model.ListTagsForResourceRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class ListTagsForResourceOperationSerializer : HttpSerializer.NonStreaming<ListTagsForResourceRequest> {
    override fun serialize(context: ExecutionContext, input: ListTagsForResourceRequest) = HttpRequestBuilder().apply {
        method = HttpMethod.GET
        url {
            val arn = requireNotNull(input.arn) { "arn is bound to the URI and must not be null" }
            path.encodedSegments {
				add(PercentEncoding.Path.encode("tags"))
				add(PercentEncoding.SmithyLabel.encode(arn))
			}
        }
    }
}
