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

/**
 * This is the renderer for the Availability by Sequence of Events. It lists the state changes
 * of each target over the selected period.
 */
public class SlrAvSeqElemRend extends SlrAvBasePctElemRend
{

	public SlrAvSeqElemRend() {}

	Vector vectTargets = new Vector();

//	This report builds a table per target from the data and uses the TableHelper
//  utility to format the data into a table. This method returns true if the report generation is a success.
	public boolean doRendering(ReportContext ctx) throws RenderingFailureException
	{
		int numTargets=0;

		Date min = new Date();
		Date max = new Date();
		String strMin=null;
		String strMax=null;

		doRenderingInit(ctx);

		ReportGenerator rg = ctx.getReportGenerator();
		ReportHelper rh = rg.getReportHelper();

		// 		Obtain the element's HTML header string
		ElementHeader header = m_elementInfo.getHeader();
		StringBuffer writeBuff = new StringBuffer(ReportHelper.createHeader(header.getHeaderStr(), header.getHeaderLevel()));
		//The string used to hold the HTML written to the report.

		try
		{
			SlrBaseElemInfo elemInfo = getOptionsElemInfo(ctx);

			for (int i = 0; i<elemInfo.getSettings().size(); i++)
//			Get the dates for the selected report from the elemInfo.
			{

				OptionsSettingsBase s = (OptionsSettingsBase)elemInfo.getSettings().elementAt(i);

				if (s instanceof OptionsSettingsPeriod)
				{
					OptionsSettingsPeriod pSett = (OptionsSettingsPeriod)s;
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

		} 
		catch (SlrNoElementException e) 
		{
		}

		// Targets always come from the element's info sources. A "Target Vector" in the context is
		// not consulted here.
		VdnTarget[] targets = getInfoSourcesWithGroupsExpanded(ctx);

		for (int i=0; i<targets.length; i++)
//			Take the VdnTarget information and create the SlrAvTargAvailData objects for use in the rendering.
		{
			SlrAvTargAvailData agentRelatedData = new SlrAvTargAvailData(targets[i].name,targets[i].type,null);
			vectTargets.addElement(agentRelatedData);
		}

		try
		{
			VdbCORBASession s = rg.getSessionForRepository();
			// An existing session is kept. Only a null one is replaced.
			if (m_sess == null)  m_sess = s;
			for (int i = 0; i<vectTargets.size(); i++)
			{
				SlrAvTargAvailData agentRelatedData = (SlrAvTargAvailData)vectTargets.elementAt(i);
				getStateChangesForTarget(s, agentRelatedData, strMin, strMax, min, max, 0, false);
			}

			// Three headers for the three cells per row: timestamp, full state text and brief
			// state text.
			String[] colHdrs = new String[3];
			colHdrs[0] = SlrStr.getMessage("6129");
			colHdrs[1] = SlrStr.getMessage("6130");
			colHdrs[2] = SlrStr.getMessage("6131");

			// One helper and one set of headers serve every target's table.
			TableHelper colHelper = new TableHelper();
			colHelper.setBorderWidth(0);
			colHelper.setColHeaders(colHdrs);

			for (int i=0; i < vectTargets.size(); i++)
			{
				SlrAvTargAvailData targetAvail = (SlrAvTargAvailData) vectTargets.elementAt(i);

//				Need to put out the target information
				writeBuff.append("<BR>");
				writeBuff.append(getDisplayFormat(rg.getEMClientRegistry(), targetAvail.getTargetName(), targetAvail.getTargetType(), targetAvail.getTargetNode(), null));
				writeBuff.append("<BR>");
				// No availability data for this target
				if (targetAvail.noDataForService())
				{
					writeBuff.append(SlrAvUtil.getNoAvailDataMessage());
				}
				else
				{					
					int numSeq = targetAvail.vectStateChanges.size();

					// With no state changes this is a table with zero rows.
					String[][] tableData = new String[numSeq][3];

					for (int j = 0; j<numSeq; j++)
					{
						SlrAvStateSeq seq = (SlrAvStateSeq)targetAvail.vectStateChanges.elementAt(j);
						tableData[j][0] = seq.getTimestampStr();
						tableData[j][1] = seq.getFullStateTxt();
						tableData[j][2] = seq.getBriefStateTxt();
					}
					writeBuff.append(colHelper.saveTable(tableData));
					tableData = null;
				}
			}

			String strDesc = null, strMmt = null;

//			 Only do this if the context has no unknown time description.
			if ((String)ctx.get("Unknown Time Description") == null)
			{
				addUnknownTimeDescription(ctx, writeBuff);
			}

			writeBuff.append("<BR>");

//			 Only do this if the context has no agent blackout caveat.
			if ((String)ctx.get("Agent Blackout Caveat") == null)
			{
				addAgentBlackoutCaveat(ctx, writeBuff);
			}

			rg.writeHTML(writeBuff.toString());
			strDesc = null;
			strMmt = null;
			return true;
		}
		catch (Exception e)
		{
			VxxtTRACE.out(e);
			throw new RenderingFailureException(e.toString());
		}
	}
}
