/*
 * Encodes a ManageSparqlStatisticsRequest as a JSON object with "mode" as its only possible
 * member. It returns the bytes that the operation serializer wraps as the request body. The
 * descriptors are rebuilt on every call and are used only inside this function.
 */
package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.ManageSparqlStatisticsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeManageSparqlStatisticsOperationBody(context: ExecutionContext, input: ManageSparqlStatisticsRequest): ByteArray {
    val serializer = JsonSerializer()
    val MODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("mode"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MODE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null mode leaves the member out instead of writing a JSON null, and a present mode is
        // written as the enum's wire value string.
        input.mode?.also { field(MODE_DESCRIPTOR, it.value) }
    }

    return serializer.toByteArray()
}
