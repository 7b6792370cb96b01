// Stand-in for the runtime library that the client code imports, written from its callers in this
// repository. This file: JSON reading and writing on jackson-core.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.content.Document
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.ElementIterator
import aws.smithy.kotlin.runtime.serde.EntryIterator
import aws.smithy.kotlin.runtime.serde.FieldIterator
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.MapSerializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonParseException
import com.fasterxml.jackson.core.JsonToken
import java.io.ByteArrayOutputStream

private val factory = JsonFactory()

/**
 * findNextFieldIndex's answer for a key no registered field has.
 */
private const val UNKNOWN_FIELD = Int.MIN_VALUE

/**
 * The JSON key of a field.
 */
public class JsonSerialName(public val name: String) : FieldTrait

private val SdkFieldDescriptor.jsonName: String?
    get() = traits.firstNotNullOfOrNull { it as? JsonSerialName }?.name

/**
 * Reads one JSON document. Struct, list and map readers all share this one cursor, so a nested
 * reader given this deserializer reads exactly the value at the current position. Throws
 * JsonParseException on malformed JSON or a value of the wrong type.
 */
public class JsonDeserializer(payload: ByteArray) : Deserializer, FieldIterator, ElementIterator, EntryIterator {
    private val parser = factory.createParser(payload)

    // True when the parser's current token starts a value that nothing has read yet.
    private var pending = false
    private var entryKey = ""
    private val structs = ArrayDeque<SdkObjectDescriptor>()

    /**
     * Errors surface here as Jackson's JsonParseException, whereas the library's JSON reader
     * throws its own DeserializationException, so callers catching that type will not see these.
     */
    private fun fail(message: String): Nothing = throw JsonParseException(parser, message)

    /**
     * The first token of the value at the current position.
     */
    private fun take(): JsonToken {
        if (pending) {
            pending = false
            return parser.currentToken()
        }
        return parser.nextToken() ?: fail("unexpected end of JSON")
    }

    private fun expect(token: JsonToken) {
        val found = take()
        if (found != token) fail("expected $token but found $found")
    }

    override fun <T> deserializeStruct(descriptor: SdkObjectDescriptor, block: FieldIterator.() -> T): T {
        expect(JsonToken.START_OBJECT)
        structs.addLast(descriptor)
        try {
            return block()
        } finally {
            structs.removeLast()
        }
    }

    override fun <T> deserializeList(descriptor: SdkFieldDescriptor, block: ElementIterator.() -> T): T {
        expect(JsonToken.START_ARRAY)
        return block()
    }

    override fun <T> deserializeMap(descriptor: SdkFieldDescriptor, block: EntryIterator.() -> T): T {
        expect(JsonToken.START_OBJECT)
        return block()
    }

    override fun findNextFieldIndex(): Int? {
        while (true) {
            when (val token = parser.nextToken()) {
                JsonToken.END_OBJECT -> return null
                JsonToken.FIELD_NAME -> {
                    val name = parser.currentName()
                    if (parser.nextToken() == JsonToken.VALUE_NULL) continue
                    pending = true
                    return structs.last().fields.firstOrNull { it.jsonName == name }?.index ?: UNKNOWN_FIELD
                }
                else -> fail("expected a field name but found $token")
            }
        }
    }

    override fun skipValue() {
        take()
        parser.skipChildren()
    }

    override fun hasNextElement(): Boolean {
        val token = parser.nextToken() ?: fail("unexpected end of JSON")
        if (token == JsonToken.END_ARRAY) return false
        pending = true
        return true
    }

    override fun hasNextEntry(): Boolean {
        when (val token = parser.nextToken()) {
            JsonToken.END_OBJECT -> return false
            JsonToken.FIELD_NAME -> {
                entryKey = parser.currentName()
                parser.nextToken()
                pending = true
                return true
            }
            else -> fail("expected a map key but found $token")
        }
    }

    override fun key(): String = entryKey

    override fun nextHasValue(): Boolean = parser.currentToken() != JsonToken.VALUE_NULL

