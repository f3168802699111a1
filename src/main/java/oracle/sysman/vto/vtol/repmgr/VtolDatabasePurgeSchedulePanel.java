/*
 * Builds and runs a property-page panel that edits a database's purge schedule: a pair of
 * radio-style checkboxes that turn scheduling on or off, a start date, an interval with a unit, a
 * delay in seconds and a rollback segment, plus a button that purges at once. onCreatePage builds
 * the controls and lays them out, and setObject must supply the database before initializePage
 * copies its stored values into the controls. Only after that copy is this panel registered as
 * listener on each control. From then on each edit is written straight back to the database object
 * and reported to the owning schedule page as a modification. The purge button opens a modal
 * StatusDialog with this panel as its WorkExecutioner, whose execute method shows a message and
 * calls the database's purge.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.dateEditor.DateEditor;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.spinBox.NumericSpinBox;
import oracle.ewt.spinBox.SpinBoxEvent;
import oracle.ewt.spinBox.SpinBoxListener;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.dateFormat.BadOracleDateFormatException;
import oracle.sysman.dateFormat.OracleDateFormat;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabase;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabaseHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.vtol.StatusDialog;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.WorkExecutionEvent;
import oracle.sysman.vto.vtol.WorkExecutioner;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *  Purge schedule panel for a Database
 */
