/*
 * Builds a chart toolbar that sets the time span the analysis chart shows, either as a start/end
 * date pair or as a window of the most recent N units. The selected checkbox decides which of two
 * panels sits in the action panel. initDate picks the mode from the first analysis class, fills
 * the controls, attaches listeners and snapshots the controls into an inner state object. Each
 * later edit is compared with that snapshot to enable the apply button. Applying runs
 * updateChartDate, which validates the span, pushes it onto every analysis class, saves a new
 * snapshot on success and redraws the chart. When focus leaves the toolbar with unapplied edits, a
 * background thread asks whether to apply or revert.
 */
package oracle.sysman.vtp;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.SeparatorBorderPainter;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarComponentWrapper;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.ewt.toolBar.ToolBarToolTip;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdAggregates;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdDateEditor;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdInteger;
import oracle.sysman.vtd.VtdMessageBox;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtx.VtxGBPanel;

// VtpAnalysisChartDateToolbar
public class VtpAnalysisChartDateToolbar extends ToolBar implements ActionListener, ItemListener, FocusListener, PropertyChangeListener, KeyListener
{
	private VtpAnalysisChartFrame         m_parent;
	private LWCheckbox                    m_checkSpecifyWindow;
	private LWCheckbox                    m_checkSpecifyStartEnd;
	private VtdDateEditor	              m_dateEditorStart;
	private VtdDateEditor		          m_dateEditorEnd;
	private LWLabel                       m_labelMostRecent;
	private VtpNumericLWTextField         m_textMostRecent;
	private LWChoice                      m_choiceMostRecentUnits;
	private PushButton                    m_buttonApply;
	private VtxGBPanel		              m_panelWindowOfTime  = new VtxGBPanel();
	private VtxGBPanel                    m_panelDateRange     = new VtxGBPanel();
	private VtxGBPanel                    m_panelDate          = new VtxGBPanel();
	private VtxGBPanel                    m_panelAction        = new VtxGBPanel();
	private VtdAnalysisChartDateToolbarContainer m_panelToolbar;
	/**
	 * Last component inside this toolbar that gained focus, or null once focus is outside it;
	 * focusGained uses it to detect focus leaving the toolbar.
	 */
	private Component                     m_compFocusPrev;
	/**
	 * Snapshot of the control values as last applied; isToolBarChanged compares the live controls
	 * with it.
	 */
	private VtpAnalysisChartDateToolbarState m_toolBarState    = new VtpAnalysisChartDateToolbarState();
	/**
	 * Becomes true at the end of the first initDate. It gates removing listeners on repeat calls,
	 * the early return in initDateControls, and the apply-button update in itemStateChanged.
	 */
	private boolean                       m_bToolBarInitialized = false;
	/**
	 * Live copy of the most-recent text, refreshed on each key release and compared with the saved
	 * text.
	 */
	private String                        m_strCurrentMostRecent = "";
	/**
	 * Set only by updateChartDate in start/end mode; a relative-window apply leaves the previous
	 * values, and both are null until the first start/end apply.
	 */
	private Date                          m_dateVisibleStart;
	private Date                          m_dateVisibleEnd;

	// Constructor
	public VtpAnalysisChartDateToolbar(VtpAnalysisChartFrame parent)
	{
		// The tooltip object and the border setup only affect appearance.
		ToolBarToolTip tt = new ToolBarToolTip(this);
		setToolTipValue(tt);
		setBackground(VtdUtil.CHART_BACKGROUND_COLOR);
		FixedBorderPainter border = new FixedBorderPainter(0,0,0,0);
		// Two separator painters are stacked around a zero-width fixed border.
		SeparatorBorderPainter border2 = new SeparatorBorderPainter(border, 1, true, 0);
		border2 = new SeparatorBorderPainter(border2, 1, true, 1);
		setBorderPainter(border2);

		m_parent = parent;
		// The container must exist before initControls, which sets its layout and adds the date
		// group to it.
		m_panelToolbar = new VtdAnalysisChartDateToolbarContainer(this);

		initControls();

		ToolBarComponentWrapper tbcw = new ToolBarComponentWrapper(m_panelToolbar);
		addItem(tbcw);
		
		// The action panel goes into its own nested ToolBar as a second item. It holds the
		// swappable date panel in column 2 and the apply button in column 3.
		ToolBar tb = new ToolBar();
		tb.add( m_panelAction );
		tbcw = new ToolBarComponentWrapper(tb);
		m_panelAction.setBorderPainter(new FixedBorderPainter(2,2,2,2));
		addItem(tbcw);
	}

