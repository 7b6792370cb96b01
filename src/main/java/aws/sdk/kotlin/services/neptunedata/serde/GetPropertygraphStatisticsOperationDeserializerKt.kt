/*
 * Handles both outcomes of the property-graph statistics operation. For a failed response, the
 * restJson1 error code is parsed and mapped through a fixed list to a code-specific exception, or
 * else to a generic NeptunedataException. That exception is tagged with error metadata and thrown.
 * A successful body is read once as a JSON object: the nested statistics object and the status
 * string are copied into the response builder, and any other key is skipped.
 */
package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.GetPropertygraphStatisticsResponse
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
 * Never returns normally; every branch ends in a throw, which is why the return type is Nothing.
 */
internal fun throwGetPropertygraphStatisticsError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    // The body bytes were already read, so they are attached to a copied response, and the
    // per-code deserializers and the metadata step see that same payload.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A response that does not parse as a restJson1 error becomes a generic exception with the
    // parse error as its cause and no error details in its metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = NeptunedataException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // StatisticsNotAvailableException is handled here. Any code not listed, even a valid service
    // code, surfaces only as NeptunedataException carrying the parsed message.
    val e = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(
            context,
            wrappedCall,
            payload,
        )
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "MissingParameterException" -> MissingParameterExceptionDeserializer().deserialize(
            context,
            wrappedCall,
            payload,
        )
        "IllegalArgumentException" -> IllegalArgumentExceptionDeserializer().deserialize(
            context,
            wrappedCall,
            payload,
        )
        "InvalidArgumentException" -> InvalidArgumentExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "StatisticsNotAvailableException" -> StatisticsNotAvailableExceptionDeserializer().deserialize(
            context,
            wrappedCall,
            payload,
        )
        "UnsupportedOperationException" -> UnsupportedOperationExceptionDeserializer().deserialize(
            context,
            wrappedCall,
            payload,
        )
        "ConstraintViolationException" -> ConstraintViolationExceptionDeserializer().deserialize(
            context,
            wrappedCall,
            payload,
        )
        "PreconditionsFailedException" -> PreconditionsFailedExceptionDeserializer().deserialize(
            context,
            wrappedCall,
            payload,
        )
        "ReadOnlyViolationException" -> ReadOnlyViolationExceptionDeserializer().deserialize(
            context,
            wrappedCall,
            payload,
        )
        "ClientTimeoutException" -> ClientTimeoutExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> NeptunedataException(errorDetails.message)
    }

    // The fallback exception also receives metadata built from errorDetails, not just the
    // code-specific ones.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

/**
 * Descriptors for the two recognised top-level keys: payload is read as a struct and status as a
 * string.
 */
private object GetPropertygraphStatisticsOperationBodyDeserializer {
    val PAYLOAD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("payload"))

    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor
        .build {
            field(PAYLOAD_DESCRIPTOR)
            field(STATUS_DESCRIPTOR)
        }
}

/**
 * Mutates builder rather than returning a value. Example: {"status":"ok","payload":{...},"x":[1]}
 * sets status, hands the payload object to deserializeStatisticsDocument, and skips the whole x
 * array. The loop stops when findNextFieldIndex returns null.
 */
internal fun deserializeGetPropertygraphStatisticsOperationBody(
    builder: GetPropertygraphStatisticsResponse.Builder,
    payload: ByteArray
) {
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(GetPropertygraphStatisticsOperationBodyDeserializer.OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                // The nested object is parsed by a helper that reads from the outer deserializer
                // at this value's position.
                GetPropertygraphStatisticsOperationBodyDeserializer.PAYLOAD_DESCRIPTOR.index -> builder.payload =
                    deserializeStatisticsDocument(deserializer)

                GetPropertygraphStatisticsOperationBodyDeserializer.STATUS_DESCRIPTOR.index -> builder.status =
                    deserializeString()

                null -> break
                else -> skipValue()
            }
        }
    }
}
