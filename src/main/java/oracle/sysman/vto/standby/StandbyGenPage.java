/*
 * Abstract base for a standby property page that shows one object's status light and text, its
 * state, whether it is enabled, its type, a summary table and the time of the last refresh.
 * onCreatePage builds the layout by calling the add methods for the status group, the middle group
 * (name, state, enabled, type and any extra rows a subclass adds), the summary group and the
 * refresh line, each added to this page's GridBagLayout. showCommonInfo then fills those widgets
 * from the values passed in, choosing a traffic light image for the status and a text for the
 * state code. Edits to the name field go to the subclass's setObjName and to the
 * ConfigPropertySheet, and width changes of the summary grid refit the table's columns.
 */
package oracle.sysman.vto.standby;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.dateFormat.BadOracleDateFormatException;
import oracle.sysman.dateFormat.OracleDateFormat;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.standby.StandbyUtil;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtt.standby.StandbyInfo;
import oracle.sysman.vtt.standby.StandbyResolver;
import oracle.sysman.vtx.VtxImageCanvas;
import oracle.sysman.vxx.standby.VxxInternalException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

abstract class StandbyGenPage extends VtoDBPropertyPage implements ItemListener, TextListener, ComponentListener
{    
    private static MessageBundle msgBundle = new MessageBundle("StandbyVto");
    protected StandbyResolver resolver = StandbyUtil.getResolver();
    /**
     * When true, getUptime returns an empty string at once and skips the session lookup, including
     * the SYSDBA check that sets the name field's enabled state.
     */
    protected boolean statusTimeout = false;
    /**
     * Base spacing in pixels for insets; several insets use fractions or multiples of it, for
     * example PAD*3/2 = 15, PAD/2 = 5 and PAD*3 = 30 in integer arithmetic.
     */
    protected static final int PAD = 10;
    protected static final int BOTPAD = 6;

    /**
     * Oracle date pattern used by getUptime to parse the text from getUptimeValue before it is
     * reformatted in the session's NLS timestamp format.
     */
    public static final String DATA_GUARD_DATE_FORMAT = "DD-MON-YYYY HH24:MI:SS";
    
    /**
     * Summary table width seen at the previous resize of its grid. componentResized refits the
     * table only when the width differs from this, so starting at 0 makes the first nonzero width
     * trigger a fit.
     */
    private int m_lastWidth = 0;

    protected ImageCanvas m_objectTypeCanvas = new ImageCanvas();

    /**
     * The panel for displaying the name of the object
     */
    protected LWLabel m_nameLabel = new LWLabel();
    protected LWTextField m_nameText = new LWTextField();
    /**
     * When true, addState gives the state text a column value of 2 instead of 0 and addEnabled
     * gives the enabled label -1 instead of 1. The layout is built only in onCreatePage, so this
     * must be set before that call to have any effect.
     */
    protected boolean m_needRoom = false;

    /**
     * Hints for layout: number of rows of summary table, panel to contain middle, summary and
     * refresh date/time
     */
    protected int m_prefRows = 4;
    protected EwtContainer m_middlePanel = new EwtContainer();
    protected EwtContainer m_summaryPanel = new EwtContainer();
    protected EwtContainer m_refreshPanel = new EwtContainer();

    /**
     * A MyEwtContainer, which reports its preferred size as its minimum size, so the layout does
     * not squeeze the status group below its preferred size.
     */
    protected EwtContainer m_statusPanel = new MyEwtContainer(this);
    /**
     * The panel for presenting the summary list and its title
     */
    protected TableScrollBox m_tsb = null;

    /**
     * The panel for status, state, progress
     */
    protected ImageCanvas m_statusCanvas = new ImageCanvas();
    protected LWLabel m_statusLabel = new LWLabel(VxxUtil.stbyVtoMsgBundle.getMessage("3017", false));
    protected MultiLineLabel m_statusLabelText = new MultiLineLabel(WordWrapper.getTextWrapper(), "");
    protected LWLabel m_upSinceLabelText = new LWLabel(" ");

