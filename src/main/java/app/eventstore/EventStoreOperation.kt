package app.eventstore

import com.chad.library.adapter.base.BaseQuickAdapter
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.ViewGroup
import app.animation.keyframe.FragmentAction
import app.renlerix.DigitalBlessingPlateAdapter
import app.renlerix.GreetingPlateAdapter
import app.ui.binding.AppBottomButtonBinding
import app.ui.binding.CheckOutPickUpDateSectionBinding
import builder.EventBuilder
import checkbox.CheckedChangeListener
import clicks.ClickAction
import cn.refactor.library.SmoothCheckBox
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.button.MaterialButton
import com.google.firebase.messaging.t_2
import com.mivara.R
import com.mivara.data.api.response.GreetingPlatesResponse
import com.mivara.data.api.response.PremiumCakeResponse
import com.mivara.data.api.response.ProductDetailResponse
import com.mivara.data.model.OptionModel
import com.mivara.data.model.enumeration.fa.FirebaseEvent
import com.mivara.helper.extension.logFAEvent
import encoding.EncodedName
import com.chad.library.adapter.base.listener.OnItemClickListener
import logging.Logging
import mapping.PriorityCodes
import metrics.DropReason
import metrics.DroppedEvent
import metrics.GlobalState
import metrics.Metrics
import metrics.Snapshot
import metrics.SourceMetrics
import metrics.StorageStats
import persistence.EventStore
import persistence.GlobalStateReader
import persistence.StoreConfig
import persistence.StoreFunction
import persistence.StoredEvent
import scheduling.EventScheduler
import synchronization.GuardedTask
import transport.EventRecord
import transport.Payload
import transport.TransportContext
import java.util.Arrays
import java.util.Collections

