/*
 * Reads one JSON change record into a SparqlRecord, mapping the keys commitTimestamp, data,
 * eventId, isLastOp and op onto builder fields and skipping any other key. The nested data object
 * is handed to deserializeSparqlDataDocument, and eventId is read as a string-to-string map.
 */
package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.SparqlRecord
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSparqlRecordDocument(deserializer: Deserializer): SparqlRecord {
    val builder = SparqlRecord.Builder()
    // The JSON key commitTimestamp fills the builder's commitTimestampInMillis, and isLastOp below
    // fills lastOp, so the JSON names and the builder names differ.
    val COMMIT_TIMESTAMP_IN_MILLIS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("commitTimestamp"))
    val DATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("data"))
    val EVENT_ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("eventId"))
    val IS_LAST_OP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isLastOp"))
    val OP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("op"))
    // findNextFieldIndex can only match keys registered here. A key left out of this list would
    // fall through to skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMMIT_TIMESTAMP_IN_MILLIS_DESCRIPTOR)
        field(DATA_DESCRIPTOR)
        field(EVENT_ID_DESCRIPTOR)
        field(IS_LAST_OP_DESCRIPTOR)
        field(OP_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                COMMIT_TIMESTAMP_IN_MILLIS_DESCRIPTOR.index -> builder.commitTimestampInMillis = deserializeLong()
                // The nested reader works on the same deserializer, so it consumes the whole data
                // object before the loop looks for the next key.
                DATA_DESCRIPTOR.index -> builder.data = deserializeSparqlDataDocument(deserializer)
                EVENT_ID_DESCRIPTOR.index -> builder.eventId = deserializer.deserializeMap(EVENT_ID_DESCRIPTOR) {
                    // A new map is built for each occurrence. For example, {"a":"1","b":null}
                    // yields a map holding only a to 1.
                    val col0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        // entries with a null value are consumed but left out of the map
                        if (nextHasValue()) {
                            col0[key0] = deserializeString()
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                IS_LAST_OP_DESCRIPTOR.index -> builder.lastOp = deserializeBoolean()
                OP_DESCRIPTOR.index -> builder.op = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
