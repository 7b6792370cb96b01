/*
 * Reads a JSON object into GremlinQueryStatusAttributes. Three field descriptors map the JSON keys
 * attributes, code and message onto builder properties. deserializeStruct then visits the object's
 * fields in whatever order they appear, and the builder is finished once the object ends.
 */
package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.GremlinQueryStatusAttributes
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeGremlinQueryStatusAttributesDocument(deserializer: Deserializer): GremlinQueryStatusAttributes {
    val builder = GremlinQueryStatusAttributes.Builder()
    // These descriptors are local, so they are rebuilt on every call.
    val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Document, JsonSerialName("attributes"))
    val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("code"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTES_DESCRIPTOR)
        field(CODE_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null at the end of the object, which ends the loop. Unknown
        // keys fall to skipValue, so extra fields in the response do not stop parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The attributes field is kept as a free-form document, not a typed structure.
                ATTRIBUTES_DESCRIPTOR.index -> builder.attributes = deserializeDocument()
                CODE_DESCRIPTOR.index -> builder.code = deserializeInt()
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the builder before build() is called.
    builder.correctErrors()
    return builder.build()
}
