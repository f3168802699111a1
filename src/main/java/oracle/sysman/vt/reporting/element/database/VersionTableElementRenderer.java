package oracle.sysman.vt.reporting.element.database;

import java.io.IOException;

import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSetEx;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vt.reporting.RenderingFailureException;
import oracle.sysman.vt.reporting.ReportContext;
import oracle.sysman.vt.reporting.ReportGenerationException;
import oracle.sysman.vt.reporting.ReportGenerator;
import oracle.sysman.vt.reporting.ReportHelper;
import oracle.sysman.vt.reporting.ReportingTypeConst;
import oracle.sysman.vt.reporting.TableHelper;
import oracle.sysman.vt.reporting.element.BaseElementRenderer;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * VersionTableElement class to generate version table for database Version
 * targets. 
 *
 */
public class VersionTableElementRenderer extends BaseElementRenderer
{
    /*
     * Returns true if the option installed on the database
     *
     * @param session vdbSession
     * @param option the option to be checked 
     */
    protected boolean checkOption(VdbCORBASession session, int option
      , DatabaseCachedStatus dcs)
    {
        long checkFlag = 0;
        boolean bOption = false;
        // This turns the option id into its cache bit: 0 gives 1 and 1 gives 2. Callers must not
        // pass GENERIC_OPTION. isOptionInstalled filters it out before calling.
        checkFlag = Math.round(Math.pow(2, option));
        // If the checked bit is set, the cached answer is reused, so each option is answered at
        // most once per target per report context. A failed query is not cached.
        if ((dcs.m_checked & checkFlag) > 0) 
        {
            bOption = (dcs.m_installed & checkFlag) > 0;
        } 
        else 
        {
            try 
            {
                bOption = session.isOptionSupported(VersionTableElementInfo.getVdbOption(option));
            } 
            catch (VdbLostConnectionException ex) 
            {
                return false;
            } 
            catch (VdbSQLException ex) 
            {
                return false;
            }

            if (bOption) 
            {
                dcs.m_installed |= checkFlag;
            }
            dcs.m_checked |= checkFlag;
        }
        return bOption;
    }

    /*
     * Returns true for, advanced replication and olap options, if the option installed on the database
     * Note <b> GENERIC_OPTION </b> always returns true
     *
     * @param session vdbSession
     * @param targetName target name
     * @param option the option to be checked 
     */
    protected boolean isOptionInstalled(ReportContext context, VdbCORBASession session
      , String targetName, int option) 
    {
        // The generic option short-circuits before the context is touched, so no cache entry is
        // created for it.
        if (option == VersionTableElementInfo.GENERIC_OPTION) 
        {
            return true;
        }

        // The context entry for a target name is shared with getDBVersion. Whichever method runs
        // first creates it, and any other object stored under that key would cause a
        // ClassCastException here.
        Object obj = context.get(targetName);
        DatabaseCachedStatus dcs = null;
        if (obj == null) {
            dcs = new DatabaseCachedStatus();
            context.put(targetName, dcs);
        } else {
            dcs = (DatabaseCachedStatus)obj;
        }
        return checkOption(session, option, dcs);
    }

    /**
     * Gets the Database Version.
     * @param context report context
     * @param session Vdb session
     * @param targetName information source
     */
    protected String getDBVersion(ReportContext context, VdbCORBASession session
      , String targetName)
    {
        Object obj = context.get(targetName);
        DatabaseCachedStatus dbstatus = null;
        if (obj == null) 
        {
            dbstatus = new DatabaseCachedStatus();
            context.put(targetName, dbstatus);
        } 
        else 
        {
            dbstatus = (DatabaseCachedStatus)obj;
        }
        // An empty version counts as not yet known. After a failed fetch is stored as "", the next
        // call queries again, unlike the option cache.
        if (dbstatus.m_version == null || dbstatus.m_version.equals(""))
        {
            try 
            {
                dbstatus.m_version = session.getDatabaseProductVersion();
            } 
            catch (VdbLostConnectionException e) 
            {
                dbstatus.m_version = "";
            } 
            catch (VdbSQLException e) 
            {
                dbstatus.m_version = "";
            }
        }
        return dbstatus.m_version;
    }

