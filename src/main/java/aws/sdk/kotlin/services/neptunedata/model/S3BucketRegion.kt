/*
 * Maps S3 bucket Region codes to a fixed set of singleton objects, with SdkUnknown carrying any
 * code outside that set. Each known object holds its wire string in value and its Kotlin name in
 * toString(). The companion's fromValue turns a string into the matching object, and values()
 * lists the known objects in declaration order. Because the class is sealed, a when over it can be
 * exhaustive by naming each known object plus SdkUnknown.
 */
package aws.sdk.kotlin.services.neptunedata.model

/**
 * The Region of the S3 bucket a bulk load reads from.
 */
public sealed class S3BucketRegion {
    /**
     * The Region code as sent on the wire, for example "us-east-1". toString() gives the object
     * name instead, so string interpolation of an instance does not produce this code.
     */
    public abstract val value: kotlin.String

    /**
     * Each known Region is an object, so there is one instance per code and identity and equals
     * agree; its value getter returns a constant literal.
     */
    public object UsEast1 : S3BucketRegion() {
        override val value: kotlin.String
            get() = "us-east-1"

        /**
         * Returns the Kotlin object name, not the Region code: UsEast1.toString() is "UsEast1"
         * while UsEast1.value is "us-east-1".
         */
        override fun toString(): kotlin.String = "UsEast1"
    }

    public object UsEast2 : S3BucketRegion() {
        override val value: kotlin.String
            get() = "us-east-2"

        override fun toString(): kotlin.String = "UsEast2"
    }

    public object UsWest1 : S3BucketRegion() {
        override val value: kotlin.String
            get() = "us-west-1"

        override fun toString(): kotlin.String = "UsWest1"
    }

    public object UsWest2 : S3BucketRegion() {
        override val value: kotlin.String
            get() = "us-west-2"

        override fun toString(): kotlin.String = "UsWest2"
    }

    public object CaCentral1 : S3BucketRegion() {
        override val value: kotlin.String
            get() = "ca-central-1"

        override fun toString(): kotlin.String = "CaCentral1"
    }

    public object CaWest1 : S3BucketRegion() {
        override val value: kotlin.String
            get() = "ca-west-1"

        override fun toString(): kotlin.String = "CaWest1"
    }

    public object SaEast1 : S3BucketRegion() {
        override val value: kotlin.String
            get() = "sa-east-1"

        override fun toString(): kotlin.String = "SaEast1"
    }

    public object EuNorth1 : S3BucketRegion() {
        override val value: kotlin.String
            get() = "eu-north-1"

        override fun toString(): kotlin.String = "EuNorth1"
    }

    public object EuSouth2 : S3BucketRegion() {
        override val value: kotlin.String
            get() = "eu-south-2"

        override fun toString(): kotlin.String = "EuSouth2"
    }

    public object EuWest1 : S3BucketRegion() {
        override val value: kotlin.String
            get() = "eu-west-1"

        override fun toString(): kotlin.String = "EuWest1"
    }

    public object EuWest2 : S3BucketRegion() {
        override val value: kotlin.String
            get() = "eu-west-2"

        override fun toString(): kotlin.String = "EuWest2"
    }

    public object EuWest3 : S3BucketRegion() {
        override val value: kotlin.String
            get() = "eu-west-3"

        override fun toString(): kotlin.String = "EuWest3"
    }

    public object EuCentral1 : S3BucketRegion() {
        override val value: kotlin.String
            get() = "eu-central-1"

        override fun toString(): kotlin.String = "EuCentral1"
    }

    public object EuCentral2 : S3BucketRegion() {
        override val value: kotlin.String
            get() = "eu-central-2"

        override fun toString(): kotlin.String = "EuCentral2"
    }

    public object MeSouth1 : S3BucketRegion() {
        override val value: kotlin.String
            get() = "me-south-1"

        override fun toString(): kotlin.String = "MeSouth1"
    }

    public object MeCentral1 : S3BucketRegion() {
        override val value: kotlin.String
            get() = "me-central-1"

        override fun toString(): kotlin.String = "MeCentral1"
    }

    public object IlCentral1 : S3BucketRegion() {
        override val value: kotlin.String
            get() = "il-central-1"

        override fun toString(): kotlin.String = "IlCentral1"
    }

    public object AfSouth1 : S3BucketRegion() {
        override val value: kotlin.String
            get() = "af-south-1"

        override fun toString(): kotlin.String = "AfSouth1"
    }

    public object ApEast1 : S3BucketRegion() {
        override val value: kotlin.String
            get() = "ap-east-1"

        override fun toString(): kotlin.String = "ApEast1"
    }

    public object ApNortheast1 : S3BucketRegion() {
        override val value: kotlin.String
            get() = "ap-northeast-1"

        override fun toString(): kotlin.String = "ApNortheast1"
    }

    public object ApNortheast2 : S3BucketRegion() {
        override val value: kotlin.String
            get() = "ap-northeast-2"

        override fun toString(): kotlin.String = "ApNortheast2"
    }

    public object ApNortheast3 : S3BucketRegion() {
        override val value: kotlin.String
            get() = "ap-northeast-3"

        override fun toString(): kotlin.String = "ApNortheast3"
    }

    public object ApSoutheast1 : S3BucketRegion() {
        override val value: kotlin.String
            get() = "ap-southeast-1"

        override fun toString(): kotlin.String = "ApSoutheast1"
    }

    public object ApSoutheast2 : S3BucketRegion() {
        override val value: kotlin.String
            get() = "ap-southeast-2"

        override fun toString(): kotlin.String = "ApSoutheast2"
    }

    public object ApSoutheast3 : S3BucketRegion() {
        override val value: kotlin.String
            get() = "ap-southeast-3"