    protected LWLabel m_stateLabel = new LWLabel(VxxUtil.stbyVtoMsgBundle.getMessage("3715", false));
    protected LWLabel m_stateText = new LWLabel();
    protected LWCheckboxGroup m_stateCheckboxGroup = new LWCheckboxGroup();
    protected LWCheckbox m_stateOnlineButton = new LWCheckbox(msgBundle.getMessage("3717", false),
                                                              m_stateCheckboxGroup, false);
    protected LWCheckbox m_stateOfflineButton = new LWCheckbox(msgBundle.getMessage("3718", false),
                                                               m_stateCheckboxGroup, false);

    protected LWLabel m_enabledLabel = new LWLabel();
    protected LWLabel m_enabledValueLabel = new LWLabel();

    protected LWLabel m_typeLabel = new LWLabel();
    protected LWLabel m_typeValueLabel = new LWLabel();

    /**
     * The summary dialog box table
     */
    protected StandbySummaryTable m_summaryTable;
    protected String m_summaryTableTitle;

    protected LWLabel m_refreshedDate = new LWLabel();
    protected LWChoice m_stateChoice = new LWChoice();
    protected LWButton m_changeButton = new LWButton();

  final int NAME_ROW             = 0;
  final int MIDDLE_ROW           = 2;
  final int SUMMARY_ROW          = 3;
  final int REFRESH_ROW           = 4;

  final int STATUS_ROW           = 0;
  final int STATE_ROW            = 1;
  final int ENABLED_ROW          = 3;
  final int TYPE_ROW             = 4;
    
     /**
      * updateStatus maps SUCCESS, WARNING and FAILURE to the green, yellow and red images and any
      * other status to gray; showCommonInfo also uses the gray image for a disabled object.
      */
     private Image s_trafficRedImage  = VtoImage.getImage("1000");
  private Image s_trafficYellowImage = VtoImage.getImage("1001");
  private Image s_trafficGreenImage  = VtoImage.getImage("1002");
     private Image s_trafficGrayImage  = VtoImage.getImage("1029");
  private ImageCanvas m_stateCanvas = new VtxImageCanvas(s_trafficGrayImage);
  
  protected LWCheckbox m_offlineCheck;
  protected LWCheckbox m_pausedCheck;
  protected LWCheckbox m_onlineCheck;

  /**
     * The constructor
     */
    public StandbyGenPage()
    {
        super(msgBundle.getMessage("3005", false));

        setReinitOnApply(true);

        m_stateOnlineButton.addItemListener(this);
        // Every keystroke in the name field reaches textValueChanged, which pushes the new name to
        // the object at once rather than on apply.
        m_nameText.addTextListener(this);
    }

    /**
     * The function overrides the base class function and just makes the calls to the functions
     * that draw the status panel, the middle panel, the summary table, and
     * the refresh date and time.
     */
    protected void onCreatePage()
    {
        // The table is created here rather than in the constructor, so setPrefRows must be called
        // before onCreatePage for its row count to be used.
        m_summaryTable = new StandbySummaryTable(this, m_prefRows);
        setLayout(new GridBagLayout());

        setInitNeeded(true);
        
        // The order of these four calls is the order in which the groups are added to this page's
        // GridBagLayout.
        addStatusPanel();
        addMiddlePanel();
        addSummary();
        addRefresh();
        
        // The listener is on the table's grid, not on the page; componentResized checks the
        // event's source against getGrid() and ignores anything else.
        m_summaryTable.getGrid().addComponentListener(this);
    } // onCreatePage
    
    /**
     * Only affects a summary table not yet built; after onCreatePage the table keeps the row count
     * it was created with.
     */
    protected void setPrefRows(int rows)
    {
      m_prefRows = rows;
    }

