/*
 * Builds a FastResetToken from a JSON object, reading only its token key and skipping every other
 * key. Unlike the error readers, it takes an existing Deserializer instead of raw bytes and
 * returns a finished model rather than filling a caller's builder.
 */
package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.FastResetToken
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeFastResetTokenDocument(deserializer: Deserializer): FastResetToken {
    val builder = FastResetToken.Builder()
    val TOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("token"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                TOKEN_DESCRIPTOR.index -> builder.token = deserializeString()
                // A null index marks the end of the object, so the loop stops there.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after every key has been read and before build produces the model.
    builder.correctErrors()
    return builder.build()
}
