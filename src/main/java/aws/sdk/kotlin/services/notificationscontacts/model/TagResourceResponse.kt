/*
 * A response model with no fields, built through a Builder whose correctErrors returns the same
 * builder unchanged.
 */
package aws.sdk.kotlin.services.notificationscontacts.model

public class TagResourceResponse private constructor(builder: Builder) {

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor() 

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.notificationscontacts.model.TagResourceResponse = aws.sdk.kotlin.services.notificationscontacts.model.TagResourceResponse(this)

        internal fun correctErrors(): Builder = this
    }

}
