/*
 * Parses a JSON error body into an S3Exception builder by copying the code, detailedMessage and
 * requestId strings. Finishing the builder is left to the caller.
 */
@file:JvmName("S3ExceptionDeserializerKt")

package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.S3Exception
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeS3ExceptionError(builder: S3Exception.Builder, payload: ByteArray) {
    // Each call parses a fresh deserializer over the whole payload, so the builder's fields come
    // only from this body.
    val deserializer = JsonDeserializer(payload)
    val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("code"))
    val DETAILEDMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("detailedMessage"))
    val REQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("requestId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CODE_DESCRIPTOR)
        field(DETAILEDMESSAGE_DESCRIPTOR)
        field(REQUESTID_DESCRIPTOR)
    }
    // findNextFieldIndex maps each JSON key to the index of the matching descriptor registered in
    // OBJ_DESCRIPTOR. A null result marks the end of the object and ends the loop.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CODE_DESCRIPTOR.index -> builder.code = deserializeString()
                DETAILEDMESSAGE_DESCRIPTOR.index -> builder.detailedMessage = deserializeString()
                REQUESTID_DESCRIPTOR.index -> builder.requestId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
