/*
 * Implements java.util.function.Function as one class whose integer kind, fixed at construction,
 * selects the mapping that apply performs. Kinds 0–14 read a value from a RateTripActivity,
 * DriverRecentJobsActivity or ConsentSettings, and kind 15 turns an Int into text. Kinds 16–19 and
 * 26–28 hand out new empty containers or Rx subjects. Kinds 20–25 are three decode/encode pairs
 * between JSON text and nested maps of order messages and times. Any other kind treats the
 * argument as a ScreenModule and returns its provide() result; every branch casts the argument to
 * the type it expects, so the wrong type throws.
 */
package app.di

import app.api.Identifier
import app.api.MessageKey
import app.dns.RouteIdentity
import components.ComponentGraph as ScreenModule
import com.lanviren.taxi.android.presentation.rate.RateTripActivity
import com.lanviren.taxi.driver.view.DriverRecentJobsActivity
import consent.ConsentSettings
import java.util.concurrent.CopyOnWriteArrayList
import java.util.function.Function
import json.JsonArrayNode
import json.JsonFormatException
import json.JsonObjectNode
import logging.ErrorLogger as ErrorLog
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.BehaviorSubject
import app.strings.StringFormatter
import app.map.view.BoundTextView as Widget

/**
 * kind is read on every apply call and never changes, so one instance always performs the same
 * mapping; any value outside 0..28, negative ones included, reaches the else branch.
 */
