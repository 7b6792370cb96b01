package aws.sdk.kotlin.services.neptunedata.model

/**
 * Reference used by Statistics.Builder.signatureInfo(block) to build the nested StatisticsSummary.
 */
internal val awsSdkKotlinServicesNeptunedataModelStatisticsSummaryDslBuilderRef: aws.sdk.kotlin.services.neptunedata.model.StatisticsSummary.Companion = aws.sdk.kotlin.services.neptunedata.model.StatisticsSummary.Companion
