package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.PropertygraphData
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads the data object of one property-graph change record. from and to are sent only for
 * edges, and value is kept as a free-form document.
 */
internal fun deserializePropertygraphDataDocument(deserializer: Deserializer): PropertygraphData {
    val builder = PropertygraphData.Builder()
    val FROM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("from"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("key"))
    val TO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("to"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Document, JsonSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FROM_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(KEY_DESCRIPTOR)
        field(TO_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                FROM_DESCRIPTOR.index -> builder.from = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                KEY_DESCRIPTOR.index -> builder.key = deserializeString()
                TO_DESCRIPTOR.index -> builder.to = deserializeString()
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString()
                // The value object holds the value and its dataType, so it is kept whole.
                VALUE_DESCRIPTOR.index -> builder.value = deserializeDocument()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // id, key and type are required; correctErrors gives any of them that was absent its default
    // so build() does not fail.
    builder.correctErrors()
    return builder.build()
}
