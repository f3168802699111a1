/*
 * A trend wizard page where the user sets a reserve goal as either a target value or a target
 * date, and from it the page works out the second point of a linear fit's extrapolation.
 * onCreatePage builds the controls and pre-fills the value field through getDefaultValue, which
 * finds a metric id with getMetricIDFromResource and reads that metric's thresholds from the event
 * manager. initializePage then writes the HTML intro. On validation, calculateResult reuses or
 * creates the data set's fit and sets its second point. plotExtrapolation then hands that fit and
 * the m_bNewFit flag to the chart, so it relies on calculateResult having run first.
 */
package oracle.sysman.vtp;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Date;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.util.WindowUtils;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.util.IceBrowserComponent;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.common.registry.RegistryException;
import oracle.sysman.emSDK.common.registry.TestDefinition;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vde.VdeDiagMetric;
import oracle.sysman.vde.VdeDiagThreshold;
import oracle.sysman.vde.VdeEventManager;
import oracle.sysman.vde.VdeInternalException;
import oracle.sysman.vtcConsole.vtcx.VtcxCommonTaskDefinitionObject;
import oracle.sysman.vtcConsole.vtcx.VtcxTaskInitException;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdConsole;
import oracle.sysman.vtd.VtdDateEditor;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.guiUtil.VtdWizardPage;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Acts as the item listener for its own two goal checkboxes, so the choice of mode is handled in
 * itemStateChanged.
 */
public class VtpTrendGoalWizardPage extends VtdWizardPage implements ItemListener
{
	private VtxGBPanel           m_panelPage;
	private LWCheckbox           m_checkGoalDate;
	private LWCheckbox           m_checkGoalValue;
	private VtdDateEditor        m_dateEditorGoal;
	/**
	 * Goal value entry; it is enabled only while the value checkbox is selected.
	 */
	private VtpNumericLWTextField m_textGoalValue;

	/**
	 * Set by calculateResult to the data set's existing fit or to a newly built one; stays null
	 * until calculateResult runs.
	 */
	private VtpLinearFit         m_vtpLinearFit;
	/**
	 * True only when calculateResult built the fit itself; plotExtrapolation passes it on to the
	 * chart.
	 */
	private boolean              m_bNewFit;

	private IceBrowserComponent	m_iceBrowserComponent;
	/**
	 * View name given to the IceBrowserComponent constructor in onCreatePage.
	 */
	private static String STORM_VIEW = "trendgoalpage";

	/**
	 * Marks that no threshold index has been chosen yet in getDefaultValue.
	 */
	private static final int UNDEFINED_INDEX = -1;

	public VtpTrendGoalWizardPage(String sPage)
	{
		super(sPage, null);
	}

	/**
	 * Dereferences m_iceBrowserComponent, which only onCreatePage creates, so this must run after
	 * onCreatePage.
	 */
	protected void initializePage()
	{
		// get ICEBrowser background color that matches Wizard dialog
		Color c = UIManager.getColor(LookAndFeel.DIALOG);
		// The page background color is turned into a string for the BGCOLOR attribute, so the HTML
		// area blends with the dialog.
		String backgroundColor = VtpTrendWizard.htmlColor(c);

		// set ICEBrowser font so that it matches Wizard dialog font
		m_iceBrowserComponent.setFont(VtpTrendWizard.ICEBROWSER_FONT);

		VtpDataSet dataSet = ((VtpTrendWizard)getWizard()).getDataSet();
		// Intro text is message 6904, filled with the data set's resource label.
		String sLabel = VtpStr.getMessage("6904",
						new String [] {dataSet.getResourceLabel()});

		StringBuffer htmlDocument = new StringBuffer();
		htmlDocument.append("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 3.2 Final//EN\">")
			.append("<HTML>")
			.append("<HEAD>")
				.append("<TITLE>Trend Analysis Intro</TITLE>")
			.append("</HEAD>")
			.append("<BODY BGCOLOR=\"" + backgroundColor  + "\"" + ">")
				.append(sLabel + "<br><br>")
			.append("</BODY>")
			.append("</HTML>");

		// Shows the finished one-body HTML page in the browser panel.
		m_iceBrowserComponent.htmlAppendImmediate(htmlDocument.toString());
	}

