/*
 * Decodes one JSON node-structure object into a NodeStructure, using the same descriptor-index
 * loop as the other deserializers here. The count is read as a Long. Each of the two string arrays
 * is collected into a fresh list, with JSON nulls dropped. The deserializer comes from the caller,
 * so the object can sit inside a larger document. The builder goes through correctErrors before it
 * is built.
 */
package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.NodeStructure
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one node structure: how many nodes share it, their property names and the labels of
 * their outgoing edges. Unrecognised keys are skipped.
 */
internal fun deserializeNodeStructureDocument(deserializer: Deserializer): NodeStructure {
    val builder = NodeStructure.Builder()
    // Read as a Long, so counts beyond the Int range are kept.
    val COUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("count"))
    val DISTINCTOUTGOINGEDGELABELS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("distinctOutgoingEdgeLabels"))
    val NODEPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("nodeProperties"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COUNT_DESCRIPTOR)
        field(DISTINCTOUTGOINGEDGELABELS_DESCRIPTOR)
        field(NODEPROPERTIES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                COUNT_DESCRIPTOR.index -> builder.count = deserializeLong()
                // Each list key gets its own collector inside its own lambda, so the two arrays
                // never share elements. If a key repeats, the later list replaces the earlier one.
                DISTINCTOUTGOINGEDGELABELS_DESCRIPTOR.index -> builder.distinctOutgoingEdgeLabels =
                    deserializer.deserializeList(DISTINCTOUTGOINGEDGELABELS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // JSON null elements are consumed and dropped.
                            if (nextHasValue()) {
                                col0.add(deserializeString())
                            } else {
                                deserializeNull()
                            }
                        }
                        col0
                    }
                NODEPROPERTIES_DESCRIPTOR.index -> builder.nodeProperties =
                    deserializer.deserializeList(NODEPROPERTIES_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // The null handling is the same as above, so ["name", null] yields
                            // ["name"].
                            if (nextHasValue()) {
                                col0.add(deserializeString())
                            } else {
                                deserializeNull()
                            }
                        }
                        col0
                    }
                // This is the end of the object. Keys other than the three registered fall through
                // to skipValue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the loop so it sees whatever the body set. Absent keys leave their fields unset.
    builder.correctErrors()
    return builder.build()
}
