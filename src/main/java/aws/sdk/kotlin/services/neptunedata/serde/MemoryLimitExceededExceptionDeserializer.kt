/*
 * Turns an error response into a MemoryLimitExceededException. A fresh builder is filled from the
 * JSON payload when one exists, and correctErrors then runs before build, so a response without a
 * body still yields an exception object.
 */
package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.MemoryLimitExceededException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class MemoryLimitExceededExceptionDeserializer : HttpDeserializer.NonStreaming<MemoryLimitExceededException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): MemoryLimitExceededException {
        val builder = MemoryLimitExceededException.Builder()

        if (payload != null) {
            deserializeMemoryLimitExceededExceptionError(builder, payload)
        }
        
        builder.correctErrors()
        return builder.build()
    }

}
