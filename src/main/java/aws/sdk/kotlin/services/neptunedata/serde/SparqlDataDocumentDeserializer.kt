/*
 * Reads one JSON object into a SparqlData, taking its "stmt" string and skipping every other key.
 */
package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.SparqlData
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSparqlDataDocument(deserializer: Deserializer): SparqlData {
    val builder = SparqlData.Builder()
    val STMT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stmt"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STMT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each pass reads one key: "stmt" sets the statement, a null index ends the object, and
        // unknown keys have their value skipped so the reader stays in step. A repeated "stmt"
        // overwrites the earlier one.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                STMT_DESCRIPTOR.index -> builder.stmt = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
