/*
 * Reads one EmailContact object at the deserializer's current position.
 * deserializeListEmailContactsOperationBody calls it once for each non-null list element.
 */
package aws.sdk.kotlin.services.notificationscontacts.serde

import aws.sdk.kotlin.services.notificationscontacts.model.EmailContact
import aws.smithy.kotlin.runtime.serde.Deserializer

/**
 * Reads the EmailContact object that the deserializer stands on, such as one element of a list.
 */
internal fun deserializeEmailContactDocument(deserializer: Deserializer): EmailContact {
    // Keys other than arn, emailAddress and name are skipped, so each call consumes exactly one
    // whole object.
    val fields = deserializeStringFields(deserializer, "arn", "emailAddress", "name")
    val builder = EmailContact.Builder()
    builder.arn = fields["arn"]
    builder.emailAddress = fields["emailAddress"]
    builder.name = fields["name"]
    return builder.apply { correctErrors() }.build()
}
