/*
 * Renders .xls and .xlsx workbooks as HTML tables for preview. Both entry points open the matching
 * POI workbook, and workbookHtml then writes each sheet's cells as the text a spreadsheet would
 * show, escaped for HTML. The caller's stream and the workbook are always closed, including when
 * parsing fails.
 */
package com.renlalio.da.report.util;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.FormulaEvaluator;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.springframework.web.util.HtmlUtils;

import java.io.IOException;
import java.io.InputStream;

/**
 * xls/xlsx 转html预览
 */
public class ExcelUtil {

    public static String excel03Html(InputStream input) throws IOException {
        // HSSFWorkbook reads only the binary .xls format, and XSSFWorkbook below reads only .xlsx;
        // handing either one the other format makes its constructor throw.
        try (InputStream in = input; Workbook workbook = new HSSFWorkbook(in)) {
            return workbookHtml(workbook);
        }
    }

    public static String excel07Html(InputStream input) throws IOException {
        try (InputStream in = input; Workbook workbook = new XSSFWorkbook(in)) {
            return workbookHtml(workbook);
        }
    }

    /**
     * 每个sheet一个表格,单元格取显示的值
     */
    private static String workbookHtml(Workbook workbook) {
        DataFormatter formatter = new DataFormatter();
        FormulaEvaluator evaluator = workbook.getCreationHelper().createFormulaEvaluator();
        StringBuilder html = new StringBuilder();
        // Each sheet is one table, with the escaped sheet name as its title; for example, sheet
        // "sales" gives title="sales".
        for (Sheet sheet : workbook) {
            html.append("<table border=\"1\" title=\"").append(HtmlUtils.htmlEscape(sheet.getSheetName())).append("\">");
            for (Row row : sheet) {
                html.append("<tr>");
                // getLastCellNum is one past the last cell index, so a row whose last cell is at
                // index 3 loops over 0 to 3, and gaps inside the row still emit a td, which keeps
                // the columns aligned.
                for (int c = 0; c < row.getLastCellNum(); c++) {
                    Cell cell = row.getCell(c);
                    // An absent cell becomes an empty td. The evaluator makes formula cells show
                    // their computed result, and the formatter applies the cell's number format,
                    // so 41 shows as 41 and not 41.0.
                    String value = cell == null ? "" : formatter.formatCellValue(cell, evaluator);
                    html.append("<td>").append(HtmlUtils.htmlEscape(value)).append("</td>");
                }
                html.append("</tr>");
            }
            html.append("</table>");
        }
        return html.toString();
    }
}
