package px.accounts.v3.models;

/**
 * Sums over VIEW_LEDGER_ACCOUNT, of one ledger or of one ledger group.
 */
public class Accounts {

    public long getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public double getDebit() {
        return debit;
    }

    public double getCredit() {
        return credit;
    }

    public double getBalance() {
        return balance;
    }

    long groupId;
    String groupName = "";
    double debit;
    double credit;
    double balance;
}
