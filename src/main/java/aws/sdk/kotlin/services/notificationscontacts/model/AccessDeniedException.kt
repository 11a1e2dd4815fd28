/*
 * Defines the client-side error raised when the caller lacks access, carrying only a message.
 * Instances come from a Builder, built fresh through the companion invoke or seeded from an
 * existing instance through copy. The init block tags each instance's error metadata as a client
 * error. Equality, hashing and the string form all depend on the message alone.
 */
package aws.sdk.kotlin.services.notificationscontacts.model

/**
 * You do not have sufficient access to perform this action.
 */
public class AccessDeniedException private constructor(builder: Builder) :
    NotificationsContactsException(builder.message) {

    init {
        // Records the error type as Client in the error metadata attributes during construction,
        // so every instance carries it whatever the builder held.
        sdkErrorMetadata.attributes.set(aws.smithy.kotlin.runtime.ServiceErrorMetadata.ErrorType, aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client)
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.notificationscontacts.model.AccessDeniedException {
            val builder = Builder()
            builder.apply(block)
            return builder.build()
        }
    }
    override fun toString(): kotlin.String = buildString {
        append("AccessDeniedException(")
        append("message=${ message }")
        append(")")
    }

    /**
     * A null message hashes to 0, which matches equals treating two null messages as equal.
     */
    override fun hashCode(): Int = message.hashCode()

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.notificationscontacts.model.AccessDeniedException

        if (message != other.message) return false

        return true
    }

    /**
     * Seeds a builder from this instance, applies the block, then builds a new exception, so
     * fields the block leaves alone keep their current values.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.notificationscontacts.model.AccessDeniedException {
        val builder = Builder(this)
        builder.apply(block)
        return builder.build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor() 

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.notificationscontacts.model.AccessDeniedException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.notificationscontacts.model.AccessDeniedException = aws.sdk.kotlin.services.notificationscontacts.model.AccessDeniedException(this)

        /**
         * Replaces a null message with an empty string and returns the same builder for chaining.
         */
        internal fun correctErrors(): Builder {
            if (message == null) message = ""
            return this
        }
    }

}
