/*
 * Reads one JSON object into a RdfGraphSummaryValueMap by walking its keys against a
 * field-descriptor table and filling a builder. The nested graphSummary object is handed to
 * deserializeRdfGraphSummaryDocument on the same deserializer, so both functions share one stream
 * position.
 */
@file:JvmName("RdfGraphSummaryValueMapDocumentDeserializerKt")

package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.RdfGraphSummaryValueMap
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeRdfGraphSummaryValueMapDocument(deserializer: Deserializer): RdfGraphSummaryValueMap {
    val builder = RdfGraphSummaryValueMap.Builder()
    val GRAPHSUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("graphSummary"))
    // Declared as a timestamp, and its branch below parses the value as an ISO 8601 string.
    val LASTSTATISTICSCOMPUTATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastStatisticsComputationTime"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("version"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GRAPHSUMMARY_DESCRIPTOR)
        field(LASTSTATISTICSCOMPUTATIONTIME_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
    }
    // Keys missing from OBJ_DESCRIPTOR are skipped with skipValue so the next key can be read.
    // Absent keys leave their builder property unset, and a repeated key overwrites the earlier
    // value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested call must consume the whole graphSummary object before control
                // returns here, or the next findNextFieldIndex would start inside it.
                GRAPHSUMMARY_DESCRIPTOR.index -> builder.graphSummary = deserializeRdfGraphSummaryDocument(deserializer)
                LASTSTATISTICSCOMPUTATIONTIME_DESCRIPTOR.index -> builder.lastStatisticsComputationTime = deserializeInstant(TimestampFormat.ISO_8601)
                VERSION_DESCRIPTOR.index -> builder.version = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
