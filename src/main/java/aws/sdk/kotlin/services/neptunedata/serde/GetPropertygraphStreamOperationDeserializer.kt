/*
 * Reads one page of the property-graph change stream. The deserializer class checks the status,
 * sends failures to the throwing error function, and otherwise fills a response builder through
 * the body function. On the error path the code is parsed first, and then a per-code exception
 * deserializer is chosen, with the base NeptunedataException as the fallback. The body function
 * walks the top-level object key by key, reading the lastEventId map and the records list with
 * nested loops on the same JSON deserializer.
 */
package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.GetPropertygraphStreamResponse
import aws.sdk.kotlin.services.neptunedata.model.NeptunedataException
import aws.sdk.kotlin.services.neptunedata.model.PropertygraphRecord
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
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Turns a page of the property-graph change stream into a response, or throws the modeled
 * exception for a non-success status.
 */
class GetPropertygraphStreamOperationDeserializer : HttpDeserializer.NonStreaming<GetPropertygraphStreamResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetPropertygraphStreamResponse {
        // The status is checked before the body is touched, so an error body is never read as a
        // stream page.
        if (!call.response.status.isSuccess()) throwGetPropertygraphStreamError(context, call, payload)

        val builder = GetPropertygraphStreamResponse.Builder()
        // With no body, every member stays unset and a response is still built.
        payload?.also { deserializeGetPropertygraphStreamOperationBody(builder, it) }
        // correctErrors runs whether the body was present or not, before build produces the
        // response.
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Turns a failed GetPropertygraphStream response into an exception and always throws.
 * The Nothing return type lets the caller treat the call as terminating.
 */
private fun throwGetPropertygraphStreamError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read into bytes, so the response is rebuilt around those bytes
    // for the per-code deserializers and the metadata step.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // Any failure while reading the error code becomes a NeptunedataException with the parse
    // failure as its cause, and no modeled exception type is tried on that path.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = NeptunedataException("Failed to parse response as 'restJson1' error", ex)
        // null is passed for the error details because parsing failed, so only the wrapped
        // response is attached.
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // The code string picks the exception type by exact match. For example,
    // "ExpiredStreamException" is built by ExpiredStreamExceptionDeserializer from the same
    // wrapped call and payload, while an unlisted code gives a plain NeptunedataException with the
    // parsed message.
    val err: NeptunedataException = when (errorDetails.code) {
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
    // Metadata is attached to the exception on every path, modeled or not, before it is thrown.
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}

/**
 * Fills the builder from the JSON body. Members absent from the JSON stay unset until
 * correctErrors gives them their defaults.
 */
private fun deserializeGetPropertygraphStreamOperationBody(builder: GetPropertygraphStreamResponse.Builder, payload: ByteArray) {
    // One deserializer is shared by the struct loop and the nested map and list readers, so each
    // nested value is consumed in place before the next key is read.
    val deserializer = JsonDeserializer(payload)
    val FORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("format"))
    val LASTEVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("lastEventId"))
    // The JSON key lastTrxTimestamp is stored as a Long in the builder's lastTrxTimestampInMillis
    // member.
    val LASTTRXTIMESTAMPINMILLIS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("lastTrxTimestamp"))
    val RECORDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("records"))
    val TOTALRECORDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("totalRecords"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FORMAT_DESCRIPTOR)
        field(LASTEVENTID_DESCRIPTOR)
        field(LASTTRXTIMESTAMPINMILLIS_DESCRIPTOR)
        field(RECORDS_DESCRIPTOR)
        field(TOTALRECORDS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Unknown keys are skipped, so extra fields in the response do not fail parsing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                FORMAT_DESCRIPTOR.index -> builder.format = deserializeString()
                // lastEventId is a JSON object of string values. For example, {"a":"1","b":null}
                // gives the one-entry map {a=1}.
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
                // Each non-null element of records is read by the record document reader. For
                // example, [r1, null, r2] gives two records in their JSON order.
                RECORDS_DESCRIPTOR.index -> builder.records =
                    deserializer.deserializeList(RECORDS_DESCRIPTOR) {
                        val col0 = mutableListOf<PropertygraphRecord>()
                        while (hasNextElement()) {
                            // Null elements are consumed and left out of the list
                            val el0 = if (nextHasValue()) { deserializePropertygraphRecordDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                // totalRecords is read as an Int and is not compared with the size of the records
                // list.
                TOTALRECORDS_DESCRIPTOR.index -> builder.totalRecords = deserializeInt()
                // null from findNextFieldIndex means the object's closing brace was reached.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
