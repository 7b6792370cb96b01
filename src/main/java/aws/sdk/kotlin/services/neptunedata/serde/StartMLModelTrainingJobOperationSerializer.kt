/*
 * Turns a StartMlModelTrainingJobRequest into an HTTP request. serialize fixes the method and
 * path, then asks serializeStartMLModelTrainingJobOperationBody for the body bytes and sets the
 * JSON Content-Type. The body function describes every JSON key with a field descriptor and groups
 * them into one object descriptor. It opens a JSON object and writes only the request properties
 * that are non-null. It then closes the object and returns the bytes. beginStruct must come before
 * any field writes, and endStruct must come before toByteArray.
 */
package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.StartMlModelTrainingJobRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

/**
 * Builds a POST to /ml/modeltraining whose JSON body is written by the body function below.
 */
class StartMLModelTrainingJobOperationSerializer : HttpSerializer.NonStreaming<StartMlModelTrainingJobRequest> {
    override fun serialize(context: ExecutionContext, input: StartMlModelTrainingJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/ml/modeltraining"
        // The body is fully serialized to a byte array before the request is built, so a failure
        // while writing JSON throws here and no request is returned.
        val payload = serializeStartMLModelTrainingJobOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The header is added only when the body is not the Empty variant. setMissing leaves any
        // Content-Type already present on the builder untouched.
        if (builder.body !is HttpBody.Empty) { builder.headers.setMissing("Content-Type", "application/json") }
        return builder
    }
}

/**
 * Creates a fresh JsonSerializer and fresh descriptors on every call, so no state is shared
 * between requests. It returns the UTF-8 JSON text as bytes.
 */
