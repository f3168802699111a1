package oracle.sysman.vtp;

import java.awt.BorderLayout;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Date;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdAggregates;
import oracle.sysman.vtd.VtdCPSession;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdDateEditor;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdGridPanel;
import oracle.sysman.vtd.guiUtil.VtdOKDialog;
import oracle.sysman.vtd.guiUtil.VtdOKDialogListener;

/**
 * The Change Period Dialog
 */
public class VtpAnalysisChangePeriodDialog extends VtdOKDialog implements ItemListener,
    KeyListener, PropertyChangeListener, ActionListener, VtdOKDialogListener
{ 
  /**
   * True while the "most recent" radio button is selected; it decides whether selectCPData sends
   * dates.
   */
  private boolean m_relativeSelection = false;   // button selection
  private LWButton okButton;                  /** OK Button */
  private LWButton cancelButton;              /** Cancel Button */
  private LWButton helpButton;                /** Help Button */
  private EwtComponent m_detailsPage;          /** period/details control page */
  private VtpAnalysisChartFrame m_chartFrame;          /** The chartframe */
  private VtpAnalysisClass m_analysisClass;    /** The analysis class */
  private VtdCPSession m_session;                /** The session */
  private VtdClass m_class;                      /** The class */

  private VtpExtrapolationDialog m_dlg = null;

  private Date m_timeWindowStart;              /** Timewindow start */
  private Date m_timeWindowEnd;                /** Time window end */
  private int m_prevAggIdx;                    /** Selected previous aggregate index */
  private int m_dataPointCount;                /** The data point count */
  private int m_lastAggIdx = -1;               /** Last aggregate index */
  LWLabel m_timeWindowLabel;                  /** The time window label */
  LWCheckbox m_showAccuracy;                  /** The show accuracy checkbox */  

  int m_aggIdx = 0;
  String m_aggLevel;
  int m_currentCount = 0;
  Vector m_instances = null;
  Vector m_resources = null;
  
  VtdAggregates aggs = null;              /** The aggregates */
  LWChoice prevChoice;                    /** Previous aggregate choice */
  VtpNumericLWTextField prevCount;             /** Previous count text entry control */
  LWLabel prevLabel;                      /** Previous aggregate text label */
  VtdDateEditor endTime;             /** End time date editor */
  VtdDateEditor startTime;           /** Start time date editor */
  LWCheckbox startEndButton;              /** Start/End date window radio button */
  LWCheckbox prevTimeButton;              /** Previous date window radio button */
  LWTextField endTimeAvailable;           /** End time available text field */
  LWTextField startTimeAvailable;         /** Start time available text field */
  LWTextField rowCount;                   /** Available row count text field */

  /**
   * Constructor for no dataSet, chartframe as parent
   *
   * @param   chartFrame   VtpAnalysisChartFrame   the parent chartFrame
   */
  VtpAnalysisChangePeriodDialog(VtdCPSession session, VtpAnalysisClass analysisClass, VtpAnalysisChartFrame chartFrame, VtdClass theClass)
  {
    this(analysisClass, chartFrame, chartFrame.getAppContext(), session, theClass);
  }


  /**
   * Constructor for no dataSet, chartframe as parent
   *
   * @param   chartFrame   VtpAnalysisChartFrame   the parent chartFrame
   */
  VtpAnalysisChangePeriodDialog(VtpAnalysisClass analysisClass, VtpAnalysisChartFrame chartFrame, VtdCPSession session)
  {
    // Passes a null class to the full constructor.
    this(analysisClass, chartFrame, chartFrame.getAppContext(), session, null);
  }

  /**
   * Constructor for no dataSet, but with specified appContext and chartFrame
   * as parent
   *
   * @param   appContext The application context
   * @param   chartFrame  The parent chartframe
   */
  VtpAnalysisChangePeriodDialog(VtpAnalysisClass analysisClass, VtpAnalysisChartFrame chartFrame, VtdAppContext appContext, VtdCPSession session, VtdClass theClass)
  {
    this(analysisClass,chartFrame,null,appContext, session, theClass);
  }

  /**
   * Constructor with specified appContext and extrapolateDialog as parent
   *
   * @param   appContext The application context
   * @param   dialog  The parent extrapolation dialog
   */
  VtpAnalysisChangePeriodDialog(VtpAnalysisClass analysisClass, VtpExtrapolationDialog dialog, VtdAppContext appContext, VtdCPSession session, VtdClass theClass)
  {
    // The extrapolation dialog's parent must be a VtpAnalysisChartFrame, or the cast throws
    // ClassCastException before the dialog is built.
    this(analysisClass,(VtpAnalysisChartFrame)dialog.getParent(),dialog,appContext, session, theClass);
  }

  /**
   * Constructor with VtpAnalysisChartFrame, extrapDialog and appContext
   *
   * @param   chartFrame   VtpAnalysisChartFrame   the parent chartFrame
   * @param   appContext  VtdAppContext   the appContext
   */
  VtpAnalysisChangePeriodDialog(VtpAnalysisClass analysisClass, VtpAnalysisChartFrame chartFrame, VtpExtrapolationDialog dlg, VtdAppContext appContext, VtdCPSession session, VtdClass theClass)
  {
    super(chartFrame, true, null, 410, 305, 410, 305, true);

    this.initialize();

    // put up a busy cursor
    chartFrame.busy(true);

    //save parameter as a member variable for convenient access
    m_session = session;
    m_class = theClass;
    m_chartFrame = chartFrame;
    // This must be assigned before initControls, because initDatePage reads isRelativeTime from it
    // to pick the starting radio button.
    m_analysisClass = analysisClass;
    m_dlg = dlg;

    // setup detail/period control
    this.initControls(appContext);

    // load setting, aggregate info
    m_aggLevel = analysisClass.getAggregateLevel();
    m_aggIdx = analysisClass.getAggregateIndex();
    m_instances = analysisClass.getInstances();
    m_resources = analysisClass.getResources();

    //check the relative settings
    if(m_analysisClass.isRelativeTime())
    {
      prevCount.setText(Integer.toString(m_analysisClass.getRelativeCount()));
      // The choice holds the labels of aggregates 1 to 5, so a choice index is the aggregate
      // number minus one; a stored relative aggregate of 3 selects index 2.
      prevChoice.select(m_analysisClass.getRelativeAggIdx()-1);
    }
    else
    {
      int selectedChoice = prevChoice.getSelectedIndex();
      // The choice has five entries (indexes 0 to 4), so index 5 does not exist. For aggregate 5
      // the floor is index 4; for smaller aggregates it is index m_aggIdx. The selection only
      // moves up, never down.
      if(m_aggIdx == 5)
      {
        if(selectedChoice < (m_aggIdx-1))
           prevChoice.select(m_aggIdx-1);
      }
      else
      {
        if(selectedChoice < m_aggIdx)
          prevChoice.select(m_aggIdx);
      }
    }
    // Converts the choice index back to an aggregate number, so index 0 gives 1 and index 4 gives
    // 5. selectCPData and the time window use this 1-based value.
    m_prevAggIdx = prevChoice.getSelectedIndex()+1;

    //Query row count and dates from repository
    setBusy(true);
    setTimeWindowLabel();

    Date fd = null;
    Date ld = null;

    try 
    {
      // A negative aggregate index skips every query. The count stays 0 and the fields show
      // NO_DATA.
      if(m_aggIdx >=0)
      {
        m_currentCount = m_class.getDataCount(m_session, m_aggIdx,m_aggLevel);
        // The date bounds are read only when rows exist, so fd and ld stay null for an empty data
        // set. The else branch below is reached only when the count is above 0.
        if(m_currentCount > 0)
        {
          fd = m_class.getMinDate(m_session, m_aggIdx,m_aggLevel);
          ld = m_class.getMaxDate(m_session, m_aggIdx,m_aggLevel);
        }
      }
    } 
    catch (Throwable t) 
    {
      // The busy cursor is cleared before the modal message box so it does not stay up while the
      // message is shown.
      setBusy(false);
      Object[] args = {t.toString()};    
      Vtd.MessageBox(m_chartFrame, VtpStr.formatMessage("0041", args), 
                                                       Vtd.EXCLAMATIONICON);  
      startTimeAvailable.setText(VtpClassDetailsPageInterface.NO_DATA);
      endTimeAvailable.setText(VtpClassDetailsPageInterface.NO_DATA);
      rowCount.setText(Integer.toString(0));
      m_currentCount = 0;
    }

    // This runs after a failure too, where the count has been reset to 0.
    rowCount.setText(Integer.toString(m_currentCount));
    if (m_currentCount == 0) 
    {
      startTimeAvailable.setText(VtpClassDetailsPageInterface.NO_DATA);
      endTimeAvailable.setText(VtpClassDetailsPageInterface.NO_DATA);
    } 
    else 
    {
      startTimeAvailable.setText(
        (Vtd.getTimeFormat()).format(fd));
      endTimeAvailable.setText((Vtd.getTimeFormat()).format(ld));

      startTime.setDate(fd);
      endTime.setDate(ld);
    }      
    setBusy(false);

    //setup the listener
    this.setListener(this);    
    String title = m_class.getLabel();
    setTitle(VtpStr.getMessage("5550", new Object[] { title }));

    // The parent's busy cursor, set at the start of construction, is cleared only once the dialog
    // is fully loaded.
    chartFrame.busy(false);
    // Building the dialog also shows it, so every field must be set before this line.
    this.setVisible(true); 
  }  


  /**
   * Called when the okDialog is finished with user input.
   *
   * @param okSelected     boolean   true if the okButton was pressed by user
   * @param okDialog       VtdOKDialog   the dialog which was invoked
   */ 
  public void okDialogDone(boolean okSelected, VtdOKDialog okDialog)
  {
    
  }

  /**
   * Called when the dialog is ended; okSelected is true if the user
   * pressed the OK button.
   */ 
  public void doEndDialog(boolean okSelected)
  {
   try
   {
    if (okSelected)
    {
      // put up a busy cursor
      Vtd.setBusy(this, true);

      // A null result means the selection did not happen. The dialog stays open and the chart
      // frame is left unchanged.
      if(selectCPData() == null)
      {
        Vtd.setBusy(this, false);
        return;
      }
      
      //Show the graph now since we have an OK
      m_chartFrame.setChanged(true);
      m_chartFrame.showChartPage();
      m_chartFrame.endDialog();
      if(m_dlg != null)
      {
        Vtd.TRACE("VtpAnalysisChangePeriodDialog: change the extrapolation settings");
        m_dlg.changePeriod();
      }
      Vtd.setBusy(this, false);
    }
    else
    {
      m_chartFrame.endDialog();
    }
    // From here on getChartFrame returns null, so no code after dispose may rely on it.
    m_chartFrame = null;
    this.dispose();
   }
   finally
   {
     // This clears the busy cursor on every exit path, including the early return and any
     // exception from selectCPData or the chart frame.
     Vtd.setBusy(this, false);
   }
  }

  /**
   * Called when user presses the Apply button.
   */ 
  public void doApply()
  {
    Vtd.TRACE("VtpAnalysisChangePeriodDialog: apply");
    try
    {
     // put up a busy cursor
     Vtd.setBusy(this, true);

     // Unlike OK, Apply keeps the dialog open. It only refreshes the chart and any extrapolation
     // settings.
     if(selectCPData() != null)
     {
      m_chartFrame.setChanged(true);
      m_chartFrame.showChartPage();

      if(m_dlg != null)
      {
        Vtd.TRACE("VtpAnalysisChangePeriodDialog: change the extrapolation settings");
        m_dlg.changePeriod();
      }
     }
    }
    finally
    {
      Vtd.setBusy(this, false);
    }
  }

  /**
   * Returns the analysisClass.
   *
   * @return VtpAnalysisClass the analysisClass
   */
  public VtpAnalysisClass
    getAnalysisClass()
  {
    return m_analysisClass;
  }

  public void 
   setAnalysisClass(VtpAnalysisClass theClass) 
  {
    m_analysisClass = theClass;
    // This refreshes only the cached aggregate settings. The controls, row count and date fields
    // keep their current values.
    m_aggLevel = m_analysisClass.getAggregateString();
    m_aggIdx = m_analysisClass.getAggregateIndex();
    m_instances = m_analysisClass.getInstances();
    m_resources = m_analysisClass.getResources();
  }

  /**
   * Returns the chartFrame.
   *
   * @return VtpAnalysisChartFrame  the chartFrame
   */
  public VtpAnalysisChartFrame
    getChartFrame()
  {
    return m_chartFrame;
  }

  /** 
   * Select the CPData 
   */
  private VtpAnalysisClass selectCPData()
  {
    if(m_relativeSelection)
    {
      m_timeWindowStart = null;
      m_timeWindowEnd = null;
    }
   return m_analysisClass.selectCPData(this, getChartFrame(), true, 
                            m_dataPointCount,
                            m_prevAggIdx, 
                            m_timeWindowStart,
                            m_timeWindowEnd);
  }

  private void initControls(VtdAppContext appContext)
  {
      // Setup the border layout
      m_centerPanel.setLayout(new BorderLayout());

      m_detailsPage = initDatePage();
      m_centerPanel.add("Center", m_detailsPage);
  } 
 

  private EwtComponent initDatePage()
  {
    LWLabel lwText1 = new LWLabel(VtpClassDetailsPageInterface.AVAIL_ROWS);
    rowCount = new LWTextField();
    rowCount.setEditable(false);
    
    LWLabel lwText2 = new LWLabel(VtpClassDetailsPageInterface.AVAIL_DATES);
    startTimeAvailable = new LWTextField();
    startTimeAvailable.setEditable(false);
    endTimeAvailable = new LWTextField();
    endTimeAvailable.setEditable(false);

    VtdGridPanel uiGp1 = new VtdGridPanel(2,3);

    // Display statistics at the top 
    uiGp1.addComp(lwText2);  // dataset dates
    uiGp1.addComp(startTimeAvailable,2);  // dataset dates
    uiGp1.addComp(endTimeAvailable,2);  // dataset dates
    uiGp1.addComp(lwText1);  // dataset rows
    uiGp1.addComp(rowCount,2);       //  dataset rows
    uiGp1.addComp(new LWContainer(),2);

    LWLabel text1 = new LWLabel(VtpClassDetailsPageInterface.SPECIFY_DATE);

    LWCheckboxGroup cbGroup = new LWCheckboxGroup();

    // define the radio buttons
    prevTimeButton = 
      new LWCheckbox(VtpClassDetailsPageInterface.SPECIFY_WINDOW, cbGroup, false);
    startEndButton = 
      new LWCheckbox(VtpClassDetailsPageInterface.SPECIFY_START_END, cbGroup, false);

    // define datefields
    startTime = new VtdDateEditor();
    // The editors accept dates from 1970-01-01 00:00:00 to 2099-12-31 23:59:59. Month 11 with day
    // 31 shows that months are counted from 0.
    Date startDat = VtpAnalysisClassDetailsPage.assignDateOf(1970,0,1,0,0,0);
    Date endDat = VtpAnalysisClassDetailsPage.assignDateOf(2099,11,31,23,59,59);
    
    startTime.setMaximumDate(endDat);
    startTime.setMinimumDate(startDat);
    startTime.setDateFormat(Vtd.getTimeFormat());

    endTime = new VtdDateEditor();
    endTime.setDateFormat(Vtd.getTimeFormat());
    endTime.setMaximumDate(endDat);
    endTime.setMinimumDate(startDat);
    
    // define the most recent label
    prevLabel 
      = new LWLabel(VtpClassDetailsPageInterface.MOST_RECENT);

    // define textfields
    prevCount = new VtpNumericLWTextField();
    prevChoice = new LWChoice();

    // setup default values
    prevCount.setText(VtpClassDetailsPageInterface.ONE);

    // add listeners
    prevCount.addKeyListener(this);  // text
    prevTimeButton.addItemListener(this);         // radio button
    startEndButton.addItemListener(this);         // radio button
    startTime.addPropertyChangeListener(this);   // date editor
    endTime.addPropertyChangeListener(this);     // date editor
    prevChoice.addItemListener(this);             // choice

    // load values from the aggregate object
    
    prevChoice.addItem(aggs.getLabel(1));
    prevChoice.addItem(aggs.getLabel(2));
    prevChoice.addItem(aggs.getLabel(3));
    prevChoice.addItem(aggs.getLabel(4));
    prevChoice.addItem(aggs.getLabel(5));

    // keep track of previous aggregate selection
    m_prevAggIdx = 0;  

    if(m_analysisClass.isRelativeTime())
    {
      prevTimeButton.setState(true);
      setTimeWindowSelection(prevTimeButton);
    }
    else
    {
      startEndButton.setState(true);
      setTimeWindowSelection(startEndButton);
    }

    VtdGridPanel groupPanel1 = new VtdGridPanel(1,3);
    groupPanel1.setBorderPainter(new FixedBorderPainter(0, 20, 0, 0));
    groupPanel1.addComp( prevLabel );
    groupPanel1.addComp( prevCount, 3);
    groupPanel1.addComp( this.prevChoice);

    VtdGridPanel  groupPanel3 = new VtdGridPanel(1,2);
    groupPanel3.setBorderPainter(new FixedBorderPainter(0, 20, 0, 0));
    groupPanel3.addComp( startTime,1);
    groupPanel3.addComp( endTime,1);

    VtdGridPanel dateWindowPanel = new VtdGridPanel(4,1,10,7);
    dateWindowPanel.setBorderPainter(new FixedBorderPainter(0, 20, 10, 0));
    dateWindowPanel.addComp(prevTimeButton);
    dateWindowPanel.addComp(groupPanel1);
    dateWindowPanel.addComp(startEndButton);
    dateWindowPanel.addComp(groupPanel3,1);

    VtdGridPanel uiGp2 = new VtdGridPanel(4,1,10,10);
    uiGp2.setBorderPainter(new FixedBorderPainter(10,10,0,10));

    uiGp2.addComp(uiGp1, 2); // dataset rows, dates
    uiGp2.addComp(text1);    // prompt
    uiGp2.addComp(dateWindowPanel);  // Date window panel

    return uiGp2;
  }
  
  /**
   * Invoked when an item has been selected or deselected. The code written for
   * this method performs the operations that need to occur when an item is 
   * selected (or deselected).
   */ 
  public void itemStateChanged(ItemEvent evt)
  {
    if(evt.getSource() == prevTimeButton ||
       evt.getSource() == startEndButton )
    {
      setTimeWindowSelection(evt.getSource());
    }
    else if(evt.getSource() == prevChoice && 
      evt.getStateChange() == ItemEvent.SELECTED)
    {
      // The same index-to-aggregate mapping as in the constructor: index 2 gives aggregate 3.
      m_prevAggIdx =  prevChoice.getSelectedIndex() + 1;
      setTimeWindowLabel();
    }
  }

  /** 
   * Set the timewindow selection 
   *
   * @param source   The source object
   */
  private void setTimeWindowSelection(Object source)
  {
    // The two modes are exclusive: enabling one set of controls disables the other. The label is
    // then recomputed for the new mode.
    if(source == prevTimeButton)
    {
      m_relativeSelection = true;
      startTime.setEnabled(false);
      endTime.setEnabled(false);
      prevLabel.setEnabled(true);
      prevCount.setEnabled(true);
      prevChoice.setEnabled(true);
    } 
    else if(source == startEndButton)
    {
      m_relativeSelection = false;
      startTime.setEnabled(true);
      endTime.setEnabled(true);
      prevLabel.setEnabled(false);
      prevCount.setEnabled(false);
      prevChoice.setEnabled(false);
    } 
    setTimeWindowLabel();
  }

  /**
   * Update the time window string
   */
  private void setTimeWindowLabel()
  {
    calculateTimeWindow();
    // If either end of the window is unknown, the label keeps its old text.
    if(m_timeWindowStart == null || m_timeWindowEnd == null)
    {
      return;
    }
    int cnt;
    try 
    {
      // A non-numeric count leaves the label unchanged. calculateTimeWindow has already reset the
      // field or warned the user.
      cnt = Integer.parseInt(prevCount.getText());
    } 
    catch (NumberFormatException nfe) 
    {
      return;
    } 

    String timeWindowString = VtpAnalysisClass.getTimeWindowString(prevTimeButton.getState(), 
                                   cnt, m_prevAggIdx,
                                   m_timeWindowStart, m_timeWindowEnd);
    // The label may never be created, so the text is only computed and dropped in that case.
    if(m_timeWindowLabel != null)
    {
      m_timeWindowLabel.setText(timeWindowString);
    }
  }

  /**
   * private method : calculate the min. value and max value of the time window
   */
  private void calculateTimeWindow()
  {
    Vtd.TRACE("VtpAnalysisChangePeriodDialog.calculateTimeWindow");
    // With start/end selected, the window comes straight from the two editors and m_dataPointCount
    // is left as it was.
    if(!prevTimeButton.getState())
    {
      m_timeWindowStart = startTime.getDate();
      m_timeWindowEnd = endTime.getDate();
      return;
    }
    // calculate previous time selection
    m_timeWindowEnd = new Date();

    try 
    {
      m_dataPointCount = Integer.parseInt(prevCount.getText());
    } 
    catch (NumberFormatException nfe) 
    {
      // check for key backspace ...
      if(prevCount.getText().equals(""))
      {
        // An empty field is treated as 0 with no message, so the user can clear it while typing.
        // m_timeWindowStart keeps its previous value.
        m_dataPointCount = 0; // so the aggregate level shows up ...
        return;
      }
      // Any other unparsable text, such as a value beyond the int range, reports Integer.MAX_VALUE
      // as the limit. The field is then reset to 1.
      Object array[] = { new Integer(Integer.MAX_VALUE).toString() };
      Vtd.MessageBox(m_chartFrame, 
         VtpStr.formatMessage("0113", array), Vtd.MBCONTINUE | Vtd.INFORMATIONICON);

      prevCount.setText(VtpClassDetailsPageInterface.ONE);
      // reset to 1 to let the change period be able to show
      m_dataPointCount = 1;
      return;
    } 
    // time is a class level var to make available to outside
    m_timeWindowStart = VtpAnalysisClass.calcDeltaDate(m_dataPointCount, 
                                                        m_prevAggIdx); 
  }

  /**
   * keypressed handler
   *
   * @param evt   KeyEvent
   */
  public void keyPressed(KeyEvent evt) 
  {
  }
 
  /**
   * keyreleased handler
   *
   * @param evt   KeyEvent
   */
  public void keyReleased(KeyEvent evt) 
  {
    // The key-released event is used because by then the field text already includes the typed
    // character.
    if(evt.getSource() == prevCount) 
    {  
      setTimeWindowLabel();
    }
  }
 
  /**
   * keyTyped handler
   *
   * @param evt   KeyEvent
   */
  public void keyTyped(KeyEvent evt) 
  {
  }
 
  /**
   * PropertyChangeEvent handler
   *
   * @param evt   PropertyChangeEvent
   */
  public void propertyChange(PropertyChangeEvent evt) 
  {
    if(evt.getSource() == startTime 
    || evt.getSource() == endTime) 
    {  
      setTimeWindowLabel();
    }
  }
 
  /**
   * Sets busy.
   *
   * @param   busy the busy to set
   */ 
  public void setBusy(boolean busy) 
  {
     Vtd.setBusy(this, busy);
  }
}
