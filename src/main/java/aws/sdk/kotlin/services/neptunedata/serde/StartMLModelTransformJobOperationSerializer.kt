/*
 * Turns a StartMlModelTransformJobRequest into an HTTP request. The serializer class fixes the
 * method and path, then hands the body to the internal function, which writes the request's
 * non-null members as one JSON object. Field descriptors pair each JSON key with its serial kind,
 * and the object descriptor groups them for serializeStruct. The nested
 * customModelTransformParameters value is written by a separate document serializer, passed in by
 * function reference.
 */
package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.StartMlModelTransformJobRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

/**
 * Builds a POST to /ml/modeltransform whose JSON body is written by the body function below.
 */
class StartMLModelTransformJobOperationSerializer : HttpSerializer.NonStreaming<StartMlModelTransformJobRequest> {
    /**
     * A fresh builder is made on each call. The execution context is only passed through to the
     * body function.
     */
    override fun serialize(context: ExecutionContext, input: StartMlModelTransformJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/ml/modeltransform"
        val payload = serializeStartMLModelTransformJobOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing leaves unchanged any Content-Type header that is already present on the
        // builder.
        if (builder.body !is HttpBody.Empty) { builder.headers.setMissing("Content-Type", "application/json") }
        return builder
    }
}

/**
 * All descriptors are local, so they are rebuilt on every call. A member that is null is left out
 * of the object entirely rather than written as a JSON null.
 */
internal fun serializeStartMLModelTransformJobOperationBody(context: ExecutionContext, input: StartMlModelTransformJobRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each serial kind follows the member's type: Integer for the volume size, Struct for the
    // custom parameters, List for the two id lists, and String for the rest.
    val BASEPROCESSINGINSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("baseProcessingInstanceType"))
val BASEPROCESSINGINSTANCEVOLUMESIZEINGB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("baseProcessingInstanceVolumeSizeInGB"))
val CUSTOMMODELTRANSFORMPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("customModelTransformParameters"))
val DATAPROCESSINGJOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dataProcessingJobId"))
val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
val MLMODELTRAININGJOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("mlModelTrainingJobId"))
val MODELTRANSFORMOUTPUTS3LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("modelTransformOutputS3Location"))
val NEPTUNEIAMROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("neptuneIamRoleArn"))
val S3OUTPUTENCRYPTIONKMSKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("s3OutputEncryptionKMSKey"))
val SAGEMAKERIAMROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sagemakerIamRoleArn"))
val SECURITYGROUPIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("securityGroupIds"))
val SUBNETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("subnets"))
val TRAININGJOBNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("trainingJobName"))
val VOLUMEENCRYPTIONKMSKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("volumeEncryptionKMSKey"))
    // Every descriptor that serializeStruct writes must be registered here. To add a member, add
    // its descriptor, its field call here and its write line below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BASEPROCESSINGINSTANCETYPE_DESCRIPTOR)
field(BASEPROCESSINGINSTANCEVOLUMESIZEINGB_DESCRIPTOR)
field(CUSTOMMODELTRANSFORMPARAMETERS_DESCRIPTOR)
field(DATAPROCESSINGJOBID_DESCRIPTOR)
field(ID_DESCRIPTOR)
field(MLMODELTRAININGJOBID_DESCRIPTOR)
field(MODELTRANSFORMOUTPUTS3LOCATION_DESCRIPTOR)
field(NEPTUNEIAMROLEARN_DESCRIPTOR)
field(S3OUTPUTENCRYPTIONKMSKEY_DESCRIPTOR)
field(SAGEMAKERIAMROLEARN_DESCRIPTOR)
field(SECURITYGROUPIDS_DESCRIPTOR)
field(SUBNETS_DESCRIPTOR)
field(TRAININGJOBNAME_DESCRIPTOR)
field(VOLUMEENCRYPTIONKMSKEY_DESCRIPTOR)
    }

    // Keys are written in the order of the lines below. For example, a request with only id = "x"
    // and subnets = ["a","b"] gives {"id":"x","subnets":["a","b"]}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.baseProcessingInstanceType?.let { field(BASEPROCESSINGINSTANCETYPE_DESCRIPTOR, it) }
input.baseProcessingInstanceVolumeSizeInGb?.let { field(BASEPROCESSINGINSTANCEVOLUMESIZEINGB_DESCRIPTOR, it) }
// The nested struct is written as a JSON object under its key by
// serializeCustomModelTransformParametersDocument.
input.customModelTransformParameters?.let { field(CUSTOMMODELTRANSFORMPARAMETERS_DESCRIPTOR,it, ::serializeCustomModelTransformParametersDocument) }
input.dataProcessingJobId?.let { field(DATAPROCESSINGJOBID_DESCRIPTOR, it) }
input.id?.let { field(ID_DESCRIPTOR, it) }
input.mlModelTrainingJobId?.let { field(MLMODELTRAININGJOBID_DESCRIPTOR, it) }
input.modelTransformOutputS3Location?.let { field(MODELTRANSFORMOUTPUTS3LOCATION_DESCRIPTOR, it) }
input.neptuneIamRoleArn?.let { field(NEPTUNEIAMROLEARN_DESCRIPTOR, it) }
input.s3OutputEncryptionKmsKey?.let { field(S3OUTPUTENCRYPTIONKMSKEY_DESCRIPTOR, it) }
input.sagemakerIamRoleArn?.let { field(SAGEMAKERIAMROLEARN_DESCRIPTOR, it) }
// The explicit null check lets the loop smart-cast input.securityGroupIds to a non-null list. A
// non-null empty list still writes the key with an empty array.
if (input.securityGroupIds != null) {
    listField( SECURITYGROUPIDS_DESCRIPTOR) {
        for (el0 in input.securityGroupIds) {
        serializeString(el0)
        }
    }
}
// This follows the same rule as securityGroupIds: null omits the key, while an empty list writes
// [].
if (input.subnets != null) {
    listField( SUBNETS_DESCRIPTOR) {
        for (el0 in input.subnets) {
        serializeString(el0)
        }
    }
}
input.trainingJobName?.let { field(TRAININGJOBNAME_DESCRIPTOR, it) }
input.volumeEncryptionKmsKey?.let { field(VOLUMEENCRYPTIONKMSKEY_DESCRIPTOR, it) }

    }

    // Returns the finished JSON text as bytes, which serialize wraps as the request body.
    return serializer.toByteArray()
}