	/**
	 * Builds all controls inside nested grid-bag panels, pre-fills the goal value, selects date
	 * mode by default and marks the page as able to advance.
	 */
	protected void onCreatePage()
	{
      	setHelpTopic("trend_wiz_3");
      	setHelpBook(VtpHelpTopics.getHelpBook());

		// Main top-level panel
		m_panelPage = new VtxGBPanel();

		VtxGBPanel panelGoal = new VtxGBPanel();
		VtxGBPanel panelValue = new VtxGBPanel();
		VtxGBPanel panelDate = new VtxGBPanel();

		// ICEBrowser for HTML display
		m_iceBrowserComponent = new IceBrowserComponent(STORM_VIEW);
		m_panelPage.add(m_iceBrowserComponent.getICEBrowserPanel(),
			  0, 0, 1, 1, 1,
			  GridBagConstraints.NORTHWEST, 1.0, 1.0,
			  10, 20, 0, 20);

		// Reserve goal label
		String sGoalLabel = VtpStr.getMessage("6905");
		LWLabel labelGoal = new LWLabel(sGoalLabel);
		m_panelPage.add(labelGoal, 0, 1, 1, 1, 0,
			  GridBagConstraints.NORTHWEST, 0.0, 0.0,
			  10, 60, 5, 0);

		// Exclusive choice for reserve goal value vs date
		LWCheckboxGroup cbGroup = new LWCheckboxGroup();

		// Reserve Goal Value
		String sValueGoal = VtpStr.getMessage("6906");
		// Both checkboxes share cbGroup; value mode starts unselected.
		m_checkGoalValue = new LWCheckbox(sValueGoal, cbGroup, false);
		m_checkGoalValue.addItemListener(this);
		panelValue.add(m_checkGoalValue, 0, 0, 2, 1, 0,
			GridBagConstraints.NORTHWEST, 0.0, 0.0, 10, 70, 0, 0);

		String sValueLabel = VtpStr.getMessage("6907");
		LWLabel labelValue = new LWLabel(sValueLabel);
		panelValue.add(labelValue, 0, 1, 1, 1, 0,
			GridBagConstraints.NORTHWEST, 0.0, 0.0, 25, 100, 0, 0);
		m_textGoalValue = new VtpNumericLWTextField();
		labelValue.setLabelFor(m_textGoalValue);
		panelValue.add(m_textGoalValue, 1, 1, 1, 1, 0,
			GridBagConstraints.NORTHWEST, 0.0, 0.0, 20, 10, 0, 0);

		// Stays null unless setBusy returns, so the finally block only restores a cursor that was
		// actually replaced.
		Cursor savedCursor = null;

		try
		{
			// display BUSY cursor
			savedCursor = Vtd.setBusy(WindowUtils.parentFrame(getWizard()));

			// The default comes from the metric's warning threshold; if any of the five backend
			// exceptions is thrown, an alert shows and the field keeps its initial contents.
			String sDefaultValue = getDefaultValue();
			if (Vtd.DEBUG)
				Vtd.TRACE("The default " +
						  "trend goal value is " +  sDefaultValue );

			m_textGoalValue.setText(getDefaultValue());

		}
		catch(VdeInternalException e)
   		{
   			VxxtTRACE.out(e);
   			showAlert(e.reason);
   		}
   		catch(VxxSecurityException e)
   		{
            VxxtTRACE.out(e);
            showAlert(e.reason);
        }
        catch(VdbSQLException e)
   		{
   			VxxtTRACE.out(e);
   			showAlert(e.reason);
   		}
        catch(VdbLostConnectionException e)
   		{
   			VxxtTRACE.out(e);
   			showAlert(e.reason);
   		}
        catch(VdbTransactionException e)
   		{
   			VxxtTRACE.out(e);
   			showAlert(e.reason);
   		}
   		finally
        {
	        // switch back the cursor to the previous cursor
	        if (savedCursor != null)
	        	Vtd.resetBusy(WindowUtils.parentFrame(getWizard()), savedCursor);
		}

		// Reserver Goal Date
		String sDateGoal = VtpStr.getMessage("6908");
		// Date mode starts selected, which is why setGoalDate is called below to set the matching
		// enabled state.
		m_checkGoalDate = new LWCheckbox(sDateGoal, cbGroup, true);
		m_checkGoalDate.addItemListener(this);
		panelDate.add(m_checkGoalDate, 0, 0, 2, 1, 2,
			GridBagConstraints.NORTHWEST, 1.0, 0.0, 5, 70, 0, 0);

		// Lower bound for the goal date editor, in the year 1970 at 00:00:00.
		Date dateMin = VtpAnalysisClassDetailsPage.assignDateOf(
	                        1970,
		                    0,
		                    1, 0, 0, 0);

		// Upper bound for the goal date editor, in the year 2099 at 23:59:59.
		Date dateMax = VtpAnalysisClassDetailsPage.assignDateOf(
	                        2099,
		                    11,
		                    31,
		                    23, 59, 59);

		m_dateEditorGoal = new VtdDateEditor();
		m_dateEditorGoal.setMinimumDate(dateMin);
		m_dateEditorGoal.setMaximumDate(dateMax);
   		// The editor uses the same time format as the rest of the console (Vtd.getTimeFormat).
   		m_dateEditorGoal.setDateFormat(Vtd.getTimeFormat());


		String sRDateLabel = VtpStr.getMessage("6909");
		LWLabel labelDate = new LWLabel(sRDateLabel);
		labelDate.setLabelFor(m_dateEditorGoal);
		panelDate.add(labelDate, 0, 1, 1, 1, 0,
			GridBagConstraints.NORTHWEST, 0.0, 0.0, 25, 100, 0, 0);
		panelDate.add(m_dateEditorGoal, 1, 1, 1, 1, 0,
			GridBagConstraints.NORTHWEST, 0.0, 0.0, 20, 10, 0, 0);

		panelGoal.add(panelValue, 0, 2, 1, 1, 0,
			GridBagConstraints.NORTHWEST, 0.0, 0.0, 10, 10, 0, 0);
		panelGoal.add(panelDate, 0, 3, 1, 1, 0,
			GridBagConstraints.NORTHWEST, 0.0, 0.0, 25, 10, 0, 0);

		// set disable/enable status
		setGoalDate();

		// Reserve goals panel
		m_panelPage.add(panelGoal, 0, 2, 1, 1, 0,
			GridBagConstraints.NORTHWEST, 0.0, 0.0, 0, 10, 45, 75);

		createPagePanel(m_panelPage);
		setContent(m_panelPage);
		// Both modes have an initial input, so the page can advance without further entry.
		setCanAdvance(true);
	}