internal fun serializeStartMLModelTrainingJobOperationBody(context: ExecutionContext, input: StartMlModelTrainingJobRequest): ByteArray {
    val serializer = JsonSerializer()
    
    // Each descriptor pairs a SerialKind with the exact key written to the JSON. Changing a
    // JsonSerialName string changes the wire format, and the receiving service expects these
    // spellings.
    val BASEPROCESSINGINSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("baseProcessingInstanceType"))
    val CUSTOMMODELTRAININGPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("customModelTrainingParameters"))
    val DATAPROCESSINGJOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dataProcessingJobId"))
    val ENABLEMANAGEDSPOTTRAINING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enableManagedSpotTraining"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val MAXHPONUMBEROFTRAININGJOBS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxHPONumberOfTrainingJobs"))
    val MAXHPOPARALLELTRAININGJOBS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxHPOParallelTrainingJobs"))
    val NEPTUNEIAMROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("neptuneIamRoleArn"))
    val PREVIOUSMODELTRAININGJOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("previousModelTrainingJobId"))
    val S3OUTPUTENCRYPTIONKMSKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("s3OutputEncryptionKMSKey"))
    val SAGEMAKERIAMROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sagemakerIamRoleArn"))
    val SECURITYGROUPIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("securityGroupIds"))
    val SUBNETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("subnets"))
    val TRAINMODELS3LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("trainModelS3Location"))
    val TRAININGINSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("trainingInstanceType"))
    val TRAININGINSTANCEVOLUMESIZEINGB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("trainingInstanceVolumeSizeInGB"))
    val TRAININGTIMEOUTINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("trainingTimeOutInSeconds"))
    val VOLUMEENCRYPTIONKMSKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("volumeEncryptionKMSKey"))

    // The object descriptor registers all eighteen field descriptors. beginStruct uses it to start
    // the JSON object that the field writes below fill in.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BASEPROCESSINGINSTANCETYPE_DESCRIPTOR)
        field(CUSTOMMODELTRAININGPARAMETERS_DESCRIPTOR)
        field(DATAPROCESSINGJOBID_DESCRIPTOR)
        field(ENABLEMANAGEDSPOTTRAINING_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(MAXHPONUMBEROFTRAININGJOBS_DESCRIPTOR)
        field(MAXHPOPARALLELTRAININGJOBS_DESCRIPTOR)
        field(NEPTUNEIAMROLEARN_DESCRIPTOR)
        field(PREVIOUSMODELTRAININGJOBID_DESCRIPTOR)
        field(S3OUTPUTENCRYPTIONKMSKEY_DESCRIPTOR)
        field(SAGEMAKERIAMROLEARN_DESCRIPTOR)
        field(SECURITYGROUPIDS_DESCRIPTOR)
        field(SUBNETS_DESCRIPTOR)
        field(TRAINMODELS3LOCATION_DESCRIPTOR)
        field(TRAININGINSTANCETYPE_DESCRIPTOR)
        field(TRAININGINSTANCEVOLUMESIZEINGB_DESCRIPTOR)
        field(TRAININGTIMEOUTINSECONDS_DESCRIPTOR)
        field(VOLUMEENCRYPTIONKMSKEY_DESCRIPTOR)
    }
    // Every struct.field and struct.listField call below must happen between this call and
    // endStruct.
    val struct = serializer.beginStruct(OBJ_DESCRIPTOR)
    
    // Each property is written only when non-null, so an unset property is left out of the body
    // instead of being sent as JSON null. For example, a request with only id = "x" produces
    // {"id":"x"}.
    input.baseProcessingInstanceType?.let { baseProcessingInstanceType ->
        struct.field(BASEPROCESSINGINSTANCETYPE_DESCRIPTOR, baseProcessingInstanceType)
    }
    // The nested object is written by the function passed as a reference, which receives the value
    // and the serializer to fill in its own fields.
    input.customModelTrainingParameters?.let { customModelTrainingParameters ->
        struct.field(CUSTOMMODELTRAININGPARAMETERS_DESCRIPTOR, customModelTrainingParameters, ::serializeCustomModelTrainingParametersDocument)
    }
    input.dataProcessingJobId?.let { dataProcessingJobId ->
        struct.field(DATAPROCESSINGJOBID_DESCRIPTOR, dataProcessingJobId)
    }
    // Booleans follow the same null check: false is still written as
    // "enableManagedSpotTraining":false, and only null omits the key.
    input.enableManagedSpotTraining?.let { enableManagedSpotTraining ->
        struct.field(ENABLEMANAGEDSPOTTRAINING_DESCRIPTOR, enableManagedSpotTraining)
    }
    input.id?.let { id ->
        struct.field(ID_DESCRIPTOR, id)
    }
    input.maxHpoNumberOfTrainingJobs?.let { maxHpoNumberOfTrainingJobs ->
        struct.field(MAXHPONUMBEROFTRAININGJOBS_DESCRIPTOR, maxHpoNumberOfTrainingJobs)
    }
    input.maxHpoParallelTrainingJobs?.let { maxHpoParallelTrainingJobs ->
        struct.field(MAXHPOPARALLELTRAININGJOBS_DESCRIPTOR, maxHpoParallelTrainingJobs)
    }
    input.neptuneIamRoleArn?.let { neptuneIamRoleArn ->
        struct.field(NEPTUNEIAMROLEARN_DESCRIPTOR, neptuneIamRoleArn)
    }
    input.previousModelTrainingJobId?.let { previousModelTrainingJobId ->
        struct.field(PREVIOUSMODELTRAININGJOBID_DESCRIPTOR, previousModelTrainingJobId)
    }
    input.s3OutputEncryptionKmsKey?.let { s3OutputEncryptionKmsKey ->
        struct.field(S3OUTPUTENCRYPTIONKMSKEY_DESCRIPTOR, s3OutputEncryptionKmsKey)
    }
    input.sagemakerIamRoleArn?.let { sagemakerIamRoleArn ->
        struct.field(SAGEMAKERIAMROLEARN_DESCRIPTOR, sagemakerIamRoleArn)
    }
    // Only null skips the key, so an empty list is still sent as "securityGroupIds":[]. Elements
    // are written as JSON strings in the list's iteration order, and duplicates are kept.
    input.securityGroupIds?.let { securityGroupIds ->
        struct.listField(SECURITYGROUPIDS_DESCRIPTOR) {
            for (securityGroupIdsElement in securityGroupIds) {
                serializeString(securityGroupIdsElement)
            }
        }
    }
    // Handled the same way as securityGroupIds: null omits the key, and an empty list yields [].
    input.subnets?.let { subnets ->
        struct.listField(SUBNETS_DESCRIPTOR) {
            for (subnetsElement in subnets) {
                serializeString(subnetsElement)
            }
        }
    }
    input.trainModelS3Location?.let { trainModelS3Location ->
        struct.field(TRAINMODELS3LOCATION_DESCRIPTOR, trainModelS3Location)
    }
    input.trainingInstanceType?.let { trainingInstanceType ->
        struct.field(TRAININGINSTANCETYPE_DESCRIPTOR, trainingInstanceType)
    }
    // Integer fields are written as plain JSON numbers with no range check here. Zero or negative
    // values pass through unchanged.
    input.trainingInstanceVolumeSizeInGb?.let { trainingInstanceVolumeSizeInGb ->
        struct.field(TRAININGINSTANCEVOLUMESIZEINGB_DESCRIPTOR, trainingInstanceVolumeSizeInGb)
    }
    input.trainingTimeOutInSeconds?.let { trainingTimeOutInSeconds ->
        struct.field(TRAININGTIMEOUTINSECONDS_DESCRIPTOR, trainingTimeOutInSeconds)
    }
    input.volumeEncryptionKmsKey?.let { volumeEncryptionKmsKey ->
        struct.field(VOLUMEENCRYPTIONKMSKEY_DESCRIPTOR, volumeEncryptionKmsKey)
    }

    // Closes the JSON object. Without this call the buffered text would lack its closing brace.
    struct.endStruct()
    // Returns the serializer's whole buffer, which holds just this one object because the
    // serializer was created inside this call.
    return serializer.toByteArray()
}
