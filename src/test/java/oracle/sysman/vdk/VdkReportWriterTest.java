/*
 * Each test sets up a report writer in the same order: page size and output mode, then styles with
 * positioned fields, then open, newPage, values, writeStyle and close. The file is read back and
 * checked by substring and order. Styles and fields are defined before open, and each value is set
 * by style name and field name before its style is written.
 */
package oracle.sysman.vdk;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * P6: the report writer lays out styles of fields into an HTML report file, as its sample run does.
 */
class VdkReportWriterTest
{
  @Test
  void writesHtmlReportOfStyledRows(@TempDir Path dir) throws Exception
  {
    // The file sits in a per-test @TempDir, so every test writes to a fresh path.
    File file = dir.resolve("report.html").toFile();
    VdkReportWriter r = new VdkReportWriter();
    r.setFilename(file.getPath());
    r.setColumns(80);
    r.setLines(66);
    r.setHtml(true);
    r.setHtmlTextMode(false);
    r.setDocumentTitle("Sample Report");

    VdkReportStyle s = new VdkReportStyle("Data", 1);
    r.addStyle(s);
    VdkReportField f = new VdkReportString("01");
    f.setLine(-1);
    s.addField(f);
    f = new VdkReportString("02");
    // The second field starts at column 22 of the 80-column line; the first is left at its default
    // column.
    f.setColumn(22);
    f.setLine(-1);
    s.addField(f);

    r.open();
    r.newPage();
    r.setValue("Data", "01", "00001");
    r.setValue("Data", "02", "Jane Doe");
    r.writeStyle("Data");
    r.close();

    // Reading as ISO-8859-1 maps each byte to one character, whatever the platform charset.
    String html = new String(Files.readAllBytes(file.toPath()), "ISO-8859-1");
    assertTrue(html.contains("Sample Report"), html);
    assertTrue(html.contains("00001"), html);
    // The first field's value must come before the second's in the HTML.
    assertTrue(html.indexOf("00001") < html.indexOf("Jane"), html);
  }

  @Test
  void writesTitlePageOfTextReport(@TempDir Path dir) throws Exception
  {
    File file = dir.resolve("report.lis").toFile();
    VdkReportWriter r = new VdkReportWriter();
    r.setFilename(file.getPath());
    r.setColumns(80);
    r.setLines(66);
    // With the title page on, the header title should be written ahead of the first page break.
    r.setTitlePage(true);
    r.standardHeader("Sample Report", "", "", "", "", "", "", "", "", "-");

    r.open();
    r.newPage();
    r.close();

    String text = new String(Files.readAllBytes(file.toPath()), "ISO-8859-1");
    // '\f' is the form feed that ends a page, so the title must come before the first one.
    assertTrue(text.indexOf("Sample Report") < text.indexOf('\f'), text);
  }

  @Test
  void closesTableOfContentsReportWithoutStandardHeader(@TempDir Path dir) throws Exception
  {
    File file = dir.resolve("report.lis").toFile();
    VdkReportWriter r = new VdkReportWriter();
    r.setFilename(file.getPath());
    r.setColumns(80);
    r.setLines(66);
    // A table of contents without a standardHeader call; the test passes if close does not throw
    // and the written value is in the file.
    r.setTableOfContents(true);

    VdkReportStyle s = new VdkReportStyle("Data", 4);
    r.addStyle(s);
    VdkReportField f = new VdkReportString("01");
    f.setLine(-1);
    s.addField(f);

    r.open();
    r.newPage();
    r.setValue("Data", "01", "00001");
    r.writeStyle("Data");
    r.close();

    String text = new String(Files.readAllBytes(file.toPath()), "ISO-8859-1");
    assertTrue(text.contains("00001"), text);
  }
}
