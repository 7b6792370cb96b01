package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.CustomModelTransformParameters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes the customModelTransformParameters object of a transform request. A null property is
 * left out of the object, not written as null.
 */
internal fun serializeCustomModelTransformParametersDocument(serializer: Serializer, input: CustomModelTransformParameters) {
    val SOURCES3DIRECTORYPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourceS3DirectoryPath"))
    val TRANSFORMENTRYPOINTSCRIPT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("transformEntryPointScript"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SOURCES3DIRECTORYPATH_DESCRIPTOR)
        field(TRANSFORMENTRYPOINTSCRIPT_DESCRIPTOR)
    }
    // serializeStruct closes the object itself, so the caller's field holds one complete JSON
    // object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.sourceS3DirectoryPath?.let { field(SOURCES3DIRECTORYPATH_DESCRIPTOR, it) }
        // The service uses transform.py when the script name is left out.
        input.transformEntryPointScript?.let { field(TRANSFORMENTRYPOINTSCRIPT_DESCRIPTOR, it) }
    }
}
