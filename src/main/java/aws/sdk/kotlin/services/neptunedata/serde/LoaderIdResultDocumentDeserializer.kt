/*
 * Decodes one JSON object into a LoaderIdResult by walking its fields with the descriptor-index
 * loop and collecting the loadIds array into a list of strings. The deserializer is passed in
 * rather than created here, so the object can be read from inside a larger document.
 */
package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.LoaderIdResult
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads the payload of a load-job listing, which holds only loadIds, a list of strings. Unknown
 * keys are skipped.
 */
internal fun deserializeLoaderIdResultDocument(deserializer: Deserializer): LoaderIdResult {
    val builder = LoaderIdResult.Builder()
    val LOADIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("loadIds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOADIDS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The list is read from the same deserializer whose struct is open. If the key
                // appears twice, the later array replaces the earlier one.
                LOADIDS_DESCRIPTOR.index -> builder.loadIds = deserializer.deserializeList(LOADIDS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // JSON null elements are consumed and dropped, so ["a", null, "b"]
                        // yields ["a", "b"].
                        if (nextHasValue()) {
                            col0.add(deserializeString())
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                // Null from findNextFieldIndex marks the end of the object.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the loop so it acts on the fields as the body left them. A body without loadIds
    // leaves that field unset.
    builder.correctErrors()
    return builder.build()
}
