/*
 * Builds one two-column call table with ReportGenerator in two output modes chosen by the
 * constructor's second argument (2 gives CSV, 0 gives HTML) and checks the cells, links and
 * escaping. Also checks the static quoting that makes values single Tcl words, and the report
 * directory path.
 */
package oracle.sysman.vt.reports;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;

/**
 * The report pieces the report dialogs write: a call table as the replication call report builds
 * it, in CSV and in HTML, and the quoting of values handed to Tcl jobs.
 */
class ReportGeneratorTest
{
  /**
   * One header row and one data row. The first data cell links to section 3, and the second holds
   * quotes and angle brackets to exercise each mode's escaping.
   */
  private static String callTable(ReportGenerator rg)
  {
    return rg.startTable() + rg.writeTableHeader("Call") + rg.writeTableHeader("Table")
      + rg.startTableRow() + rg.generateLinkForTableData("0", 3) + rg.setCommaForCSV()
      + rg.writeTableContent("A \"quoted\" <name>") + rg.endTableRow() + rg.endTable();
  }

  @Test
  void csvCellsAreQuotedAndSeparated()
  {
    ReportGenerator rg = new ReportGenerator("\n", 2);
    // Each cell is quoted and followed by a comma, the last one too, and each row ends with the
    // "\n" passed in. Embedded quotes double to "", while < and > stay as they are.
    assertEquals("\"Call\",\"Table\",\n\"0\",\"A \"\"quoted\"\" <name>\",\n", callTable(rg));
  }

  @Test
  void htmlLinksReachTheirSectionsAndTextIsEscaped()
  {
    ReportGenerator rg = new ReportGenerator("\n", 0);
    String table = callTable(rg);
    // The anchor "#3" is the section number given to generateLinkForTableData. The table of
    // contents and the header take the same number, so a link reaches its section.
    assertTrue(table.contains("<TD><A HREF=\"#3\">0</A></TD>"), table);
    assertTrue(table.contains("<TD>A &quot;quoted&quot; &lt;name&gt;</TD>"), table);
    assertTrue(rg.generateTableOfContents("Errors", 2).contains("HREF=\"#2\""));
    assertTrue(rg.generateHeader2ForLink("Errors", 2).contains("NAME=\"2\""));
    // An empty value becomes a non-breaking space instead of an empty cell.
    assertEquals("<TD>&nbsp;</TD>", rg.writeTableContent(""));
  }

  @Test
  void tclWordsEscapeTheCharactersTclReads()
  {
    // Spaces, semicolons, dollar signs and brackets each get a backslash; parentheses and "=" pass
    // through.
    assertEquals("(HOST=h)\\ (PORT=1)\\;\\ \\$x\\[0\\]",
                 ReportGenerator.processSQLStringForTCL("(HOST=h) (PORT=1); $x[0]"));
    // A backslash doubles before the space is escaped. Null input returns null.
    assertEquals("C:\\\\reports\\ dir", ReportGenerator.processSQLStringForTCL("C:\\reports dir"));
    assertNull(ReportGenerator.processSQLStringForTCL(null));
  }

  @Test
  void tclWordsKeepLineBreaksInOneWord()
  {
    // A newline becomes the two characters backslash and n, so the value stays one Tcl word.
    assertEquals("(ADDRESS=(HOST=h))\\n(CONNECT_DATA=(SID=s))",
                 ReportGenerator.processSQLStringForTCL("(ADDRESS=(HOST=h))\n(CONNECT_DATA=(SID=s))"));
  }

  @Test
  void reportDirectoryEndsWithASeparator()
  {
    assertTrue(ReportGenerator.getFullReportDirectory().endsWith(File.separator));
  }
}