public class VtolDatabasePurgeSchedulePanel extends EwtContainer
       implements ActionListener, ItemListener, WorkExecutioner, PropertyChangeListener,
                  SpinBoxListener
{
  /**
   * Lists a placeholder entry first and then the database's rollback segments; see
   * loadPurgeRollbackSegmentChoice.
   */
  private LWChoice m_purgeRollbackSegmentChoice;
  private LWButton m_purgeBtn;
  private LWLabel m_purgeRollbackSegmentLabel;
  /**
   * Shared group that makes the two checkboxes below behave as mutually exclusive radio buttons.
   */
  private LWCheckboxGroup m_purgeChkGrpBox;
  /**
   * Selected when purging runs on a schedule; its state and that of m_noPurgeScheduleOptChkbox are
   * always set as opposites.
   */
  private LWCheckbox m_purgeOptChkbox;
  private LWCheckbox m_noPurgeScheduleOptChkbox;
  private MultiLineLabel m_purgeDescLabel;
  /**
   * Shows dates through m_dateFormat, while values sent to and read from the database use
   * ORCL_STD_FORMAT.
   */
  private DateEditor m_purgeStartDateEditor;
  private NumericSpinBox m_purgeIntervalSpinBox;
  private NumericSpinBox m_purgeDelaySecSpinBox;
  /**
   * Item order must stay days, hours, minutes, seconds, because setPurgeInterval and the interval
   * parser both map units by index 0 to 3.
   */
  private LWChoice m_purgeIntervalUnitChoice;
  private SimpleDateFormat m_dateFormat;
  private LWLabel m_purgeDelaySecLabel;
  private LWLabel m_purgeIntervalLabel;
  /**
   * Owning page that is told through setChildModified whenever a user edit changes the database
   * object.
   */
  private VtolDatabaseSchedulePage m_propertyPage;
  private String m_oracleDateFormat;
  /**
   * Database being edited, set by setObject; every load and save in this panel goes through it, so
   * it must be set before initializePage runs.
   */
  private VbolDatabase obj;
  /**
   * Java pattern for the date editor's display, giving text such as day, short month name, year,
   * then a 12-hour time with an AM/PM marker.
   */
  public static final String JAVA_EQUIVALENT_ORCL_DATE_FORMAT2 = "dd-MMM-yyyy" + " hh:mm:ss a";
  public static final String ORCL_DATE_FORMAT2 = "DD-MON-YYYY HH12:MI PM";
  private static MessageBundle msgBundle = new MessageBundle("Vtol");
  private EwtContainer m_purgeSchedulingPanel;
  /**
   * Oracle-style pattern used by OracleDateFormat to parse the stored purge start date and to
   * format the editor's date back into it.
   */
  public static final String ORCL_STD_FORMAT = "DD-MM-YYYY HH24:MI:SS";

  /** This is the constructor
   */
  public VtolDatabasePurgeSchedulePanel(VtolDatabaseSchedulePage propertyPage)
  {
    // Only stores the owning page; controls are not built until onCreatePage.
    m_propertyPage = propertyPage;
  }

  /** This method is executed whenever  this page is set active
   */
  protected void onSetActive()
  {
  }

  public void setObject(VboObject object)
  {
    // Narrows the generic object to the database type, which is the type whose schedule accessors
    // the rest of the panel calls.
    obj = VbolDatabaseHelper.narrow(object);
  }

  /** This method creates the content of this page
   */
  protected void onCreatePage()
  {
    // Controls must exist before createPurgeSchedulePanel places them in the grid.
    createPurgeScheduleControl();
    createPurgeSchedulePanel();
  }

  /** This is a helper method that encapsulates all the logic pertaining to 
   *  creating the controls in this page
   */
  private void createPurgeScheduleControl()
  {

    m_purgeRollbackSegmentChoice = new LWChoice();
    m_purgeBtn = new LWButton(msgBundle.getMessage("9310", false /* plural */));
    // A click opens the status dialog in actionPerformed rather than purging directly.
    m_purgeBtn.addActionListener(this);

    m_purgeRollbackSegmentLabel =
      new LWLabel(msgBundle.getMessage("8521", false /* plural */));

    // Creates a designer controlled label 
    m_purgeDescLabel =
      new MultiLineLabel(msgBundle.getMessage("8520", false /* plural */));
    m_purgeDescLabel.setAlignment(1);
    m_purgeDescLabel.setTextWrapper(WordWrapper.getTextWrapper());
    // Both checkboxes join this group, so checking one unchecks the other and each change fires
    // item events handled in itemStateChanged.
    m_purgeChkGrpBox = new LWCheckboxGroup();
    m_purgeOptChkbox =
        new LWCheckbox(msgBundle.getMessage("8522", false /* plural */),
                       m_purgeChkGrpBox, false);
    String tempLabel = msgBundle.getMessage("8523", false /* plural */);
    // Created checked, so until initializePage reads the database the panel shows purging as
    // unscheduled.
    m_noPurgeScheduleOptChkbox = new LWCheckbox(tempLabel,
                                                  m_purgeChkGrpBox,
                                                  true);

    m_purgeIntervalLabel = 
      new LWLabel(msgBundle.getMessage("8524", false /* plural */));

    // Creates a DateEditor to collect input from user
    Date currentDate = new Date();
    // The default locale drives both the calendar and the display format, so month names and the
    // AM/PM marker follow the user's locale.
    Locale m_currentLocale = Locale.getDefault();
    Calendar calendar = Calendar.getInstance(m_currentLocale);
    m_dateFormat =
      new SimpleDateFormat(JAVA_EQUIVALENT_ORCL_DATE_FORMAT2, m_currentLocale);
    // Starts at the time the page was built; when the database has no start date, setStartDate
    // stores this value.
    m_purgeStartDateEditor =
      new DateEditor(currentDate, calendar, m_dateFormat);

    // Interval values are limited to 0 through 500 of the chosen unit.
    m_purgeIntervalSpinBox = new NumericSpinBox(0, 500);
    // Delay is limited to 0 through 60000 seconds.
    m_purgeDelaySecSpinBox = new NumericSpinBox(0, 60000);

    m_purgeIntervalUnitChoice = new LWChoice();
    m_purgeIntervalUnitChoice.addItem("days");
    m_purgeIntervalUnitChoice.addItem("hours");
    m_purgeIntervalUnitChoice.addItem("minutes");
    m_purgeIntervalUnitChoice.addItem("seconds");

    m_purgeDelaySecLabel =
      new LWLabel(msgBundle.getMessage("8525", false /* plural */));

  }


  /** This is a helper method that encapsulates all the logic pertaining to 
   *  creating the contents of the purge scheduling panel
   */
  private void createPurgeSchedulePanel()
  {
    //Creates a container
    m_purgeSchedulingPanel = new EwtContainer();
    // _addComponent casts the container's layout to GridBagLayout, so the layout must be set
    // before any component is added.
    m_purgeSchedulingPanel.setLayout(new GridBagLayout());
    
    // Grid column 0 holds the two radio checkboxes in rows 0 and 1; the date editor sits to the
    // right of the second one, in column 1 of row 1.
    _addComponent(m_purgeSchedulingPanel, m_noPurgeScheduleOptChkbox,
                  GridBagConstraints.WEST,
                  GridBagConstraints.HORIZONTAL, 1, 1, 0, 0, 
                  new Insets(5,5,5,5), 0, 0, 1., 0.);
                  
    _addComponent(m_purgeSchedulingPanel, m_purgeOptChkbox,
                  GridBagConstraints.WEST,
                  GridBagConstraints.NONE, 1, 1, 0, 1, 
                  new Insets(5,5,5,5), 0, 0, 0., 0.); 

    // Spans two rows and two columns, so the interval row starts at row 3 below it.
    _addComponent(m_purgeSchedulingPanel, m_purgeStartDateEditor,
                  GridBagConstraints.WEST,
                  GridBagConstraints.NONE, 2, 2, 1, 1,
                  new Insets(5,5,5,5), 0, 0, 0., 0.);                  

    m_purgeIntervalLabel.setLabelFor(m_purgeIntervalSpinBox); 
    // The left inset of 19 indents the labels under the checkbox text, showing that they belong to
    // the scheduled option.
    _addComponent(m_purgeSchedulingPanel, m_purgeIntervalLabel,
                  GridBagConstraints.WEST,
                  GridBagConstraints.NONE, 1, 2, 0, 3,
                  new Insets(0,19,5,5), 0, 0, 0., 0.);

    _addComponent(m_purgeSchedulingPanel, m_purgeIntervalSpinBox,
                  GridBagConstraints.WEST,
                  GridBagConstraints.NONE, 1, 1, 1, 3,
                  new Insets(0,5,5,5), 0, 0, 0., 0.);

    _addComponent(m_purgeSchedulingPanel, m_purgeIntervalUnitChoice,
                  GridBagConstraints.WEST,
                  GridBagConstraints.NONE, 1, 1, 2, 3,
                  new Insets(0,5,5,5), 0, 0, 0., 0.);                  

    // Empty label with horizontal weight 1 takes up the spare width on the interval row, keeping
    // the spin box and unit choice packed to the left.
    LWLabel afterText = new LWLabel("");
    _addComponent(m_purgeSchedulingPanel, afterText,
                  GridBagConstraints.WEST,
                  GridBagConstraints.HORIZONTAL, 1, 1, 3, 3,
                  new Insets(0,5,5,5), 0, 0, 1., 0.); 

    m_purgeDelaySecLabel.setLabelFor(m_purgeDelaySecSpinBox); 
    _addComponent(m_purgeSchedulingPanel, m_purgeDelaySecLabel,
                  GridBagConstraints.WEST,
                  GridBagConstraints.NONE, 1, 2, 0, 5,
                  new Insets(0,19,5,5), 0, 0, 0., 0.);

    _addComponent(m_purgeSchedulingPanel, m_purgeDelaySecSpinBox,
                  GridBagConstraints.WEST,
                  GridBagConstraints.NONE, 1, 1, 1, 5,
                  new Insets(0,5,5,5), 0, 0, 0., 0.);
                  
    m_purgeRollbackSegmentLabel.setLabelFor(m_purgeRollbackSegmentChoice);
    _addComponent(m_purgeSchedulingPanel, m_purgeRollbackSegmentLabel,
                  GridBagConstraints.WEST,
                  GridBagConstraints.NONE, 1, 2, 0, 7,
                  new Insets(5,19,5,5), 0, 0, 0., 0.);

    // Spans three columns from column 1 and stretches horizontally with weight 1, so long segment
    // names get the row's spare width.
    _addComponent(m_purgeSchedulingPanel, m_purgeRollbackSegmentChoice,
                  GridBagConstraints.WEST,
                  GridBagConstraints.HORIZONTAL, 3, 3, 1, 7,
                  new Insets(5,5,5,5), 0, 0, 1., 0.);

    // Vertical weight 1 lets the button's row absorb extra height, keeping the rows above it at
    // the top of the group box.
    _addComponent(m_purgeSchedulingPanel, m_purgeBtn,
                  GridBagConstraints.WEST,
                  GridBagConstraints.NONE, 1, 1, 3, 10,
                  new Insets(5,5,5,5), 0, 0, 0., 1.);

    // Sets painter for the container
    BorderPainter tabbedPrgPanelPainter = UIManager.createGroupBoxPainter(
                                     msgBundle.getMessage("8526", false /* plural */));
    // Draws a titled group border around the scheduling controls.
    m_purgeSchedulingPanel.setBorderPainter(tabbedPrgPanelPainter);
    
    // Lay out purge components
    layoutPurgeScheduleComponents();

  }

  /**
   * Stacks the description, the scheduling group and a filler in rows 0, 1 and 2 of this panel,
   * using i++ to assign consecutive rows.
   */
  private void layoutPurgeScheduleComponents()
  {
    // Sets the layout of the container.
    setLayout(new GridBagLayout());
    // Incremented after each add, so inserting a component here shifts the later rows down with no
    // other edits.
    int i = 0;

    _addComponent(this, m_purgeDescLabel,
                  GridBagConstraints.WEST,
                  GridBagConstraints.HORIZONTAL, 1, 1, 0, i++, 
                  new Insets(10,5,0,5), 0, 0, 1., 0.);

    _addComponent(this, m_purgeSchedulingPanel,
                  GridBagConstraints.WEST,
                  GridBagConstraints.HORIZONTAL, 1, 1, 0, i++,
                  new Insets(5,5,5,5), 0, 0, 1., 0.);

    // Filler with vertical weight 1 takes up leftover height so the content stays at the top of
    // the page.
    LWLabel afterText = new LWLabel("");
    _addComponent(this, afterText,
                  GridBagConstraints.WEST,
                  GridBagConstraints.HORIZONTAL, 1, 1, 0, i++,
                  new Insets(0,5,5,5), 0, 0, 1., 1.);

  }

  /** This method does everything before the dialog is actually brought onscreen
   */
  protected void initializePage()
  {
    // Any exception from loading skips the remaining load steps, but the listener registration
    // below still runs, so the controls stay editable.
    try
    {
      // Stored for later use; the stored start date itself is parsed with ORCL_STD_FORMAT instead.
      m_oracleDateFormat = obj.getNLSTimestampFormat();
      initializePurgeSchedulePage();


    }
    catch (VboInitFailureException e)
    {
      VxxtTRACE.out("Exception: VtolDatabasePurgeSchedulePanel.initializePage: " +
                    e.getMessage());
      e.printStackTrace();
    }
    catch (VboInsufficientInitException e)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
                               msgBundle.getMessage("2003", false /* plural */));
    }
    catch (java.text.ParseException e)
    {
      // Declared by the load path; the panel only traces it and leaves the controls as they were.
      VxxtTRACE.out("date is not in the right format");
    }
    catch (NumberFormatException e)
    {
      // Reached when the stored interval text does not yield an integer from Integer.parseInt in
      // the parser below.
      VxxtTRACE.out("purge interval is not in the right format");
    }


    // Listeners are added only after the controls are filled, so setting values during loading
    // cannot reach the handlers that mark the page modified.
    m_purgeStartDateEditor.addPropertyChangeListener(this);
    // Add listener to note changes to certain fields
    m_purgeIntervalSpinBox.addSpinBoxListener(this);
    m_purgeDelaySecSpinBox.addSpinBoxListener(this);
    m_purgeIntervalUnitChoice.addItemListener(this);
    m_purgeOptChkbox.addItemListener(this);
    m_noPurgeScheduleOptChkbox.addItemListener(this);
    m_purgeRollbackSegmentChoice.addItemListener(this);
  }

  /**
   * Spin boxes report value changes through this interface rather than item events; each change is
   * saved and marks the page modified.
   */
  public void spinBoxValueChanged(SpinBoxEvent e)
  {
    if (e.getSource() == m_purgeIntervalSpinBox)
      setPurgeInterval(true);
    else if (e.getSource() == m_purgeDelaySecSpinBox)
      setPurgeDelaySeconds(true);
  }

  /**
   * Copies the database's schedule into the controls. When purging is unscheduled, each setter is
   * called with false, which writes the controls' current defaults into the database without
   * marking the page modified.
   */
  private void initializePurgeSchedulePage() throws VboInitFailureException,
    VboInsufficientInitException, java.text.ParseException
  {
    // Sets both radio states from one flag so exactly one is checked, then enables the detail
    // controls only when scheduled.
    boolean isOptBtnSelected = obj.isScheduled();
    m_purgeOptChkbox.setState(isOptBtnSelected);
    m_noPurgeScheduleOptChkbox.setState(!isOptBtnSelected);
    enableDisableControlsForPurgeScheduling(isOptBtnSelected);

    // if "do purge on schedule" radio button is selected
    if (isOptBtnSelected)
    {
      String startDate = obj.getPurgeStartDate();
      // if start date is not empty then set it or set current date
      if (!startDate.equals(""))
      {
        try
        {
          // The stored start date is expected in ORCL_STD_FORMAT; if it does not parse, the editor
          // keeps its current date.
          Date startDateAsOracleDate = (new OracleDateFormat(ORCL_STD_FORMAT)).parse(startDate);
          m_purgeStartDateEditor.setDate(startDateAsOracleDate);
        }
        catch (BadOracleDateFormatException e)
        {
          VxxtTRACE.out("Exception: VtolJobCreateDialog.bringUpTheCalenderDialog: " +
                        e);
        }
      }
      else
      {
        // set current date
        this.setStartDate(true);
      }
    }
    else
    {
      // set current date
      this.setStartDate(false);
    }

    if (isOptBtnSelected)
    {
      // Uppercasing lets the search for SYSDATE match whatever case the stored text uses; digits
      // and separators are unaffected.
      String purgeInterval = obj.getPurgeInterval().toUpperCase().trim();
      
      if (!purgeInterval.equals(""))
      {

      
        // Takes the text after SYSDATE and then, below, drops the operator after it. For "sysdate
        // + 3/24": " + 3/24" becomes "+ 3/24" after trim, " 3/24" after substring(1), and "3/24"
        // after the second trim.
        String intervalDateFormat = purgeInterval.substring(purgeInterval.indexOf("SYSDATE") + 7);
                                                            
        intervalDateFormat = intervalDateFormat.trim().substring(1).trim();
        
        // With no slash the whole remainder is a count of days; for example "sysdate + 5" leaves
        // "5", which sets the spin box to 5 and selects days.
        int divisionSymIndex = intervalDateFormat.indexOf("/");
        // If there is no division(/) sign, selects the interval unit as days
        if (divisionSymIndex == -1)
        {
          // Set the spin box with value obtained which is a number
          m_purgeIntervalSpinBox.setIntValue(Integer.parseInt(intervalDateFormat));
          m_purgeIntervalUnitChoice.select(0);
        }
        else
        {
          // This returns the number followed by sysdate
          String intervalNumber =
            intervalDateFormat.substring(0, divisionSymIndex).trim();
          // For "3/24" this yields number "3" and divisor "24", which selects hours; "(60*24)" or
          // "1440" selects minutes, and "(60*60*24)" or "86400" selects seconds.
          String divisorFactor = intervalDateFormat.substring(divisionSymIndex + 1).trim();
          // Set the spin box with number as value
          m_purgeIntervalSpinBox.setIntValue(Integer.parseInt(intervalNumber));
          if (divisorFactor.equals("24"))
          {
            // A divisor matching none of the listed forms leaves the unit choice at its current
            // selection while the spin box still gets the number.
            m_purgeIntervalUnitChoice.select(1);
          }
          else if (divisorFactor.equals("(60*24)") || divisorFactor.equals("1440"))
          {
            m_purgeIntervalUnitChoice.select(2);
          }
          else if (divisorFactor.equals("(60*60*24)") ||
                   divisorFactor.equals("86400"))
          {
            m_purgeIntervalUnitChoice.select(3);
          }
        }
        
        
      }
      // if interval is empty then store the interval from the controls
      else
      {
        // A scheduled job with no stored interval gets one built from the controls' current values
        // and is marked modified.
        this.setPurgeInterval(true);
      }
    }
    else
    {
      this.setPurgeInterval(false);
    }

    if (isOptBtnSelected)
    {
      // Set the spin box with value obtained which is a number
      int delaySecs= obj.getPurgeDelaySeconds();
      // The stored delay goes straight into the spin box, which holds values from 0 through 60000.
      m_purgeDelaySecSpinBox.setIntValue(delaySecs);

    }
    else
    {
      this.setPurgeDelaySeconds(false);
    }

    // The list is refilled before any selection, so a stored segment name can be matched against
    // the loaded items.
    loadPurgeRollbackSegmentChoice();
    if (isOptBtnSelected)
    {
      String selectedRbs = obj.getPurgeRollbackSegment();
      // Null or empty means no segment is stored, so the placeholder entry stays selected.
      if (selectedRbs != null && !selectedRbs.equals(""))
      {
        // Selects by name; this only has an effect when the stored name is one of the loaded
        // items.
        m_purgeRollbackSegmentChoice.select(selectedRbs);
      }
    }
    else
    {
      this.setPurgeRollbackSegment(false);
    }
  }

  /**
   * Saves the delay spin box value into the database; passing true also tells the owning page that
   * the user changed something.
   */
  private void setPurgeDelaySeconds(boolean setChanged)
  {

    try
    {
      // get the value from spin box
      int delaySeconds = m_purgeDelaySecSpinBox.getIntValue();
      obj.setPurgeDelaySeconds(delaySeconds);
      if (setChanged)
        m_propertyPage.setChildModified(true, true);

    }
    catch (VboInsufficientInitException e)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
                               msgBundle.getMessage("2003", false /* plural */));
    }

  }

  /**
   * Builds the interval text from the spin box value and the selected unit. For example, 2 with
   * hours gives "sysdate + 2/24", and 15 with minutes gives "sysdate + 15/(60*24)"; these forms
   * match what initializePurgeSchedulePage parses back.
   */
  private void setPurgeInterval(boolean setChanged)
  {
    try
    {
      // get the value from spin box
      int interval = m_purgeIntervalSpinBox.getIntValue();
      // Indices follow the order in which units were added to m_purgeIntervalUnitChoice.
      switch (m_purgeIntervalUnitChoice.getSelectedIndex())
      {
        case 0: 
          {
            obj.setPurgeInterval("sysdate + " + m_purgeIntervalSpinBox.getIntValue());
            if (setChanged)
              m_propertyPage.setChildModified(true, true);
          }
          break;

        case 1: 
          {
            obj.setPurgeInterval("sysdate + " + m_purgeIntervalSpinBox.getIntValue()
                                 + "/" + 24);
            if (setChanged)
              m_propertyPage.setChildModified(true, true);
          }
          break;

        case 2: 
          {
            obj.setPurgeInterval("sysdate + " + m_purgeIntervalSpinBox.getIntValue()
                                 + "/" + "(60*24)");
            if (setChanged)
              m_propertyPage.setChildModified(true, true);
          }
          break;

        case 3: 
          {
            obj.setPurgeInterval("sysdate + " + m_purgeIntervalSpinBox.getIntValue()
                                 + "/" + "(60*60*24)");
            if (setChanged)
              m_propertyPage.setChildModified(true, true);
          }
          break;
      }
    }
    catch (VboInsufficientInitException e)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
                               msgBundle.getMessage("2003", false /* plural */));
    }

  }


  /**
   * Shows a wait cursor while the database purge runs; SQL and lost-connection failures are shown
   * in an error dialog.
   */
  private void onPurge()
  {

    try
    {

      // Set inside the try so the finally block restores the default cursor on every exit,
      // including the early returns from the catch blocks.
      VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
      obj.purge();
    }
    catch (VdbSQLException purgeException)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
                               purgeException.reason, purgeException.sqlStmt);
      return;
    }
    catch (VdbLostConnectionException purgeException)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
                               purgeException.reason);
      return;
    }
    finally
    {
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
    }

  }


  // Listen to Item events
  public void itemStateChanged(ItemEvent e)
  {
    // Each radio checkbox is handled from its own state, and the "no schedule" box is inverted.
    // Whichever one fires, the scheduled flag and the enabled state of the detail controls match
    // the selected option.
    if (e.getSource() == m_purgeOptChkbox)
    {
      // set the value depending on whether it is set or unset
      this.enableDisableControlsForPurgeScheduling(m_purgeOptChkbox.getState());
      try
      {
        // The scheduled flag is saved even though the detail values are saved separately by their
        // own setters.
        obj.setScheduled(m_purgeOptChkbox.getState());
        m_propertyPage.setChildModified(true, true);
      }
      catch (VboInsufficientInitException ex)
      {
        VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
                                 msgBundle.getMessage("2003", false /* plural */));
      }
    }
    else if (e.getSource() == m_noPurgeScheduleOptChkbox)
    {
      // set the value depending on whether it is set or unset
      this.enableDisableControlsForPurgeScheduling(!m_noPurgeScheduleOptChkbox.getState());
      try
      {
        obj.setScheduled(!m_noPurgeScheduleOptChkbox.getState());
        m_propertyPage.setChildModified(true, true);
      }
      catch (VboInsufficientInitException ex)
      {
        VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
                                 msgBundle.getMessage("2003", false /* plural */));
      }
    }
    // if set purge interval is done
    else if (e.getSource() == m_purgeIntervalUnitChoice)
      setPurgeInterval(true);
    // if set rollback segment is selected
    else if (e.getSource() == m_purgeRollbackSegmentChoice)
      setPurgeRollbackSegment(true);
  }

  /**
   * Enable or disable the purge scheduling controls
   */
  private void enableDisableControlsForPurgeScheduling(boolean enable)
  {
    // Covers every detail control, but not the purge button, which stays usable whatever the
    // schedule setting.
    m_purgeStartDateEditor.setEnabled(enable);
    m_purgeIntervalSpinBox.setEnabled(enable);
    m_purgeIntervalUnitChoice.setEnabled(enable);
    m_purgeDelaySecSpinBox.setEnabled(enable);
    m_purgeRollbackSegmentChoice.setEnabled(enable);
  }


  // Listen to ActionPerformed events
  public void actionPerformed(ActionEvent e)
  {
    // The dialog gets this panel as its WorkExecutioner, whose execute method does the purge;
    // doModal shows it as a modal dialog.
    if (e.getSource() == m_purgeBtn)
    {
      BufferedFrame parentFrame = VtxWindowsUtil.getFrame(this);
      StatusDialog statusDlg =
        new StatusDialog(parentFrame, this,
                         m_propertyPage.getImageLoader());
      statusDlg.doModal();
    }
  }

  // Purge the database
  public void execute(WorkExecutionEvent eve)
  {
    // Update the status text in the status dialog 
    StatusDialog statusDlg = eve.getStatusDialog();

    // Display the message regarding purging
    statusDlg.setText(msgBundle.getMessage("9048", false /* plural */));

    // Purge database
    onPurge();
  }

  /**
   * Formats the editor's date with ORCL_STD_FORMAT and saves it as the start date; a format
   * failure is only traced and leaves the database value unchanged.
   */
  private void setStartDate(boolean setChanged)
  {
    try
    {
      // get the value from date editor
      OracleDateFormat dateFormat = new OracleDateFormat(ORCL_STD_FORMAT);
      String oracleStartDate = dateFormat.format(m_purgeStartDateEditor.getDate());

      obj.setPurgeStartDate(oracleStartDate);
      if (setChanged)
        m_propertyPage.setChildModified(true, true);
    }
    catch (VboInsufficientInitException e)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
                               msgBundle.getMessage("2003", false /* plural */));
    }
    catch (BadOracleDateFormatException e)
    {
      VxxtTRACE.out("Exception: VtolJobCreateDialog.bringUpTheCalenderDialog: " +
                    e);
    }

  }

  /**
   * The date editor reports edits as property changes; any such change saves the start date and
   * marks the page modified.
   */
  public void propertyChange(PropertyChangeEvent e)
  {
    if (e.getSource() == m_purgeStartDateEditor)
      this.setStartDate(true);
  }


  /**
   * Clearing first lets the list be reloaded without duplicate entries. The placeholder is always
   * item 0, followed by the segments in the order the database returns them; on a database error
   * only the placeholder remains.
   */
  private void loadPurgeRollbackSegmentChoice()
  {
    // First remove all the items from the Rollback Segment choice control
    m_purgeRollbackSegmentChoice.removeAll();

    // Add items to the Rollback Segment choice control
    m_purgeRollbackSegmentChoice.addItem("< " +
                                         msgBundle.getMessage("9092", false /* plural */) +
                                         " >");
    // Filled from the database; if the call throws, the loop is skipped.
    String[] rollbackSegList;

    try
    {
      rollbackSegList = obj.getRollbackSegments();
      for (int i = 0; i < rollbackSegList.length; i++)
      {
        m_purgeRollbackSegmentChoice.addItem(rollbackSegList[i]);
      }
    }
    catch (VdbSQLException exception)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
                               exception.reason, exception.sqlStmt);
    }
    catch (VdbLostConnectionException exception)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
                               exception.reason);
    }
  }

  /**
   * The placeholder text is rebuilt here from the same message key as in
   * loadPurgeRollbackSegmentChoice; picking it stores an empty segment name, which
   * initializePurgeSchedulePage reads back as no selection.
   */
  private void setPurgeRollbackSegment(boolean setChanged)
  {
    String noRbpSelectedStr = "< " +
                              msgBundle.getMessage("9092", false /* plural */) +
                              " >";
    try
    {

      // get the rollback segment from Rollback Segment choice 
      String purgeRbs =
          m_purgeRollbackSegmentChoice.getSelectedItem();

      // If no rollback segment is chosen, clear the setting
      if (purgeRbs.equals(noRbpSelectedStr))
      {
        obj.setPurgeRollbackSegment("");
      }
      else
      {
        // Set the Rollback Segment to database
        obj.setPurgeRollbackSegment(purgeRbs);
      }
      if (setChanged)
        m_propertyPage.setChildModified(true, true);
    }
    catch (VboInsufficientInitException e)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
                               msgBundle.getMessage("2003", false /* plural */));
    }
  }

  /**
   * Forwards to the owning page, which holds the modified state for the whole property sheet.
   */
  public void setChildModified(boolean modified, boolean msgFlag)
  {
    m_propertyPage.setChildModified(modified, msgFlag);
  }

  /**<br>
   * Adds a component to one of the layout's panels.<p>
   * <i><b>Parameter #1:</b> [Container] the container to add a component to<br>
   * <i><b>Parameter #2:</b> [Component] the component to add to the container<br>
   * <i><b>Parameter #3:</b> [int] anchor<br>
   * <i><b>Parameter #4:</b> [int] fill direction<br>
   * <i><b>Parameter #5:</b> [int] grid height in rows<br>
   * <i><b>Parameter #6:</b> [int] grid width in columns<br>
   * <i><b>Parameter #7:</b> [int] grid x-location<br>
   * <i><b>Parameter #8:</b> [int] grid y-location<br>
   * <i><b>Parameter #9:</b> [Insets] The insets (padding) for the component<br>
   * <i><b>Parameter #10:</b> [int] horizontal internal padding<br>
   * <i><b>Parameter #11:</b> [int] vertical internal padding<br>
   * <i><b>Parameter #12:</b> [double] weighted x-location<br>
   * <i><b>Parameter #13:</b> [double] weighted y-location<br><br>
   */
  protected void _addComponent(Container container, Component component,
                               int anchor, int fill, int ySpan, int xSpan,
                               int xLocation, int yLocation, Insets insets,
                               int ipadx, int ipady,
                               double weightx, double weighty)
  {
    // The cast throws ClassCastException unless the container already uses a GridBagLayout.
    GridBagLayout gridBag = (GridBagLayout)container.getLayout();
    GridBagConstraints gridBagConstraints = new GridBagConstraints();

    gridBagConstraints.anchor = anchor;
    gridBagConstraints.fill = fill;
    // The fifth argument is the height and the sixth the width, in that order; for example the
    // rollback choice's 3, 3, 1, 7 means three rows high, three columns wide, at column 1, row 7.
    gridBagConstraints.gridheight = ySpan;
    gridBagConstraints.gridwidth = xSpan;
    gridBagConstraints.gridx = xLocation;
    gridBagConstraints.gridy = yLocation;
    gridBagConstraints.insets = insets;
    gridBagConstraints.ipadx = ipadx;
    gridBagConstraints.ipady = ipady;
    gridBagConstraints.weightx = weightx;
    gridBagConstraints.weighty = weighty;

    // Constraints are registered before the add so the layout places the component when it is
    // added.
    gridBag.setConstraints(component, gridBagConstraints);
    container.add(component);
  }
}