        override fun toString(): kotlin.String = "ApSoutheast3"
    }

    public object ApSoutheast4 : S3BucketRegion() {
        override val value: kotlin.String
            get() = "ap-southeast-4"

        override fun toString(): kotlin.String = "ApSoutheast4"
    }

    public object ApSoutheast5 : S3BucketRegion() {
        override val value: kotlin.String
            get() = "ap-southeast-5"

        override fun toString(): kotlin.String = "ApSoutheast5"
    }

    public object ApSouth1 : S3BucketRegion() {
        override val value: kotlin.String
            get() = "ap-south-1"

        override fun toString(): kotlin.String = "ApSouth1"
    }

    public object ApSouth2 : S3BucketRegion() {
        override val value: kotlin.String
            get() = "ap-south-2"

        override fun toString(): kotlin.String = "ApSouth2"
    }

    public object CnNorth1 : S3BucketRegion() {
        override val value: kotlin.String
            get() = "cn-north-1"

        override fun toString(): kotlin.String = "CnNorth1"
    }

    public object CnNorthwest1 : S3BucketRegion() {
        override val value: kotlin.String
            get() = "cn-northwest-1"

        override fun toString(): kotlin.String = "CnNorthwest1"
    }

    public object UsGovWest1 : S3BucketRegion() {
        override val value: kotlin.String
            get() = "us-gov-west-1"

        override fun toString(): kotlin.String = "UsGovWest1"
    }

    /**
     * Last known Region. A new Region needs its object here, an entry in the values list and a
     * branch in fromValue; without the branch fromValue returns SdkUnknown for its code, and
     * without the list entry values() leaves it out.
     */
    public object UsGovEast1 : S3BucketRegion() {
        override val value: kotlin.String
            get() = "us-gov-east-1"

        override fun toString(): kotlin.String = "UsGovEast1"
    }

    /**
     * Holds any Region code fromValue does not recognise, kept exactly as given. As a data class
     * it compares by value, so SdkUnknown("xx-test-1") equals another SdkUnknown("xx-test-1"), but
     * an SdkUnknown("us-east-1") built by hand is a different class from UsEast1 and never equals
     * it.
     */
    public data class SdkUnknown(override val value: kotlin.String) : S3BucketRegion() {
        /**
         * Wraps the raw code, so an unknown "xx-test-1" prints as SdkUnknown(xx-test-1) and is
         * told apart from a known object's name.
         */
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    /**
     * Holds the string lookup and the list of known Regions; it keeps no mutable state.
     */
    public companion object {
        /**
         * The 33 known objects in declaration order. SdkUnknown is never in it, because its
         * instances are made on demand from unrecognised codes.
         */
        private val values: List<S3BucketRegion> = listOf(
            UsEast1,
            UsEast2,
            UsWest1,
            UsWest2,
            CaCentral1,
            CaWest1,
            SaEast1,
            EuNorth1,
            EuSouth2,
            EuWest1,
            EuWest2,
            EuWest3,
            EuCentral1,
            EuCentral2,
            MeSouth1,
            MeCentral1,
            IlCentral1,
            AfSouth1,
            ApEast1,
            ApNortheast1,
            ApNortheast2,
            ApNortheast3,
            ApSoutheast1,
            ApSoutheast2,
            ApSoutheast3,
            ApSoutheast4,
            ApSoutheast5,
            ApSouth1,
            ApSouth2,
            CnNorth1,
            CnNorthwest1,
            UsGovWest1,
            UsGovEast1,
        )

        /**
         * Matches the exact string, case-sensitively, against each known code.
         * fromValue("eu-west-1") returns EuWest1, while fromValue("EU-WEST-1") or any unlisted
         * code falls to else and returns SdkUnknown holding the string unchanged. It never throws,
         * and for every known object fromValue(obj.value) returns that same object.
         */
        public fun fromValue(value: kotlin.String): S3BucketRegion = when (value) {
            "us-east-1" -> UsEast1
            "us-east-2" -> UsEast2
            "us-west-1" -> UsWest1
            "us-west-2" -> UsWest2
            "ca-central-1" -> CaCentral1
            "ca-west-1" -> CaWest1
            "sa-east-1" -> SaEast1
            "eu-north-1" -> EuNorth1
            "eu-south-2" -> EuSouth2
            "eu-west-1" -> EuWest1
            "eu-west-2" -> EuWest2
            "eu-west-3" -> EuWest3
            "eu-central-1" -> EuCentral1
            "eu-central-2" -> EuCentral2
            "me-south-1" -> MeSouth1
            "me-central-1" -> MeCentral1
            "il-central-1" -> IlCentral1
            "af-south-1" -> AfSouth1
            "ap-east-1" -> ApEast1
            "ap-northeast-1" -> ApNortheast1
            "ap-northeast-2" -> ApNortheast2
            "ap-northeast-3" -> ApNortheast3
            "ap-southeast-1" -> ApSoutheast1
            "ap-southeast-2" -> ApSoutheast2
            "ap-southeast-3" -> ApSoutheast3
            "ap-southeast-4" -> ApSoutheast4
            "ap-southeast-5" -> ApSoutheast5
            "ap-south-1" -> ApSouth1
            "ap-south-2" -> ApSouth2
            "cn-north-1" -> CnNorth1
            "cn-northwest-1" -> CnNorthwest1
            "us-gov-west-1" -> UsGovWest1
            "us-gov-east-1" -> UsGovEast1
            else -> SdkUnknown(value)
        }

        /**
         * Returns the same private list on each call, 33 entries long and without SdkUnknown, so
         * unknown codes met at run time never appear here.
         */
        public fun values(): List<S3BucketRegion> = values
    }
}
