/*
 * Checks the serializers and deserializers of five operations against fixed data. Each test builds
 * a request with the model DSL, serializes it and compares the method, the encoded URL, the
 * headers and the body. It then hands the matching deserializer a status, headers and a JSON
 * payload, and expects either the output model or a typed exception. The error type comes from the
 * X-Amzn-Errortype header when one is sent, else from the body's code or __type. The exception's
 * fields are read from the JSON.
 */
package aws.sdk.kotlin.services.notificationscontacts.serde

import aws.sdk.kotlin.services.notificationscontacts.model.ConflictException
import aws.sdk.kotlin.services.notificationscontacts.model.InternalServerException
import aws.sdk.kotlin.services.notificationscontacts.model.ListEmailContactsRequest
import aws.sdk.kotlin.services.notificationscontacts.model.ListTagsForResourceRequest
import aws.sdk.kotlin.services.notificationscontacts.model.ResourceNotFoundException
import aws.sdk.kotlin.services.notificationscontacts.model.SendActivationCodeRequest
import aws.sdk.kotlin.services.notificationscontacts.model.TagResourceRequest
import aws.sdk.kotlin.services.notificationscontacts.model.TagResourceResponse
import aws.sdk.kotlin.services.notificationscontacts.model.ThrottlingException
import aws.sdk.kotlin.services.notificationscontacts.model.UntagResourceResponse
import aws.sdk.kotlin.services.notificationscontacts.model.ValidationException
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class OperationsTest {
    private val arn = "arn:p:contacts::1:emailcontact/a b"
    /**
     * Every ':' becomes %3A, the '/' becomes %2F and the space becomes %20, so the ARN stays a
     * single path segment. Leaving the '/' as it is would split the ARN in two.
     */
    private val encodedArn = "arn%3Ap%3Acontacts%3A%3A1%3Aemailcontact%2Fa%20b"

    @Test
    fun `ListEmailContacts sends its query, reads a page and throws typed errors`() {
        val serializer = ListEmailContactsOperationSerializer()
        val request = serializer.serialize(context, ListEmailContactsRequest { maxResults = 25; nextToken = "a/b=" })
        assertEquals(HttpMethod.GET, request.method)
        // The parameters keep the order maxResults, then nextToken. "a/b=" becomes a%2Fb%3D
        // because only unreserved characters stay.
        assertEquals("/emailcontacts?maxResults=25&nextToken=a%2Fb%3D", request.url.toString())
        // With neither field set no parameter is added, so the URL ends at the path with no '?'.
        assertEquals("/emailcontacts", serializer.serialize(context, ListEmailContactsRequest {}).url.toString())

        val deserializer = ListEmailContactsOperationDeserializer()
        // The body holds things that must be skipped. The unknown keys extra and unknown are
        // passed over whole, with their nested arrays and objects. The null list element is
        // dropped, as single() below proves.
        val body = """{"emailContacts":[{"arn":"arn:1","name":"Ana","emailAddress":"ana@example.com","status":"active",
            "extra":{"a":[1,2]}},null],"unknown":[{"x":1}],"nextToken":"t2"}"""
        val page = deserializer.deserialize(context, call(200), body.encodeToByteArray())
        assertEquals("t2", page.nextToken)
        val contact = page.emailContacts!!.single()
        assertEquals(listOf("arn:1", "Ana", "ana@example.com"), listOf(contact.arn, contact.name, contact.emailAddress))

        val throttled = assertThrows<ThrottlingException> {
            // The retry-after value "7" is expected as the Int 7 in retryAfterSeconds, while
            // quotaCode and serviceCode come from the body.
            deserializer.deserialize(context, call(429, "X-Amzn-Errortype" to "ThrottlingException", "retry-after" to "7"),
                """{"message":"slow down","quotaCode":"q1","serviceCode":"s1"}""".encodeToByteArray())
        }
        assertEquals(listOf("slow down", "q1", "s1", 7), listOf(throttled.message, throttled.quotaCode, throttled.serviceCode, throttled.retryAfterSeconds))
        // With no payload and no retry-after header, the type still comes from the header and
        // retryAfterSeconds is null.
        assertEquals(null, assertThrows<ThrottlingException> { deserializer.deserialize(context, call(429, "X-Amzn-Errortype" to "ThrottlingException"), null) }.retryAfterSeconds)
    }

    @Test
    fun `ListTagsForResource keeps the ARN one segment, reads the tags and throws ResourceNotFound`() {
        val request = ListTagsForResourceOperationSerializer().serialize(context, ListTagsForResourceRequest { arn = this@OperationsTest.arn })
        assertEquals(HttpMethod.GET, request.method)
        assertEquals("/tags/$encodedArn", request.url.toString())

        val deserializer = ListTagsForResourceOperationDeserializer()
        // The tags nested inside other must not leak into the result, and the null value of gone
        // is dropped, which leaves two entries.
        val body = """{"other":{"tags":{"x":"y"}},"tags":{"team":"ops","gone":null,"stage":"prod"}}"""
        assertEquals(mapOf("team" to "ops", "stage" to "prod"), deserializer.deserialize(context, call(200), body.encodeToByteArray()).tags)

        val missing = assertThrows<ResourceNotFoundException> {
            // No header is sent, so the type comes from __type with everything up to '#' cut off.
            // The absent resourceType is expected as null.
            deserializer.deserialize(context, call(404),
                """{"__type":"ns#ResourceNotFoundException","message":"no such contact","resourceId":"c1"}""".encodeToByteArray())
        }
        assertEquals(listOf("no such contact", "c1", null), listOf(missing.message, missing.resourceId, missing.resourceType))
    }

    @Test
    fun `TagResource posts the tags as JSON and throws typed errors`() {
        val request = TagResourceOperationSerializer().serialize(context, TagResourceRequest { arn = this@OperationsTest.arn; tags = mapOf("team" to "ops") })
        assertEquals(HttpMethod.POST, request.method)
        assertEquals("/tags/$encodedArn", request.url.toString())
        // Only tags goes into the body, because the ARN travels in the path.
        assertEquals("""{"tags":{"team":"ops"}}""", request.body.text())
        assertEquals("application/json", request.headers["content-type"])

        val deserializer = TagResourceOperationDeserializer()
        // A success with a null payload still yields a response object.
        assertEquals(TagResourceResponse::class, deserializer.deserialize(context, call(200), null)::class)
        val invalid = assertThrows<ValidationException> {
            // Here the type comes from the body's code field, because no header is sent.
            deserializer.deserialize(context, call(400), """{"code":"ValidationException","message":"bad tag"}""".encodeToByteArray())
        }
        assertEquals("bad tag", invalid.message)
    }

    @Test
    fun `UntagResource answers an empty response and throws server errors as such`() {
        val deserializer = UntagResourceOperationDeserializer()
        assertEquals(UntagResourceResponse::class, deserializer.deserialize(context, call(204), null)::class)
        val failed = assertThrows<InternalServerException> {
            // The header text after ':' is dropped before the type is matched, and the exception
            // must be marked as a server-side error.
            deserializer.deserialize(context, call(500, "X-Amzn-Errortype" to "InternalServerException:http://internal.example/"),
                """{"message":"try again"}""".encodeToByteArray())
        }
        assertEquals("try again", failed.message)
        assertEquals(ServiceException.ErrorType.Server, failed.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType])
    }

    @Test
    fun `SendActivationCode posts to the contact's activation path and throws ConflictException`() {
        val request = SendActivationCodeOperationSerializer().serialize(context, SendActivationCodeRequest { arn = this@OperationsTest.arn })
        assertEquals(HttpMethod.POST, request.method)
        assertEquals("/2022-10-31/emailcontacts/$encodedArn/activate/send", request.url.toString())
        // The activation POST carries no body at all, not an empty JSON object.
        assertTrue(request.body is HttpBody.Empty)

        val deserializer = SendActivationCodeOperationDeserializer()
        // A 200 with no payload must return without throwing; its result is not checked.
        deserializer.deserialize(context, call(200), null)
        val conflict = assertThrows<ConflictException> {
            deserializer.deserialize(context, call(409, "X-Amzn-Errortype" to "ConflictException"),
                """{"message":"busy","resourceType":"EmailContact"}""".encodeToByteArray())
        }
        // resourceId is absent from the body and expected as an empty string. The missing
        // resourceType of ResourceNotFoundException above is null instead.
        assertEquals(listOf("busy", "", "EmailContact"), listOf(conflict.message, conflict.resourceId, conflict.resourceType))
    }

    @Test
    fun `a null ARN is refused before a request is built`() {
        // Each operation that puts the ARN in its path throws IllegalArgumentException for a null
        // ARN instead of building a URL.
        assertThrows<IllegalArgumentException> { ListTagsForResourceOperationSerializer().serialize(context, ListTagsForResourceRequest {}) }
        assertThrows<IllegalArgumentException> { TagResourceOperationSerializer().serialize(context, TagResourceRequest {}) }
        assertThrows<IllegalArgumentException> { SendActivationCodeOperationSerializer().serialize(context, SendActivationCodeRequest {}) }
    }
}