    protected void addStatusPanel()
    {
      m_statusPanel.setLayout( new GridBagLayout());
      m_statusPanel.setBorderPainter( 
          UIManager.createGroupBoxPainter( 
              VxxUtil.stbyVtoMsgBundle.getMessage("3700", false)));
      
      EwtContainer labelPanel = new EwtContainer(new GridBagLayout());
      // The status text wraps with a word wrapper and fills the row's width; its left inset of
      // PAD*3/2 = 15 keeps it clear of the status icon.
      VxxUtil.addComponent( labelPanel,  m_statusLabelText,
                            GridBagConstraints.WEST,
                            GridBagConstraints.HORIZONTAL,
                            1, 0,   // rows, columns
                            -1, -1,  // row, col
                            new Insets(0, PAD*3/2, PAD, PAD),
                            0, 0,  // padx, pady
                            1, 1); // weightx, weighty
      m_statusLabelText.setPreferredAspectRatio(12f);

      // The up-since line sits below the status text, with a top inset of PAD separating the two;
      // setUptime fills it after the first layout.
      VxxUtil.addComponent( labelPanel,  m_upSinceLabelText,
                            GridBagConstraints.WEST,
                            GridBagConstraints.HORIZONTAL,
                            1, 0,   // rows, columns
                            -1, -1,  // row, col
                            new Insets(PAD, PAD*3/2, 0, PAD),
                            0, 0,  // padx, pady
                            1, 1); // weightx, weighty
      EwtContainer statusIconPanel = new EwtContainer(new BorderLayout());
      // Starts green until showCommonInfo sets the image from the real status or marks the object
      // disabled with gray.
      m_statusCanvas.setImage(s_trafficGreenImage);
      statusIconPanel.add(m_statusCanvas);
      
      // Icon on the west and text in the center, so any extra width goes to the text and not the
      // icon.
      EwtContainer lp = new EwtContainer(new BorderLayout());
      lp.add(statusIconPanel, BorderLayout.WEST);
      lp.add(labelPanel, BorderLayout.CENTER);
      VxxUtil.addComponent( m_statusPanel,  lp,
                            GridBagConstraints.WEST,
                            GridBagConstraints.BOTH,
                            1, 0,   // rows, columns
                            -1, -1,  // row, col
                            new Insets(PAD/2, PAD/2, PAD/2, PAD/2),
                            0, 0,  // padx, pady
                            1, 1); // weightx, weighty

      // Weighty 0 keeps the status group at its own height; extra vertical space goes to groups
      // added with a nonzero weighty, such as the summary group.
      VxxUtil.addComponent( this, m_statusPanel, 
                            GridBagConstraints.NORTHWEST, 
                            GridBagConstraints.BOTH, 
                            1, 0,    // rows, columns, 
                            0, -1,   // row, column
                            new Insets( PAD, PAD, 0, PAD), 
                            0, 0,  // padx, pady, 
                            1, 0);  // weightx, weighty
    } // addStatusPanel


    /**
     * The function draws the state panel and the middle panel which includes the definition of
     * mult subpanels that contain state information.
     */
    protected void addMiddlePanel()
    {
        m_middlePanel.setLayout(new GridBagLayout());
      m_middlePanel.setBorderPainter( 
              UIManager.createGroupBoxPainter( 
                  VxxUtil.stbyVtoMsgBundle.getMessage("3007", false)));
      
        // Subclasses can override any of these add methods, or the empty addMoreInfo, to change
        // the rows of the middle group without rebuilding the rest of the page.
        addName(m_middlePanel);

        addState(m_middlePanel);

        addEnabled(m_middlePanel);

        addType(m_middlePanel);
        
        addMoreInfo(m_middlePanel);
        
        // Fill HORIZONTAL with weighty 0 lets the middle group widen with the page while keeping
        // its preferred height.
        VxxUtil.addComponent(this, m_middlePanel, 
                             GridBagConstraints.NORTHWEST, 
                             GridBagConstraints.HORIZONTAL, 
                             1, 0,   // rows, columns
                             0, -1,  // row, col
                             new Insets(PAD, PAD, 0, PAD),
                             0, 0,  // padx, pady
                             1, 0); // weightx, weighty
    } // addMiddlePanel

