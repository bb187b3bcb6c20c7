/*
 * Group summary whose Enter stores the chosen period as the application-wide duration and opens
 * that group's statement. Its Ctrl+Enter opens the group's ledger list and leaves the duration as
 * it is.
 */
package px.peasx.ui.acc.groups;

import com.peasx.desktop.utils.xtra.Duration;

import px.accounts.v3ui.account.lgroup.ui.Group_Summary;
import px.peasx.ui.acc.ledger.Ledger_ViewByGroup;

import uiAction.win.WindowOpener;

public class LedgerGroup_Summary_1 extends Group_Summary {

	@Override
	public void onEnter() {

		long groupId = getSelectedId();
		long period[] = getPeriod();

		// Set before opening, so any window that presets its pickers from Duration.getAppDuration
		// starts from this period.
		Duration.setAppDuration(period[0], period[1]);
		new WindowOpener(this).OpenDown(new LedgerGroup_Stmt(groupId));

	}

	@Override
	public void onCtrlEnter() {

		long groupId = getSelectedId();
		
		new WindowOpener(this).OpenDown(new Ledger_ViewByGroup(groupId));

	}

}
