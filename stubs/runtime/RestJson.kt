// Stand-in for the runtime library that the client code imports, written from its callers in this
// repository. This file: reading restJson1 error responses.
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads the error code, message and request id of a failed response.
 */
public object RestJsonErrorDeserializer {
    /**
     * The code comes from an X-Amzn-ErrorType header when there is one, else from the body's
     * "code", without any ":…" suffix or "…#" prefix. The message is the body's "message" or
     * "detailedMessage"; the request id the x-amzn-RequestId header or the body's "requestId".
     * A body that is not a JSON object throws.
     */
    public fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        var code: String? = null
        var message: String? = null
        var requestId: String? = null
        if (payload != null && payload.isNotEmpty()) {
            val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("code"))
            val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
            val DETAILEDMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("detailedMessage"))
            val REQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("requestId"))
            val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                field(CODE_DESCRIPTOR)
                field(MESSAGE_DESCRIPTOR)
                field(DETAILEDMESSAGE_DESCRIPTOR)
                field(REQUESTID_DESCRIPTOR)
            }
            JsonDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
                while (true) {
                    when (findNextFieldIndex()) {
                        CODE_DESCRIPTOR.index -> code = deserializeString()
                        MESSAGE_DESCRIPTOR.index -> message = deserializeString()
                        DETAILEDMESSAGE_DESCRIPTOR.index -> deserializeString().let { if (message == null) message = it }
                        REQUESTID_DESCRIPTOR.index -> requestId = deserializeString()
                        null -> break
                        else -> skipValue()
                    }
                }
            }
        }
        val rawCode = headers["X-Amzn-ErrorType"] ?: code
        return ErrorDetails(
            rawCode?.substringBefore(':')?.substringAfter('#'),
            message,
            headers["x-amzn-RequestId"] ?: requestId,
        )
    }
}
