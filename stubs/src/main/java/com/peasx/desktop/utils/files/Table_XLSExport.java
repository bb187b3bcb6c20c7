// Small replacement, written for this project, of the outside class of this name.
package com.peasx.desktop.utils.files;

import java.awt.FlowLayout;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;

/**
 * Writes a table to an .xls file: a row of the headers, then for each table row the values of the
 * listed columns in that order.
 */
public class Table_XLSExport extends JInternalFrame {

    public Table_XLSExport(JTable table, String[] headers, int[] columns) {
        super("EXPORT TO EXCEL", true, true);
        this.table = table;
        this.headers = headers;
        this.columns = columns;
        JButton btnExport = new JButton("EXPORT");
        btnExport.addActionListener(e -> export());
        getContentPane().setLayout(new FlowLayout());
        getContentPane().add(new JLabel("File"));
        getContentPane().add(tfFile);
        getContentPane().add(btnExport);
        getContentPane().add(lStatus);
        pack();
    }

    private void export() {
        try (HSSFWorkbook book = new HSSFWorkbook();
                FileOutputStream out = new FileOutputStream(tfFile.getText())) {
            Sheet sheet = book.createSheet();
            Row head = sheet.createRow(0);
            for (int c = 0; c < headers.length; c++) {
                head.createCell(c).setCellValue(headers[c]);
            }
            for (int r = 0; r < table.getRowCount(); r++) {
                Row row = sheet.createRow(r + 1);
                for (int c = 0; c < columns.length; c++) {
                    Object value = table.getValueAt(r, columns[c]);
                    row.createCell(c).setCellValue(value == null ? "" : value.toString());
                }
            }
            book.write(out);
            lStatus.setText("Saved " + table.getRowCount() + " rows");
        } catch (IOException e) {
            lStatus.setText(e.getMessage());
        }
        pack();
    }

    JTable table;
    String[] headers;
    int[] columns;
    JTextField tfFile = new JTextField(new File("export.xls").getAbsolutePath(), 30);
    JLabel lStatus = new JLabel(" ");
}
