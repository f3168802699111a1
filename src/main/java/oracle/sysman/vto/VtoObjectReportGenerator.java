package oracle.sysman.vto;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Writes the report of the objects selected in a navigator: for each object its name, type and
 * database, and the DDL that creates it (read from the database with DBMS_METADATA), as an HTML
 * page (format 0), plain text (1) or comma-separated values (2).
 */
public class VtoObjectReportGenerator
{
  /** The formats. */
  public static final int FORMAT_HTML = 0;
  public static final int FORMAT_TEXT = 1;
  public static final int FORMAT_CSV = 2;

  private static MessageBundle m_msgBundle = new MessageBundle("Vto");

  private BufferedFrame m_frame;
  private ImageLoader m_imageLoader;
  private EMSelection[] m_selections;
  private VboDBServer m_server;
  private String m_fileName;
  private int m_format = FORMAT_HTML;

  /**
   * @param frame the frame alerts belong to
   * @param imageLoader the application's image loader
   * @param selections the objects reported
   * @param server the object server of the databases
   */
  public VtoObjectReportGenerator(BufferedFrame frame, ImageLoader imageLoader,
                                  EMSelection[] selections, VboDBServer server)
  {
    m_frame = frame;
    m_imageLoader = imageLoader;
    m_selections = selections;
    m_server = server;
  }

  public void setFileName(String fileName)
  {
    m_fileName = fileName;
  }

  public String getFileName()
  {
    return m_fileName;
  }

  /**
   * @param format FORMAT_HTML, FORMAT_TEXT or FORMAT_CSV
   */
  public void setFormatOption(int format)
  {
    m_format = format;
  }

  public int getFormatOption()
  {
    return m_format;
  }

  /**
   * Writes the report; an error is shown in an alert.
   * @return true when the file was written
   */
  public boolean onOK()
  {
    if (m_fileName == null || m_fileName.length() == 0)
    {
      return false;
    }
    PrintWriter out = null;
    try
    {
      out = new PrintWriter(new FileWriter(m_fileName));
      write(out);
      if (out.checkError())
      {
        throw new IOException(m_fileName);
      }
      return true;
    }
    catch (IOException e)
    {
      VxxtTRACE.out("VtoObjectReportGenerator.onOK: " + e.getMessage());
      AppAlert alert = new AppAlert(m_frame, m_msgBundle.getMessage("9545", false,
                                                                    new Object[] { m_fileName }), 0, 1);
      alert.runAlert();
      return false;
    }
    finally
    {
      if (out != null)
      {
        out.close();
      }
    }
  }

  /**
   * Called when the dialog is closed without a report.
   */
  public void onClose()
  {
    m_selections = null;
  }

  /**
   * Writes the report of the objects selected.
   * @param out where to
   */
  public void write(PrintWriter out)
  {
    String[] header = { m_msgBundle.getMessage("9546", false), m_msgBundle.getMessage("9547", false),
                        m_msgBundle.getMessage("9548", false), m_msgBundle.getMessage("9549", false) };
    if (m_format == FORMAT_HTML)
    {
      out.println("<html><head><title>" + html(m_msgBundle.getMessage("9550", false)) + "</title></head><body>");
      out.println("<h1>" + html(m_msgBundle.getMessage("9550", false)) + "</h1>");
      out.println("<table border=\"1\" cellpadding=\"3\"><tr>");
      for (int i = 0; i < header.length; i++)
      {
        out.println("<th>" + html(header[i]) + "</th>");
      }
      out.println("</tr>");
    }
    else if (m_format == FORMAT_CSV)
    {
      out.println(csv(header));
    }
    for (int i = 0; m_selections != null && i < m_selections.length; i++)
    {
      EMSelection selection = m_selections[i];
      if (selection == null || selection.isNodeTypeFolder())
      {
        continue;
      }
      String[] row = { selection.getID(), typeName(selection), selection.getTargetName(), ddl(selection) };
      if (m_format == FORMAT_HTML)
      {
        out.println("<tr><td>" + html(row[0]) + "</td><td>" + html(row[1]) + "</td><td>" + html(row[2])
                    + "</td><td><pre>" + html(row[3]) + "</pre></td></tr>");
      }
      else if (m_format == FORMAT_CSV)
      {
        out.println(csv(row));
      }
      else
      {
        for (int j = 0; j < row.length; j++)
        {
          out.println(header[j] + ": " + ((row[j] == null) ? "" : row[j]));
        }
        out.println();
      }
    }
    if (m_format == FORMAT_HTML)
    {
      out.println("</table></body></html>");
    }
  }