	// initControls
	private void initControls()
	{
		if (Vtd.DEBUG)
		{
			Vtd.TRACE("VtpAnalysisSaveAsDialog.initControls");
		}

	    VtxGBPanel panelCheck = new VtxGBPanel();
 		// Every control takes the parent's menu bar font, so the parent's menu bar must exist
 		// before this toolbar is built.
 		Font font = m_parent.getMenuBar().getFont();

		// Create and add the panels.
    	//
		m_panelToolbar.setLayout(new BorderLayout());

		// Checkboxes.
		//
		LWCheckboxGroup checkboxGroup = new LWCheckboxGroup();
		// Both checkboxes share one group, so they behave as a pair of radio buttons.
		m_checkSpecifyWindow = new LWCheckbox(VtpStr.getMessage("4516"), checkboxGroup, false);
		m_checkSpecifyWindow.setFont(font);
		m_checkSpecifyStartEnd = new LWCheckbox(VtpStr.getMessage("4517"), checkboxGroup, false);
		m_checkSpecifyStartEnd.setFont(font);
		panelCheck.add(m_checkSpecifyWindow, 0, 0, 1, 1, 0, GridBagConstraints.WEST, 0, 0, 0, 0, 0, 0);
		panelCheck.add(m_checkSpecifyStartEnd, 1, 0, 1, 1, 0, GridBagConstraints.WEST, 0, 0, 0, 10, 0, 10);

		// Specify Time Window.
		//
		m_labelMostRecent = new LWLabel(VtpClassDetailsPageInterface.MOST_RECENT);
		m_labelMostRecent.setFont(font);
		m_panelWindowOfTime.add(m_labelMostRecent, 0, 0, 1, 1, 0, GridBagConstraints.WEST, 0, 0, 0, 0, 0, 0);
		m_textMostRecent = new VtpNumericLWTextField();
		m_textMostRecent.setText(VtpClassDetailsPageInterface.ONE);
		m_textMostRecent.setFont(font);
		m_panelWindowOfTime.add(m_textMostRecent, 1, 0, 1, 1, 0, GridBagConstraints.WEST, 0, 0, 0, 10, 0, 0);
		m_labelMostRecent.setLabelFor(m_textMostRecent);
		m_choiceMostRecentUnits = new LWChoice();
		// Choice positions 0 to 4 hold aggregate labels 1 to 5. Everywhere else the code adds 1 to
		// the selected index or subtracts 1 before select.
		m_choiceMostRecentUnits.addItem(VtdAggregates.getLabel(1));
		m_choiceMostRecentUnits.addItem(VtdAggregates.getLabel(2));
		m_choiceMostRecentUnits.addItem(VtdAggregates.getLabel(3));
		m_choiceMostRecentUnits.addItem(VtdAggregates.getLabel(4));
		m_choiceMostRecentUnits.addItem(VtdAggregates.getLabel(5));
		m_choiceMostRecentUnits.setFont(font);
		m_panelWindowOfTime.add(m_choiceMostRecentUnits, 2, 0, 1, 1, 0, GridBagConstraints.WEST, 0, 0, 0, 10, 0, 0);

		// Date editors.
		//
		Date dateDawnOfTime = VtpAnalysisClassDetailsPage.assignDateOf(1970, 0, 1, 0, 0, 0);
		// Both editors get the same minimum and maximum dates, built by assignDateOf.
		Date dateApocolypse = VtpAnalysisClassDetailsPage.assignDateOf(2099, 11, 31, 23, 59, 59);
		m_dateEditorStart = new VtdDateEditor();
		m_dateEditorStart.setMinimumDate(dateDawnOfTime);
		m_dateEditorStart.setMaximumDate(dateApocolypse);
		m_dateEditorStart.setDateFormat(Vtd.getTimeFormat());
		m_dateEditorStart.setFont(font);
		m_panelDateRange.add(m_dateEditorStart, 0, 0, 1, 1, 0, GridBagConstraints.WEST, 0, 0, 0, 0, 0, 0);
		m_dateEditorEnd = new VtdDateEditor();
		m_dateEditorEnd.setDateFormat(Vtd.getTimeFormat());
		m_dateEditorEnd.setMinimumDate(dateDawnOfTime);
		m_dateEditorEnd.setMaximumDate(dateApocolypse);
		m_dateEditorEnd.setFont(font);
		m_panelDateRange.add(m_dateEditorEnd, 1, 0, 1, 1, 0, GridBagConstraints.WEST, 0, 0, 0, 10, 0, 0);

		// Date group.
		//
		LWLabel label = new LWLabel(VtpStr.getMessage("4518"));
		label.setFont(font);
		m_panelDate.add(label, 0, 0, 1, 1, 0, GridBagConstraints.WEST, 0, 0, 0, 7, 0, 10);
		m_panelDate.add(panelCheck, 1, 0, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1, 0, 0, 0, 0, 0);

		m_buttonApply = new PushButton( VtpStr.getMessage("5958") );
		// Apply starts disabled and is later enabled only when the controls differ from the saved
		// snapshot.
		m_buttonApply.setEnabled( false );
		m_buttonApply.setFont(font);

		m_buttonApply.addActionListener(this);
		// Column 3 keeps the button to the right of whichever panel setSpecifyWindow or
		// setSpecifyStartEnd places in column 2.
		m_panelAction.add(m_buttonApply, 2+1, 0, 1, 1, 0, GridBagConstraints.WEST, 0, 0, 0, 5, 0, 0);

		// Set defaults.
		//
		checkboxGroup.setSelectedCheckbox(m_checkSpecifyStartEnd);
		// No item listeners are attached yet, so this default selection and the panel swap below
		// fire no change handling.
		m_checkSpecifyStartEnd.setState(true);
		setSpecifyStartEnd();

		// Set tooltips.
		//
		String strMessage = VtpStr.getMessage("4519");
		m_panelDate.setToolTipValue(strMessage);
		m_panelWindowOfTime.setToolTipValue(strMessage);
		m_panelDateRange.setToolTipValue(strMessage);
		m_panelDate.setToolTipValue(strMessage);
		m_panelAction.setToolTipValue(strMessage);
		m_panelToolbar.setToolTipValue(strMessage);
		label.setToolTipValue(strMessage);
		m_checkSpecifyWindow.setToolTipValue(VtpStr.getMessage("4520"));
		m_checkSpecifyStartEnd.setToolTipValue(VtpStr.getMessage("4521"));
		m_labelMostRecent.setToolTipValue(VtpStr.getMessage("4521"));
		m_dateEditorStart.setToolTipValue(VtpStr.getMessage("4522"));
		m_dateEditorEnd.setToolTipValue(VtpStr.getMessage("4523"));
		m_textMostRecent.setToolTipValue(VtpStr.getMessage("4524"));
		m_choiceMostRecentUnits.setToolTipValue(VtpStr.getMessage("4524"));
		m_buttonApply.setToolTipValue(VtpStr.getMessage("4525"));

	 	// Add the panel.
	 	//
	 	m_panelToolbar.add(BorderLayout.CENTER, m_panelDate);
	}

