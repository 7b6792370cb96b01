/*
 * Turns a StartLoaderJobRequest into the JSON bytes of the request body. It first builds one field
 * descriptor per request property, each pairing a serial kind with the JSON key to write. It then
 * registers those descriptors in an object descriptor. Inside serializeStruct it writes each
 * property that is set, and it returns the finished bytes.
 */
package aws.sdk.kotlin.services.neptunedata.transform

import aws.sdk.kotlin.services.neptunedata.model.StartLoaderJobRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeStartLoaderJobOperationBody(context: ExecutionContext, input: StartLoaderJobRequest): kotlin.ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on every call. The key inside JsonSerialName is what appears in
    // the output, not the Kotlin property name.
    val DEPENDENCIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("dependencies"))
    val FAILONERROR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("failOnError"))
    val FORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("format"))
    val IAMROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("iamRoleArn"))
    val MODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("mode"))
    val PARALLELISM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("parallelism"))
    val PARSERCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("parserConfiguration"))
    val QUEUEREQUEST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("queueRequest"))
    // The s3BucketRegion property is written under the JSON key "region".
    val S3BUCKETREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("region"))
    val SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("source"))
    val UPDATESINGLECARDINALITYPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("updateSingleCardinalityProperties"))
    val USERPROVIDEDEDGEIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("userProvidedEdgeIds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEPENDENCIES_DESCRIPTOR)
        field(FAILONERROR_DESCRIPTOR)
        field(FORMAT_DESCRIPTOR)
        field(IAMROLEARN_DESCRIPTOR)
        field(MODE_DESCRIPTOR)
        field(PARALLELISM_DESCRIPTOR)
        field(PARSERCONFIGURATION_DESCRIPTOR)
        field(QUEUEREQUEST_DESCRIPTOR)
        field(S3BUCKETREGION_DESCRIPTOR)
        field(SOURCE_DESCRIPTOR)
        field(UPDATESINGLECARDINALITYPROPERTIES_DESCRIPTOR)
        field(USERPROVIDEDEDGEIDS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is left out of the object entirely rather than written as JSON null. A
        // non-null but empty list still produces an empty "dependencies" array.
        if (input.dependencies != null) {
            listField(DEPENDENCIES_DESCRIPTOR) {
                for (el0 in input.dependencies) {
                    serializeString(el0)
                }
            }
        }
        input.failOnError?.let { field(FAILONERROR_DESCRIPTOR, it) }
        // Enum properties are written as their value string, not as the Kotlin enum name.
        input.format?.let { field(FORMAT_DESCRIPTOR, it.value) }
        input.iamRoleArn?.let { field(IAMROLEARN_DESCRIPTOR, it) }
        input.mode?.let { field(MODE_DESCRIPTOR, it.value) }
        input.parallelism?.let { field(PARALLELISM_DESCRIPTOR, it.value) }
        if (input.parserConfiguration != null) {
            mapField(PARSERCONFIGURATION_DESCRIPTOR) {
                // Each map entry becomes a key/value pair of a nested "parserConfiguration"
                // object, written in the map's iteration order.
                input.parserConfiguration.forEach { (key, value) -> entry(key, value) }
            }
        }
        if (input.queueRequest != null) {
            field(QUEUEREQUEST_DESCRIPTOR, input.queueRequest)
        }
        input.s3BucketRegion?.let { field(S3BUCKETREGION_DESCRIPTOR, it.value) }
        input.source?.let { field(SOURCE_DESCRIPTOR, it) }
        input.updateSingleCardinalityProperties?.let { field(UPDATESINGLECARDINALITYPROPERTIES_DESCRIPTOR, it) }
        if (input.userProvidedEdgeIds != null) {
            field(USERPROVIDEDEDGEIDS_DESCRIPTOR, input.userProvidedEdgeIds)
        }
    }
    // The bytes are taken only after the serializeStruct block has closed, so the object is
    // complete by then.
    return serializer.toByteArray()
}