	/**
	 * Does nothing; the page takes all its input from the wizard.
	 */
	protected void setObject(VboObject object)
	{
	}

	/**
	 * Routes by event source only; the checkbox state is read later in calculateResult, not here.
	 */
	public void itemStateChanged(ItemEvent e)
	{
		if (e.getSource() == m_checkGoalDate)
		{
			setGoalDate();
		}
		else if (e.getSource() == m_checkGoalValue)
		{
			setGoalValue();
		}
	}

	/**
	 * Changes only which editor is enabled; no mode flag is stored.
	 */
	private void setGoalDate()
	{
		m_textGoalValue.setEnabled(false);
		m_dateEditorGoal.setEnabled(true);
	}

	private void setGoalValue()
	{
		m_textGoalValue.setEnabled(true);
		m_dateEditorGoal.setEnabled(false);
	}

	/**
	 * Shows a busy cursor while calculateResult runs. A false result cancels the wizard event, so
	 * the wizard stays on this page. The finally block restores the cursor even if the calculation
	 * throws.
	 */
	public void wizardValidatePage(WizardEvent e)
	{
		VtpAnalysisChartFrame parentAnalysisChartFrame =
			(VtpAnalysisChartFrame)((VtpTrendWizard)getWizard()).getParentFrame();
		VtpAnalysisClass vtpAnalysisClass = ((VtpTrendWizard)getWizard()).getAnalysisClass();
		VtpDataSet dataSet = ((VtpTrendWizard)getWizard()).getDataSet();
		VtpAnalysisChart analysisChart = parentAnalysisChartFrame.getChart();

		Cursor savedCursor = null;

		try
		{
			// display BUSY cursor
			savedCursor = Vtd.setBusy(WindowUtils.parentFrame(getWizard()));

			if (!calculateResult())
				((Cancelable)e).cancel();
		}
		finally
		{
			// switch back the cursor to the previous cursor
			if (savedCursor != null)
				Vtd.resetBusy(WindowUtils.parentFrame(getWizard()), savedCursor);
		}
	}

