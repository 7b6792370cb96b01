/*
 * Reads one PropertygraphSummary JSON object from a shared Deserializer, fills a builder and
 * returns the built value; deserializePropertygraphSummaryValueMapDocument calls it for its
 * graphSummary member. One struct loop dispatches on the field index that OBJ_DESCRIPTOR
 * registration assigns to each JSON name. The eight counters are read directly as Long. The six
 * lists are read with nested list and map loops on the same deserializer, with structure elements
 * handed to deserializeEdgeStructureDocument and deserializeNodeStructureDocument. Every nested
 * read advances the same stream, so each value must be fully consumed before the next key is
 * looked up, and correctErrors runs only after the object ends.
 */
package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.EdgeStructure
import aws.sdk.kotlin.services.neptunedata.model.NodeStructure
import aws.sdk.kotlin.services.neptunedata.model.PropertygraphSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one PropertygraphSummary object. Counts and lists absent from the input stay unset on the
 * builder rather than becoming zero or empty.
 */
internal fun deserializePropertygraphSummaryDocument(deserializer: Deserializer): PropertygraphSummary {
    // Each member is set by plain assignment, so a key that appears twice in the object keeps its
    // last value.
    val builder = PropertygraphSummary.Builder()
    // List-kind descriptors do two jobs: registration in OBJ_DESCRIPTOR gives them the index
    // matched in the loop, and deserializeList is passed them to read the JSON array.
    val EDGELABELS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("edgeLabels"))
    val EDGEPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("edgeProperties"))
    // Describe each element of the two property lists, not members of the summary, so
    // OBJ_DESCRIPTOR does not list them.
    val EDGEPROPERTIES_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map)
    val EDGESTRUCTURES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("edgeStructures"))
    val NODELABELS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("nodeLabels"))
    val NODEPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("nodeProperties"))
    val NODEPROPERTIES_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map)
    val NODESTRUCTURES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("nodeStructures"))
    // Every count uses SerialKind.Long, which matches the deserializeLong calls in the loop.
    val NUMEDGELABELS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("numEdgeLabels"))
    val NUMEDGEPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("numEdgeProperties"))
    val NUMEDGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("numEdges"))
    val NUMNODELABELS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("numNodeLabels"))
    val NUMNODEPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("numNodeProperties"))
    val NUMNODES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("numNodes"))
    val TOTALEDGEPROPERTYVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("totalEdgePropertyValues"))
    val TOTALNODEPROPERTYVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("totalNodePropertyValues"))

    // Every descriptor the loop matches on is registered here, which gives it the index
    // findNextFieldIndex returns for its JSON name.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EDGELABELS_DESCRIPTOR)
        field(EDGEPROPERTIES_DESCRIPTOR)
        field(EDGESTRUCTURES_DESCRIPTOR)
        field(NODELABELS_DESCRIPTOR)
        field(NODEPROPERTIES_DESCRIPTOR)
        field(NODESTRUCTURES_DESCRIPTOR)
        field(NUMEDGELABELS_DESCRIPTOR)
        field(NUMEDGEPROPERTIES_DESCRIPTOR)
        field(NUMEDGES_DESCRIPTOR)
        field(NUMNODELABELS_DESCRIPTOR)
        field(NUMNODEPROPERTIES_DESCRIPTOR)
        field(NUMNODES_DESCRIPTOR)
        field(TOTALEDGEPROPERTYVALUES_DESCRIPTOR)
        field(TOTALNODEPROPERTYVALUES_DESCRIPTOR)
    }

    // findNextFieldIndex maps each key to a registered index and returns null at the end of the
    // object.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The list is read through the outer deserializer rather than the struct iterator,
                // but both read the same stream, so the array is fully consumed before the loop
                // continues.
                EDGELABELS_DESCRIPTOR.index -> builder.edgeLabels = deserializer
                        .deserializeList(EDGELABELS_DESCRIPTOR) {
                            // col0 starts empty, so an empty JSON array gives an empty list rather
                            // than leaving edgeLabels unset.
                            val col0 = mutableListOf<String>()
                            while (hasNextElement()) {
                                // JSON null elements are consumed and dropped, so ["a", null, "b"]
                                // becomes ["a", "b"].
                                val el0 = if (nextHasValue()) {
                                    deserializeString()
                                } else {
                                    deserializeNull()
                                    null
                                }
                                el0?.let { col0.add(it) }
                            }
                            col0
                        }
                // Each list element becomes one map of property name to count. An empty map is
                // kept, a JSON null element is dropped.
                EDGEPROPERTIES_DESCRIPTOR.index -> builder.edgeProperties = deserializer
                        .deserializeList(EDGEPROPERTIES_DESCRIPTOR) {
                            // Each element is one map, so the result is a list of
                            // property-name-to-count maps.
                            val col0 = mutableListOf<MutableMap<kotlin.String, kotlin.Long>>()
                            while (hasNextElement()) {
                                val el0 = if (nextHasValue()) {
                                    // Each non-null element is a JSON object read as a map. For
                                    // example, [{"name":3,"age":null}, null, {}] becomes
                                    // [{name=3}, {}]: age is dropped for its null value, the null
                                    // element is dropped, and the empty object is kept.
                                    deserializer.deserializeMap(EDGEPROPERTIES_C0_DESCRIPTOR) {
                                        val map1 = mutableMapOf<kotlin.String, kotlin.Long>()
                                        while (hasNextEntry()) {
                                            // key() yields the entry's name before its value is
                                            // read. The value is then always consumed, either as a
                                            // Long or as a null, so that the next hasNextEntry
                                            // call starts at the following key.
                                            val key1 = key()
                                            // A key with a null value is left out of the map.
                                            val value1 = if (nextHasValue()) {
                                                deserializeLong()
                                            } else {
                                                deserializeNull()
                                                null
                                            }
                                            // Plain map assignment, so a key repeated inside one
                                            // element keeps its last count.
                                            value1?.let { map1[key1] = it }
                                        }
                                        map1
                                    }
                                } else {
                                    // The null token still has to be consumed, or hasNextElement
                                    // would not move past it.
                                    deserializeNull()
                                    null
                                }
                                el0?.let { col0.add(it) }
                            }
                            col0
                        }
                // The structure lists come only with the detailed mode. Null structures are dropped
                // the same way as null labels.
                EDGESTRUCTURES_DESCRIPTOR.index -> builder.edgeStructures = deserializer
                        .deserializeList(EDGESTRUCTURES_DESCRIPTOR) {
                            val col0 = mutableListOf<EdgeStructure>()
                            while (hasNextElement()) {
                                val el0 = if (nextHasValue()) {
                                    // The element is read from the same deserializer, so the
                                    // delegate's read advances the stream past that element before
                                    // hasNextElement is checked again.
                                    deserializeEdgeStructureDocument(deserializer)
                                } else {
                                    deserializeNull()
                                    null
                                }
                                el0?.let { col0.add(it) }
                            }
                            col0
                        }
                // Handled like edgeLabels: null entries are dropped, and an empty array yields an
                // empty list.
                NODELABELS_DESCRIPTOR.index -> builder.nodeLabels = deserializer
                        .deserializeList(NODELABELS_DESCRIPTOR) {
                            val col0 = mutableListOf<String>()
                            while (hasNextElement()) {
                                val el0 = if (nextHasValue()) {
                                    deserializeString()
                                } else {
                                    deserializeNull()
                                    null
                                }
                                el0?.let { col0.add(it) }
                            }
                            col0
                        }
                // Same shape and null handling as edgeProperties, using
                // NODEPROPERTIES_C0_DESCRIPTOR for each element map.
                NODEPROPERTIES_DESCRIPTOR.index -> builder.nodeProperties = deserializer
                        .deserializeList(NODEPROPERTIES_DESCRIPTOR) {
                            val col0 = mutableListOf<MutableMap<kotlin.String, kotlin.Long>>()
                            while (hasNextElement()) {
                                val el0 = if (nextHasValue()) {
                                    deserializer.deserializeMap(NODEPROPERTIES_C0_DESCRIPTOR) {
                                        val map1 = mutableMapOf<kotlin.String, kotlin.Long>()
                                        while (hasNextEntry()) {
                                            val key1 = key()
                                            // A key with a null value is left out of the map.
                                            val value1 = if (nextHasValue()) {
                                                deserializeLong()
                                            } else {
                                                deserializeNull()
                                                null
                                            }
                                            value1?.let { map1[key1] = it }
                                        }
                                        map1
                                    }
                                } else {
                                    deserializeNull()
                                    null
                                }
                                el0?.let { col0.add(it) }
                            }
                            col0
                        }
                // Same pattern as edgeStructures, delegating each non-null element to
                // deserializeNodeStructureDocument.
                NODESTRUCTURES_DESCRIPTOR.index -> builder.nodeStructures = deserializer
                        .deserializeList(NODESTRUCTURES_DESCRIPTOR) {
                            val col0 = mutableListOf<NodeStructure>()
                            while (hasNextElement()) {
                                val el0 = if (nextHasValue()) {
                                    deserializeNodeStructureDocument(deserializer)
                                } else {
                                    deserializeNull()
                                    null
                                }
                                el0?.let { col0.add(it) }
                            }
                            col0
                        }
                // Counts are read straight away with no nextHasValue check, unlike list elements
                // and map values.
                NUMEDGELABELS_DESCRIPTOR.index -> builder.numEdgeLabels = deserializeLong()
                NUMEDGEPROPERTIES_DESCRIPTOR.index -> builder.numEdgeProperties = deserializeLong()
                NUMEDGES_DESCRIPTOR.index -> builder.numEdges = deserializeLong()
                NUMNODELABELS_DESCRIPTOR.index -> builder.numNodeLabels = deserializeLong()
                NUMNODEPROPERTIES_DESCRIPTOR.index -> builder.numNodeProperties = deserializeLong()
                NUMNODES_DESCRIPTOR.index -> builder.numNodes = deserializeLong()
                TOTALEDGEPROPERTYVALUES_DESCRIPTOR.index -> builder.totalEdgePropertyValues = deserializeLong()
                TOTALNODEPROPERTYVALUES_DESCRIPTOR.index -> builder.totalNodePropertyValues = deserializeLong()
                // Null marks the end of the object. Unknown members before it were skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs only once the whole object has been read, so it sees every member that was set, and
    // before build().
    builder.correctErrors()
    // The caller goes on reading its own object from the same deserializer after this returns.
    return builder.build()
}
