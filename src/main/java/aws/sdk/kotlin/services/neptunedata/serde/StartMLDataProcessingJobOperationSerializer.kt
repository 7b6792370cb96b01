/*
 * Turns a StartMlDataProcessingJobRequest into an HTTP request. serialize fixes the method and
 * path, then calls the body function. The body function declares a descriptor per property, each
 * pairing a Kotlin property with its JSON key and kind. It writes one JSON object from the
 * request's non-null properties, and serialize wraps the returned bytes as the request body. Each
 * call builds its own builder, descriptors and serializer, so no state is shared between calls.
 */
package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.StartMlDataProcessingJobRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

/**
 * Builds a POST to /ml/dataprocessing whose JSON body is written by the body function below.
 */
class StartMLDataProcessingJobOperationSerializer : HttpSerializer.NonStreaming<StartMlDataProcessingJobRequest> {
    override fun serialize(context: ExecutionContext, input: StartMlDataProcessingJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/ml/dataprocessing"
        // The body is always built here, so even a request with every property null is sent with
        // an object body that has no keys.
        val payload = serializeStartMLDataProcessingJobOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing leaves alone any Content-Type header that is already present on the builder.
        if (builder.body !is HttpBody.Empty) { builder.headers.setMissing("Content-Type", "application/json") }
        return builder
    }
}

/**
 * Wire keys do not always match property names in case: processingInstanceVolumeSizeInGb is
 * written as "processingInstanceVolumeSizeInGB", and s3OutputEncryptionKmsKey as
 * "s3OutputEncryptionKMSKey". Copy the JsonSerialName strings exactly when adding a field.
 */
internal fun serializeStartMLDataProcessingJobOperationBody(context: ExecutionContext, input: StartMlDataProcessingJobRequest): ByteArray {
    val serializer = JsonSerializer()
    val configFileNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("configFileName"))
    val idDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val inputDataS3LocationDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("inputDataS3Location"))
    val modelTypeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("modelType"))
    val neptuneIamRoleArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("neptuneIamRoleArn"))
    val previousDataProcessingJobIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("previousDataProcessingJobId"))
    val processedDataS3LocationDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("processedDataS3Location"))
    val processingInstanceTypeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("processingInstanceType"))
    // Integer kind makes the volume size and the timeout plain JSON numbers rather than quoted
    // strings.
    val processingInstanceVolumeSizeInGbDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("processingInstanceVolumeSizeInGB"))
    val processingTimeOutInSecondsDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("processingTimeOutInSeconds"))
    val s3OutputEncryptionKmsKeyDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("s3OutputEncryptionKMSKey"))
    val sagemakerIamRoleArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sagemakerIamRoleArn"))
    // List kind matches the listField calls below, which write each element as a JSON string.
    val securityGroupIdsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("securityGroupIds"))
    val subnetsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("subnets"))
    val volumeEncryptionKmsKeyDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("volumeEncryptionKMSKey"))
    // A new property must be registered here and also written inside the struct below, using the
    // same descriptor instance in both places.
    val objDescriptor = SdkObjectDescriptor.build {
        field(configFileNameDescriptor)
        field(idDescriptor)
        field(inputDataS3LocationDescriptor)
        field(modelTypeDescriptor)
        field(neptuneIamRoleArnDescriptor)
        field(previousDataProcessingJobIdDescriptor)
        field(processedDataS3LocationDescriptor)
        field(processingInstanceTypeDescriptor)
        field(processingInstanceVolumeSizeInGbDescriptor)
        field(processingTimeOutInSecondsDescriptor)
        field(s3OutputEncryptionKmsKeyDescriptor)
        field(sagemakerIamRoleArnDescriptor)
        field(securityGroupIdsDescriptor)
        field(subnetsDescriptor)
        field(volumeEncryptionKmsKeyDescriptor)
    }
    // Each property is written only when non-null, so an unset property leaves its key out instead
    // of sending JSON null. Keys come out in the order of these calls.
    serializer.beginStruct(objDescriptor).apply {
        input.configFileName?.let { field(configFileNameDescriptor, it) }
        input.id?.let { field(idDescriptor, it) }
        input.inputDataS3Location?.let { field(inputDataS3LocationDescriptor, it) }
        input.modelType?.let { field(modelTypeDescriptor, it) }
        input.neptuneIamRoleArn?.let { field(neptuneIamRoleArnDescriptor, it) }
        input.previousDataProcessingJobId?.let { field(previousDataProcessingJobIdDescriptor, it) }
        input.processedDataS3Location?.let { field(processedDataS3LocationDescriptor, it) }
        input.processingInstanceType?.let { field(processingInstanceTypeDescriptor, it) }
        input.processingInstanceVolumeSizeInGb?.let { field(processingInstanceVolumeSizeInGbDescriptor, it) }
        input.processingTimeOutInSeconds?.let { field(processingTimeOutInSecondsDescriptor, it) }
        input.s3OutputEncryptionKmsKey?.let { field(s3OutputEncryptionKmsKeyDescriptor, it) }
        input.sagemakerIamRoleArn?.let { field(sagemakerIamRoleArnDescriptor, it) }
        // A non-null but empty list is still written, as a key with an empty array, while a null
        // list drops the key.
        if (input.securityGroupIds != null) {
            listField(securityGroupIdsDescriptor) {
                for (element0 in input.securityGroupIds) {
                    serializeString(element0)
                }
            }
        }
        if (input.subnets != null) {
            listField(subnetsDescriptor) {
                for (element0 in input.subnets) {
                    serializeString(element0)
                }
            }
        }
        input.volumeEncryptionKmsKey?.let { field(volumeEncryptionKmsKeyDescriptor, it) }
        // endStruct closes the object and must run before toByteArray reads the buffer.
        endStruct()
    }
    return serializer.toByteArray()
}
