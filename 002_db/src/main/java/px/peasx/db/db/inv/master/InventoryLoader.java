/*
 * Loads one item's row by ID; when no row matches, DbModel.get returns a new ViewInventory whose
 * fields keep their empty defaults.
 */
package px.peasx.db.db.inv.master;

import com.peasx.desktop.db2.query.DbModel;

import px.peasx.db.models.inv.ViewInventory;

public class InventoryLoader {

    /**
     * The item's row of VIEW_INVENTORY_MIN_LIST, or an empty one.
     */
    public ViewInventory getInventory(long itemId) {
        DbModel<ViewInventory> db = new DbModel<>(ViewInventory.class);
        db.setQuery("SELECT * FROM VIEW_INVENTORY_MIN_LIST WHERE ID = ?");
        db.bindParam(itemId);
        return db.get();
    }
}
