/*
 * Builds a debtor and creditor summary table. A background worker loads a ledger list: all
 * ledgers, debtors, creditors, or one group. On the event thread, setLedgerMaster then adds one
 * row per ledger. setTableItems queries each row's opening and period debit and credit and writes
 * the totals to labels. clearTable then drops all-zero rows and tags opening and balance with Dr
 * or Cr. The table, labels and pickers must be stored before any load, and printing, export and
 * the search filter all work on the resulting table.
 */
package px.peasx.ui.acc.ledger;

import com.peasx.desktop.print.preview.ui.Print_JTable;
import com.peasx.desktop.utils.files.Table_XLSExport;
import com.peasx.desktop.utils.xtra.Decimals;
import com.peasx.desktop.utils.xtra.Duration;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingWorker;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

import px.accounts.v3.models.Accounts;
import px.accounts.v3.models.Ledgers;
import px.peasx.db.db.acc.ledger.DebtorNCreditorLoader;
import px.peasx.db.db.acc.ledger.DrNCrSummary;
import px.peasx.db.db.acc.ledger.LedgerList;

import uiAction.table.TableRowFilter;
import uiAction.win.WinKeysAction;
import uiAction.win.WindowOpener;

import uistyle.dtPiker.DatePkrs;
import uistyle.table.style.TableStyle;

public class Utils__DebtorNCreditorSummary {
	

	JInternalFrame frame;
	JTable table;
	DefaultTableModel model;
	JTextField tf_search;
	
	JLabel L_Title, L_LedgerCount, L_OpeningTotal, L_DebitTotal, L_CreditTotal, L_BalanceTotal;
	JXDatePicker pkrF, pkrT;


	
	public Utils__DebtorNCreditorSummary(JInternalFrame frame) {
		this.frame = frame;
	}
	
	/**
	 * Creates ts, which every later step uses, so this must run before any load. The serial number
	 * column is hidden.
	 */
	public void setupUI(JTable table, JTextField tf_search) {
		this.table = table;
		model = (DefaultTableModel)table.getModel();
		this.tf_search = tf_search;
		ts = new TableStyle(table);
		ts.changeHeader();
		ts.HideColumn(TCOL_SL_NO);
		ts.cellAlign(TCOL_OPENING, TableStyle.CELL_ALIGN_RIGHT);
		ts.cellAlign(TCOL_DEBIT, TableStyle.CELL_ALIGN_RIGHT);
		ts.cellAlign(TCOL_CREDIT, TableStyle.CELL_ALIGN_RIGHT);
		ts.cellAlign(TCOL_BALANCE, TableStyle.CELL_ALIGN_RIGHT);
		ts.autoResize();
	
	}
	
	public void setupUI(JLabel L_Title, JLabel L_LedgerCount, JLabel L_OpeningTotal, JLabel L_DebitTotal, JLabel L_CreditTotal, JLabel L_BalanceTotal) {
		this.L_Title = L_Title;
		this.L_LedgerCount = L_LedgerCount;
		this.L_OpeningTotal = L_OpeningTotal;
		this.L_DebitTotal = L_DebitTotal;
		this.L_CreditTotal = L_CreditTotal;
		this.L_BalanceTotal = L_BalanceTotal;
	}
	

	/**
	 * Must be set before a load finishes, because setTableItems reads these pickers for every row.
	 */
	public void setPkrs(JXDatePicker pkrF, JXDatePicker pkrT) {
		this.pkrF = pkrF;
		this.pkrT = pkrT;
		
		long period[] = Duration.getAppDuration();
		pkrF.setDateInMillis(period[0]);
		pkrT.setDateInMillis(period[1]);

	}
	
	public void loadAll() {
	
		// The order in done() matters: rows are added, then amounts are filled by row index, then
		// rows are removed and reformatted. done() does not call get(), so if the load throws, the
		// table is rebuilt from the previous list.
		SwingWorker<Void, Void> task = new SwingWorker<Void, Void>() {
			@Override
			protected Void doInBackground() throws Exception {
				list = new DebtorNCreditorLoader().loadAll().get();
				return null;
			}

			@Override
			protected void done() {
				setLedgerMaster();
				setTableItems();
				clearTable();
			}

		};
		task.execute();
	}
	
	
	
	public void loadDr() {
		
		SwingWorker<Void, Void> task = new SwingWorker<Void, Void>() {
			@Override
			protected Void doInBackground() throws Exception {
				list = new DebtorNCreditorLoader().loadDebtor().get();
				return null;
			}

			@Override
			protected void done() {
				setLedgerMaster();
				setTableItems();
				clearTable();
			}

		};
		task.execute();
	}
	

	public void loadCr() {
		SwingWorker<Void, Void> task = new SwingWorker<Void, Void>() {
			@Override
			protected Void doInBackground() throws Exception {
				list = new DebtorNCreditorLoader().loadCreditor().get();
				return null;
			}

			@Override
			protected void done() {
				setLedgerMaster();
				setTableItems();
				clearTable();
			}

		};
		task.execute();
	}

	

