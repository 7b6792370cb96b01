package aws.sdk.kotlin.services.neptunedata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Every field is optional and build() checks none of them, including the iteratorType, commitNum
 * and opNum pairing described below. Unset fields stay null.
 */
public class GetPropertygraphStreamRequest private constructor(builder: Builder) {
    /**
     * The commit number of the starting record to read from the change-log stream. This parameter is required when `iteratorType` is `AT_SEQUENCE_NUMBER` or `AFTER_SEQUENCE_NUMBER`, and ignored when `iteratorType` is `TRIM_HORIZON` or `LATEST`.
     */
    public val commitNum: kotlin.Long? = builder.commitNum

    /**
     * If set to `TRUE`, Neptune compresses the response using gzip encoding.
     */
    public val encoding: Encoding? = builder.encoding

    /**
     * Can be one of:
     *  - `AT_SEQUENCE_NUMBER`
     *  - `AFTER_SEQUENCE_NUMBER`
     *  - `TRIM_HORIZON` (the most ancient commitNum in the change-log stream)
     *  - `LATEST` (the latest commitNum in the change-log stream)
     */
    public val iteratorType: IteratorType? = builder.iteratorType

    /**
     * Specifies the maximum number of records to return. There is also a size limit of 10 MB on the response that can't be modified and that takes precedence over the number of records specified by the `limit` parameter. The response does include a threshold-breaching record if the 10 MB limit was reached.
     */
    public val limit: kotlin.Long? = builder.limit

    /**
     * The operation sequence number within the commit to begin reading from when `iteratorType` is `AT_SEQUENCE_NUMBER` or `AFTER_SEQUENCE_NUMBER`.
     */
    public val opNum: kotlin.Long? = builder.opNum

    public companion object {
        /**
         * Fields left unset by the block stay null rather than taking any default.
         */
        public operator fun invoke(block: Builder.() -> Unit): GetPropertygraphStreamRequest = Builder().apply(block).build()
    }

    /**
     * Null fields are printed as "null", so every field always appears in the output.
     */
    override fun toString(): String = buildString {
        append("GetPropertygraphStreamRequest(")
        append("commitNum=$commitNum,")
        append("encoding=$encoding,")
        append("iteratorType=$iteratorType,")
        append("limit=$limit,")
        append("opNum=$opNum")
        append(")")
    }

    /**
     * Folds all five fields in the same order equals compares them, with 0 for null. For example,
     * with only commitNum = 5 set, the result is 5 multiplied by 31 four times, which is 4617605.
     */
    override fun hashCode(): Int {
        var result = commitNum?.hashCode() ?: 0
        result = 31 * result + (encoding?.hashCode() ?: 0)
        result = 31 * result + (iteratorType?.hashCode() ?: 0)
        result = 31 * result + (limit?.hashCode() ?: 0)
        result = 31 * result + (opNum?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetPropertygraphStreamRequest

        // A null commitNum and a commitNum of 0 are different values, so requests differing only
        // in that way are not equal.
        if (commitNum != other.commitNum) return false
        if (encoding != other.encoding) return false
        if (iteratorType != other.iteratorType) return false
        if (limit != other.limit) return false
        if (opNum != other.opNum) return false

        return true
    }

    /**
     * Builder(this) copies all five fields, so the block changes only what it sets and the
     * original request is left untouched.
     */
    public fun copy(block: Builder.() -> Unit = {}): GetPropertygraphStreamRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The commit number of the starting record to read from the change-log stream. This parameter is required when `iteratorType` is `AT_SEQUENCE_NUMBER` or `AFTER_SEQUENCE_NUMBER`, and ignored when `iteratorType` is `TRIM_HORIZON` or `LATEST`.
         */
        public var commitNum: kotlin.Long? = null

        /**
         * If set to `TRUE`, Neptune compresses the response using gzip encoding.
         */
        public var encoding: Encoding? = null

        /**
         * Can be one of:
         *  - `AT_SEQUENCE_NUMBER`
         *  - `AFTER_SEQUENCE_NUMBER`
         *  - `TRIM_HORIZON` (the most ancient commitNum in the change-log stream)
         *  - `LATEST` (the latest commitNum in the change-log stream)
         */
        public var iteratorType: IteratorType? = null

        /**
         * Specifies the maximum number of records to return. There is also a size limit of 10 MB on the response that can't be modified and that takes precedence over the number of records specified by the `limit` parameter. The response does include a threshold-breaching record if the 10 MB limit was reached.
         */
        public var limit: kotlin.Long? = null

        /**
         * The operation sequence number within the commit to begin reading from when `iteratorType` is `AT_SEQUENCE_NUMBER` or `AFTER_SEQUENCE_NUMBER`.
         */
        public var opNum: kotlin.Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetPropertygraphStreamRequest) : this() {
            this.commitNum = x.commitNum
            this.encoding = x.encoding
            this.iteratorType = x.iteratorType
            this.limit = x.limit
            this.opNum = x.opNum
        }

        @PublishedApi
        internal fun build(): GetPropertygraphStreamRequest = GetPropertygraphStreamRequest(this)

        // Returns the builder unchanged because no field here is required.
        internal fun correctErrors(): Builder = this
    }
}