	// initDate
	public void initDate()
	{
		// Can run more than once. Listeners are detached first so they are never registered twice
		// and the setup below triggers no change handling.
		Vtd.TRACE("VtpAnalysisChartDateToolbar.initDate");

		if ( m_bToolBarInitialized )
		{
			m_dateEditorEnd.removePropertyChangeListener(this);
			m_dateEditorStart.removePropertyChangeListener(this);
			m_textMostRecent.removeKeyListener(this);
			m_choiceMostRecentUnits.removeItemListener(this);
			m_checkSpecifyStartEnd.removeItemListener(this);
			m_checkSpecifyWindow.removeItemListener(this);
		}
		// The mode comes from the first analysis class, not from the checkbox state.
		if (isRelativeTime())
		{
			setSpecifyWindow();
		}
		else
		{
			setSpecifyStartEnd();
		}
		// Fills dates and mode only on the first call, because of its early return.
		initDateControls();
		m_dateEditorEnd.addPropertyChangeListener(this);
		m_dateEditorStart.addPropertyChangeListener(this);
		m_textMostRecent.addKeyListener(this);
		m_choiceMostRecentUnits.addItemListener(this);
		m_checkSpecifyStartEnd.addItemListener(this);
		m_checkSpecifyWindow.addItemListener(this);

		//save the state of the toolbar;
		m_toolBarState.saveState();

		// The snapshot above is taken after the controls are filled, so apply stays disabled until
		// the user edits something.
		m_bToolBarInitialized = true;
	}

	/**
	 * Reads only element 0 of the class list, so at least one class must exist.
	 */
	private boolean isRelativeTime()
	{
		// All classes will be the same.
		return ((VtpAnalysisClass) m_parent.getAnalysis().getClasses().elementAt(0)).isRelativeTime();
	}

