/*
 * Serializes a ManageSparqlStatisticsRequest into a JSON request body and returns its bytes. The
 * field and object descriptors are built on every call, and mode is the only field ever written.
 */
package aws.sdk.kotlin.services.neptunedata.transform

import aws.sdk.kotlin.services.neptunedata.model.ManageSparqlStatisticsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeManageSparqlStatisticsOperationBody(context: ExecutionContext, input: ManageSparqlStatisticsRequest): kotlin.ByteArray {
    val serializer = JsonSerializer()
    val MODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("mode"))

    // The object descriptor must list MODE_DESCRIPTOR so the struct serializer knows the field it
    // may emit.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MODE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When mode is null, no "mode" key is written at all; otherwise the enum's value string is
        // written, not its Kotlin name.
        input.mode?.let { field(MODE_DESCRIPTOR, it.value) }
    }

    // Returns the bytes only after serializeStruct has closed the object.
    return serializer.toByteArray()
}
