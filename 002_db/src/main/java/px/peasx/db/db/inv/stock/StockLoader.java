/*
 * Looks up one VIEW_STOCK row by item, godown and batch: byId binds those three values, then get
 * runs the query and returns the first row, or a new empty InvStock.
 */
package px.peasx.db.db.inv.stock;

import com.peasx.desktop.db2.query.DbModel;

import px.peasx.db.models.inv.InvStock;

/**
 * Pick the row with byId, then call get().
 */
public class StockLoader {

    public StockLoader byId(long itemId, long godownId, String batchNo) {
        db.setQuery("SELECT * FROM VIEW_STOCK WHERE INV_ID = ? AND GODOWN_ID = ? AND BATCH_NO = ?");
        db.bindParam(itemId);
        db.bindParam(godownId);
        db.bindParam(batchNo);
        return this;
    }

    public InvStock get() {
        return db.get();
    }

    /**
     * Holds the query and its bound values between byId and get.
     */
    DbModel<InvStock> db = new DbModel<>(InvStock.class);
}
