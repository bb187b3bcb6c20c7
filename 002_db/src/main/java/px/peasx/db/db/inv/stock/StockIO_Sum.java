package px.peasx.db.db.inv.stock;

import com.peasx.desktop.db2.query.DbModel;

import px.peasx.db.models.pos.InvVoucher;

public class StockIO_Sum {

    /**
     * Inward less outward QNTY_SHIPPED of one item and batch, both dates inclusive; 'I' is inward
     * and anything else outward.
     */
    public double getTotalbatchIO(long itemId, String batchNo, long f, long t) {
        DbModel<InvVoucher> db = new DbModel<>(InvVoucher.class);
        db.setQuery("SELECT SUM(CASE WHEN INVENTORY_IO = 'I' THEN QNTY_SHIPPED ELSE QNTY_SHIPPED * -1 END) AS QNTY_SHIPPED "
                + " FROM VIEW_STOCK_IO WHERE ITEM_ID = ? AND BATCH_NO = ? AND ( LONGDATE >= ? AND LONGDATE <= ? ) ");
        db.bindParam(itemId);
        db.bindParam(batchNo);
        db.bindParam(f);
        db.bindParam(t);
        return db.get().getQntyShipped();
    }
}
