/*
 * Parses an RDF graph summary object from any Deserializer into an RdfGraphSummary. The summary
 * holds four Long counts, a list of class strings, a list of predicate maps from string to Long,
 * and a list of subject structures read by deserializeSubjectStructureDocument. One struct loop
 * dispatches on field index until findNextFieldIndex reports no more keys, skipping unknown ones.
 * Inside lists and maps, explicit null elements or values are consumed and then dropped rather
 * than stored. After the loop, correctErrors runs and the summary is built.
 */
package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.RdfGraphSummary
import aws.sdk.kotlin.services.neptunedata.model.SubjectStructure
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeRdfGraphSummaryDocument(deserializer: Deserializer): RdfGraphSummary {
    val builder = RdfGraphSummary.Builder()
    val CLASSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("classes"))
    val NUMCLASSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("numClasses"))
    val NUMDISTINCTPREDICATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("numDistinctPredicates"))
    val NUMDISTINCTSUBJECTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("numDistinctSubjects"))
    val NUMQUADS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("numQuads"))
    val PREDICATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("predicates"))
    // This descriptor has no JSON name because it describes each map element inside the predicates
    // list rather than a key of the summary object. For the same reason it is not registered in
    // OBJ_DESCRIPTOR.
    val PREDICATES_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map)
    val SUBJECTSTRUCTURES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("subjectStructures"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLASSES_DESCRIPTOR)
        field(NUMCLASSES_DESCRIPTOR)
        field(NUMDISTINCTPREDICATES_DESCRIPTOR)
        field(NUMDISTINCTSUBJECTS_DESCRIPTOR)
        field(NUMQUADS_DESCRIPTOR)
        field(PREDICATES_DESCRIPTOR)
        field(SUBJECTSTRUCTURES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // A null entry in classes is read with deserializeNull so the reader advances past
                // it, then left out. For example, ["a", null, "b"] yields the two-element list [a,
                // b].
                CLASSES_DESCRIPTOR.index -> builder.classes = deserializer
                        .deserializeList(CLASSES_DESCRIPTOR) {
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
                // The four counts are read directly as Long with no null check, matching their
                // SerialKind.Long descriptors.
                NUMCLASSES_DESCRIPTOR.index -> builder.numClasses = deserializeLong()
                NUMDISTINCTPREDICATES_DESCRIPTOR.index -> builder.numDistinctPredicates = deserializeLong()
                NUMDISTINCTSUBJECTS_DESCRIPTOR.index -> builder.numDistinctSubjects = deserializeLong()
                NUMQUADS_DESCRIPTOR.index -> builder.numQuads = deserializeLong()
                // Each predicates element is a map from string keys to Long counts. An entry with
                // a null value is consumed and omitted, so {"p": 3, "q": null} becomes the
                // one-entry map {p=3}.
                PREDICATES_DESCRIPTOR.index -> builder.predicates = deserializer
                        .deserializeList(PREDICATES_DESCRIPTOR) {
                            val col0 = mutableListOf<MutableMap<kotlin.String, kotlin.Long>>()
                            while (hasNextElement()) {
                                // Elements here are not tested with nextHasValue first; each one
                                // is read as a map and always added to the list.
                                val el0 = deserializer
                                        .deserializeMap(PREDICATES_C0_DESCRIPTOR) {
                                            val map1 = mutableMapOf<kotlin.String, kotlin.Long>()
                                            while (hasNextEntry()) {
                                                val key1 = key()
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
                                col0.add(el0)
                            }
                            col0
                        }
                // Subject structures are parsed by deserializeSubjectStructureDocument using the
                // same shared deserializer. Null elements are consumed and dropped, as in classes.
                SUBJECTSTRUCTURES_DESCRIPTOR.index -> builder.subjectStructures = deserializer
                        .deserializeList(SUBJECTSTRUCTURES_DESCRIPTOR) {
                            val col0 = mutableListOf<SubjectStructure>()
                            while (hasNextElement()) {
                                val el0 = if (nextHasValue()) {
                                    deserializeSubjectStructureDocument(deserializer)
                                } else {
                                    deserializeNull()
                                    null
                                }
                                el0?.let { col0.add(it) }
                            }
                            col0
                        }
                // Reaching the end of the object exits the loop. Any other key falls to skipValue,
                // so unknown members, including nested ones, are passed over whole.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs on the builder whichever keys appeared in the input, and only then is the
    // RdfGraphSummary constructed.
    builder.correctErrors()
    return builder.build()
}