  /**
   * The type DBMS_METADATA names for a navigator type: oracle_sysman_packageBody gives
   * PACKAGE_BODY.
   * @param vtoType the navigator type
   * @return the object type
   */
  public static String getMetadataType(String vtoType)
  {
    if (vtoType == null)
    {
      return "";
    }
    String name = vtoType.startsWith("oracle_sysman_") ? vtoType.substring("oracle_sysman_".length()) : vtoType;
    if (name.equalsIgnoreCase("snapshot") || name.equalsIgnoreCase("materializedView"))
    {
      return "MATERIALIZED_VIEW";
    }
    if (name.equalsIgnoreCase("dblink") || name.equalsIgnoreCase("databaseLink"))
    {
      return "DB_LINK";
    }
    StringBuffer type = new StringBuffer();
    for (int i = 0; i < name.length(); i++)
    {
      char c = name.charAt(i);
      if (Character.isUpperCase(c) && i > 0)
      {
        type.append('_');
      }
      type.append(Character.toUpperCase(c));
    }
    return type.toString();
  }

  private static String typeName(EMSelection selection)
  {
    String type = selection.getVtoType();
    return getMetadataType((type != null && type.length() > 0) ? type : selection.getType());
  }

  /**
   * The DDL of the object, or "" when the database does not give it.
   */
  private String ddl(EMSelection selection)
  {
    VdbIDLSession session = selection.getTargetSession();
    String id = selection.getID();
    if (session == null || id == null)
    {
      return "";
    }
    int dot = id.indexOf('.');
    String schema = (dot > 0) ? id.substring(0, dot) : null;
    String name = (dot > 0) ? id.substring(dot + 1) : id;
    String sql = "SELECT dbms_metadata.get_ddl(?, ?" + ((schema != null) ? ", ?" : "") + ") FROM dual";
    String[] binds = (schema != null) ? new String[] { typeName(selection), name, schema }
                                      : new String[] { typeName(selection), name };
    try
    {
      String[][] rows = session.executeQueryWithBinds(sql, binds);
      return (rows != null && rows.length > 0 && rows[0].length > 0) ? rows[0][0] : "";
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VtoObjectReportGenerator: no DDL for " + id + ": " + e.getMessage());
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VtoObjectReportGenerator: connection lost: " + e.getMessage());
    }
    return "";
  }

  /**
   * @param value a text
   * @return the text with the characters HTML gives a meaning to escaped
   */
  public static String html(String value)
  {
    if (value == null)
    {
      return "";
    }
    StringBuffer out = new StringBuffer(value.length());
    for (int i = 0; i < value.length(); i++)
    {
      char c = value.charAt(i);
      switch (c)
      {
        case '<': out.append("&lt;"); break;
        case '>': out.append("&gt;"); break;
        case '&': out.append("&amp;"); break;
        case '"': out.append("&quot;"); break;
        default: out.append(c);
      }
    }
    return out.toString();
  }

  /**
   * @param values the values of a row
   * @return the row as comma-separated values, each quoted
   */
  public static String csv(String[] values)
  {
    StringBuffer out = new StringBuffer();
    for (int i = 0; i < values.length; i++)
    {
      if (i > 0)
      {
        out.append(',');
      }
      out.append('"');
      out.append((values[i] == null) ? "" : values[i].replace("\"", "\"\""));
      out.append('"');
    }
    return out.toString();
  }
}
