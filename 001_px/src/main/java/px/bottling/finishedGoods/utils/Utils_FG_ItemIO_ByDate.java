/*
 * Loads the stock movements of one item batch over a date range into a table, and shows the
 * opening, inward, outward and closing quantities in labels. The caller stores the pickers, the
 * table and the labels through the three setupUI overloads, then calls loadByDate. loadByDate
 * queries the vouchers and the stock record on a background thread, and done() fills the table and
 * then the labels on the event thread. The fields list and inv carry data from the background part
 * to the event thread. Enter on a row opens that voucher's entry window, and exportToXL hands the
 * visible columns to a spreadsheet export.
 */
package px.bottling.finishedGoods.utils;

import com.peasx.desktop.utils.files.Table_XLSExport;
import com.peasx.desktop.utils.xtra.DateTimes;
import com.peasx.desktop.utils.xtra.Decimals;
import com.peasx.desktop.utils.xtra.Duration;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingWorker;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

import px.bottling.pos.entr.ui.Entr_Challan;
import px.bottling.pos.entr.ui.Entr_Consumption;
import px.bottling.pos.entr.ui.Entr_Production;
import px.bottling.pos.entr.ui.Entr_Wastage_Consumption;
import px.bottling.pos.entr.ui.Entr_Wastage_Production;
import px.bottling.pos.entr.ui.Entr_Wastage_Purchase;
import px.bottling.pos.entr.ui.Purchase;
import px.peasx.db.db.inv.stock.StockIO_Sum;
import px.peasx.db.db.inv.stock.StockLoader;
import px.peasx.db.db.pos.vchitems.VchItemLoader;
import px.peasx.db.models.inv.InvStock;
import px.peasx.db.models.inv.StockFactory;
import px.peasx.db.models.pos.InvVoucher;

import uiAction.table.TableKeysAction;
import uiAction.win.WinKeysAction;
import uiAction.win.WindowOpener;

import uistyle.dtPiker.DatePkrs;
import uistyle.table.style.TableStyle;

public class Utils_FG_ItemIO_ByDate {

	/**
	 * Replaced as a whole by each load's background part, then read by setTableItems and setupIO
	 * in done().
	 */
	ArrayList<InvVoucher> list = new ArrayList<InvVoucher>();
	/**
	 * The stock record for this item and batch, which supplies the name label, the stored opening
	 * stock and the unit data used to format every quantity label.
	 */
	InvStock inv = new InvStock();
	DateTimes dTimes = new DateTimes();
	JLabel L_ItemName, L_Opening, L_Inward, L_Outward, L_Closing;
	JTable table;
	DefaultTableModel model;
	TableStyle tStyle;
	JXDatePicker pkrFrom, pkrTo;
	JInternalFrame frame;

	long itemId;
	String batch_no;
	/**
	 * Starts as {0, 0} until setupUI(pickers) overwrites it with the application-wide duration.
	 */
	long period[] = { 0, 0 };
	// the first load waits this long; later loads run at once
	long delay = 800;

	public Utils_FG_ItemIO_ByDate(JInternalFrame frame, long itemId, String batch_no) {

		this.frame = frame;
		this.itemId = itemId;
		this.batch_no = batch_no;

	}

	/**
	 * The pickers must be set here before loadByDate or setActions runs, since both read them.
	 */
	public void setupUI(JXDatePicker pkrFrom, JXDatePicker pkrTo) {
		this.pkrFrom = pkrFrom;
		this.pkrTo = pkrTo;
		this.period = Duration.getAppDuration();
		pkrFrom.setDateInMillis(period[0]);
		pkrTo.setDateInMillis(period[1]);

	}

	/**
	 * Must run before the first load finishes, since setTableItems uses tStyle and model. The id,
	 * master id and group columns are hidden, but they still hold the values that the Enter action
	 * reads.
	 */
	public void setupUI(JTable table) {
		this.table = table;
		model = (DefaultTableModel) table.getModel();
		tStyle = new TableStyle(table);
		tStyle.changeHeader();
		tStyle.HideColumn(TCOL_ID);
		tStyle.HideColumn(TCOL_MASTER_ID);
		tStyle.HideColumn(TCOL_VCH_GROUP);
		tStyle.cellAlign(TCOL_INWARD_STOCK, TableStyle.CELL_ALIGN_RIGHT);
		tStyle.cellAlign(TCOL_INWARD_VALUE, TableStyle.CELL_ALIGN_RIGHT);
		tStyle.cellAlign(TCOL_OUTWARD_STOCK, TableStyle.CELL_ALIGN_RIGHT);
		tStyle.cellAlign(TCOL_OUTWARD_VALUE, TableStyle.CELL_ALIGN_RIGHT);
		tStyle.autoResize();

	}

