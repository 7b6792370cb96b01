package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.CustomModelTrainingParameters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes the customModelTrainingParameters object of a training request. A null property is left
 * out of the object, not written as null.
 */
internal fun serializeCustomModelTrainingParametersDocument(serializer: Serializer, input: CustomModelTrainingParameters) {
    val SOURCES3DIRECTORYPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourceS3DirectoryPath"))
    val TRAININGENTRYPOINTSCRIPT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("trainingEntryPointScript"))
    val TRANSFORMENTRYPOINTSCRIPT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("transformEntryPointScript"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SOURCES3DIRECTORYPATH_DESCRIPTOR)
        field(TRAININGENTRYPOINTSCRIPT_DESCRIPTOR)
        field(TRANSFORMENTRYPOINTSCRIPT_DESCRIPTOR)
    }
    // serializeStruct closes the object itself, so the caller's field holds one complete JSON
    // object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.sourceS3DirectoryPath?.let { field(SOURCES3DIRECTORYPATH_DESCRIPTOR, it) }
        // The service uses training.py and transform.py when the two script names are left out.
        input.trainingEntryPointScript?.let { field(TRAININGENTRYPOINTSCRIPT_DESCRIPTOR, it) }
        input.transformEntryPointScript?.let { field(TRANSFORMENTRYPOINTSCRIPT_DESCRIPTOR, it) }
    }
}
