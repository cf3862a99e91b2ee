/*
 * Builds small documents in memory for the tests. Each static method creates a document with
 * Apache POI or PDFBox, writes it to a byte stream and returns the bytes. The boolean flags choose
 * between the XML-based formats (xlsx, pptx) and the older binary formats (xls, ppt), which sit
 * behind the same POI interfaces. The methods share no state, so they can be called in any order.
 */
package com.renlalio.da.report;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.poi.hslf.usermodel.HSLFSlideShow;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.sl.usermodel.SlideShow;
import org.apache.poi.sl.usermodel.TextBox;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xslf.usermodel.XMLSlideShow;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.apache.poi.xwpf.usermodel.XWPFDocument;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPageMar;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPageSz;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSectPr;

import java.awt.Rectangle;
import java.math.BigInteger;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Small files of each previewed type, made here for the tests.
 */
public class SampleFiles {

    /** A workbook with a sheet "sales": a text, a number and a formula over it. */
    public static byte[] workbook(boolean xlsx) throws IOException {
        // The bytes are read out at the end of the try block, before try-with-resources closes the
        // workbook and the stream.
        try (Workbook workbook = xlsx ? new XSSFWorkbook() : new HSSFWorkbook();
             ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            Sheet sheet = workbook.createSheet("sales");
            Row row = sheet.createRow(0);
            // The text holds angle brackets, which any HTML or XML rendering of the cell has to
            // escape.
            row.createCell(0).setCellValue("north<1>");
            row.createCell(1).setCellValue(41);
            // Column C is left out, so the row has a gap. The formula is stored as written, and no
            // evaluator runs here, so no computed value such as 42 from 41+1 is written.
            row.createCell(3).setCellFormula("B1+1");
            workbook.write(out);
            return out.toByteArray();
        }
    }

    /** A slide show of two slides, each with a line of text. */
    public static byte[] slides(boolean pptx) throws IOException {
        try (SlideShow<?, ?> slideShow = pptx ? new XMLSlideShow() : new HSLFSlideShow();
             ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            // Runs for i = 1 and 2, giving the texts "Slide 1 quarterly report" and "Slide 2
            // quarterly report".
            for (int i = 1; i <= 2; i++) {
                TextBox<?, ?> box = slideShow.createSlide().createTextBox();
                box.setText("Slide " + i + " quarterly report");
                // Places the box at x=50, y=50 with a width of 500 and a height of 80.
                box.setAnchor(new Rectangle(50, 50, 500, 80));
            }
            slideShow.write(out);
            return out.toByteArray();
        }
    }

    /** A pdf of the given pages, each with its text. */
    public static byte[] pdf(String... pages) throws IOException {
        // Each argument becomes one page, and calling it with no arguments saves a document with
        // no pages.
        try (PDDocument document = new PDDocument(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            for (String text : pages) {
                PDPage page = new PDPage();
                document.addPage(page);
                // Each page's content stream has to be closed before the next page is added and
                // before the save.
                try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                    content.beginText();
                    content.setFont(PDType1Font.HELVETICA, 24);
                    // PDF coordinates start at the bottom left, so on a default 612 by 792 point
                    // Letter page the text sits one inch from the left and 92 points below the
                    // top.
                    content.newLineAtOffset(72, 700);
                    // The standard Helvetica font covers only WinAnsi characters, and PDFBox
                    // throws for text outside that set.
                    content.showText(text);
                    content.endText();
                }
            }
            document.save(out);
            return out.toByteArray();
        }
    }

    /** A docx of one paragraph, with the styles and A4 page that Word writes. */
    public static byte[] docx(String text) throws IOException {
        try (XWPFDocument document = new XWPFDocument(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            // Adds the styles part to the package, which a new XWPFDocument does not have by
            // default.
            document.createStyles();
            CTSectPr section = document.getDocument().getBody().addNewSectPr();
            CTPageSz size = section.addNewPgSz();
            // Sizes are in twentieths of a point, so 11906 by 16838 makes an A4 page of 210 by 297
            // mm.
            size.setW(BigInteger.valueOf(11906));
            size.setH(BigInteger.valueOf(16838));
            CTPageMar margin = section.addNewPgMar();
            // 1440 twentieths of a point is one inch, so every margin is one inch.
            BigInteger inch = BigInteger.valueOf(1440);
            margin.setTop(inch);
            margin.setBottom(inch);
            margin.setLeft(inch);
            margin.setRight(inch);
            document.createParagraph().createRun().setText(text);
            document.write(out);
            return out.toByteArray();
        }
    }
}
