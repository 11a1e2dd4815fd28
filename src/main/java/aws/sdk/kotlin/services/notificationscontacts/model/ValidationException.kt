/*
 * A client-side error for input that breaks the service's constraints.
 * ValidationExceptionDeserializer fills the message from the JSON body, then correctErrors and
 * build run.
 */
package aws.sdk.kotlin.services.notificationscontacts.model

/**
 * The request's input did not satisfy the service's constraints.
 */
public class ValidationException private constructor(builder: Builder) :
    NotificationsContactsException(builder.message) {
    /**
     * Tags sdkErrorMetadata as ErrorType.Client at construction.
     */
    init {
        sdkErrorMetadata.attributes.set(aws.smithy.kotlin.runtime.ServiceErrorMetadata.ErrorType, aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client)
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor() 

        /**
         * Called after correctErrors on the deserializer path, so a null payload still produces an
         * empty message, never a null one, in the base class.
         */
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.notificationscontacts.model.ValidationException = aws.sdk.kotlin.services.notificationscontacts.model.ValidationException(this)

        /**
         * A missing message becomes an empty string, and a message already set is left as it is.
         */
        internal fun correctErrors(): Builder {
            if (message == null) message = ""
            return this
        }
    }

}
