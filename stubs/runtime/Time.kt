// Stand-in for the runtime library that the client code imports, written from its callers in this
// repository. This file: points in time.
package aws.smithy.kotlin.runtime.time

import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeParseException

/**
 * A point in time. It prints as ISO-8601 in UTC, e.g. 2023-07-14T12:33:05Z.
 */
public class Instant private constructor(private val value: java.time.Instant) {
    override fun equals(other: Any?): Boolean = other is Instant && value == other.value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = value.toString()

    public companion object {
        /**
         * Parses an ISO-8601 date-time. One without an offset is read as UTC. Throws
         * DateTimeParseException on anything else.
         */
        public fun fromIso8601(s: String): Instant = try {
            Instant(OffsetDateTime.parse(s).toInstant())
        } catch (e: DateTimeParseException) {
            Instant(LocalDateTime.parse(s).toInstant(ZoneOffset.UTC))
        }
    }
}

/**
 * How a timestamp is written on the wire.
 */
public enum class TimestampFormat { ISO_8601 }
