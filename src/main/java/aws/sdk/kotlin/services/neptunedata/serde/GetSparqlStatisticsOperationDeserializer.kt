/*
 * Reads the HTTP response of the SPARQL statistics call into a GetSparqlStatisticsResponse or
 * throws a NeptunedataException. A failed status goes to throwGetSparqlStatisticsError, which
 * parses the error code and delegates to the matching exception deserializer. A successful body is
 * parsed by deserializeGetSparqlStatisticsOperationBody, which sets two builder fields, payload
 * and status. No HTTP status code is copied onto this response.
 */
package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.GetSparqlStatisticsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.neptunedata.model.NeptunedataException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class GetSparqlStatisticsOperationDeserializer : HttpDeserializer.NonStreaming<GetSparqlStatisticsResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetSparqlStatisticsResponse {
        // Because the error helper returns Nothing, a failed status never reaches the builder
        // below.
        if (!call.response.status.isSuccess()) {
            throwGetSparqlStatisticsError(context, call, payload)
        }

        val builder = GetSparqlStatisticsResponse.Builder()
        // A null payload leaves both payload and status unset on the builder.
        payload?.also {
            deserializeGetSparqlStatisticsOperationBody(builder, it)
        }
        // Only body fields are set before this point, since this deserializer assigns no
        // statusCode.
        builder.correctErrors()

        return builder.build()
    }
}

/**
 * Error deserializer for GetSparqlStatistics operation HTTP responses.
 */
private fun throwGetSparqlStatisticsError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The copied call carries the already-read payload, so the typed exception deserializers can
    // parse the same error body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // The generic exception receives its metadata, with null details, inside also, so it is
        // populated before it is thrown with the parse failure as its cause.
        throw NeptunedataException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Each of the thirteen listed codes selects its own deserializer, and any other code becomes a
    // plain NeptunedataException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "ClientTimeoutException" -> ClientTimeoutExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidArgumentException" -> InvalidArgumentExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "MissingParameterException" -> MissingParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ReadOnlyViolationException" -> ReadOnlyViolationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "StatisticsNotAvailableException" -> StatisticsNotAvailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConstraintViolationException" -> ConstraintViolationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "PreconditionsFailedException" -> PreconditionsFailedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "IllegalArgumentException" -> IllegalArgumentExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedOperationException" -> UnsupportedOperationExceptionDeserializer().deserialize(context, wrappedCall, payload)

        else -> NeptunedataException(errorDetails.message)
    }

    // Metadata goes onto whichever exception was chosen, using the wrapped response and the parsed
    // error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * The descriptors are created fresh on each call, and they recognise exactly two keys: the
 * "payload" object and the "status" string.
 */
private fun deserializeGetSparqlStatisticsOperationBody(builder: GetSparqlStatisticsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val PAYLOAD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("payload"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PAYLOAD_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex returns one of the two known indexes, null at the end of the
            // object, or another value for an unknown key, which skipValue discards. For example,
            // {"status":"...","payload":{...},"extra":0} sets both fields whatever their order,
            // and a repeated key overwrites the earlier value.
            when (findNextFieldIndex()) {
                PAYLOAD_DESCRIPTOR.index -> builder.payload = deserializeStatisticsDocument(deserializer)
                // status is read as a plain string straight into the builder, with no conversion
                // or validation here.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
