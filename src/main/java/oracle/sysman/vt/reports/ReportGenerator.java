package oracle.sysman.vt.reports;

import java.applet.AppletContext;
import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.net.URL;
import java.util.Date;

import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Writes the pieces of a report file in one of three formats: 0 HTML, 1 text, 2 CSV. Each
 * method returns the text of its piece, which the caller writes out in order. In HTML a table of
 * contents entry links to the section header of the same index; in text and CSV the indices are
 * not written. In text and CSV each table cell is followed by its separator and each row starts
 * on a new line.
 *
 * It also keeps, for the whole client, the applet context, file separator and code base of a
 * client run as an applet, and gives the directory reports are saved in.
 */
public class ReportGenerator
{
  private static final int HTML = 0;
  private static final int TEXT = 1;
  private static final int CSV = 2;

  private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Vta");

  private static AppletContext s_appletContext = null;
  private static String s_fileSeparator = null;
  private static URL s_codeBase = null;

  private String m_newLine;
  private int m_formatOption;

  /**
   * An HTML report with the platform's line separator.
   */
  public ReportGenerator()
  {
    this(System.getProperty("line.separator", "\n"), HTML);
  }

  /**
   * @param newLine the line separator written
   * @param formatOption 0 HTML, 1 text, 2 CSV
   */
  public ReportGenerator(String newLine, int formatOption)
  {
    m_newLine = newLine;
    m_formatOption = formatOption;
  }

  /**
   * @param formatOption 0 HTML, 1 text, 2 CSV
   */
  public void setFormatOption(int formatOption)
  {
    m_formatOption = formatOption;
  }

  /**
   * The start of the report: its title, the subtitle and the time it was written.
   *
   * @param fileName the file the report goes to
   */
  public String createReportHeader(String fileName, String title, String subTitle)
  {
    String time = new Date().toString();
    if (m_formatOption == HTML)
    {
      return "<HTML>" + m_newLine + "<HEAD>" + m_newLine
        + "<META HTTP-EQUIV=\"Content-Type\" CONTENT=\"text/html; charset=UTF-8\">" + m_newLine
        + "<TITLE>" + html(title) + "</TITLE>" + m_newLine + "</HEAD>" + m_newLine
        + "<BODY>" + m_newLine + "<H1>" + html(title) + "</H1>" + m_newLine
        + "<P>" + html(subTitle) + "<BR>" + html(time) + "</P>" + m_newLine;
    }
    return line(title) + line(subTitle) + line(time) + m_newLine;
  }

  /**
   * The end of the report.
   */
  public String createReportFooter()
  {
    if (m_formatOption == HTML)
      return "</BODY>" + m_newLine + "</HTML>" + m_newLine;
    return "";
  }

  /**
   * The heading of the table of contents.
   */
  public String generateTableOfContentsHeader()
  {
    String text = s_msgBundle.getMessage("3080", false);
    if (m_formatOption == HTML)
      return "<H2>" + html(text) + "</H2>" + m_newLine;
    return line(text);
  }

  /**
   * A table of contents entry that links to the section header of the same index.
   */
  public String generateTableOfContents(String text, int index)
  {
    return generateTableOfContents(text, false, index);
  }

  /**
   * A table of contents entry that links to the section header of the same index.
   *
   * @param indent whether the entry is shown under the one before it
   */
  public String generateTableOfContents(String text, boolean indent, int index)
  {
    if (m_formatOption == HTML)
    {
      String entry = "<A HREF=\"#" + index + "\">" + html(text) + "</A><BR>" + m_newLine;
      return indent ? "<BLOCKQUOTE>" + entry + "</BLOCKQUOTE>" + m_newLine : entry;
    }
    return line((indent ? "    " : "") + text);
  }

  /**
   * A section header, the target of the table of contents entry or table link of its index.
   */
  public String generateHeader2ForLink(String text, int index)
  {
    if (m_formatOption == HTML)
      return "<A NAME=\"" + index + "\"></A><H2>" + html(text) + "</H2>" + m_newLine;
    return line(text);
  }

  /**
   * A section header with a line of text under it.
   */
  public String generateHeader2ForLink(String text, String subText, int index)
  {
    return generateHeader2ForLink(text, index) + generateParagraph(subText);
  }

  /**
   * A table cell that links to the section header of the index. In text and CSV only the data
   * is written, with no separator: setCommaForCSV gives it.
   */
  public String generateLinkForTableData(String data, int index)
  {
    if (m_formatOption == HTML)
      return "<TD><A HREF=\"#" + index + "\">" + html(data) + "</A></TD>";
    return cellText(data);
  }

  /**
   * The cell separator of text and CSV; nothing in HTML.
   */
  public String setCommaForCSV()
  {
    return separator();
  }

  /**
   * A line that separates two sections.
   */
  public String addSeperator()
  {
    if (m_formatOption == HTML)
      return "<HR>" + m_newLine;
    if (m_formatOption == TEXT)
      return line("----------------------------------------------------------------");
    return m_newLine;
  }

  public String generateParagraph(String text)
  {
    if (m_formatOption == HTML)
      return "<P>" + html(text) + "</P>";
    return line(text);
  }

