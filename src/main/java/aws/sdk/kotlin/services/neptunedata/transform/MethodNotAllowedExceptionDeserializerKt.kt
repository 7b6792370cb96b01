/*
 * Reads a JSON error payload into a MethodNotAllowedException builder. The three string
 * descriptors map code, detailedMessage and requestId to indexes. A loop matches each next field
 * index to its descriptor and assigns the decoded string to the builder.
 */
package aws.sdk.kotlin.services.neptunedata.transform

import aws.sdk.kotlin.services.neptunedata.model.MethodNotAllowedException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeMethodNotAllowedExceptionError(builder: MethodNotAllowedException.Builder, payload: kotlin.ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("code"))
    val DETAILEDMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("detailedMessage"))
    val REQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("requestId"))

    // These descriptors give the indexes that findNextFieldIndex returns in the loop.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CODE_DESCRIPTOR)
        field(DETAILEDMESSAGE_DESCRIPTOR)
        field(REQUESTID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // If a key repeats, each occurrence is decoded and the last one wins.
            when (findNextFieldIndex()) {
                CODE_DESCRIPTOR.index -> builder.code = deserializeString()

                DETAILEDMESSAGE_DESCRIPTOR.index -> builder.detailedMessage = deserializeString()

                REQUESTID_DESCRIPTOR.index -> builder.requestId = deserializeString()

                // A null index signals the end of the object and leaves the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
