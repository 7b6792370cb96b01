/*
 * Reads one JSON object into a PropertygraphRecord by filling a builder field by field. The keys
 * commitTimestamp and isLastOp land in the builder's commitTimestampInMillis and lastOp. The
 * nested data object goes to deserializePropertygraphDataDocument, eventId becomes a string map,
 * and any unknown key is skipped.
 */
package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.PropertygraphRecord
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializePropertygraphRecordDocument(deserializer: Deserializer): PropertygraphRecord {
    val builder = PropertygraphRecord.Builder()
    val COMMITTIMESTAMPINMILLIS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("commitTimestamp"))
    val DATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("data"))
    val EVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("eventId"))
    val ISLASTOP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isLastOp"))
    val OP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("op"))
    // Registering the five fields lets findNextFieldIndex turn each JSON key into one of their
    // indexes.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMMITTIMESTAMPINMILLIS_DESCRIPTOR)
        field(DATA_DESCRIPTOR)
        field(EVENTID_DESCRIPTOR)
        field(ISLASTOP_DESCRIPTOR)
        field(OP_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are taken in whatever order the input gives them, and a repeated key overwrites
        // the earlier builder value.
        loop@while(true) {
            when(findNextFieldIndex()) {
                COMMITTIMESTAMPINMILLIS_DESCRIPTOR.index -> builder.commitTimestampInMillis = deserializeLong()
                // The nested struct is read with the same deserializer, so it consumes its own
                // braces before the loop continues.
                DATA_DESCRIPTOR.index -> builder.data = deserializePropertygraphDataDocument(deserializer)
                EVENTID_DESCRIPTOR.index -> builder.eventId = deserializer.deserializeMap(EVENTID_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, String>()
                    while(hasNextEntry()) {
                        val key0 = key()
                        // A JSON null must still be consumed with deserializeNull, or the reader
                        // would not advance to the next entry.
                        val value0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            deserializeNull()
                            null
                        }
                        // entries with null values are skipped
                        if (value0 != null) col0[key0] = value0
                    }
                    col0
                }
                ISLASTOP_DESCRIPTOR.index -> builder.lastOp = deserializeBoolean()
                OP_DESCRIPTOR.index -> builder.op = deserializeString()
                // A null index means the object has no more fields; keys not in the descriptor
                // fall to skipValue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after the whole struct is read, so correctErrors sees every field the input
    // supplied.
    return builder.apply { correctErrors() }.build()
}
