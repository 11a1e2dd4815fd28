/*
 * A response model holding a resource's tags as a nullable map, copied from the Builder at
 * construction.
 */
package aws.sdk.kotlin.services.notificationscontacts.model

public class ListTagsForResourceResponse private constructor(builder: Builder) {
    /**
     * The tags of the resource.
     */
    public val tags: Map<String, String>? = builder.tags

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The tags of the resource.
         */
        public var tags: Map<String, String>? = null

        @PublishedApi
        internal constructor() 

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.notificationscontacts.model.ListTagsForResourceResponse = aws.sdk.kotlin.services.notificationscontacts.model.ListTagsForResourceResponse(this)

        /**
         * Adds no default, so tags stays null when the builder never sets it.
         */
        internal fun correctErrors(): Builder = this
    }

}
