package aws.sdk.kotlin.services.neptunedata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Starts a bulk load job that loads data from an Amazon S3 bucket into the database.
 */
public class StartLoaderJobRequest private constructor(builder: Builder) {
    /**
     * The load IDs of earlier queued load requests that this load depends on. It starts only after
     * they have completed successfully.
     */
    public val dependencies: List<kotlin.String>? = builder.dependencies

    /**
     * Whether the source holds edge data only.
     */
    public val edgeOnlyLoad: kotlin.Boolean? = builder.edgeOnlyLoad

    /**
     * Whether the whole load stops at the first error (`TRUE`) or continues past the data that
     * failed (`FALSE`).
     */
    public val failOnError: kotlin.Boolean? = builder.failOnError

    /**
     * The format of the data: `csv` (Gremlin CSV), `opencypher`, `ntriples`, `nquads`, `rdfxml` or
     * `turtle`.
     */
    public val format: Format? = builder.format

    /**
     * The ARN of an IAM role that the DB instance assumes to read the S3 bucket.
     */
    public val iamRoleArn: kotlin.String? = builder.iamRoleArn

    /**
     * The load job mode: `NEW` starts a new load, `RESUME` resumes an earlier load of the same
     * source, and `AUTO` resumes an earlier load when there is one and starts a new load otherwise.
     */
    public val mode: Mode? = builder.mode

    /**
     * How many threads the load uses: `LOW`, `MEDIUM`, `HIGH` or `OVERSUBSCRIBE`.
     */
    public val parallelism: Parallelism? = builder.parallelism

    /**
     * Optional parser settings, as a map of setting names to values.
     */
    public val parserConfiguration: Map<kotlin.String, kotlin.String>? = builder.parserConfiguration

    /**
     * Whether the load request may wait in the queue while another load runs, instead of being
     * refused.
     */
    public val queueRequest: kotlin.Boolean? = builder.queueRequest

    /**
     * The Amazon Region of the S3 bucket. It must be the Region of the DB cluster.
     */
    public val s3BucketRegion: S3BucketRegion? = builder.s3BucketRegion

    /**
     * An Amazon S3 URI that names the data to load: a single file, a folder or several folders.
     */
    public val source: kotlin.String? = builder.source

    /**
     * Whether a new value replaces the existing value of a single-cardinality property, instead of
     * being an error.
     */
    public val updateSingleCardinalityProperties: kotlin.Boolean? = builder.updateSingleCardinalityProperties

    /**
     * For openCypher data, whether every relationship file carries its own edge IDs.
     */
    public val userProvidedEdgeIds: kotlin.Boolean? = builder.userProvidedEdgeIds

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): StartLoaderJobRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The load IDs of earlier queued load requests that this load depends on. It starts only
         * after they have completed successfully.
         */
        public var dependencies: List<kotlin.String>? = null

        /**
         * Whether the source holds edge data only.
         */
        public var edgeOnlyLoad: kotlin.Boolean? = null

        /**
         * Whether the whole load stops at the first error (`TRUE`) or continues past the data that
         * failed (`FALSE`).
         */
        public var failOnError: kotlin.Boolean? = null

        /**
         * The format of the data: `csv` (Gremlin CSV), `opencypher`, `ntriples`, `nquads`, `rdfxml`
         * or `turtle`.
         */
        public var format: Format? = null

        /**
         * The ARN of an IAM role that the DB instance assumes to read the S3 bucket.
         */
        public var iamRoleArn: kotlin.String? = null

        /**
         * The load job mode: `NEW` starts a new load, `RESUME` resumes an earlier load of the same
         * source, and `AUTO` resumes an earlier load when there is one and starts a new load
         * otherwise.
         */
        public var mode: Mode? = null

        /**
         * How many threads the load uses: `LOW`, `MEDIUM`, `HIGH` or `OVERSUBSCRIBE`.
         */
        public var parallelism: Parallelism? = null

        /**
         * Optional parser settings, as a map of setting names to values.
         */
        public var parserConfiguration: Map<kotlin.String, kotlin.String>? = null

        /**
         * Whether the load request may wait in the queue while another load runs, instead of being
         * refused.
         */
        public var queueRequest: kotlin.Boolean? = null

        /**
         * The Amazon Region of the S3 bucket. It must be the Region of the DB cluster.
         */
        public var s3BucketRegion: S3BucketRegion? = null

        /**
         * An Amazon S3 URI that names the data to load: a single file, a folder or several folders.
         */
        public var source: kotlin.String? = null

        /**
         * Whether a new value replaces the existing value of a single-cardinality property, instead
         * of being an error.
         */
        public var updateSingleCardinalityProperties: kotlin.Boolean? = null

        /**
         * For openCypher data, whether every relationship file carries its own edge IDs.
         */
        public var userProvidedEdgeIds: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): StartLoaderJobRequest = StartLoaderJobRequest(this)

        // No fields need correcting before use.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
