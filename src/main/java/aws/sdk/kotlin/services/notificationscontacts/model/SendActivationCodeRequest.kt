/*
 * A request model for sending an activation code, naming the EmailContact only by its ARN. It is
 * created through the companion invoke block.
 */
package aws.sdk.kotlin.services.notificationscontacts.model

public class SendActivationCodeRequest private constructor(builder: Builder) {
    /**
     * The ARN of the EmailContact to send the activation code to.
     */
    public val arn: kotlin.String? = builder.arn
    public companion object {
        /**
         * Each call runs the block on a fresh Builder, so two requests never share builder state.
         * An ARN the block leaves unset stays null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.notificationscontacts.model.SendActivationCodeRequest {
            val builder = Builder()
            builder.apply(block)
            return builder.build()
        }
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The ARN of the EmailContact to send the activation code to.
         */
        public var arn: kotlin.String? = null

        @PublishedApi
        internal constructor() 

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.notificationscontacts.model.SendActivationCodeRequest = aws.sdk.kotlin.services.notificationscontacts.model.SendActivationCodeRequest(this)
    }

}
