/*
 * Reads the first sheet of an uploaded workbook into string arrays and builds a new xlsx workbook
 * from a list of maps. GetExlData passes every cell through cellText, which replaces a formula
 * with its cached result, formats dates and hands numbers to numberText. In numberText, the
 * column's type code decides how decimals are shown. createWorkBook writes an optional title row,
 * then an optional header row, then the data rows, tracking the next free row in one counter. The
 * caller must write out and close the returned workbook.
 */
package com.evrirel.utils.po;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.VerticalAlignment;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * Excel导入导出工具（xls 与 xlsx 均可读，导出为 xlsx）.
 */
public class ExcelUtil {

    /** 单元格类型：数值为整数时不带小数（身份证、电话、代码等），否则按实际小数输出 */
    private static final int TYPE_INT = 1;
    /** 单元格类型：数值按小数输出，如 120.0、120.5 */
    private static final int TYPE_DOUBLE = 2;

    private ExcelUtil() {
    }

    /**
     * 读取上传的Excel第一个工作表中从第beginRow行（Excel行号，从1数起）开始的数据行，空行跳过.
     * 每行返回 String[cellTypes.length + 1]：[0] 为第1列（序号）的文字，该列为空时为Excel行号；
     * [i + 1] 为第 i + 2 列按 cellTypes[i]（TYPE_INT 或 TYPE_DOUBLE）读出的文字. 文本单元格去掉首尾空白，
     * 日期单元格为 yyyy-MM-dd（有时间时为 yyyy-MM-dd HH:mm:ss），公式取其计算结果，空单元格为 "".
     */
    public static List<String[]> GetExlData(InputStream input, int[] cellTypes, int beginRow) throws IOException {
        List<String[]> rows = new ArrayList<>();
        // WorkbookFactory tells xls from xlsx by the stream's content. The workbook is closed when
        // reading ends, so the returned strings are the only result.
        try (Workbook workbook = WorkbookFactory.create(input)) {
            if (workbook.getNumberOfSheets() == 0) {
                return rows;
            }
            Sheet sheet = workbook.getSheetAt(0);
            // beginRow counts from 1 while POI rows count from 0. beginRow 2 starts at index 1 and
            // skips one header row, and a beginRow of 0 or less is clamped to the first row.
            for (int r = Math.max(beginRow - 1, 0); r <= sheet.getLastRowNum(); r++) {
                Row row = sheet.getRow(r);
                // getRow returns null for rows never created in the file, and those are skipped.
                if (row == null) {
                    continue;
                }
                // Reads column 0 plus one column per entry of cellTypes; cells to the right of
                // that are ignored.
                String[] data = new String[cellTypes.length + 1];
                boolean blank = true;
                for (int c = 0; c < data.length; c++) {
                    // Column 0 is always read as TYPE_INT, so a sequence number stored as 3.0
                    // comes out as "3".
                    int type = c == 0 ? TYPE_INT : cellTypes[c - 1];
                    data[c] = cellText(row.getCell(c), type);
                    if (!data[c].isEmpty()) {
                        blank = false;
                    }
                }
                // A row is dropped when all of its read columns are empty, even if columns beyond
                // them hold data.
                if (blank) {
                    continue;
                }
                if (data[0].isEmpty()) {
                    // r is 0-based, so an empty sequence cell at index 4 becomes "5", the row
                    // number Excel shows.
                    data[0] = String.valueOf(r + 1);
                }
                rows.add(data);
            }
        }
        return rows;
    }

