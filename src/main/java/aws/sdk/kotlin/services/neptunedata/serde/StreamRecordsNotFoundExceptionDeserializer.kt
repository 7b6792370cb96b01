/*
 * Builds a StreamRecordsNotFoundException from an HTTP error response. Any body is passed to
 * deserializeStreamRecordsNotFoundExceptionError, which fills the builder in place, and
 * correctErrors is called before build.
 */
package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.StreamRecordsNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StreamRecordsNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<StreamRecordsNotFoundException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StreamRecordsNotFoundException {
        val builder = StreamRecordsNotFoundException.Builder()

        // Without a payload, the exception comes back with every field unset.
        if (payload != null) {
            deserializeStreamRecordsNotFoundExceptionError(builder, payload)
        }
        // correctErrors runs whether or not a body was parsed, so it also sees a builder with
        // every field unset.
        builder.correctErrors()
        return builder.build()
    }
}
