/*
 * Holds one ledger row for the summary screens; Result fills each field from the column whose
 * camel-case name matches it, such as PAN_IT_NO into panItNo. Strings start as "" so a missing or
 * NULL column reads as empty text, never null.
 */
package px.accounts.v3.models;

/**
 * A row of VIEW_LEDGER_MASTER; each field is named for its column in camel case.
 */
public class Ledgers {

    public long getId() {
        return id;
    }

    public String getLedgerName() {
        return ledgerName;
    }

    public String getLedgerAlias() {
        return ledgerAlias;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getGstn() {
        return gstn;
    }

    public String getPanItNo() {
        return panItNo;
    }

    public String getSalesTaxNo() {
        return salesTaxNo;
    }

    public String getCstNo() {
        return cstNo;
    }

    long id;
    String ledgerName = "";
    String ledgerAlias = "";
    String groupName = "";
    String phoneNo = "";
    String gstn = "";
    String panItNo = "";
    String salesTaxNo = "";
    String cstNo = "";
}
