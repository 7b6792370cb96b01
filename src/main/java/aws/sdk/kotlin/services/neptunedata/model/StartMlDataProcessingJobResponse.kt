package aws.sdk.kotlin.services.neptunedata.model

public class StartMlDataProcessingJobResponse private constructor(builder: Builder) {
    /**
     * The ARN (Amazon Resource Name) associated with the processing job.
     */
    public val arn: kotlin.String? = builder.arn

    /**
     * The time in milliseconds when the data processing job was created.
     */
    public val creationTimeInMillis: kotlin.Long? = builder.creationTimeInMillis

    /**
     * The unique identifier of the data processing job.
     */
    public val id: kotlin.String? = builder.id

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.neptunedata.model.StartMlDataProcessingJobResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("StartMlDataProcessingJobResponse(")
        append("arn=$arn,")
        append("creationTimeInMillis=$creationTimeInMillis,")
        append("id=$id")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Kotlin's hashCode on a nullable value gives 0 for null, so an absent field adds 0; with
        // all three fields null the result is 0.
        var result = arn.hashCode()
        result = 31 * result + (creationTimeInMillis.hashCode())
        result = 31 * result + (id.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the same runtime class, so the cast below cannot fail.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.neptunedata.model.StartMlDataProcessingJobResponse

        if (arn != other.arn) return false
        if (creationTimeInMillis != other.creationTimeInMillis) return false
        if (id != other.id) return false

        return true
    }

    /**
     * Starts from a builder holding this object's values, so the block overrides only the fields
     * it sets and the original stays unchanged.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.neptunedata.model.StartMlDataProcessingJobResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The ARN (Amazon Resource Name) associated with the processing job.
         */
        public var arn: kotlin.String? = null

        /**
         * The time in milliseconds when the data processing job was created.
         */
        public var creationTimeInMillis: kotlin.Long? = null

        /**
         * The unique identifier of the data processing job.
         */
        public var id: kotlin.String? = null

        // Marked PublishedApi because the public inline invoke and copy call it from the caller's
        // code.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.neptunedata.model.StartMlDataProcessingJobResponse = StartMlDataProcessingJobResponse(this)

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.neptunedata.model.StartMlDataProcessingJobResponse) : this() {
            this.arn = x.arn
            this.creationTimeInMillis = x.creationTimeInMillis
            this.id = x.id
        }

        // Every field is nullable with no required value, so there is nothing to correct and the
        // builder is returned as is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
