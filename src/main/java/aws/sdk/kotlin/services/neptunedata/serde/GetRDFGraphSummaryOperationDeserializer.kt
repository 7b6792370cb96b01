/*
 * Maps the HTTP response of the RDF graph summary call to a GetRdfGraphSummaryResponse or a thrown
 * NeptunedataException. deserialize branches on the status. Errors are routed through
 * throwGetRdfGraphSummaryError, which parses the error code and delegates to a per-code exception
 * deserializer. Successful bodies are read by deserializeGetRDFGraphSummaryOperationBody into the
 * builder's payload field, and then the status code is copied onto the builder before it is built.
 */
package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.GetRdfGraphSummaryResponse
import aws.sdk.kotlin.services.neptunedata.model.NeptunedataException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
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

class GetRDFGraphSummaryOperationDeserializer : HttpDeserializer.NonStreaming<GetRdfGraphSummaryResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetRdfGraphSummaryResponse {
        val response = call.response
        // Because throwGetRdfGraphSummaryError returns Nothing, control never continues past this
        // branch on a failed status.
        if (!response.status.isSuccess()) {
            throwGetRdfGraphSummaryError(context, call, payload)
        }

        val builder = GetRdfGraphSummaryResponse.Builder()
        // When there is no payload the body reader is skipped, so payload stays unset but
        // statusCode below is still assigned.
        payload?.also {
            deserializeGetRDFGraphSummaryOperationBody(builder, it)
        }
        // The status code is taken from the response status rather than from the body, for example
        // 200 on success.
        builder.statusCode = response.status.value
        builder.correctErrors()

        return builder.build()
    }
}

private fun throwGetRdfGraphSummaryError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The original payload bytes are attached to a copied call, so each typed exception
    // deserializer can read the error body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // A body that cannot be read as a restJson1 error produces a generic NeptunedataException with
    // the cause attached and null details, and no code matching takes place.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = NeptunedataException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Thirteen known codes each map to their own deserializer, for example
    // TooManyRequestsException to TooManyRequestsExceptionDeserializer. Every unmatched code
    // yields a plain NeptunedataException built from the parsed message.
    val err: NeptunedataException = when (errorDetails.code) {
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
    // The chosen exception, typed or generic, gets its metadata from the wrapped response and the
    // parsed details before it is thrown.
    setAseErrorMetadata(err, wrappedResponse, errorDetails)

    throw err
}

/**
 * The descriptors are local and built on every call, and only the "payload" key is mapped.
 */
private fun deserializeGetRDFGraphSummaryOperationBody(builder: GetRdfGraphSummaryResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val PAYLOAD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("payload"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PAYLOAD_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Known keys return the payload descriptor's index, the end of the object returns null
            // and ends the loop, and any other key is skipped. For example,
            // {"payload":{...},"x":[1]} fills payload and discards x, and a later duplicate
            // payload key replaces the earlier value.
            when (findNextFieldIndex()) {
                PAYLOAD_DESCRIPTOR.index -> builder.payload = deserializeRdfGraphSummaryValueMapDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
