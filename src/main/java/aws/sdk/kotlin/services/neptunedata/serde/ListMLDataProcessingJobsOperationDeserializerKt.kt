/*
 * Turns the HTTP response of the ML data-processing-jobs list call into either a thrown service
 * exception or values on a response builder. The caller picks the path by status:
 * throwListMlDataProcessingJobsError for a failure,
 * deserializeListMLDataProcessingJobsOperationBody for a success. The error path parses the
 * restJson1 error code once and hands the same payload bytes to the matching exception
 * deserializer. The body path reads only the "ids" array.
 */
package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.ListMlDataProcessingJobsResponse
import aws.sdk.kotlin.services.neptunedata.model.NeptunedataException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Declared to return Nothing because every path ends in a throw, so callers need no code after the
 * call.
 */
internal fun throwListMlDataProcessingJobsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read, so the response is rewrapped around these bytes; each
    // exception deserializer and the error metadata then see the same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body itself cannot be parsed, a generic NeptunedataException carrying the cause
    // is thrown instead, with metadata from the response but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw NeptunedataException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Eleven codes map to typed exceptions. Any other code, including a null one, falls to a
    // generic NeptunedataException with the parsed message. For example, code
    // "TooManyRequestsException" builds that type from the same payload.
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
    // Typed and generic exceptions alike get the wrapped response and the parsed error details
    // attached before being thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListMLDataProcessingJobsOperationBody(builder: ListMlDataProcessingJobsResponse.Builder, payload: ByteArray) {
        val deserializer = JsonDeserializer(payload)
    // Descriptors are rebuilt on each call. "ids" is the only declared field, so its index is the
    // only one findNextFieldIndex can return besides null.
    val IDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ids"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IDS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                // A present array always replaces builder.ids. An empty array gives an empty list,
                // while an absent field leaves ids unset.
                IDS_DESCRIPTOR.index -> builder.ids = buildList {
                    deserializer.deserializeList(IDS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // JSON nulls inside the array are consumed and then dropped, so ["a",
                            // null, "b"] yields ["a", "b"].
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                deserializeNull()
                                null
                            }
                            if (el0 != null) { add(el0) }
                        }
                    }
                }
                // null means the object is finished. Any field other than ids is skipped rather
                // than rejected.
                null -> break
                else -> skipValue()
            }
        }
    }

}
