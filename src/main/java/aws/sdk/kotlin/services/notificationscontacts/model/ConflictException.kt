/*
 * Defines the client-side error raised when another request is already acting on the same
 * resource, carrying a message plus the identifier and type of that resource. The init block
 * rejects a builder missing either resource field and tags the error metadata as a client error.
 * The Builder collects the fields, invoke builds fresh and copy rebuilds from an existing
 * instance; correctErrors fills absent fields with empty strings so that build does not throw.
 */
package aws.sdk.kotlin.services.notificationscontacts.model

/**
 * Another request is being processed for this resource.
 */
public class ConflictException private constructor(builder: Builder) :
    NotificationsContactsException(builder.message) {
    /**
     * Non-null on every built instance: assigned only in init, after requireNotNull has checked
     * the builder value.
     */
    public val resourceId: kotlin.String

    public val resourceType: kotlin.String

    init {
        // requireNotNull throws IllegalArgumentException with the given message when the builder
        // value is null, so a builder with resourceId unset fails here and no exception object is
        // produced.
        this.resourceId = requireNotNull(builder.resourceId) { "A non-null value must be provided for resourceId" }
        this.resourceType = requireNotNull(builder.resourceType) { "A non-null value must be provided for resourceType" }
        sdkErrorMetadata.attributes.set(aws.smithy.kotlin.runtime.ServiceErrorMetadata.ErrorType, aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client)
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.notificationscontacts.model.ConflictException {
            val builder = Builder()
            builder.apply(block)
            return builder.build()
        }
    }
    override fun toString(): kotlin.String = buildString {
        append("ConflictException(")
        append("message=${ message },")
        append("resourceId=${ resourceId },")
        append("resourceType=${ resourceType }")
        append(")")
    }

    /**
     * Hash with multiplier 31 over message, resourceId and resourceType in that order; a null
     * message contributes 0.
     */
    override fun hashCode(): Int {
        var result = message.hashCode()
        result = 31 * result + (resourceId.hashCode())
        result = 31 * result + (resourceType.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.notificationscontacts.model.ConflictException

        if (message != other.message) return false
        if (resourceId != other.resourceId) return false
        if (resourceType != other.resourceType) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.notificationscontacts.model.ConflictException {
        val builder = Builder(this)
        builder.apply(block)
        return builder.build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        public var resourceId: kotlin.String? = null

        public var resourceType: kotlin.String? = null

        @PublishedApi
        internal constructor() 

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.notificationscontacts.model.ConflictException) : this() {
            this.message = x.message
            this.resourceId = x.resourceId
            this.resourceType = x.resourceType
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.notificationscontacts.model.ConflictException = aws.sdk.kotlin.services.notificationscontacts.model.ConflictException(this)

        internal fun correctErrors(): Builder {
            if (message == null) message = ""
            // An empty string passes the requireNotNull checks in init, whereas null would make
            // build throw.
            if (resourceId == null) resourceId = ""
            if (resourceType == null) resourceType = ""
            return this
        }
    }

}
