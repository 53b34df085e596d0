/*
 * Drives MainActivity as a user would and checks the text of its screen. Each test first writes
 * rows through the data helpers, then start() launches the Activity and, if given a name, opens
 * that list. until() polls screen.toString() until the expected text appears, because the database
 * loads asynchronously. find(kind, label) locates a node, and click, tick and type act on it.
 * Other assertions read rows back from the item DAO.
 */
package app.purchases.ui

import app.data.query.copy
import app.data.query.itemStatusUpdater
import app.data.query.saveItemCoroutine
import app.data.query.saveListCoroutine
import com.telsalor.purchases.App
import com.telsalor.purchases.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/** The screens as MainActivity composes them through the Compose stand-in, used as a user would. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    private val m = (RuntimeEnvironment.getApplication() as App).components.syncManager
    private val items get() = m.database.itemDao()
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * Read from the controller on each use, so it follows the Activity that start() last built.
     */
    private val screen get() = controller.get().screen

    /**
     * runBlocking lets the plain, non-suspending test methods call the suspending helpers.
     */
    private fun list(name: String = "Groceries") = runBlocking { saveListCoroutine(name, m) }

    private fun item(listId: String, name: String, quantity: Double = 2.0, unit: String = "kg") =
        runBlocking { saveItemCoroutine(listId, name, quantity, unit, m) }

    /** Starts the Activity and, given a list name, presses that list's card. */
    private fun start(open: String? = null) {
        // setup() takes the Activity through create, start and resume, so its screen exists on
        // return.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        if (open != null) {
            // The card appears only after the lists load, so the click waits for its text.
            until { it.contains(open) }
            screen.find("Card", open).click()
        }
    }

    private fun until(check: (String) -> Boolean): String {
        // 800 polls of 25 ms give the screen about 20 s; the passing text is returned, and
        // otherwise the failure prints the last screen.
        repeat(800) {
            val text = screen.toString()
            if (check(text)) return text
            Thread.sleep(25)
        }
        throw AssertionError("the screen stayed:\n$screen")
    }

    /**
     * Null when there is no such card, otherwise its one rendered line.
     */
    private fun card(name: String) = screen.find("Card", name)?.line()

    @After
    fun stop() {
        // Destroys each test's Activity so that it does not outlive the test.
        controller.destroy()
    }

    @Test
    fun listCardsShowNameAndCounts() {
        val shop = list("Shop")
        runBlocking { itemStatusUpdater(m, item(shop, "Soap")) }
        item(shop, "Salt")
        list("Party")
        start()
        // Lines are sorted so card order does not matter, and the trailing newline leaves an empty
        // line; Shop has Soap bought and Salt open, so 1 of 2.
        until { it.lines().sorted() == listOf("", "Party  0 of 0 bought", "Shop  1 of 2 bought") }
    }

    @Test
    fun listTitleShowsNameAndCountsLine() {
        item(list(), "Apples")
        start("Groceries")
        // The card line, the title, the counts, then the item with quantity 2 and unit kg.
        until { it == "Groceries  0 of 1 bought\n  Groceries\n  0 of 1 bought\n  [ ]  Apples  2 kg  (Delete)\n" }
    }

    @Test
    fun itemCardShowsNameStrikeAndDetails() {
        val listId = list()
        val apples = item(listId, "Apples")
        // Bread has an empty unit and shows only its note; Apples joins quantity, price with
        // currency, and note with " · "; bought Eggs shows [x] and a struck name.
        val bread = item(listId, "Bread", 1.0, "")
        val eggs = item(listId, "Eggs", 1.0, "pc")
        runBlocking {
            // The price, currency and note columns are set through the DAO, because the save
            // helper takes none of them.
            items.updateItem(items.getItemById(apples)!!.copy(price = 3.0, currency = "EUR", note = "note"))
            items.updateItem(items.getItemById(bread)!!.copy(note = "fresh"))
            itemStatusUpdater(m, eggs)
        }
        start("Groceries")
        until { it.contains("Eggs") }
        assertEquals("[ ]  Apples  2 kg · 3.0 EUR · note  (Delete)", card("Apples"))
        assertEquals("[ ]  Bread  fresh  (Delete)", card("Bread"))
        assertEquals("[x]  ~~Eggs~~  1 pc  (Delete)", card("Eggs"))
    }

    @Test
    fun tickingTheBoxTogglesBoughtAndCountsFollow() {
        val apples = item(list(), "Apples")
        start("Groceries")
        until { it.contains("Apples") }
        // There is only one item, so the single checkbox is found with an empty label.
        screen.find("Checkbox", "").tick()
        until { it == "Groceries  1 of 1 bought\n  Groceries\n  1 of 1 bought\n  [x]  ~~Apples~~  2 kg  (Delete)\n" }
        assertEquals(true, runBlocking { items.getItemById(apples)!!.isBought })
    }

    @Test
    fun deleteRemovesTheItemFromBodyAndCounts() {
        val listId = list()
        val apples = item(listId, "Apples")
        item(listId, "Bread")
        start("Groceries")
        until { it.contains("Bread") }
        // Deleting keeps the row: it is marked deleted at version 1 and drops out of the body and
        // the counts.
        screen.find("Card", "Apples").find("Button", "Delete").click()
        until { it == "Groceries  0 of 1 bought\n  Groceries\n  0 of 1 bought\n  [ ]  Bread  2 kg  (Delete)\n" }
        val deleted = runBlocking { items.getItemById(apples)!! }
        assertEquals(true to 1L, deleted.isDeleted to deleted.version)
    }

    @Test
    fun emptyListShowsTheEmptyMessage() {
        list()
        start("Groceries")
        until { it == "Groceries  0 of 0 bought\n  Groceries\n  0 of 0 bought\n  No items yet\n" }
    }

    @Test
    fun sheetShowsValuesTypingChangesThemSaveStoresAndCancelDoesNot() {
        val apples = item(list(), "Apples")
        start("Groceries")
        until { it.contains("Apples") }
        screen.find("Card", "Apples").click()
        // Clicking the card opens the edit sheet with the stored values; price and note are null,
        // so their fields are empty.
        until { it.endsWith("  Name: [Apples]\n  Quantity: [2]  Unit: [kg]\n  Price: []\n  Note: []\n  (Cancel)  (Save)\n") }
        for ((field, text) in listOf("Name" to " Pears ", "Quantity" to "3", "Unit" to " ", "Price" to "1.5", "Note" to "ripe")) {
            screen.find("Field", field).type(text)
        }
        // Fields show the raw typed text; trimming happens on Save, which stores "Pears" and turns
        // the blank unit into null.
        until { it.contains("Name: [ Pears ]") && it.contains("Quantity: [3]  Unit: [ ]") }
        screen.find("Button", "Save").click()
        // No "Save" on screen means the sheet has closed.
        until { card("Pears") == "[ ]  Pears  3 · 1.5 · ripe  (Delete)" && !it.contains("Save") }
        val saved = runBlocking { items.getItemById(apples)!! }
        assertEquals(listOf("Pears", 3.0, null, 1.5, "ripe", 1L), with(saved) { listOf(name, quantity, unit, price, note, version) })

        screen.find("Card", "Pears").click()
        screen.find("Field", "Name").type("Plums")
        until { it.contains("Name: [Plums]") }
        // After a cancel, the sheet is gone and the row is still equal to what the first save
        // stored.
        screen.find("Button", "Cancel").click()
        assertNull(screen.find("Field", "Name"))
        assertEquals(saved, runBlocking { items.getItemById(apples) })
    }
}
