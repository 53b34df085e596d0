/*
 * Builds the launcher screen by recomposing the whole tree into screen whenever its state changes.
 * onCreate launches two collectors in the manager's scope: one turns each list and its two counts
 * into cards, the other follows openId to the open list's items. Each emission stores the new
 * state and calls render. The composer's input callback also calls render. open and edit only
 * change state that the next render reads.
 */
package com.telsalor.purchases

import H.Node
import H.c0_2
import H.p_2
import android.app.Activity
import android.os.Bundle
import androidx.compose.material3.CardKt
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.purchases.ui.ItemActions
import app.purchases.ui.ItemSheetContent
import app.purchases.ui.ListContent
import app.purchases.ui.ListTitle
import com.telsalor.purchases.data.ItemEntity
import com.telsalor.purchases.data.ListEntity
import com.telsalor.purchases.data.SyncManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * The launcher screen: a card per list with its counts; for the open list (press its card) the
 * title, the items and, while an item is edited (press its card), the edit sheet. It is composed
 * through the Compose stand-in (stubs/) again whenever the data changes or a node is acted on;
 * [screen] is the tree it shows, printable with toString.
 */
class MainActivity : Activity() {
    private val composer = p_2()
    private lateinit var manager: SyncManager
    private lateinit var actions: ItemActions
    private lateinit var job: Job
    private var cards = emptyList<Triple<ListEntity, Int, Int>>()
    /**
     * Null until a list card is pressed. Setting it switches which list's items the second
     * collector follows.
     */
    private val openId = MutableStateFlow<String?>(null)
    private var items: List<ItemEntity>? = null
    private var editing: ItemEntity? = null
    /**
     * The five sheet texts, in the sheet's field order. edit fills them, and the sheet reads and
     * updates them.
     */
    private val fields = List(5) { c0_2("") }

    /**
     * Written by render, which runs both from collectors on the manager's scope and from composer
     * input.
     */
    @Volatile
    var screen = Node("Screen", null)
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        manager = (application as App).components.syncManager
        actions = ItemActions(manager)
        composer.locals[AndroidCompositionLocals_androidKt.b] = this
        // Any input the composer receives redraws the whole screen.
        composer.onInput = Runnable { render() }
        job = manager.scope.launch {
            launch {
                // A new lists emission cancels the previous count combination. With lists present,
                // each list's bought and total flows are combined, and the whole set re-emits
                // whenever any single count changes.
                manager.database.listDao().observeLists().collectLatest { lists ->
                    if (lists.isEmpty()) {
                        // With no lists there are no count flows to combine, so the cards are
                        // cleared and the screen is redrawn at once.
                        cards = emptyList()
                        render()
                    } else combine(lists.map { list ->
                        combine(manager.countBoughtItems(list.id), manager.countItems(list.id)) { bought, total ->
                            Triple(list, bought, total)
                        }
                    }) { it.toList() }.collect {
                        // Cards keep the order of observeLists, each as (list, bought, total). For
                        // example, a list with 3 live items, 1 bought, becomes Triple(list, 1, 3).
                        cards = it
                        render()
                    }
                }
            }
            launch {
                // collectLatest stops observing the previous list when another opens. A null id
                // collects nothing and leaves items as they are.
                openId.collectLatest { id ->
                    if (id != null) {
                        manager.database.itemDao().observeItems(id).collect {
                            items = it
                            render()
                        }
                    }
                }
            }
        }
        // The first render shows an empty screen until the collectors emit.
        render()
    }

    override fun onDestroy() {
        // Cancelling the parent job stops both collectors.
        job.cancel()
        super.onDestroy()
    }

    private fun open(list: ListEntity) {
        // Clearing items first keeps the old list's rows from appearing under the new title before
        // the new query emits.
        items = null
        openId.value = list.id
    }

    private fun edit(item: ItemEntity) {
        val quantity = item.quantity
        // A whole quantity is shown without a fraction: 2.0 becomes "2", while 1.5 stays "1.5".
        val texts = listOf(item.name, if (quantity % 1.0 == 0.0) quantity.toLong().toString() else quantity.toString(),
            item.unit ?: "", item.price?.toString() ?: "", item.note ?: "")
        fields.forEachIndexed { i, field -> field.value = texts[i] }
        editing = item
    }

    /**
     * Serialises compositions over the shared composer, since collectors and input can call render
     * concurrently.
     */
    @Synchronized
    fun render() {
        screen = composer.compose { c, _ ->
            c as p_2
            for ((list, bought, total) in cards) {
                CardKt.Card({ open(list) }, ListContent(list, c0_2(bought), c0_2(total), 1), c)
            }
            // The open section appears only when the open id is among the cards and that list's
            // items have arrived.
            val open = cards.firstOrNull { it.first.id == openId.value }
            val shown = items
            if (open != null && shown != null) {
                ListTitle(c0_2(open.first), c0_2(open.second), c0_2(open.third)).invoke(c, 0)
                ListContent(c0_2(shown), actions, { item: Any? -> edit(item as ItemEntity) }, 2)
                    .invoke(q.K_2(0f, 0f, 0f, 0f), c, 0)
            }
            editing?.let { item ->
                c.Q(item.id.hashCode())
                // Cancel just closes the sheet. Save launches the save of the edited item through
                // actions and then closes the sheet.
                val sheet = ItemSheetContent(fields[0], fields[1], fields[2], fields[3], fields[4], { editing = null },
                    { edited: Any? ->
                        actions.save(edited as ItemEntity)
                        editing = null
                    }, item)
                sheet.invoke(q.u_2(), c, 0)
                c.p(false)
            }
        }
    }
}
