/*
 * A client-side error model for a request that would exceed a quota. It carries the message and
 * four optional strings naming the quota, service and resource. ErrorsTest fills all of them from
 * a JSON body through ServiceQuotaExceededExceptionDeserializer.
 */
package aws.sdk.kotlin.services.notificationscontacts.model

/**
 * The request would exceed a service quota.
 */
public class ServiceQuotaExceededException private constructor(builder: Builder) :
    NotificationsContactsException(builder.message) {
    public val quotaCode: kotlin.String? = builder.quotaCode

    public val resourceId: kotlin.String? = builder.resourceId

    public val resourceType: kotlin.String? = builder.resourceType

    public val serviceCode: kotlin.String? = builder.serviceCode

    /**
     * Tagged ErrorType.Client during construction, after the four vals above have been set from
     * the builder.
     */
    init {
        sdkErrorMetadata.attributes.set(aws.smithy.kotlin.runtime.ServiceErrorMetadata.ErrorType, aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client)
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        public var quotaCode: kotlin.String? = null

        public var resourceId: kotlin.String? = null

        public var resourceType: kotlin.String? = null

        public var serviceCode: kotlin.String? = null

        @PublishedApi
        internal constructor() 

        /**
         * build passes the builder to the private constructor. The message goes to the base class,
         * and quotaCode, resourceId, resourceType and serviceCode go to the vals.
         */
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.notificationscontacts.model.ServiceQuotaExceededException = aws.sdk.kotlin.services.notificationscontacts.model.ServiceQuotaExceededException(this)

        /**
         * Nothing is defaulted: a field that the response leaves out stays null.
         */
        internal fun correctErrors(): Builder = this
    }

}
