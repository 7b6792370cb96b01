/*
 * Turns the HTTP response of a GetSparqlStream call into a GetSparqlStreamResponse, or into a
 * thrown exception. deserialize checks the status first. On failure, throwGetSparqlStreamError
 * parses the restJson1 error body, picks a modeled exception by its error code, attaches error
 * metadata and throws, so it never returns. On success, deserializeGetSparqlStreamOperationBody
 * walks the JSON body field by field into a builder, and then correctErrors and build finish the
 * result.
 */
package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.GetSparqlStreamResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.neptunedata.model.NeptunedataException
import aws.sdk.kotlin.services.neptunedata.model.SparqlRecord
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Deserializer for GetSparqlStream operation HTTP responses.
 */
public class GetSparqlStreamOperationDeserializer : HttpDeserializer.NonStreaming<GetSparqlStreamResponse> {

    /**
     * A null payload skips body parsing entirely, so no builder field is set from JSON before
     * correctErrors runs.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetSparqlStreamResponse {
        // throwGetSparqlStreamError returns Nothing, so the lines below run only for success
        // statuses.
        if (!call.response.status.isSuccess()) throwGetSparqlStreamError(context, call, payload)

        val builder = GetSparqlStreamResponse.Builder()
        if (payload != null) {
            deserializeGetSparqlStreamOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Every path through this function ends in a throw, which is what lets it return Nothing.
 */
private fun throwGetSparqlStreamError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rewrapped around the payload bytes so that the per-code deserializers and
    // the metadata step below get a call whose body carries those same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body cannot be parsed at all, a generic NeptunedataException is thrown instead,
    // and its metadata comes from the response alone, with null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw NeptunedataException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Map the service error code to its modeled exception, falling back to the generic one
    val ex = when (errorDetails.code) {
        "ClientTimeoutException" -> ClientTimeoutExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidArgumentException" -> InvalidArgumentExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "MemoryLimitExceededException" -> MemoryLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "StreamRecordsNotFoundException" -> StreamRecordsNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConstraintViolationException" -> ConstraintViolationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "PreconditionsFailedException" -> PreconditionsFailedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ExpiredStreamException" -> ExpiredStreamExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "IllegalArgumentException" -> IllegalArgumentExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedOperationException" -> UnsupportedOperationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> NeptunedataException(errorDetails.message)
    }

    // Metadata is attached to modeled and fallback exceptions alike; for example, an unrecognised
    // code "Foo" gives a NeptunedataException carrying errorDetails.message plus this metadata.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * The field descriptors are built afresh on each call and only live for the length of this parse.
 */
private fun deserializeGetSparqlStreamOperationBody(builder: GetSparqlStreamResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val FORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("format"))
    val LASTEVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("lastEventId"))
    // The JSON key "lastTrxTimestamp" fills the builder property lastTrxTimestampInMillis, so the
    // two names differ on purpose of the code as written.
    val LASTTRXTIMESTAMPINMILLIS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("lastTrxTimestamp"))
    val RECORDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("records"))
    val TOTALRECORDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("totalRecords"))
    // Fields are registered here, and the indexes that findNextFieldIndex returns below are
    // compared against each descriptor's index.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FORMAT_DESCRIPTOR)
        field(LASTEVENTID_DESCRIPTOR)
        field(LASTTRXTIMESTAMPINMILLIS_DESCRIPTOR)
        field(RECORDS_DESCRIPTOR)
        field(TOTALRECORDS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop reads one field per pass until the object ends. Keys that match no descriptor
        // fall to skipValue, so unknown fields are ignored rather than treated as errors.
        loop@while (true) {
            when (findNextFieldIndex()) {
                FORMAT_DESCRIPTOR.index -> builder.format = deserializeString()
                // lastEventId is read as a string-to-string map; for example, {"a":"1","b":null}
                // yields a one-entry map holding only "a".
                LASTEVENTID_DESCRIPTOR.index -> builder.lastEventId =
                    deserializer.deserializeMap(LASTEVENTID_DESCRIPTOR) {
                        val map0 = mutableMapOf<String, String>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            // Null entries are consumed and left out of the map
                            val v0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                            map0[k0] = v0
                        }
                        map0
                    }
                LASTTRXTIMESTAMPINMILLIS_DESCRIPTOR.index -> builder.lastTrxTimestampInMillis = deserializeLong()
                // Each non-null element of records is parsed by deserializeSparqlRecordDocument.
                // For example, a JSON array [r1, null, r2] gives a list of two records.
                RECORDS_DESCRIPTOR.index -> builder.records =
                    deserializer.deserializeList(RECORDS_DESCRIPTOR) {
                        val col0 = mutableListOf<SparqlRecord>()
                        while (hasNextElement()) {
                            // Null elements are consumed and left out of the list
                            val el0 = if (nextHasValue()) { deserializeSparqlRecordDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                // totalRecords is read as an Int, while lastTrxTimestamp above is read as a Long.
                TOTALRECORDS_DESCRIPTOR.index -> builder.totalRecords = deserializeInt()
                // A null index means the object has no more fields, which is the only exit from
                // the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
