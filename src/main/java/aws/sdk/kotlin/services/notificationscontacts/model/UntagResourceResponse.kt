/*
 * A response model with no fields. Its Builder keeps the same correctErrors-then-build order used
 * for the other responses.
 */
package aws.sdk.kotlin.services.notificationscontacts.model

public class UntagResourceResponse private constructor(builder: Builder) {

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor() 

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.notificationscontacts.model.UntagResourceResponse = aws.sdk.kotlin.services.notificationscontacts.model.UntagResourceResponse(this)

        internal fun correctErrors(): Builder = this
    }

}
