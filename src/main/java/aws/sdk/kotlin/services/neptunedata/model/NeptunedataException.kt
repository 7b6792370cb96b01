package aws.sdk.kotlin.services.neptunedata.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * Base class for the errors the service returns. An error code with no modeled exception of its
 * own reaches the caller as this class.
 */
public open class NeptunedataException : ServiceException {
    public constructor() : super()

    public constructor(message: kotlin.String?) : super(message)

    public constructor(message: kotlin.String?, cause: kotlin.Throwable?) : super(message, cause)
}
