/*
 * Reads one JSON object into a DeleteStatisticsValueMap. The boolean "active" and the string
 * "statisticsId" are read, and any other key is skipped. A key that is absent leaves its field
 * unset. correctErrors runs on the builder before build, as the operation deserializers do for
 * their responses.
 */
package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.DeleteStatisticsValueMap
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeDeleteStatisticsValueMapDocument(deserializer: Deserializer): DeleteStatisticsValueMap {
    val builder = DeleteStatisticsValueMap.Builder()
    val ACTIVE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("active"))
    val STATISTICSID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("statisticsId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIVE_DESCRIPTOR)
        field(STATISTICSID_DESCRIPTOR)
    }
    // The loop ends when findNextFieldIndex returns null, which happens at the end of this object
    // only, so a caller's enclosing object continues after it.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ACTIVE_DESCRIPTOR.index -> builder.active = deserializeBoolean()
                STATISTICSID_DESCRIPTOR.index -> builder.statisticsId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