    /**
     * Writes the version table for every database information source of
     * the report to the report generator.
     *
     * @param context per target context about the report currently being 
     *	generated
     *
     * @return boolean true for OK, false otherwise
     * @exception RenderingFailureException
     *
     */
    public boolean doRendering(ReportContext context) 
            throws RenderingFailureException 
    {
        ReportGenerator reportGenerator = context.getReportGenerator();
        ReportHelper reportHelper = reportGenerator.getReportHelper();

        TableHelper tableHelper = reportGenerator.getTableHelper();
        String outputStr = "";

        try 
        {
            // Start building the string w/the header.
            outputStr = writeHeader(reportHelper);
            reportGenerator.writeHTML(outputStr);

            // iterate through targets to generate report
            VdnTarget[] infoSources = reportGenerator.getInfoSources();

            // The header has already been written, so a report with no sources still shows it.
            if ((infoSources==null) || (infoSources.length==0))
              return true;

            // if the number of info sources > 1, write the target name for
            // each database
            boolean flaggraph = false;
            // Target names are only printed when several sources share this table.
            if (infoSources.length > 1)
            flaggraph = true;
            String targetName = "";

            for (int i=0; i<infoSources.length; i++)
            {
                if ( ReportingTypeConst.isTargetDatabase(infoSources[i].type))
                {
                    VdbCORBASession session = reportGenerator.getSessionForDB(
                            infoSources[i].name);
                    try
                    {

                    String dbVersion = getDBVersion(context, session, infoSources[i].name);
                    String dbVersionSQL = ((VersionTableElementInfo)m_elementInfo).getSQLText(dbVersion);

                    // The target name is written only when SQL exists for its version; otherwise
                    // the target produces no output at all.
                    if (flaggraph && (dbVersionSQL != null)) 
                    {
                        outputStr = "<br>" + m_messageBundle.getMessage("4000", false);
                        reportGenerator.writeHTML(outputStr);
                        reportGenerator.writeHTML(infoSources[i].name + "\n");
                    }

                    VersionTableElementInfo v = (VersionTableElementInfo)m_elementInfo;
                    int option = v.getOption();

                    // check for option requirements
                    if (dbVersionSQL == null || isOptionInstalled(context, session, infoSources[i].name, option)) 
                    {
                        // generate the report required
                        if (dbVersionSQL != null) 
                        {
                            // Blank SQL text is a configured "not available for this version" case
                            // and shows message 4139 instead of running a query.
                            if (dbVersionSQL.trim().equals("")) 
                            {
                                outputStr = m_messageBundle.getMessage("4139", false);
                                reportGenerator.writeHTML(outputStr);
                            } 
                            else 
                            {
                                processQuery(session, dbVersionSQL, reportGenerator, tableHelper);
                            }
                        }
                    } 
                    else 
                    {
                        // The option is missing on this database: message 4140 names the required
                        // option in place of the table.
                        outputStr = "";
                        Object[] args = new Object[1];
                        // 	get string associated with option
                        args[0] = v.getSelectedOption();

                        outputStr = m_messageBundle.getMessage("4140", false, args);
                        reportGenerator.writeHTML(outputStr);
                    }
                    }
                    finally
                    {
                        reportGenerator.releaseSession(session);
                    }
                }
            }

        } 
        catch (ReportGenerationException e1) 
        {
            // Every failure ends rendering of the whole element, keeping only the exception text.
            VxxtTRACE.out("TableElementRenderer.doRendering: ReportGenerationException");
            VxxtTRACE.out(e1);
            throw new RenderingFailureException( e1.toString() );
        } 
        catch (VdbLostConnectionException e2) 
        {
            VxxtTRACE.out("TableElementRenderer.doRendering: VdbLostConnectionException");
            VxxtTRACE.out(e2);
            throw new RenderingFailureException( e2.toString() );
        } 
        catch (VdbSQLException e3) 
        {
            VxxtTRACE.out("TableElementRenderer.doRendering: VdbSQLException");
            VxxtTRACE.out(e3);
            throw new RenderingFailureException( e3.toString() );
        } 
        catch (IOException e4) 
        {
            VxxtTRACE.out("TableElementRenderer.doRendering: IOException");
            VxxtTRACE.out(e4);
            throw new RenderingFailureException( e4.toString() );
        } 

        return true;
    }

    /**
     * Executes a select query against a database.
     *
     * @param session VDBSession object
     * @param selectStmnt select statement now may have variables already
     * subsituted.
     * @param reportGenerator a report generator object.
     * @param tableHelper table helper.
     */
    protected void processQuery(VdbCORBASession session, String selectStmnt
      , ReportGenerator reportGenerator, TableHelper tableHelper)
        throws IOException, VdbLostConnectionException, VdbSQLException 
    {
        // execute the statement
        VdbStringResultSetEx  stringResultEx =
            session.executeQueryEx( selectStmnt );

        // Retrieve the metadata and results from table
        String[] tableColHeaders = stringResultEx.columnLabels;
        String[][] tableRows = stringResultEx.rows;

        // An empty result still produces a table, but with the no-rows message in place of data.
        int nbrrows = tableRows.length;
        // Headers are set before either branch, so both table forms get the column labels.
        tableHelper.setColHeaders( tableColHeaders );
        String outputStr = "";

        int orientation = ((VersionTableElementInfo)this.m_elementInfo).getOrientation();

        if (nbrrows == 0) 
        {
            outputStr = tableHelper.saveTableNoRows( ((VersionTableElementInfo)this.m_elementInfo).
              getNoRowsSelectedText(), orientation);
        } 
        else 
        {
            outputStr = tableHelper.saveTable( tableRows, orientation );
        }
        reportGenerator.writeHTML( outputStr );
        tableColHeaders = null;
        tableRows = null;
    }
}
