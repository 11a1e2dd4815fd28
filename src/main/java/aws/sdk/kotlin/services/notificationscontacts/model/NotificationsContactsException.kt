/*
 * Both constructors pass straight to ServiceException. throwListEmailContactsError uses the
 * two-argument form to keep a body parse failure as the cause, and the modeled errors subclass
 * this type.
 */
package aws.sdk.kotlin.services.notificationscontacts.model

/**
 * Base class of the exceptions that the service's errors become. An error code with no modeled
 * exception is thrown as this class itself, with the server's message.
 */
public open class NotificationsContactsException : aws.smithy.kotlin.runtime.ServiceException {
    public constructor(message: kotlin.String?) : super(message)

    public constructor(message: kotlin.String?, cause: kotlin.Throwable?) : super(message, cause)
}
