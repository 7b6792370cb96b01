package aws.sdk.kotlin.services.neptunedata

/**
 * Internal, so only code in this module can read this version string.
 */
internal const val ServiceApiVersion: String = "2023-08-01"
