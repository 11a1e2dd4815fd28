// Stand-in for the runtime package aws.smithy.kotlin.runtime.operation, written from this project's callers.
package aws.smithy.kotlin.runtime.operation

/** The context of one operation call; the serializers and deserializers here read nothing from it. */
public class ExecutionContext