	/**
	 * Returns false after showing a message box when the input cannot be used; otherwise sets the
	 * fit's second point and mode flags and returns true.
	 */
	private boolean calculateResult()
	{
		VtpAnalysisChartFrame parentAnalysisChartFrame =
			(VtpAnalysisChartFrame)((VtpTrendWizard)getWizard()).getParentFrame();
		VtpAnalysisClass vtpAnalysisClass = ((VtpTrendWizard)getWizard()).getAnalysisClass();
		VtpDataSet dataSet = ((VtpTrendWizard)getWizard()).getDataSet();
		VtpAnalysisChart analysisChart = parentAnalysisChartFrame.getChart();

		// Reuses a fit already stored on the data set; otherwise it creates one, labels it with
		// message 5262 (instance label, then resource label), turns on extension and annotation,
		// and fits it before any point is added.
		m_vtpLinearFit = dataSet.getLinearFit();
        if(m_vtpLinearFit == null)
        {
            m_vtpLinearFit = new VtpLinearFit(dataSet);
   	        m_vtpLinearFit.setResource(dataSet.getResourceLabel());
   	        m_vtpLinearFit.setInstance(dataSet.getInstanceLabel());
   	        Object [] params = new Object[] { dataSet.getInstanceLabel(), dataSet.getResourceLabel()};
   	        m_vtpLinearFit.setLabel(VtpStr.getMessage("5262", params));
   	        m_vtpLinearFit.setShowExtend(true);

   	        m_vtpLinearFit.setShowAnnotation(true);
   	        m_vtpLinearFit.setAnnotationTextTemplate(VtpLinearFit.getDefaultAnnotationTemplate());
   	        m_vtpLinearFit.fit();

   	        m_bNewFit = true;
        }
        else
        {
        	m_bNewFit = false;
        }

		// Value mode: the time at which the fitted line reaches the goal value is computed.
		if (m_checkGoalValue.getState())
		{
			// input value is given. we'll calculate end time
			if (Vtd.DEBUG)
				Vtd.TRACE("  * input value = " + m_textGoalValue.getText());
			Double dGoalValue;
			try
			{
				// new Double throws NumberFormatException on empty or non-numeric text, which
				// leads to message 0064 and false.
				dGoalValue = new Double(m_textGoalValue.getText());
			}
			catch (NumberFormatException e)
			{
				Vtd.MessageBox(parentAnalysisChartFrame, VtpStr.formatMessage("0064"));
				return false;
			}

			// compute estimated start time from the input value
			double dEstimatedStartTime = 0;
			try
			{
				if (Vtd.DEBUG)
					Vtd.TRACE("  * calculate time for " + dGoalValue);
					// The whole fit is used when the date page covers all visible data; otherwise
					// calcX is limited to the date page's window start and end.
					if (((VtpTrendWizard)getWizard()).getDatePage().isAllVisibleData())
					{
						// in case of "Use the current consolidation data range"
						dEstimatedStartTime = m_vtpLinearFit.calcX(dGoalValue.doubleValue());
					}
					else
					{
						dEstimatedStartTime = m_vtpLinearFit.calcX(dGoalValue.doubleValue(),
							((VtpTrendWizard)getWizard()).getDatePage().getWindowStart(),
							((VtpTrendWizard)getWizard()).getDatePage().getWindowEnd());
					}
			}
			catch (VtdException e)
			{
				Vtd.MessageBox(parentAnalysisChartFrame, e.toString());
				return false;
			}

			// A time of zero or less is rejected with the same message 0064 as bad input.
			if (dEstimatedStartTime <= 0)
			{
				Vtd.MessageBox(parentAnalysisChartFrame, VtpStr.formatMessage("0064"));
				return false;
			}

			// calcX gives seconds, so it is scaled to milliseconds for Date, e.g. 1,000,000,000.5
			// becomes 1,000,000,000,500 ms; the cast drops any fraction of a millisecond.
			Date dateStart = new Date((long)(dEstimatedStartTime*1000));

			// false marks the fit as extended to a value, and the typed text is kept as the
			// extension label.
			m_vtpLinearFit.setToTime(false);
			m_vtpLinearFit.setExtValueStr(m_textGoalValue.getText());
			m_vtpLinearFit.setSecondPoint(dateStart, dGoalValue);

			if (Vtd.DEBUG)
				Vtd.TRACE("  * setting time2 = " + Vtd.getTimeString(dateStart));
		}
		else
		{
			// Date mode: the fitted value at the chosen date is computed.
			Date dateEstimate = m_dateEditorGoal.getDate();
			// getTime() is a long, so dividing by 1000 drops the milliseconds before the result
			// becomes a double, e.g. 1,234,567 ms gives 1234.0 s.
			double dEstimatedTime = dateEstimate.getTime()/1000;
			double dEstimatedValue = 0;
			if(Vtd.DEBUG)
			{
				Vtd.TRACE("VtpExtrapolationDialog (ESTIMATE): " + dateEstimate.toString());
			}
			// The same all-data versus window choice as in value mode, here applied to calcY.
			if (((VtpTrendWizard)getWizard()).getDatePage().isAllVisibleData())
			{
				// in case of "Use the current consolidation data range"
			    dEstimatedValue = m_vtpLinearFit.calcY(dEstimatedTime);
			}
			else
			{
			    dEstimatedValue = m_vtpLinearFit.calcY(dEstimatedTime,
				((VtpTrendWizard)getWizard()).getDatePage().getWindowStart(),
					((VtpTrendWizard)getWizard()).getDatePage().getWindowEnd());
			}

			// Rebuilt from whole seconds, so it can be up to a second earlier than the date
			// entered.
			Date dateEnd = new Date((long)(dEstimatedTime*1000));
			// true marks the fit as extended to a time; the label text is the formatted end date.
			m_vtpLinearFit.setToTime(true);
			m_vtpLinearFit.setExtTimeStr(Vtd.getTimeString(dateEnd));
			m_vtpLinearFit.setSecondPoint(dateEnd, dEstimatedValue);
			if(Vtd.DEBUG)
			{
				Vtd.TRACE(" Extraploted Value: " + dEstimatedValue);
			}
			if (Vtd.DEBUG)
				Vtd.TRACE("  * setting time2 = " + Vtd.getTimeString(dateEnd));

		}
		return true;
	}