  protected void addName(EwtContainer parent)
  {
    m_nameLabel.setText(VxxUtil.stbyVtoMsgBundle.getMessage("3004", false));
    VxxUtil.addComponent( parent,  m_nameLabel,
                          GridBagConstraints.WEST,
                          GridBagConstraints.NONE, 
                          1, 1,   // rows, columns
                          -1, -1,  // row, col
                          new Insets(PAD, 10, 8, PAD),
                          0, 0,  // padx, pady
                          0, 0); // weightx, weighty
    // The right inset of 100 stops the name field short of the group's right edge even though it
    // fills horizontally.
    VxxUtil.addComponent( parent,  m_nameText,
                          GridBagConstraints.WEST,
                          GridBagConstraints.HORIZONTAL,
                          1, 0,   // rows, columns
                          -1, -1,  // row, col
                          new Insets(PAD, 10, 8, 100),
                          0, 0,  // padx, pady
                          1, 0); // weightx, weighty
    
    m_nameLabel.setLabelFor(m_nameText);
  }
  
  protected void addState(EwtContainer parent)
  {
    VxxUtil.addComponent( parent, m_stateLabel,
                          GridBagConstraints.WEST, 
                          GridBagConstraints.NONE,
                          1, 1,   // rows, columns
                          -1, -1,  // row, col
                          new Insets(0, PAD, 8, PAD),
                          0, 0,  // padx, pady
                          0, 0); // weightx, weighty
    // Column value 0 by default and 2 when m_needRoom is set; addEnabled switches its label's
    // value from 1 to -1 under the same flag, so the two settings change together.
    int w = 0;
    if (m_needRoom)
    {
      w = 2;
    }
    VxxUtil.addComponent( parent, m_stateText,
                          GridBagConstraints.WEST, 
                          GridBagConstraints.HORIZONTAL,
                          1, w,   // rows, columns
                          -1, -1,  // row, col
                          new Insets(0, PAD, BOTPAD, PAD*3),
                          0, 0,  // padx, pady
                          0, 0); // weightx, weighty
  }
  
  protected void addEnabled(EwtContainer parent)
  {
    // Replaces the label created at field initialization, so a reference to m_enabledLabel taken
    // before onCreatePage is not the component added here.
    m_enabledLabel = new LWLabel(msgBundle.getMessage("3722", false));
    int w = 1;
    if (m_needRoom)
      w = -1;
    VxxUtil.addComponent( parent, m_enabledLabel,
                          GridBagConstraints.WEST, 
                          GridBagConstraints.NONE,
                          1, w,   // rows, columns
                          -1, -1,  // row, col
                          new Insets(0, PAD, BOTPAD, PAD),
                          0, 0,  // padx, pady
                          0, 0); // weightx, weighty
    // Left empty until showCommonInfo writes the formatted enabled value into it.
    m_enabledValueLabel = new LWLabel("");
    VxxUtil.addComponent( parent, m_enabledValueLabel,
                          GridBagConstraints.WEST, 
                          GridBagConstraints.HORIZONTAL,
                          1, 0,   // rows, columns
                          -1, -1,  // row, col
                          new Insets(0, PAD, BOTPAD, PAD),
                          0, 0,  // padx, pady
                          0, 0); // weightx, weighty
  }

  protected void addType(EwtContainer parent)
  {
    // Like addEnabled, replaces the field-initialized labels, so the components added are the ones
    // created here.
    m_typeLabel = new LWLabel(msgBundle.getMessage("3716", false));
    VxxUtil.addComponent( parent, m_typeLabel,
                          GridBagConstraints.WEST, 
                          GridBagConstraints.NONE,
                          1, 1,   // rows, columns
                          -1, -1,  // row, col
                          new Insets(0, PAD, BOTPAD, PAD),
                          0, 0,  // padx, pady
                          0, 0); // weightx, weighty
    // Nothing in this class sets this label's text, so it stays empty unless a subclass fills it.
    m_typeValueLabel = new LWLabel("");
    VxxUtil.addComponent( parent, m_typeValueLabel,
                          GridBagConstraints.WEST, 
                          GridBagConstraints.HORIZONTAL,
                          1, 0,   // rows, columns
                          -1, -1,  // row, col
                          new Insets(0, PAD, BOTPAD, PAD),
                          0, 0,  // padx, pady
                          0, 0); // weightx, weighty
  }

