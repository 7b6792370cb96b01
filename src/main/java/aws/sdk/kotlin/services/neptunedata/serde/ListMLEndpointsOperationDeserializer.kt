/*
 * Turns a ListMlEndpoints HTTP response into its model. A failing status is handed to
 * throwListMlEndpointsError; otherwise the JSON body, when present, fills a builder that is then
 * built.
 */
package aws.sdk.kotlin.services.neptunedata.serde

import aws.sdk.kotlin.services.neptunedata.model.ListMlEndpointsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListMLEndpointsOperationDeserializer : HttpDeserializer.NonStreaming<ListMlEndpointsResponse> {
     override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListMlEndpointsResponse {
        // throwListMlEndpointsError returns Nothing, so everything after this check runs only for
        // success statuses.
        if (!call.response.status.isSuccess()) {
            throwListMlEndpointsError(context, call, payload)
        }

        val builder = ListMlEndpointsResponse.Builder()
        // With a null payload no parsing happens, and a response is still built with ids left
        // unset.
        if (payload != null) {
            deserializeListMLEndpointsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
