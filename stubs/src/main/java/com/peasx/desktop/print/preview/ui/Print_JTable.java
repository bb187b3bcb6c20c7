// Small replacement, written for this project, of the outside class of this name.
package com.peasx.desktop.print.preview.ui;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JTable;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.data.JRTableModelDataSource;
import net.sf.jasperreports.engine.util.JRLoader;
import net.sf.jasperreports.swing.JRViewer;

/**
 * Fills a compiled report with the params as report parameters and the table's rows as its data
 * (field COLUMN_n reads column n), and shows it in JasperReports' viewer.
 */
public class Print_JTable extends JInternalFrame {

    public Print_JTable(String title, String jasperFile, Map<String, String> params, JTable table) {
        super(title, true, true, true, true);
        try {
            JasperReport report = (JasperReport) JRLoader.loadObjectFromFile(jasperFile);
            JasperPrint print = JasperFillManager.fillReport(report, new HashMap<String, Object>(params),
                    new JRTableModelDataSource(table.getModel()));
            getContentPane().add(new JRViewer(print));
        } catch (JRException e) {
            e.printStackTrace();
            getContentPane().add(new JLabel(e.getMessage()));
        }
        setSize(900, 600);
    }
}
