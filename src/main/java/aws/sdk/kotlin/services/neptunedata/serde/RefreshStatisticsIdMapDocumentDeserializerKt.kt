/*
 * Reads a JSON object holding a single statisticsId string into a RefreshStatisticsIdMap, ignores
 * any other keys and returns the built value.
 */
@file:JvmName("RefreshStatisticsIdMapDocumentDeserializerKt")

package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.RefreshStatisticsIdMap
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeRefreshStatisticsIdMapDocument(deserializer: Deserializer): RefreshStatisticsIdMap {
    val builder = RefreshStatisticsIdMap.Builder()
    val STATISTICSID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("statisticsId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STATISTICSID_DESCRIPTOR)
    }
    // The loop runs until findNextFieldIndex returns null at the end of the object. An empty
    // object {} yields a map whose statisticsId was never set, and a repeated statisticsId key
    // keeps the last value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                STATISTICSID_DESCRIPTOR.index -> builder.statisticsId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
