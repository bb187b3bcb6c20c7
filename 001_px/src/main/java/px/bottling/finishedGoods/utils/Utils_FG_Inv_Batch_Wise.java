/*
 * Builds a batch-wise stock view for one inventory item. loadData fetches the item's stock batches
 * and item details on a worker and then, back on the event thread, fills one row per batch. It
 * then computes each row's opening, inward, outward and closing quantities for the picked date
 * range and sums them into the total labels. The three setupUI methods must run before loadData,
 * because the completion step reads the table, pickers and labels they store. filterTable drops
 * rows by state, Enter opens a date-wise window for the selected batch, and exportToXL exports the
 * visible columns.
 */
package px.bottling.finishedGoods.utils;

import com.peasx.desktop.utils.files.Table_XLSExport;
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

import px.bottling.finishedGoods.ui.FG_ItemIO_ByDate;
import px.peasx.db.db.inv.master.InventoryLoader;
import px.peasx.db.db.inv.stock.StkIOSummaryList;
import px.peasx.db.db.inv.stock.Stock_ListLoader;
import px.peasx.db.models.inv.InvStock;
import px.peasx.db.models.inv.StockFactory;
import px.peasx.db.models.inv.ViewInventory;
import px.peasx.db.models.pos.InvVoucher;

import uiAction.table.TableKeysAction;
import uiAction.win.WinKeysAction;
import uiAction.win.WindowOpener;

import uistyle.dtPiker.DatePkrs;
import uistyle.table.style.TableStyle;

