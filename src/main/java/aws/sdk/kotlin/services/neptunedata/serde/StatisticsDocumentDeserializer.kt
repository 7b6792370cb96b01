/*
 * Reads a JSON object into a Statistics value. It builds one field descriptor per known key,
 * registers them in an object descriptor, then asks the deserializer for the next field index
 * until it returns null. Each known key is written to a builder. The nested signatureInfo object
 * is handed to deserializeStatisticsSummaryDocument on the same deserializer. Keys not listed are
 * skipped.
 */
package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.Statistics
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

fun deserializeStatisticsDocument(deserializer: Deserializer): Statistics {
    val builder = Statistics.Builder()
    val ACTIVE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("active"))
    val AUTOCOMPUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("autoCompute"))
    val DATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("date"))
    val NOTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("note"))
    val SIGNATUREINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("signatureInfo"))
    val STATISTICSID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("statisticsId"))
    // Each descriptor must be registered here for its index to be matched by the when branches in
    // the loop below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIVE_DESCRIPTOR)
        field(AUTOCOMPUTE_DESCRIPTOR)
        field(DATE_DESCRIPTOR)
        field(NOTE_DESCRIPTOR)
        field(SIGNATUREINFO_DESCRIPTOR)
        field(STATISTICSID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                ACTIVE_DESCRIPTOR.index -> builder.active = deserializeBoolean()
                AUTOCOMPUTE_DESCRIPTOR.index -> builder.autoCompute = deserializeBoolean()
                // The timestamp is read as text and parsed with Instant.fromIso8601, so the date
                // must arrive as an ISO 8601 string rather than a number.
                DATE_DESCRIPTOR.index -> builder.date = deserializeString().let { Instant.fromIso8601(it) }
                NOTE_DESCRIPTOR.index -> builder.note = deserializeString()
                SIGNATUREINFO_DESCRIPTOR.index -> builder.signatureInfo = deserializeStatisticsSummaryDocument(deserializer)
                STATISTICSID_DESCRIPTOR.index -> builder.statisticsId = deserializeString()

                // A null index marks the end of the object. Keys not listed above have their
                // values skipped rather than failing the read, and a repeated key is simply
                // assigned again, so its last value wins.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.correctErrors().build()
}