	/**
	 * The active ledgers of one group, with the same amounts and totals.
	 */
	public void loadGroup(long groupId) {
		SwingWorker<Void, Void> task = new SwingWorker<Void, Void>() {
			@Override
			protected Void doInBackground() throws Exception {
				// byGroup returns the list directly, with no get() call as in the other loaders.
				list = new LedgerList().byGroup(groupId);
				return null;
			}

			@Override
			protected void done() {
				setLedgerMaster();
				setTableItems();
				clearTable();
			}

		};
		task.execute();
	}

	/**
	 * Installs a new row filter keyed to the search field. It runs at the end of clearTable and
	 * again on every key release.
	 */
	public void loadSearch() {
		TableRowFilter rFilter = new TableRowFilter(table);
		rFilter.filterOnKeyPress(tf_search);
	}
	

	private void setLedgerMaster() {
		// The rows are read and written by index until clearTable ends, so a search filter is
		// lifted here and applied again there.
		table.setRowSorter(null);
		ts.clearRows();
		if (list.size() == 0) {
			return;
		}

		// Serial numbers start at 1 in list order. The ids are stored as strings, and the four
		// amount columns are left blank for setTableItems.
		int slNo = 1;
		for (Ledgers item : list) {
			model.addRow(new Object[] { String.valueOf(item.getId()), String.valueOf(slNo),
					item.getLedgerName(), item.getPanItNo(), item.getSalesTaxNo(), item.getCstNo(),
					item.getGroupName(),"","","",""
					});
		
			slNo++;
		}

	}
	
	/**
	 * Reset to zero at the start of each setTableItems, so the totals cover only the current rows.
	 */
	BigDecimal openingTotal;
	BigDecimal debitTotal;
	BigDecimal creditTotal;
	BigDecimal balanceTotal;
	
	/**
	 * Runs two queries per row on the event thread, re-reading the picker range each time. The
	 * balance is opening plus debit minus credit. For example, opening 500, debit 200 and credit
	 * 350 give a balance of 350.
	 */
	private void setTableItems() {
		
		openingTotal = BigDecimal.ZERO ;
		debitTotal = BigDecimal.ZERO;
		creditTotal = BigDecimal.ZERO;
		balanceTotal = BigDecimal.ZERO;
		
		for(int inc=0; inc<table.getRowCount(); inc++ ) {
			long id = ts.getLong(inc, TCOL_ID);
			
			long duration[] = DatePkrs.getPeriod(pkrF, pkrT);
			DrNCrSummary loader = new DrNCrSummary(id).setDuration(duration);
			
			Accounts op =  loader.getOpening();
			Accounts tran =  loader.getTransaction();
			
			BigDecimal opening = new BigDecimal(op.getBalance());
			BigDecimal debit = new BigDecimal(tran.getDebit());
			BigDecimal credit = new BigDecimal(tran.getCredit());
			BigDecimal balance = opening.add(debit).subtract(credit);
			
			
			String strOp = Decimals.get2(opening);
			String strDr = Decimals.get2(debit);
			String strCr = Decimals.get2(credit);
			String strBal = Decimals.get2(balance);
			
			table.setValueAt(strOp, inc, TCOL_OPENING);
			table.setValueAt(strDr, inc, TCOL_DEBIT);
			table.setValueAt(strCr, inc, TCOL_CREDIT);
			table.setValueAt(strBal, inc, TCOL_BALANCE);
			
			openingTotal = openingTotal.add(opening);
			debitTotal = debitTotal.add(debit);
			creditTotal = creditTotal.add(credit);
			balanceTotal = balanceTotal.add(balance);
			
		}
		
			// A negative total is shown as its magnitude followed by Cr, and zero or a positive
			// total as Dr. So -1250.5 shows as 1250.50 Cr. Debit and credit totals carry no
			// suffix.
			String strTotalOp =   (openingTotal.doubleValue() < 0) ? Decimals.get2(openingTotal.multiply(new BigDecimal("-1"))) + " Cr" : Decimals.get2(openingTotal) + " Dr" ;
			String strTotalDr =   Decimals.get2(debitTotal);
			String strTotalCr =   Decimals.get2(creditTotal);
			String strTotalBal =   (balanceTotal.doubleValue() < 0) ? Decimals.get2(balanceTotal.multiply(new BigDecimal("-1"))) + " Cr" : Decimals.get2(balanceTotal) + " Dr" ;
			
			L_OpeningTotal.setText(strTotalOp);
			L_DebitTotal.setText(strTotalDr);
			L_CreditTotal.setText(strTotalCr);
			L_BalanceTotal.setText(strTotalBal);
		
	}

