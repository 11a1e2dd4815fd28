/*
 * Holds the input for activating an email contact: the contact's ARN and its activation code, both
 * nullable at this level. Values are set on a mutable Builder and frozen into read-only properties
 * when build runs, either from the companion invoke or from copy, which starts from an existing
 * request. equals and hashCode cover both fields, while toString hides the code.
 */
package aws.sdk.kotlin.services.notificationscontacts.model

public class ActivateEmailContactRequest private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) of the EmailContact that contains the Id to activate.
     */
    public val arn: String? = builder.arn
    /**
     * The activation code for the EmailContact.
     */
    public val code: String? = builder.code
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.notificationscontacts.model.ActivateEmailContactRequest {
            val builder = Builder()
            builder.apply(block)
            return builder.build()
        }
    }
    override fun toString(): kotlin.String = buildString {
        append("ActivateEmailContactRequest(")
        append("arn=${ arn },")
        // The code is never printed, so logging a request does not reveal the activation code.
        append("code=*** Sensitive Data Redacted ***")
        append(")")
    }

    override fun hashCode(): Int {
        // Both fields may be null, and a null hashes to 0; with arn and code both null the result
        // is 31 * 0 + 0 = 0.
        var result = arn.hashCode()
        result = 31 * result + (code.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.notificationscontacts.model.ActivateEmailContactRequest

        if (arn != other.arn) return false
        if (code != other.code) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.notificationscontacts.model.ActivateEmailContactRequest {
        val builder = Builder(this)
        builder.apply(block)
        return builder.build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The Amazon Resource Name (ARN) of the EmailContact that contains the Id to activate.
         */
        public var arn: kotlin.String? = null
        /**
         * The activation code for the EmailContact.
         */
        public var code: kotlin.String? = null

        @PublishedApi
        internal constructor() 

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.notificationscontacts.model.ActivateEmailContactRequest) : this() {
            this.arn = x.arn
            this.code = x.code
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.notificationscontacts.model.ActivateEmailContactRequest = aws.sdk.kotlin.services.notificationscontacts.model.ActivateEmailContactRequest(this)

        /**
         * Nothing needs defaulting here, so the builder is returned unchanged.
         */
        internal fun correctErrors(): Builder = this
    }

}
