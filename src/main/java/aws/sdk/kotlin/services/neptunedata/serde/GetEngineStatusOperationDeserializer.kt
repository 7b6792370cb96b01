/*
 * Turns an HTTP response from the engine status call into either a GetEngineStatusResponse or a
 * thrown exception. GetEngineStatusOperationDeserializer checks the status code first. A
 * non-success status goes to throwGetEngineStatusError, which never returns, so only a successful
 * call reaches deserializeGetEngineStatusOperationBody. The body reader fills a response builder
 * member by member from one JSON object, and the class then calls correctErrors and builds the
 * result. No state is shared between calls, because each call makes its own builder and
 * descriptors.
 */
package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.GetEngineStatusResponse
import aws.sdk.kotlin.services.neptunedata.model.NeptunedataException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.content.Document
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer

/**
 * Returns Nothing, so every path ends in a throw and callers can rely on control never coming
 * back.
 */
internal fun throwGetEngineStatusError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read into a byte array, so the response is rewrapped with it.
    // The per-code deserializers below receive this wrapped call, which lets them read the same
    // bytes again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the headers and body cannot be parsed as a restJson1 error, a generic
    // NeptunedataException is thrown with the parse failure as its cause and with null error
    // details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val exception = NeptunedataException("Failed to parse response as 'restJson1' error", ex)
        exception.setAseErrorMetadata(wrappedCall.response, null)
        throw exception
    }
    // The error code picks a modeled exception. Any code outside these eight, including a null
    // code, falls back to a plain NeptunedataException that carries only the parsed message.
    val exception = when (errorDetails.code) {
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClientTimeoutException" -> ClientTimeoutExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidArgumentException" -> InvalidArgumentExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConstraintViolationException" -> ConstraintViolationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "PreconditionsFailedException" -> PreconditionsFailedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "IllegalArgumentException" -> IllegalArgumentExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedOperationException" -> UnsupportedOperationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> NeptunedataException(errorDetails.message)
    }
    // Metadata is attached after the exception is built, so the modeled and fallback exceptions
    // both carry the wrapped response and the parsed error details.
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

/**
 * Reads one JSON object from payload and assigns each recognised member to builder. Members absent
 * from the JSON leave their builder property untouched.
 */
internal fun deserializeGetEngineStatusOperationBody(builder: GetEngineStatusResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    
    // Each descriptor pairs a JSON member name with the kind of value expected for it, and all of
    // them are rebuilt on every call.
    val DBENGINEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dbEngineVersion"))
    val DFEQUERYENGINE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dfeQueryEngine"))
    val FEATURES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("features"))
    val GREMLIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("gremlin"))
    val LABMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("labMode"))
    val OPENCYPHER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("opencypher"))
    val ROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("role"))
    val ROLLINGBACKTRXCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("rollingBackTrxCount"))
    val ROLLINGBACKTRXEARLIESTSTARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("rollingBackTrxEarliestStartTime"))
    val SETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("settings"))
    val SPARQL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sparql"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("startTime"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))

    // The field() calls register each descriptor with the object descriptor. findNextFieldIndex
    // uses that registration to map JSON member names to the indexes matched in the loop below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DBENGINEVERSION_DESCRIPTOR)
        field(DFEQUERYENGINE_DESCRIPTOR)
        field(FEATURES_DESCRIPTOR)
        field(GREMLIN_DESCRIPTOR)
        field(LABMODE_DESCRIPTOR)
        field(OPENCYPHER_DESCRIPTOR)
        field(ROLE_DESCRIPTOR)
        field(ROLLINGBACKTRXCOUNT_DESCRIPTOR)
        field(ROLLINGBACKTRXEARLIESTSTARTTIME_DESCRIPTOR)
        field(SETTINGS_DESCRIPTOR)
        field(SPARQL_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each pass handles one member. findNextFieldIndex returns null once the object is
        // exhausted, and that is the only exit from the loop.
        loop@while (true) {
            when (findNextFieldIndex()) {
                DBENGINEVERSION_DESCRIPTOR.index -> builder.dbEngineVersion = deserializeString()
                DFEQUERYENGINE_DESCRIPTOR.index -> builder.dfeQueryEngine = deserializeString()
                FEATURES_DESCRIPTOR.index -> builder.features = deserializer.deserializeMap(FEATURES_DESCRIPTOR) {
                    val col0 = mutableMapOf<kotlin.String, Document>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        // null entries are skipped
                        val value0 = if (nextHasValue()) {
                            deserializeDocument()
                        } else {
                            // deserializeNull consumes the JSON null before continue, so the
                            // reader stays aligned on the next key. For example, {"a": null, "b":
                            // true} ends up as a map holding only "b".
                            deserializeNull()
                            continue
                        }
                        col0[key0] = value0
                    }
                    col0
                }
                // gremlin, opencypher and sparql share one nested-struct reader, and each result
                // goes to its own builder property.
                GREMLIN_DESCRIPTOR.index -> builder.gremlin = deserializeQueryLanguageVersionDocument(deserializer)
                // labMode uses the same null-skipping loop as features but keeps its values as
                // strings rather than Documents.
                LABMODE_DESCRIPTOR.index -> builder.labMode = deserializer.deserializeMap(LABMODE_DESCRIPTOR) {
                    val col0 = mutableMapOf<kotlin.String, kotlin.String>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        val value0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            deserializeNull()
                            continue
                        }
                        col0[key0] = value0
                    }
                    col0
                }
                OPENCYPHER_DESCRIPTOR.index -> builder.opencypher = deserializeQueryLanguageVersionDocument(deserializer)
                ROLE_DESCRIPTOR.index -> builder.role = deserializeString()
                // rollingBackTrxCount is read as an Int, while both start-time members stay raw
                // strings and are not parsed into timestamps.
                ROLLINGBACKTRXCOUNT_DESCRIPTOR.index -> builder.rollingBackTrxCount = deserializeInt()
                ROLLINGBACKTRXEARLIESTSTARTTIME_DESCRIPTOR.index -> builder.rollingBackTrxEarliestStartTime = deserializeString()
                // settings, like labMode, becomes a string-to-string map with null values dropped.
                SETTINGS_DESCRIPTOR.index -> builder.settings = deserializer.deserializeMap(SETTINGS_DESCRIPTOR) {
                    val col0 = mutableMapOf<kotlin.String, kotlin.String>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        val value0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            deserializeNull()
                            continue
                        }
                        col0[key0] = value0
                    }
                    col0
                }
                SPARQL_DESCRIPTOR.index -> builder.sparql = deserializeQueryLanguageVersionDocument(deserializer)
                STARTTIME_DESCRIPTOR.index -> builder.startTime = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                // A null index means the end of the object was reached. Any other unmatched index
                // is an unknown member, and its value is skipped so the reader moves on to the
                // next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/**
 * The whole response body arrives as payload before deserialize runs.
 */
class GetEngineStatusOperationDeserializer : HttpDeserializer.NonStreaming<GetEngineStatusResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetEngineStatusResponse {
        // Error responses go to throwGetEngineStatusError before any builder is made. Because that
        // function returns Nothing, the rest of this method runs only for success statuses.
        if (!call.response.status.isSuccess()) {
            throwGetEngineStatusError(context, call, payload)
        }

        val builder = GetEngineStatusResponse.Builder()

        // A null payload leaves every field unset rather than failing, and an empty builder is
        // still built.
        payload?.let { bytes ->
            deserializeGetEngineStatusOperationBody(builder, bytes)
        }

        // correctErrors runs on every successful path before build, whether or not a body was
        // read.
        builder.correctErrors()
        return builder.build()
    }
}
