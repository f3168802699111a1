/*
 * Renders a table element by running its SQL against each database among the report's info
 * sources, writing the header and the HTML tables through the report generator. Report parameters
 * are replaced once, and the same text then runs against every database target. Each target gets
 * its own session, which is released in a finally block. processQuery turns one result set into
 * either a data table or a no-rows table, and RepTableElementRenderer reuses it. Checked failures
 * are traced and rethrown as RenderingFailureException.
 */
package oracle.sysman.vt.reporting.element;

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
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class TableElementRenderer extends BaseElementRenderer
{
   public boolean doRendering(ReportContext context)
   throws RenderingFailureException
   {



      ReportGenerator reportGenerator = context.getReportGenerator();
      ReportHelper reportHelper = reportGenerator.getReportHelper();
      TableHelper tableHelper = reportGenerator.getTableHelper();

      try
      {
         // Save the header information for the element
         String headerStr = writeHeader(reportHelper);
         reportGenerator.writeHTML(headerStr);

         VdnTarget[] infoSources = reportGenerator.getInfoSources();
         // With no info sources, only the element header is written and no query runs.
         if((infoSources==null) || (infoSources.length == 0))
         {
            return true;
         }

         // See if we are running multiple targets
         boolean bRunningMultiple = false;
         // A label naming each database is written only when more than one info source exists.
         if(infoSources.length > 1)
            bRunningMultiple = true;



         String sqlText = ((TableElementInfo) m_elementInfo).getSQLText();

         tableHelper.setDescription(((TableElementInfo)
            m_elementInfo).getHeader().getHeaderStr());

         sqlText = ReportHelper.replaceParameters(sqlText, context);

         for (int i=0; i < infoSources.length; i++)
         {
            String targetType = infoSources[i].type;
            String targetName = infoSources[i].name;

            // Targets that are not databases are skipped without output or error.
            if (ReportingTypeConst.isTargetDatabase( targetType ))
            {
               // The session is obtained outside the try, so the finally block releases it only
               // after it was obtained.
               VdbCORBASession session = reportGenerator.getSessionForDB(targetName);
               try
               {

               if(bRunningMultiple)
               {
                  // Place a header naming the database the report runs against
                  reportGenerator.writeHTML( m_messageBundle.getMessage("4000", false) );
                  reportGenerator.writeHTML( infoSources[i].name + "\n" );
               }

               processQuery(session, sqlText, reportGenerator, tableHelper);
               }
               finally
               {
                  reportGenerator.releaseSession(session);
               }
            }
         }
         return true;
      }
      catch(ReportGenerationException rge)
      {
         // Each catch below traces the exception and rethrows it as RenderingFailureException
         // carrying the original toString text.
         VxxtTRACE.out("TableElementRenderer.doRendering: " +
            "ReportGenerationException " + rge);
         VxxtTRACE.out(rge);
         throw new RenderingFailureException(rge.toString());
      }
      catch(VdbLostConnectionException vlce)
      {
         VxxtTRACE.out("TableElementRenderer.doRendering: " +
            "VdbLostConnectionException " + vlce);
         VxxtTRACE.out(vlce);
         throw new RenderingFailureException(vlce.toString());
      }
      catch(VdbSQLException vsqle)
      {
         VxxtTRACE.out("TableElementRenderer.doRendering: " +
            "VdbSQLException " + vsqle);
         VxxtTRACE.out(vsqle);
         throw new RenderingFailureException(vsqle.toString());
      }
      catch(IOException ioe)
      {
         VxxtTRACE.out("TableElementRenderer.doRendering: IOException " + ioe);
         VxxtTRACE.out(ioe);
         throw new RenderingFailureException(ioe.toString());
      }
   }

   /**
    * Runs the query on the given session, sets the column labels as table headers, and writes a
    * single HTML table using the element's orientation. It throws the session's exceptions to the
    * caller, so releasing the session stays the caller's job.
    */
   protected void processQuery(VdbCORBASession session, String updatedQuery,
      ReportGenerator reportGenerator, TableHelper tableHelper)
   throws IOException, VdbLostConnectionException, VdbSQLException
   {
      VdbStringResultSetEx queryResultSet = session.executeQueryEx(updatedQuery);

      String colNames[] = queryResultSet.columnLabels;
      String rows[][] = queryResultSet.rows;
      int iRowCount = rows.length;
      tableHelper.setColHeaders(colNames);

      int orientation = ((TableElementInfo) m_elementInfo).getOrientation();

      // A query with no rows still writes a table. Its text comes from getNoRowsSelectedText,
      // which gives the default message when none was set.
      if(iRowCount == 0)
      {
         String noRowsSelectedText = ((TableElementInfo)
            m_elementInfo).getNoRowsSelectedText();
         String tableNoRows = tableHelper.saveTableNoRows(noRowsSelectedText,
            orientation);
         reportGenerator.writeHTML(tableNoRows);
      }
      else
      {
         String tableValues = tableHelper.saveTable(rows, orientation);
         reportGenerator.writeHTML(tableValues);
      }

      rows = null;
      queryResultSet = null;
   }
}
