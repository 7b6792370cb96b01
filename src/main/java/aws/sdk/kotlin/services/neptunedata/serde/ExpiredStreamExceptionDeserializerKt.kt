/*
 * Parses the JSON error body of an ExpiredStreamException into its builder, copying the "code",
 * "detailedMessage" and "requestId" strings. The @file:JvmName annotation fixes the JVM class name
 * that holds this top-level function. Keys without a descriptor are skipped with skipValue, and a
 * repeated key overwrites its earlier value.
 */
@file:JvmName("ExpiredStreamExceptionDeserializerKt")

package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.ExpiredStreamException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeExpiredStreamExceptionError(builder: ExpiredStreamException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("code"))
val DETAILEDMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("detailedMessage"))
val REQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("requestId"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        
        field(CODE_DESCRIPTOR)
field(DETAILEDMESSAGE_DESCRIPTOR)
field(REQUESTID_DESCRIPTOR)

    }
    // Each descriptor's index is what findNextFieldIndex returns for its key, which the when below
    // matches on; null means the object has ended.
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
