/*
 * A request model that adds tags to a resource named by its ARN, created through the companion
 * invoke block.
 */
package aws.sdk.kotlin.services.notificationscontacts.model

public class TagResourceRequest private constructor(builder: Builder) {
    /**
     * The ARN of the resource.
     */
    public val arn: kotlin.String? = builder.arn
    /**
     * The tags to add to the resource.
     */
    public val tags: Map<String, String>? = builder.tags
    public companion object {
        /**
         * Runs the caller's block on a new Builder and builds. Since tags is a Map, each tag key
         * appears at most once, and fields left unset stay null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.notificationscontacts.model.TagResourceRequest {
            val builder = Builder()
            builder.apply(block)
            return builder.build()
        }
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The ARN of the resource.
         */
        public var arn: kotlin.String? = null
        /**
         * The tags to add to the resource.
         */
        public var tags: Map<String, String>? = null

        @PublishedApi
        internal constructor() 

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.notificationscontacts.model.TagResourceRequest = aws.sdk.kotlin.services.notificationscontacts.model.TagResourceRequest(this)
    }

}
