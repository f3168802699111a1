/*
 * Renders a table element by running its SQL through the repository session, not through a target
 * database, and writes the resulting HTML with the report generator. It writes the element header,
 * refuses users who are not superusers, and substitutes report parameters. It then runs the query
 * once when there are no info sources, or once per source with $target_type and $target_name
 * filled in. Query execution and table output come from the inherited processQuery of
 * TableElementRenderer. One repository session serves every query and is released in a finally
 * block.
 */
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
import oracle.sysman.vt.reporting.TableHelper;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class RepTableElementRenderer extends TableElementRenderer
{



   /**
    * Returns true on success, and never returns false. Each handled failure surfaces as a
    * RenderingFailureException carrying the caught exception's toString text.
    */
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

         // The header has already been written when this check runs, so a refused user still
         // leaves the element header in the HTML output.
         if (!reportGenerator.isSuperUser())
         {
            throw new RenderingFailureException(
               m_messageBundle.getMessage("2001", false));
         }

         String sqlText = ((TableElementInfo) m_elementInfo).getSQLText();

         tableHelper.setDescription(((TableElementInfo)
            m_elementInfo).getHeader().getHeaderStr());

         VdbCORBASession session = reportGenerator.getSessionForRepository();
         try
         {

         // Parameters are replaced once, before any target is handled, so every target starts from
         // the same parameter-substituted text.
         sqlText = ReportHelper.replaceParameters(sqlText, context);

         VdnTarget[] targets = reportGenerator.getInfoSources();

         if ((targets == null) || (targets.length == 0))
         {
            // With no info sources, $target_type and $target_name are left in the query text as
            // they stand.
            processQuery(session, sqlText, reportGenerator, tableHelper);
         }
         else
         {
            for (int i=0; i < targets.length; i++)
            {
               // Each pass starts again from sqlText, so values filled in for one target never
               // carry into the next. Example: WHERE name = '$target_name' with target O'Hara
               // becomes WHERE name = 'O''Hara'. The surrounding quotes must come from the query
               // text, because quoteLiteral adds none.
               String targetType = targets[i].type;
               String targetName = targets[i].name;

               // Substitute the target placeholders for each target separately
               String updatedQuery = ReportHelper.replaceString(sqlText,
                  "$target_type", quoteLiteral(targetType));
               updatedQuery = ReportHelper.replaceString(updatedQuery,
                  "$target_name", quoteLiteral(targetName));

               processQuery(session, updatedQuery, reportGenerator, tableHelper);
            }
         }

         }
         finally
         {
            // The repository session is released after the queries have run, or when one fails.
            reportGenerator.releaseRepositorySession(session);
         }
         return true;
      }
      catch(ReportGenerationException rge)
      {
         VxxtTRACE.out("RepTableElementRenderer.doRendering: " +
            "ReportGenerationException " + rge);
         VxxtTRACE.out(rge);
         throw new RenderingFailureException(rge.toString());
      }
      catch(VdbLostConnectionException vlce)
      {
         VxxtTRACE.out("RepTableElementRenderer.doRendering: " +
            "VdbLostConnectionException " + vlce);
         VxxtTRACE.out(vlce);
         throw new RenderingFailureException(vlce.toString());
      }
      catch(VdbSQLException vsqle)
      {
         VxxtTRACE.out("RepTableElementRenderer.doRendering: " +
            "VdbSQLException " + vsqle);
         VxxtTRACE.out(vsqle);
         throw new RenderingFailureException(vsqle.toString());
      }
      catch(IOException ioe)
      {
         VxxtTRACE.out("RepTableElementRenderer.doRendering: IOException " + ioe);
         VxxtTRACE.out(ioe);
         throw new RenderingFailureException(ioe.toString());
      }
   }

   // Doubles single quotes so the value stays inside an SQL string literal
   private static String quoteLiteral(String value)
   {
      // A null value is returned as null, not turned into an empty string.
      if (value == null)
      {
         return value;
      }

      StringBuffer sb = new StringBuffer(value.length());
      for (int i = 0; i < value.length(); i++)
      {
         char c = value.charAt(i);
         if (c == '\'')
         {
            sb.append('\'');
         }
         sb.append(c);
      }
      return sb.toString();
   }


}
