package oracle.sysman.vt.reporting.element.slr;

import java.text.FieldPosition;
import java.text.NumberFormat;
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
import oracle.sysman.vt.slr.SlrAvTargAvailData;
import oracle.sysman.vt.slr.SlrAvUtil;
import oracle.sysman.vt.slr.SlrNoElementException;
import oracle.sysman.vt.slr.SlrStr;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This is the renderer for Availability by % Time. This report is capable of displaying uptime, downtime,
 * unknown time and blackout time for all targets. It can also display downtime details for the targets selected.
 */

public class SlrAvPctElemRend extends SlrAvBasePctElemRend
{

	public SlrAvPctElemRend() {}

//	Vector which stores target availability data. It is NEVER NULL.
	private Vector target_info_vector = new Vector();

	Vector m_vectTargets = new Vector();
	Vector m_ctxVectTargets = null;

	/**
	 * Each instance has its own, and getHrsAndMinsString changes its fraction digits. Any caller
	 * must set the digits it needs before formatting.
	 */
	private NumberFormat nf = NumberFormat.getNumberInstance();
	/**
	 * Percent format multiplies by 100, so values held as 0–100 are divided by 100 before
	 * formatting.
	 */
	private NumberFormat nfPct = NumberFormat.getPercentInstance();

//	This report builds a table from the data and uses the TableHelper
//  utility to format the data into a table. This method returns true if the report generation is a success.
//  It calls functions such as accumulateAvailData, found within SlrAvBasePctElemRend.
//  These functions accumulate the data in the vector m_vectTargets which is then
//  used to generate the HTML written to the report.
	public boolean doRendering(ReportContext ctx) throws RenderingFailureException
	{
		int numTargets=0;

		int numUptime=0;

		long start_time = 0;
		long end_time = 0;
		long diff = 0;

		Date min = new Date();
		Date max = new Date();
		String strMin=null;
		String strMax=null;

		doRenderingInit(ctx);

		ReportGenerator rg = ctx.getReportGenerator();
		ReportHelper rh = rg.getReportHelper();

// 		Obtain the element's HTML header string
		ElementHeader header = m_elementInfo.getHeader();
		StringBuffer writeBuff = new StringBuffer(ReportHelper.createHeader(header.getHeaderStr(),header.getHeaderLevel()));
// 				The string used to hold the HTML written to the report.

		try
		{
			SlrBaseElemInfo elemInfo = getOptionsElemInfo(ctx);

			for (int i = 0; i<elemInfo.getSettings().size(); i++)
//			Get the dates for the selected report from the elemInfo.
			{
				OptionsSettingsBase settings = (OptionsSettingsBase)elemInfo.getSettings().elementAt(i);

				if (settings instanceof OptionsSettingsPeriod)
				{

					OptionsSettingsPeriod pSett = (OptionsSettingsPeriod)settings;
					min = pSett.getMinAsDate();
					max = pSett.getMaxAsDate();
					StringBuffer buf = new StringBuffer(100);
					FieldPosition fp = new FieldPosition(0);
					strMin = SlrAvUtil.dateTemplate.format(min, buf, fp).toString();

					StringBuffer buf2 = new StringBuffer(100);
					FieldPosition fp2 = new FieldPosition(0);
					strMax = SlrAvUtil.dateTemplate.format(max, buf2, fp2).toString();

					buf=null;
					buf2=null;

				}
			}

		// Argument order is (max, min), so the span comes out positive. It becomes the divisor in
		// addBlackoutsToUptime. When no options element exists this line is skipped and
		// m_rptMinutes keeps its earlier value. When no period setting is found, min and max are
		// both the time the Dates were made, so the span is close to zero.
		m_rptMinutes = SlrAvUtil.GetDateDiffMinutes(max,min);
		} 
		catch (SlrNoElementException e) 
		// Without an options element the default dates are used.
		{
		}

		// When the context already holds the targets, they are used as they are and
		// accumulateAvailData is not called for them.
		m_ctxVectTargets = (Vector) ctx.get("Target Vector");
		if (m_ctxVectTargets == null)
		{
//			No targets in the context: build them from the element's info sources.
			VdnTarget[] targets = getInfoSourcesWithGroupsExpanded(ctx);
			for (int i=0; i<targets.length; i++)
//			Take the VdnTarget information and create the SlrAvTargAvailData objects for use in the rendering.
//			Method accumulateAvailData fills them with the availability data.
			{
			SlrAvTargAvailData agentRelatedData = new SlrAvTargAvailData(targets[i].name,targets[i].type,null);
			m_vectTargets.addElement(agentRelatedData);
			}
			try
			{
				VdbCORBASession s = rg.getSessionForRepository();
				// Fills each entry of m_vectTargets with its availability data. Any failure is
				// traced and rethrown as RenderingFailureException.
				accumulateAvailData(ctx, s, m_vectTargets, strMin, strMax, min, max);

			}
			catch(Exception e)
			{
				VxxtTRACE.out(e);
				throw new RenderingFailureException(e.toString());
			}
		}
		else
		{
			// This shares the context's vector rather than copying it, so addBlackoutsToUptime
			// below changes the same objects other users of the context see.
			m_vectTargets = m_ctxVectTargets;
		}

		try 
		{	
			int showBlackout = 0;
			int numDataCol = 6;
			// The blackout column appears only when the context holds a blackout vector. It adds
			// one column, giving 7 instead of 6.
			if ((Vector)ctx.get("Blackout Vector") != null)
			{
				showBlackout=1;
			}

			nf.setMinimumFractionDigits(2);
			nf.setMaximumFractionDigits(2);
			nfPct.setMinimumFractionDigits(2);
			nfPct.setMaximumFractionDigits(2);

			if (showBlackout == 1) numDataCol++;
			String[] colHdr = new String[numDataCol];
			int cnt = 0;

			// Headers must keep the order of the cells written per row below. The blackout header
			// is added only under the same condition as the blackout cell.
			colHdr[cnt++] = SlrStr.getMessage("5461");
			colHdr[cnt++] = SlrStr.getMessage("5471");
			colHdr[cnt++] = SlrStr.getMessage("5472");
			colHdr[cnt++] = SlrStr.getMessage("5473");

			if (showBlackout == 1)
			{
				colHdr[cnt++] = SlrStr.getMessage("5477");
			}

			colHdr[cnt++] = SlrStr.getMessage("6143");
			colHdr[cnt++] = SlrStr.getMessage("6153");

			String[][] tableData = new String[m_vectTargets.size()][numDataCol];

			Integer iTemp=null;
// 			Workspace to pick up the downtimes (the number of downtimes for each target over the selected period).
			int colNum=0;
			Object[] nfArgs = new Object[1];
			Object[] nfArgs2 = new Object[1];

			String targetsStr[] = null;

			targetsStr = new String[m_vectTargets.size()];
			for (int i=0; i < m_vectTargets.size(); i++) 
			{
				SlrAvTargAvailData targetAvail = (SlrAvTargAvailData) m_vectTargets.elementAt(i);
// 				Reset to target categorization to first column.
				colNum = 0;

				iTemp = new Integer(targetAvail.getNumDowntimes());
				String strTarg=null;
// 				The following statement creates the link to targets
				if (m_strBOLDefined.equals("false"))
				{
					strTarg = generateAnchorTag(ctx,  targetAvail.getTargetName(),  targetAvail.getTargetType(), SlrStr.getMessage("8040"));
				}
				else
				{
					strTarg = generateLink(targetAvail.getTargetName(),  targetAvail.getTargetType());
				}
				
				String strTarget = getDisplayFormat(rg.getEMClientRegistry(), targetAvail.getTargetName(), targetAvail.getTargetType(),null, strTarg);
				targetsStr[i] = strTarget;

				// Must run before the uptime cell is written. It overwrites the stored uptime
				// percentage so that it counts blackout time as up.
				addBlackoutsToUptime(targetAvail);
//				Create the next row of the table to be presented to the report.
				tableData[i][colNum++] = nfPct.format(targetAvail.getPctUptime()/100.0);

				tableData[i][colNum++] = nfPct.format(targetAvail.getPctDowntime()/100.0);

				tableData[i][colNum++] = nfPct.format(targetAvail.getPctUnknown()/100.0);

				if (showBlackout == 1)
				{
					tableData[i][colNum++] = nfPct.format(targetAvail.getPctBlackoutTime()/100.0);
				}

				tableData[i][colNum++] = iTemp.toString();

				// Under 60 minutes the downtime is shown as minutes with two decimals. At 60 or
				// more it is shown as hours and minutes.
				if (targetAvail.getDowntime() < 60)
				{
					nf.setMinimumFractionDigits(2);
					nf.setMaximumFractionDigits(2);
					nfArgs[0] = nf.format(targetAvail.getDowntime());
					tableData[i][colNum++] = SlrStr.getMessage("5537",nfArgs);
				}
				else
				{
					tableData[i][colNum++] = getHrsAndMinsString(targetAvail.getDowntime());
				}
			}
// Using the table helper to create a table.
			TableHelper colHelper = new TableHelper();
			colHelper.setColHeaders(colHdr);
			colHelper.setRowHeaders(targetsStr);
			colHelper.setBorderWidth(0);
			writeBuff.append(colHelper.saveTable(tableData));
			tableData=null;
			addUnknownTimeDescription(ctx,  writeBuff);

			// The blackout table is written only when the report found blackouts.
			if (reportHasBlackouts())
			{
				writeBlackoutTable(writeBuff);
			}

			writeBuff.append("<BR>");
			addAgentBlackoutCaveat(ctx,  writeBuff);
			writeBuff.append("<BR>");

//			Append the details about the downtimes.
            if(m_strBOLDefined.equals("true")){
				writeBuff.append("<BR>");
				writeBuff.append("<H2>"+ SlrStr.getMessage("8041") +"</H2><BR><BR>");
				genDownDetailsHTML(rg,  m_vectTargets,  writeBuff, true);
			}		

			rg.writeHTML(writeBuff.toString());

			targetsStr=null;
			nfArgs=nfArgs2=null;
			iTemp=null;
			System.gc();
			return true;
		}
		catch (Exception e)
		{
			VxxtTRACE.out(e);
			throw new RenderingFailureException(e.toString());
		}
	}
	
