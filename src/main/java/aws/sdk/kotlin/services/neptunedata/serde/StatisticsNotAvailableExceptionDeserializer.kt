package aws.sdk.kotlin.services.neptunedata.transform

import aws.sdk.kotlin.services.neptunedata.model.StatisticsNotAvailableException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StatisticsNotAvailableExceptionDeserializer : HttpDeserialize<StatisticsNotAvailableException> {
    /**
     * Only the response body is used to fill the exception. Status and headers are not read here.
     */
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): StatisticsNotAvailableException {
        val response = call.response
        val builder = StatisticsNotAvailableException.Builder()

        val payload = response.body.readAll()
        // If readAll gives no payload, the exception is built with every field unset.
        if (payload != null) {
            deserializeStatisticsNotAvailableExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
