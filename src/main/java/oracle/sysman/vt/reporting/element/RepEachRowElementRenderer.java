package oracle.sysman.vt.reporting.element;

import java.io.IOException;

import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vt.reporting.RenderingFailureException;
import oracle.sysman.vt.reporting.ReportContext;
import oracle.sysman.vt.reporting.ReportGenerationException;
import oracle.sysman.vt.reporting.ReportGenerator;
import oracle.sysman.vt.reporting.ReportHelper;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Same flow as RepChartElementRenderer, but processQuery takes no target index; queries run in
 * target order.
 */
public class RepEachRowElementRenderer
extends EachRowElementRenderer
{
  public RepEachRowElementRenderer()
  {
  }

  public boolean doRendering(ReportContext context)
     throws RenderingFailureException
  {
    ReportGenerator reportGenerator = context.getReportGenerator();
    ReportHelper reportHelper =
      reportGenerator.getReportHelper();

    try
    {
      // The header is written before the super user check, so a refused user still gets it in the
      // output.
      reportGenerator.writeHTML(writeHeader(reportHelper));

      if(!reportGenerator.isSuperUser())
      {
        // Only a super admin may render this element

        throw new RenderingFailureException(m_messageBundle.getMessage("2001", false));
      }
      // Try to parse the element parameters
      // and put them in the table variables

      getElementParams();
      // Get the session
      VdbCORBASession session =
        reportGenerator.getSessionForRepository();
      try
      {

      // Parse the sql for any parameters

      String sql =
        ReportHelper.replaceParameters(m_sqlText, context);

      // First try to get the sources, if none has been
      // selected, move on to query the repository

      VdnTarget[] sources =
        reportGenerator.getInfoSources();

      // No source information exists

      if((sources == null) ||
        (sources.length == 0))
      {
        // Process the query

        processQuery(session,
                     sql,
                     reportGenerator);
      }
      else
      {
        // Sources exist. Parse the string for the additional tokens
        // that may be required

        for(int schemaIndex = 0; schemaIndex < sources.length; schemaIndex++)
        {
          // With targets A and B, sql runs twice, with $target_type and $target_name replaced by
          // each target's values. With none, the tokens stay in sql as written.
          String sourceName = sources[schemaIndex].name;

          // Replace any instances of $target_type and $target_name

          String sourceSql =
            ReportHelper.replaceString(
            ReportHelper.replaceString(sql, "$target_type", sources[schemaIndex].type),
            "$target_name", sourceName);

          processQuery(session,
                     sourceSql,
                     reportGenerator);
        }
      }

      }
      finally
      {
        // The single session serves every target and is released after the last query or a failure.
        reportGenerator.releaseRepositorySession(session);
      }

      return true;
    }
    catch (ReportGenerationException r)
    {
      // Checked failures are traced and rethrown as a RenderingFailureException holding only the
      // original's toString().
      VxxtTRACE.out(
        "EachRowElementRenderer.doRendering: ReportGenerationException " + r);
      VxxtTRACE.out(r);
      throw new RenderingFailureException(r.toString());
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out(
        "EachRowElementRenderer.doRendering: VdbLostConnectionException " + e);
      VxxtTRACE.out(e);
      throw new RenderingFailureException(e.toString());
    }
    catch (VdbSQLException s)
    {
      VxxtTRACE.out("EachRowElementRenderer.doRendering: VdbSQLException " + s);
      VxxtTRACE.out(s);
      throw new RenderingFailureException(s.toString());
    }
    catch (IOException ie)
    {
      VxxtTRACE.out("EachRowElementRenderer.doRendering: IOException " + ie);
      VxxtTRACE.out(ie);
      throw new RenderingFailureException(ie.toString());
    }
  }
}
