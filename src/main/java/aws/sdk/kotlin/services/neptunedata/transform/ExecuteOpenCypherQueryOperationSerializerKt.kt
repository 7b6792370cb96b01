/*
 * Writes the query request as a JSON object with the keys query and then parameters, dropping any
 * that are null. It returns the encoded bytes for the operation serializer to send.
 */
package aws.sdk.kotlin.services.neptunedata.transform

import aws.sdk.kotlin.services.neptunedata.model.ExecuteOpenCypherQueryRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeExecuteOpenCypherQueryOperationBody(
    context: ExecutionContext,
    input: ExecuteOpenCypherQueryRequest
): ByteArray {
    val serializer = JsonSerializer()
    val OPENCYPHERQUERY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("query"))
    // As in the explain body, parameters is a string kind, so whatever text the caller gave goes
    // out escaped inside a JSON string.
    val PARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("parameters"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        
        field(OPENCYPHERQUERY_DESCRIPTOR) 
        field(PARAMETERS_DESCRIPTOR) 
        
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        
        input.openCypherQuery?.let { field(OPENCYPHERQUERY_DESCRIPTOR, it) }
        // For example, query "MATCH (n) RETURN n" with null parameters gives {"query":"MATCH (n)
        // RETURN n"}.
        input.parameters?.let { field(PARAMETERS_DESCRIPTOR, it) }
        
    }
    
    return serializer.toByteArray()
}
