package aws.sdk.kotlin.services.neptunedata.transform

import aws.sdk.kotlin.services.neptunedata.model.StreamRecordsNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StreamRecordsNotFoundExceptionDeserializer : HttpDeserialize<StreamRecordsNotFoundException> {
    /**
     * Only the body is parsed, and its values go into the builder's fields. Status and headers are
     * ignored.
     */
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): StreamRecordsNotFoundException {
        val response = call.response
        val builder = StreamRecordsNotFoundException.Builder()

        val payload = response.body.readAll()
        // If readAll gives no payload, the exception comes back with every field unset.
        if (payload != null) {
            deserializeStreamRecordsNotFoundExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