  /**
   * Hook for subclasses to add extra rows to the middle group after the type row; adds nothing
   * here.
   */
  protected void addMoreInfo(EwtContainer parent){}

    /**
     * Function for drawing the summary table with its title in the summary panel.
     */
    protected void addSummary()
    {
        m_summaryTableTitle = msgBundle.getMessage("3817", false);
        m_summaryPanel.setBorderPainter(UIManager.createGroupBoxPainter(m_summaryTableTitle));
        m_summaryPanel.setLayout(new GridBagLayout());
        // Fill BOTH with weights 1 and 1 lets the summary group grow in both directions as the
        // page grows.
        VxxUtil.addComponent(this, m_summaryPanel, 
                             GridBagConstraints.NORTHWEST, 
                             GridBagConstraints.BOTH,
                             -1, 0, // rows, columns 
                             -1, -1, // grid x, grid y 
                             new Insets(PAD, PAD, 0, PAD),
                             0, 0, // padx, pady,
                             1, 1); // weights  

        // The table is wrapped in a scroll box, and the box, not the table, is what goes into the
        // summary group.
        m_tsb = new TableScrollBox((Component)m_summaryTable, 2, 0);
        VxxUtil.addComponent(m_summaryPanel, m_tsb, 
                             GridBagConstraints.NORTHWEST, 
                             GridBagConstraints.BOTH,
                             1, 0, // rows, columns 
                             -1, -1, // grid x, grid y 
                             new Insets(BOTPAD, PAD, BOTPAD, PAD),
                             0, 0, // padx, pady,
                             1, 1); // weights  
        
        // Hook for subclasses to add controls to the summary group after the table; adds nothing
        // here.
        addSummaryControls();
    } // addSummary

    /**
     * Function draws the refresed message and the last time of refresh label.
     */
  protected void addRefresh()
  {
    m_refreshPanel.setLayout(new GridBagLayout());

    // Caption in column 0 with weight 0 and the date label in column 1 with weight 1, so extra
    // width goes to the date and the caption stays at its preferred width.
    VxxUtil.addComponent(m_refreshPanel,
                         new LWLabel(msgBundle.getMessage("3706", false)),
                         GridBagConstraints.NORTHWEST, 
                         GridBagConstraints.HORIZONTAL,
                         1, 1, // rows, columns 
                         0, 0, // row, column 
                         new Insets(0, 0, 0, 0), 
                         0, 0, // padx, pady,
                         0, 0); // weights
    
    VxxUtil.addComponent(m_refreshPanel,
                         m_refreshedDate,
                         GridBagConstraints.NORTHWEST, 
                         GridBagConstraints.HORIZONTAL,
                         1, 1, // rows, columns 
                         1, 0, // row, column 
                         new Insets(0, 0, 0, 0), 
                         0, 0, // padx, pady,
                         1, 1); // weights
    
    // Zero left and bottom insets beyond PAD on top and left keep the refresh line close under the
    // summary group.
    VxxUtil.addComponent(this, m_refreshPanel, 
                         GridBagConstraints.NORTHWEST, 
                         GridBagConstraints.HORIZONTAL,
                         0, 0, // rows, columns 
                         0, -1, // row, column 
                         new Insets(PAD, PAD, 0, 0), 
                         0, 0, // padx, pady,
                         1, 1); // weights

  } // addRefresh

  protected void setUptime()
  {
    String upTime = getUptime();
    // An empty result leaves the previous up-since text in place instead of clearing it; validate
    // lays out the status group again for the new text.
    if (!upTime.equals(""))
    {
      m_upSinceLabelText.setText(upTime);
      m_statusPanel.validate();
    }
  }

