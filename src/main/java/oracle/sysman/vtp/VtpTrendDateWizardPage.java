package oracle.sysman.vtp;

import java.awt.GridBagConstraints;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Date;

import oracle.ewt.event.Cancelable;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdAggregates;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdDateEditor;
import oracle.sysman.vtd.guiUtil.VtdWizardPage;
import oracle.sysman.vtx.VtxGBPanel;

/*
  Creates the Time Window page in the trend wizard.

  @see  VtpTrendWizard
*/
public class VtpTrendDateWizardPage extends VtdWizardPage
  implements ItemListener
{
  // GUI widgets.
  private LWCheckbox                   m_checkSpecifyWindow;
  private LWCheckbox                   m_checkSpecifyStartEnd;
  private LWCheckbox                   m_checkAllVisibleData;
  private LWCheckbox                   m_checkAllSelectedData;
  private LWCheckbox                   m_checkSpecifyDateRange;

  private VtdDateEditor                m_dateEditorStart;
  private VtdDateEditor                m_dateEditorEnd;

  private LWLabel                      m_labelMostRecent;
  private VtpNumericLWTextField        m_textMostRecent;
  private LWChoice                     m_choiceMostRecentUnits;
  private LWLabel                      m_labelSelectedData;
  private LWLabel                      m_labelVisibleData;

  private Date                         m_dateWindowStart;
  private Date                         m_dateWindowEnd;

  /*
    Constructor.
  */
  public VtpTrendDateWizardPage(String strTitle)
  {
    super(strTitle, null);
  }

  /*
    Nothing to initialize here; the page is built in onCreatePage().
  */
  protected void initializePage()
  {};

  /*
    Called when the page is created. This method initializes the page.
  */
  protected void onCreatePage()
  {
    // These casts assume the wizard is a VtpTrendWizard whose parent frame is a
    // VtpAnalysisChartFrame. Anything else throws ClassCastException.
    VtpAnalysisChartFrame    objAnalysisChartFrame =
                               (VtpAnalysisChartFrame)
                                 ((VtpTrendWizard)getWizard()).getParentFrame();
    VtpAnalysisChart         chart = objAnalysisChartFrame.getChart();
    int                      nRow = 0;


    // Set the help topic.
    this.setHelpTopic("trend_wiz_2");
    this.setHelpBook(VtpHelpTopics.getHelpBook());

    // Create the panels.
    VtxGBPanel     panelWindow = new VtxGBPanel();
    VtxGBPanel     panelMostRecent = new VtxGBPanel();
    VtxGBPanel     panelTop = new VtxGBPanel();
    VtxGBPanel     panelTopLayout = new VtxGBPanel();
    VtxGBPanel     panelBottomLayout = new VtxGBPanel();

    // Create the message text.
    MultiLineLabel    labelMessage =
                        new MultiLineLabel( WordWrapper.getTextWrapper(),
                                            VtpStr.getMessage("6891"));
    labelMessage.setAlignment(1);
    labelMessage.setPreferredAspectRatio(0.0f);

    LWLabel    labelCaption =
                 new LWLabel(VtpStr.getMessage("6892"));

    // Compute padding that depends on whether the chart is zoomed.
    int     nAggregatePadVertical = 0;
    int     nAggregatePadBottom = 0;

    // With no zoom, the two visible-data rows are absent. The message gets 15 pixels above it and
    // the bottom panel gets 25 below it. When zoomed, both paddings are 0.
    if (!chart.isZoomed())
    {
      nAggregatePadVertical = 15;
      nAggregatePadBottom = 25;
    }

    // Layout the top panel.
    panelTopLayout.add( labelMessage, 0, 0, 1, 1,
                        GridBagConstraints.BOTH,
                        GridBagConstraints.NORTHWEST,
                        1.0, 1.0,
                        nAggregatePadVertical, 20, 0, 20 );

    panelTopLayout.add( labelCaption, 0, 1, 1, 1,
                        GridBagConstraints.NONE,
                        GridBagConstraints.NORTHWEST,
                        0.0, 0.0,
                        5, 40, 15, 20 );

    // Create the checkboxes and their label controls.
    LWCheckboxGroup    checkboxGroup = new LWCheckboxGroup();

    // Create the 'use all data in visible region' checkbox.
    // It is only shown when the chart is zoomed.
    if (chart.isZoomed())
    {
      // This checkbox and m_labelVisibleData stay null on an unzoomed chart. Every later use must
      // test for null. setSpecifyVisible does not test, and it is reached only through events from
      // this checkbox.
      m_checkAllVisibleData =
        new LWCheckbox(VtpStr.getMessage("6893"),
                                       checkboxGroup, false);
      m_checkAllVisibleData.addItemListener(this);
      m_labelVisibleData = new LWLabel("");                    
      // Rows are handed out in order through nRow++. When zoomed, the visible-data pair takes rows
      // 0 and 1, the selected-data pair moves to rows 2 and 3, and the group box moves from row 2
      // to row 4.
      panelBottomLayout.add( m_checkAllVisibleData, 0, nRow++, 1, 1,
                             GridBagConstraints.NONE,
                             GridBagConstraints.NORTHWEST,
                             0.0, 0.0,
                             0, 17, 0, 0 );
      panelBottomLayout.add( m_labelVisibleData, 0, nRow++, 1, 1,
                             GridBagConstraints.NONE,
                             GridBagConstraints.NORTHWEST,
                             0.0, 0.0,
                             10, 50, 15, 0 );
    }

    // Create the 'use all data for selected objects in chart' checkbox.
    m_checkAllSelectedData =
      new LWCheckbox(VtpStr.getMessage("6894"),
                                     checkboxGroup, false);
    m_checkAllSelectedData.addItemListener(this);
    m_labelSelectedData = new LWLabel("");
    panelBottomLayout.add( m_checkAllSelectedData, 0, nRow++, 1, 1,
                           GridBagConstraints.NONE,
                           GridBagConstraints.NORTHWEST,
                           0.0, 0.0,
                           0, 17, 0, 0 );
    panelBottomLayout.add( m_labelSelectedData, 0, nRow++, 1, 1,
                           GridBagConstraints.NONE,
                           GridBagConstraints.NORTHWEST,
                           0.0, 0.0,
                           10, 50, 15, 0 );

    // This checkbox is never added to a panel directly. It becomes the title of the group box
    // built from panelWindow at the end of the layout.
    m_checkSpecifyDateRange =
      new LWCheckbox(VtpStr.getMessage("6895"),
                                     checkboxGroup, false);
    m_checkSpecifyDateRange.addItemListener(this);

    // Add the 'specify time window' checkboxes.
    // These are placed within the group box for the 'specify time window'
    // option. A group box for a checkbox causes the entire contents of the
    // groupbox to be enabled/disabled by the main checkbox.
    LWCheckboxGroup    checkboxTypeGroup = new LWCheckboxGroup();

    // This is a separate checkbox group, so the choice between recent window and start/end is kept
    // apart from the outer three-way choice between visible, selected and range.
    m_checkSpecifyWindow =
      new LWCheckbox(VtpStr.getMessage("6896"),
                                     checkboxTypeGroup, false);
    m_checkSpecifyWindow.addItemListener(this);

    m_checkSpecifyStartEnd =
      new LWCheckbox(VtpStr.getMessage("6897"),
                                     checkboxTypeGroup, false);
    m_checkSpecifyStartEnd.addItemListener(this);

    panelWindow.add( m_checkSpecifyWindow, 0, 0, 3, 1,
                     GridBagConstraints.HORIZONTAL,
                     GridBagConstraints.NORTHWEST,
                     1.0, 0.0,
                     10, 40, 5, 25 );


    // Add the controls for the 'specify recent time window' option.
    m_labelMostRecent = new LWLabel(VtpClassDetailsPageInterface.MOST_RECENT);
    panelMostRecent.add( m_labelMostRecent, 0, 0, 1, 1,
                         GridBagConstraints.NONE,
                         GridBagConstraints.NORTHWEST,
                         0.0, 0.0,
                         2, 20, 5, 0);

    m_textMostRecent = new VtpNumericLWTextField();
    // This ties the "most recent" label to the numeric field it describes.
    m_labelMostRecent.setLabelFor(m_textMostRecent);
    // Default value for m_textMostRecent, when the page
    // is first initialized, to "1":
    m_textMostRecent.setText(VtpClassDetailsPageInterface.ONE);
    panelMostRecent.add( m_textMostRecent, 1, 0, 1, 1,
                         GridBagConstraints.BOTH,
                         GridBagConstraints.NORTHWEST,
                         1.0, 0.0,
                         0, 10, 5, 0);

    m_choiceMostRecentUnits = new LWChoice();
    // Items are added in aggregate order 1 to 5, which getAggregateIndex relies on.
    m_choiceMostRecentUnits.addItem(VtdAggregates.getLabel(1));
    m_choiceMostRecentUnits.addItem(VtdAggregates.getLabel(2));
    m_choiceMostRecentUnits.addItem(VtdAggregates.getLabel(3));
    m_choiceMostRecentUnits.addItem(VtdAggregates.getLabel(4));
    m_choiceMostRecentUnits.addItem(VtdAggregates.getLabel(5));
    panelMostRecent.add( m_choiceMostRecentUnits, 2, 0, 1, 1,
                         GridBagConstraints.NONE,
                         GridBagConstraints.NORTHWEST,
                         0.0, 0.0,
                         0, 10, 5, 75);
    panelWindow.add( panelMostRecent, 0, 1, 3, 1,
                     GridBagConstraints.HORIZONTAL,
                     GridBagConstraints.NORTHWEST,
                     1.0, 0.0,
                     5, 60, 5, 25 );

    // Add the controls for the 'specify start and end times' option.
    panelWindow.add( m_checkSpecifyStartEnd, 0, 2, 3, 1,
                     GridBagConstraints.HORIZONTAL,
                     GridBagConstraints.NORTHWEST,
                     1.0, 0.0,
                     0, 40, 5, 25 );

    // Get date bounds for date controls
    final Date dateMin = VtpAnalysisClassDetailsPage.assignDateOf(1970, 0, 1, 0, 0, 0);

    final Date dateMax = VtpAnalysisClassDetailsPage.assignDateOf(2099, 11, 31, 23, 59, 59);

    // Create the date controls.
    m_dateEditorStart = new VtdDateEditor();
    m_dateEditorStart.setMinimumDate(dateMin);
    m_dateEditorStart.setMaximumDate(dateMax);
    m_dateEditorStart.setDateFormat(Vtd.getTimeFormat());
    Object    startObjInt = null;
    Object    endObjInt = null;

    panelWindow.add( m_dateEditorStart, 0, 3, 1, 1,
                     GridBagConstraints.HORIZONTAL,
                     GridBagConstraints.NORTHWEST,
                     1.0, 0.0,
                     5, 60, 5, 0 );

    m_dateEditorEnd = new VtdDateEditor();
    m_dateEditorEnd.setDateFormat(Vtd.getTimeFormat());
    // Both editors share the same minimum and maximum dates.
    m_dateEditorEnd.setMinimumDate(dateMin);
    m_dateEditorEnd.setMaximumDate(dateMax);

    panelWindow.add( m_dateEditorEnd, 1, 3, 1, 1,
                     GridBagConstraints.HORIZONTAL,
                     GridBagConstraints.NORTHWEST,
                     1.0, 0.0,
                     5, 15, 5, 30 );

    // Add the 'specify time window' group box panel.
    GroupBoxContainer    gbcWindow =
                           new GroupBoxContainer(m_checkSpecifyDateRange, panelWindow);
    // The group box always takes the last row, after the selected-data label.
    panelBottomLayout.add( gbcWindow, 0, nRow++, 1, 1,
                           GridBagConstraints.NONE,
                           GridBagConstraints.NORTHWEST,
                           0.0, 0.0,
                           0, 0, 0, 0);

    // Now add the group panel to the dialog.
    panelTop.add( panelTopLayout, 0, 0, 1, 1,
                  GridBagConstraints.BOTH,
                  GridBagConstraints.NORTHWEST,
                  1.0, 1.0,
                  5, 10, 0, 10 );
    panelTop.add( panelBottomLayout, 0, 1, 1, 1,
                  GridBagConstraints.NONE,
                  GridBagConstraints.NORTHWEST,
                  0.0, 0.0,
                  0, 60, nAggregatePadBottom, 10 );

    // Initialize for 'specify start and end' times option.
    checkboxTypeGroup.setSelectedCheckbox(m_checkSpecifyStartEnd);
    // Order matters here. The start/end controls are enabled first, then setSpecifySelected
    // disables every window control. The page therefore opens on selected-data, with start/end
    // preselected inside the group box.
    m_checkSpecifyStartEnd.setState(true);
    setSpecifyStartEnd();
    m_checkAllSelectedData.setState(true);
    setSpecifySelected();
    // Initialize date range controls.
    initDateControls();

    // Create the page and enable it.
    createPagePanel(panelTop);
    setContent(panelTop);
    setCanAdvance(true);
  }

  /*
    Initializes all the date controls.
  */
  private void initDateControls()
  {
    Date                     dateStart = null;
    Date                     dateEnd = null;
    VtpAnalysisChartFrame    objAnalysisChartFrame =
                               (VtpAnalysisChartFrame)
                                 ((VtpTrendWizard)getWizard()).getParentFrame();
    VtpAnalysisChart              chart = objAnalysisChartFrame.getChart();
    VtpAnalysisClass         objAnalysisClass =
                               ((VtpTrendWizard)getWizard()).getAnalysisClass();
    VtdClass                 objClass = objAnalysisClass.getClassV();
    int                      nNativeAggregateLevel =
                               objAnalysisClass.getAggregateIndex();
    String                   strNativeLevelCaption =
                               objAnalysisClass.getAggregateLevel();


    // Get the earliest and latest date of all data in this analysis class.
    // Be careful of empty classes
    try
    {
      // A negative aggregate index or an empty class skips both queries. The dates then stay null,
      // as they also do after an error, and null is passed to both editors below.
      if (nNativeAggregateLevel >= 0 &&
          objClass.getDataCount(objAnalysisChartFrame.getSession(),
                                nNativeAggregateLevel, strNativeLevelCaption)
          > 0)
      {
        dateStart = objClass.getMinDate(objAnalysisChartFrame.getSession(),
                                        nNativeAggregateLevel,
                                        strNativeLevelCaption);

        dateEnd = objClass.getMaxDate(objAnalysisChartFrame.getSession(),
                                      nNativeAggregateLevel,
                                      strNativeLevelCaption);
      }
    }
    catch(Throwable t)
    {
      // Inform user of error
      Vtd.MessageBox( objAnalysisChartFrame,
                      VtpStr.formatMessage("0041", new Object[] {t.toString()}),
                      Vtd.EXCLAMATIONICON );
    }

    // Initialize date range start and end controls.
    m_dateEditorStart.setDate(dateStart);
    m_dateEditorEnd.setDate(dateEnd);

    // Initialize the label for the 'use all data for selected objects' option.
    m_labelSelectedData.setText(objAnalysisChartFrame.getTimeWindowString());

    // Initialize label for 'use all data in visible region' option.
    if (chart.isZoomed())
    {
      String    astrDates[] =
                  new String[] { Vtd.getTimeString(chart.getScaleMinDate()),
                                 Vtd.getTimeString(chart.getScaleMaxDate()) };
      // This label shows the chart's zoomed scale range as it stood when the date controls were
      // initialized.
      m_labelVisibleData.setText(VtpStr.getMessage("6472", astrDates));
    }
  }

  /*
    Called to set the object to be displayed.
  */
  protected void setObject(VboObject object)
  {};

  /*
    Validates the page when the wizard advances. The advance is cancelled
    if the time window cannot be calculated.
  */
  public void wizardValidatePage(WizardEvent event)
  {
    // The event must be Cancelable for this cast to succeed. The page advances only when
    // calculateTimeWindow returns true.
    if (!calculateTimeWindow())
      ((Cancelable) event).cancel();
  }

  /*
    Invoked when the item is selected. The source of the
    <code>ItemEvent</code> will be an <code>LWCheckbox</code>.
  */
  public void itemStateChanged(ItemEvent event)
  {
    // The checkbox state is not read here. Each option's setter is called for any item event from
    // its checkbox.
    if (event.getSource() == m_checkSpecifyWindow)
    {
      setSpecifyWindow();
    }
    else
      if (event.getSource() == m_checkSpecifyStartEnd)
      {
        setSpecifyStartEnd();
      }

    if (event.getSource() == m_checkAllSelectedData)
    {
      setSpecifySelected();
    }

    if (event.getSource() == m_checkAllVisibleData)
    {
      setSpecifyVisible();
    }

    if (event.getSource() == m_checkSpecifyDateRange)
    {
      setSpecifyRange();
    }
  }

  /*
    Set the GUI controls for 'specify recent time window' option.
  */
  private void setSpecifyWindow()
  {
    m_dateEditorStart.setEnabled(false);
    m_dateEditorEnd.setEnabled(false);
    m_labelMostRecent.setEnabled(true);
    m_textMostRecent.setEnabled(true);
    m_choiceMostRecentUnits.setEnabled(true);
  }

  /*
    Set the GUI controls for 'specify start and end times' option.
  */
  private void setSpecifyStartEnd()
  {
    m_dateEditorStart.setEnabled(true);
    m_dateEditorEnd.setEnabled(true);
    m_labelMostRecent.setEnabled(false);
    m_textMostRecent.setEnabled(false);
    m_choiceMostRecentUnits.setEnabled(false);
  }

  /*
    Set the GUI controls for 'specify time window' option.
  */
  private void setSpecifyRange()
  {
    m_labelSelectedData.setEnabled(false);
    if (m_labelVisibleData != null) m_labelVisibleData.setEnabled(false);
    m_checkSpecifyWindow.setEnabled(true);
    m_checkSpecifyStartEnd.setEnabled(true);

    // Only the controls for the checked window type are enabled. The other set is left as it is.
    // Range can only be reached from the selected-data or visible-data state, and both of those
    // disable every window control.
    if (m_checkSpecifyWindow.getState())
    {
      m_labelMostRecent.setEnabled(true);
      m_textMostRecent.setEnabled(true);
      m_choiceMostRecentUnits.setEnabled(true);
    }
    else
    {
      m_dateEditorStart.setEnabled(true);
      m_dateEditorEnd.setEnabled(true);
    }
  }

  /*
    Set the GUI controls for 'use all data for selected objects' option.
  */
  private void setSpecifySelected()
  {
    m_dateEditorStart.setEnabled(false);
    m_dateEditorEnd.setEnabled(false);
    m_labelMostRecent.setEnabled(false);
    m_textMostRecent.setEnabled(false);
    m_choiceMostRecentUnits.setEnabled(false);
    m_checkSpecifyWindow.setEnabled(false);
    m_checkSpecifyStartEnd.setEnabled(false);
    if (m_labelVisibleData != null) m_labelVisibleData.setEnabled(false);
    m_labelSelectedData.setEnabled(true);
  }

  /*
    Set the GUI controls for 'show all visible' option.
  */
  private void setSpecifyVisible()
  {
    m_dateEditorStart.setEnabled(false);
    m_dateEditorEnd.setEnabled(false);
    m_labelMostRecent.setEnabled(false);
    m_textMostRecent.setEnabled(false);
    m_choiceMostRecentUnits.setEnabled(false);
    m_checkSpecifyWindow.setEnabled(false);
    m_checkSpecifyStartEnd.setEnabled(false);
    m_labelVisibleData.setEnabled(true);
    m_labelSelectedData.setEnabled(false);
  }

  /*
    Return true if user wants to view all visible data points.
  */
  public boolean isAllVisibleData()
  {
    if (m_checkAllVisibleData == null)
      return false;
    else
      return m_checkAllVisibleData.getState();
  }

  /*
     calculate the start and the end time from the selection
     
     returns true for sucess otherwise false
  */
  private boolean calculateTimeWindow()
  {
    if (Vtd.DEBUG) Vtd.TRACE("VtpTrendDateWizardPage.calculateTimeWindow");

    try
    {
      VtpAnalysisChartFrame     objAnalysisChartFrame =
                                  (VtpAnalysisChartFrame)
                                    ((VtpTrendWizard)getWizard()).getParentFrame();
      VtpAnalysisChart          chart = objAnalysisChartFrame.getChart();
      int                       nValue = 1;


      // m_checkAllVisibleData exists only when the chart was zoomed as the page was built. The
      // checks run in order: null first, then state, then enabled, so an unzoomed chart falls
      // through to the next option.
      if (m_checkAllVisibleData != null &&
          m_checkAllVisibleData.getState() &&
          m_checkAllVisibleData.isEnabled())
      {
        // Use visible region of chart.
        m_dateWindowStart = chart.getScaleMinDate();
        m_dateWindowEnd = chart.getScaleMaxDate();
      }
      else
        if (m_checkAllSelectedData.getState() &&
            m_checkAllSelectedData.isEnabled())
        {
          // Use earliest and latest dates from selected objects.
          m_dateWindowStart = chart.getEarliestDate();
          m_dateWindowEnd = chart.getLatestDate();
        }
        else
          if (m_checkSpecifyStartEnd.getState())
          {
            // Use user-specified window.
            m_dateWindowStart = m_dateEditorStart.getDate();
            m_dateWindowEnd = m_dateEditorEnd.getDate();
          }
          else
          {
            // Specify recent data.
            m_dateWindowEnd = new Date();

            // An empty or zero value falls back to 1; any other value
            // that cannot be parsed is reported to the user.
            try
            {
              nValue = Integer.parseInt(m_textMostRecent.getText());

              // Only zero is replaced with 1 here. Every other parsed integer is passed on to
              // calcDeltaDate unchanged.
              if (nValue == 0)
              {
                nValue = 1;
                m_textMostRecent.setText(VtpClassDetailsPageInterface.ONE);
              }
            }
            catch(NumberFormatException nfe)
            {
              // An empty field is fixed silently to 1 and the page still advances. Any other text
              // that fails to parse, such as letters or a number beyond Integer.MAX_VALUE, shows a
              // message and stops the advance.
              if (!m_textMostRecent.getText().equals(""))
              {
                // Inform user of invalid integer.
                Vtd.MessageBox( objAnalysisChartFrame,
                                VtpStr.formatMessage( "0113", new Object[]
                                  {new Integer(Integer.MAX_VALUE).toString()}),
                                Vtd.MBCONTINUE | Vtd.INFORMATIONICON );

                // Now reset the field to "1".
                m_textMostRecent.setText(VtpClassDetailsPageInterface.ONE);

                nValue = 1;

                // Returning false cancels the wizard advance. The finally block below still runs.
                // By this point m_dateWindowEnd has already been set to the current time, while
                // m_dateWindowStart keeps whatever value it held before.
                return false;
              }
              else
              { // Value was empty. Fix it.
                nValue = 1;
                m_textMostRecent.setText(VtpClassDetailsPageInterface.ONE);
              }
            }

            // This runs only after nValue has been resolved to a parsed value or 1. It reaches
            // getAggregateIndex() through the public method, so the recent-window checkbox's
            // enabled state and its checked state both decide which level is used.
            m_dateWindowStart =
              VtpAnalysisClass.calcDeltaDate( nValue, getAggregateIndex() );
          }
    }
    finally
    {
      // This block runs on every exit, including the return false above and any exception from the
      // chart, which is not caught here. The trace only runs when both dates are non-null.
      if (Vtd.DEBUG &&
          m_dateWindowStart != null &&
          m_dateWindowEnd != null)
      {
        if (Vtd.DEBUG) Vtd.TRACE("VtpTrendDateWizardPage.CalculateTimeWindow start = " +

                                 m_dateWindowStart.toString());
        if (Vtd.DEBUG) Vtd.TRACE("VtpTrendDateWizardPage.CalculateTimeWindow end   = " +

                                 m_dateWindowEnd.toString());
      }
    }

    return true;
  }

  /*
    Get the start date of the data to display.
  */
  public Date getWindowStart()
  {
    // This is null until calculateTimeWindow has run. It can also be null when an editor or the
    // chart supplies no date.
    return m_dateWindowStart;
  }

  /*
    Get the end date of the data to display.
  */
  public Date getWindowEnd()
  {
    return m_dateWindowEnd;
  }

  /*
    Get the time window specified by user.
  */
  public String getTimeWindowString()
  {
    // This formats the dates from the last successful calculateTimeWindow, so before the first
    // validation both dates are null.
    return VtpStr.getMessage( "5502", new Object[]
             { Vtd.getTimeString(m_dateWindowStart),
               Vtd.getTimeString(m_dateWindowEnd)} );
  }

  /*
    Return true if page data has been changed by user.
  */
  public boolean isDateModified()
  {
    // Selected-data is the initial choice and counts as unmodified. Visible-data or range counts
    // as modified.
    return ( m_checkAllVisibleData != null &&
             m_checkAllVisibleData.getState() ) ||
           m_checkSpecifyDateRange.getState();
  }

  /*
    Return the intended new aggregation level as caption index. If the
    aggregation level is native, then return that value.
  */
  public int getAggregateIndex()
  {
    VtpAnalysisChartFrame     objAnalysisChartFrame =
                                (VtpAnalysisChartFrame)
                                  ((VtpTrendWizard)getWizard()).getParentFrame();
    VtpAnalysisClass          objAnalysisClass =
                                ((VtpTrendWizard)getWizard()).getAnalysisClass();

    // The isEnabled() check matters. After the user switches to selected-data or visible-data,
    // m_checkSpecifyWindow is disabled but may still be checked, and in that case the native level
    // must be returned.
    if (m_checkSpecifyWindow.isEnabled() && m_checkSpecifyWindow.getState())
    {
      // Choice index 0 maps to aggregate index 1, because the items were added from
      // VtdAggregates.getLabel(1) to getLabel(5). For example, the third item gives 3. Adding,
      // removing or reordering items in the choice changes this mapping.
      return m_choiceMostRecentUnits.getSelectedIndex() + 1;
    }
    else
    {
      return objAnalysisClass.getAggregateIndex();
    }
  }

  /*
    Return the number of units selected for recent data.
    (e.g., "last hour (1) ", "last 6 (6) weeks", etc.).
  */
  public int getMostRecentCount()
  {
    VtpAnalysisChartFrame     objAnalysisChartFrame =
                                (VtpAnalysisChartFrame)
                                  ((VtpTrendWizard)getWizard()).getParentFrame();
    int                       nValue = 1;

    try
    {
      // Unlike calculateTimeWindow, an empty field here also shows the message. Zero is not
      // replaced. The method returns 1 whenever parsing fails.
      nValue = Integer.parseInt(m_textMostRecent.getText());
    }
    catch(NumberFormatException nfe)
    {
      // Inform user of invalid integer.
      Vtd.MessageBox( objAnalysisChartFrame,
                      VtpStr.formatMessage( "0113", new Object[]
                        {new Integer(Integer.MAX_VALUE).toString()}),
                      Vtd.MBCONTINUE | Vtd.INFORMATIONICON );
    }

    return nValue;
  }

  /*
     Enables the intro page when this page becomes active.
  */
  protected void onSetActive()
  {
    // The superclass activation runs before the intro page is enabled.
    super.onSetActive();

    // enable the intro panel here
    ((VtpTrendWizard)getWizard()).getIntroPage().setEnabled(true);
  }

  /**
   * Return true if a recent window is to be used.
   */
  public boolean isRecentWindow()
  {
    // This uses the same condition as getAggregateIndex, so a disabled but still checked
    // recent-window box reports false.
    return ( m_checkSpecifyWindow.isEnabled() &&
             m_checkSpecifyWindow.getState() );
  }
}
