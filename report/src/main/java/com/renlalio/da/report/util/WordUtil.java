/*
 * Previews Word files by converting them to PDF in memory and passing that PDF to
 * PdfUtil.pdfStreamToPng. The format is chosen from the file's leading bytes, not from its name:
 * OOXML goes through XWPF and PdfConverter, and anything else is parsed as binary .doc and
 * rendered through XSL-FO with Apache FOP.
 */
package com.renlalio.da.report.util;

import fr.opensagres.poi.xwpf.converter.pdf.PdfConverter;
import fr.opensagres.poi.xwpf.converter.pdf.PdfOptions;
import org.apache.fop.apps.Fop;
import org.apache.fop.apps.FopFactory;
import org.apache.fop.apps.MimeConstants;
import org.apache.poi.hwpf.HWPFDocument;
import org.apache.poi.hwpf.converter.WordToFoConverter;
import org.apache.poi.poifs.filesystem.FileMagic;
import org.apache.poi.util.XMLHelper;
import org.apache.poi.xwpf.usermodel.XWPFDocument;

import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.sax.SAXResult;
import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;

/**
 * doc/docx 转pdf,再转图片预览
 */
public class WordUtil {

    /**
     * 按内容区分 doc 与 docx
     * @return {@link PdfUtil#pdfStreamToPng} 的html
     */
    public static String doc2pdf(InputStream input, String dir, String ipAndPort) throws Exception {
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        // prepareToCheckMagic gives a stream that supports mark and reset, so FileMagic can peek
        // at the header and the same stream can still be read in full by the document constructor;
        // closing it also closes the caller's stream.
        try (InputStream in = FileMagic.prepareToCheckMagic(new BufferedInputStream(input))) {
            // Only an OOXML header leads to XWPFDocument. Every other header goes to HWPFDocument,
            // which throws on input that is not a .doc.
            if (FileMagic.valueOf(in) == FileMagic.OOXML) {
                try (XWPFDocument document = new XWPFDocument(in)) {
                    PdfConverter.getInstance().convert(document, pdf, PdfOptions.create());
                }
            } else {
                // For .doc, POI's WordToFoConverter first writes the document as an XSL-FO DOM; an
                // identity transform then feeds that DOM as SAX events into FOP, which writes the
                // PDF bytes.
                try (HWPFDocument document = new HWPFDocument(in)) {
                    WordToFoConverter converter = new WordToFoConverter(XMLHelper.newDocumentBuilder().newDocument());
                    converter.processDocument(document);
                    // The FOP factory resolves relative resources against the working directory.
                    Fop fop = FopFactory.newInstance(new File(".").toURI()).newFop(MimeConstants.MIME_PDF, pdf);
                    TransformerFactory.newInstance().newTransformer()
                            .transform(new DOMSource(converter.getDocument()), new SAXResult(fop.getDefaultHandler()));
                }
            }
        }
        // By now the whole PDF is buffered in memory; its pages become the images and HTML
        // returned to the caller.
        return PdfUtil.pdfStreamToPng(new ByteArrayInputStream(pdf.toByteArray()), dir, ipAndPort);
    }
}
