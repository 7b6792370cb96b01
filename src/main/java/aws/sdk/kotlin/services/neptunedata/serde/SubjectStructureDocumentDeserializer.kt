/*
 * Turns one JSON object from the given Deserializer into a SubjectStructure. A field loop fills a
 * fresh builder, and predicates is read as a nested list within the same pass. Once the object
 * ends, the builder is corrected and built. Each call gets its own builder and descriptors, so
 * nothing is shared between calls.
 */
package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.SubjectStructure
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one object with count as a Long and predicates as a list of strings. Unrecognised keys are
 * skipped.
 */
internal fun deserializeSubjectStructureDocument(deserializer: Deserializer): SubjectStructure {
    val builder = SubjectStructure.Builder()
    val COUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("count"))
    val PREDICATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("predicates"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COUNT_DESCRIPTOR)
        field(PREDICATES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                COUNT_DESCRIPTOR.index -> builder.count = deserializeLong()
                PREDICATES_DESCRIPTOR.index -> builder.predicates = deserializer.deserializeList(PREDICATES_DESCRIPTOR) {
                    // A new list is made each time the predicates key appears, so with a repeated
                    // key the last list wins: ["a"] followed by ["b"] leaves ["b"].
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
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs on the filled builder just before build, so it sees every value the body set.
    builder.correctErrors()
    return builder.build()
}
