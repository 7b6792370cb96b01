/*
 * Reads one JSON object into a DeleteStatisticsValueMap. It registers a descriptor for the
 * "active" and "statisticsId" keys in a single object descriptor, then walks the object's fields
 * and routes each match into a builder. correctErrors runs on the builder before build.
 */
package aws.sdk.kotlin.services.neptunedata.transform

import aws.sdk.kotlin.services.neptunedata.model.DeleteStatisticsValueMap
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeDeleteStatisticsValueMapDocument(deserializer: Deserializer): DeleteStatisticsValueMap {
    val builder = DeleteStatisticsValueMap.Builder()
    val activeDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("active"))
    val statisticsIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("statisticsId"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(activeDescriptor)
        field(statisticsIdDescriptor)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex gives null once the object has no more fields, which ends the
            // loop. An index that matches neither descriptor has its value skipped, so unknown
            // keys do not stop parsing.
            when (findNextFieldIndex()) {
                activeDescriptor.index -> builder.active = deserializeBoolean()
                statisticsIdDescriptor.index -> builder.statisticsId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
