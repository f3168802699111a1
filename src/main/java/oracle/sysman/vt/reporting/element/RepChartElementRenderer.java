package oracle.sysman.vt.reporting.element;

import java.io.IOException;

import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vt.reporting.ChartDataInvalidException;
import oracle.sysman.vt.reporting.ChartHelper;
import oracle.sysman.vt.reporting.RenderingFailureException;
import oracle.sysman.vt.reporting.ReportContext;
import oracle.sysman.vt.reporting.ReportGenerationException;
import oracle.sysman.vt.reporting.ReportGenerator;
import oracle.sysman.vt.reporting.ReportHelper;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Chart element whose SQL runs on the repository session, once per selected target, or once with
 * the $target tokens left as written when none is selected.
 */
public class RepChartElementRenderer
    extends ChartElementRenderer
{
    public RepChartElementRenderer()
    {
    }

	public boolean doRendering(ReportContext context)
		throws RenderingFailureException
	{
        // Get the current report generator
		ReportGenerator reportGenerator = context.getReportGenerator();

        // Get the report helper for the rendering helpers/utilities
        ReportHelper reportHelper = reportGenerator.getReportHelper();

        // Get the chart helper
        ChartHelper chartHelper = reportGenerator.getChartHelper();

		try
		{
            // The header is written before the super user check, so a refused user still gets the
            // header in the output.
            reportGenerator.writeHTML(writeHeader(reportHelper));

            if(!reportGenerator.isSuperUser())
            {
                // Only a super admin may render this element

                throw new RenderingFailureException(m_messageBundle.getMessage("2001", false));
            }

            // Try to parse the element parameters and put them in the table variables
            getElementParams();

            // Get the session
            VdbCORBASession session = reportGenerator.getSessionForRepository();

            try
            {
            // Parse the sql for any parameters
            String sql =
                ReportHelper.replaceParameters(m_sqlText, context);

            // Perform the actual rendering of the chart
            // First try to get the sources, if none has been
            // selected, move on to query the repository

            VdnTarget[] sources =
                reportGenerator.getInfoSources();

            // No source information exists

            if((sources == null) ||
               (sources.length == 0))
            {
                // Process the query and render the chart

                processQuery(session,
                             sql,
                             reportGenerator,
                             reportHelper,
                             chartHelper,
                             1);
            }
            else
            {
                // Sources exist. Parse the string for the additional tokens
                // that may be required

                for(int schemaIndex = 0; schemaIndex < sources.length; schemaIndex++)
                {
                    // Parameters are already replaced in sql; $target_type and $target_name are
                    // now filled per target. For targets A and B, two queries run with indices 1
                    // and 2.
                    String sourceName = sources[schemaIndex].name;

                    // Replace any instances of $target_type and $target_name

                    String sourceSql =
                        ReportHelper.replaceString(
                            ReportHelper.replaceString(sql, "$target_type", sources[schemaIndex].type),
                            "$target_name", sourceName);

                    // The last argument is the 1-based target position; the no-target case passes
                    // 1.
                    processQuery(session,
                                 sourceSql,
                                 reportGenerator,
                                 reportHelper,
                                 chartHelper,
                                 schemaIndex + 1);
                }
            }

            }
            finally
            {
			// One session serves every target and is released after the last query or a failure.
			reportGenerator.releaseRepositorySession(session);
            }

			return true;
		}
        catch (ReportGenerationException r)
        {
            // Each checked failure is traced and rethrown as a RenderingFailureException carrying
            // only the original's toString().
            VxxtTRACE.out(
                "RepChartElementRenderer.doRendering: ReportGenerationException " + r);
            VxxtTRACE.out(r);
            throw new RenderingFailureException(r.toString());
        }
        catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out(
				"RepChartElementRenderer.doRendering: VdbLostConnectionException " + e);
			VxxtTRACE.out(e);
			throw new RenderingFailureException(e.toString());
		}
        catch (VdbSQLException s)
		{
			VxxtTRACE.out("RepChartElementRenderer.doRendering: VdbSQLException " + s);
			VxxtTRACE.out(s);
			throw new RenderingFailureException(s.toString());
		}
        catch (ChartDataInvalidException ce)
        {
            VxxtTRACE.out("RepChartElementRenderer.doRendering: ChartDataInvalidException " + ce);
			VxxtTRACE.out(ce);
			throw new RenderingFailureException(ce.toString());
        }
        catch (IOException ie)
        {
            VxxtTRACE.out("RepChartElementRenderer.doRendering: IOException " + ie);
			VxxtTRACE.out(ie);
			throw new RenderingFailureException(ie.toString());
        }
	}
}
