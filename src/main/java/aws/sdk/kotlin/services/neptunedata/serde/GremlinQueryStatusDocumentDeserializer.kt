package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.GremlinQueryStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one entry of a query list: its id, its text and its evaluation statistics. Unknown keys
 * are skipped, and absent members stay unset.
 */
internal fun deserializeGremlinQueryStatusDocument(deserializer: Deserializer): GremlinQueryStatus {
    val builder = GremlinQueryStatus.Builder()
    val QUERYEVALSTATS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("queryEvalStats"))
    val QUERYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("queryId"))
    val QUERYSTRING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("queryString"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(QUERYEVALSTATS_DESCRIPTOR)
        field(QUERYID_DESCRIPTOR)
        field(QUERYSTRING_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested statistics object is read through the same deserializer, so it is
                // consumed in place before the next key is looked up.
                QUERYEVALSTATS_DESCRIPTOR.index -> builder.queryEvalStats = deserializeQueryEvalStatsDocument(deserializer)
                QUERYID_DESCRIPTOR.index -> builder.queryId = deserializeString()
                QUERYSTRING_DESCRIPTOR.index -> builder.queryString = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
