/*
 * Turns .ppt and .pptx slide shows into one PNG per slide and returns img tags for them. Both
 * formats go through the shared SlideShow interface, and PdfUtil.imagesHtml does the file writing
 * and naming. The caller's stream and the slide show are closed in every case.
 */
package com.renlalio.da.report.util;

import org.apache.poi.hslf.usermodel.HSLFSlideShow;
import org.apache.poi.sl.usermodel.Slide;
import org.apache.poi.sl.usermodel.SlideShow;
import org.apache.poi.xslf.usermodel.XMLSlideShow;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * ppt/pptx 转图片预览
 */
public class PptUtil {

    public static String doPpt2003toImage(InputStream input, String dir, String ipAndPort) throws IOException {
        // HSLFSlideShow reads only the binary .ppt format, and XMLSlideShow below reads only
        // .pptx.
        try (InputStream in = input; HSLFSlideShow slideShow = new HSLFSlideShow(in)) {
            return slidesHtml(slideShow, dir, ipAndPort);
        }
    }

    public static String doPpt2007toImage(InputStream input, String dir, String ipAndPort) throws IOException {
        try (InputStream in = input; XMLSlideShow slideShow = new XMLSlideShow(in)) {
            return slidesHtml(slideShow, dir, ipAndPort);
        }
    }

    private static String slidesHtml(SlideShow<?, ?> slideShow, String dir, String ipAndPort) throws IOException {
        Dimension size = slideShow.getPageSize();
        List<BufferedImage> images = new ArrayList<>();
        for (Slide<?, ?> slide : slideShow.getSlides()) {
            // Images take the slide show's page size, one pixel per unit; a 720×540 page gives
            // 720×540 images.
            BufferedImage image = new BufferedImage(size.width, size.height, BufferedImage.TYPE_INT_RGB);
            Graphics2D graphics = image.createGraphics();
            graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            graphics.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
            // A TYPE_INT_RGB image starts black, so the white fill keeps areas the slide does not
            // paint from showing up black.
            graphics.setPaint(Color.WHITE);
            graphics.fillRect(0, 0, size.width, size.height);
            slide.draw(graphics);
            graphics.dispose();
            images.add(image);
        }
        return PdfUtil.imagesHtml(images, dir, ipAndPort);
    }
}