	/**
	 * Sets the radio state and, for relative time, the count and unit from the first class. Both
	 * editors get the earliest start and latest end across all classes with data. For example, a
	 * class spanning Jan 1 to Jan 5 and one spanning Jan 3 to Jan 9 give Jan 1 to Jan 9.
	 */
	private void initDateControls()
	{
		Date dateStart = null;
		Date dateEnd   = null;

		if ( m_bToolBarInitialized )
			return;
		
		// Highlight the correct radio button.
		//
		if (isRelativeTime())
		{
			m_checkSpecifyWindow.setState(true);
			m_checkSpecifyStartEnd.setState(false);

			VtpAnalysisClass vac = (VtpAnalysisClass)m_parent.getAnalysis().getClasses().elementAt(0);
			// The text is there so show it.
			//
	 		m_textMostRecent.setText(Integer.toString(vac.getRelativeCount()));
	 		// The class stores a 1-based unit index, and the choice is 0-based.
	 		m_choiceMostRecentUnits.select(vac.getRelativeAggIdx() - 1);
		}
		else
		{
			m_checkSpecifyWindow.setState(false);
			m_checkSpecifyStartEnd.setState(true);
		}

		// Determine the date range for all graphs currently being displayed.
		//
		Enumeration en = m_parent.getAnalysis().getClasses().elements();
		while (en.hasMoreElements())
		{
			VtpAnalysisClass vac = (VtpAnalysisClass)en.nextElement();

	  		VtdClass vtdClass = vac.getClassV();
      		int aggregate = vac.getAggregateIndex();
      		String level = vac.getAggregateLevel();

			//  If there is data we need to get dates. If the aggregate is -1
			//  then we must have no data so no need to attempt to find values.
      		//
			try
			{
				// The aggregate test runs first, so getDataCount is never called with -1.
				if (aggregate >= 0 && vtdClass.getDataCount(m_parent.getSession(), aggregate, level) > 0)
				{
					// Widen the range to this class's dates.
					//
					Date dateClassStart = vac.getStartDate();
					Date dateClassEnd = vac.getEndDate();

					if ( dateStart == null || dateClassStart.before( dateStart ))
					{
						dateStart = dateClassStart;
					}

					if ( dateEnd == null || dateClassEnd.after( dateEnd ))
					{
						dateEnd = dateClassEnd;
					}
				}
			}
			catch (Throwable e)
			{
				// A failing class is reported in a message box and the loop goes on with the
				// remaining classes.
				Object[] args = { e.toString() };
				Vtd.MessageBox( m_parent, VtpStr.formatMessage( "0041", args), Vtd.EXCLAMATIONICON);
			}
		}

		// Set the date values.
		//
		m_dateEditorStart.setDate(dateStart);
		m_dateEditorEnd.setDate(dateEnd);
	}

	// getTimeWindowString
	public String getTimeWindowString()
	{
		// Integer.parseInt throws NumberFormatException when the field is empty or not numeric.
		// The mode again comes from the first class, not from the checkbox.
		return getTimeWindowString(isRelativeTime(),
								   Integer.parseInt(m_textMostRecent.getText()),
								   m_choiceMostRecentUnits.getSelectedIndex() + 1,
								   m_dateEditorStart.getDate(),
								   m_dateEditorEnd.getDate());
	}

	// getTimeWindowString
	private String getTimeWindowString(boolean relative, int count, int aggIdx, Date start, Date end)
	{
		Object[] args = null;
		String  str = null;
		if (relative)
		{
			new VtdAggregates();

			// The relative message gets the count, the unit label and the start time. The fixed
			// message further down gets the start and end times.
			args = new Object[3];
			args[0] = new Integer(count);
			args[1] = VtdAggregates.getLabel(aggIdx);
			args[2] = Vtd.getTimeString(start);
			str = VtpStr.getMessage("5501", args);
		}
		else
		{
			args = new Object[2];
			args[0] = Vtd.getTimeString(start);
			args[1] = Vtd.getTimeString(end);
			str = VtpStr.getMessage( "5502", args);
		}
		return str;
	}

	// toolBarItemActionPerformed
	public void toolBarItemActionPerformed(ToolBarEvent e)
	{
	}

	// getStartDateVisible
	public Date getStartDateVisible()
	{
		return m_dateVisibleStart;
	}

	// getEndDateVisible
	public Date getEndDateVisible()
	{
		return m_dateVisibleEnd;
	}

