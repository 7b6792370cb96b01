/*
 * Decodes the HTTP reply to the list-openCypher-queries call. deserialize checks the status first.
 * A failure goes to throwListOpenCypherQueriesError, which reads the restJson1 error code and maps
 * it to a modeled exception or a generic NeptunedataException. A success goes to
 * deserializeListOpenCypherQueriesOperationBody, which fills the response builder from the JSON
 * body. On the error path, the bytes already read are wrapped back into the call, so each
 * exception deserializer and the metadata step all work from the same payload.
 */
package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.GremlinQueryStatus
import aws.sdk.kotlin.services.neptunedata.model.ListOpenCypherQueriesResponse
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

/**
 * Turns the list of running and waiting openCypher queries into a response, or throws the
 * modeled exception for a non-success status.
 */
class ListOpenCypherQueriesOperationDeserializer : HttpDeserializer.NonStreaming<ListOpenCypherQueriesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListOpenCypherQueriesResponse {
        // This check must stay first. The error helper returns Nothing, so the builder code below
        // runs only for success statuses.
        if (!call.response.status.isSuccess()) throwListOpenCypherQueriesError(context, call, payload)

        val builder = ListOpenCypherQueriesResponse.Builder()
        // With no body, every member stays unset and a response is still built.
        payload?.also { deserializeListOpenCypherQueriesOperationBody(builder, it) }
        // correctErrors runs on the builder before build, whether or not a body was parsed.
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Turns a failed ListOpenCypherQueries response into an exception and always throws.
 * The Nothing return type lets the caller treat the call as terminating.
 */
private fun throwListOpenCypherQueriesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // withPayload gives a response whose body is the given bytes. copy keeps the rest of the call
    // and swaps in that response, so later readers get the payload already in hand.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // The code and message come from the original headers and the payload. Any exception here,
        // such as from a malformed JSON body, is caught and replaced by a generic
        // NeptunedataException that keeps it as the cause.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = NeptunedataException("Failed to parse response as 'restJson1' error", ex)
        // Null is passed for the error details because parsing failed, so only the response is
        // given for the metadata.
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // The match is an exact, case-sensitive string comparison. For example, the code
    // "TooManyRequestsException" yields a TooManyRequestsException parsed from the same payload.
    // Any code not listed, including a null code, falls to the generic exception carrying the
    // parsed message.
    val err: NeptunedataException = when (errorDetails.code) {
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
    // The response and the parsed details are attached to whichever exception was chosen, modeled
    // or generic, before it is thrown.
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}

/**
 * Both counts are read as Int. A key that is absent leaves its builder value unset.
 */
private fun deserializeListOpenCypherQueriesOperationBody(builder: ListOpenCypherQueriesResponse.Builder, payload: ByteArray) {
    // The descriptors are rebuilt on every call. Each descriptor's index is what
    // findNextFieldIndex returns for its JSON name, so each when branch below matches one key.
    val deserializer = JsonDeserializer(payload)
    val ACCEPTEDQUERYCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("acceptedQueryCount"))
    val QUERIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("queries"))
    val RUNNINGQUERYCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("runningQueryCount"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCEPTEDQUERYCOUNT_DESCRIPTOR)
        field(QUERIES_DESCRIPTOR)
        field(RUNNINGQUERYCOUNT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop reads one member per pass and ends when findNextFieldIndex returns null at the
        // close of the object. Keys that are not described go to skipValue, so
        // {"runningQueryCount":2,"extra":1} sets only runningQueryCount.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ACCEPTEDQUERYCOUNT_DESCRIPTOR.index -> builder.acceptedQueryCount = deserializeInt()
                // The status entries have the same shape as the Gremlin ones. JSON nulls inside the
                // array are dropped, so [a, null, b] yields a list of 2 statuses.
                QUERIES_DESCRIPTOR.index -> builder.queries = deserializer.deserializeList(QUERIES_DESCRIPTOR) {
                    // A new list is made each time "queries" is seen. If the key appears twice,
                    // the later list replaces the earlier one in the builder.
                    val col0 = mutableListOf<GremlinQueryStatus>()
                    while (hasNextElement()) {
                        // The null token is consumed so that the cursor moves on.
                        val el0 = if (nextHasValue()) { deserializeGremlinQueryStatusDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    // The list is the lambda's result. An empty JSON array gives an empty list,
                    // not null.
                    col0
                }
                // A repeated count key overwrites the earlier value, because each hit reassigns
                // the builder member.
                RUNNINGQUERYCOUNT_DESCRIPTOR.index -> builder.runningQueryCount = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
