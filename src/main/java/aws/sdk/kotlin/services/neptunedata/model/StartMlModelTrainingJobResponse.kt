package aws.sdk.kotlin.services.neptunedata.model

public class StartMlModelTrainingJobResponse private constructor(builder: Builder) {
    /**
     * The ARN (Amazon Resource Name) associated with the model training job.
     */
    public val arn: kotlin.String? = builder.arn

    /**
     * The time in milliseconds when the model training job was created.
     */
    public val creationTimeInMillis: kotlin.Long? = builder.creationTimeInMillis

    /**
     * The unique identifier of the model training job.
     */
    public val id: kotlin.String? = builder.id

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.neptunedata.model.StartMlModelTrainingJobResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("StartMlModelTrainingJobResponse(")
        append("arn=$arn,")
        append("creationTimeInMillis=$creationTimeInMillis,")
        append("id=$id")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null field hashes to 0 through Kotlin's nullable hashCode, so a response with every
        // field null hashes to 0.
        var result = arn.hashCode()
        result = 31 * result + (creationTimeInMillis.hashCode())
        result = 31 * result + (id.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Only an instance of exactly this class gets past this check, which keeps the cast below
        // from failing.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.neptunedata.model.StartMlModelTrainingJobResponse

        if (arn != other.arn) return false
        if (creationTimeInMillis != other.creationTimeInMillis) return false
        if (id != other.id) return false

        return true
    }

    /**
     * Copies this object's values into a new builder first, so fields the block leaves alone keep
     * their current values.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.neptunedata.model.StartMlModelTrainingJobResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The ARN (Amazon Resource Name) associated with the model training job.
         */
        public var arn: kotlin.String? = null

        /**
         * The time in milliseconds when the model training job was created.
         */
        public var creationTimeInMillis: kotlin.Long? = null

        /**
         * The unique identifier of the model training job.
         */
        public var id: kotlin.String? = null

        // PublishedApi lets the public inline invoke and copy reach this internal function.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.neptunedata.model.StartMlModelTrainingJobResponse = StartMlModelTrainingJobResponse(this)

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.neptunedata.model.StartMlModelTrainingJobResponse) : this() {
            this.arn = x.arn
            this.creationTimeInMillis = x.creationTimeInMillis
            this.id = x.id
        }

        // All fields are optional, so no correction applies and the same builder comes back.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
