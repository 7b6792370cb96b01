/*
 * Turns the HTTP response of the call that starts an ML data processing job into a
 * StartMlDataProcessingJobResponse, or throws. deserialize sends any non-success status to
 * throwStartMlDataProcessingJobError. That function parses the restJson1 error body, picks a typed
 * exception by its code and attaches error metadata before throwing. On success the JSON payload,
 * if any, is read field by field into a builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.NeptunedataException
import aws.sdk.kotlin.services.neptunedata.model.StartMlDataProcessingJobResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class StartMLDataProcessingJobOperationDeserializer : HttpDeserializer.NonStreaming<StartMlDataProcessingJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartMlDataProcessingJobResponse {
        // throwStartMlDataProcessingJobError returns Nothing, so no code below runs for a failed
        // status.
        if (!call.response.status.isSuccess()) throwStartMlDataProcessingJobError(context, call, payload)
        val builder = StartMlDataProcessingJobResponse.Builder()
        // A null payload leaves all three fields unset; the builder is still corrected and built.
        if (payload != null) {
            deserializeStartMLDataProcessingJobOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwStartMlDataProcessingJobError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The typed deserializers and the metadata receive a copy of the call whose response carries
    // these payload bytes, not the original response.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // Code and message are read from the response headers and the payload together.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, a generic NeptunedataException wraps the parse
        // failure, and its metadata gets the response but no error details.
        throw NeptunedataException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Codes must match exactly, case included. The ML code is spelled "MLResourceNotFoundException"
    // on the wire although the class is MlResourceNotFoundException.
    val ex = when (errorDetails.code) {
        "ClientTimeoutException" -> ClientTimeoutExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidArgumentException" -> InvalidArgumentExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "MissingParameterException" -> MissingParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConstraintViolationException" -> ConstraintViolationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "MLResourceNotFoundException" -> MlResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "PreconditionsFailedException" -> PreconditionsFailedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "IllegalArgumentException" -> IllegalArgumentExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedOperationException" -> UnsupportedOperationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> NeptunedataException(errorDetails.message)
    }
    // Every branch of the when, the unknown-code fallback included, reaches this point, so every
    // thrown exception carries the response and the parsed error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Reads the new job's id and arn, and creationTimeInMillis as a Long. Absent keys leave their
 * builder value unset.
 */
internal fun deserializeStartMLDataProcessingJobOperationBody(builder: StartMlDataProcessingJobResponse.Builder, payload: ByteArray) {
    // The descriptors are local and rebuilt on each call; the index each one gets inside
    // OBJ_DESCRIPTOR is what findNextFieldIndex returns for its JSON key.
    val deserializer = JsonDeserializer(payload)
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val CREATIONTIMEINMILLIS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("creationTimeInMillis"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CREATIONTIMEINMILLIS_DESCRIPTOR)
        field(ID_DESCRIPTOR)
    }
    // Example: payload {"id":"j1","extra":1,"creationTimeInMillis":5} sets id to "j1" and
    // creationTimeInMillis to 5L, skips extra, and leaves arn unset.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                CREATIONTIMEINMILLIS_DESCRIPTOR.index -> builder.creationTimeInMillis = deserializeLong()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                // A null index marks the end of the object. Unknown keys are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
