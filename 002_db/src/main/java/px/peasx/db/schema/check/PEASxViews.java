/*
 * Defines the reporting views of the database by handing DbTables.CreateTable a view name and a
 * matching CREATE VIEW statement, one pair per call, all within a single check() run. Most views
 * join an inventory, voucher or ledger table to its lookup tables, keep rows flagged IS_ACTIVE =
 * 'Y', and add derived columns such as stock values or DEBIT - CREDIT balances. Long runs of
 * near-identical statements differ only in a VCH_GROUP or VCH_TYPE filter. Call order is fixed
 * because some views read earlier ones: VIEW_STOCK_STATEMENT reads VIEW_STOCK_IO,
 * VIEW_INV_VOUCHER_HSN_SUMMARY reads VIEW_INV_VOUCHER, and VIEW_LEDGER_LIST and
 * VIEW_LEDGER_ACCOUNT read VIEW_LEDGER_GROUP.
 */
package px.peasx.db.schema.check;

import com.peasx.desktop.db2.schema.DbTables;

/**
 * Holds no fields, so every check() call starts from a new DbTables and replays the full list of
 * statements.
 */
public class PEASxViews {

    /**
     * The base tables named in the statements (INVENTORY_MASTER, INV_VOUCHER_MASTER, LEDGER_MASTER
     * and the rest) must already exist, because a CREATE VIEW over a missing table fails.
     * Statements run top to bottom. A view that selects from another view is placed after it, and
     * any new dependent view has to follow the same rule.
     */
    public void check() {

        // One DbTables instance carries every call below. The first call builds VIEW_INV_CATEGORY
        // by joining INVENTORY_CATEGORY to itself on P_ID = ID, which pairs each active category
        // with its parent's name as GROUP_NAME. Because the join is inner, a category whose P_ID
        // matches no row drops out. Only the child's IS_ACTIVE is tested.
        DbTables tbl = new DbTables();
        
        // ======================================================================== INVENTORY
        
        tbl.CreateTable("VIEW_INV_CATEGORY",""
                + " CREATE VIEW VIEW_INV_CATEGORY AS "
                + " SELECT IC_2.ID,  "
                + " IC_2.P_ID AS GROUP_ID ,  "
                + " IC_1.CATEGORY_NAME AS GROUP_NAME, "
                + " IC_2.CATEGORY_NAME, "
                + " IC_2.IS_ACTIVE "
                + " FROM INVENTORY_CATEGORY AS IC_2 "
                + " INNER JOIN INVENTORY_CATEGORY AS IC_1 ON IC_2.P_ID = IC_1.ID "
                + " WHERE IC_2.IS_ACTIVE = 'Y' ");

        // Gives one row per INVENTORY_STOCKS row, widened with its pricing row, item master, group
        // and category names, and godown name. All five joins are inner, so a stock row disappears
        // if its item, pricing, group, category or godown id matches nothing. CLOSING_STOCK_VALUE
        // multiplies COST_WITHOUT_TAX_SU by CLOSING_STOCK; for example, 12.50 and 40 give 500.
        // Only the item's IS_ACTIVE is filtered.
        tbl.CreateTable("VIEW_INVENTORY", "CREATE VIEW VIEW_INVENTORY AS "
                + "SELECT "
                + "STK.ID, STK.PRICING_ID, STK.GODOWN_ID, GOD.GODOWN_NAME, "
                + " STK.CLOSING_STOCK, "
                + "IP.INV_ID, IP.BATCH_NO, IP.BATCH, IP.STATE, IP.EXP_DATE, IP.COLOR_NAME, IP.SIZE_NAME, "
                + " IP.TAX_CLASS, IP.TAX_TYPE, IP.TAX_PERCENTAGE, IP.CESS_PERCENTAGE, IP.IS_GST_RCM, "
                + " IP.MRP, IP.MRP_SU, "
                + " IP.COST_WITH_TAX, IP.COST_WITH_TAX_SU, IP.COST_WITHOUT_TAX, IP.COST_WITHOUT_TAX_SU, IP.PRICE_WITH_TAX, IP.PRICE_WITH_TAX_SU, IP.PRICE_WITHOUT_TAX, IP.PRICE_WITHOUT_TAX_SU, "
                + " IP.COST_WITHOUT_TAX_SU * STK.CLOSING_STOCK AS CLOSING_STOCK_VALUE,  "
                + " IP.DEFAULT_PURCHASE_DISCOUNT, IP.DEFAULT_SALE_DISCOUNT, IP.MIN_MARGIN_P, IP.CURRENCY, IP.APPLY_FROM, "
                + " IP.PRICE_WITH_TAX_1, IP.PRICE_WITH_TAX_2, IP.PRICE_WITH_TAX_3, IP.PRICE_WITH_TAX_4, IP.PRICE_WITH_TAX_5, "
                + " IP.PRICE_WITH_TAX_6, IP.PRICE_WITH_TAX_7, IP.PRICE_WITH_TAX_8, IP.PRICE_WITH_TAX_9, IP.PRICE_WITH_TAX_10, "
                + " IP.PRICE_WITHOUT_TAX_1, IP.PRICE_WITHOUT_TAX_2, IP.PRICE_WITHOUT_TAX_3, IP.PRICE_WITHOUT_TAX_4, IP.PRICE_WITHOUT_TAX_5, "
                + " IP.PRICE_WITHOUT_TAX_6, IP.PRICE_WITHOUT_TAX_7, IP.PRICE_WITHOUT_TAX_8, IP.PRICE_WITHOUT_TAX_9, IP.PRICE_WITHOUT_TAX_10, IP.EXPORT_DUTY, IP.EXPORT_DUTY_SU, "
                + " IM.ITEM_CODE, IM.ITEM_NAME, IM.PART_NO, IM.GROUP_ID, "
                + " IM.CATEGORY_ID, IM.LEDGER_ID, IM.HSN_CODE, IM.PACKING, IM.PACKING_UNIT, IM.RACK_NO, IM.SELF_NO, IM.DESCRIPTION, IM.STRENGTH, "
                + " IM.SUPPLY_TYPE, IM.BILL_SUNDRY_IS_INCOME, IM.MAINTAIN_STOCK, IM.MAINTAIN_BATCH, IM.ENABLE_TAX, IM.INV_STATUS, "
                + " IM.HAS_COLOR, IM.HAS_SIZE, IM.WEIGHT, IM.WEIGHT_UNIT, "
                + " IM.MNF_COMPANY_ID, IM.MNF_COMPANY_NAME , "
                + " IM.MEDX_SALT_ID, IM.MEDX_SALT_NAME, IM.MEDX_IS_PROHIBITED, IM.MEDX_IS_NARCOTIC, IM.MEDX_SCHEDULE_H, IM.MEDX_SCHEDULE_H1, "
                + " IM.UNIT, IM.ALT_UNIT, IM.UNIT_CONVERSION, IM.UNIT_DECIMAL_SCALE, "
                + " IM.DEFAULT_SALE_UNIT, IM.DEFAULT_PURCHASE_UNIT, IM.PKGING_UNIT, "
                + " IM.ROL_QNTY, IM.ROL_DAYS, IM.ROL_MAX_QNTY, "
                + " IM.IS_ACTIVE, "
                
                + " GRP.CATEGORY_NAME AS GROUP_NAME, CAT.CATEGORY_NAME AS CATEGORY_NAME "
                
                + "FROM APP.INVENTORY_STOCKS STK "
                + " INNER JOIN INVENTORY_MASTER IM ON IM.ID = STK.INV_ID "
                + "INNER JOIN INVENTORY_PRICING IP ON IP.ID = STK.PRICING_ID "
                + " INNER JOIN INVENTORY_CATEGORY GRP ON GRP.ID = IM.GROUP_ID "
                + " INNER JOIN INVENTORY_CATEGORY CAT ON CAT.ID = IM.CATEGORY_ID "
                + "INNER JOIN INVENTORY_GODOWN GOD ON GOD.ID = STK.GODOWN_ID "
                + " WHERE IM.IS_ACTIVE = 'Y' ");

        // Carries the same stock, pricing and item columns as VIEW_INVENTORY, minus the godown,
        // group and category names, BATCH, STATE, colour, size, weight, STRENGTH, the MEDX columns
        // and CLOSING_STOCK_VALUE. It has only two inner joins, so a stock row whose item has an
        // unmatched group or category, or whose godown is unmatched, still appears here even
        // though VIEW_INVENTORY drops it.
        tbl.CreateTable("VIEW_INVENTORY_POS", "CREATE VIEW VIEW_INVENTORY_POS AS "
                + "SELECT "
                + "STK.ID, STK.PRICING_ID, STK.GODOWN_ID, "
                + " STK.CLOSING_STOCK, "
                + "IP.INV_ID, IP.BATCH_NO, IP.EXP_DATE, "
                + " IP.TAX_CLASS, IP.TAX_TYPE, IP.TAX_PERCENTAGE, IP.CESS_PERCENTAGE, IP.IS_GST_RCM, "
                + " IP.MRP, IP.MRP_SU, "
                + " IP.COST_WITH_TAX, IP.COST_WITH_TAX_SU, IP.COST_WITHOUT_TAX, IP.COST_WITHOUT_TAX_SU, IP.PRICE_WITH_TAX, IP.PRICE_WITH_TAX_SU, IP.PRICE_WITHOUT_TAX, IP.PRICE_WITHOUT_TAX_SU, "
                + " IP.DEFAULT_PURCHASE_DISCOUNT, IP.DEFAULT_SALE_DISCOUNT, IP.MIN_MARGIN_P, IP.CURRENCY, IP.APPLY_FROM, "
                + " IP.PRICE_WITH_TAX_1, IP.PRICE_WITH_TAX_2, IP.PRICE_WITH_TAX_3, IP.PRICE_WITH_TAX_4, IP.PRICE_WITH_TAX_5, "
                + " IP.PRICE_WITH_TAX_6, IP.PRICE_WITH_TAX_7, IP.PRICE_WITH_TAX_8, IP.PRICE_WITH_TAX_9, IP.PRICE_WITH_TAX_10, "
                + " IP.PRICE_WITHOUT_TAX_1, IP.PRICE_WITHOUT_TAX_2, IP.PRICE_WITHOUT_TAX_3, IP.PRICE_WITHOUT_TAX_4, IP.PRICE_WITHOUT_TAX_5, "
                + " IP.PRICE_WITHOUT_TAX_6, IP.PRICE_WITHOUT_TAX_7, IP.PRICE_WITHOUT_TAX_8, IP.PRICE_WITHOUT_TAX_9, IP.PRICE_WITHOUT_TAX_10, IP.EXPORT_DUTY, IP.EXPORT_DUTY_SU, "
                + " IM.ITEM_CODE, IM.ITEM_NAME, IM.PART_NO, IM.GROUP_ID, "
                + " IM.CATEGORY_ID, IM.LEDGER_ID, IM.HSN_CODE, IM.PACKING, IM.PACKING_UNIT, IM.RACK_NO, IM.SELF_NO, IM.DESCRIPTION, "
                + " IM.SUPPLY_TYPE, IM.BILL_SUNDRY_IS_INCOME, IM.MAINTAIN_STOCK, IM.MAINTAIN_BATCH, IM.ENABLE_TAX, IM.INV_STATUS, "
                + " IM.MNF_COMPANY_ID, IM.MNF_COMPANY_NAME , "
                + " IM.UNIT, IM.ALT_UNIT, IM.UNIT_CONVERSION, IM.UNIT_DECIMAL_SCALE, "
                + " IM.DEFAULT_SALE_UNIT, IM.DEFAULT_PURCHASE_UNIT, IM.PKGING_UNIT, "
                + " IM.ROL_QNTY, IM.ROL_DAYS, IM.ROL_MAX_QNTY, "
                + " IM.IS_ACTIVE "
                
                + "FROM APP.INVENTORY_STOCKS STK "
                + " INNER JOIN INVENTORY_MASTER IM ON IM.ID = STK.INV_ID "
                + "INNER JOIN INVENTORY_PRICING IP ON IP.ID = STK.PRICING_ID "
                + " WHERE IM.IS_ACTIVE = 'Y' ");

        // Collapses stock to one row per item. SUM(CLOSING_STOCK) adds the item's stock rows
        // across its pricing and godown rows; for example, 10 in one row and 15 in another give
        // 25. STK.INV_ID is exposed twice, as ID and as INV_ID. Every non-aggregated column must
        // also appear in the GROUP BY, or the statement becomes invalid. Because rows start from
        // INVENTORY_STOCKS, items with no stock row never appear.
        tbl.CreateTable("VIEW_INVENTORY_MIN_LIST", "CREATE VIEW VIEW_INVENTORY_MIN_LIST AS "
                + "SELECT "
                + " SUM(STK.CLOSING_STOCK) AS CLOSING_STOCK, "
                + " STK.INV_ID AS ID, STK.INV_ID, IM.ITEM_CODE, IM.ITEM_NAME, IM.CATEGORY_ID, IM.GROUP_ID, IM.PACKING_UNIT, "
                + " IM.UNIT, IM.ALT_UNIT, IM.UNIT_CONVERSION, IM.UNIT_DECIMAL_SCALE, IM.SUPPLY_TYPE, "
                
                + " GRP.CATEGORY_NAME AS GROUP_NAME, CAT.CATEGORY_NAME AS CATEGORY_NAME "
                
                + " FROM APP.INVENTORY_STOCKS STK "
                + " INNER JOIN INVENTORY_MASTER IM ON IM.ID = STK.INV_ID "
                + " INNER JOIN INVENTORY_CATEGORY GRP ON GRP.ID = IM.GROUP_ID "
                + " INNER JOIN INVENTORY_CATEGORY CAT ON CAT.ID = IM.CATEGORY_ID "
                + " WHERE IM.IS_ACTIVE = 'Y' "
                + " GROUP BY "
                + " STK.INV_ID, IM.ITEM_CODE, IM.ITEM_NAME, IM.CATEGORY_ID, IM.GROUP_ID, IM.PACKING_UNIT, IM.SUPPLY_TYPE, IM.UNIT, IM.ALT_UNIT, IM.UNIT_CONVERSION, IM.UNIT_DECIMAL_SCALE, "
                + " GRP.CATEGORY_NAME, CAT.CATEGORY_NAME");

        // Gives one row per stock row with its opening, inward, outward and closing quantities.
        // PRODUCT_VALUE divides COST_WITHOUT_TAX by UNIT_CONVERSION, and OPENING_VALUE and
        // CLOSING_VALUE multiply that result by the quantity. For example, cost 120 with
        // conversion 12 gives 10, and an opening stock of 30 then gives 300. INWARD_VALUE and
        // OUTWARD_VALUE are read as stored. The division relies on UNIT_CONVERSION being nonzero.
        tbl.CreateTable("VIEW_STOCK", "CREATE VIEW VIEW_STOCK AS "
                + "SELECT "
                + " STK.ID, STK.PRICING_ID, STK.INV_ID, STK.BATCH_NO, STK.GODOWN_ID, "
                + " GOD.GODOWN_NAME, "
                + " STK.OPENING_STOCK, "
                + " ( PRICE.COST_WITHOUT_TAX / IM.UNIT_CONVERSION ) * STK.OPENING_STOCK AS OPENING_VALUE, "
                + " STK.INWARD_STOCK, STK.INWARD_VALUE, "
                + " STK.OUTWARD_STOCK, STK.OUTWARD_VALUE, "
                + " STK.CLOSING_STOCK, "
                + " ( PRICE.COST_WITHOUT_TAX / IM.UNIT_CONVERSION ) * STK.CLOSING_STOCK AS CLOSING_VALUE, "
                + " PRICE.COST_WITHOUT_TAX/IM.UNIT_CONVERSION AS PRODUCT_VALUE, PRICE.STATE AS STATE, "
                + " STK.CREATE_ON, STK.CREATE_BY, STK.MODIFY_ON, STK.MODIFY_BY, "
                + " IM.ITEM_CODE, IM.ITEM_NAME, "
                + " IM.UNIT, IM.ALT_UNIT, IM.UNIT_CONVERSION, IM.UNIT_DECIMAL_SCALE, "
                + " IM.PACKING_UNIT AS PACKING, IM.SUPPLY_TYPE, IM.MAINTAIN_STOCK, "
                + " IM.GROUP_ID, IC.CATEGORY_NAME AS GROUP_NAME, "
                + " IM.CATEGORY_ID, ICC.CATEGORY_NAME AS CATEGORY_NAME "
                
                + " FROM INVENTORY_STOCKS STK "
                + " INNER JOIN INVENTORY_MASTER IM ON IM.ID = STK.INV_ID "
                + " INNER JOIN INVENTORY_CATEGORY IC ON IC.ID = IM.GROUP_ID "
                + " INNER JOIN INVENTORY_CATEGORY ICC ON ICC.ID = IM.CATEGORY_ID "
                + " INNER JOIN INVENTORY_GODOWN GOD ON GOD.ID = STK.GODOWN_ID "
                + " INNER JOIN INVENTORY_PRICING PRICE ON PRICE.ID = STK.PRICING_ID "
                
                + " WHERE IM.IS_ACTIVE = 'Y' ");

        // Lists active voucher item lines with their active master, item, group, category and the
        // master ledger's name. The test INVENTORY_IO != 'N/A' drops non-stock vouchers. Because a
        // comparison with NULL is not true, lines whose master has a NULL INVENTORY_IO drop out
        // too. ITEM_ID, PRICING_ID and QNTY_SHIPPED, which VIEW_STOCK_STATEMENT reads, arrive
        // through VCH.* from INV_VOUCHER_ITEM.
        tbl.CreateTable("VIEW_STOCK_IO", "CREATE VIEW VIEW_STOCK_IO AS "
                + "SELECT VCH.*, "
                + " MASTER.INVENTORY_IO, MASTER.VCH_GROUP, MASTER.VCH_TYPE, "
                + " MASTER.VCH_NO, "
                + " MASTER.LONGDATE, MASTER.LEDGER_ID, "
                + " LM.LEDGER_NAME, "
                + " IM.ITEM_CODE, "
                + " IM.ITEM_NAME, IM.PART_NO, IM.HSN_CODE, IM.PACKING, "
                + " IM.UNIT AS ITEM_UNIT, IM.ALT_UNIT AS ITEM_ALT_UNIT, IM.UNIT_CONVERSION, IM.UNIT_DECIMAL_SCALE, "
                + " GRP.ID AS GROUP_ID, "
                + " CAT.ID AS CATEGORY_ID, "
                + " GRP.CATEGORY_NAME AS GROUP_NAME, CAT.CATEGORY_NAME AS CATEGORY_NAME "
                
                + " FROM APP.INV_VOUCHER_ITEM VCH "
                + " INNER JOIN INVENTORY_MASTER IM ON IM.ID = VCH.ITEM_ID "
                + " INNER JOIN INVENTORY_CATEGORY GRP ON GRP.ID = IM.GROUP_ID "
                + " INNER JOIN INVENTORY_CATEGORY CAT ON CAT.ID = IM.CATEGORY_ID "
                + " INNER JOIN INV_VOUCHER_MASTER MASTER ON MASTER.ID = VCH.MASTER_ID "
                + " INNER JOIN LEDGER_MASTER LM ON LM.ID = MASTER.LEDGER_ID "
                + " WHERE MASTER.IS_ACTIVE = 'Y' AND VCH.IS_ACTIVE = 'Y' "
                + " AND MASTER.INVENTORY_IO != 'N/A' ");

        // The first branch emits each stock row's opening quantity as IO_TYPE 'OP' with LONGDATE
        // 0, so it sorts ahead of any movement with a positive LONGDATE. This branch applies no
        // IS_ACTIVE test. The second branch signs QNTY_SHIPPED from VIEW_STOCK_IO: 'I' stays
        // positive and every other type is negated, so an opening 30, an inward 5 and an outward 8
        // sum to 27. UNION ALL keeps identical movements as separate rows, so both count. The
        // branches must keep the same column count and order.
        tbl.CreateTable("VIEW_STOCK_STATEMENT", "CREATE VIEW VIEW_STOCK_STATEMENT AS "
                + "SELECT "
                + " STK.INV_ID AS ITEM_ID , IP.COST_WITHOUT_TAX/IM.UNIT_CONVERSION AS ITEM_VALUE , "
                + " 'OP' AS IO_TYPE , "
                + " STK.OPENING_STOCK AS STOCK , "
                + " 0 AS LONGDATE "
                
                + " FROM INVENTORY_STOCKS STK "
                + " INNER JOIN INVENTORY_PRICING IP ON IP.ID = STK.PRICING_ID "
                + " INNER JOIN INVENTORY_MASTER IM ON IM.ID = STK.INV_ID "
                
                + " UNION ALL "
                
                + " SELECT IO.ITEM_ID AS ITEM_ID , "
                + "  IP.COST_WITHOUT_TAX/IM.UNIT_CONVERSION AS ITEM_VALUE, IO.INVENTORY_IO AS IO_TYPE , "
                + " CASE WHEN IO.INVENTORY_IO = 'I' THEN IO.QNTY_SHIPPED ELSE IO.QNTY_SHIPPED * -1 END AS STOCK , "
                + " LONGDATE AS LONGDATE "
                
                + " FROM VIEW_STOCK_IO IO "
                + " INNER JOIN INVENTORY_PRICING IP ON IP.ID = IO.PRICING_ID "
                + " INNER JOIN INVENTORY_MASTER IM ON IM.ID = IO.ITEM_ID");

        // Lists active voucher setup rows with their ledger mapping ids and the VOUCHER_MASTER row
        // that VOUCHER_ID points to. The inner join drops a setup whose VOUCHER_ID matches no
        // voucher. The voucher master's own flags are not filtered.
        tbl.CreateTable("VIEW_INV_VOUCHER_SETUP", ""
                + "CREATE VIEW VIEW_INV_VOUCHER_SETUP AS "
                + "SELECT "
                + " IVS.ID, IVS.GROUP_ID, IVS.VOUCHER_ID, "
                + " IVS.PARTY_LEDGER_ID, IVS.AC_LEDGER_ID, "
                + " IVS.TAX_LEDGER_ID, IVS.EXTRA_CHARGE_LEDGER_ID, "
                + " IVS.ADJUSTMENT_LEDGER_ID, IVS.ROUND_OFF_LEDGER_ID, "
                + " IVS.EXPORT_DUTY_LEDGER_ID, IVS.OTHER_CHARGE_LEDGER_ID, "
                + " IVS.TCS_LEDGER_ID, IVS.CST_LEDGER_ID, "
                + " IVS.IS_ACTIVE, "
                
                + " VM.PARENT_ID, VM.PARENT_TYPE, VM.VOUCHER_NAME, "
                + " VM.PRINT_NAME, VM.DESCRIPTION, VM.AUTO_NUM, VM.START_NUM, "
                + " VM.ADD_FY, VM.VCH_PREFIX, VM.IS_DEFAULT, VM.AFFECT_LEDGER, VM.AFFECT_STOCK "
                
                + " FROM APP.INV_VOUCHER_SETUP IVS  "
                + " INNER JOIN VOUCHER_MASTER VM ON VM.ID = IVS.VOUCHER_ID "
                + " WHERE IVS.IS_ACTIVE = 'Y' ");

        // Lists every active item line of an active master, with godown, item, group, category,
        // master header fields and party ledger name. Six inner joins mean a line vanishes if its
        // item, group, category, godown, master or ledger id is unmatched. The item's units are
        // renamed ITEM_UNIT and ITEM_ALT_UNIT, which keeps them apart from the line's own UNIT
        // that arrives via VCH.* and is read by VIEW_INV_VOUCHER_HSN_SUMMARY.
        tbl.CreateTable("VIEW_INV_VOUCHER", ""
                + "CREATE VIEW VIEW_INV_VOUCHER AS "
                + "SELECT "
                + " VCH.* , "
                + " MASTER.VCH_GROUP, MASTER.VCH_TYPE, MASTER.VCH_NO, MASTER.LONGDATE, MASTER.LEDGER_ID, LM.LEDGER_NAME, "
                + " MASTER.INVENTORY_IO, MASTER.TAX_IO, MASTER.IS_INTERSTATE, "
                + " GDN.GODOWN_NAME, "
                + " INV.ITEM_CODE, "
                + " INV.ITEM_NAME, "
                + " INV.HSN_CODE, "
                + " INV.PACKING, "
                + " INV.SUPPLY_TYPE AS ITEM_SUPPLY_TYPE, "
                + " INV.STRENGTH, "
                + " GRP.ID AS GROUP_ID, GRP.CATEGORY_NAME AS GROUP_NAME, CAT.ID AS CATEGORY_ID, CAT.CATEGORY_NAME AS CATEGORY_NAME, "
                + " INV.UNIT AS ITEM_UNIT, "
                + " INV.ALT_UNIT AS ITEM_ALT_UNIT, "
                + " INV.UNIT_CONVERSION, "
                + " INV.UNIT_DECIMAL_SCALE "
                
                + " FROM APP.INV_VOUCHER_ITEM VCH "
                + " INNER JOIN INVENTORY_MASTER INV ON INV.ID = VCH.ITEM_ID "
                + " INNER JOIN INVENTORY_CATEGORY GRP ON GRP.ID = INV.GROUP_ID "
                + " INNER JOIN INVENTORY_CATEGORY CAT ON CAT.ID = INV.CATEGORY_ID "
                + " INNER JOIN INVENTORY_GODOWN GDN ON GDN.ID = VCH.GODOWN_ID "
                + " INNER JOIN INV_VOUCHER_MASTER MASTER ON MASTER.ID = VCH.MASTER_ID "
                + " INNER JOIN LEDGER_MASTER LM ON LM.ID = MASTER.LEDGER_ID "
                + " WHERE MASTER.IS_ACTIVE = 'Y' AND VCH.IS_ACTIVE = 'Y' ");

        // Groups active item lines by master and tax bracket (class, type, rate, cess rate), so a
        // voucher with lines at two rates yields two rows. Tax is recomputed from the summed line
        // totals rather than summed from each line: a taxable 1000 at TAX_PERCENTAGE 18 gives
        // IGST_TOTAL 180, and CESS_PERCENTAGE 1 gives CESS_TOTAL 10. CASH_DISC_PERCENTAGE and
        // DISCOUNT are fixed at 0, and TAXABLE equals TOTAL_AMOUNT. Only the line's flag is
        // tested.
        tbl.CreateTable("VIEW_INV_VOUCHER_TAX", " "
                + "CREATE VIEW VIEW_INV_VOUCHER_TAX AS "
                + " SELECT VCH.MASTER_ID, VCH.TAX_CLASS , "
                + " VCH.TAX_TYPE, VCH.TAX_PERCENTAGE, VCH.CESS_PERCENTAGE, "
                + " SUM(VCH.ITEM_TOTAL_EXCL_TAX) AS TOTAL_AMOUNT, "
                + " 0 AS CASH_DISC_PERCENTAGE, "
                + " 0 AS DISCOUNT, "
                + " SUM(VCH.ITEM_TOTAL_EXCL_TAX) AS TAXABLE, "
                + " (SUM(VCH.ITEM_TOTAL_EXCL_TAX)) * (VCH.TAX_PERCENTAGE * 0.01) AS IGST_TOTAL, "
                + " (SUM(VCH.ITEM_TOTAL_EXCL_TAX)) * (VCH.CESS_PERCENTAGE * 0.01) AS CESS_TOTAL "
                
                + " FROM INV_VOUCHER_ITEM VCH "
                + " WHERE VCH.IS_ACTIVE = 'Y' "
                + " GROUP BY VCH.MASTER_ID, VCH.TAX_CLASS, VCH.TAX_TYPE, "
                + " VCH.TAX_PERCENTAGE, VCH.CESS_PERCENTAGE");

        // Sums VIEW_INV_VOUCHER lines, already limited to active masters and lines, into one row
        // per master, HSN code, line unit, rate, cess rate, date and interstate flag. This view
        // adds up the stored TOTAL_TAX_AMOUNT and TOTAL_CESS_AMOUNT, unlike VIEW_INV_VOUCHER_TAX,
        // which recomputes tax from a percentage. The LEFT JOIN keeps codes with no
        // INVENTORY_HSN_MASTER entry as a NULL description. A repeated HSN_NO there would count
        // each line once per match.
        tbl.CreateTable("VIEW_INV_VOUCHER_HSN_SUMMARY", ""
                + "CREATE VIEW VIEW_INV_VOUCHER_HSN_SUMMARY AS "
                + " SELECT VCH.MASTER_ID, VCH.HSN_CODE, VCH.UNIT, HSN.HSN_DESCRIPTION, "
                + " VCH.TAX_PERCENTAGE, VCH.CESS_PERCENTAGE, VCH.LONGDATE, VCH.IS_INTERSTATE, "
                + " SUM(VCH.QNTY_BILLED) AS QNTY_BILLED, "
                + " SUM(VCH.TOTAL_AMOUNT_EXCL_TAX) AS TAXABLE, "
                + " SUM(VCH.TOTAL_TAX_AMOUNT) AS IGST_TOTAL, "
                + " SUM(VCH.TOTAL_CESS_AMOUNT) AS CESS_TOTAL, "
                + " SUM(VCH.TOTAL_TAX) AS TAX_TOTAL "
                
                + " FROM VIEW_INV_VOUCHER VCH "
                + " LEFT JOIN INVENTORY_HSN_MASTER HSN ON HSN.HSN_NO = VCH.HSN_CODE "
                + " GROUP BY VCH.MASTER_ID, VCH.HSN_CODE, VCH.UNIT, HSN.HSN_DESCRIPTION, "
                + " VCH.TAX_PERCENTAGE, VCH.CESS_PERCENTAGE, VCH.LONGDATE, VCH.IS_INTERSTATE ");

        // Gives one row per active item line rather than a sum, with the party ledger name, its
        // ADDRESS_BOOK state and GST fields, and voucher header values. HSN_CODE is read from
        // INVENTORY_MASTER. The inner join to ADDRESS_BOOK drops lines whose party has no address
        // row and repeats a line once for each address row of that ledger. VAT_TOTAL is the
        // constant 0.
        tbl.CreateTable("VIEW_INV_VOUCHER_HSN", " "
                + "CREATE VIEW VIEW_INV_VOUCHER_HSN AS "
                + " SELECT VCH.MASTER_ID, VCH.TAX_CLASS, INV.HSN_CODE, HSN.HSN_DESCRIPTION, VCH.QNTY_BILLED, VCH.UNIT, VCH.GST_UQC, "
                + " LEZER.LEDGER_NAME, ADDR.STATE_CODE, ADDR.STATE, ADDR.GSTN, ADDR.GST_REG_TYPE, "
                + " VCH.TAX_TYPE, VCH.TAX_PERCENTAGE, VCH.CESS_PERCENTAGE, "
                + " VCH.TOTAL_AMOUNT_EXCL_TAX AS TAXABLE, VCH.TOTAL_TAX_AMOUNT AS IGST_TOTAL, VCH.TOTAL_CESS_AMOUNT AS CESS_TOTAL, "
                + " VCH.IS_GST_RCM, "
                + " MASTER.VCH_GROUP, MASTER.VCH_TYPE, MASTER.VCH_NO, MASTER.LEDGER_ID, MASTER.LONGDATE, MASTER.GRAND_TOTAL, "
                + " 0 AS VAT_TOTAL "
                
                + " FROM INV_VOUCHER_ITEM VCH "
                + " INNER JOIN INV_VOUCHER_MASTER MASTER ON MASTER.ID = VCH.MASTER_ID "
                + " INNER JOIN LEDGER_MASTER LEZER ON LEZER.ID = MASTER.LEDGER_ID "
                + " INNER JOIN ADDRESS_BOOK ADDR ON ADDR.LEDGER_ID = MASTER.LEDGER_ID "
                + " INNER JOIN INVENTORY_MASTER INV ON INV.ID = VCH.ITEM_ID "
                + " LEFT JOIN INVENTORY_HSN_MASTER HSN ON HSN.HSN_NO = INV.HSN_CODE "
                + "WHERE VCH.IS_ACTIVE = 'Y' ");

        // Produces the same per-line rows as VIEW_INV_VOUCHER_HSN without the item and HSN
        // lookups, and adds the party's PAN and sales tax numbers and the master's BILL_NO and
        // BILL_DATE. The same ADDRESS_BOOK rule applies: a missing address row drops the line, and
        // several rows repeat it.
        tbl.CreateTable("VIEW_INV_VOUCHER_GST", " "
                + "CREATE VIEW VIEW_INV_VOUCHER_GST AS "
                + " SELECT VCH.MASTER_ID, VCH.TAX_CLASS , "
                + " LEZER.LEDGER_NAME, ADDR.STATE_CODE, ADDR.STATE, ADDR.GSTN, ADDR.PAN_IT_NO, ADDR.SALES_TAX_NO, ADDR.GST_REG_TYPE, "
                + " VCH.TAX_TYPE, VCH.TAX_PERCENTAGE, VCH.CESS_PERCENTAGE, "
                + " VCH.TOTAL_AMOUNT_EXCL_TAX AS TAXABLE, VCH.TOTAL_TAX_AMOUNT AS IGST_TOTAL, VCH.TOTAL_CESS_AMOUNT AS CESS_TOTAL, "
                + " VCH.IS_GST_RCM, "
                + " MASTER.VCH_GROUP, MASTER.VCH_TYPE, MASTER.VCH_NO, MASTER.LEDGER_ID, MASTER.LONGDATE, MASTER.GRAND_TOTAL, MASTER.BILL_NO, MASTER.BILL_DATE, "
                + " 0 AS VAT_TOTAL "
                
                + " FROM INV_VOUCHER_ITEM VCH "
                + " INNER JOIN INV_VOUCHER_MASTER MASTER ON MASTER.ID = VCH.MASTER_ID "
                + " INNER JOIN LEDGER_MASTER LEZER ON LEZER.ID = MASTER.LEDGER_ID "
                + " INNER JOIN ADDRESS_BOOK ADDR ON ADDR.LEDGER_ID = MASTER.LEDGER_ID "
                + "WHERE VCH.IS_ACTIVE = 'Y' ");

        // ===========================================================================
        // ---- INVENTORY SALE/ PURCHASE VOUCHER
        // ===========================================================================
        tbl.CreateTable("VIEW_INV_VOUCHER_MASTER", "CREATE VIEW VIEW_INV_VOUCHER_MASTER AS "
                + "SELECT "
                + " IVM.*, "
                + " LM.LEDGER_ALIAS, LM.LEDGER_NAME, "
                + " AB.GSTN, AB.PAN_IT_NO, AB.SALES_TAX_NO, AB.CST_NO, AB.LICENCE_NO "
                
                + " FROM INV_VOUCHER_MASTER IVM "
                + " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
                + " INNER JOIN ADDRESS_BOOK AB ON AB.LEDGER_ID = IVM.LEDGER_ID "
                + " WHERE IVM.IS_ACTIVE = 'Y' ");

        // VIEW_INV_VOUCHER_MASTER above and every view from here through VIEW_WASTAGE share one
        // statement: active INV_VOUCHER_MASTER rows with the party's ledger alias and name and the
        // GST, PAN, sales tax, CST and licence numbers from ADDRESS_BOOK. They differ only in the
        // VCH_GROUP filter. This one keeps VCH_GROUP = 1, while VIEW_INV_VOUCHER_MASTER keeps
        // every group. The select list is written out in each statement, so a column added to one
        // must be added to all of them.
        tbl.CreateTable("VIEW_SALE_MASTER", "CREATE VIEW VIEW_SALE_MASTER AS "
                + "SELECT "
                + " IVM.*, "
                + " LM.LEDGER_ALIAS, LM.LEDGER_NAME, "
                + " AB.GSTN, AB.PAN_IT_NO, AB.SALES_TAX_NO, AB.CST_NO, AB.LICENCE_NO "
                
                + " FROM INV_VOUCHER_MASTER IVM "
                + " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
                + " INNER JOIN ADDRESS_BOOK AB ON AB.LEDGER_ID = IVM.LEDGER_ID "
                + " WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 1");

        // Keeps VCH_GROUP = 3. ADDRESS_BOOK is joined inner on LEDGER_ID, so a voucher whose party
        // has no address row is missing from every view of this family, and one with two address
        // rows appears twice.
        tbl.CreateTable("VIEW_PURCHASE_MASTER", "CREATE VIEW VIEW_PURCHASE_MASTER AS "
                + "SELECT "
                + " IVM.*, "
                + " LM.LEDGER_ALIAS, LM.LEDGER_NAME, "
                + " AB.GSTN, AB.PAN_IT_NO, AB.SALES_TAX_NO, AB.CST_NO, AB.LICENCE_NO "
                
                + " FROM INV_VOUCHER_MASTER IVM "
                + " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
                + " INNER JOIN ADDRESS_BOOK AB ON AB.LEDGER_ID = IVM.LEDGER_ID "
                + " WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 3");

        tbl.CreateTable("VIEW_SALE_RETURN_MASTER", "CREATE VIEW VIEW_SALE_RETURN_MASTER AS "
                + "SELECT "
                + " IVM.*, "
                + " LM.LEDGER_ALIAS, LM.LEDGER_NAME, "
                + " AB.GSTN, AB.PAN_IT_NO, AB.SALES_TAX_NO, AB.CST_NO, AB.LICENCE_NO "
                
                + " FROM INV_VOUCHER_MASTER IVM "
                + " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
                + " INNER JOIN ADDRESS_BOOK AB ON AB.LEDGER_ID = IVM.LEDGER_ID "
                + " WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 2");

        // Keeps VCH_GROUP = 5. A master whose group number has no view of its own still shows up
        // in VIEW_INV_VOUCHER_MASTER, which has no group filter.
        tbl.CreateTable("VIEW_PURCHASE_RETURN_MASTER", "CREATE VIEW VIEW_PURCHASE_RETURN_MASTER AS "
                + "SELECT "
                + " IVM.*, "
                + " LM.LEDGER_ALIAS, LM.LEDGER_NAME, "
                + " AB.GSTN, AB.PAN_IT_NO, AB.SALES_TAX_NO, AB.CST_NO, AB.LICENCE_NO "
                
                + " FROM INV_VOUCHER_MASTER IVM "
                + " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
                + " INNER JOIN ADDRESS_BOOK AB ON AB.LEDGER_ID = IVM.LEDGER_ID "
                + " WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 5");

        // Keeps VCH_GROUP = 9. IVM.* brings every master column first, and the ledger and address
        // columns are appended after it.
        tbl.CreateTable("VIEW_SALE_ORDER", "CREATE VIEW VIEW_SALE_ORDER AS "
                + "SELECT "
                + " IVM.*, "
                + " LM.LEDGER_ALIAS, LM.LEDGER_NAME, "
                + " AB.GSTN, AB.PAN_IT_NO, AB.SALES_TAX_NO, AB.CST_NO, AB.LICENCE_NO "
                
                + " FROM INV_VOUCHER_MASTER IVM "
                + " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
                + " INNER JOIN ADDRESS_BOOK AB ON AB.LEDGER_ID = IVM.LEDGER_ID "
                + " WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 9");

        // Keeps VCH_GROUP = 10. The master's IS_ACTIVE is the only flag tested, so vouchers of an
        // inactive party ledger still appear.
        tbl.CreateTable("VIEW_PURCHASE_ORDER", "CREATE VIEW VIEW_PURCHASE_ORDER AS "
                + "SELECT "
                + " IVM.*, "
                + " LM.LEDGER_ALIAS, LM.LEDGER_NAME, "
                + " AB.GSTN, AB.PAN_IT_NO, AB.SALES_TAX_NO, AB.CST_NO, AB.LICENCE_NO "
                
                + " FROM INV_VOUCHER_MASTER IVM "
                + " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
                + " INNER JOIN ADDRESS_BOOK AB ON AB.LEDGER_ID = IVM.LEDGER_ID "
                + " WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 10");

        tbl.CreateTable("VIEW_CHALLAN", "CREATE VIEW VIEW_CHALLAN AS "
                + "SELECT "
                + " IVM.*, "
                + " LM.LEDGER_ALIAS, LM.LEDGER_NAME, "
                + " AB.GSTN, AB.PAN_IT_NO, AB.SALES_TAX_NO, AB.CST_NO, AB.LICENCE_NO "
                
                + " FROM INV_VOUCHER_MASTER IVM "
                + " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
                + " INNER JOIN ADDRESS_BOOK AB ON AB.LEDGER_ID = IVM.LEDGER_ID "
                + " WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 7");

        tbl.CreateTable("VIEW_PROFORMA", "CREATE VIEW VIEW_PROFORMA AS "
                + "SELECT "
                + " IVM.*, "
                + " LM.LEDGER_ALIAS, LM.LEDGER_NAME, "
                + " AB.GSTN, AB.PAN_IT_NO, AB.SALES_TAX_NO, AB.CST_NO, AB.LICENCE_NO "
                
                + " FROM INV_VOUCHER_MASTER IVM "
                + " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
                + " INNER JOIN ADDRESS_BOOK AB ON AB.LEDGER_ID = IVM.LEDGER_ID "
                + " WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 8 ");

        tbl.CreateTable("VIEW_QUOTATION", "CREATE VIEW VIEW_QUOTATION AS "
                + "SELECT "
                + " IVM.*, "
                + " LM.LEDGER_ALIAS, LM.LEDGER_NAME, "
                + " AB.GSTN, AB.PAN_IT_NO, AB.SALES_TAX_NO, AB.CST_NO, AB.LICENCE_NO "
                
                + " FROM INV_VOUCHER_MASTER IVM "
                + " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
                + " INNER JOIN ADDRESS_BOOK AB ON AB.LEDGER_ID = IVM.LEDGER_ID "
                + " WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 25 ");

        // ===========================================================================
        // ---- INV OTHER VOUCHER
        // ===========================================================================

        tbl.CreateTable("VIEW_DR_NOTE", "CREATE VIEW VIEW_DR_NOTE AS "
                + "SELECT "
                + " IVM.*, "
                + " LM.LEDGER_ALIAS, LM.LEDGER_NAME, "
                + " AB.GSTN, AB.PAN_IT_NO, AB.SALES_TAX_NO, AB.CST_NO, AB.LICENCE_NO "
                
                + " FROM INV_VOUCHER_MASTER IVM "
                + " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
                + " INNER JOIN ADDRESS_BOOK AB ON AB.LEDGER_ID = IVM.LEDGER_ID "
                + " WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 28 ");

        // VIEW_DR_NOTE above keeps VCH_GROUP = 28, and this view keeps 29. Both read
        // INV_VOUCHER_MASTER. They are separate from the CR_NOTE and DR_NOTE views further down,
        // which read AC_VOUCHER filtered on VCH_TYPE text.
        tbl.CreateTable("VIEW_CR_NOTE", "CREATE VIEW VIEW_CR_NOTE AS "
                + "SELECT "
                + " IVM.*, "
                + " LM.LEDGER_ALIAS, LM.LEDGER_NAME, "
                + " AB.GSTN, AB.PAN_IT_NO, AB.SALES_TAX_NO, AB.CST_NO, AB.LICENCE_NO "
                
                + " FROM INV_VOUCHER_MASTER IVM "
                + " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
                + " INNER JOIN ADDRESS_BOOK AB ON AB.LEDGER_ID = IVM.LEDGER_ID "
                + " WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 29 ");

        // This is the only view of the family that takes two groups, 13 and 14. The parentheses
        // are needed: AND binds tighter than OR, so without them group 14 masters would be kept
        // whether active or not.
        tbl.CreateTable("VIEW_STOCK_JOURNAL", "CREATE VIEW VIEW_STOCK_JOURNAL AS "
                + "SELECT "
                + " IVM.*, "
                + " LM.LEDGER_ALIAS, LM.LEDGER_NAME, "
                + " AB.GSTN, AB.PAN_IT_NO, AB.SALES_TAX_NO, AB.CST_NO, AB.LICENCE_NO "
                
                + " FROM INV_VOUCHER_MASTER IVM "
                + " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
                + " INNER JOIN ADDRESS_BOOK AB ON AB.LEDGER_ID = IVM.LEDGER_ID "
                + " WHERE IVM.IS_ACTIVE = 'Y' AND ( IVM.VCH_GROUP = 13 OR IVM.VCH_GROUP = 14 ) ");

        tbl.CreateTable("VIEW_JOB_ORDER", "CREATE VIEW VIEW_JOB_ORDER AS "
                + "SELECT "
                + " IVM.*, "
                + " LM.LEDGER_ALIAS, LM.LEDGER_NAME, "
                + " AB.GSTN, AB.PAN_IT_NO, AB.SALES_TAX_NO, AB.CST_NO, AB.LICENCE_NO "
                
                + " FROM INV_VOUCHER_MASTER IVM "
                + " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
                + " INNER JOIN ADDRESS_BOOK AB ON AB.LEDGER_ID = IVM.LEDGER_ID "
                + " WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 30 ");

        tbl.CreateTable("VIEW_CONSUMPTION_MASTER", "CREATE VIEW VIEW_CONSUMPTION_MASTER AS "
                + "SELECT "
                + " IVM.*, "
                + " LM.LEDGER_ALIAS, LM.LEDGER_NAME, "
                + " AB.GSTN, AB.PAN_IT_NO, AB.SALES_TAX_NO, AB.CST_NO, AB.LICENCE_NO "
                
                + " FROM INV_VOUCHER_MASTER IVM "
                + " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
                + " INNER JOIN ADDRESS_BOOK AB ON AB.LEDGER_ID = IVM.LEDGER_ID "
                + " WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 12");

        tbl.CreateTable("VIEW_PRODUCTION_MASTER", "CREATE VIEW VIEW_PRODUCTION_MASTER AS "
                + "SELECT "
                + " IVM.*, "
                + " LM.LEDGER_ALIAS, LM.LEDGER_NAME, "
                + " AB.GSTN, AB.PAN_IT_NO, AB.SALES_TAX_NO, AB.CST_NO, AB.LICENCE_NO "
                
                + " FROM INV_VOUCHER_MASTER IVM "
                + " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
                + " INNER JOIN ADDRESS_BOOK AB ON AB.LEDGER_ID = IVM.LEDGER_ID "
                + " WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 11");

        tbl.CreateTable("VIEW_WASTAGE", "CREATE VIEW VIEW_WASTAGE AS "
                + "SELECT "
                + " IVM.*, "
                + " LM.LEDGER_ALIAS, LM.LEDGER_NAME, "
                + " AB.GSTN, AB.PAN_IT_NO, AB.SALES_TAX_NO, AB.CST_NO, AB.LICENCE_NO "
                
                + " FROM INV_VOUCHER_MASTER IVM "
                + " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
                + " INNER JOIN ADDRESS_BOOK AB ON AB.LEDGER_ID = IVM.LEDGER_ID "
                + " WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 31");

        //<--------------------------------------------------------------- ACCOUNTS VIEWS ---------------------------------------------->
        tbl.CreateTable("VIEW_LEDGER_GROUP", " "
                + "CREATE VIEW VIEW_LEDGER_GROUP AS "
                + " SELECT LG_2.ID,  "
                + " LG_2.PARENT_ID ,  "
                + " LG_1.GROUP_NAME AS PARENT_GROUP_NAME, "
                + " LG_2.GROUP_NAME, "
                + " LG_2.NATURE, "
                + " LG_2.HAS_ADDRESS, "
                + " LG_2.INTEREST "
                
                + " FROM LEDGER_GROUP AS LG_2 "
                + " INNER JOIN LEDGER_GROUP AS LG_1 ON LG_2.PARENT_ID = LG_1.ID ");

        // VIEW_LEDGER_GROUP above pairs each ledger group with its parent's name through a
        // self-join, leaving out any group whose PARENT_ID matches no row. It must exist before
        // VIEW_LEDGER_LIST and VIEW_LEDGER_ACCOUNT, which read it. This view lists active ledgers
        // with their child group's name and nature and their address fields. CHILD_GROUP_ID is
        // exposed as LEDGER_GROUP. The LEFT JOIN keeps ledgers without an ADDRESS_BOOK row,
        // filling the address columns with NULLs.
        tbl.CreateTable("VIEW_LEDGER_MASTER", " "
                + "CREATE VIEW VIEW_LEDGER_MASTER AS "
                + " SELECT "
                
                + " LM.ID, LM.LEDGER_NAME, LM.LEDGER_ALIAS, LM.PARENT_GROUP_ID, LM.CHILD_GROUP_ID "
                + " AS LEDGER_GROUP, "
                
                + " LM.CREATE_ON, LM.CREATE_BY, LM.MODIFY_ON, LM.MODIFY_BY, LM.IS_ACTIVE, "
                + " LM.IS_VISIBLE, LM.INVENTORY_VALUE, LM.LEDGER_TYPE, LM.GST_APPLICABLE, "
                + " LM.COST_CENTER, LM.TAX_RATE, LM.INTEREST_RATE, LM.CREDIT_LIMIT, "
                + " LM.CAN_EDIT_FROM_LEDGER_MASTER, LM.SHOW_IN_LEDGER_MASTER, LM.MAINTAIN_OUTSTANDING, LM.SHOW_IN_SALE, LM.TOTAL_DEBIT, LM.TOTAL_CREDIT, LM.BALANCE, "
                
                + " LG.NATURE, LG.GROUP_NAME, "
                
                + " A.ADDRESS, A.STATE, A.STATE_CODE, A.CITY, A.ZIP, A.PHONE_NO, A.EMAIL, "
                + " A.GSTN, A.PAN_IT_NO, A.SALES_TAX_NO, A.CST_NO, A.LICENCE_NO, "
                + " A.LOYALTY_POINT_COLLECTED, A.LOYALTY_POINT_REDEEMED, A.LOYALTY_POINT_REDEEMED_ON "
                
                + " FROM LEDGER_MASTER LM  "
                + " INNER JOIN LEDGER_GROUP LG ON LG.ID = LM.CHILD_GROUP_ID "
                + " LEFT JOIN ADDRESS_BOOK A ON A.LEDGER_ID = LM.ID "
                + " WHERE LM.IS_ACTIVE = 'Y' ");

        // Gives one row per ledger with SUM(CREDIT) and SUM(DEBIT) over its active LEDGER_ACCOUNT
        // entries; for example, debits of 100 and 50 give DEBIT 150. Although LM is left-joined,
        // the WHERE test on LM.IS_ACTIVE removes entries whose ledger row is missing, because the
        // LM columns are then NULL. Rows start from LEDGER_ACCOUNT, so ledgers with no entries
        // never appear.
        tbl.CreateTable("VIEW_LEDGER_LIST", " "
                + "CREATE VIEW VIEW_LEDGER_LIST AS "
                + " SELECT "
                + " LA.LEDGER_ID AS ID, "
                + " LM.LEDGER_NAME, "
                + " LM.PARENT_GROUP_ID, "
                + " LM.CHILD_GROUP_ID AS LEDGER_GROUP, "
                + " LG.GROUP_NAME, "
                + " LG.NATURE, "
                + " SUM(LA.CREDIT) AS CREDIT, SUM(LA.DEBIT) AS DEBIT "
                
                + " FROM LEDGER_ACCOUNT LA  "
                + " LEFT JOIN LEDGER_MASTER LM ON LM.ID = LA.LEDGER_ID "
                + " LEFT JOIN VIEW_LEDGER_GROUP LG ON LG.ID = LM.CHILD_GROUP_ID "
                
                + " WHERE LM.IS_ACTIVE = 'Y' AND LA.IS_ACTIVE = 'Y' "
                + " GROUP BY LA.LEDGER_ID, LM.LEDGER_NAME, LM.PARENT_GROUP_ID, LM.CHILD_GROUP_ID, LG.GROUP_NAME, LG.NATURE ");

        // Lists every active entry of an active ledger with its ledger and group names. BALANCE is
        // computed per entry as DEBIT - CREDIT, so debit 0 and credit 250 give -250. The inner
        // joins drop entries whose ledger is missing or whose child group is absent from
        // VIEW_LEDGER_GROUP. ACTIVE_LEDGER always reads 'Y' here, because the WHERE clause
        // requires it.
        tbl.CreateTable("VIEW_LEDGER_ACCOUNT", "CREATE VIEW VIEW_LEDGER_ACCOUNT AS "
                + " SELECT "
                + " LA.ID, LA.SL_NO, LA.LONGDATE, LA.PARTICULARS, LA.NOTE, "
                + " LA.VOUCHER_TYPE, LA.VOUCHER_GROUP, LA.VOUCHER_NO, LA.REF_TYPE, LA.REF_DUE_DATE, "

                + " LA.LEDGER_ID, "

                + " LA.CREDIT, "
                + " LA.DEBIT, "
                + " LA.CRDR, "
                + " LA.DEBIT - LA.CREDIT AS BALANCE, "
                + "  LA.REF_PAID_TOTAL, LA.REF_BALANCE_TOTAL,"

                + " LM.LEDGER_NAME, "
                + " LM.LEDGER_ALIAS, "
                + " LM.PARENT_GROUP_ID, "
                + " LM.CHILD_GROUP_ID AS LEDGER_GROUP, "
                + " LM.IS_ACTIVE AS ACTIVE_LEDGER, "

                + " LG.GROUP_NAME, "
                + " LG.PARENT_GROUP_NAME, "
                + " LG.NATURE, "

                + " LA.CREATE_ON, "
                + " LA.CREATE_BY, "
                + " LA.MODIFY_ON, "
                + " LA.MODIFY_BY, "
                + " LA.IS_ACTIVE "

                + " FROM LEDGER_ACCOUNT LA  "
                + " INNER JOIN LEDGER_MASTER LM ON LM.ID = LA.LEDGER_ID "
                + " INNER JOIN VIEW_LEDGER_GROUP LG ON LG.ID = LM.CHILD_GROUP_ID "

                + " WHERE LM.IS_ACTIVE = 'Y' AND LA.IS_ACTIVE = 'Y' ");

        // Lists active account vouchers of every type, each with the name and child group of both
        // its debit ledger and its credit ledger, taken from two aliases of LEDGER_MASTER. Both
        // joins are inner, so a voucher missing either ledger is left out. Ledger activity is not
        // tested. The seven views below repeat this statement with a VCH_TYPE filter and carry no
        // VIEW_ prefix.
        tbl.CreateTable("VIEW_AC_VOUCHER", "CREATE VIEW VIEW_AC_VOUCHER AS "
                + " SELECT VCH.*, "
                + " LM.LEDGER_NAME AS DR_LEDGER_NAME, "
                + " LM.CHILD_GROUP_ID AS DR_LEDGER_GROUP, "

                + " LM2.LEDGER_NAME AS CR_LEDGER_NAME, "
                + " LM2.CHILD_GROUP_ID AS CR_LEDGER_GROUP "

                + " FROM AC_VOUCHER VCH "
                + " INNER JOIN LEDGER_MASTER LM ON VCH.DR_LEDGER_ID = LM.ID "
                + " INNER JOIN LEDGER_MASTER LM2 ON VCH.CR_LEDGER_ID = LM2.ID "

                + " WHERE VCH.IS_ACTIVE = 'Y' ");

        // Restricts VIEW_AC_VOUCHER's rows to VCH_TYPE 'PAYMENT'. The name passed to CreateTable
        // matches the one in the CREATE VIEW text, as in every call.
        tbl.CreateTable("PAYMENT", "CREATE VIEW PAYMENT AS "
                + " SELECT VCH.*, "
                + " LM.LEDGER_NAME AS DR_LEDGER_NAME, "
                + " LM.CHILD_GROUP_ID AS DR_LEDGER_GROUP, "

                + " LM2.LEDGER_NAME AS CR_LEDGER_NAME, "
                + " LM2.CHILD_GROUP_ID AS CR_LEDGER_GROUP "

                + " FROM AC_VOUCHER VCH "
                + " INNER JOIN LEDGER_MASTER LM ON VCH.DR_LEDGER_ID = LM.ID "
                + " INNER JOIN LEDGER_MASTER LM2 ON VCH.CR_LEDGER_ID = LM2.ID "

                + " WHERE VCH.VCH_TYPE = 'PAYMENT' AND VCH.IS_ACTIVE = 'Y' ");

        // Keeps VCH_TYPE 'RECEIPT'. This is separate from VCH_RECEIPT below, which matches the
        // different literal 'VCH-RECEIPT'.
        tbl.CreateTable("RECEIPT", "CREATE VIEW RECEIPT AS "
                + " SELECT VCH.*, "
                + " LM.LEDGER_NAME AS DR_LEDGER_NAME, "
                + " LM.CHILD_GROUP_ID AS DR_LEDGER_GROUP, "

                + " LM2.LEDGER_NAME AS CR_LEDGER_NAME, "
                + " LM2.CHILD_GROUP_ID AS CR_LEDGER_GROUP "

                + " FROM AC_VOUCHER VCH "
                + " INNER JOIN LEDGER_MASTER LM ON VCH.DR_LEDGER_ID = LM.ID "
                + " INNER JOIN LEDGER_MASTER LM2 ON VCH.CR_LEDGER_ID = LM2.ID "

                + " WHERE VCH.VCH_TYPE = 'RECEIPT' AND VCH.IS_ACTIVE = 'Y' ");

        tbl.CreateTable("JOURNAL", "CREATE VIEW JOURNAL AS "
                + " SELECT VCH.*, "
                + " LM.LEDGER_NAME AS DR_LEDGER_NAME, "
                + " LM.CHILD_GROUP_ID AS DR_LEDGER_GROUP, "

                + " LM2.LEDGER_NAME AS CR_LEDGER_NAME, "
                + " LM2.CHILD_GROUP_ID AS CR_LEDGER_GROUP "

                + " FROM AC_VOUCHER VCH "
                + " INNER JOIN LEDGER_MASTER LM ON VCH.DR_LEDGER_ID = LM.ID "
                + " INNER JOIN LEDGER_MASTER LM2 ON VCH.CR_LEDGER_ID = LM2.ID "

                + " WHERE VCH.VCH_TYPE = 'JOURNAL' AND VCH.IS_ACTIVE = 'Y' ");

        // Matches 'CREDIT NOTE', with a space. This AC_VOUCHER-based CR_NOTE is distinct from
        // VIEW_CR_NOTE, which reads INV_VOUCHER_MASTER.
        tbl.CreateTable("CR_NOTE", "CREATE VIEW CR_NOTE AS "
                + " SELECT VCH.*, "
                + " LM.LEDGER_NAME AS DR_LEDGER_NAME, "
                + " LM.CHILD_GROUP_ID AS DR_LEDGER_GROUP, "

                + " LM2.LEDGER_NAME AS CR_LEDGER_NAME, "
                + " LM2.CHILD_GROUP_ID AS CR_LEDGER_GROUP "

                + " FROM AC_VOUCHER VCH "
                + " INNER JOIN LEDGER_MASTER LM ON VCH.DR_LEDGER_ID = LM.ID "
                + " INNER JOIN LEDGER_MASTER LM2 ON VCH.CR_LEDGER_ID = LM2.ID "

                + " WHERE VCH.VCH_TYPE = 'CREDIT NOTE' AND VCH.IS_ACTIVE = 'Y' ");

        // Keeps VCH_TYPE 'DEBIT NOTE', the account-voucher counterpart of VIEW_DR_NOTE.
        tbl.CreateTable("DR_NOTE", "CREATE VIEW DR_NOTE AS "
                + " SELECT VCH.*, "
                + " LM.LEDGER_NAME AS DR_LEDGER_NAME, "
                + " LM.CHILD_GROUP_ID AS DR_LEDGER_GROUP, "

                + " LM2.LEDGER_NAME AS CR_LEDGER_NAME, "
                + " LM2.CHILD_GROUP_ID AS CR_LEDGER_GROUP "

                + " FROM AC_VOUCHER VCH "
                + " INNER JOIN LEDGER_MASTER LM ON VCH.DR_LEDGER_ID = LM.ID "
                + " INNER JOIN LEDGER_MASTER LM2 ON VCH.CR_LEDGER_ID = LM2.ID "

                + " WHERE VCH.VCH_TYPE = 'DEBIT NOTE' AND VCH.IS_ACTIVE = 'Y' ");

        tbl.CreateTable("CONTRA", "CREATE VIEW CONTRA AS "
                + " SELECT VCH.*, "
                + " LM.LEDGER_NAME AS DR_LEDGER_NAME, "
                + " LM.CHILD_GROUP_ID AS DR_LEDGER_GROUP, "

                + " LM2.LEDGER_NAME AS CR_LEDGER_NAME, "
                + " LM2.CHILD_GROUP_ID AS CR_LEDGER_GROUP "

                + " FROM AC_VOUCHER VCH "
                + " INNER JOIN LEDGER_MASTER LM ON VCH.DR_LEDGER_ID = LM.ID "
                + " INNER JOIN LEDGER_MASTER LM2 ON VCH.CR_LEDGER_ID = LM2.ID "

                + " WHERE VCH.VCH_TYPE = 'CONTRA' AND VCH.IS_ACTIVE = 'Y' ");

        // Matches 'VCH-RECEIPT', with a hyphen, so its rows never appear in RECEIPT, and RECEIPT's
        // rows never appear here.
        tbl.CreateTable("VCH_RECEIPT", "CREATE VIEW VCH_RECEIPT AS "
                + " SELECT VCH.*, "
                + " LM.LEDGER_NAME AS DR_LEDGER_NAME, "
                + " LM.CHILD_GROUP_ID AS DR_LEDGER_GROUP, "

                + " LM2.LEDGER_NAME AS CR_LEDGER_NAME, "
                + " LM2.CHILD_GROUP_ID AS CR_LEDGER_GROUP "

                + " FROM AC_VOUCHER VCH "
                + " INNER JOIN LEDGER_MASTER LM ON VCH.DR_LEDGER_ID = LM.ID "
                + " INNER JOIN LEDGER_MASTER LM2 ON VCH.CR_LEDGER_ID = LM2.ID "

                + " WHERE VCH.VCH_TYPE = 'VCH-RECEIPT' AND VCH.IS_ACTIVE = 'Y' ");

        // Gives one row per stock row of an active item whose MAINTAIN_STOCK is 'YES', valued like
        // VIEW_STOCK's OPENING_VALUE; for example, cost 120, conversion 12 and opening 30 give
        // 300. Joining stock on both INV_ID and PRICING_ID ties each stock row to its own price,
        // whereas INV_ID alone would pair every price with every stock row of the item.
        // MAINTAIN_STOCK is compared with 'YES', not the 'Y' used by the IS_ACTIVE flags.
        tbl.CreateTable("V_PNLAC_OPENING_STOCK", "CREATE VIEW V_PNLAC_OPENING_STOCK AS "
                + " SELECT IM.ID, IM.MAINTAIN_STOCK, STK.OPENING_STOCK, ( PRICE.COST_WITHOUT_TAX / IM.UNIT_CONVERSION ) * STK.OPENING_STOCK AS OPENING_VALUE "
                + " FROM INVENTORY_MASTER IM "
                + " INNER JOIN INVENTORY_PRICING PRICE ON PRICE.INV_ID = IM.ID  "
                + " INNER JOIN INVENTORY_STOCKS STK ON STK.INV_ID = IM.ID AND STK.PRICING_ID = PRICE.ID "
                + " WHERE IM.MAINTAIN_STOCK = 'YES' AND IM.IS_ACTIVE = 'Y' ");

        // Applies VIEW_STOCK_STATEMENT's sign rule ('I' positive, all else negated) directly to
        // the base tables. It keeps only active lines of active, non-'N/A' masters whose item has
        // MAINTAIN_STOCK 'YES'. ITEM_VALUE divides the line's pricing cost by UNIT_CONVERSION, so
        // multiplying IO_QNTY by ITEM_VALUE values a movement; for example, an outward 8 at value
        // 10 gives -80.
        tbl.CreateTable("V_PNLAC_STOCK_IO", "CREATE VIEW V_PNLAC_STOCK_IO AS "
                + " SELECT VCH.ID, VCH.ITEM_ID, MASTER.LONGDATE, MASTER.INVENTORY_IO,  "
                + " CASE WHEN MASTER.INVENTORY_IO = 'I' THEN VCH.QNTY_SHIPPED ELSE VCH.QNTY_SHIPPED * -1 "
                + " END AS IO_QNTY, "
                + " IM.MAINTAIN_STOCK, "
                + " PRICE.COST_WITHOUT_TAX/IM.UNIT_CONVERSION AS ITEM_VALUE"
                + " FROM INV_VOUCHER_ITEM VCH "
                + " INNER JOIN INV_VOUCHER_MASTER MASTER ON MASTER.ID = VCH.MASTER_ID "
                + " INNER JOIN INVENTORY_MASTER IM ON IM.ID = VCH.ITEM_ID "
                + " INNER JOIN INVENTORY_PRICING PRICE ON PRICE.ID = VCH.PRICING_ID "
                + " WHERE MASTER.IS_ACTIVE = 'Y' AND VCH.IS_ACTIVE = 'Y' "
                + " AND MASTER.INVENTORY_IO != 'N/A' AND IM.MAINTAIN_STOCK = 'YES' ");

        // Lists active entries of active ledgers with dates, amounts, the per-entry BALANCE =
        // DEBIT - CREDIT, PARENT_GROUP_ID, and the child group as LEDGER_GROUP. It does not join
        // VIEW_LEDGER_GROUP, unlike VIEW_LEDGER_ACCOUNT, so entries under groups missing from that
        // view still appear here.
        tbl.CreateTable("V_PNLAC_LEDGERS", "CREATE VIEW V_PNLAC_LEDGERS AS "
                + " SELECT LA.LONGDATE, LA.CREDIT, LA.DEBIT, "
                + " LA.DEBIT - LA.CREDIT AS BALANCE, LM.LEDGER_NAME, LM.PARENT_GROUP_ID, "
                + " LM.CHILD_GROUP_ID AS LEDGER_GROUP "
                + " FROM LEDGER_ACCOUNT LA  "
                + " INNER JOIN LEDGER_MASTER LM ON LM.ID = LA.LEDGER_ID "
                + " WHERE LM.IS_ACTIVE = 'Y' AND LA.IS_ACTIVE = 'Y' ");

    }

}