class MappingFunction(val kind: Int) : Function<Any?, Any?> {
    override fun apply(p0: Any?): Any? {
        when (kind) {
            // Kinds 0–13 return the value property of one fixed field of the activity passed in,
            // so the argument must be that activity.
            0 -> return (p0 as RateTripActivity).firstOptionView.value
            1 -> return (p0 as RateTripActivity).secondOptionView.value
            2 -> return (p0 as RateTripActivity).thirdOptionView.value
            3 -> return (p0 as RateTripActivity).commentView.value
            4 -> return (p0 as RateTripActivity).submitButton.value
            5 -> return (p0 as RateTripActivity).headerButton.value
            // Only this branch casts the result as well, to BoundTextView (imported as Widget), so
            // a value of another type fails here rather than in the caller.
            6 -> return (p0 as RateTripActivity).contentWidget.value as Widget
            7 -> return (p0 as RateTripActivity).ratingView.value
            8 -> return (p0 as RateTripActivity).titleText.value
            9 -> return (p0 as RateTripActivity).subtitleText.value
            10 -> return (p0 as DriverRecentJobsActivity).titleText.value
            11 -> return (p0 as DriverRecentJobsActivity).subtitleText.value
            12 -> return (p0 as DriverRecentJobsActivity).emptyStateView.value
            13 -> return (p0 as DriverRecentJobsActivity).jobsList.value
            // Kind 14 returns the value of the ConsentSettings object itself rather than of one of
            // its fields.
            14 -> return (p0 as ConsentSettings).value
            // Gives the decimal text of the Int, e.g. 42 becomes "42"; a null argument throws on
            // the non-null cast.
            15 -> return (p0 as Int).toString()
            16 -> {
                // These branches only check that the argument is an Identifier or null, then build
                // a new container, so no two calls ever return the same instance.
                p0 as Identifier?
                return HashMap<Any, Any>()
            }
            17 -> {
                p0 as Identifier?
                return BehaviorSubject.createDefault(false)
            }
            18 -> {
                p0 as Identifier?
                return HashMap<Any, Any>()
            }
            19 -> {
                p0 as Identifier?
                return PublishSubject.create<Any>()
            }
            20 -> {
                // Decodes a JSON array of orders, each with order_id and a messages array, into
                // order id → (message time → RouteIdentity); a null string gives an empty map.
                val enc = p0 as String?
                val logger = ErrorLog.logger
                val messages =
                    HashMap<Identifier, HashMap<Long, RouteIdentity>>()
                if (enc != null) {
                    try {
                        val ordersArray = JsonArrayNode(enc)
                        for (i in 0 until ordersArray.items.size) {
                            val order = ordersArray.getObject(i)
                            val orderId = Identifier.of(order.getString("order_id"))
                            val messagesArray = order.getArray("messages")
                            val orderMessages = HashMap<Long, RouteIdentity>()
                            for (j in 0 until messagesArray.items.size) {
                                val message = messagesArray.getObject(j)
                                val time = message.getLong("time")
                                val orderMessage = message.getString("text")
                                val from = Identifier.of(message.getString("recipient"))
                                val status = StringFormatter.parseStatus(message.getString("status"))
                                // Messages are keyed by their time, so two messages with the same
                                // time in one order keep only the later one.
                                orderMessages[time] =
                                    RouteIdentity(time, orderMessage, orderId, from, status)
                            }
                            // An order is stored only after all its messages parse, and a repeated
                            // order_id replaces the earlier entry.
                            messages[orderId] = orderMessages
                        }
                    } catch (jse: JsonFormatException) {
                        logger.logError(jse)
                    }
                }
                return messages
            }
            21 -> {
                // Encodes a map shaped like kind 20's result back into the same JSON layout; an
                // empty map returns null rather than an empty array.
                p0 as Map<*, *>
                val logger = ErrorLog.logger
                var result: String? = null
                if (p0.isNotEmpty()) {
                    try {
                        val ordersArray = JsonArrayNode()
                        val entries = p0.entries
                        for (entry in entries) {
                            val key = entry.key
                            val v = entry.value as Map<*, *>
                            val messagesArray = JsonArrayNode()
                            val values = v.values
                            for (value in values) {
                                val message = value as RouteIdentity
                                val messageObject = JsonObjectNode()
                                messageObject.put(message.idFor(2), "time")
                                messageObject.put(message.name, "text")
                                messageObject.put(message.dropoff, "recipient")
                                // States 1, 2 and 3 become SUCCESS, FAILURE and SENDING; any other
                                // state throws NullPointerException, which the JsonFormatException
                                // handler below does not catch, so it leaves apply.
                                val status = when (message.state) {
                                    2 -> {
                                        "FAILURE"
                                    }
                                    3 -> {
                                        "SENDING"
                                    }
                                    1 -> {
                                        "SUCCESS"
                                    }
                                    else -> null
                                } ?: throw NullPointerException()
                                messageObject.put(status, "status")
                                messagesArray.add(messageObject)
                            }
                            val stopObject = JsonObjectNode()
                            stopObject.put(key, "order_id")
                            stopObject.put(messagesArray, "messages")
                            ordersArray.add(stopObject)
                        }
                        // The text is produced only after every order is added, so after a format
                        // error result stays null.
                        result = ordersArray.toString()
                    } catch (jse: JsonFormatException) {
                        jse.printStackTrace()
                        logger.logError(jse)
                    }
                }
                return result
            }
            22 -> {
                // Decodes orders whose per-order array sits under "time"; each entry becomes a
                // MessageKey from time_external and message_id, mapped to its time value. Null
                // input gives an empty map, and a format error is logged and returns the orders
                // finished so far.
                val enc = p0 as String?
                val logger = ErrorLog.logger
                val messages =
                    HashMap<Identifier, HashMap<MessageKey, Long>>()
                if (enc != null) {
                    try {
                        val ordersArray = JsonArrayNode(enc)
                        for (i in 0 until ordersArray.items.size) {
                            val order = ordersArray.getObject(i)
                            val orderId = Identifier.of(order.getString("order_id"))
                            val messagesArray = order.getArray("time")
                            val orderMessages =
                                HashMap<MessageKey, Long>()
                            for (j in 0 until messagesArray.items.size) {
                                val message = messagesArray.getObject(j)
                                val type = message.getLong("time_external")
                                val messageId = Identifier.of(message.getString("message_id"))
                                val messageKey = MessageKey()
                                messageKey.timeExternal = type
                                messageKey.messageId = messageId
                                // Entries whose MessageKey compares equal overwrite each other,
                                // keeping the last one read.
                                orderMessages[messageKey] = message.getLong("time")
                            }
                            messages[orderId] = orderMessages
                        }
                    } catch (jse: JsonFormatException) {
                        logger.logError(jse)
                    }
                }
                return messages
            }
            23 -> {
                // Inverse of kind 22: writes each MessageKey's message_id and time_external with
                // its mapped time, grouped under order_id in a "time" array; an empty map yields
                // null.
                p0 as Map<*, *>
                val logger = ErrorLog.logger
                var result: String? = null
                if (p0.isNotEmpty()) {
                    try {
                        val ordersArray = JsonArrayNode()
                        for (entry in p0.entries) {
                            val orderId = entry.key
                            val v = entry.value as Map<*, *>
                            val messagesArray = JsonArrayNode()
                            for (messageEntry in v.entries) {
                                val messageObject = JsonObjectNode()
                                val value = messageEntry.key as MessageKey
                                messageObject.put(value.messageId, "message_id")
                                messageObject.put(value.timeExternal, "time_external")
                                messageObject.put(messageEntry.value, "time")
                                messagesArray.add(messageObject)
                            }
                            val stopObject = JsonObjectNode()
                            stopObject.put(orderId, "order_id")
                            stopObject.put(messagesArray, "time")
                            ordersArray.add(stopObject)
                        }
                        result = ordersArray.toString()
                    } catch (jse: JsonFormatException) {
                        logger.logError(jse)
                    }
                }
                return result
            }
            24 -> {
                // Decodes a flat array of order_id/time objects, e.g. [{"order_id":"a","time":5}]
                // gives a map from Identifier.of("a") to 5; a later duplicate order_id wins, and
                // null input gives an empty map.
                val enc = p0 as String?
                val logger = ErrorLog.logger
                val messages = HashMap<Identifier, Long>()
                if (enc != null) {
                    try {
                        val jsonArray = JsonArrayNode(enc)
                        for (i in 0 until jsonArray.items.size) {
                            val jsonObject = jsonArray.getObject(i)
                            messages[Identifier.of(jsonObject.getString("order_id"))] =
                                jsonObject.getLong("time")
                        }
                    } catch (jse: JsonFormatException) {
                        logger.logError(jse)
                    }
                }
                return messages
            }
            25 -> {
                // Inverse of kind 24: each key and value is written as given into one object per
                // entry, and an empty map yields null.
                p0 as Map<*, *>
                val logger = ErrorLog.logger
                var result: String? = null
                if (p0.isNotEmpty()) {
                    try {
                        val ordersArray = JsonArrayNode()
                        for (entry in p0.entries) {
                            val messageObject = JsonObjectNode()
                            messageObject.put(entry.key, "order_id")
                            messageObject.put(entry.value, "time")
                            ordersArray.add(messageObject)
                        }
                        result = ordersArray.toString()
                    } catch (jse: JsonFormatException) {
                        logger.logError(jse)
                    }
                }
                return result
            }
            26 -> {
                p0 as Identifier?
                return HashSet<Any>()
            }
            27 -> {
                p0 as String?
                return CopyOnWriteArrayList<Any>()
            }
            28 -> {
                p0 as Identifier?
                return HashMap<Any, Any>()
            }
            else -> return (p0 as ScreenModule).provide()
        }
    }
}
