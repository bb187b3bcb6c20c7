/*
 * Runs the stock in/out summary queries from Q_StockIO and maps their rows into InvVoucher
 * objects. Each method builds a fresh DbList or DbModel, binds values in the same order as the
 * placeholders in the inherited query text, then fetches. f and t are the inclusive from and to
 * long dates.
 */
package px.peasx.db.db.inv.stock;

import com.peasx.desktop.db2.query.DbList;
import com.peasx.desktop.db2.query.DbModel;

import java.util.ArrayList;

import px.peasx.db.db.inv.q.Q_StockIO;
import px.peasx.db.models.pos.InvVoucher;

public class StkIOSummaryList implements Q_StockIO {

    public ArrayList<InvVoucher> getItemSummary(long vchGrp, long f, long t) {
        DbList<InvVoucher> db = new DbList<>(InvVoucher.class);
        db.setQuery(ITEM_SUMMARY_LIST);
        db.bindParam(vchGrp);
        db.bindParam(f);
        db.bindParam(t);
        return db.getAll();
    }

    public ArrayList<InvVoucher> getItemInSummary(long f, long t) {
        DbList<InvVoucher> db = new DbList<>(InvVoucher.class);
        db.setQuery(ITEM_SUMMARY_INVENTORY_IO_LIST);
        // getItemInSummary and getItemOutSummary share one query and differ only in binding "I" or
        // "O" as the INVENTORY_IO value.
        db.bindParam("I");
        db.bindParam(f);
        db.bindParam(t);
        return db.getAll();
    }

    public ArrayList<InvVoucher> getItemOutSummary(long f, long t) {
        DbList<InvVoucher> db = new DbList<>(InvVoucher.class);
        db.setQuery(ITEM_SUMMARY_INVENTORY_IO_LIST);
        db.bindParam("O");
        db.bindParam(f);
        db.bindParam(t);
        return db.getAll();
    }
    
    /**
     * Fetches a single row because the query aggregates with no GROUP BY. ioType is matched
     * against INVENTORY_IO.
     */
    public InvVoucher getByStockId(String ioType, long stockId, long f, long t) {
        DbModel<InvVoucher> db = new DbModel<>(InvVoucher.class);
        db.setQuery(ITEM_SUMMARY_IO_LIST_BY_STOCK_ID);
        db.bindParam(ioType);
        db.bindParam(stockId);
        db.bindParam(f);
        db.bindParam(t);
        return db.get();
    }

}
