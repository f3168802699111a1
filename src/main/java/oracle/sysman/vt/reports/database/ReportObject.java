package oracle.sysman.vt.reports.database;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;

import oracle.sysman.emSDK.client.omsClient.ClientComponent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSetEx;
import oracle.sysman.vt.reports.ReportGenerator;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.vxx.VxxOEMKey;

/**
 * The report on one database: its sections are predefined items, each a table of the rows of
 * the newest query of the item that runs on the database's version. writeReport writes the
 * chosen sections to a file through a ReportGenerator.
 */
public class ReportObject
{
  private static MessageBundle s_reportsMsgBundle = MessageBundle.getMessageBundle("VtReports");

  /** The message keys of the section titles, in the order of the report. */
  static final String[] SECTION_TITLES =
    { "3100", "3103", "3104", "3150", "3152", "3171", "3172", "3176", "3177", "3139", "3134",
      "3175" };

  /** Of each section, the versions its queries need, newest first. */
  private static final String[][] SECTION_VERSIONS =
    {
      { "8.1.5", "8.0", "7.3.4" },
      { "8.1.5", "7.3.4" },
      { "8.0", "7.3.4" },
      { "8.0", "7.3.4" },
      { "7.3.4" },
      { "8.1.5", "7.3.4" },
      { "8.1.5", "8.0", "7.3.4" },
      { "7.3.4" },
      { "7.3.4" },
      { "7.3.4" },
      { "7.3.4" },
      { "9.0", "8.0", "7.3.4" },
    };

  /** Of each section, the query of each version, with its column headers put in. */
  private static final String[][] SECTION_SQL =
    {
      {
        formatString(PredefinedItemSQLandHeaders.databaseAndInstanceSqlO815,
                     PredefinedItemSQLandHeaders.databaseAndInstanceHeaderO815),
        formatString(PredefinedItemSQLandHeaders.databaseAndInstanceSqlO8,
                     PredefinedItemSQLandHeaders.databaseAndInstanceHeaderO8),
        formatString(PredefinedItemSQLandHeaders.databaseAndInstanceSqlO7,
                     PredefinedItemSQLandHeaders.databaseAndInstanceHeaderO7)
      },
      {
        formatString(PredefinedItemSQLandHeaders.initParamSqlO815,
                     PredefinedItemSQLandHeaders.initParamHeader),
        formatString(PredefinedItemSQLandHeaders.initParamSql,
                     PredefinedItemSQLandHeaders.initParamHeader)
      },
      {
        formatString(PredefinedItemSQLandHeaders.currentUsersSqlO8,
                     PredefinedItemSQLandHeaders.currentUsersHeaderO8),
        formatString(PredefinedItemSQLandHeaders.currentUsersSql,
                     PredefinedItemSQLandHeaders.currentUsersHeader)
      },
      {
        formatString(PredefinedItemSQLandHeaders.userSqlO8,
                     PredefinedItemSQLandHeaders.usersHeaderO8),
        formatString(PredefinedItemSQLandHeaders.userSqlO7,
                     PredefinedItemSQLandHeaders.usersHeaderO7)
      },
      {
        formatString(PredefinedItemSQLandHeaders.userTSQuotaSql,
                     PredefinedItemSQLandHeaders.userTSQuotaHeader)
      },
      {
        formatString(PredefinedItemSQLandHeaders.tableSpaceSqlO815,
                     PredefinedItemSQLandHeaders.tableSpaceHeaderO815),
        formatString(PredefinedItemSQLandHeaders.tableSpaceSql,
                     PredefinedItemSQLandHeaders.tableSpaceHeader)
      },
      {
        formatString(PredefinedItemSQLandHeaders.datafileSqlO815,
                     PredefinedItemSQLandHeaders.datafileHeader),
        formatString(PredefinedItemSQLandHeaders.datafileSqlO8,
                     PredefinedItemSQLandHeaders.datafileHeader),
        formatString(PredefinedItemSQLandHeaders.datafileSqlO7,
                     PredefinedItemSQLandHeaders.datafileHeader)
      },
      {
        formatString(PredefinedItemSQLandHeaders.nearingMaxExtentsSql,
                     PredefinedItemSQLandHeaders.nearingMaxExtentsHeader)
      },
      {
        formatString(PredefinedItemSQLandHeaders.tablesUnableToExtendSql,
                     PredefinedItemSQLandHeaders.tablesUnableToExtendHeader)
      },
      {
        formatString(PredefinedItemSQLandHeaders.overextendedSegmentsSql,
                     PredefinedItemSQLandHeaders.overextendedSegmentsHeader)
      },
      {
        formatString(PredefinedItemSQLandHeaders.proceduralObjErrorsSql,
                     PredefinedItemSQLandHeaders.proceduralObjErrorsHeader)
      },
      {
        formatString(PredefinedItemSQLandHeaders.archiveLogsSQLO9,
                     PredefinedItemSQLandHeaders.archiveLogsHeaderO9),
        formatString(PredefinedItemSQLandHeaders.archiveLogsSQLO8,
                     PredefinedItemSQLandHeaders.archiveLogsHeaderO8),
        formatString(PredefinedItemSQLandHeaders.archiveLogsSQLO7,
                     PredefinedItemSQLandHeaders.archiveLogsHeaderO7)
      },
    };