	/**
	 * Returns null if calculateResult has not yet run.
	 */
	public VtpLinearFit getLinearFit()
	{
		return m_vtpLinearFit;
	}

	/**
	 * Stores the fit back on the data set, so a later calculateResult reuses it instead of
	 * creating a new one, then returns the chart's plotting result.
	 */
	public boolean plotExtrapolation()
	{
		VtpAnalysisChartFrame parentAnalysisChartFrame =
			(VtpAnalysisChartFrame)((VtpTrendWizard)getWizard()).getParentFrame();
		VtpAnalysisClass vtpAnalysisClass = ((VtpTrendWizard)getWizard()).getAnalysisClass();
		VtpDataSet dataSet = ((VtpTrendWizard)getWizard()).getDataSet();
		VtpAnalysisChart analysisChart = parentAnalysisChartFrame.getChart();

		dataSet.setLinearFit(m_vtpLinearFit);
		return analysisChart.plotExtrapolation(true, m_bNewFit, m_vtpLinearFit);
	}



	/**
	 * Returns the chosen threshold's nAlert text, or "" when no metric id is found, more than one
	 * metric comes back, or no threshold matches.
	 */
	private String getDefaultValue() throws
				VdbSQLException,
				VxxSecurityException,
				VdeInternalException,
				VdbLostConnectionException,
				VdbTransactionException
	{

		VtpAnalysisChartFrame parentAnalysisChartFrame =
			(VtpAnalysisChartFrame)((VtpTrendWizard)getWizard()).getParentFrame();
		VtpAnalysisClass vtpAnalysisClass = ((VtpTrendWizard)getWizard()).getAnalysisClass();
		VtpDataSet dataSet = ((VtpTrendWizard)getWizard()).getDataSet();
		VtpAnalysisChart analysisChart = parentAnalysisChartFrame.getChart();

		String cartridgeType = vtpAnalysisClass.getClassV().getCartridge().getService().getType();
		String cartridgeName = vtpAnalysisClass.getClassV().getCartridge().getService().getLabel();

		VdeEventManager emm = EMClient.getBackendEventManager();

		// determine the metric name
		int nResId = dataSet.getResourceItem().getResource().getId();
		String sResId = Integer.toString(nResId);
		// Ids below 10 get a leading zero, e.g. class 3 and resource 7 give the key
		// "<cartridgeId>_C03R07".
		if (nResId < 10)
		{
			sResId = "0" + sResId;
		}

		int nClassId = vtpAnalysisClass.getClassV().getId();
		String sClassId = Integer.toString(nClassId);
		if (nClassId < 10)
		{
			sClassId = "0" + sClassId;
		}

		String sMetricKey = vtpAnalysisClass.getClassV().getCartridge().getId() + "_C" + sClassId + "R" + sResId;
		String sMetricIDName = getMetricIDFromResource (sMetricKey, cartridgeType,
					vtpAnalysisClass.getClassV().getCartridge().getId());
		// No registry test matches the key, so the value field gets no default.
		if (sMetricIDName ==  null)
			return "";

		if (Vtd.DEBUG)
			Vtd.TRACE("FOUND METRIC ID FOR " +
				dataSet.getResourceItem().getResource().getLabel() + sMetricKey);

		if (Vtd.DEBUG)
			Vtd.TRACE("METRIC ID:" + sMetricIDName);

		// Call the EM API to fetch the threholds
		VdeDiagMetric diagMetrics[] = new VdeDiagMetric[1];
		VdeDiagThreshold thresholds[] = new VdeDiagThreshold[0];

		diagMetrics[0] = new VdeDiagMetric (sMetricIDName,
			dataSet.getInstanceLabel(), cartridgeName, cartridgeType, thresholds);

		diagMetrics = emm.getThresholds(
			((EMClient) ClientRuntime.getDefault().getResource("EMSDK_CLIENT_RSC")).getSessionKey(), diagMetrics);

		// More than one metric in the reply gives no default.
		if (diagMetrics.length > 1)
		{
			return "";
		}
		int iIndexOfLowWarning=UNDEFINED_INDEX;
	 	int iIndexOfHighWarning=UNDEFINED_INDEX;
	 	VdeDiagThreshold diagTH=null;

		if ((diagMetrics != null) && (diagMetrics.length > 0) &&
			(diagMetrics[0].thresholds != null) && (diagMetrics[0].thresholds.length > 0) )
		{
			for (int iThresholds=0; iThresholds < diagMetrics[0].thresholds.length; iThresholds++)
		 	{
		 		// For example, nState 0x42 passes the first test (0x40 and 2 set, 0x80 through
		 		// 0x400 clear), while 0x10 alone or 0x22 passes only the second.
		 		diagTH=diagMetrics[0].thresholds[iThresholds];
		 		// the first threshold matching the first state mask wins;
		 		// otherwise the last one matching the second mask is used
				if (((diagTH.nState & 0x40) > 0) &&
						((diagTH.nState & 0x80) == 0) &&
						((diagTH.nState & 0x100) == 0) &&
						((diagTH.nState & 0x200) == 0) &&
						((diagTH.nState & 0x400) == 0) &&
						((diagTH.nState & 2) > 0))
		 		{
		 			iIndexOfHighWarning=iThresholds;
		 			iIndexOfLowWarning=UNDEFINED_INDEX;
			 		break;
					}
					else if (((diagTH.nState & 0x10) > 0) ||
						     ((diagTH.nState & 0x20) > 0 &&
	                              (diagTH.nState & 0x400) == 0 &&
	                              (diagTH.nState & 2) > 0))
					{
		 				iIndexOfLowWarning=iThresholds;
		 			}
				}

            // A first-test match takes priority over any second-test match.
            if (iIndexOfHighWarning!=UNDEFINED_INDEX) {
	 			return diagMetrics[0].thresholds[iIndexOfHighWarning].nAlert;
             } else if (iIndexOfLowWarning!=UNDEFINED_INDEX) {
	 			return diagMetrics[0].thresholds[iIndexOfLowWarning].nAlert;
	 		} else {
				return "";
	 		}
		}
		else
		{
			return "";
		}
	}