    /**
     * 生成Excel：rows的第一个元素可为表信息（键 sheetName 工作表名、titleText 标题；含其一即视为表信息），
     * 其余每个元素为一行数据，按keys取值. 有标题时第1行为合并居中的标题，随后一行为列名columnNames，
     * 再后为数据；columnWidths为各列宽度（1/256字符）. 数值写为数字单元格，日期写为 yyyy-MM-dd HH:mm:ss，
     * 其余按文字写入，null为空.
     */
    public static Workbook createWorkBook(List<Map<String, Object>> rows, String[] keys, String[] columnNames,
            short[] columnWidths) throws IOException {
        Workbook workbook = new XSSFWorkbook();
        int start = 0;
        String sheetName = null;
        String titleText = null;
        // Only the first map is checked for the table-info keys. Later maps are read through keys
        // alone, so those keys have no special meaning there.
        if (rows != null && !rows.isEmpty() && rows.get(0) != null
                && (rows.get(0).containsKey("sheetName") || rows.get(0).containsKey("titleText"))) {
            Object name = rows.get(0).get("sheetName");
            Object title = rows.get(0).get("titleText");
            sheetName = name == null ? null : name.toString();
            titleText = title == null ? null : title.toString();
            start = 1;
        }
        // An absent or empty sheetName leaves POI to choose the default sheet name.
        Sheet sheet = sheetName == null || sheetName.isEmpty() ? workbook.createSheet() : workbook.createSheet(sheetName);
        // columns is the larger of the key count and the header count; it bounds the width
        // settings and the title merge.
        int columns = Math.max(keys.length, columnNames == null ? 0 : columnNames.length);
        if (columnWidths != null) {
            for (int c = 0; c < columnWidths.length && c < columns; c++) {
                // Masking reads the short as unsigned: a width of 40000 passed as (short) -25536
                // comes back as 40000. POI rejects widths above 255 characters, 65280 units, with
                // an exception.
                sheet.setColumnWidth(c, columnWidths[c] & 0xFFFF);
            }
        }

        // r is the next free row index. The title and the header each take a row only when
        // present, so data starts at row 0, 1 or 2.
        int r = 0;
        if (titleText != null) {
            CellStyle titleStyle = workbook.createCellStyle();
            Font titleFont = workbook.createFont();
            titleFont.setBold(true);
            titleFont.setFontHeightInPoints((short) 14);
            titleStyle.setFont(titleFont);
            titleStyle.setAlignment(HorizontalAlignment.CENTER);
            titleStyle.setVerticalAlignment(VerticalAlignment.CENTER);
            Row titleRow = sheet.createRow(r++);
            titleRow.setHeightInPoints(24);
            Cell cell = titleRow.createCell(0);
            cell.setCellValue(titleText);
            cell.setCellStyle(titleStyle);
            // POI rejects a merged region of a single cell, so with one column the title is left
            // unmerged. The merge is on row 0 because the title is always the first row.
            if (columns > 1) {
                sheet.addMergedRegion(new CellRangeAddress(0, 0, 0, columns - 1));
            }
        }
        if (columnNames != null) {
            CellStyle headStyle = workbook.createCellStyle();
            Font headFont = workbook.createFont();
            headFont.setBold(true);
            headStyle.setFont(headFont);
            headStyle.setAlignment(HorizontalAlignment.CENTER);
            Row headRow = sheet.createRow(r++);
            for (int c = 0; c < columnNames.length; c++) {
                Cell cell = headRow.createCell(c);
                cell.setCellValue(columnNames[c]);
                cell.setCellStyle(headStyle);
            }
        }
        // One formatter serves every date cell of this call. Dates are written as text cells, not
        // as date-typed cells.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        if (rows != null) {
            for (int i = start; i < rows.size(); i++) {
                Map<String, Object> values = rows.get(i);
                Row row = sheet.createRow(r++);
                // Only keys decide which values are written; a longer columnNames array leaves
                // header columns without data under them.
                for (int c = 0; c < keys.length; c++) {
                    Object value = values == null ? null : values.get(keys[c]);
                    Cell cell = row.createCell(c);
                    if (value == null) {
                        cell.setBlank();
                    } else if (value instanceof Number) {
                        // Every Number is stored as a double, so integers beyond 2^53 are rounded,
                        // while a String keeps all of its digits.
                        cell.setCellValue(((Number) value).doubleValue());
                    } else if (value instanceof Date) {
                        cell.setCellValue(dateFormat.format((Date) value));
                    } else {
                        cell.setCellValue(value.toString());
                    }
                }
            }
        }
        return workbook;
    }

    private static String cellText(Cell cell, int type) {
        if (cell == null) {
            return "";
        }
        CellType cellType = cell.getCellType();
        // For a formula cell, the result type Excel last cached is used; the formula is not
        // evaluated here.
        if (cellType == CellType.FORMULA) {
            cellType = cell.getCachedFormulaResultType();
        }
        switch (cellType) {
            case STRING:
                return cell.getStringCellValue().trim();
            case NUMERIC:
                if (org.apache.poi.ss.usermodel.DateUtil.isCellDateFormatted(cell)) {
                    Date date = cell.getDateCellValue();
                    String text = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
                    // A date whose time is midnight is cut to its first 10 characters, the
                    // yyyy-MM-dd part.
                    return text.endsWith(" 00:00:00") ? text.substring(0, 10) : text;
                }
                return numberText(cell.getNumericCellValue(), type);
            case BOOLEAN:
                return String.valueOf(cell.getBooleanCellValue());
            default:
                return "";
        }
    }

    private static String numberText(double value, int type) {
        // NaN and infinity cannot become a BigDecimal, so they are returned as Double's own text.
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return String.valueOf(value);
        }
        // BigDecimal.valueOf goes through Double.toString, so 0.1 stays 0.1 instead of its long
        // binary expansion.
        BigDecimal number = BigDecimal.valueOf(value);
        // Small whole numbers keep one decimal here, so 120 reads as "120.0" and 120.5 as "120.5".
        if (type == TYPE_DOUBLE) {
            return number.toPlainString();
        }
        // Whole numbers get scale 0, so 12345678901.0 reads as "12345678901" rather than in
        // exponent form.
        if (value == Math.rint(value)) {
            return number.setScale(0).toPlainString();
        }
        // A true fraction such as 2.5 is returned without trailing zeros as "2.5".
        return number.stripTrailingZeros().toPlainString();
    }
}
