/*
 * Writes a table of contents as one block of HTML. It takes the element list from the report
 * context under "ELEMENT_INFOS" and turns each displayed header into an indented link. It skips
 * its own entry, and any failure is traced and rethrown as RenderingFailureException.
 */
package oracle.sysman.vt.reporting.element;

import oracle.sysman.vt.reporting.RenderingFailureException;
import oracle.sysman.vt.reporting.ReportContext;
import oracle.sysman.vt.reporting.ReportGenerator;
import oracle.sysman.vt.reporting.ReportHelper;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class TOCElementRenderer extends BaseElementRenderer
{
   public boolean doRendering(ReportContext context)
   throws RenderingFailureException
   {
      ReportGenerator reportGenerator = context.getReportGenerator();
      ReportHelper reportHelper = reportGenerator.getReportHelper();
      StringBuffer sb = new StringBuffer();

      // Create the header string
      ElementHeader header = m_elementInfo.getHeader();
      if(header.getDisplayIt())
      {
         String headerStr = ReportHelper.createHeader(header.getHeaderStr(),
            header.getHeaderLevel());
         sb.append(headerStr);
      }

      String headerStr;

      try
      {
         BaseElementInfo elementInfo[] = (BaseElementInfo[])
            context.get("ELEMENT_INFOS");

         // Element numbers are 1-based: if the table of contents is the second element,
         // getCurrentElement returns 2 and the entry at i = 1 is skipped.
         for(int i = 0; i < elementInfo.length; i++)
         {
            // Skip the table of contents element itself
            if((i + 1) != reportGenerator.getCurrentElement())
            {
               header = elementInfo[i].getHeader();

               if(header.getDisplayIt())
               {
                  // Add space
                  String tocItemSpace = getTOCItemSpace(
                     header.getHeaderLevel());
                  sb.append(tocItemSpace);

                  // The link points at the element's 1-based position, so the entry at i = 2 links
                  // to "#3".
                  String href = "#" + (new Integer(i + 1)).toString();

                  // Save the href
                  headerStr = ReportHelper.linkToTarget(
                     header.getHeaderStr(), href);
                  sb.append(headerStr);

                  // Add new line after each header
                  sb.append("<BR>\n");
               }
            }
         }

         // Add blank lines after the table of contents
         sb.append("<BR><BR>\n");

         reportGenerator.writeHTML(sb.toString());
      }
      catch(Exception exception)
      {
         VxxtTRACE.out("TOCElementRenderer.doRendering: Exception caught");
         VxxtTRACE.out(exception);
         throw new RenderingFailureException(exception.toString());
      }

      return true;
   }

   /**
    * Emits two &nbsp; per header level, so level 3 gives six non-breaking spaces, and level 0 or
    * below gives none.
    */
   private String getTOCItemSpace(int iHeaderLevel)
   {
      StringBuffer sb = new StringBuffer();

      for(int i = 0; i < iHeaderLevel; i++)
      {
         sb.append("&nbsp;&nbsp;");
      }

      return sb.toString();
   }
}