    override fun deserializeString(): String {
        val token = take()
        if (!token.isScalarValue || token == JsonToken.VALUE_NULL) fail("expected a string but found $token")
        return parser.text
    }

    override fun deserializeInt(): Int {
        expect(JsonToken.VALUE_NUMBER_INT)
        return parser.intValue
    }

    override fun deserializeLong(): Long {
        expect(JsonToken.VALUE_NUMBER_INT)
        return parser.longValue
    }

    override fun deserializeBoolean(): Boolean = when (val token = take()) {
        JsonToken.VALUE_TRUE -> true
        JsonToken.VALUE_FALSE -> false
        else -> fail("expected a boolean but found $token")
    }

    override fun deserializeDocument(): Document = Document(readValue(take()))

    /**
     * The format argument is ignored and every timestamp is read as an ISO 8601 string, whereas
     * the library reads according to the given format, including epoch-second numbers.
     */
    override fun deserializeInstant(format: TimestampFormat): Instant = Instant.fromIso8601(deserializeString())

    override fun deserializeNull(): Nothing? {
        expect(JsonToken.VALUE_NULL)
        return null
    }

    private fun readValue(token: JsonToken?): Any? = when (token) {
        JsonToken.START_OBJECT -> buildMap<String, Any?> {
            while (parser.nextToken() == JsonToken.FIELD_NAME) {
                val name = parser.currentName()
                put(name, readValue(parser.nextToken()))
            }
        }
        JsonToken.START_ARRAY -> buildList<Any?> {
            var next = parser.nextToken()
            while (next != JsonToken.END_ARRAY) {
                add(readValue(next))
                next = parser.nextToken()
            }
        }
        JsonToken.VALUE_STRING -> parser.text
        JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT -> parser.numberValue
        JsonToken.VALUE_TRUE -> true
        JsonToken.VALUE_FALSE -> false
        JsonToken.VALUE_NULL -> null
        else -> fail("expected a value but found $token")
    }
}

/**
 * Writes one JSON document. Struct, list and map writers are this same object, writing in call
 * order; [toByteArray] gives what was written so far.
 */
public class JsonSerializer : Serializer, StructSerializer, ListSerializer, MapSerializer {
    private val out = ByteArrayOutputStream()
    private val gen = factory.createGenerator(out)

    private fun nameOf(descriptor: SdkFieldDescriptor): String =
        requireNotNull(descriptor.jsonName) { "a field written to JSON needs a JsonSerialName" }

    override fun beginStruct(descriptor: SdkFieldDescriptor): StructSerializer {
        gen.writeStartObject()
        return this
    }

    override fun field(descriptor: SdkFieldDescriptor, value: String) {
        gen.writeStringField(nameOf(descriptor), value)
    }

    override fun field(descriptor: SdkFieldDescriptor, value: Boolean) {
        gen.writeBooleanField(nameOf(descriptor), value)
    }

    override fun field(descriptor: SdkFieldDescriptor, value: Int) {
        gen.writeNumberField(nameOf(descriptor), value)
    }

    override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
        gen.writeArrayFieldStart(nameOf(descriptor))
        block()
        gen.writeEndArray()
    }

    override fun mapField(descriptor: SdkFieldDescriptor, block: MapSerializer.() -> Unit) {
        gen.writeObjectFieldStart(nameOf(descriptor))
        block()
        gen.writeEndObject()
    }

    override fun nestedField(descriptor: SdkFieldDescriptor, writeValue: (Serializer) -> Unit) {
        gen.writeFieldName(nameOf(descriptor))
        writeValue(this)
    }

    override fun endStruct() {
        gen.writeEndObject()
    }

    override fun serializeString(value: String) {
        gen.writeString(value)
    }

    override fun entry(key: String, value: String?) {
        gen.writeFieldName(key)
        if (value == null) gen.writeNull() else gen.writeString(value)
    }

    override fun toByteArray(): ByteArray {
        gen.flush()
        return out.toByteArray()
    }
}
