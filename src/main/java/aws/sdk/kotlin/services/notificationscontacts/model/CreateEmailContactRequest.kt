/*
 * Holds the input for creating an email contact: the address, a name and optional tags as string
 * pairs. A Builder accumulates the values and build moves them into read-only properties; invoke
 * starts from an empty builder and copy from an existing request. equals and hashCode cover all
 * three fields, and the string form keeps the address out of logs.
 */
package aws.sdk.kotlin.services.notificationscontacts.model

public class CreateEmailContactRequest private constructor(builder: Builder) {
    /**
     * The email address for the new EmailContact.
     */
    public val emailAddress: String? = builder.emailAddress
    /**
     * The name for the new EmailContact.
     */
    public val name: String? = builder.name
    /**
     * The tags to apply to the new EmailContact.
     */
    public val tags: Map<String,String>? = builder.tags
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.notificationscontacts.model.CreateEmailContactRequest {
            val builder = Builder()
            builder.apply(block)
            return builder.build()
        }
    }
    override fun toString(): kotlin.String = buildString {
        append("CreateEmailContactRequest(")
        // The email address is redacted, while name and tags are printed as given.
        append("emailAddress=*** Sensitive Data Redacted ***,")
        append("name=${ name },")
        append("tags=${ tags }")
        append(")")
    }

    override fun hashCode(): Int {
        // Nulls hash to 0, so a request with only name set gives 31 * (31 * 0 + name.hashCode()) +
        // 0, which reduces to 31 * name.hashCode().
        var result = emailAddress.hashCode()
        result = 31 * result + (name.hashCode())
        result = 31 * result + (tags.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.notificationscontacts.model.CreateEmailContactRequest

        if (emailAddress != other.emailAddress) return false
        if (name != other.name) return false
        // Map equality compares entries rather than insertion order, so two requests with the same
        // tags added in different order are equal.
        if (tags != other.tags) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.notificationscontacts.model.CreateEmailContactRequest {
        val builder = Builder(this)
        builder.apply(block)
        return builder.build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The email address for the new EmailContact.
         */
        public var emailAddress: kotlin.String? = null
        /**
         * The name for the new EmailContact.
         */
        public var name: kotlin.String? = null
        /**
         * The tags to apply to the new EmailContact.
         */
        public var tags: Map<String,String>? = null

        @PublishedApi
        internal constructor() 

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.notificationscontacts.model.CreateEmailContactRequest) : this() {
            // The tags map reference is carried over as is, so copy starts from the same map
            // unless the block assigns a new one.
            this.emailAddress = x.emailAddress
            this.name = x.name
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.notificationscontacts.model.CreateEmailContactRequest = aws.sdk.kotlin.services.notificationscontacts.model.CreateEmailContactRequest(this)

        /**
         * No field has a required default, so the builder is returned unchanged.
         */
        internal fun correctErrors(): Builder = this
    }

}
