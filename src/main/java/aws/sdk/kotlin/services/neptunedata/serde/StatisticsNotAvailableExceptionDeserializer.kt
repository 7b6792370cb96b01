/*
 * Turns an HTTP error response into a StatisticsNotAvailableException. When a body is present,
 * deserializeStatisticsNotAvailableExceptionError copies its JSON fields onto the builder, then
 * correctErrors runs and the exception is built.
 */
package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.StatisticsNotAvailableException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StatisticsNotAvailableExceptionDeserializer : HttpDeserializer.NonStreaming<StatisticsNotAvailableException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StatisticsNotAvailableException {
        val builder = StatisticsNotAvailableException.Builder()

        // Without a payload, the exception is built with every field unset.
        if (payload != null) {
            deserializeStatisticsNotAvailableExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
