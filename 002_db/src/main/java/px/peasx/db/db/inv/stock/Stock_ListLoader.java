package px.peasx.db.db.inv.stock;

import com.peasx.desktop.db2.query.DbList;

import java.util.ArrayList;

import px.peasx.db.models.inv.InvStock;

public class Stock_ListLoader {

    /**
     * The item's rows of VIEW_STOCK, one per godown and batch.
     */
    public ArrayList<InvStock> getByInvId(long itemId) {
        DbList<InvStock> db = new DbList<>(InvStock.class);
        db.setQuery("SELECT * FROM VIEW_STOCK WHERE INV_ID = ? ORDER BY GODOWN_NAME, BATCH_NO");
        db.bindParam(itemId);
        return db.getAll();
    }
}
