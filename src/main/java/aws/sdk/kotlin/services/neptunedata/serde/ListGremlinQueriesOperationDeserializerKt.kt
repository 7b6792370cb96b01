/*
 * Handles both outcomes of a ListGremlinQueries call. throwListGremlinQueriesError parses the
 * restJson1 error code from the headers and payload, picks the matching typed exception
 * deserializer, attaches error metadata and throws. deserializeListGremlinQueriesOperationBody
 * fills a response builder with the accepted and running query counts and the list of
 * GremlinQueryStatus entries. Both functions work on payload bytes that have already been read
 * rather than on the response body.
 */
package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.GremlinQueryStatus
import aws.sdk.kotlin.services.neptunedata.model.ListGremlinQueriesResponse
import aws.sdk.kotlin.services.neptunedata.model.NeptunedataException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwListGremlinQueriesError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The payload is re-attached to the response and the call copied, so the typed deserializers
    // and setAseErrorMetadata receive a call whose response carries these bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error headers or body cannot be parsed, a generic NeptunedataException wraps the
    // cause and is thrown with response metadata but null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = NeptunedataException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }
    // The code is matched exactly against the listed names. An unknown or null code falls back to
    // a plain NeptunedataException carrying only the parsed message. Each branch yields an
    // exception object rather than throwing it, so the single throw below covers all cases.
    val err: NeptunedataException = when (errorDetails.code) {
        "ConcurrentModificationException" -> ConcurrentModificationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClientTimeoutException" -> ClientTimeoutExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidArgumentException" -> InvalidArgumentExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "MissingParameterException" -> MissingParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TimeLimitExceededException" -> TimeLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ReadOnlyViolationException" -> ReadOnlyViolationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConstraintViolationException" -> ConstraintViolationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "FailureByQueryException" -> FailureByQueryExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "PreconditionsFailedException" -> PreconditionsFailedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "IllegalArgumentException" -> IllegalArgumentExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedOperationException" -> UnsupportedOperationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ParsingException" -> ParsingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> NeptunedataException(errorDetails.message)
    }
    // Metadata is attached after selection, so typed and fallback exceptions alike carry the
    // wrapped response and the parsed error details.
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}

internal fun deserializeListGremlinQueriesOperationBody(builder: ListGremlinQueriesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The two counts use SerialKind.Integer and are read with deserializeInt. The queries list
    // holds JSON objects, each parsed by deserializeGremlinQueryStatusDocument.
    val ACCEPTEDQUERYCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("acceptedQueryCount"))
    val QUERIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("queries"))
    val RUNNINGQUERYCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("runningQueryCount"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCEPTEDQUERYCOUNT_DESCRIPTOR)
        field(QUERIES_DESCRIPTOR)
        field(RUNNINGQUERYCOUNT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACCEPTEDQUERYCOUNT_DESCRIPTOR.index -> builder.acceptedQueryCount = deserializeInt()
                // The list is read through the outer deserializer and assigned whole to
                // builder.queries, so a repeated queries key keeps only the last list.
                QUERIES_DESCRIPTOR.index -> builder.queries = deserializer.deserializeList(QUERIES_DESCRIPTOR) {
                    val col0 = mutableListOf<GremlinQueryStatus>()
                    while (hasNextElement()) {
                        // JSON null elements are consumed with deserializeNull and then dropped.
                        // For example, [a, null, b] yields a two-element list, and an empty array
                        // yields an empty list, not null.
                        val el0 = if (nextHasValue()) {
                            deserializeGremlinQueryStatusDocument(deserializer)
                        } else {
                            deserializeNull()
                            null
                        }
                        if (el0 != null) {
                            col0.add(el0)
                        }
                    }
                    col0
                }
                RUNNINGQUERYCOUNT_DESCRIPTOR.index -> builder.runningQueryCount = deserializeInt()
                // End of the object. Any count or list absent from the body stays unset on the
                // builder.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
