/*
 * Feeds sample Office and PDF files from SampleFiles through each preview converter. Image tests
 * check the returned HTML through images: every img tag must name a file in the temporary
 * directory, and that file must contain at least one pixel that is not pure white.
 */
package com.renlalio.da.report;

import com.renlalio.da.report.util.ExcelUtil;
import com.renlalio.da.report.util.PdfUtil;
import com.renlalio.da.report.util.PptUtil;
import com.renlalio.da.report.util.WordUtil;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.assertj.core.api.Assertions.assertThat;

class PreviewConverterTest {
    @TempDir
    Path dir;

    /** The images the html names, in order, each checked to be in dir and to hold some drawing. */
    private List<String> images(String html) throws Exception {
        List<String> names = new ArrayList<>();
        // The pattern fixes host:1 as the address, matching the ipAndPort every test passes, and
        // captures the file name.
        Matcher m = Pattern.compile("<img src=\"http://host:1/([^\"]+\\.png)\"/>").matcher(html);
        while (m.find()) {
            BufferedImage image = ImageIO.read(new File(dir.toFile(), m.group(1)));
            boolean drawn = false;
            for (int x = 0; x < image.getWidth() && !drawn; x++)
                for (int y = 0; y < image.getHeight() && !drawn; y++) drawn = (image.getRGB(x, y) & 0xffffff) != 0xffffff;
            assertThat(drawn).as(m.group(1)).isTrue();
            names.add(m.group(1));
        }
        return names;
    }

    @Test
    void workbooksBecomeTablesOfShownValues() throws Exception {
        // Both formats must give exactly this HTML: "<" and ">" escaped, 41 without a decimal
        // point, and an empty td for the missing third cell, which keeps 42 in the fourth column.
        String expected = "<table border=\"1\" title=\"sales\"><tr><td>north&lt;1&gt;</td><td>41</td><td></td><td>42</td></tr></table>";
        assertThat(ExcelUtil.excel03Html(new ByteArrayInputStream(SampleFiles.workbook(false)))).isEqualTo(expected);
        assertThat(ExcelUtil.excel07Html(new ByteArrayInputStream(SampleFiles.workbook(true)))).isEqualTo(expected);
    }

    @Test
    void pdfPagesBecomeImagesInPageOrder() throws Exception {
        String html = PdfUtil.pdfStreamToPng(new ByteArrayInputStream(SampleFiles.pdf("one", "two", "three")), dir.toString(), "host:1");
        assertThat(images(html)).hasSize(3).allMatch(n -> n.endsWith(".png"));
        // Checks page order through the 1-based suffixes that imagesHtml gives each page.
        assertThat(html.indexOf("-1.png")).isLessThan(html.indexOf("-2.png")).isLessThan(html.indexOf("-3.png"));
    }

    @Test
    void slidesBecomeImages() throws Exception {
        // Each sample deck has two slides, so each call must produce two images, each containing
        // some drawing.
        assertThat(images(PptUtil.doPpt2003toImage(new ByteArrayInputStream(SampleFiles.slides(false)), dir.toString(), "host:1"))).hasSize(2);
        assertThat(images(PptUtil.doPpt2007toImage(new ByteArrayInputStream(SampleFiles.slides(true)), dir.toString(), "host:1"))).hasSize(2);
    }

    @Test
    void docxBecomesPageImages() throws Exception {
        assertThat(images(WordUtil.doc2pdf(new ByteArrayInputStream(SampleFiles.docx("Hello word report")), dir.toString(), "host:1"))).hasSize(1);
    }
}
