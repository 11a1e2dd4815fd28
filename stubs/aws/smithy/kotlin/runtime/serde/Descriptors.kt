// Stand-in for the runtime package aws.smithy.kotlin.runtime.serde, written from this project's callers.
package aws.smithy.kotlin.runtime.serde

/**
 * There are only three kinds here, while smithy-kotlin's SerialKind is a sealed class with many
 * more.
 */
public enum class SerialKind { String, List, Map }

/** A format's detail of a field, such as its JSON key. */
public interface FieldTrait

/** One field of an object; [index] is its place in the [SdkObjectDescriptor] that holds it. */
public class SdkFieldDescriptor(public val kind: SerialKind, public val trait: FieldTrait) {
    public var index: Int = 0
        internal set
}

public class SdkObjectDescriptor private constructor(public val fields: List<SdkFieldDescriptor>) {
    public class Builder {
        internal val fields = mutableListOf<SdkFieldDescriptor>()

        public fun field(descriptor: SdkFieldDescriptor) {
            descriptor.index = fields.size
            fields += descriptor
        }
    }

    public companion object {
        public fun build(block: Builder.() -> Unit): SdkObjectDescriptor = SdkObjectDescriptor(Builder().apply(block).fields)
    }
}
