/*
 * Turns an HTTP error response into a ServerShutdownException. The class checks for a body and
 * hands it to deserializeServerShutdownExceptionError, which reads code, detailedMessage and
 * requestId from a JSON object into the same builder. The class then corrects and builds it.
 * Parsing must come first, so the values from the body are in the builder when correctErrors and
 * build run.
 */
package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.ServerShutdownException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class ServerShutdownExceptionDeserializer : HttpDeserializer.NonStreaming<ServerShutdownException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ServerShutdownException {
        val builder = ServerShutdownException.Builder()

        // A null payload skips parsing entirely, so no body fields reach the builder.
        if (payload != null) {
            deserializeServerShutdownExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun deserializeServerShutdownExceptionError(builder: ServerShutdownException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("code"))
    val DETAILED_MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("detailedMessage"))
    val REQUEST_ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("requestId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CODE_DESCRIPTOR)
        field(DETAILED_MESSAGE_DESCRIPTOR)
        field(REQUEST_ID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Unknown keys are consumed by skipValue so reading resumes at the next key. Key order
        // does not matter: for {"requestId":"r","code":"c"} both fields are set and
        // detailedMessage stays unset.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CODE_DESCRIPTOR.index -> builder.code = deserializeString()
                DETAILED_MESSAGE_DESCRIPTOR.index -> builder.detailedMessage = deserializeString()
                REQUEST_ID_DESCRIPTOR.index -> builder.requestId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
