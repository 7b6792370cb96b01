/*
 * Decodes the HTTP reply to starting an ML model-transform job. A success status leads to a
 * response built from the optional JSON body by deserializeStartMLModelTransformJobOperationBody.
 * Any other status goes to throwStartMlModelTransformJobError, which reads the error code and
 * hands the body to the deserializer of the matching modeled exception.
 */
package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.NeptunedataException
import aws.sdk.kotlin.services.neptunedata.model.StartMlModelTransformJobResponse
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

/**
 * Turns the reply to an ML model-transform job start into a response, or throws the modeled
 * exception for a non-success status.
 */
class StartMLModelTransformJobOperationDeserializer : HttpDeserializer.NonStreaming<StartMlModelTransformJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartMlModelTransformJobResponse {
        // Because the error path returns Nothing, the lines below run only for a success status,
        // and a failed reply never yields a partly filled response.
        if (!call.response.status.isSuccess()) throwStartMlModelTransformJobError(context, call, payload)

        val builder = StartMlModelTransformJobResponse.Builder()
        // With no body, every member stays unset and a response is still built.
        payload?.also { deserializeStartMLModelTransformJobOperationBody(builder, it) }
        // correctErrors runs after the body, if any, has been read and before build, so it sees
        // every member that was set.
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Turns a failed StartMlModelTransformJob response into an exception and always throws.
 * The Nothing return type lets the caller treat the call as terminating.
 */
private fun throwStartMlModelTransformJobError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body bytes were already read, so the response is paired with them again; the exception
    // deserializers and the metadata step then get a call whose response carries the same payload.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If no error details can be parsed from the headers and body, a generic NeptunedataException
    // wrapping the cause is thrown at once, with metadata attached and null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = NeptunedataException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // The code is matched as an exact string against each modeled error, and a match builds that
    // exception from the same payload. Any other code, including one that differs only in case,
    // falls back to a plain NeptunedataException carrying the parsed message.
    val err: NeptunedataException = when (errorDetails.code) {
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
    // Metadata from the wrapped response and parsed details is attached to whichever exception was
    // chosen, modeled or fallback, before the throw.
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}

/**
 * Reads the new job's "id", "arn" and "creationTimeInMillis". Other keys are skipped.
 */
private fun deserializeStartMLModelTransformJobOperationBody(builder: StartMlModelTransformJobResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    // The creation time is epoch milliseconds, so it is read as a Long.
    val CREATIONTIMEINMILLIS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("creationTimeInMillis"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CREATIONTIMEINMILLIS_DESCRIPTOR)
        field(ID_DESCRIPTOR)
    }
    // Keys may come in any order, a repeated key keeps its last value and unknown keys are
    // skipped, so a body with only id sets id and leaves arn and creationTimeInMillis unset.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                CREATIONTIMEINMILLIS_DESCRIPTOR.index -> builder.creationTimeInMillis = deserializeLong()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