  private VdbIDLSession m_session;
  private VboDBServer m_objectServer;
  private VxxOEMKey m_oemKey;
  private ClientComponent m_client;
  private BaseAppComponent m_component;

  public ReportObject(VdbIDLSession session, VboDBServer objectServer, VxxOEMKey oemKey)
  {
    m_session = session;
    m_objectServer = objectServer;
    m_oemKey = oemKey;
  }

  /**
   * A report asked for from a database application's component, logged in through its client.
   */
  public ReportObject(VdbIDLSession session, VboDBServer objectServer, ClientComponent client,
                      BaseAppComponent component)
  {
    m_session = session;
    m_objectServer = objectServer;
    m_client = client;
    m_component = component;
  }

  /**
   * The query with each "{n}" replaced by headers[n], a double quote in a header becoming a
   * single quote so that it does not end the column alias. A "{n}" past the headers stays.
   */
  public static String formatString(String sql, String[] headers)
  {
    StringBuffer b = new StringBuffer();
    int i = 0;
    while (i < sql.length())
    {
      char c = sql.charAt(i);
      int close = (c == '{') ? sql.indexOf('}', i) : -1;
      if (close > i + 1)
      {
        String number = sql.substring(i + 1, close);
        int n = -1;
        try
        {
          n = Integer.parseInt(number);
        }
        catch (NumberFormatException e)
        {
        }
        if (n >= 0 && headers != null && n < headers.length)
        {
          b.append(headers[n].replace('"', '\''));
          i = close + 1;
          continue;
        }
      }
      b.append(c);
      i++;
    }
    return b.toString();
  }

  /**
   * The titles of the sections the report may hold.
   */
  public String[] getSectionTitles()
  {
    String[] titles = new String[SECTION_TITLES.length];
    for (int i = 0; i < titles.length; i++)
      titles[i] = s_reportsMsgBundle.getMessage(SECTION_TITLES[i], false);
    return titles;
  }

  /**
   * The query of the section for the database's version: the first whose version the database
   * has reached, else the oldest.
   */
  String getSectionSql(int section) throws VdbSQLException, VdbLostConnectionException
  {
    String[] versions = SECTION_VERSIONS[section];
    for (int i = 0; i < versions.length; i++)
    {
      if (m_session.compareDatabaseProductVersionTo(versions[i]) >= 0)
        return SECTION_SQL[section][i];
    }
    return SECTION_SQL[section][versions.length - 1];
  }

  /**
   * Writes the chosen sections to the file: a header naming the database, a table of contents
   * and one table per section. A section whose query fails shows the error in place of its
   * table.
   *
   * @param format 0 HTML, 1 text, 2 CSV
   * @param sections the indices of the chosen sections, in getSectionTitles
   * @throws VdbLostConnectionException when the database goes away
   */
  public void writeReport(String fileName, int format, int[] sections)
    throws IOException, VdbLostConnectionException
  {
    ReportGenerator rg = new ReportGenerator(System.getProperty("line.separator", "\n"), format);
    String[] titles = getSectionTitles();
    BufferedWriter out = new BufferedWriter(new FileWriter(fileName));
    try
    {
      out.write(rg.createReportHeader(fileName, s_reportsMsgBundle.getMessage("3100", false),
                                      m_session.getService()));
      out.write(rg.generateTableOfContentsHeader());
      for (int i = 0; i < sections.length; i++)
        out.write(rg.generateTableOfContents(titles[sections[i]], i));
      for (int i = 0; i < sections.length; i++)
      {
        out.write(rg.addSeperator());
        out.write(rg.generateHeader2ForLink(titles[sections[i]], i));
        try
        {
          VdbStringResultSetEx rs = m_session.executeQueryEx(getSectionSql(sections[i]));
          out.write(rg.startTable());
          for (int c = 0; c < rs.columnLabels.length; c++)
            out.write(rg.writeTableHeader(rs.columnLabels[c]));
          for (int r = 0; r < rs.rows.length; r++)
          {
            out.write(rg.startTableRow());
            for (int c = 0; c < rs.rows[r].length; c++)
              out.write(rg.writeTableContent(rs.rows[r][c]));
            out.write(rg.endTableRow());
          }
          out.write(rg.endTable());
        }
        catch (VdbSQLException e)
        {
          out.write(rg.generateParagraph(e.reason));
        }
      }
      out.write(rg.createReportFooter());
    }
    finally
    {
      out.close();
    }
  }
}
