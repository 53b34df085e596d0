/*
 * Checks each wire class through apiJson in both directions. roundTrip encodes a value, compares
 * the whole text and decodes it back to an equal value. refused decodes text that lacks one field
 * and expects a MissingFieldException naming that field alone. The shared payload and opText
 * fixtures let expected strings be built by splicing the common op fields.
 */
package com.telsalor.purchases.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import query.apiJson

/** JSON both ways for every wire class: defaults left out and restored, required fields enforced. */
class WireFormatTest {
    /**
     * The cast to KSerializer<Any?> lets one helper decode any wire class; the warning is
     * suppressed because the type argument is erased.
     */
    @Suppress("UNCHECKED_CAST")
    private fun read(serializer: KSerializer<*>, text: String): Any? =
        apiJson.decodeFromString(serializer as KSerializer<Any?>, text)

    /** Writes [value], checks the text, and reads it back equal. */
    @Suppress("UNCHECKED_CAST")
    private fun roundTrip(serializer: KSerializer<*>, value: Any, expected: String) {
        // The text is compared whole, so both field order and the omission of default values are
        // part of what passes.
        val text = apiJson.encodeToString(serializer as KSerializer<Any?>, value)
        assertEquals(expected, text)
        assertEquals(value, read(serializer, text))
    }

    private fun refused(serializer: KSerializer<*>, text: String, field: String) {
        // missingFields must equal a one-element list, so text missing a second field would fail
        // here as well.
        val e = assertThrows(MissingFieldException::class.java) { read(serializer, text) }
        assertEquals(listOf(field), e.missingFields)
    }

    private val payload = JsonObject(mapOf("name" to JsonPrimitive("Milk")))
    /**
     * opText has no braces, so a test can wrap it alone or splice rev before it and deviceId and
     * ts after it.
     */
    private val opText = """"entityType":"item","entityId":"i1","op":"upsert","payload":{"name":"Milk"}"""

    @Test
    fun wireOpLeavesOutServerFieldsUntilSet() {
        val s = WireOp.serializer()
        roundTrip(s, WireOp("item", "i1", "upsert", payload), "{$opText}")
        // Once set, rev is written before the op fields and deviceId and ts after payload.
        roundTrip(s, WireOp(127, 4, "item", "i1", "upsert", payload, "dev", 99), """{"rev":4,$opText,"deviceId":"dev","ts":99}""")
        // payload has no default, so leaving it out is refused.
        refused(s, """{"entityType":"item","entityId":"i1","op":"upsert"}""", "payload")
    }

    @Test
    fun wireItemTakesDefaultsForAbsentFields() {
        val s = WireItem.serializer()
        val required = """"id":"i1","listId":"l1","name":"Milk","createdAt":1,"updatedAt":2,"updatedByDevice":"dev""""
        // None of the 1.0, null, false or 0 values appears in the expected text, so each equals
        // its field's default and is left out.
        val plain = WireItem("i1", "l1", "Milk", 1.0, null, null, null, null, null, false, null, null, 0, false, 1, 2, "dev", 0)
        roundTrip(s, plain, "{$required}")
        val full = WireItem("i1", "l1", "Milk", 2.0, "l", 1.5, "EUR", "n", "c", true, 5, "dev2", 3, true, 1, 2, "dev", 7)
        // The fully set item is checked only by reading it back, not against exact text.
        assertEquals(full, read(s, apiJson.encodeToString(s, full)))
        refused(s, """{"id":"i1","listId":"l1","name":"Milk","createdAt":1,"updatedAt":2}""", "updatedByDevice")
    }

    @Test
    fun wireListTakesDefaultsForAbsentFields() {
        val s = WireList.serializer()
        val plain = WireList("l1", "Food", null, null, 0, false, false, 1, 2, "dev", 0)
        roundTrip(s, plain, """{"id":"l1","name":"Food","createdAt":1,"updatedAt":2,"updatedByDevice":"dev"}""")
        val full = WireList("l1", "Food", "cart", "#fff", 2, true, true, 1, 2, "dev", 3)
        assertEquals(full, read(s, apiJson.encodeToString(s, full)))
        refused(s, """{"id":"l1","createdAt":1,"updatedAt":2,"updatedByDevice":"dev"}""", "name")
    }

    @Test
    fun wsEventNeedsOnlyItsType() {
        val s = WsEvent.serializer()
        val event = read(s, """{"type":"ops"}""") as WsEvent
        // An absent rev reads as 0, deviceId as null and ops as an empty list.
        assertEquals(listOf(0L, null, emptyList<WireOp>()), listOf(event.rev, event.deviceId, event.ops))
        roundTrip(s, event, """{"type":"ops"}""")
        val op = WireOp(127, 4, "item", "i1", "upsert", payload, "dev", 99)
        roundTrip(s, WsEvent(15, "ops", 4, "dev", listOf(op)), """{"type":"ops","rev":4,"deviceId":"dev","ops":[{"rev":4,$opText,"deviceId":"dev","ts":99}]}""")
        // type is the only field the event requires.
        refused(s, """{"rev":4}""", "type")
    }

    @Test
    fun pairBodiesNeedEveryField() {
        roundTrip(PairRequest.serializer(), PairRequest("1234", "Phone"), """{"seed":"1234","deviceName":"Phone"}""")
        refused(PairRequest.serializer(), """{"seed":"1234"}""", "deviceName")
        roundTrip(PairResponse.serializer(), PairResponse(7, "d", "t", 5), """{"deviceId":"d","deviceToken":"t","issuedAt":5}""")
        refused(PairResponse.serializer(), """{"deviceId":"d","deviceToken":"t"}""", "issuedAt")
    }

    @Test
    fun syncBodiesNeedTheirRevisionOrOps() {
        val op = WireOp("item", "i1", "upsert", payload)
        val pull = PullResponse.serializer()
        roundTrip(pull, PullResponse(3, listOf(op), 2), """{"ops":[{$opText}],"rev":2}""")
        // Absent ops read as an empty list, while rev stays required, as the next line shows.
        assertEquals(PullResponse(3, emptyList<WireOp>(), 2), read(pull, """{"rev":2}"""))
        refused(pull, """{"ops":[]}""", "rev")
        roundTrip(PushRequest.serializer(), PushRequest(listOf(op)), """{"ops":[{$opText}]}""")
        refused(PushRequest.serializer(), "{}", "ops")
        // Only rev appears in the written text.
        roundTrip(PushResponse.serializer(), PushResponse(2, 1), """{"rev":2}""")
        refused(PushResponse.serializer(), "{}", "rev")
    }
}