    /**
     * This function displays name, status, state, enabled value and the refresh date and time.
     */
  protected void showCommonInfo(String name, String status,
                                         String statusStr, int state,
                                        String enabled)
  {
      m_nameText.setText(name);
      String message = "";

      VxxUtil.FormatString(status);
      // The enabled string decides the branch: enabled shows the status light, the status text and
      // the up-since line, while disabled shows gray with a fixed message, or with another message
      // and a flag on the property sheet when statusStr marks the object as permanently disabled.
      boolean isEnabled = StandbyInfo.isEnabled(enabled);
      if (isEnabled)
      {
        updateStatus(status);
        m_statusLabelText.setText(statusStr);
        setUptime();
      }
      else
      {
        boolean permanentlyDisabled = VxxUtil.isPermanentlyDisabled(statusStr);
        m_statusCanvas.setImage(s_trafficGrayImage);
        message = VxxUtil.stbyVtoMsgBundle.getMessage("3719", false);
        if (permanentlyDisabled)
        {
          ((ConfigPropertySheet) getPS()).setPermanentlyDisabled(true);
          message = VxxUtil.stbyVtoMsgBundle.getMessage("4183", false);
        }
        m_statusLabelText.setText(message);
      }
      try
      {
        // A disabled object always shows state 0, Unknown, whatever state was passed in; an
        // enabled object's code goes to updateState, which throws for codes outside 0 to 5.
        if (isEnabled)
          updateState(state);
        else
          updateState(0); // unknown state
      }
      catch (VboInsufficientInitException vboii)
      {
        // The failure is traced and shown in a dialog, and the enabled value and refresh time
        // below are still updated.
        VxxtTRACE.out("VboInsufficientInitException from StandbyGenPage.ShowCommonInfo");
        VxxUtil.displayExceptionBox(vboii);
      }
      m_enabledValueLabel.setText(VxxUtil.FormatString(enabled));
      // The refresh time is the client's current clock in the default locale's date-time format,
      // not a time reported by the object.
      Date date = new Date();
      m_refreshedDate.setText(DateFormat.getDateTimeInstance().format(date));
  }

    protected void addSummaryControls()
    {            
    }
    
    /**
     * Receives events from the online state checkbox registered in the constructor; does nothing
     * here, so a subclass overrides it to react.
     */
    public void itemStateChanged(ItemEvent itemEvt)
    {
    }

    /**
     * Passes edits of the name text field on to the object and the property sheet.
     */
    public void textValueChanged(TextEvent txtEvt)
    {
        if ( txtEvt.getSource() == m_nameText )
        {
          try
          {
            // Each change marks the name as changed on the property sheet and stores the new name
            // there. Any exception is traced and shown rather than passed on, and the text field
            // keeps the edit even when setObjName fails.
            setObjName(m_nameText.getText());
            ((ConfigPropertySheet) getPS()).nameChanged(true);
            ((ConfigPropertySheet) getPS()).setNewName(m_nameText.getText());
          }
          catch (Exception e)
          {
            VxxtTRACE.out("Exception from StandbyGenPage.textValueChanged" + e);
            VxxUtil.displayExceptionBox(e);
          }
        }
    }
    
  public void focusLost(FocusEvent focusEvt)
  {
    // Only traces the event; no name handling happens when the field loses focus.
    if ( focusEvt.getSource() == m_nameText )
    {
      VxxtTRACE.out("****Name change in  StandbyGenPage.focusChanged");
    }
  }

  public void focusGained(FocusEvent focusEvt)
  {
  }

  protected boolean isPrimaryObj() { return false;}

  /**
   * The name of a state code as the object's back end takes it: 1 ONLINE, 2 OFFLINE, any other
   * Unknown. Pages whose objects name their states otherwise override it (with convertState).
   */
  protected String getState(int state)
  {
    if (state == 1)
      return "ONLINE";
    if (state == 2)
      return "OFFLINE";
    return "Unknown";
  }

  /**
   * The state code of a state name: ONLINE 1, OFFLINE 2, any other 0 (the inverse of getState).
   */
  protected int convertState(String state)
  {
    // Case is ignored, so "online" gives 1; a null name gives 0, because equalsIgnoreCase returns
    // false for a null argument.
    if ("ONLINE".equalsIgnoreCase(state))
      return 1;
    if ("OFFLINE".equalsIgnoreCase(state))
      return 2;
    return 0;
  }

  /**
   * Lets go of what the page holds when the page is dropped; nothing by default.
   */
  protected void destroy()
  {
  }
  
