package app.data.query

import com.telsalor.purchases.data.ListEntity
import kotlinx.coroutines.flow.Flow

/** Reads and writes the lists table; ItemDao2 of kind 1 implements it. */
interface ListDao {
    /** Inserts a new row, or replaces the row that has the same id. */
    suspend fun insert(list: ListEntity)

    suspend fun getListById(id: String): ListEntity?

    suspend fun getPendingLists(): List<ListEntity>

    suspend fun markSynced(ids: List<String>)

    /** Lists that are not deleted, in sort order. */
    fun observeLists(): Flow<List<ListEntity>>
}