	/**
	 * Applies the toolbar's span to every analysis class and redraws. In start/end mode count and
	 * aggIdx stay -1, and those values are stored on each class.
	 */
	public void updateChartDate()
	{
		Vtd.TRACE("VtpAnalysisChartDateToolbar.updateChartDate");
		int   count = -1;
		int   aggIdx = -1;
		int   countUpdated = 0;
		Date  dateStart = null;
		Date  dateEnd = null;
		Cursor cursor = null;
		try
		{
			// The busy cursor is restored in the outer finally, which also redraws the chart on
			// every exit.
			cursor = Vtd.setBusy(m_parent);

			// Determine window.
			//
			if ( m_checkSpecifyStartEnd.getState() )
			{

				m_dateVisibleStart = dateStart = m_dateEditorStart.getDate();
				m_dateVisibleEnd   = dateEnd   = m_dateEditorEnd.getDate();
			}
			else
			{
				String strCount = m_textMostRecent.getText();
		        // Empty text leaves count at -1, so the check below rejects it with the same
		        // message as unparsable text.
		        if (strCount.length() > 0)
		        {
		        	try
		        	{
		        		count = Integer.parseInt(strCount);
		        	}
		        	catch (NumberFormatException nfe)
		        	{
		        		Vtd.MessageBox(m_parent, VtpStr.formatMessage("0161"), Vtd.MBCONTINUE | Vtd.EXCLAMATIONICON);
		        		// This return skips the inner finally, so the apply button stays as the
		        		// caller left it, but the outer finally still redraws and resets the
		        		// cursor.
		        		return;
		        	}
		        }
				// Validate.
				//
		        if (count < 1)
		        {
		        	Vtd.MessageBox(m_parent, VtpStr.formatMessage("0161"), Vtd.MBCONTINUE | Vtd.EXCLAMATIONICON);
		        	return;
		 		}

		        aggIdx = m_choiceMostRecentUnits.getSelectedIndex() + 1;
				// The end is now, and the start comes from calcDeltaDate with the count and the
				// 1-based unit index.
				dateEnd = new Date();
				dateStart = VtpAnalysisClass.calcDeltaDate(count, aggIdx);
			}

			try
			{
				// Looping over a copy means changes to the analysis's class list during the loop
				// don't affect which classes are visited.
				Vector vac = (Vector) m_parent.getAnalysis().getClasses().clone();

				// Set the same time span for all classes.
				//
				int iClass = 0;
				Enumeration en = vac.elements();
				while (en.hasMoreElements())
				{
					VtpAnalysisClass vacTmp = (VtpAnalysisClass) en.nextElement();

					// Reject a start date after the end date.
					if ( dateStart.getTime() > dateEnd.getTime() )
					{
						String strMsg = VtpStr.getMessage( "0164" );
						// Caught by the Throwable handler below. If it happens on the first class,
						// countUpdated stays 0 and apply is re-enabled.
						throw new VtdException( strMsg );
					}

			        // Out-parameters that setVisibleDateRange fills; their combination picks the
			        // warning below.
			        VtdInteger leftCount = new VtdInteger(0);
			        VtdInteger rightCount = new VtdInteger(0);
			        VtdInteger otherCount = new VtdInteger(0);

					vacTmp.setVisibleDateRange(dateStart,
											   dateEnd,
											   m_parent,
											   leftCount,
											   rightCount,
											   otherCount);
			        String strMsg = null;
			        Object[] args = {vacTmp.getClassV().getLabel()};
			        // Cases: left, right and other all positive give 0181; left and right only
			        // give 0182; left and other give 0183; left alone gives 0184; no left but
			        // right gives 0185. With neither left nor right there is no message, whatever
			        // other is.
			        if (leftCount.get() > 0)
			        {
			        	if (rightCount.get() > 0)
			        	{
			        		if (otherCount.get() > 0)
			        			strMsg = VtpStr.formatMessage("0181", args);
			        		else
			        			strMsg = VtpStr.formatMessage("0182", args);
			        	}
			        	else
			        	{
			        		if (otherCount.get() > 0)
			        			strMsg = VtpStr.formatMessage("0183", args);
			        		else
			        			strMsg = VtpStr.formatMessage("0184", args);
			        	}
			        }
			        else
			        {
					      if (rightCount.get() > 0)
					      {
						      strMsg = VtpStr.formatMessage("0185", args);
					      }
			        }
				        if (strMsg != null)
				        {
				        	m_parent.getAppContext().MessageBox(strMsg, Vtd.MBCONTINUE | Vtd.EXCLAMATIONICON);
				        	// When dialogs are suppressed, the message is also recorded on the
				        	// parent as a generation error.
				        	if (VtdMessageBox.SHOW_DIALOG == false)
				        	{
				        		m_parent.setGenerationError(strMsg);
				        	}
				        } 
				    //increment the number of updates made.
		        	countUpdated++;		             

					m_parent.setInstanceData(vacTmp, vacTmp.getDataSource().getInstanceIndex());  

					// The relative settings are stored even in start/end mode, as -1 values with
					// the flag taken from the window checkbox.
					vacTmp.setRelativeAggIdx(aggIdx);
					vacTmp.setRelativeCount(count);
					vacTmp.setRelativeTime(m_checkSpecifyWindow.getState());

Vtd.TRACE("VtpAnalysisChartDateToolbar.updateChartDate: setting start & end");
					vacTmp.setStartDate(dateStart);
					vacTmp.setEndDate(dateEnd);
				}
				
Vtd.TRACE("VtpAnalysisChartDateToolbar.updateChartDate: setting parent frame to changed state");
				// Reached only when every class was processed without throwing.
				m_parent.setChanged(true);
			}
			catch (Throwable t) 
			{
				// Classes handled before the failure keep their new span.
				VtdUtil.displayErrorBox( this, t, VtpStr.formatMessage("0022",
										                               new Object[]{t.toString()}), true, true);
			}
			finally
			{	
				// Save toolbar state.
Vtd.TRACE("VtpAnalysisChartDateToolbar.updateChartDate: finally block, saving toolbar state");
				// A single successful class counts as applied. The snapshot is saved and apply
				// disabled even if a later class failed; with none updated, apply is re-enabled
				// for another try.
				if ( countUpdated > 0 )
				{
					m_toolBarState.saveState();
					m_buttonApply.setEnabled( false );
				}
				else
				{
					m_buttonApply.setEnabled( true );
				}
			}
		}
		finally
		{
Vtd.TRACE("VtpAnalysisChartDateToolbar.updateChartDate: finally block, updating display");
			// Update the chart.
			//
			m_parent.displayChart();
			// Resets the zoom after each redraw, including after a rejected count.
			m_parent.getChart().zoomHome();
			Vtd.resetBusy(m_parent, cursor);
		}
	}