public class Utils_FG_Inv_Batch_Wise {

/**
 * itemId selects the stock batches and item details that loadData fetches, and is passed on to the
 * window opened by Enter.
 */
public Utils_FG_Inv_Batch_Wise (JInternalFrame frame, long itemId) {
	this.frame = frame;
	this.itemId = itemId;
}	
	
/**
 * Duration.thisMonth supplies the default range, with period[0] as the start and period[1] as the
 * end; setTableStock reads the range back from these pickers.
 */
public void setupUI(JXDatePicker PkrFrom, JXDatePicker PkrTo) {
		this.PkrFrom = PkrFrom;
		this.PkrTo = PkrTo;
		long[] period = Duration.thisMonth();
		PkrFrom.setDateInMillis(period[0]);
		PkrTo.setDateInMillis(period[1]);
	}
	
/**
 * The model must be a DefaultTableModel for the cast to work. The ID, raw opening stock and state
 * columns are hidden but stay in the model, where setTableStock and filterTable read them.
 */
public void setupUI(JTable table) {
		this.table = table;
		model = (DefaultTableModel) table.getModel();
		tStyle = new TableStyle(table);
		tStyle.changeHeader();
		tStyle.HideColumn(TCOL_ID);
		tStyle.HideColumn(TCOL_OP_STOCK);
		tStyle.HideColumn(TCOL_STATE);
		
	
		tStyle.cellAlign(TCOL_OPENING, TableStyle.CELL_ALIGN_RIGHT);
		tStyle.cellAlign(TCOL_INWARD, TableStyle.CELL_ALIGN_RIGHT);
		tStyle.cellAlign(TCOL_OUTWARD, TableStyle.CELL_ALIGN_RIGHT);
		tStyle.cellAlign(TCOL_CLOSING, TableStyle.CELL_ALIGN_RIGHT);
	
		
		tStyle.autoResize();
		
}
	
public void setupUI(JLabel L_ItemName,  
				JLabel L_Opening, JLabel L_Inward, JLabel L_Outward, JLabel L_Closing) {
		
	this.L_ItemName = L_ItemName;
	this.L_Opening = L_Opening;
	this.L_Inward = L_Inward;
	this.L_Outward = L_Outward;
	this.L_Closing = L_Closing;
	}
	
/**
 * Both loads in doInBackground must finish before done() runs, and done() fills rows before
 * computing stock because setTableStock walks the rows already in the table.
 */
public void loadData() {
		
	SwingWorker<Void, Void> worker = new SwingWorker<>() {		
	@Override
	protected Void doInBackground() throws Exception {
	
		list = new Stock_ListLoader().getByInvId(itemId);		
		inv = new InventoryLoader().getInventory(itemId);
		return null;
	}
	
	@Override
	protected void done() {
	try {
		get();
	} catch (InterruptedException | ExecutionException e) {
		JOptionPane.showMessageDialog(frame, e.getMessage());
		// Returning here skips both table steps and leaves delay unchanged, so a later load still
		// waits 800 ms.
		return;
	}
	setTableItems();
	setTableStock();
	// The first load waits the delay (800 ms). Once it completes, later loads start at once.
	delay = 0;
		}
	};
	// The worker runs as a Runnable on this executor thread; done() still comes back on the event
	// thread. After shutdown the scheduled load still runs, and then the thread ends.
	ScheduledExecutorService stpe = Executors.newSingleThreadScheduledExecutor();
	stpe.schedule(worker, delay, TimeUnit.MILLISECONDS);		
	stpe.shutdown();
	}

/**
 * An empty list returns before clearRows, so whatever rows the table already holds stay as they
 * are.
 */
private void setTableItems() {

if(list.size() == 0) {
	return;
}
	tStyle.clearRows();
	int slNo = 1;
	for(InvStock stk : list) {
	
				
		// Columns 6 to 9 start blank; setTableStock fills them. The serial number counts from 1 in
		// list order.
		Object row[] = {
			String.valueOf(stk.getId()),
			String.valueOf(slNo),
			stk.getGodownName(),
			stk.getState(),
			stk.getBatchNO(),
			stk.getOpeningStock(),
			"",
			"",
			"",
			"",
			};
			model.addRow(row);
			slNo++;
	    }
}





/**
 * For each row, the opening quantity adds the batch's opening stock and all inward before the
 * range start, then subtracts all outward before it. The earlier window runs from 0 to duration[0]
 * - 1, so the start instant itself falls in the range. Example: opening stock 100, earlier in 30,
 * earlier out 20 gives opening 110; with 50 in and 40 out during the range, closing is 120. Each
 * row makes four summary queries, all from done().
 */
private void setTableStock() {
L_ItemName.setText(" "+inv.getItemName()+" || "+inv.getPacking_unit());
long[] duration = DatePkrs.getPeriod(PkrFrom, PkrTo);
int rows = table.getRowCount();
double totalOpening=0.00, totalInward=0.00, totalOutward=0.00, totalClosing=0.00;

for(int i=0;i<rows;i++) {
	// Both values come from hidden columns written by setTableItems.
	long stockId = tStyle.getLong(i, TCOL_ID);
	double openingStock = tStyle.getDouble(i, TCOL_OP_STOCK);
	double opening = 0.00;
	double inward = 0.00;
	double outward = 0.00;
	double closing = 0.00;
	
	
	InvVoucher itemIn = new StkIOSummaryList().getByStockId("I", stockId, 0, (duration[0] - 1));
	InvVoucher itemOut = new StkIOSummaryList().getByStockId("O", stockId, 0, (duration[0] - 1));			

	InvVoucher stockIn = new StkIOSummaryList().getByStockId("I", stockId, duration[0], duration[1]);
	InvVoucher stockOut = new StkIOSummaryList().getByStockId("O", stockId, duration[0], duration[1]);
	
	opening = (openingStock + itemIn.getQntyBilled()) - itemOut.getQntyBilled();
	inward = stockIn.getQntyBilled();
	outward = stockOut.getQntyBilled();
	closing = (opening + inward) - outward;
	
	// Every figure is formatted with the item's unit conversion, decimal scale, unit and alternate
	// unit.
	table.setValueAt(StockFactory.getStrStock(
			opening, 
			inv.getUnitConversion(), 
			inv.getUnitDecimalScale(), 
			inv.getUnit(), 
			inv.getAltUnit()), i, TCOL_OPENING);
	
	table.setValueAt(StockFactory.getStrStock(
			inward, 
			inv.getUnitConversion(), 
			inv.getUnitDecimalScale(), 
			inv.getUnit(), 
			inv.getAltUnit()), i, TCOL_INWARD);

	table.setValueAt(StockFactory.getStrStock(
			outward, 
			inv.getUnitConversion(), 
			inv.getUnitDecimalScale(), 
			inv.getUnit(), 
			inv.getAltUnit()), i, TCOL_OUTWARD);

	table.setValueAt(StockFactory.getStrStock(
			closing, 
			inv.getUnitConversion(), 
			inv.getUnitDecimalScale(), 
			inv.getUnit(), 
			inv.getAltUnit()), i, TCOL_CLOSING);
	
	
	// Totals add the raw doubles, and each is formatted only once, after the loop.
	totalOpening = totalOpening + opening;
	totalInward = totalInward + inward;
	totalOutward = totalOutward + outward;
	totalClosing = totalClosing + closing;
	
}

L_Opening.setText(StockFactory.getStrStock(
		totalOpening, 
		inv.getUnitConversion(), 
		inv.getUnitDecimalScale(), 
		inv.getUnit(), 
		inv.getAltUnit()));

L_Inward.setText(StockFactory.getStrStock(
		totalInward, 
		inv.getUnitConversion(), 
		inv.getUnitDecimalScale(), 
		inv.getUnit(), 
		inv.getAltUnit()));

L_Outward.setText(StockFactory.getStrStock(
		totalOutward, 
		inv.getUnitConversion(), 
		inv.getUnitDecimalScale(), 
		inv.getUnit(), 
		inv.getAltUnit()));

L_Closing.setText(StockFactory.getStrStock(
		totalClosing, 
		inv.getUnitConversion(), 
		inv.getUnitDecimalScale(), 
		inv.getUnit(), 
		inv.getAltUnit()));


}

/**
 * Rows are removed from the bottom up so that removing row i never shifts a row still to be
 * visited. For example, with rows 0 to 3, removing 3 and then 2 leaves indices 0 and 1 intact.
 * Removed rows are gone from the model, and only another loadData brings them back.
 */
public void filterTable(String state) {
model = (DefaultTableModel) table.getModel();
int rows = table.getRowCount();
String st;
for(int i= rows - 1;i>-1; i--) {
	st = tStyle.getString(i, TCOL_STATE);
	if(!st.equals(state)) {
		model.removeRow(i);
	}
}
model.fireTableDataChanged();
		}

public void setActions() {
	
	
	WinKeysAction wk = new WinKeysAction(frame);
	
	
	TableKeysAction tKey = new TableKeysAction(table);
	// Enter records the picked period through Duration.setAppDuration, then opens FG_ItemIO_ByDate
	// for this item and the selected row's batch.
	tKey.onENTER(()->{
long[] duration = DatePkrs.getPeriod(PkrFrom, PkrTo);
Duration.setAppDuration(duration[0], duration[1]);

// read the batch from the row itself; rows may have been removed by filterTable
String batch_no = tStyle.getString(table.getSelectedRow(), TCOL_BATCH_NO);

	WindowOpener wo = new WindowOpener(frame);
	wo.OpenDown(new FG_ItemIO_ByDate(itemId,batch_no));	
	});
	
	
	}	
	
	
	/**
	 * The headers pair with the columns by position, and the hidden ID, state and raw opening
	 * stock columns are left out.
	 */
	public void exportToXL() {
String[] headers = {
"SL NO",
"GODOWN",
"BATCH NO",
"OPENING",
"INWARD",
"OUTWARD",
"CLOSING",
	};
	
	int[] columns= {
TCOL_SLNO, TCOL_GODOWN, TCOL_BATCH_NO, TCOL_OPENING, TCOL_INWARD, TCOL_OUTWARD, TCOL_CLOSING
	};
	
	WindowOpener wo = new WindowOpener(frame);
	wo.Open(new Table_XLSExport(table, headers, columns));
		
	}
	

	
	ArrayList<InvStock> list = new ArrayList<>();
	
	ViewInventory inv = new ViewInventory();
	
	long delay = 800;
	
	
	JLabel L_ItemName, L_Opening, L_Inward,
	L_Outward, L_Closing;
	
	JXDatePicker PkrFrom, PkrTo;
	JTable table;
	DefaultTableModel model;
	TableStyle tStyle;
	JInternalFrame frame;
	
	long itemId = 0;

	/**
	 * These indices must match the order of the row array built in setTableItems.
	 */
	private static final int TCOL_ID = 0;
	private static final int TCOL_SLNO = 1;
	private static final int TCOL_GODOWN = 2;
	private static final int TCOL_STATE = 3;
	private static final int TCOL_BATCH_NO = 4;
	private static final int TCOL_OP_STOCK = 5;
	private static final int TCOL_OPENING = 6;
	private static final int TCOL_INWARD = 7;
	private static final int TCOL_OUTWARD = 8;
	private static final int TCOL_CLOSING = 9;
	

	
	}
