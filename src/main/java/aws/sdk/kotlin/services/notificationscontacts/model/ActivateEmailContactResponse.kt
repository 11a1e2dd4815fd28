/*
 * Represents a result with no fields; the companion invoke still runs the block against an empty
 * Builder and builds from it.
 */
package aws.sdk.kotlin.services.notificationscontacts.model

public class ActivateEmailContactResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.notificationscontacts.model.ActivateEmailContactResponse {
            val builder = Builder()
            builder.apply(block)
            return builder.build()
        }
    }
    override fun toString(): kotlin.String = buildString {
        append("ActivateEmailContactResponse(")
        append(")")
    }

    /**
     * With no fields, every instance hashes to its class's hash, matching equals, which treats any
     * two instances of this class as equal.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor() 

        /**
         * Nothing is taken from the given instance because the type has no state.
         */
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.notificationscontacts.model.ActivateEmailContactResponse) : this() {
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.notificationscontacts.model.ActivateEmailContactResponse = aws.sdk.kotlin.services.notificationscontacts.model.ActivateEmailContactResponse(this)

        /**
         * Returns the builder unchanged since there are no fields to default.
         */
        internal fun correctErrors(): Builder = this
    }

}
