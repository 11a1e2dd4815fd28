/*
 * Checks the request models' value behavior: copy with and without a block, equals and hashCode,
 * and the redaction of sensitive fields in toString.
 */
package aws.sdk.kotlin.services.notificationscontacts.model

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Test

class RequestModelsTest {
    @Test
    fun `requests build, copy and compare by value, and print without their sensitive fields`() {
        val activate = ActivateEmailContactRequest { arn = "arn:1"; code = "123456" }
        // The copy block changes only code, so arn carries over while the two requests compare
        // unequal.
        val other = activate.copy { code = "654321" }
        assertEquals("arn:1", other.arn)
        assertNotEquals(activate, other)
        assertEquals(activate, activate.copy())
        // Equal copies must also hash equally, or they would misbehave as map keys.
        assertEquals(activate.hashCode(), activate.copy().hashCode())
        // The exact string fixes the format: the class name, then fields separated by commas with
        // no spaces, with a redaction marker in place of code.
        assertEquals("ActivateEmailContactRequest(arn=arn:1,code=*** Sensitive Data Redacted ***)", activate.toString())

        val create = CreateEmailContactRequest { emailAddress = "ana@example.com"; name = "Ana"; tags = mapOf("team" to "ops") }
        assertEquals(create, create.copy())
        // A change to a single non-sensitive field is enough to break equality.
        assertNotEquals(create, create.copy { name = "Bo" })
        assertEquals(
            "CreateEmailContactRequest(emailAddress=*** Sensitive Data Redacted ***,name=Ana,tags={team=ops})",
            create.toString(),
        )
    }
}
