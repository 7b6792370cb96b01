package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.QueryEvalStats
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one query's evaluation statistics. The two times are whole milliseconds read as Int, and
 * subqueries is kept as a free-form document.
 */
internal fun deserializeQueryEvalStatsDocument(deserializer: Deserializer): QueryEvalStats {
    val builder = QueryEvalStats.Builder()
    val CANCELLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("cancelled"))
    val ELAPSED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("elapsed"))
    val SUBQUERIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Document, JsonSerialName("subqueries"))
    val WAITED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("waited"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CANCELLED_DESCRIPTOR)
        field(ELAPSED_DESCRIPTOR)
        field(SUBQUERIES_DESCRIPTOR)
        field(WAITED_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CANCELLED_DESCRIPTOR.index -> builder.cancelled = deserializeBoolean()
                ELAPSED_DESCRIPTOR.index -> builder.elapsed = deserializeInt()
                // subqueries has no fixed shape, so whatever JSON value comes is kept whole.
                SUBQUERIES_DESCRIPTOR.index -> builder.subqueries = deserializeDocument()
                WAITED_DESCRIPTOR.index -> builder.waited = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the loop, so it sees every member that was read, and before build().
    builder.correctErrors()
    return builder.build()
}