  public String startTable()
  {
    if (m_formatOption == HTML)
      return "<TABLE BORDER=\"1\" CELLPADDING=\"2\" CELLSPACING=\"0\">" + m_newLine;
    return "";
  }

  public String endTable()
  {
    if (m_formatOption == HTML)
      return "</TABLE>" + m_newLine;
    return m_newLine;
  }

  public String startTableRow()
  {
    if (m_formatOption == HTML)
      return "<TR>";
    return m_newLine;
  }

  public String endTableRow()
  {
    if (m_formatOption == HTML)
      return "</TR>" + m_newLine;
    return "";
  }

  /**
   * A column header cell.
   */
  public String writeTableHeader(String text)
  {
    if (m_formatOption == HTML)
      return "<TH>" + html(text) + "</TH>";
    return cellText(text) + separator();
  }

  /**
   * A header cell at the start of a row, the label of the values that follow it.
   */
  public String writeTableReverseHeader(String text)
  {
    if (m_formatOption == HTML)
      return "<TH ALIGN=\"LEFT\">" + html(text) + "</TH>";
    return cellText(text) + separator();
  }

  public String writeTableContent(String text)
  {
    if (m_formatOption == HTML)
      return "<TD>" + ((text == null || text.length() == 0) ? "&nbsp;" : html(text)) + "</TD>";
    return cellText(text) + separator();
  }

  /**
   * Writes the rows of the data source as one table.
   *
   * @param headers the column headers; null for none
   */
  public void saveTable(EMDataSource data, String[] headers, Writer out) throws IOException
  {
    out.write(startTable());
    if (headers != null)
    {
      out.write(startTableRow());
      for (int c = 0; c < headers.length; c++)
        out.write(writeTableHeader(headers[c]));
      out.write(endTableRow());
    }
    int rows = data.getRowCount();
    int columns = data.getColumnCount();
    for (int r = 0; r < rows; r++)
    {
      out.write(startTableRow());
      for (int c = 0; c < columns; c++)
      {
        Object value = data.getData(r, c);
        out.write(writeTableContent(value == null ? null : value.toString()));
      }
      out.write(endTableRow());
    }
    out.write(endTable());
  }

  private String separator()
  {
    if (m_formatOption == CSV)
      return ",";
    if (m_formatOption == TEXT)
      return "\t";
    return "";
  }

  private String cellText(String text)
  {
    if (text == null)
      text = "";
    if (m_formatOption != CSV)
      return text;
    StringBuffer b = new StringBuffer("\"");
    for (int i = 0; i < text.length(); i++)
    {
      char c = text.charAt(i);
      if (c == '"')
        b.append('"');
      b.append(c);
    }
    return b.append('"').toString();
  }

  private String line(String text)
  {
    return ((m_formatOption == CSV) ? cellText(text) : (text == null ? "" : text)) + m_newLine;
  }

  private static String html(String text)
  {
    if (text == null)
      return "";
    StringBuffer b = new StringBuffer();
    for (int i = 0; i < text.length(); i++)
    {
      char c = text.charAt(i);
      if (c == '<')
        b.append("&lt;");
      else if (c == '>')
        b.append("&gt;");
      else if (c == '&')
        b.append("&amp;");
      else if (c == '"')
        b.append("&quot;");
      else
        b.append(c);
    }
    return b.toString();
  }

  /**
   * The applet context of a client run as an applet, through which files are shown in the
   * browser; null otherwise.
   */
  public static AppletContext getWebApplicationContext()
  {
    return s_appletContext;
  }

  public static void setWebApplicationContext(AppletContext context)
  {
    s_appletContext = context;
  }

  public static void setWebApplicationFileSeparator(String separator)
  {
    s_fileSeparator = separator;
  }

  public static void setWebApplicationCodeBase(URL codeBase)
  {
    s_codeBase = codeBase;
  }

  public static URL getWebApplicationCodeBase()
  {
    return s_codeBase;
  }

  /**
   * The directory reports are saved in, ending with the file separator: sysman/report under the
   * ORACLE_HOME system property, else the user's home directory. It is made when missing.
   */
  public static String getFullReportDirectory()
  {
    String sep = (s_fileSeparator != null) ? s_fileSeparator : File.separator;
    String oracleHome = System.getProperty("ORACLE_HOME");
    String dir;
    if (oracleHome != null)
    {
      dir = oracleHome + sep + "sysman" + sep + "report";
      File f = new File(dir);
      if (!f.isDirectory() && !f.mkdirs())
        dir = System.getProperty("user.home");
    }
    else
    {
      dir = System.getProperty("user.home");
    }
    if (!dir.endsWith(sep))
      dir += sep;
    return dir;
  }

  /**
   * The string as one word of a Tcl command: each character that Tcl reads specially (white
   * space, backslash, quote, brackets, braces, dollar and semicolon) gets a backslash before it;
   * a line feed or carriage return is written as \n or \r. Null stays null.
   */
  public static String processSQLStringForTCL(String s)
  {
    if (s == null)
      return null;
    StringBuffer b = new StringBuffer();
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      if (c == '\n' || c == '\r')
      {
        b.append(c == '\n' ? "\\n" : "\\r");
        continue;
      }
      if (" \t\\\"[]{}$;".indexOf(c) >= 0)
        b.append('\\');
      b.append(c);
    }
    return b.toString();
  }
}
