/*
 * One page of ListEmailContacts results. ListEmailContactsOperationDeserializer fills the Builder
 * from a 2xx body, then calls correctErrors and build.
 */
package aws.sdk.kotlin.services.notificationscontacts.model

public class ListEmailContactsResponse private constructor(builder: Builder) {
    /**
     * The EmailContacts of this page.
     */
    public val emailContacts: List<aws.sdk.kotlin.services.notificationscontacts.model.EmailContact>? = builder.emailContacts
    /**
     * The token of the next page, when there is one.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The EmailContacts of this page.
         */
        public var emailContacts: List<aws.sdk.kotlin.services.notificationscontacts.model.EmailContact>? = null
        /**
         * The token of the next page, when there is one.
         */
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor() 

        /**
         * build copies the list reference and the token into the immutable response.
         */
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.notificationscontacts.model.ListEmailContactsResponse = aws.sdk.kotlin.services.notificationscontacts.model.ListEmailContactsResponse(this)

        /**
         * Adds no defaults, so a body without emailContacts gives a null list, not an empty one.
         */
        internal fun correctErrors(): Builder = this
    }

}