	/**
	 * Gets the target's tests from the registry and returns the raw name of the first test whose
	 * task internal name exactly equals sResName. It returns null when nothing matches, and also
	 * when an exception occurs, after showing an alert.
	 */
	private String getMetricIDFromResource (String sResName, String sTypeOfTarget, String platformCode)
  	{
	  	String sReturnString = "";
  		TestDefinition [] results = null;
  		VtcxCommonTaskDefinitionObject cobj;

		if (Vtd.DEBUG)
	    	Vtd.TRACE("getMetricIDFromResource: " + sResName);

        try
        {
    		// Ask test registry for all available tests for this configuration.
            if (sTypeOfTarget.equalsIgnoreCase("oracle_sysman_node"))
            {
            	String OS_TYPE = this.getOSType(platformCode);
            	// An unknown platform code becomes "" from getOSType, and that is still passed to
            	// the OS-specific lookup.
            	results = VtdConsole.getEMClient().getEMClientRegistry().getOSSpecificTests(OS_TYPE);
            }
            else
               results = VtdConsole.getEMClient().getEMClientRegistry().getAvailableTests(sTypeOfTarget);
  		}
  		catch(VtdException e)
  		{
            VxxtTRACE.out(e);
            showAlert(e.getMessage());
            return null;
        }
  		catch(InitException e)
  		{
            VxxtTRACE.out(e);
            showAlert(e.getMessage());
            return null;
        }
  		catch(RegistryException e)
  		{
            VxxtTRACE.out(e);
            showAlert(e.reason);
            return null;
        }

  		TestDefinition currentTd;
	    for(int i = 0; i < results.length; i++)
	    {
	    	currentTd = results[i];
	        cobj = new VtcxCommonTaskDefinitionObject(currentTd);
	        try
	        {
	        	// One failed task init ends the whole search with null, even if a later test would
	        	// match.
	        	cobj.init();
		    }
		  	catch(VtcxTaskInitException e)
		  	{
	            VxxtTRACE.out(e);
	            showAlert(e.getMessage());
	            return null;
	        }

	        // match the task's internal name against the metric key
	      	if ((cobj.getTask().getInternalName().compareTo(sResName)) == 0)
	      	{
		    	sReturnString = currentTd.getRawName();
	        	return sReturnString;
	        }
        }

  		return null;

  	}

  	/**
  	 * Maps five platform codes (exact, case-sensitive match) to OS names and anything else to "";
  	 * a null code throws NullPointerException at the first compareTo.
  	 */
  	private String getOSType(String platformCode)
    {
    	if(platformCode.compareTo("NT_OS") == 0)
 			return "Windows NT";
 		else if(platformCode.compareTo("AIX") == 0)
  			return "AIX";
  		else if(platformCode.compareTo("HPUX") == 0)
           	return "HP-UX";
     	else if(platformCode.compareTo("SOL") == 0)
     		return "SunOS";
     	else if(platformCode.compareTo("DEC") == 0)
        		return "OSF1";
                else
                     return "";
    }

	/**
	 * Shows the reason in a message box with the exclamation icon, parented to the wizard's frame.
	 */
	public final void showAlert(String sReason)
    {
        Vtd.MessageBox(WindowUtils.parentFrame(getWizard()), sReason, Vtd.EXCLAMATIONICON);
    }
}
