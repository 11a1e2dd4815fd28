/*
 * Builds the HTTP request for sending an activation code: a POST whose path has five segments with
 * the contact ARN as the third, and no query, headers or body set here.
 */
package aws.sdk.kotlin.services.notificationscontacts.serde

import aws.sdk.kotlin.services.notificationscontacts.model.SendActivationCodeRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class SendActivationCodeOperationSerializer : HttpSerializer.NonStreaming<SendActivationCodeRequest> {
    override fun serialize(context: ExecutionContext, input: SendActivationCodeRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The ARN fills a path label, so a null value fails here with IllegalArgumentException
        // before any path is built.
        requireNotNull(input.arn) { "arn is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("2022-10-31"))
            add(PercentEncoding.Path.encode("emailcontacts"))
            // Label encoding, not path encoding, is used for the caller-supplied ARN so that its
            // characters are escaped as the content of a single segment.
            add(PercentEncoding.SmithyLabel.encode(input.arn))
            add(PercentEncoding.Path.encode("activate"))
            add(PercentEncoding.Path.encode("send"))
        }
        return builder
    }
}
