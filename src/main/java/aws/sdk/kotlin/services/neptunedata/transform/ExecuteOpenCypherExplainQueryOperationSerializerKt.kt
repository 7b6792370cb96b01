package aws.sdk.kotlin.services.neptunedata.transform

import aws.sdk.kotlin.services.neptunedata.model.ExecuteOpenCypherExplainQueryRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

/**
 * Encodes the explain request as one JSON object with up to three keys: explain, query and
 * parameters. They are written in that order, and each appears only when its property is non-null.
 */
internal fun serializeExecuteOpenCypherExplainQueryOperationBody(
    context: ExecutionContext,
    input: ExecuteOpenCypherExplainQueryRequest
): ByteArray {
    val serializer = JsonSerializer()
    val EXPLAINMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("explain"))
    val OPENCYPHERQUERY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("query"))
    // Parameters is declared as a string kind, so its value goes out as a JSON string holding the
    // caller's text rather than as a nested object.
    val PARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("parameters"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        
        field(EXPLAINMODE_DESCRIPTOR) 
        field(OPENCYPHERQUERY_DESCRIPTOR) 
        field(PARAMETERS_DESCRIPTOR) 
        
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        
        // The enum is written by its value string, not by its Kotlin name.
        input.explainMode?.let { field(EXPLAINMODE_DESCRIPTOR, it.value) }
        input.openCypherQuery?.let { field(OPENCYPHERQUERY_DESCRIPTOR, it) }
        input.parameters?.let { field(PARAMETERS_DESCRIPTOR, it) }
        
    }
    
    // When all three properties are null, the bytes are just {}.
    return serializer.toByteArray()
}
