package app.data.query

import com.telsalor.purchases.data.ItemEntity
import kotlinx.coroutines.flow.Flow

/** Reads and writes the items table; ItemDao2 implements it. */
interface ItemDao {
    suspend fun getItemById(id: String): ItemEntity?

    /** Inserts a new row, or replaces the row that has the same id. */
    suspend fun insertItem(item: ItemEntity)

    suspend fun updateItem(item: ItemEntity)

    suspend fun getPendingItems(): List<ItemEntity>

    suspend fun markSynced(ids: List<String>)

    /** Items of the list that are not deleted. */
    fun countActiveItems(listId: String): Flow<Int>

    /** Bought items of the list that are not deleted. */
    fun countBoughtItems(listId: String): Flow<Int>

    /** Items of the list that are not deleted, in sort order. */
    fun observeItems(listId: String): Flow<List<ItemEntity>>
}