	// actionPerformed
	public void actionPerformed(ActionEvent e)
	{
		// Only the apply button triggers an update.
		if ((e.getSource() != m_buttonApply))
		{
			return;
		}
	  // Disabled before the update; updateChartDate re-enables it if no class was updated.
	  m_buttonApply.setEnabled(false);

	  try
  	  {
  	  	m_parent.setProgressMessage(VtpStr.getMessage("5323"));
		updateChartDate();
  	  }
  	  finally
	  {
	  	// The chart page is shown even if the update throws.
	  	m_parent.showChartPage();
	  }
	}

	/**
	 * Thread form of actionPerformed: progress message, update, then the chart page in finally.
	 */
	private static class VtpUpdateChartDateTask extends Thread
	{
		private final VtpAnalysisChartDateToolbar toolbar;
		public VtpUpdateChartDateTask(VtpAnalysisChartDateToolbar toolbar)
		{
			super("VtpUpdateChartDateTask");
			this.toolbar = toolbar;
		}

	    public void run()
  		{
			try
			{
	  	  		toolbar.m_parent.setProgressMessage(VtpStr.getMessage("5323"));
	            toolbar.updateChartDate();
	            stop();
			}
			finally
			{
		  	  	toolbar.m_parent.showChartPage();
		  	}
  		}
  	}

	// itemStateChanged
	public void itemStateChanged(ItemEvent e)
	{
		// Swaps the action panel's content to match the checkbox that fired.
		if (e.getSource() == m_checkSpecifyWindow)
		{
			setSpecifyWindow();
		}
		else if (e.getSource() == m_checkSpecifyStartEnd)
		{
			setSpecifyStartEnd();
		}

		//This method can be called before the toolbar is initialized in initDate().
		if ( m_bToolBarInitialized )
		{
			m_buttonApply.setEnabled( m_toolBarState.isToolBarChanged() );
		}

		// Revalidates both parent and toolbar so the swapped panel is laid out.
		m_parent.validate();
		validate();
	}

	// setSpecifyWindow
	private void setSpecifyWindow()
	{
		// Focus listeners move with the panel, so focusGained watches only the controls currently
		// shown.
		m_parent.removeFocusListenerRecursively(m_panelDateRange);
		m_panelAction.remove(m_panelDateRange);
		// The window panel fills its cell with weight 1, while the date range panel goes into the
		// same column-2 cell with no fill or weight.
		m_panelAction.add(m_panelWindowOfTime, 2, 0, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.NORTHEAST, 1, 1, 0, 0, 0, 0);
		m_parent.addFocusListenerRecursively(m_panelWindowOfTime);
		m_parent.validate();
		validate();
	}

