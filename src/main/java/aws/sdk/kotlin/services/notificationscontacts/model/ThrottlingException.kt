/*
 * A client-side error model for throttled requests. It holds the message, the quota and service
 * codes, and a retry delay in seconds, each copied from its Builder.
 */
package aws.sdk.kotlin.services.notificationscontacts.model

/**
 * The request was denied because too many were sent. The Retry-After header, when present, gives
 * the seconds to wait.
 */
public class ThrottlingException private constructor(builder: Builder) :
    NotificationsContactsException(builder.message) {
    public val quotaCode: kotlin.String? = builder.quotaCode

    /**
     * Whole seconds as an Int. It is null whenever the builder never received a value, so callers
     * must handle a missing delay.
     */
    public val retryAfterSeconds: kotlin.Int? = builder.retryAfterSeconds

    public val serviceCode: kotlin.String? = builder.serviceCode

    /**
     * Tagged ErrorType.Client like the quota and validation errors. Among these models, only
     * InternalServerException is tagged Server.
     */
    init {
        sdkErrorMetadata.attributes.set(aws.smithy.kotlin.runtime.ServiceErrorMetadata.ErrorType, aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client)
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        public var quotaCode: kotlin.String? = null

        public var retryAfterSeconds: kotlin.Int? = null

        public var serviceCode: kotlin.String? = null

        @PublishedApi
        internal constructor() 

        /**
         * build copies all four builder fields at once. The message reaches the base class
         * unchanged and may be null.
         */
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.notificationscontacts.model.ThrottlingException = aws.sdk.kotlin.services.notificationscontacts.model.ThrottlingException(this)

        /**
         * Nothing is defaulted: a field that the response leaves out stays null.
         */
        internal fun correctErrors(): Builder = this
    }

}
