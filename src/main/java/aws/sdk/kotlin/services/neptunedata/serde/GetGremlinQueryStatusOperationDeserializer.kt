/*
 * Turns the HTTP response of the Gremlin query status call into a GetGremlinQueryStatusResponse or
 * a thrown exception. The deserializer class sends non-success statuses to
 * throwGetGremlinQueryStatusError, which always throws. Otherwise it fills a builder from the JSON
 * body through deserializeGetGremlinQueryStatusOperationBody, then calls correctErrors and build.
 * The error path parses the restJson1 error details, picks an exception type by error code and
 * attaches response metadata before throwing.
 */
package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.GetGremlinQueryStatusResponse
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

public class GetGremlinQueryStatusOperationDeserializer : HttpDeserializer.NonStreaming<GetGremlinQueryStatusResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetGremlinQueryStatusResponse {
        // throwGetGremlinQueryStatusError returns Nothing, so this single-line if needs no else,
        // and the code below runs only for success statuses.
        if (!call.response.status.isSuccess()) throwGetGremlinQueryStatusError(context, call, payload)

        val builder = GetGremlinQueryStatusResponse.Builder()
        
        // A null payload skips body parsing, so the result is built with no fields set.
        if (payload != null) deserializeGetGremlinQueryStatusOperationBody(builder, payload)

        // Applied whether or not a body was parsed.
        builder.correctErrors()

        return builder.build()
    }
}

/**
 * Every path ends in a throw. The return type Nothing is what lets the caller's if fall through
 * only on success.
 */
internal fun throwGetGremlinQueryStatusError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rewrapped with the already-read bytes so that each per-code deserializer can
    // read the error body again from wrappedCall.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the headers and body cannot be parsed as a restJson1 error, a generic
    // NeptunedataException is thrown with the parse failure as its cause and null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw NeptunedataException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Maps the service error code to its modeled exception. These are the same codes as the
    // openCypher status operation recognises.
    val ex = when (errorDetails.code) {
        "ClientTimeoutException" -> ClientTimeoutExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ReadOnlyViolationException" -> ReadOnlyViolationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedOperationException" -> UnsupportedOperationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "IllegalArgumentException" -> IllegalArgumentExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ParsingException" -> ParsingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "MissingParameterException" -> MissingParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidArgumentException" -> InvalidArgumentExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidNumericDataException" -> InvalidNumericDataExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConstraintViolationException" -> ConstraintViolationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "FailureByQueryException" -> FailureByQueryExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "PreconditionsFailedException" -> PreconditionsFailedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConcurrentModificationException" -> ConcurrentModificationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TimeLimitExceededException" -> TimeLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> NeptunedataException(errorDetails.message)
    }
    // The code either matched one of the seventeen modeled types or fell back to a plain
    // NeptunedataException with the parsed message, which is what happens for an unknown or null
    // code. In both cases, metadata from the wrapped response and the parsed details is set here
    // before the throw.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Reads queryEvalStats, queryId and queryString. Fields that are absent leave the builder property
 * unset.
 */
internal fun deserializeGetGremlinQueryStatusOperationBody(builder: GetGremlinQueryStatusResponse.Builder, payload: ByteArray) {
    // The reader works over the whole payload in memory, and the descriptors are rebuilt on each
    // call.
    val deserializer = JsonDeserializer(payload)
    val QUERYEVALSTATS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("queryEvalStats"))
    val QUERYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("queryId"))
    val QUERYSTRING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("queryString"))
    // Registering the three descriptors here lets findNextFieldIndex map member names to the
    // indexes matched below. A member that is not registered falls through to skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(QUERYEVALSTATS_DESCRIPTOR)
        field(QUERYID_DESCRIPTOR)
        field(QUERYSTRING_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs once per member and leaves only through the null branch.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // queryEvalStats is a nested object read by its own struct reader, while queryId
                // and queryString are plain strings. If a member appears twice, the later value
                // overwrites the earlier one in the builder.
                QUERYEVALSTATS_DESCRIPTOR.index -> builder.queryEvalStats = deserializeQueryEvalStatsDocument(deserializer)
                QUERYID_DESCRIPTOR.index -> builder.queryId = deserializeString()
                QUERYSTRING_DESCRIPTOR.index -> builder.queryString = deserializeString()
                // A null index marks the end of the object. Unknown keys are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