	// setSpecifyStartEnd
	private void setSpecifyStartEnd()
	{
		m_parent.removeFocusListenerRecursively(m_panelWindowOfTime);
		m_panelAction.remove(m_panelWindowOfTime);
		m_panelAction.add(m_panelDateRange, 2, 0, 1, 1, 0, GridBagConstraints.NORTHEAST, 0, 0, 0, 0, 0, 0);
		m_parent.addFocusListenerRecursively(m_panelDateRange);
		m_parent.validate();
		validate();
	}



	/**
	 * Returns true when there are unapplied edits and starts the prompt thread. The method returns
	 * before the user answers.
	 */
	public boolean saveDateToolbarChanges()
	{
		boolean bResult = false;
		if ( m_toolBarState.isToolBarChanged() )
		{
			bResult = true;
			new VtpToolbarPromptTask(this).start();
		}
		return bResult;
	}


	/**
	 * Background prompt started by saveDateToolbarChanges; YES runs the apply path through
	 * actionPerformed.
	 */
	private static class VtpToolbarPromptTask extends Thread
	{
		private final VtpAnalysisChartDateToolbar toolbar;
		public VtpToolbarPromptTask(VtpAnalysisChartDateToolbar toolbar)
		{
			super("VtpToolbarPromptTask");
			this.toolbar = toolbar;
		}
		public void run()
		{

			try
			{
				// A result of YES takes the apply path. Any other result puts the controls back to
				// the last saved state.
				if ( Vtd.MessageBox( toolbar.m_parent, VtpStr.formatMessage("4526"), Vtd.MBYES | Vtd.MBNO | Vtd.EXCLAMATIONICON ) == VtdMessageBox.YES )
				{
					// Cleared so later focus moves don't prompt again unless focus first returns
					// inside the toolbar.
					toolbar.m_compFocusPrev = null;

					// The apply button is used as the event source so actionPerformed's source
					// check passes.
					ActionEvent actionEvent = new ActionEvent( toolbar.m_buttonApply, 0, null );
					toolbar.actionPerformed(actionEvent);
				}
				else
				{
					//revert back to the last successful state
					toolbar.m_toolBarState.restoreState();
				}
			}
			finally
			{
				stop();
			}
		}
	}

 	// focusGained
    public void focusGained(FocusEvent e)
    {
    	// Prompts only when focus lands outside this toolbar after having been inside it, and not
    	// on the chart's xychart. For example, moving from the count field to another component
    	// prompts, but moving to the chart does not; either way m_compFocusPrev becomes null.
    	Component compFocusNew = e.getComponent();
    	if ( !isAncestorOf(compFocusNew) &&
    		  m_compFocusPrev != null &&
		      m_compFocusPrev != compFocusNew &&
		      m_parent.getChart().getNFXYChart().xychart != compFocusNew )
    	{
    			saveDateToolbarChanges();
   		}

    	//set the previous focus.
    	if ( isAncestorOf(compFocusNew) )
    	{
    		m_compFocusPrev = compFocusNew;
    	}
    	else
    	{
    		m_compFocusPrev = null;
    	}

	}

	public void focusLost(FocusEvent e)
	{
	}


	public void propertyChange(PropertyChangeEvent e)
	{
		// Date editor changes re-evaluate whether the controls differ from the snapshot.
		m_buttonApply.setEnabled( m_toolBarState.isToolBarChanged() );
    }

    //
	// methods implementing KeyListener
	//
	public void keyTyped(KeyEvent e)
	{
	}
	
	/**
	 * Live most-recent text that isToolBarChanged compares with the saved text.
	 */
	public String getCurrentMostRecent()
	{
		return m_strCurrentMostRecent;
	}
	public void setCurrentMostRecent(String strCurrentMostRecent)
	{
		m_strCurrentMostRecent = strCurrentMostRecent;
	}

	public void keyPressed(KeyEvent e)
	{
	}


	public void keyReleased(KeyEvent e)
	{
        if ((e.getSource() == m_textMostRecent))
        {
    		// The field's full text, read once the key has changed it, is what isToolBarChanged
    		// compares the saved text with.
    		setCurrentMostRecent(m_textMostRecent.getText());
			m_buttonApply.setEnabled( m_toolBarState.isToolBarChanged() );
        }
   	}

	/**
	 * Inner class that reads and writes the enclosing toolbar's controls directly.
	 */
	class VtpAnalysisChartDateToolbarState
	{
		private boolean m_bSpecifyWindow;
		private Date    m_dateStart;
		private Date    m_dateEnd;
		private String m_strMostRecent;
		private int     m_nAggrIndex;

