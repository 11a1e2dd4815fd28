/*
 * A response model with no fields. Its Builder still offers correctErrors and build, the same
 * steps ListEmailContactsOperationDeserializer runs on its response builder.
 */
package aws.sdk.kotlin.services.notificationscontacts.model

public class SendActivationCodeResponse private constructor(builder: Builder) {

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor() 

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.notificationscontacts.model.SendActivationCodeResponse = aws.sdk.kotlin.services.notificationscontacts.model.SendActivationCodeResponse(this)

        internal fun correctErrors(): Builder = this
    }

}
