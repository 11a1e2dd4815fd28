// Stand-in for the runtime package aws.smithy.kotlin.runtime.serde.json, written from this project's callers.
// Reading and writing are handed on to jackson-core.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.MapSerializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonParseException
import com.fasterxml.jackson.core.JsonToken
import java.io.ByteArrayOutputStream

/** The JSON key of a field. */
public class JsonSerialName(public val name: String) : FieldTrait

private val factory = JsonFactory()

private val SdkFieldDescriptor.jsonName: String get() = (trait as JsonSerialName).name

/**
 * Reads [payload] as JSON. The parser always stands on the next token that is not consumed yet,
 * and every iterator reads from that one parser.
 */
public class JsonDeserializer(payload: ByteArray) : Deserializer {
    private val parser = factory.createParser(payload).apply { nextToken() }

    private fun consume(expected: JsonToken): String? {
        // A token of the wrong kind throws Jackson's JsonParseException here, where
        // smithy-kotlin's own JSON reader throws its DeserializationException.
        if (parser.currentToken() != expected) throw JsonParseException(parser, "Expected $expected, found ${parser.currentToken()}")
        return parser.text.also { parser.nextToken() }
    }

    /** Consumes [end] and returns false when the parser stands on it. */
    private fun more(end: JsonToken): Boolean = (parser.currentToken() != end).also { if (!it) parser.nextToken() }

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): Deserializer.FieldIterator {
        consume(JsonToken.START_OBJECT)
        return Cursor(descriptor)
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): Deserializer.ElementIterator {
        consume(JsonToken.START_ARRAY)
        return Cursor(null)
    }

    override fun deserializeMap(descriptor: SdkFieldDescriptor): Deserializer.EntryIterator {
        consume(JsonToken.START_OBJECT)
        return Cursor(null)
    }

    private inner class Cursor(private val descriptor: SdkObjectDescriptor?) :
        Deserializer.FieldIterator, Deserializer.ElementIterator, Deserializer.EntryIterator {

        override fun findNextFieldIndex(): Int? {
            if (!more(JsonToken.END_OBJECT)) return null
            val name = key()
            return descriptor?.fields?.firstOrNull { it.jsonName == name }?.index ?: Deserializer.FieldIterator.UNKNOWN_FIELD
        }

        override fun skipValue() {
            parser.skipChildren()
            parser.nextToken()
        }

        override fun hasNextElement(): Boolean = more(JsonToken.END_ARRAY)
        override fun hasNextEntry(): Boolean = more(JsonToken.END_OBJECT)
        override fun key(): String = consume(JsonToken.FIELD_NAME)!!
        override fun nextHasValue(): Boolean = parser.currentToken() != JsonToken.VALUE_NULL
        override fun deserializeString(): String = consume(JsonToken.VALUE_STRING)!!
        override fun deserializeNull(): Nothing? {
            consume(JsonToken.VALUE_NULL)
            return null
        }
    }
}

/** Writes JSON with jackson-core. */
public class JsonSerializer : Serializer, StructSerializer, MapSerializer {
    private val out = ByteArrayOutputStream()
    private val generator = factory.createGenerator(out)

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer = apply { generator.writeStartObject() }
    override fun endStruct(): Unit = generator.writeEndObject()

    override fun mapField(descriptor: SdkFieldDescriptor, block: MapSerializer.() -> Unit) {
        generator.writeObjectFieldStart(descriptor.jsonName)
        block()
        generator.writeEndObject()
    }

    override fun entry(key: String, value: String?) {
        generator.writeStringField(key, value)
    }

    override fun toByteArray(): ByteArray {
        generator.flush()
        return out.toByteArray()
    }
}
