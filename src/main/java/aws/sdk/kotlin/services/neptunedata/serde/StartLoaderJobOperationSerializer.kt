/*
 * Builds the HTTP request that starts a loader job. StartLoaderJobOperationSerializer.serialize
 * sets a POST to /loader and gets its body from serializeStartLoaderJobOperationBody. That
 * function writes the request as one JSON object, using the field descriptors declared at file
 * level. The body function calls beginStruct, then the field writes, then endStruct, and only then
 * takes the bytes; properties that are null are left out of the object.
 */
package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.StartLoaderJobRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

/**
 * A field is written only when its property is non-null, so a request with every property null
 * serializes to an empty object {}.
 */
internal fun serializeStartLoaderJobOperationBody(context: ExecutionContext, input: StartLoaderJobRequest): ByteArray {
    val serializer = JsonSerializer()
    // The object descriptor lists all thirteen field descriptors and is rebuilt on every call;
    // beginStruct takes it to open the JSON object.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEPENDENCIES_DESCRIPTOR)
        field(EDGEONLYLOAD_DESCRIPTOR)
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
    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    input.dependencies?.let {
        // Only a null list is skipped: an empty list still writes "dependencies": [], and each
        // element is written as a JSON string in list order.
        objSerializer.listField(DEPENDENCIES_DESCRIPTOR) {
            for (el0 in it) {
                serializeString(el0)
            }
        }
    }
    input.edgeOnlyLoad?.let { objSerializer.field(EDGEONLYLOAD_DESCRIPTOR, it) }
    input.failOnError?.let { objSerializer.field(FAILONERROR_DESCRIPTOR, it) }
    // Enum-kind fields (format, mode, parallelism, region) are written through the enum's value
    // property, not the Kotlin object itself.
    input.format?.let { objSerializer.field(FORMAT_DESCRIPTOR, it.value) }
    input.iamRoleArn?.let { objSerializer.field(IAMROLEARN_DESCRIPTOR, it) }
    input.mode?.let { objSerializer.field(MODE_DESCRIPTOR, it.value) }
    input.parallelism?.let { objSerializer.field(PARALLELISM_DESCRIPTOR, it.value) }
    input.parserConfiguration?.let { parserConfiguration ->
        objSerializer.mapField(PARSERCONFIGURATION_DESCRIPTOR) {
            // Every map entry becomes one key/value pair inside the parserConfiguration object; an
            // empty map still writes {}.
            for ((key0, value0) in parserConfiguration) {
                entry(key0, value0)
            }
        }
    }
    input.queueRequest?.let { objSerializer.field(QUEUEREQUEST_DESCRIPTOR, it) }
    // s3BucketRegion goes out under the JSON key "region", as its descriptor names it.
    input.s3BucketRegion?.let { objSerializer.field(S3BUCKETREGION_DESCRIPTOR, it.value) }
    input.source?.let { objSerializer.field(SOURCE_DESCRIPTOR, it) }
    input.updateSingleCardinalityProperties?.let { objSerializer.field(UPDATESINGLECARDINALITYPROPERTIES_DESCRIPTOR, it) }
    input.userProvidedEdgeIds?.let { objSerializer.field(USERPROVIDEDEDGEIDS_DESCRIPTOR, it) }
    // endStruct closes the object before toByteArray, so the returned bytes hold the complete
    // object.
    objSerializer.endStruct()
    return serializer.toByteArray()
}

/**
 * Each descriptor pairs a serial kind with the JSON key it is written under; that key, not the
 * Kotlin property name, is what appears in the body.
 */
private val DEPENDENCIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("dependencies"))

private val EDGEONLYLOAD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("edgeOnlyLoad"))

private val FAILONERROR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("failOnError"))

private val FORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("format"))

private val IAMROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("iamRoleArn"))

private val MODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("mode"))

private val PARALLELISM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("parallelism"))

private val PARSERCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("parserConfiguration"))

private val QUEUEREQUEST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("queueRequest"))

private val S3BUCKETREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("region"))

private val SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("source"))

private val UPDATESINGLECARDINALITYPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("updateSingleCardinalityProperties"))

private val USERPROVIDEDEDGEIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("userProvidedEdgeIds"))

/**
 * Non-streaming: the whole body is produced as a byte array before being set on the request.
 */
internal class StartLoaderJobOperationSerializer : HttpSerializer.NonStreaming<StartLoaderJobRequest> {
    override fun serialize(context: ExecutionContext, input: StartLoaderJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/loader"
        }
        builder.body = HttpBody.fromBytes(serializeStartLoaderJobOperationBody(context, input))
        // Content-Type is added only when the body is not HttpBody.Empty, and setMissing keeps any
        // Content-Type already on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