    /**
     * Subclasses supply how a state code and a name reach the object; textValueChanged calls
     * setObjName on every edit of the name field.
     */
    protected abstract void setState(int state) throws VboInsufficientInitException;
    protected abstract void setObjName(String sValue) throws VboInsufficientInitException;

  private void setEnabledStates(boolean isParingEnabled)
  {
    if (!isParentOnline())
      isParingEnabled = false;
    
    m_onlineCheck.setEnabled(isParingEnabled);
    m_pausedCheck.setEnabled(isParingEnabled);
    m_offlineCheck.setEnabled(isParingEnabled);
  }
    /**
     * Empties the four group panels but does not call the superclass, so the panels themselves
     * stay children of this page.
     */
    public void removeAll()
    {
        m_summaryPanel.removeAll();
        m_middlePanel.removeAll();
        m_refreshPanel.removeAll();
        m_statusPanel.removeAll();
    }


    protected void updateState(int state)
      throws VboInsufficientInitException
    {
        // Codes 0 to 5 each map to a text; 0 is the literal Unknown, and 1 and 2 use the same
        // messages as the online and offline checkbox labels. Any other code, for example 7,
        // throws VxxInternalException with "7" as its format argument.
        switch(state)
        {
            case 0:
                m_stateText.setText("Unknown");
                break;

            case 1:
                m_stateText.setText(msgBundle.getMessage("3717", false));
                break;
        
            case 2:
                m_stateText.setText(msgBundle.getMessage("3718", false));
                break;
        
            case 3:
                m_stateText.setText(msgBundle.getMessage("3966", false));
                break;
            case 4:
                m_stateText.setText(msgBundle.getMessage("3965", false));
                break;
            case 5:
                m_stateText.setText(msgBundle.getMessage("3912", false));
                break;
            default:
              Object[] formatArgs = {String.valueOf(state)};
              throw(new VxxInternalException("0706", formatArgs)); // Unrecognized Configuration state
        }    
    }
    
    protected void updateStatus(String status)
    {
        // Comparisons ignore case, so "warning" shows the yellow image and an unlisted word such
        // as "PENDING" shows gray; a null status throws NullPointerException at the first
        // comparison.
        if (status.equalsIgnoreCase("SUCCESS"))
          m_statusCanvas.setImage(s_trafficGreenImage);
        else if (status.equalsIgnoreCase("WARNING"))
          m_statusCanvas.setImage(s_trafficYellowImage);
        else if (status.equalsIgnoreCase("FAILURE"))
          m_statusCanvas.setImage(s_trafficRedImage);
        else
          m_statusCanvas.setImage(s_trafficGrayImage);
          
    }

  protected boolean isParentOnline() { return true; }

  /**
   * These state texts are fixed English strings, not taken from the message bundle; subclasses can
   * override them.
   */
  protected String getPausedStateText()
  {
    return "Paused - Data Guard Configuration is paused";
  }

  protected String getOnlineStateText()
  {
    return "Online - Data Guard Configuration is online";
  }

  protected String getOfflineStateText()
  {
    return "Offline - Data Guard Configuration is offline";
  }

  protected boolean multipleOnlineStrings()
  {
    return false;
  }

  //=====================================================================================================================
  // Implementation of interface ComponentListener
  //=====================================================================================================================
  public void componentResized(ComponentEvent componentEvt)
  {
      if (componentEvt.getComponent() == m_summaryTable.getGrid())
      {
          // Only width changes refit the table: a grid going from 400x200 to 400x300 returns
          // early, while 400x200 to 500x200 refits. The width compared is the table's, even though
          // the event source checked is its grid.
          int lastWidth = m_lastWidth;
          m_lastWidth = m_summaryTable.getSize().width;
          if (lastWidth == m_lastWidth)
              return;
          resizeSummaryToFit();
      }
  }

  public void componentHidden(ComponentEvent componentEvt)
    {
    }

    public void componentMoved(ComponentEvent componentEvt)
    {
    }

    public void componentShown(ComponentEvent componentEvt)
    {
    }

