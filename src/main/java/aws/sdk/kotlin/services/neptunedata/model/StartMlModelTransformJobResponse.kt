package aws.sdk.kotlin.services.neptunedata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable result type. The constructor is private, so instances come only from Builder, via
 * invoke, copy or build.
 */
public class StartMlModelTransformJobResponse private constructor(builder: Builder) {
    /**
     * ARN for the model transform job.
     */
    public val arn: kotlin.String? = builder.arn

    /**
     * Time at which the model transform task was created, in milliseconds since the epoch.
     */
    public val creationTimeInMillis: kotlin.Long? = builder.creationTimeInMillis

    /**
     * Unique identifier of the model transform job.
     */
    public val id: kotlin.String? = builder.id

    public companion object {
        
        /**
         * Lets callers write StartMlModelTransformJobResponse { arn = "..." }. Any field the block
         * leaves unset stays null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.neptunedata.model.StartMlModelTransformJobResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("StartMlModelTransformJobResponse(")
        append("arn=$arn,")
        append("creationTimeInMillis=$creationTimeInMillis,")
        append("id=$id")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Null fields count as 0, so an instance with every field null hashes to 0. The fields are
        // combined in the same order equals compares them.
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (creationTimeInMillis?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so only two instances of this class can be equal.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.neptunedata.model.StartMlModelTransformJobResponse

        if (arn != other.arn) return false
        if (creationTimeInMillis != other.creationTimeInMillis) return false
        if (id != other.id) return false

        return true
    }

    /**
     * Starts from this instance's values, so the block overrides only what it sets. The default
     * empty block gives an equal but separate instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.neptunedata.model.StartMlModelTransformJobResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * ARN for the model transform job.
         */
        public var arn: kotlin.String? = null

        /**
         * Time at which the model transform task was created, in milliseconds since the epoch.
         */
        public var creationTimeInMillis: kotlin.Long? = null

        /**
         * Unique identifier of the model transform job.
         */
        public var id: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.neptunedata.model.StartMlModelTransformJobResponse) : this() {
            this.arn = x.arn
            this.creationTimeInMillis = x.creationTimeInMillis
            this.id = x.id
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.neptunedata.model.StartMlModelTransformJobResponse = StartMlModelTransformJobResponse(this)

        // Returns the builder unchanged, because no field has a default to fill in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
