/*
 * Reads one JSON object into an EdgeStructure. A "count" value goes to the builder as a Long, and
 * an "edgeProperties" array becomes a list of strings. Fields are matched through descriptors
 * registered in one object descriptor, and any other key has its value skipped. correctErrors runs
 * on the builder before build.
 */
package aws.sdk.kotlin.services.neptunedata.transform

import aws.sdk.kotlin.services.neptunedata.model.EdgeStructure
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeEdgeStructureDocument(deserializer: Deserializer): EdgeStructure {
    val builder = EdgeStructure.Builder()
    val countDescriptor = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("count"))
    val edgePropertiesDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("edgeProperties"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(countDescriptor)
        field(edgePropertiesDescriptor)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                countDescriptor.index -> builder.count = deserializeLong()
                // The list is read through the outer deserializer with the field's own descriptor,
                // and the finished list replaces the builder's edgeProperties.
                edgePropertiesDescriptor.index -> builder.edgeProperties = deserializer.deserializeList(edgePropertiesDescriptor) {
                    val col0 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        // A null element is consumed and then dropped rather than added, so ["a",
                        // null, "b"] yields a two-element list.
                        val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
