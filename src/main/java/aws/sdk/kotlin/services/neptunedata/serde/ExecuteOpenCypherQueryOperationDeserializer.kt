/*
 * Turns the HTTP reply of the openCypher query call into an ExecuteOpenCypherQueryResponse or a
 * thrown exception. ExecuteOpenCypherQueryOperationDeserializer checks the status first. A
 * non-success status goes to throwExecuteOpenCypherQueryError, which picks a typed exception by
 * error code. A success hands the JSON body to deserializeExecuteOpenCypherQueryOperationBody to
 * fill the response builder.
 */
package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.ExecuteOpenCypherQueryResponse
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
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer

internal fun throwExecuteOpenCypherQueryError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing  {
    // Attaches the given payload bytes to a copy of the response, so the typed deserializers and
    // the error metadata below all work from the same body.
    val wrappedCall = call.copy(response = call.response.withPayload(payload))
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the body cannot be read as a restJson1 error at all, a generic NeptunedataException
        // is thrown with the parse failure as its cause and no error details in its metadata.
        throw NeptunedataException("Failed to parse response as 'restJson1' error", ex)
            .also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }

    // Maps the error code to the deserializer for that exception type; any code not listed here
    // yields null.
    val deserializer = when (errorDetails.code) {
        "ConcurrentModificationException" -> ConcurrentModificationExceptionDeserializer()
        "CancelledByUserException" -> CancelledByUserExceptionDeserializer()
        "ClientTimeoutException" -> ClientTimeoutExceptionDeserializer()
        "InvalidArgumentException" -> InvalidArgumentExceptionDeserializer()
        "InvalidNumericDataException" -> InvalidNumericDataExceptionDeserializer()
        "BadRequestException" -> BadRequestExceptionDeserializer()
        "MissingParameterException" -> MissingParameterExceptionDeserializer()
        "TimeLimitExceededException" -> TimeLimitExceededExceptionDeserializer()
        "QueryLimitExceededException" -> QueryLimitExceededExceptionDeserializer()
        "MemoryLimitExceededException" -> MemoryLimitExceededExceptionDeserializer()
        "ConstraintViolationException" -> ConstraintViolationExceptionDeserializer()
        "MalformedQueryException" -> MalformedQueryExceptionDeserializer()
        "FailureByQueryException" -> FailureByQueryExceptionDeserializer()
        "PreconditionsFailedException" -> PreconditionsFailedExceptionDeserializer()
        "IllegalArgumentException" -> IllegalArgumentExceptionDeserializer()
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer()
        "QueryLimitException" -> QueryLimitExceptionDeserializer()
        "QueryTooLargeException" -> QueryTooLargeExceptionDeserializer()
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer()
        "UnsupportedOperationException" -> UnsupportedOperationExceptionDeserializer()
        "ParsingException" -> ParsingExceptionDeserializer()
        else -> null
    }
    // With no match, for example code "SomethingNew", the fallback is a plain NeptunedataException
    // carrying only the parsed message; metadata is then attached on either path before the throw.
    val exception = deserializer?.deserialize(context, wrappedCall, payload) ?: NeptunedataException(errorDetails.message)
    setAseErrorMetadata(exception, wrappedCall.response, errorDetails)
    throw exception
}

/**
 * Reads the success body as a JSON object and stores its "results" value on the builder as a
 * free-form document; other keys are skipped, and if "results" repeats, the last one wins.
 */
internal fun deserializeExecuteOpenCypherQueryOperationBody(builder: ExecuteOpenCypherQueryResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val RESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Document, JsonSerialName("results"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESULTS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                RESULTS_DESCRIPTOR.index -> builder.results = deserializeDocument()
                // findNextFieldIndex returns null once the object is exhausted, which ends the
                // loop; an object without "results" leaves builder.results unset.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal class ExecuteOpenCypherQueryOperationDeserializer : HttpDeserializer.NonStreaming<ExecuteOpenCypherQueryResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ExecuteOpenCypherQueryResponse {
        // throwExecuteOpenCypherQueryError returns Nothing, so a non-success status never reaches
        // the builder code below.
        if (!call.response.status.isSuccess()) throwExecuteOpenCypherQueryError(context, call, payload)
        val builder = ExecuteOpenCypherQueryResponse.Builder()
        // A null payload skips body parsing, but correctErrors and build still run, so a response
        // is still returned.
        if (payload != null) {
            deserializeExecuteOpenCypherQueryOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
