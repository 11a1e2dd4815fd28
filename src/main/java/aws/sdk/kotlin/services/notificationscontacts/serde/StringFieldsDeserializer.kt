/*
 * A shared helper that reads flat string fields from one JSON object into a map. The exception
 * deserializers and deserializeEmailContactDocument all use it.
 */
package aws.sdk.kotlin.services.notificationscontacts.serde

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one JSON object whose fields [names] are strings, keyed by name. Other keys are skipped,
 * and a key missing from the object is missing from the map, so its builder field stays unset.
 */
internal fun deserializeStringFields(deserializer: Deserializer, vararg names: String): Map<String, String> {
    // Descriptors are created in the order of names, so descriptor i stands for names[i]. The when
    // below relies on that to map an index back to its name.
    val descriptors = names.map { SdkFieldDescriptor(SerialKind.String, JsonSerialName(it)) }
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        descriptors.forEach { field(it) }
    }
    val fields = mutableMapOf<String, String>()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // With names (message, resourceId) and the body {"resourceId":"r","x":1}, resourceId
            // gives index 1 and is stored, while x gives an index outside names and is skipped.
            // The result is {resourceId=r}.
            when (val index = findNextFieldIndex()) {
                null -> break@loop
                in names.indices -> fields[names[index]] = deserializeString()
                else -> skipValue()
            }
        }
    }
    // A key that appears twice keeps its last value, because map assignment overwrites.
    return fields
}
