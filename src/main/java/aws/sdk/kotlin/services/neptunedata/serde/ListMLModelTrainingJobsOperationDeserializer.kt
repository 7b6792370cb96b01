/*
 * Turns the HTTP response of the list call for ML model training jobs into a
 * ListMlModelTrainingJobsResponse, or throws a service exception. The status is checked first. On
 * failure, throwListMlModelTrainingJobsError parses the restJson1 error, picks a deserializer by
 * error code and throws. On success, deserializeListMLModelTrainingJobsOperationBody fills the
 * builder's ids from the JSON object before build.
 */
package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.ListMlModelTrainingJobsResponse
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
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class ListMLModelTrainingJobsOperationDeserializer : HttpDeserializer.NonStreaming<ListMlModelTrainingJobsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListMlModelTrainingJobsResponse {
        val builder = ListMlModelTrainingJobsResponse.Builder()
        // throwListMlModelTrainingJobsError returns Nothing, so on a non-success status nothing
        // below runs and no response is built.
        if (!call.response.status.isSuccess()) throwListMlModelTrainingJobsError(context, call, payload)
        // A null payload skips body parsing, so ids stays unset when correctErrors and build run.
        payload?.let { deserializeListMLModelTrainingJobsOperationBody(builder, payload) }
        builder.correctErrors()
        return builder.build()
}
}

internal fun throwListMlModelTrainingJobsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The already-read payload is attached to a copy of the response and call, so each
    // code-specific deserializer below is handed the body with the call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body itself cannot be parsed, the parse exception becomes the cause, and
    // metadata is set with no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw NeptunedataException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Map the modeled error code to its exception; unknown codes fall back to the generic service exception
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

    // Setting metadata after the when covers every branch, including the generic fallback.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Maps only the JSON key "ids". The descriptors are rebuilt on each call, and IDS_DESCRIPTOR is
 * registered with the object descriptor so its index can be matched below.
 */
internal fun deserializeListMLModelTrainingJobsOperationBody(builder: ListMlModelTrainingJobsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val IDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ids"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IDS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Known keys yield their descriptor index, and unknown keys are skipped. For
            // {"ids":["a",null,"b"],"next":"x"}, ids becomes ["a","b"] and "next" is dropped.
            when(findNextFieldIndex()) {
                IDS_DESCRIPTOR.index -> builder.ids =
                    deserializer.deserializeList(IDS_DESCRIPTOR) {
                        // Each "ids" occurrence builds a fresh list that is assigned rather than
                        // appended, so a repeated key keeps only the last one.
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // null elements are consumed but not added
                            if (nextHasValue()) { col0.add(deserializeString()) } else { deserializeNull() }
                        }
                        col0
                    }
                // null marks the end of the object; this break is the loop's only exit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
