/*
 * An immutable EmailContact model whose three optional strings are copied from a Builder when it
 * is built. deserializeEmailContactDocument fills the Builder from one JSON object and then calls
 * correctErrors and build.
 */
package aws.sdk.kotlin.services.notificationscontacts.model

/**
 * A contact that receives notifications at an email address.
 */
public class EmailContact private constructor(builder: Builder) {
    /**
     * The ARN of the EmailContact.
     */
    public val arn: kotlin.String? = builder.arn
    /**
     * The email address that the EmailContact sends to.
     */
    public val emailAddress: kotlin.String? = builder.emailAddress
    /**
     * The name of the EmailContact.
     */
    public val name: kotlin.String? = builder.name

    /**
     * The Builder's constructor is internal, so code outside the module gets an EmailContact only
     * from deserialization, not by building one.
     */
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The ARN of the EmailContact.
         */
        public var arn: kotlin.String? = null
        /**
         * The email address that the EmailContact sends to.
         */
        public var emailAddress: kotlin.String? = null
        /**
         * The name of the EmailContact.
         */
        public var name: kotlin.String? = null

        @PublishedApi
        internal constructor() 

        /**
         * build hands this builder to the private constructor, which reads each field once;
         * changes made to the builder afterwards do not reach the built contact.
         */
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.notificationscontacts.model.EmailContact = aws.sdk.kotlin.services.notificationscontacts.model.EmailContact(this)

        /**
         * Changes nothing, so any of the three fields may stay null.
         */
        internal fun correctErrors(): Builder = this
    }

}
