package px.peasx.db.db.pos.vchitems;

import com.peasx.desktop.db2.query.DbList;

import java.util.ArrayList;

import px.peasx.db.models.pos.InvVoucher;

/**
 * Pick the lines with one of the methods below, then call getList().
 */
public class VchItemLoader {

    /**
     * The item's and batch's lines of VIEW_STOCK_IO in the period, both dates inclusive, by date.
     */
    public VchItemLoader vchItemByBatch(long itemId, String batchNo, long f, long t) {
        db.setQuery("SELECT * FROM VIEW_STOCK_IO WHERE ITEM_ID = ? AND BATCH_NO = ? "
                + " AND ( LONGDATE >= ? AND LONGDATE <= ? ) ORDER BY LONGDATE ASC");
        db.bindParam(itemId);
        db.bindParam(batchNo);
        db.bindParam(f);
        db.bindParam(t);
        return this;
    }

    /**
     * The lines of one voucher, from VIEW_INV_VOUCHER.
     */
    public VchItemLoader byMasterId(long masterId) {
        db.setQuery("SELECT * FROM VIEW_INV_VOUCHER WHERE MASTER_ID = ? ORDER BY ID ASC");
        db.bindParam(masterId);
        return this;
    }

    public ArrayList<InvVoucher> getList() {
        return db.getAll();
    }

    DbList<InvVoucher> db = new DbList<>(InvVoucher.class);
}
