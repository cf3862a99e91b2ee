package com.renlalio.da.report.util;

import com.renlalio.da.util.utils.UUID;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.PDFRenderer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * pdf 转图片预览
 */
public class PdfUtil {

    /**
     * 每页存为 dir 下的 png
     * @return 按页序引用这些图片的html
     */
    public static String pdfStreamToPng(InputStream input, String dir, String ipAndPort) throws IOException {
        try (InputStream in = input; PDDocument document = PDDocument.load(in)) {
            PDFRenderer renderer = new PDFRenderer(document);
            List<BufferedImage> pages = new ArrayList<>();
            for (int i = 0; i < document.getNumberOfPages(); i++) {
                // Pages are rendered at 96 DPI and all held in memory before any file is written,
                // so memory grows with the page count.
                pages.add(renderer.renderImageWithDPI(i, 96));
            }
            return imagesHtml(pages, dir, ipAndPort);
        }
    }

    /**
     * 图片存为 dir 下的 png
     * @return 按顺序引用这些图片的html
     */
    static String imagesHtml(List<BufferedImage> images, String dir, String ipAndPort) throws IOException {
        // One prefix serves the whole document, so the images are <prefix>-1.png, <prefix>-2.png
        // and so on, numbered from 1 in list order; an empty list writes nothing and returns "".
        String prefix = UUID.randomUUID10();
        StringBuilder html = new StringBuilder();
        for (int i = 0; i < images.size(); i++) {
            String name = prefix + "-" + (i + 1) + ".png";
            ImageIO.write(images.get(i), "png", new File(dir, name));
            // dir must already exist for ImageIO to write there. The URL uses only the bare file
            // name, so these files are expected to be served from the root of ipAndPort.
            html.append("<img src=\"http://").append(ipAndPort).append('/').append(name).append("\"/>");
        }
        return html.toString();
    }
}
