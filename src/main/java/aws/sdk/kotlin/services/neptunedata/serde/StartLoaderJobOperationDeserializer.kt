/*
 * Turns the HTTP result of a StartLoaderJob call into a StartLoaderJobResponse or a thrown
 * exception. deserialize checks the status first, and a non-success status goes to
 * throwStartLoaderJobError, which never returns, so body parsing runs only for successful calls.
 * On success the body bytes, when present, are read by deserializeStartLoaderJobOperationBody into
 * a builder that deserialize creates and builds. Errors are matched on the code parsed by
 * RestJsonErrorDeserializer and handed to a per-code exception deserializer.
 */
package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.NeptunedataException
import aws.sdk.kotlin.services.neptunedata.model.StartLoaderJobResponse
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
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * As a non-streaming deserializer it receives the whole body at once, as a byte array that may be
 * null.
 */
internal class StartLoaderJobOperationDeserializer : HttpDeserializer.NonStreaming<StartLoaderJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartLoaderJobResponse {
        // throwStartLoaderJobError returns Nothing, so control never passes this block when the
        // status is a failure.
        if (!call.response.status.isSuccess()) {
            throwStartLoaderJobError(context, call, payload)
        }
        val builder = StartLoaderJobResponse.Builder()
        // A null payload skips parsing, so the response is built with no fields read from a body.
        if (payload != null) {
            deserializeStartLoaderJobOperationBody(builder, payload)
        }
        // This is reached only on success, because every failure has already thrown above.
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Turns a failed StartLoaderJob response into an exception and always throws. Besides the loader
 * codes, a missing parameter and an S3 failure have their own exceptions here.
 */
internal fun throwStartLoaderJobError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The per-code deserializers receive a copy of the call whose response carries the payload.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the body cannot be parsed as an error at all, a generic NeptunedataException is thrown
    // instead. It carries the parse failure as its cause and the response metadata, but no error
    // details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw NeptunedataException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // The code string picks the exception type. For example, "S3Exception" uses
    // S3ExceptionDeserializer, while an unlisted code gives a plain NeptunedataException carrying
    // only the parsed message.
    val ex = when (errorDetails.code) {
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
        "MissingParameterException" -> MissingParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "S3Exception" -> S3ExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> NeptunedataException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was picked, including the fallback, before it is
    // thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Reads payload and status. The payload is a map of strings, which holds the new job's loadId.
 */
internal fun deserializeStartLoaderJobOperationBody(builder: StartLoaderJobResponse.Builder, payload: ByteArray) {
    // Each call makes its own reader over the full payload bytes. Builder fields whose keys are
    // absent from the JSON are left untouched.
    val deserializer = JsonDeserializer(payload)
    val PAYLOAD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("payload"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PAYLOAD_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // A fresh map is built on each occurrence, so a repeated payload key replaces the
                // earlier value.
                PAYLOAD_DESCRIPTOR.index -> builder.payload = deserializer.deserializeMap(PAYLOAD_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, String>()
                    // For example, {"loadId":"abc","x":null} sets builder.payload to a map holding
                    // only loadId.
                    while (hasNextEntry()) {
                        val key0 = key()
                        // entries with a null value are consumed but left out of the map
                        if (nextHasValue()) {
                            col0[key0] = deserializeString()
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                // A repeated status key overwrites the earlier value.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                // A null index marks the end of the object. Unknown keys are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
