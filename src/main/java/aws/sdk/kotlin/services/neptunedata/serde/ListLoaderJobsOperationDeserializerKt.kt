/*
 * Holds the error path and the success-body reader for ListLoaderJobs, both called from
 * ListLoaderJobsOperationDeserializer. throwListLoaderJobsError reads a restJson1 error into a
 * code and a message, picks a specific exception deserializer by that code, attaches response
 * metadata and throws. deserializeListLoaderJobsOperationBody walks one JSON object and fills the
 * builder's payload and status.
 */
@file:JvmName("ListLoaderJobsOperationDeserializerKt")

package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.ListLoaderJobsResponse
import aws.sdk.kotlin.services.neptunedata.model.NeptunedataException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The Nothing return type means every path ends in a throw, so a caller can use it as a guard with
 * no else branch.
 */
internal fun throwListLoaderJobsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // wrap the operation response in case we need to include it in the `Exception` (ASE case)
    val opResponse = call.response.withPayload(payload)
    // The exception deserializers get this copy, so they see the response that carries the payload
    // bytes.
    val wrappedCall = call.copy(response = opResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the headers or body cannot be read as a restJson1 error, a generic exception wrapping
        // the cause is thrown instead, and its metadata gets no error details.
        val err = NeptunedataException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Matching is on the exact code string. An unlisted code falls to the else branch and yields a
    // plain NeptunedataException that carries only the message.
    val exception = when (errorDetails.code) {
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

    // The metadata comes from opResponse and the parsed details on every branch, including the
    // fallback.
    setAseErrorMetadata(exception, opResponse, errorDetails)
    throw exception
}

internal fun ListLoaderJobsResponse.Builder.deserializeListLoaderJobsOperationBody(payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val PAYLOAD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("payload"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PAYLOAD_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields may arrive in any order. findNextFieldIndex returns null at the end of the
        // object, which ends the loop, and unknown keys are skipped rather than rejected.
        while (true) {
            when (findNextFieldIndex()) {
                // The qualified this is needed because a bare payload here would name the
                // function's ByteArray parameter, not the builder property.
                PAYLOAD_DESCRIPTOR.index -> this@deserializeListLoaderJobsOperationBody.payload = deserializeLoaderIdResultDocument(deserializer)
                STATUS_DESCRIPTOR.index -> status = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }
}
