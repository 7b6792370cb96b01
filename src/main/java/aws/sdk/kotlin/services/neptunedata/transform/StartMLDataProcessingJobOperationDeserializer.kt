/*
 * Builds a StartMlDataProcessingJobResponse from an HTTP call. A non-success status is handed to
 * throwStartMlDataProcessingJobError. Otherwise the whole body is read and passed to the body
 * deserializer, which fills a response builder.
 */
package aws.sdk.kotlin.services.neptunedata.transform

import aws.sdk.kotlin.services.neptunedata.model.StartMlDataProcessingJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StartMLDataProcessingJobOperationDeserializer : HttpDeserialize<StartMlDataProcessingJobResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): StartMlDataProcessingJobResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwStartMlDataProcessingJobError(context, call)
        }

        val builder = StartMlDataProcessingJobResponse.Builder()
        val payload = response.body.readAll()
        // When reading the body gives null, no fields are filled, but the builder still goes
        // through correctErrors and build.
        if (payload != null) {
            deserializeStartMLDataProcessingJobOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
