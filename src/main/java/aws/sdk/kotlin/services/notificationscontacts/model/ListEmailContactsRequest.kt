/*
 * The input of the ListEmailContacts call: a page size and a page token, both optional. It is
 * built only through the companion invoke block and then passed to
 * ListEmailContactsOperationSerializer.
 */
package aws.sdk.kotlin.services.notificationscontacts.model

public class ListEmailContactsRequest private constructor(builder: Builder) {
    /**
     * The most EmailContacts to return in one page.
     */
    public val maxResults: kotlin.Int? = builder.maxResults
    /**
     * The token of the page to return, from the previous response.
     */
    public val nextToken: kotlin.String? = builder.nextToken
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.notificationscontacts.model.ListEmailContactsRequest {
            val builder = Builder()
            builder.apply(block)
            return builder.build()
        }
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The most EmailContacts to return in one page.
         */
        public var maxResults: kotlin.Int? = null
        /**
         * The token of the page to return, from the previous response.
         */
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor() 

        /**
         * Request builders have no correctErrors step, so build copies the fields exactly as the
         * block left them.
         */
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.notificationscontacts.model.ListEmailContactsRequest = aws.sdk.kotlin.services.notificationscontacts.model.ListEmailContactsRequest(this)
    }

}
