// Stand-in for the runtime library that the client code imports, written from its callers in this
// repository. This file: the operation context.
package aws.smithy.kotlin.runtime.operation

/**
 * Passed to every serializer and deserializer. Nothing reads it yet, so it holds nothing.
 */
public class ExecutionContext
