/*
 * Wraps one SPARQL statement in an immutable value built through a DSL Builder. build throws
 * IllegalArgumentException if stmt is still null. Equality, hash and text form all depend on stmt
 * alone.
 */
package aws.sdk.kotlin.services.neptunedata.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SparqlData private constructor(builder: Builder) {
    /**
     * A SPARQL statement
     */
    public val stmt: String = requireNotNull(builder.stmt) { "A non-null value must be provided for stmt" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): SparqlData = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SparqlData(")
        append("stmt=$stmt")
        append(")")
    }

    override fun hashCode(): Int {
        // With stmt as the only field, the hash equals stmt's hash, so equal statements hash
        // alike.
        var result = stmt.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An object of any other runtime class is never equal, even one holding the same
        // statement.
        if (other == null || this::class != other::class) return false

        other as SparqlData

        if (stmt != other.stmt) return false

        return true
    }

    /**
     * The Builder is preloaded with stmt, so an empty block returns an equal instance.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): SparqlData = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * A SPARQL statement
         */
        public var stmt: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SparqlData) : this() {
            this.stmt = x.stmt
        }

        @PublishedApi
        internal fun build(): SparqlData = SparqlData(this)

        internal fun correctErrors(): Builder {
            // A null stmt becomes an empty string, so a following build will not throw.
            stmt = stmt ?: ""
            return this
        }
    }
}
