/*
 * Turns the HTTP reply to a load-job cancel into a CancelLoaderJobResponse or a thrown
 * NeptunedataException. deserialize checks the status first. On failure, throwCancelLoaderJobError
 * reads the error code from the headers and payload, hands the same payload to the deserializer
 * for that code, attaches error metadata and throws. On success,
 * deserializeCancelLoaderJobOperationBody copies the status field onto the builder before it is
 * built.
 */
package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.CancelLoaderJobResponse
import aws.sdk.kotlin.services.neptunedata.model.NeptunedataException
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
 * Turns the reply to a load-job cancel into a response, or throws the modeled exception for a
 * non-success status.
 */
class CancelLoaderJobOperationDeserializer : HttpDeserializer.NonStreaming<CancelLoaderJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CancelLoaderJobResponse {
        // The status check comes before any body parse, so an error body is never read as a
        // success. Because the thrower returns Nothing, the lines below run only for success
        // codes.
        if (!call.response.status.isSuccess()) throwCancelLoaderJobError(context, call, payload)

        val builder = CancelLoaderJobResponse.Builder()
        // With no body, every member stays unset and a response is still built.
        payload?.also { deserializeCancelLoaderJobOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Turns a failed CancelLoaderJob response into an exception and always throws.
 * The Nothing return type lets the caller treat the call as terminating.
 */
private fun throwCancelLoaderJobError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload arrives apart from the response, so it is put back onto a response value, and
    // the per-code deserializers and the metadata step then see that value.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // Any failure to parse the error becomes a generic NeptunedataException that keeps the
        // cause. Metadata is set with null details because none were parsed.
        val err = NeptunedataException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // The code string is matched exactly. For example, code BulkLoadIdNotFoundException builds
    // that exception, whose code, detailedMessage and requestId come from the same payload. A null
    // or unlisted code gives a plain NeptunedataException that carries only the parsed message.
    val err: NeptunedataException = when (errorDetails.code) {
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClientTimeoutException" -> ClientTimeoutExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidArgumentException" -> InvalidArgumentExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "BulkLoadIdNotFoundException" -> BulkLoadIdNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConstraintViolationException" -> ConstraintViolationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "LoadUrlAccessDeniedException" -> LoadUrlAccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "PreconditionsFailedException" -> PreconditionsFailedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "IllegalArgumentException" -> IllegalArgumentExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedOperationException" -> UnsupportedOperationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> NeptunedataException(errorDetails.message)
    }
    // Whichever exception was chosen gets metadata from the wrapped response and the parsed
    // details before it is thrown.
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}

/**
 * Reads only the top-level "status" field and skips all others.
 */
private fun deserializeCancelLoaderJobOperationBody(builder: CancelLoaderJobResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // A null index ends the object, other keys are skipped, and a repeated status key
            // keeps its last value.
            when (findNextFieldIndex()) {
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