		public void VtpAnalysisChartDateToolbarState()
		{
		}

		/**
		 * Also resets the live most-recent text, so the snapshot and the live text start out
		 * equal.
		 */
		public void saveState()
		{
			setStateSpecifyWindow( m_checkSpecifyWindow.getState() );
			setStartDateWindow(m_dateEditorStart.getDate());
        	setEndDateWindow(m_dateEditorEnd.getDate());
	        setAggregateIndexRecent( m_choiceMostRecentUnits.getSelectedIndex() + 1);
	        setMostRecent(m_textMostRecent.getText());
			setCurrentMostRecent(m_textMostRecent.getText());
		}

		/**
		 * Sets both checkboxes explicitly, disables apply, then moves the matching panel into the
		 * action panel.
		 */
		public void restoreState()
		{
			m_checkSpecifyWindow.setState( getStateSpecifyWindow() );
			m_checkSpecifyStartEnd.setState( !getStateSpecifyWindow() );
			m_dateEditorStart.setDate( getStartDateWindow() );
			m_dateEditorEnd.setDate(getEndDateWindow() );
			m_textMostRecent.setText(getMostRecent());
			setCurrentMostRecent(getMostRecent());
			m_choiceMostRecentUnits.select(getAggregateIndexRecent() - 1);
			m_buttonApply.setEnabled( false );

			if ( m_checkSpecifyWindow.getState() )
			{
				setSpecifyWindow();
			}
			else
			{
				setSpecifyStartEnd();
			}
		}

		public void setStateSpecifyWindow(boolean bSpecify)
		{
			m_bSpecifyWindow = bSpecify;
		}

		public boolean getStateSpecifyWindow()
		{
			return m_bSpecifyWindow;
		}

		public void setStartDateWindow(Date dateStart)
		{
			m_dateStart = dateStart;
		}

		public Date getStartDateWindow()
		{
			return m_dateStart;
		}

		public void setEndDateWindow(Date dateEnd)
		{
			m_dateEnd = dateEnd;
		}

		public Date getEndDateWindow()
		{
			return m_dateEnd;
		}

		public void setMostRecent(String strMostRecent)
		{
			m_strMostRecent = strMostRecent;
		}

		public String getMostRecent()
		{
			return m_strMostRecent;
		}

		public void setAggregateIndexRecent(int nIndex)
		{
			m_nAggrIndex = nIndex;
		}

		public int getAggregateIndexRecent()
		{
			return m_nAggrIndex;
		}

		/**
		 * If the saved and current modes are both window, compares the unit index and count text.
		 * If both are start/end, compares the editor dates with the saved ones. A mode switch
		 * always counts as changed. For example, saved count "3" and typed "5" gives true.
		 */
		public boolean isToolBarChanged()
		{
			if (( getStateSpecifyWindow() ) && ( m_checkSpecifyWindow.getState() ))
			{
				boolean bAggIndex = false;
				boolean bMostRecent = false;

				bAggIndex = (getAggregateIndexRecent() == m_choiceMostRecentUnits.getSelectedIndex() + 1 );
				bMostRecent = ( getMostRecent().compareTo( getCurrentMostRecent() ) ==  0 );

				return ( !bAggIndex || !bMostRecent );
			}
			else if ( !( getStateSpecifyWindow() ) && (m_checkSpecifyStartEnd.getState()) )
			{
				// Each flag is true when that editor's date still equals the saved date, so the
				// result is true if either date differs.
				boolean bDateEndChanged   =  m_dateEditorStart.getDate().equals(getStartDateWindow());
				boolean bDateStartChanged =  m_dateEditorEnd.getDate().equals(getEndDateWindow());

				return ( !(bDateEndChanged && bDateStartChanged) );
			}
			else
			{
				return true;  // the user changed the state of the toolbar.
			}
		}
	}


	/**
	 * Content holder whose preferred height is the parent's main toolbar height plus 5 pixels,
	 * with the width taken from the superclass.
	 */
	static class VtdAnalysisChartDateToolbarContainer extends EwtComponent
	{
		private final VtpAnalysisChartDateToolbar toolbar;

		VtdAnalysisChartDateToolbarContainer(VtpAnalysisChartDateToolbar toolbar)
		{
			this.toolbar = toolbar;
		}

		public Dimension getPreferredSize()
		{		
			int iHeight = 5;
			
			return (new Dimension((super.getPreferredSize()).width, (toolbar.m_parent.getToolbar().getPreferredSize().height) + iHeight));
		}

		public void VtdAnalysisChartDateToolbarContainer()
		{
		}		
	}
}
