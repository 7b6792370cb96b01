/*
 * Reads a JSON object into a StatisticsSummary, taking the three integer counts instanceCount,
 * predicateCount and signatureCount. deserializeStatisticsDocument calls it for the signatureInfo
 * field. It reads from the deserializer it is handed, so it continues in the same stream as its
 * caller.
 */
package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.StatisticsSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeStatisticsSummaryDocument(deserializer: Deserializer): StatisticsSummary {
    val builder = StatisticsSummary.Builder()
    val INSTANCECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("instanceCount"))
    val PREDICATECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("predicateCount"))
    val SIGNATURECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("signatureCount"))
    // Each descriptor must be registered here for its index to be matched in the loop below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INSTANCECOUNT_DESCRIPTOR)
        field(PREDICATECOUNT_DESCRIPTOR)
        field(SIGNATURECOUNT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                INSTANCECOUNT_DESCRIPTOR.index -> builder.instanceCount = deserializeInt()
                PREDICATECOUNT_DESCRIPTOR.index -> builder.predicateCount = deserializeInt()
                SIGNATURECOUNT_DESCRIPTOR.index -> builder.signatureCount = deserializeInt()

                // A key repeated in the body is simply assigned again, so its last value wins.
                // Unknown keys are skipped, and null ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.correctErrors().build()
}
