/*
 * Drives throwListEmailContactsError through ListEmailContactsOperationDeserializer with status
 * 400 responses. It checks that the header's error code takes precedence over the body's, that
 * unknown codes and non-JSON bodies fall back to the base exception, and that
 * ServiceQuotaExceededExceptionDeserializer reads every field.
 */
package aws.sdk.kotlin.services.notificationscontacts.serde

import aws.sdk.kotlin.services.notificationscontacts.model.AccessDeniedException
import aws.sdk.kotlin.services.notificationscontacts.model.NotificationsContactsException
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ErrorsTest {
    private val deserializer = ListEmailContactsOperationDeserializer()

    /**
     * Status 400 fails isSuccess, so deserialize always takes the error path. assertThrows returns
     * the caught exception so the tests can inspect it.
     */
    private fun fail(body: String, vararg headers: Pair<String, String>) =
        assertThrows<NotificationsContactsException> { deserializer.deserialize(context, call(400, *headers), body.encodeToByteArray()) }

    @Test
    fun `the header's error code wins over the body's and picks the typed exception`() {
        // The body names ValidationException, but the header names AccessDeniedException wrapped
        // in a namespace prefix and a URL suffix.
        val denied = fail("""{"code":"ValidationException","message":"no access"}""", "X-Amzn-Errortype" to "ns#AccessDeniedException:http://x/")
        assertEquals(AccessDeniedException::class, denied::class)
        assertEquals("no access", denied.message)
        // Reads back the Client error type stored in sdkErrorMetadata.
        assertEquals(ServiceException.ErrorType.Client, denied.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType])
    }

    @Test
    fun `an unknown code and a body that is not JSON become the service's base exception`() {
        // There is no header, so the code comes from the body. TeapotException matches no branch
        // and falls to the base exception with the body's message.
        val unknown = fail("""{"code":"TeapotException","message":"I'm a teapot"}""")
        assertEquals(NotificationsContactsException::class, unknown::class)
        assertEquals("I'm a teapot", unknown.message)

        val garbled = fail("<html>bad gateway</html>")
        assertEquals(NotificationsContactsException::class, garbled::class)
        // The cause is the parse failure kept by the catch in throwListEmailContactsError.
        assertNotNull(garbled.cause)
    }

    @Test
    fun `ServiceQuotaExceededException reads every field of its body`() {
        // The extra key x, whose value is a number, is skipped by deserializeStringFields without
        // failing.
        val body = """{"message":"too many","quotaCode":"q","resourceId":"r","resourceType":"EmailContact","serviceCode":"s","x":1}"""
        // Called directly, so the error-code dispatch is bypassed.
        val ex = ServiceQuotaExceededExceptionDeserializer().deserialize(context, call(402), body.encodeToByteArray())
        assertEquals(listOf("too many", "q", "r", "EmailContact", "s"), listOf(ex.message, ex.quotaCode, ex.resourceId, ex.resourceType, ex.serviceCode))
    }
}