// Shared callback whose behaviour is chosen by kind
class EventStoreOperation : OnItemClickListener, CheckedChangeListener, GuardedTask<Any?>,
    StoreFunction<Any?, Any?> {
    /**
     * Selects the branch taken in apply, onCheckedChanged and execute; what primary, secondary and
     * tertiary must hold depends on it.
     */
    val kind: Int
    val primary: Any?
    val secondary: Any?
    val tertiary: Any?

    constructor(primary: Any?, secondary: Any?, tertiary: Any?, kind: Int) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    // Listener for an option check box of a FragmentAction list
    constructor(primary: FragmentAction, tertiary: BaseViewHolder, secondary: SmoothCheckBox) {
        // Kind 7 has no case of its own, so it takes the option branch of onCheckedChanged.
        this.kind = 7
        this.primary = primary
        this.tertiary = tertiary
        this.secondary = secondary
    }

    override fun apply(obj: Any?): Any? {
        val cacheFull = DropReason.CACHE_FULL
        val tertiary = tertiary
        val secondary = secondary
        val primary = primary
        val i = kind
        // Cast before the kind check, so every apply call needs an EventStore as primary, even the
        // metrics branch.
        val eventStore = primary as EventStore
        when (i) {
            // Reads event rows into the list in secondary. Columns are by position: 0 id, 1
            // transport name, 2 event ms, 3 uptime ms, 4 encoding, 5 payload, 6 code, 7 inline
            // flag. The query must select them in that order.
            4 -> {
                val cursor = obj as Cursor
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(0)
                    val isInline = cursor.getInt(7) != 0
                    val builder = EventBuilder(1)
                    builder.metadata = HashMap<String, String>()
                    val transportName = cursor.getString(1)
                        ?: throw NullPointerException("Null transportName")
                    builder.transportName = transportName
                    builder.eventMillis = cursor.getLong(2)
                    builder.uptimeMillis = cursor.getLong(3)
                    if (isInline) {
                        val encodingName = cursor.getString(4)
                        // A null encoding column falls back to EventStore.DEFAULT_ENCODING.
                        val encoding =
                            if (encodingName == null) EventStore.DEFAULT_ENCODING else EncodedName(encodingName)
                        val blob = cursor.getBlob(5)
                        builder.payload = Payload(encoding, blob)
                    } else {
                        val encodingName = cursor.getString(4)
                        val encoding =
                            if (encodingName == null) EventStore.DEFAULT_ENCODING else EncodedName(encodingName)
                        val chunks = eventStore.database()
                            .query(
                                "event_payloads", arrayOf("bytes"), "event_id = ?",
                                arrayOf(id.toString()), null, null, "sequence_num"
                            )
                        // Payloads stored outside the row are joined from their chunks in sequence order
                        val bytes = try {
                            // Two passes: sum the chunk sizes, then copy. Chunks of 3, 3 and 1
                            // bytes give a 7-byte payload. No chunk rows give an empty payload.
                            val parts = ArrayList<ByteArray>()
                            var total = 0
                            while (chunks.moveToNext()) {
                                val blob = chunks.getBlob(0)
                                parts.add(blob)
                                total += blob.size
                            }
                            val joined = ByteArray(total)
                            var offset = 0
                            for (index in 0 until parts.size) {
                                val part = parts[index]
                                System.arraycopy(part, 0, joined, offset, part.size)
                                offset += part.size
                            }
                            joined
                        } finally {
                            // Closed in finally so the chunk cursor is released even if reading a
                            // blob throws.
                            chunks.close()
                        }
                        builder.payload = Payload(encoding, bytes)
                    }
                    // A NULL code column leaves the builder's code unset rather than reading it as
                    // 0.
                    if (!cursor.isNull(6)) {
                        builder.code = cursor.getInt(6)
                    }
                    val event = builder.build()
                    val context = tertiary as TransportContext
                    val storedEvent = StoredEvent(id, context, event)
                    (secondary as ArrayList<Any?>).add(storedEvent)
                }
                return null
            }

            // Inserts the event in secondary under the context in tertiary. It returns the new row
            // id, or -1 when the store is full.
            5 -> {
                val database = obj as SQLiteDatabase
                val pageCount = eventStore.database().compileStatement("PRAGMA page_count").simpleQueryForLong()
                // Database size is page_size × page_count, e.g. 4096 × 250 = 1,024,000 bytes.
                val storageSize =
                    eventStore.database().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount
                val config = eventStore.config
                val maxSize = config.maxStorageBytes
                val event = secondary as EventRecord
                val transportName = event.transportName
                val rowId: Long
                // The check runs before the insert, so one event may still take the store past the
                // limit. A full store records one CACHE_FULL drop and writes nothing.
                if (storageSize >= maxSize) {
                    eventStore.recordDropped(1L, cacheFull, transportName)
                    rowId = -1L
                } else {
                    val context = tertiary as TransportContext
                    // A matching context row is reused; only an unseen context gets a new row.
                    val existingId = EventStore.findContextId(database, context)
                    val contextId: Long
                    if (existingId != null) {
                        contextId = existingId
                    } else {
                        val values = ContentValues()
                        values.put("backend_name", context.backendName)
                        values.put("priority", PriorityCodes.toInt(context.priority))
                        values.put("next_request_ms", 0)
                        val extras = context.extras
                        if (extras != null) {
                            // Extras go in as Base64 text, and the column is left unset when there
                            // are none.
                            values.put("extras", Base64.encodeToString(extras, 0))
                        }
                        contextId = database.insert("transport_contexts", null, values)
                    }
                    val payload = event.payload
                    val bytes = payload.bytes
                    val maxBlob = config.maxBlobBytesPerRow
                    // A payload exactly maxBlob bytes long still goes inline.
                    val isInline = bytes.size <= maxBlob
                    val values = ContentValues()
                    values.put("context_id", contextId)
                    values.put("transport_name", transportName)
                    values.put("timestamp_ms", event.eventMillis)
                    values.put("uptime_ms", event.uptimeMillis)
                    values.put("payload_encoding", payload.encoding.name)
                    values.put("code", event.code)
                    values.put("num_attempts", 0)
                    values.put("inline", isInline)
                    // Chunked events keep an empty blob here; the reader rebuilds the payload from
                    // event_payloads.
                    values.put("payload", if (isInline) bytes else ByteArray(0))
                    val insert = database.insert("events", null, values)
                    if (!isInline) {
                        // Payloads larger than one row are split into numbered chunks
                        val chunkCount = Math.ceil(bytes.size.toDouble() / maxBlob).toInt()
                        // Sequence numbers start at 1. With maxBlob 100, a 250-byte payload gives
                        // chunks [0,100), [100,200) and [200,250).
                        for (sequence in 1..chunkCount) {
                            val chunk = Arrays.copyOfRange(
                                bytes,
                                (sequence - 1) * maxBlob,
                                Math.min(sequence * maxBlob, bytes.size)
                            )
                            val chunkValues = ContentValues()
                            chunkValues.put("event_id", insert)
                            chunkValues.put("sequence_num", sequence)
                            chunkValues.put("bytes", chunk)
                            database.insert("event_payloads", null, chunkValues)
                        }
                    }
                    // Each metadata entry becomes its own row keyed by the new event id; keys and
                    // values must be Strings.
                    for (entry in Collections.unmodifiableMap(event.metadata).entries) {
                        val metadataValues = ContentValues()
                        metadataValues.put("event_id", insert)
                        metadataValues.put("name", entry.key as String)
                        metadataValues.put("value", entry.value as String)
                        database.insert("event_metadata", null, metadataValues)
                    }
                    rowId = insert
                }
                return rowId
            }

            else -> {
                // Builds a metrics Snapshot. Each row holds a source name, a drop-reason code and
                // a count.
                val cursor = obj as Cursor
                val store = eventStore
                val droppedCounters = secondary as HashMap<String, MutableList<DroppedEvent>>
                while (cursor.moveToNext()) {
                    val string = cursor.getString(0)
                    val int = cursor.getInt(1)
                    // Codes outside 0–6 are logged and counted as REASON_UNKNOWN rather than
                    // failing the read.
                    val value = when (int) {
                        0 -> DropReason.REASON_UNKNOWN
                        1 -> DropReason.MESSAGE_TOO_OLD
                        2 -> cacheFull
                        3 -> DropReason.PAYLOAD_TOO_BIG
                        4 -> DropReason.MAX_RETRIES_REACHED
                        5 -> DropReason.INVALID_PAYLOD
                        6 -> DropReason.SERVER_ERROR
                        else -> {
                            Logging.warn(
                                "SQLiteEventStore",
                                "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN",
                                int
                            )
                            DropReason.REASON_UNKNOWN
                        }
                    }
                    val long = cursor.getLong(2)
                    // Drops are grouped per source name in cursor order.
                    if (!droppedCounters.containsKey(string)) {
                        droppedCounters[string] = ArrayList()
                    }
                    droppedCounters[string]!!.add(DroppedEvent(long, value))
                }
                val logEventDropped =
                    tertiary as t_2
                val it = droppedCounters.entries.iterator()
                while (it.hasNext()) {
                    val entry = it.next()
                    val marker = SourceMetrics.initMarker
                    ArrayList<Any?>()
                    val key = entry.key
                    val list = Collections.unmodifiableList(entry.value)
                    val sourceMetrics = SourceMetrics(list, key)
                    (logEventDropped.t as ArrayList<Any?>).add(sourceMetrics)
                }
                val time = store.clock.time()
                val database = store.database()
                // The transaction is marked successful only after the state row is read. An
                // exception skips that, and endTransaction in finally rolls back.
                database.beginTransaction()
                val globalState = try {
                    val state = EventStore.withCursor(
                        database.rawQuery(
                            "SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
                            arrayOf<String>()
                        ),
                        GlobalStateReader(time)
                    ) as GlobalState
                    database.setTransactionSuccessful()
                    state
                } finally {
                    database.endTransaction()
                }
                logEventDropped.s = globalState
                val pageCount = store.database().compileStatement("PRAGMA page_count").simpleQueryForLong()
                val storageSize =
                    store.database().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount
                // The limit reported here comes from StoreConfig.DEFAULT, not from the store's own
                // config.
                val maxSize = StoreConfig.DEFAULT.maxStorageBytes
                val storageStats = StorageStats(storageSize, maxSize)
                logEventDropped.u = Metrics(storageStats)
                logEventDropped.r = store.namespaceProvider.get() as String
                return Snapshot(
                    logEventDropped.s as GlobalState,
                    Collections.unmodifiableList(logEventDropped.t as ArrayList<Any?>),
                    logEventDropped.u as Metrics,
                    logEventDropped.r as String
                )
            }
        }
    }

    override fun onCheckedChanged(
        box: SmoothCheckBox,
        z: Boolean
    ) {
        val tertiary = tertiary
        val i = kind
        val primary = primary
        when (i) {
            // Only one digital plate can be selected at a time.
            2 -> run {
                val digitalPlatesAdapter = primary as DigitalBlessingPlateAdapter
                val data =
                    secondary as ProductDetailResponse.DigitalBlessingGreetingPlates
                if (z) {
                    // When switching plates, the old selection is cleared before its row is
                    // refreshed, so that row redraws unchecked.
                    if (digitalPlatesAdapter.selectedPlates != data) {
                        val itemPosition = digitalPlatesAdapter.data.indexOf(
                            digitalPlatesAdapter.selectedPlates
                        )
                        digitalPlatesAdapter.selectedPlates = null
                        digitalPlatesAdapter.notifyItemChanged(itemPosition)
                    }
                    digitalPlatesAdapter.selectedPlates = data
                } else {
                    digitalPlatesAdapter.selectedPlates = null
                }
                // The listener gets the current selection, or null after an uncheck.
                digitalPlatesAdapter.primaryListener.invoke(digitalPlatesAdapter.selectedPlates)
                ((tertiary as CheckOutPickUpDateSectionBinding).actionButton as MaterialButton).setOnClickListener(
                    ClickAction(
                        digitalPlatesAdapter,
                        3,
                        data
                    )
                )
                // Both events are logged on check and on uncheck alike.
                if (data.type == "digital_Blessing_greeting_plate") {
                    digitalPlatesAdapter.logFAEvent(FirebaseEvent.SelectAccessoriesCustomizedVideo)
                } else {
                    digitalPlatesAdapter.logFAEvent(
                        FirebaseEvent.DigitalBlessing(
                            data.id,
                            data.title
                        )
                    )
                }
            }

            // Greeting plates also allow a single selection.
            1 -> run {
                val greetingPlatesAdapter = primary as GreetingPlateAdapter
                val data2 = secondary as GreetingPlatesResponse.Data
                if (z) {
                    if (greetingPlatesAdapter.selectedData != data2) {
                        val itemPosition2 =
                            greetingPlatesAdapter.data.indexOf(greetingPlatesAdapter.selectedData)
                        greetingPlatesAdapter.selectedData = null
                        greetingPlatesAdapter.notifyItemChanged(itemPosition2)
                    }
                    greetingPlatesAdapter.selectedData = data2
                    // The standard-plate event fires only on a check. The customized event below
                    // fires on a check or an uncheck.
                    if (data2.type != "customized_greeting_plate") {
                        greetingPlatesAdapter.logFAEvent(
                            FirebaseEvent.SelectAccessoriesGreetingPlate(
                                data2.id,
                                data2.title
                            )
                        )
                    }
                } else {
                    greetingPlatesAdapter.selectedData = null
                }
                greetingPlatesAdapter.itemListener.invoke(greetingPlatesAdapter.selectedData)
                greetingPlatesAdapter.bindOptions(tertiary as AppBottomButtonBinding, data2)
                if (data2.type == "customized_greeting_plate") {
                    greetingPlatesAdapter.logFAEvent(
                        FirebaseEvent.SelectAccessoriesCustomizedGreeting(
                            data2.id,
                            data2.title
                        )
                    )
                }
            }

            else -> {
                val baseViewHolder = tertiary as BaseViewHolder
                val fragmentAction = primary as FragmentAction
                if (z) {
                    // The option is looked up by the holder's current adapter position, so it
                    // follows rows that have moved.
                    val option = fragmentAction.data[
                        baseViewHolder.bindingAdapterPosition
                    ] as OptionModel
                    val internalList = fragmentAction.selectedOptions
                    if (!option.isAllOption) {
                        (secondary as SmoothCheckBox).isEnabled = true
                        // Picking a single option drops the "all" option from the selection
                        val existingAll = internalList.firstOrNull { it.isAllOption }
                        if (existingAll != null) {
                            internalList.remove(existingAll)
                            fragmentAction.notifyItemChanged(
                                fragmentAction.data.indexOf(
                                    existingAll
                                )
                            )
                        }
                    } else {
                        (secondary as SmoothCheckBox).isEnabled = false
                        // Selections are reset before the "all" option is added, so the reset
                        // cannot remove it.
                        fragmentAction.resetSelections()
                    }
                    internalList.add(option)
                } else {
                    fragmentAction.selectedOptions.remove(
                        fragmentAction.data[baseViewHolder
                            .bindingAdapterPosition]
                    )
                    // An unchecked option's title goes back to price_color.
                    baseViewHolder.setTextColor(
                        R.id.title,
                        fragmentAction.hostContext().getColor(
                            R.color.price_color
                        )
                    )
                }
            }
        }
    }

    override fun execute(): Any? {
        val operation = primary as EventScheduler
        val store = operation.eventStore as EventStore
        val context = secondary as TransportContext
        val event = tertiary as EventRecord
        val tag = "TRuntime." + "SQLiteEventStore"
        // Level 3 is Log.DEBUG. The check avoids building the message when debug logging is off.
        if (Log.isLoggable(tag, 3)) {
            Log.d(
                tag,
                "Storing event with priority=" + context.priority + ", name=" + event.transportName +
                    " for destination " + context.backendName
            )
        }
        // Argument order matches kind 5 in apply: store, event, then context. The returned row id
        // is not used, so scheduling also happens when the event was dropped.
        store.runInTransaction(EventStoreOperation(store, event, context, 5)) as Long
        // Scheduling happens only after the transaction returns, so the write is committed before
        // the work is scheduled.
        operation.workScheduler.schedule(context, 1, false)
        return null
    }

    override fun onItemClick(itemAdapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        val image = (primary as PremiumCakeItemAdapter).data[i] as PremiumCakeResponse.Item
        val listener = ((tertiary as BaseViewHolder).itemView.parent) as ViewGroup
        // Items without a target look for the "non-anchor" tag.
        val aTo = image.to ?: "non-anchor"
        val adapter = secondary as PremiumCakeAdapter
        // Only the first tagged view counts; with no match, nothing is sent.
        adapter.findTaggedViews(listener, aTo)
            .asSequence()
            .firstOrNull()
            ?.let { targetView ->
                val view = IntArray(2)
                targetView.getLocationOnScreen(view)
                // A target at screen y = 850 sends an offset of 650.
                val headerHeight = view[1] - 200
                adapter.offsetListener.invoke(
                    headerHeight
                )
            }

    }
}
