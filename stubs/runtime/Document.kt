// Stand-in for the runtime library that the client code imports, written from its callers in this
// repository. This file: untyped JSON values.
package aws.smithy.kotlin.runtime.content

import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonGenerator
import java.io.StringWriter

private val factory = JsonFactory()

/**
 * Any JSON value. [value] is null, a String, a Boolean, a Number, or a List or String-keyed Map
 * of such values. It prints as compact JSON.
 */
public class Document(public val value: Any?) {
    override fun equals(other: Any?): Boolean = other is Document && value == other.value
    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String {
        val out = StringWriter()
        factory.createGenerator(out).use { write(it, value) }
        return out.toString()
    }

    private fun write(gen: JsonGenerator, v: Any?) {
        when (v) {
            null -> gen.writeNull()
            is Document -> write(gen, v.value)
            is String -> gen.writeString(v)
            is Boolean -> gen.writeBoolean(v)
            is Number -> gen.writeNumber(v.toString())
            is List<*> -> { gen.writeStartArray(); v.forEach { write(gen, it) }; gen.writeEndArray() }
            is Map<*, *> -> {
                gen.writeStartObject()
                v.forEach { (k, e) -> gen.writeFieldName(k.toString()); write(gen, e) }
                gen.writeEndObject()
            }
            else -> gen.writeString(v.toString())
        }
    }
}