	/**
	 * Splits a minute count into whole hours and remaining minutes. For example, 135 gives "2"
	 * hours and "15" minutes, and 120 gives the hours message alone.
	 */
	private String getHrsAndMinsString(float upTime)
	{
		
                String strFormatMinutes = null;
                String strFormatHours = null;
                Object []hrsobj = null;
                Object []minsobj = null;
		int nfmd = 0;
		
		// Leaves this instance's nf at zero fraction digits after returning.
		nf.setMinimumFractionDigits(nfmd);
		nf.setMaximumFractionDigits(nfmd);

		float mins_uptime = upTime%60;
                float temp   = upTime/60;
                String temphrs = new Float(temp).toString();

                // Cutting at the decimal point truncates rather than rounds: 135 / 60 = 2.25 gives
                // "2".
                int decIndex = temphrs.indexOf(".");
                if (decIndex != -1)
                   {
                    temphrs = temphrs.substring(0,decIndex);
                    }

                minsobj = new Object[1];
                minsobj[0] = nf.format(mins_uptime);

                hrsobj = new Object[1];
                hrsobj[0]=temphrs;
		
		// Whole hours leave out the minutes part.
		if (mins_uptime == 0)
		{
                    strFormatHours = SlrStr.getMessage("5538",hrsobj);
		    return strFormatHours;
		}

		else
		{
		    strFormatHours = SlrStr.getMessage("5538",hrsobj);
		    strFormatMinutes = SlrStr.getMessage("5537",minsobj);
                    return strFormatHours + " " + strFormatMinutes;
		}
		
	}
	
	/**
	 * Replaces the uptime percentage with (uptime + blackout) / report minutes * 100. For example,
	 * (1400 + 40) / 1440 * 100 = 100. This is float division, so a zero m_rptMinutes gives
	 * Infinity or NaN rather than an exception.
	 */
	private void addBlackoutsToUptime(SlrAvTargAvailData targAvail)
	{

		float fNumTemp = targAvail.getUptime();
		float addBlackUptm = targAvail.getBlackoutTime();
		fNumTemp = fNumTemp + addBlackUptm;
		fNumTemp = fNumTemp / m_rptMinutes;
		fNumTemp = fNumTemp * (float)100;
		targAvail.setPctUptime(fNumTemp);

	}

}
