/*
 * Turns the HTTP response of the list call for ML model transform jobs into a
 * ListMlModelTransformJobsResponse, or throws a service exception. A non-success status goes to
 * throwListMlModelTransformJobsError, which reads the restJson1 error code and message, builds the
 * matching exception and throws it. A success status passes the payload to
 * deserializeListMLModelTransformJobsOperationBody, which sets the builder's ids.
 */
package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.ListMlModelTransformJobsResponse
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

class ListMLModelTransformJobsOperationDeserializer : HttpDeserializer.NonStreaming<ListMlModelTransformJobsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListMlModelTransformJobsResponse {
        val builder = ListMlModelTransformJobsResponse.Builder()
        // This call returns Nothing, so an error status never reaches the body parsing or build
        // steps.
        if (!call.response.status.isSuccess()) throwListMlModelTransformJobsError(context, call, payload)
        // With no payload, the builder keeps ids unset before correctErrors and build.
        payload?.let { deserializeListMLModelTransformJobsOperationBody(builder, payload) }
        builder.correctErrors()
        return builder.build()
}
}

internal fun throwListMlModelTransformJobsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes were already read, so they are wrapped back into a copied response and
    // call that the per-code deserializers receive.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // When the error body is unreadable, a generic NeptunedataException is thrown with the parse
    // failure as its cause and no error details in its metadata.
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

    // Placed after the when so the chosen exception, even the generic fallback, carries the
    // wrapped response and parsed details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Reads only the "ids" key of the top-level JSON object. The descriptors are created per call, and
 * registering IDS_DESCRIPTOR in OBJ_DESCRIPTOR is what gives it the index compared below.
 */
internal fun deserializeListMLModelTransformJobsOperationBody(builder: ListMlModelTransformJobsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val IDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ids"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IDS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A known key maps to its descriptor index, and any other key is skipped. For example,
            // {"ids":[null,"t1"],"extra":3} yields ids = ["t1"] and ignores "extra".
            when(findNextFieldIndex()) {
                IDS_DESCRIPTOR.index -> builder.ids =
                    deserializer.deserializeList(IDS_DESCRIPTOR) {
                        // A new list per "ids" occurrence, assigned to the builder, means a
                        // duplicated key replaces the earlier list.
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // null elements are consumed but not added
                            if (nextHasValue()) { col0.add(deserializeString()) } else { deserializeNull() }
                        }
                        col0
                    }
                // The end of the object is signalled by null; breaking here is the only way out of
                // the while(true).
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
