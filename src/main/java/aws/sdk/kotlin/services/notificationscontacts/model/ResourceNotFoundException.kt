/*
 * A client-side error model for a missing resource. It holds the server's message plus the
 * resource's id and type, each copied from the Builder when it is built.
 */
package aws.sdk.kotlin.services.notificationscontacts.model

/**
 * The resource that the request names was not found.
 */
public class ResourceNotFoundException private constructor(builder: Builder) :
    NotificationsContactsException(builder.message) {
    public val resourceId: kotlin.String? = builder.resourceId

    public val resourceType: kotlin.String? = builder.resourceType

    /**
     * Runs after the property initializers and tags sdkErrorMetadata as ErrorType.Client. Callers
     * can read that tag back, as ErrorsTest does for another error type.
     */
    init {
        sdkErrorMetadata.attributes.set(aws.smithy.kotlin.runtime.ServiceErrorMetadata.ErrorType, aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client)
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        public var resourceId: kotlin.String? = null

        public var resourceType: kotlin.String? = null

        @PublishedApi
        internal constructor() 

        /**
         * build passes the builder to the private constructor. The message goes to the base class,
         * and resourceId and resourceType go to the vals above.
         */
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.notificationscontacts.model.ResourceNotFoundException = aws.sdk.kotlin.services.notificationscontacts.model.ResourceNotFoundException(this)

        /**
         * Nothing is defaulted: a field that the response leaves out stays null.
         */
        internal fun correctErrors(): Builder = this
    }

}
