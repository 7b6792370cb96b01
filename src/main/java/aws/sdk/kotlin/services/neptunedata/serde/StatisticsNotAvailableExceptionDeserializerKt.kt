/*
 * Copies the code, detailedMessage and requestId keys of a JSON error body onto a
 * StatisticsNotAvailableException builder supplied by the caller, leaving the build step to the
 * caller. The JvmName annotation fixes the name of the JVM class that holds this top-level
 * function.
 */
@file:JvmName("StatisticsNotAvailableExceptionDeserializerKt")

package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.StatisticsNotAvailableException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeStatisticsNotAvailableExceptionError(builder: StatisticsNotAvailableException.Builder, payload: ByteArray) {
    // The builder is filled in place and nothing is returned, so fields absent from the body keep
    // whatever the builder already held.
    val deserializer = JsonDeserializer(payload)
    val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("code"))
    val DETAILEDMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("detailedMessage"))
    val REQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("requestId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CODE_DESCRIPTOR)
        field(DETAILEDMESSAGE_DESCRIPTOR)
        field(REQUESTID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                CODE_DESCRIPTOR.index -> builder.code = deserializeString()
                DETAILEDMESSAGE_DESCRIPTOR.index -> builder.detailedMessage = deserializeString()
                REQUESTID_DESCRIPTOR.index -> builder.requestId = deserializeString()

                // The loop ends when the object has no more fields, and any key other than these
                // three is skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
