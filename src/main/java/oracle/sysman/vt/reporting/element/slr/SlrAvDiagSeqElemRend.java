/*
 * Writes one HTML section listing, for each target with groups expanded, the sequence of
 * availability state changes over the report period. The period comes from the options element's
 * period setting. One SlrAvTargAvailData per target is then filled from the repository session by
 * getStateChangesForTarget. Each target's changes become a three-column table appended to a
 * StringBuffer under the header, and the whole buffer goes out in a single writeHTML call. Any
 * failure after the period is read is traced and rethrown as RenderingFailureException.
 */
package oracle.sysman.vt.reporting.element.slr;

import java.text.FieldPosition;
import java.util.Date;
import java.util.Vector;

import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vt.reporting.RenderingFailureException;
import oracle.sysman.vt.reporting.ReportContext;
import oracle.sysman.vt.reporting.ReportGenerator;
import oracle.sysman.vt.reporting.ReportHelper;
import oracle.sysman.vt.reporting.TableHelper;
import oracle.sysman.vt.reporting.element.ElementHeader;
import oracle.sysman.vt.slr.OptionsSettingsBase;
import oracle.sysman.vt.slr.OptionsSettingsPeriod;
import oracle.sysman.vt.slr.SlrAvStateSeq;
import oracle.sysman.vt.slr.SlrAvTargAvailData;
import oracle.sysman.vt.slr.SlrAvUtil;
import oracle.sysman.vt.slr.SlrNoElementException;
import oracle.sysman.vt.slr.SlrStr;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class SlrAvDiagSeqElemRend extends SlrAvBasePctElemRend
{
   /**
    * Holds one data object per target. doRendering appends to it and then reads it back by index
    * in the same order. It lives on the instance, not in the method.
    */
   Vector vectTargets = new Vector();

   String m_strExclusionWhereClause = null;

   // boolean doRendering
   //----------------------------------------------------------------
   public boolean doRendering(ReportContext reportContext)
   throws RenderingFailureException
   {
      int targsUpDiagnosis = 0;
      int targsDownDiagnosis = 0;
      long totsecsDbUpDiagnosis = 0;
      long totsecsDbDownDiagnosis = 0;
      long totsecsDbDownInformationalDiagnosis = 0;
      // Both ends default to the current time. If no period setting is found, the dates stay at
      // now and strStartDt and strEndDt stay null when passed on.
      Date dtStart = new Date();
      Date dtEnd = new Date();
      String strStartDt = null;
      String strEndDt = null;

      doRenderingInit(reportContext);

      ReportGenerator reportGenerator = reportContext.getReportGenerator();
      ReportHelper reportHelper = reportGenerator.getReportHelper();

      ElementHeader header = m_elementInfo.getHeader();
      String outputStr = "";
      StringBuffer sbBuff =
         new StringBuffer (ReportHelper.createHeader(header.getHeaderStr(),
                              header.getHeaderLevel()));

      // retrieve report period: start, end
      //----------------------------------------------------------------
      try
      {
         // When there is no options element, SlrNoElementException skips the rest of this block
         // and the defaults above are kept.
         SlrBaseElemInfo infoBase = getOptionsElemInfo(reportContext);

         for (int i = 0; i < infoBase.getSettings().size(); i++)
         {
            OptionsSettingsBase base = (OptionsSettingsBase)infoBase.getSettings().elementAt(i);
            // Only period settings are used. If the list holds several, each one overwrites the
            // dates and strings, so the last one wins.
            if (base instanceof OptionsSettingsPeriod)
            {
               OptionsSettingsPeriod iPeriodSettings = (OptionsSettingsPeriod)base;
               dtStart = iPeriodSettings.getMinAsDate();
               dtEnd = iPeriodSettings.getMaxAsDate();

               StringBuffer sbDtTemplatedStart = new StringBuffer (100);
               FieldPosition fpStart = new FieldPosition (0);
               // format appends into the new buffer and returns it. The FieldPosition is required
               // by the call but is never read back.
               strStartDt = SlrAvUtil.dateTemplate.format(dtStart, sbDtTemplatedStart, fpStart).toString();

               StringBuffer sbDtTemplatedEnd = new StringBuffer (100);
               FieldPosition fpEnd = new FieldPosition (0);
               strEndDt = SlrAvUtil.dateTemplate.format(dtEnd, sbDtTemplatedEnd, fpEnd).toString();
            }
         }
      }
      catch (SlrNoElementException e)
      {
         ; // do nothing
      }

      // one availability data object per target
      VdnTarget vdnTarg[] = getInfoSourcesWithGroupsExpanded(reportContext);
      // The data object is created with only the name and type here. Its state changes are loaded
      // later from the repository.
      for (int iTarg = 0; iTarg < vdnTarg.length; iTarg++)
      {
         SlrAvTargAvailData targData = new SlrAvTargAvailData (vdnTarg[iTarg].name,
                                                    vdnTarg[iTarg].type,
                                                    null);
         vectTargets.addElement(targData);
      }

      try
      {
         // The state changes are read from the repository session for all targets, not from a
         // session per target.
         VdbCORBASession ses = reportGenerator.getSessionForRepository();

         // initialize all data objects
         //----------------------------------------------------------------
         for (int iTarg = 0; iTarg < vectTargets.size(); iTarg++)
            getStateChangesForTarget(ses,
                           (SlrAvTargAvailData)vectTargets.elementAt(iTarg),
                           strStartDt, strEndDt,
                           dtStart, dtEnd, 0, true);

         // create table headers
         //----------------------------------------------------------------
         String strHdrs[] = new String[3];
         // The three headers match the row layout filled below: timestamp, full state text and
         // brief state text.
         strHdrs[0] = SlrStr.getMessage("6129");
         strHdrs[1] = SlrStr.getMessage("6130");
         strHdrs[2] = SlrStr.getMessage("6131");

         TableHelper tableHelper   = new TableHelper();
         tableHelper.setColHeaders(strHdrs);
         tableHelper.setBorderWidth(0);

         // build it up piecemeal
         for (int iTarg = 0; iTarg < vectTargets.size(); iTarg++)
         {
            SlrAvTargAvailData targData = (SlrAvTargAvailData)vectTargets.elementAt(iTarg);
            sbBuff.append("<BR>");
            sbBuff.append(
              getDisplayFormat(
                 reportGenerator.getEMClientRegistry(),
                 targData.getTargetName(),
                 targData.getTargetType(),
                 null, null));

            sbBuff.append("<BR>");

            // A target without data gets the shared no-data message in place of a table, so no
            // zero-row table is built.
            if (targData.noDataForService())
            {
               sbBuff.append(SlrAvUtil.getNoAvailDataMessage());
            }
            else
            {
               // create array for the table
               String strTableDt[][] = new String[targData.vectStateChanges.size()][3];
               for (int iState = 0; iState < targData.vectStateChanges.size(); iState++)
               {
                  SlrAvStateSeq ssSeq = (SlrAvStateSeq)targData.vectStateChanges.elementAt(iState);
                  strTableDt[iState][0] = ssSeq.getTimestampStr();
                  strTableDt[iState][1] = ssSeq.getFullStateTxt();
                  strTableDt[iState][2] = ssSeq.getBriefStateTxt();
               }

               sbBuff.append(tableHelper.saveTable(strTableDt));

               // The array and the target's state change list are dropped once the table text is
               // in the buffer, which frees them before the next target. The list is null from
               // then on.
               strTableDt = null;

               // cleanup memory
               targData.vectStateChanges = null;
            }
         }
         // Nothing is written until every target is built. A failure before this point leaves no
         // output from this element.
         outputStr = sbBuff.toString();

         reportGenerator.writeHTML(outputStr);

         strStartDt = null;
         strEndDt = null;
         dtStart = null;
         dtEnd = null;
         sbBuff = null;
         System.gc();
         return true;
      }
      catch(Exception e)
      {
         // Session, query and formatting failures alike land here and are turned into
         // RenderingFailureException with the original message.
         VxxtTRACE.out(e);
         throw new RenderingFailureException ( e.toString() );
      }
   }
}