	/**
	 * These labels are written by setTotal and setupIO in done(), so they must be stored before a
	 * load completes.
	 */
	public void setupUI(JLabel L_ItemName, JLabel L_Opening, JLabel L_Inward, JLabel L_Outward, JLabel L_Closing) {
		this.L_ItemName = L_ItemName;
		this.L_Opening = L_Opening;
		this.L_Inward = L_Inward;
		this.L_Outward = L_Outward;
		this.L_Closing = L_Closing;
	}

	public void loadByDate() {
		SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

			protected Void doInBackground() throws Exception {
				// The range is read from the pickers when the background part starts, so a date
				// change after that is seen only by the next load.
				long[] duration = DatePkrs.getPeriod(pkrFrom, pkrTo);
				list = new VchItemLoader().vchItemByBatch(itemId, batch_no, duration[0], duration[1]).getList();
				inv = new StockLoader().byId(itemId, 1, batch_no).get();

				return null;
			}

			protected void done() {
				try {
					get();
				} catch (InterruptedException | ExecutionException e) {
					JOptionPane.showMessageDialog(frame, e.getMessage());
					return;
				}
				setTableItems();
				setTotal();
				setupIO();
				delay = 0;

			}
		};
		// SwingWorker is a Runnable, so the executor runs the background part after the delay;
		// done() still runs on the event thread. After shutdown the scheduled load still runs, and
		// then the thread ends.
		ScheduledExecutorService stpe = Executors.newSingleThreadScheduledExecutor();
		stpe.schedule(worker, delay, TimeUnit.MILLISECONDS);
		stpe.shutdown();
	}

	/**
	 * Adds one row per voucher: a row flagged "I" fills the inward quantity and value columns, and
	 * a row flagged "O" fills the outward columns. The other pair is left blank. A voucher with
	 * any other flag adds no row. The 11 values follow the TCOL order.
	 */
	private void setTableItems() {

		tStyle.clearRows();
		if (list.isEmpty()) {
			return;
		}

		for (InvVoucher item : list) {
			String IO_QNTY = StockFactory.getBilledQnty(item).toUpperCase();
			if (item.getInventoryIO().equals("I")) {
				model.addRow(new Object[] { item.getId(), item.getMasterId(), dTimes.getStrDate(item.getLongDate()),
						item.getLedgerName(), item.getVchGroup(), item.getVchType(), item.getVchNo(), IO_QNTY,
						Decimals.get2(item.getTotalAmount()), "", "" });
			}
			if (item.getInventoryIO().equals("O")) {
				model.addRow(new Object[] { item.getId(), item.getMasterId(), dTimes.getStrDate(item.getLongDate()),
						item.getLedgerName(), item.getVchGroup(), item.getVchType(), item.getVchNo(), "", "", IO_QNTY,
						Decimals.get2(item.getTotalAmount()) });
			}

		}

	}

	private void setTotal() {
		L_ItemName.setText(inv.getItemName() + "||" + inv.getPacking() + "||" + inv.getBatchNO());

	}

	/**
	 * Inward sums the shipped quantity of "I" vouchers. Outward sums every other voucher, unlike
	 * the table, which shows only "O". Example: stored opening 100, net movement before the start
	 * +20, inward 50, outward 30 gives opening 120 and closing 140.
	 */
	private void setupIO() {
		double opening = inv.getOpeningStock();
		double inward = 0;
		double outward = 0;
		double closing = 0;

		for (InvVoucher item : list) {

			if (item.getInventoryIO().equals("I")) {
				inward += item.getQntyShipped();
			} else {
				outward += item.getQntyShipped();
			}

		}

		L_Inward.setText(StockFactory.getStrStock(inward, inv.getItemUnitConversion(), inv.getItemUnitScale(),
				inv.getItemUnit(), inv.getItemAltUnit()));
		L_Outward.setText(StockFactory.getStrStock(outward, inv.getItemUnitConversion(), inv.getItemUnitScale(),
				inv.getItemUnit(), inv.getItemAltUnit()));

		long[] period = DatePkrs.getPeriod(pkrFrom, pkrTo);
		// Counts movements from time 0 up to one millisecond before the range start, so the
		// opening figure covers everything before the period. This query runs on the event thread.
		double opIO = new StockIO_Sum().getTotalbatchIO(itemId, batch_no, 0, period[0] - 1);
		opening = opening + opIO;

		closing = opening + inward - outward;
		L_Opening.setText(StockFactory.getStrStock(opening, inv.getItemUnitConversion(), inv.getItemUnitScale(),
				inv.getItemUnit(), inv.getItemAltUnit()));
		L_Closing.setText(StockFactory.getStrStock(closing, inv.getItemUnitConversion(), inv.getItemUnitScale(),
				inv.getItemUnit(), inv.getItemAltUnit()));
	}

	/**
	 * Enter reads the hidden master id and group columns and the type of the current row, then
	 * opens the matching entry window under the frame. The group checks and the wastage-type
	 * checks are separate ifs, so a row matching both opens two windows.
	 */
	public void setActions() {

		WinKeysAction wKey = new WinKeysAction(frame);
		TableKeysAction tKey = new TableKeysAction(table);
		wKey.setFocusOnTable(table);
		wKey.setFocusDuration(pkrFrom);

		tKey.onENTER(() -> {

			long masterId = tStyle.getLong(TCOL_MASTER_ID);
			long vchGroup = tStyle.getLong(TCOL_VCH_GROUP);
			String vchType = tStyle.getString(TCOL_VCH_TYPE);

			WindowOpener win = new WindowOpener(frame);
			if (vchGroup == 3) {
				win.OpenDown(new Purchase(masterId));
			}
			if (vchGroup == 11) {
				win.OpenDown(new Entr_Production(masterId));
			}
			if (vchGroup == 12) {
				win.OpenDown(new Entr_Consumption(masterId));
			}
			if (vchGroup == 7) {
				win.OpenDown(new Entr_Challan(masterId));
			}

			if (vchType.equals("PROD-WASTAGE")) {
				win.OpenDown(new Entr_Wastage_Production(masterId));
			}
			if (vchType.equals("CONS-WASTAGE")) {
				win.OpenDown(new Entr_Wastage_Consumption(masterId));
			}
			if (vchType.equals("PUR-WASTAGE")) {
				win.OpenDown(new Entr_Wastage_Purchase(masterId));
			}

		});

	}

	/**
	 * Exports the eight visible columns and leaves out the hidden id, master id and group columns.
	 * Each header lines up with ExportCols by position.
	 */
	public void exportToXL() {
		String[] HeaderCols = { "DATE", "LEDGER A/C", "VCH TYPE", "VCH NO", "INWARD", "INWARD VALUE", "OUTWARD",
				"OUTWARD VALUE" };
		int[] ExportCols = new int[] { TCOL_DATE, TCOL_LEDGER_NAME, TCOL_VCH_TYPE, TCOL_VCH_NO, TCOL_INWARD_STOCK,
				TCOL_INWARD_VALUE, TCOL_OUTWARD_STOCK, TCOL_OUTWARD_VALUE };

		new WindowOpener(frame).Open(new Table_XLSExport(table, HeaderCols, ExportCols));

	}

	/**
	 * These indexes must match the table model's column order and the order of the values in
	 * setTableItems.
	 */
	private static final int TCOL_ID = 0;
	private static final int TCOL_MASTER_ID = 1;
	private static final int TCOL_DATE = 2;
	private static final int TCOL_LEDGER_NAME = 3;
	private static final int TCOL_VCH_GROUP = 4;
	private static final int TCOL_VCH_TYPE = 5;
	private static final int TCOL_VCH_NO = 6;
	private static final int TCOL_INWARD_STOCK = 7;
	private static final int TCOL_INWARD_VALUE = 8;
	private static final int TCOL_OUTWARD_STOCK = 9;
	private static final int TCOL_OUTWARD_VALUE = 10;

}