	// drops rows with no amounts and marks the rest as Dr / Cr
	private void clearTable() {
		model = (DefaultTableModel)table.getModel();
		int rows = table.getRowCount();
		
		// Walks from the last row to the first, so removing a row does not shift the rows still to
		// be visited.
		for(int inc = rows-1; inc>-1 ;inc--) {
			
	
			// Reads back the plain amounts that setTableItems wrote. A row is removed only when
			// all four are zero.
			double op = ts.getDouble(inc, TCOL_OPENING);
			double dr = ts.getDouble(inc, TCOL_DEBIT);
			double cr = ts.getDouble(inc, TCOL_CREDIT);
			double bl = ts.getDouble(inc, TCOL_BALANCE);
			
			BigDecimal opening = new BigDecimal(op) ;
			BigDecimal balance = new BigDecimal(bl);
			
			if(op==0 && dr ==0 && cr == 0 && bl == 0) {
				model.removeRow(inc);
			} else {
				// Only opening and balance get a Dr or Cr suffix, with negatives shown as positive
				// Cr. Debit and credit stay plain numbers.
				table.setValueAt(opening.doubleValue() < 0 ? Decimals.get2(opening.multiply(new BigDecimal("-1"))) + " Cr" : Decimals.get2(opening) + " Dr",inc, TCOL_OPENING);
				table.setValueAt(balance.doubleValue() < 0 ? Decimals.get2(balance.multiply(new BigDecimal("-1"))) + " Cr" : Decimals.get2(balance) + " Dr",inc, TCOL_BALANCE);
			}
		
		}
		model.fireTableDataChanged();
		// Puts back the search filter that setLedgerMaster removed. The count label then shows the
		// rows left after removal.
		loadSearch();
		L_LedgerCount.setText(String.valueOf(table.getRowCount()));
	}
	
	
	

	public void shortcuts() {

		WinKeysAction wKey = new WinKeysAction(frame);
		wKey.setFocusOnTable(table);
		wKey.setFocusOnSearch(tf_search);
		
		// Each key release builds another TableRowFilter on the table through loadSearch.
		tf_search.addKeyListener(new KeyAdapter(){ 
			public void keyReleased(KeyEvent e){
				loadSearch();
			}});
		
	}
	

	public void print() {

		Map<String, String> hm = new HashMap<String, String>();

		hm.put("PAGE_TITLE", L_Title.getText());
		hm.put("DATE_FROM", DatePkrs.getStrDate(pkrF));
		hm.put("DATE_TO", DatePkrs.getStrDate(pkrT));
		
		hm.put("TOTAL_OPENING", L_OpeningTotal.getText());
		hm.put("TOTAL_DEBIT", L_DebitTotal.getText());
		hm.put("TOTAL_CREDIT", L_CreditTotal.getText());
		hm.put("TOTAL_BALANCE", L_BalanceTotal.getText());

		// Maps each header name of columns 0 to 6, the ones before the amounts, to a "COLUMN_n"
		// key for the report.
		for (int col = 0; col < TCOL_OPENING; col++) {
			hm.put(table.getColumnName(col), "COLUMN_" + col);
		}

		String FileName = "info/print/acc_dbncrsummary.jasper";

		Print_JTable PT = new Print_JTable("DEBTOR AND CREDITOR SUMMARY", FileName, hm, table);
		new WindowOpener(frame).OpenDown(PT);

	}

	public void exportXls() {

		// Exports nine columns in header order, leaving out the hidden id and the serial number.
		String[] HeaderCols = new String[] { "LEDGER NAME", "PAN NO", "SALES TAX NO", "CST NO", "LEDGER GROUP", "OPENING", "DEBIT", "CREDIT", "BALANCE" };
		int[] ExportCols = new int[] { TCOL_LEDGER_NAME, TCOL_PAN_NO, TCOL_SALES_TAX_NO, TCOL_CST_NO, TCOL_GROUP,
				TCOL_OPENING, TCOL_DEBIT, TCOL_CREDIT, TCOL_BALANCE };

		Table_XLSExport export = new Table_XLSExport(table, HeaderCols, ExportCols);
		new WindowOpener(frame).OpenDown(export);
	}
	
	
	/**
	 * ts is created by setupUI(table). list is replaced by each load's background part and read in
	 * done().
	 */
	TableStyle ts;
	ArrayList<Ledgers> list = new ArrayList<Ledgers>();
	

	
	/**
	 * These indexes must match the model's column order and the order of the values in
	 * setLedgerMaster.
	 */
	private static final int TCOL_ID = 0;
	private static final int TCOL_SL_NO = 1;
	private static final int TCOL_LEDGER_NAME = 2;
	private static final int TCOL_PAN_NO = 3;
	private static final int TCOL_SALES_TAX_NO = 4;
	private static final int TCOL_CST_NO = 5;
	private static final int TCOL_GROUP = 6;
	private static final int TCOL_OPENING = 7;
	private static final int TCOL_DEBIT = 8;
	private static final int TCOL_CREDIT = 9;
	private static final int TCOL_BALANCE = 10;
	

}
