// Stand-in for the runtime library that the client code imports, written from its callers in this
// repository. This file: format-neutral (de)serialization.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.content.Document
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * The shape of a field's value. Inside this class the nested names hide the kotlin ones.
 */
public sealed class SerialKind {
    public object String : SerialKind()
    public object Boolean : SerialKind()
    public object Integer : SerialKind()
    public object Long : SerialKind()
    public object List : SerialKind()
    public object Map : SerialKind()
    public object Struct : SerialKind()
    public object Document : SerialKind()
    public object Enum : SerialKind()
    public object Timestamp : SerialKind()
}

/**
 * Extra facts about a field that one format needs, such as its JSON name.
 */
public interface FieldTrait

/**
 * Describes one field. [index] is -1 until an [SdkObjectDescriptor] registers the field, then its
 * position there. Registering again at the same position changes nothing.
 */
public open class SdkFieldDescriptor(public val kind: SerialKind, vararg traits: FieldTrait) {
    public val traits: List<FieldTrait> = traits.toList()
    public var index: Int = -1
        internal set
}

/**
 * Describes an object: its fields, in registration order.
 */
public class SdkObjectDescriptor private constructor(public val fields: List<SdkFieldDescriptor>) :
    SdkFieldDescriptor(SerialKind.Struct) {

    public class Builder {
        private val fields = mutableListOf<SdkFieldDescriptor>()

        public fun field(field: SdkFieldDescriptor) {
            field.index = fields.size
            fields.add(field)
        }

        public fun build(): SdkObjectDescriptor = SdkObjectDescriptor(fields.toList())
    }

    public companion object {
        public fun build(block: Builder.() -> Unit): SdkObjectDescriptor = Builder().apply(block).build()
    }
}

/**
 * Reads one scalar or document at the current position.
 */
public interface PrimitiveDeserializer {
    public fun deserializeString(): String
    public fun deserializeInt(): Int
    public fun deserializeLong(): Long
    public fun deserializeBoolean(): Boolean
    public fun deserializeDocument(): Document
    public fun deserializeInstant(format: TimestampFormat): Instant

    /**
     * Consumes a null value.
     */
    public fun deserializeNull(): Nothing?
}

/**
 * Walks the fields of an object. A field read with none of the deserialize calls must be skipped.
 */
public interface FieldIterator : PrimitiveDeserializer {
    /**
     * The index of the next field, a value that matches no field index for an unknown one, or
     * null at the end of the object. Fields whose value is null are passed over.
     */
    public fun findNextFieldIndex(): Int?
    public fun skipValue()
}

/**
 * Walks the elements of a list. After [hasNextElement], the element is read or, when
 * [nextHasValue] is false, consumed with deserializeNull.
 */
public interface ElementIterator : PrimitiveDeserializer {
    public fun hasNextElement(): Boolean
    public fun nextHasValue(): Boolean
}

/**
 * Walks the entries of a map, the same way as [ElementIterator]; [key] names the current entry.
 */
public interface EntryIterator : PrimitiveDeserializer {
    public fun hasNextEntry(): Boolean
    public fun key(): String
    public fun nextHasValue(): Boolean
}

/**
 * Reads one value with one cursor. Nested readers take the same deserializer and read exactly the
 * value at the current position.
 */
public interface Deserializer {
    public fun <T> deserializeStruct(descriptor: SdkObjectDescriptor, block: FieldIterator.() -> T): T
    public fun <T> deserializeList(descriptor: SdkFieldDescriptor, block: ElementIterator.() -> T): T
    public fun <T> deserializeMap(descriptor: SdkFieldDescriptor, block: EntryIterator.() -> T): T
}

// The three below repeat the members, which always win; they exist so the imports resolve.

@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
public fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: FieldIterator.() -> T): T =
    deserializeStruct(descriptor, block)

@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
public fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: ElementIterator.() -> T): T =
    deserializeList(descriptor, block)

@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
public fun <T> Deserializer.deserializeMap(descriptor: SdkFieldDescriptor, block: EntryIterator.() -> T): T =
    deserializeMap(descriptor, block)

public interface ListSerializer {
    public fun serializeString(value: String)
}

public interface MapSerializer {
    /**
     * Writes one entry; a null value is written as null.
     */
    public fun entry(key: String, value: String?)
}

/**
 * Writes the fields of an object opened by [Serializer.beginStruct].
 */
public interface StructSerializer {
    public fun field(descriptor: SdkFieldDescriptor, value: String)
    public fun field(descriptor: SdkFieldDescriptor, value: Boolean)
    public fun field(descriptor: SdkFieldDescriptor, value: Int)
    public fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit)
    public fun mapField(descriptor: SdkFieldDescriptor, block: MapSerializer.() -> Unit)

    /**
     * Writes the name of [descriptor], then lets [writeValue] write its value with a serializer
     * positioned there.
     */
    public fun nestedField(descriptor: SdkFieldDescriptor, writeValue: (Serializer) -> Unit)

    /**
     * Closes the object.
     */
    public fun endStruct()
}

/**
 * Writes one value, then hands out the bytes.
 */
public interface Serializer {
    /**
     * Opens an object, at the top or as the value of the field just named.
     */
    public fun beginStruct(descriptor: SdkFieldDescriptor): StructSerializer
    public fun toByteArray(): ByteArray
}

/**
 * Writes a whole object: opens it, runs [block] and closes it.
 */
public fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit) {
    beginStruct(descriptor).apply(block).endStruct()
}

/**
 * Writes [value] as field [descriptor], with [serializeFn] writing the nested structure.
 */
public fun <T> StructSerializer.field(descriptor: SdkFieldDescriptor, value: T, serializeFn: (Serializer, T) -> Unit) {
    nestedField(descriptor) { serializeFn(it, value) }
}
