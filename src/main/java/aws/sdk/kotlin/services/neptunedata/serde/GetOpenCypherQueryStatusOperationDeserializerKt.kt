/*
 * Turns an HTTP response for the openCypher query status operation into either a thrown exception
 * or fields on the response builder. On the error path, the restJson1 error code is parsed and
 * matched to a per-code deserializer, with a generic NeptunedataException as the fallback. Error
 * metadata is attached and the exception is thrown. On the success path, the JSON body object is
 * walked once: three known keys are copied into the builder and any other key is skipped. The
 * private descriptor object supplies the key names and the indices the walk compares against.
 */
package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.GetOpenCypherQueryStatusResponse
import aws.sdk.kotlin.services.neptunedata.model.NeptunedataException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The return type is Nothing because every path ends in a throw, so a caller can use it as a
 * statement that ends the success flow.
 */
internal fun throwGetOpenCypherQueryStatusError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    // The payload has already been read, so it is attached to a copy of the response and the call
    // is copied with it. The per-code deserializers and the metadata step receive this wrapped
    // call, not the original.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error cannot be parsed, a generic NeptunedataException is thrown with the parse
    // failure as its cause. Its metadata comes from the response alone, with null in place of
    // error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = NeptunedataException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Dispatch is on the exact code string. A code missing from this list falls to a plain
    // NeptunedataException carrying the parsed message. Example: "TooManyRequestsException" goes
    // to its own deserializer, while "ThrottlingException" yields NeptunedataException(message).
    val e = when (errorDetails.code) {
        "ClientTimeoutException" -> ClientTimeoutExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ReadOnlyViolationException" -> ReadOnlyViolationExceptionDeserializer().deserialize(
            context,
            wrappedCall,
            payload,
        )
        "UnsupportedOperationException" -> UnsupportedOperationExceptionDeserializer().deserialize(
            context,
            wrappedCall,
            payload,
        )
        "IllegalArgumentException" -> IllegalArgumentExceptionDeserializer().deserialize(
            context,
            wrappedCall,
            payload,
        )
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(
            context,
            wrappedCall,
            payload,
        )
        "ParsingException" -> ParsingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "MissingParameterException" -> MissingParameterExceptionDeserializer().deserialize(
            context,
            wrappedCall,
            payload,
        )
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidArgumentException" -> InvalidArgumentExceptionDeserializer().deserialize(
            context,
            wrappedCall,
            payload,
        )
        "InvalidNumericDataException" -> InvalidNumericDataExceptionDeserializer().deserialize(
            context,
            wrappedCall,
            payload,
        )
        "ConstraintViolationException" -> ConstraintViolationExceptionDeserializer().deserialize(
            context,
            wrappedCall,
            payload,
        )
        "FailureByQueryException" -> FailureByQueryExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "PreconditionsFailedException" -> PreconditionsFailedExceptionDeserializer().deserialize(
            context,
            wrappedCall,
            payload,
        )
        "ConcurrentModificationException" -> ConcurrentModificationExceptionDeserializer().deserialize(
            context,
            wrappedCall,
            payload,
        )
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TimeLimitExceededException" -> TimeLimitExceededExceptionDeserializer().deserialize(
            context,
            wrappedCall,
            payload,
        )
        else -> NeptunedataException(errorDetails.message)
    }

    // Metadata is set on whichever exception was chosen, including the fallback, before it is
    // thrown.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

/**
 * Field descriptors naming the JSON keys of the success body; findNextFieldIndex matches incoming
 * keys against these and returns the matching descriptor's index.
 */
private object GetOpenCypherQueryStatusOperationBodyDeserializer {
    val QUERYEVALSTATS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("queryEvalStats"))

    val QUERYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("queryId"))

    val QUERYSTRING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("queryString"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor
        .build {
            field(QUERYEVALSTATS_DESCRIPTOR)
            field(QUERYID_DESCRIPTOR)
            field(QUERYSTRING_DESCRIPTOR)
        }
}

/**
 * Fills builder in place from a JSON object body; keys may arrive in any order. Example:
 * {"queryId":"q1","extra":5,"queryString":"RETURN 1"} sets queryId to q1, skips extra, sets
 * queryString, then a null index ends the loop.
 */
internal fun deserializeGetOpenCypherQueryStatusOperationBody(
    builder: GetOpenCypherQueryStatusResponse.Builder,
    payload: ByteArray
) {
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(GetOpenCypherQueryStatusOperationBodyDeserializer.OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                // The nested stats object is read by a separate helper. That helper is given the
                // outer deserializer, which is positioned at this field's value.
                GetOpenCypherQueryStatusOperationBodyDeserializer.QUERYEVALSTATS_DESCRIPTOR.index -> builder.queryEvalStats =
                    deserializeQueryEvalStatsDocument(deserializer)

                GetOpenCypherQueryStatusOperationBodyDeserializer.QUERYID_DESCRIPTOR.index -> builder.queryId = deserializeString()

                GetOpenCypherQueryStatusOperationBodyDeserializer.QUERYSTRING_DESCRIPTOR.index -> builder.queryString =
                    deserializeString()

                // A null index means the object has no more keys. Unrecognised keys go to
                // skipValue, so extra fields in the body do not stop parsing.
                null -> break
                else -> skipValue()
            }
        }
    }
}