    /**
     * Default gives no startup time, so getUptime does its privilege check and then returns an
     * empty string; an override supplies text in DATA_GUARD_DATE_FORMAT.
     */
    protected String getUptimeValue()
    {
      return "";
    }
    
      /**
     * Returns the startup time text in the session's timestamp format, or an empty string.
     * Also enables the name field only for users with SYSDBA privilege.
     */
  public String getUptime()
  {
    if (statusTimeout)
    {
      VxxtTRACE.out("StandbyGenPage.getUptimeValue: Skipping instanceStartupTime due to timeout status");
      return "";
    }
  
    String returnVal;
    String returnValTmp;
    String getUpTimeErrorMsg;
    String startupTime;

    returnVal = getUptimeValue();
    returnValTmp = "";
    getUpTimeErrorMsg = VxxUtil.stbyVtoMsgBundle.getMessage("4083", false);
    startupTime = "";
    VdbIDLSession session = null;
    try
    {
      // The session comes from whichever of Config, Site or DBResource the sheet's object is. For
      // any other object the session stays null, and the SYSDBA check below throws
      // NullPointerException, which the catch clauses here do not handle.
      VtoDBObject vbo = (VtoDBObject) getPS().getObject();
      if (vbo instanceof Config)
        session = ((Config) vbo).getSession();
      else if (vbo instanceof Site)
        session = ((Site) vbo).getSession();
      else if (vbo instanceof DBResource)
        session = ((DBResource) vbo).getSession();

      // Zero or a negative result counts as no SYSDBA privilege; the name field is then locked and
      // the property sheet records the result either way.
      if (session.userHasSYSDBAPrivilege() <= 0) {
        m_nameText.setEnabled(false);
        ((ConfigPropertySheet) getPS()).setSYSDBA(false);
      }
      else {
        m_nameText.setEnabled(true);
        ((ConfigPropertySheet) getPS()).setSYSDBA(true);
      }
      // The privilege check above runs before this test, so it happens even when there is no
      // startup time to show.
      if (returnVal == null || returnVal.equals(""))
      {
        return "";
      }
      else
      {
        // Parses the raw text with the fixed Data Guard pattern, then formats the same Date with
        // the session's NLS timestamp pattern, which is the text kept when both steps succeed.
        OracleDateFormat odf = new OracleDateFormat(DATA_GUARD_DATE_FORMAT);
        Date date = odf.parse(returnVal);
        returnValTmp = odf.format(date);

        odf = new OracleDateFormat(session.getNLSTimestampFormat());
        returnValTmp = odf.format(date);
      }
    }
    catch(java.text.ParseException pe)
    {
      VxxtTRACE.out("StandbyGenPage:getUptime ParseException" + pe);
    }
    catch(BadOracleDateFormatException bodfe)
    {
      VxxtTRACE.out("StandbyGenPage:getUptime BadOracleDateFormatException" + bodfe);
    } 
    // Whatever text was formatted before any exception is prefixed with message 4083 to form the
    // result, for example message 4083 followed by the formatted time; with no text, the result is
    // an empty string.
    if (!returnValTmp.equals(""))
    {
      startupTime = getUpTimeErrorMsg + returnValTmp;
    }
    return startupTime;
  }

  public void setModified()
  {
    setModified(true);
  }

  /**
   * Runs from componentResized only when the table width changed; first column 0 is fixed at 124,
   * then the table fits its other columns to the width left.
   */
  public void resizeSummaryToFit()
  {
      // Fix the width of the first column, then fit the table
      resizeColumnToFitTable(m_summaryTable, 0, 124);
      m_summaryTable.resizeToFit();
  }
  
  /**
   * Returning the preferred size as the minimum keeps a GridBagLayout from shrinking the status
   * group below its preferred size when space runs short.
   */
  private static class MyEwtContainer extends EwtContainer
  {
    private final StandbyGenPage owner;
    private MyEwtContainer(StandbyGenPage owner)
    {
      super();
      this.owner = owner;
    }
    
    public Dimension getPreferredSize()
    {
      return super.getPreferredSize();
    }
    
    public Dimension getMinimumSize()
    {
      return getPreferredSize();
    }
  }
 
} // StandbyGenPage
