package oracle.sysman.emSDK.client.dataComponent.multiColumnWidget;

import java.applet.AppletContext;
import java.awt.Dialog;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;

import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.table.SpreadTable;

/**
 * ExtractableSpreadTable - a spread table whose rows can be written to a file, as an HTML
 * page, as text, or as comma separated values. The extract dialog asks the file, the format
 * and the rows.
 */
public class ExtractableSpreadTable extends SpreadTable
{
  public static final int FORMAT_HTML = 0;
  public static final int FORMAT_TEXT = 1;
  public static final int FORMAT_CSV = 2;

  /** The dialog the user chooses the file, format and rows in. */
  private static final String EXTRACT_DIALOG = "oracle.sysman.vt.dbapp.ListObjectReportDialog";

  private String m_htmlTitle = "";
  private String m_fileNameDefault;
  private String m_detailsHeader;
  private String m_itemHeader;
  private String m_extractDialogTitle;

  /**
   * @param data the rows; null makes the table with no rows (an empty data source)
   */
  public ExtractableSpreadTable(TwoDDataSource data, OneDDataSource columnHeader,
                                OneDDataSource rowHeader)
  {
    super();
    setDataSources((data != null) ? data : new ArrayTwoDDataSource(0, 0), columnHeader, rowHeader);
  }

  public void setHTMLTitle(String title)
  {
    m_htmlTitle = (title == null) ? "" : title;
  }

  public void setFileNameDefault(String fileName)
  {
    m_fileNameDefault = fileName;
  }

  public String getFileNameDefault()
  {
    return m_fileNameDefault;
  }

  /**
   * Sets the text written above the rows.
   */
  public void setDetailsHeader(String header)
  {
    m_detailsHeader = header;
  }

  /**
   * Sets the heading of the rows.
   */
  public void setItemHeader(String header)
  {
    m_itemHeader = header;
  }

  public void setExtractDiboxTitle(String title)
  {
    m_extractDialogTitle = title;
  }

  /**
   * Opens the extract dialog of the table.
   */
  public void doExtract(BufferedFrame parent)
  {
    try
    {
      Dialog d = (Dialog)Class.forName(EXTRACT_DIALOG)
        .getConstructor(new Class[] { BufferedFrame.class, ExtractableSpreadTable.class })
        .newInstance(new Object[] { parent, this });
      if (m_extractDialogTitle != null)
        d.setTitle(m_extractDialogTitle);
      d.setVisible(true);
    }
    catch (Exception e)
    {
      throw new IllegalStateException("the extract dialog can't be opened: " + e);
    }
  }

  /**
   * Opens the extract dialog of the table of an application that may run in a browser; the
   * file is written on this machine in either case.
   */
  public void doExtract(BufferedFrame parent, AppletContext context)
  {
    doExtract(parent);
  }

  /**
   * Opens the extract dialog of the table of an application that may run in a browser.
   *
   * @param fromDialog whether a dialog asks for it (the extract dialog is modal in either case)
   */
  public void doExtract(BufferedFrame parent, AppletContext context, boolean fromDialog)
  {
    doExtract(parent);
  }

  /**
   * Writes the rows to the file.
   *
   * @param format FORMAT_HTML, FORMAT_TEXT or FORMAT_CSV
   * @param rows the rows to write, or null for all of them
   * @return whether the file was written
   */
  public boolean writeExtractFile(String fileName, int format, int[] rows) throws IOException
  {
    TwoDDataSource data = getGrid().getDataSource();
    if (data == null)
      return false;
    if (rows == null)
    {
      rows = new int[data.getRowCount()];
      for (int i = 0; i < rows.length; i++)
        rows[i] = i;
    }
    int columns = data.getColumnCount();
    String[] headers = new String[columns];
    OneDDataSource header = (getColumnHeader() == null) ? null : getColumnHeader().getDataSource();
    for (int c = 0; c < columns; c++)
      headers[c] = (header != null && c < header.getItemCount()) ? text(header.getData(c)) : "";

    PrintWriter out = new PrintWriter(new OutputStreamWriter(new FileOutputStream(fileName), "UTF-8"));
    try
    {
      if (format == FORMAT_HTML)
        writeHtml(out, data, headers, rows);
      else if (format == FORMAT_CSV)
        writeCsv(out, data, headers, rows);
      else
        writeText(out, data, headers, rows);
    }
    finally
    {
      out.close();
    }
    return !out.checkError();
  }

  private void writeHtml(PrintWriter out, TwoDDataSource data, String[] headers, int[] rows)
  {
    out.println("<html><head><title>" + html(m_htmlTitle) + "</title></head><body>");
    out.println("<h2>" + html(m_htmlTitle) + "</h2>");
    if (m_detailsHeader != null)
      out.println("<p>" + html(m_detailsHeader).replaceAll("\n", "<br>") + "</p>");
    if (m_itemHeader != null)
      out.println("<h3>" + html(m_itemHeader) + "</h3>");
    out.println("<table border=\"1\"><tr>");
    for (int c = 0; c < headers.length; c++)
      out.println("<th>" + html(headers[c]) + "</th>");
    out.println("</tr>");
    for (int r = 0; r < rows.length; r++)
    {
      out.print("<tr>");
      for (int c = 0; c < headers.length; c++)
        out.print("<td>" + html(text(data.getData(c, rows[r]))) + "</td>");
      out.println("</tr>");
    }
    out.println("</table></body></html>");
  }

  private void writeText(PrintWriter out, TwoDDataSource data, String[] headers, int[] rows)
  {
    if (m_detailsHeader != null)
      out.println(m_detailsHeader);
    if (m_itemHeader != null)
      out.println(m_itemHeader);
    out.println(String.join("\t", headers));
    for (int r = 0; r < rows.length; r++)
    {
      String[] values = new String[headers.length];
      for (int c = 0; c < headers.length; c++)
        values[c] = text(data.getData(c, rows[r]));
      out.println(String.join("\t", values));
    }
  }

  private void writeCsv(PrintWriter out, TwoDDataSource data, String[] headers, int[] rows)
  {
    out.println(csvRow(headers));
    for (int r = 0; r < rows.length; r++)
    {
      String[] values = new String[headers.length];
      for (int c = 0; c < headers.length; c++)
        values[c] = text(data.getData(c, rows[r]));
      out.println(csvRow(values));
    }
  }

  private static String csvRow(String[] values)
  {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < values.length; i++)
    {
      if (i > 0)
        sb.append(',');
      String v = values[i];
      if (v.indexOf(',') >= 0 || v.indexOf('"') >= 0 || v.indexOf('\n') >= 0)
        v = "\"" + v.replace("\"", "\"\"") + "\"";
      sb.append(v);
    }
    return sb.toString();
  }

  private static String text(Object o)
  {
    return (o == null) ? "" : o.toString();
  }

  private static String html(String s)
  {
    return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
  }
}
