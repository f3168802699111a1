/*
 * Shows and edits the refresh settings of one snapshot item held in obj: the refresh type, the
 * refresh method, the refresh mode with its start date and interval, the rollback segments and
 * build-immediate. onCreatePage builds the controls and panels and lays them out, choosing panels
 * by the version flags and by whether the object is being created or is a template. initializePage
 * copies obj's values into the controls, and listener callbacks write user changes back to obj and
 * mark the page modified. obj holds the start date as a to_date expression and the next date as
 * "sysdate + n" with an optional divisor, and parseStartAndNextDate takes both apart when loading.
 * In batch-update mode each refresh group is wrapped under a checkbox whose state enables both the
 * group's controls and the matching enable flag on obj.
 */
package oracle.sysman.vto.vtol;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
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
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.spinBox.NumericSpinBox;
import oracle.ewt.spinBox.SpinBoxEvent;
import oracle.ewt.spinBox.SpinBoxListener;
import oracle.sysman.dateFormat.BadOracleDateFormatException;
import oracle.sysman.dateFormat.OracleDateFormat;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItem;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItemHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/** A class which represents the refresh property page of a oracle Snapshot object.User can alter the Refresh properties of a snapshot. */
public class VtolOneSnapshotItemRefreshPage extends VtolRMPropertyPage
  implements FocusListener, ItemListener,
        TextListener, PropertyChangeListener, SpinBoxListener
{
  /**
   * These three boxes share one LWCheckboxGroup built in onCreatePage, and itemStateChanged reacts
   * only when one of them turns on, so the box now selected decides the refresh type string
   * written to obj.
   */
  protected LWCheckbox _forceCB;
  protected LWCheckbox _fastCB;
  protected LWCheckbox _completeCB;
  /**
   * This pair is laid out only when _isOracle80 is set; the row-ID box maps to setRowID(true) and
   * the primary-key box maps to setRowID(false).
   */
  protected LWCheckbox _primaryKeyCB;
  protected LWCheckbox _rowIDCB;
  /**
   * Only the auto box is placed on every version; the on-demand, on-commit and never boxes are
   * added to the interval panel only when _isOracle8i is set.
   */
  protected LWCheckbox _onDemandCB;
  protected LWCheckbox _onCommitCB;
  protected LWCheckbox _autoCB;
  protected LWCheckbox _neverCB;
  /**
   * The editor shows text in the JAVA_DATE_FORMAT pattern through dateFormat, and setStartDate
   * converts that text into obj's NLS timestamp format.
   */
  protected DateEditor _startDateEditor;
  /**
   * The spin box (range 0 to 500) and the unit choice together make the next-date expression that
   * setNextDate builds.
   */
  protected NumericSpinBox _intervalSpinBox;
  protected LWChoice _intervalUnitChoice;
  protected LWLabel _refreshEveryLabel;
  /**
   * The field's text reaches obj when the field loses focus, and also on every text change while
   * show-SQL mode is on.
   */
  private VtxQuotedTextField _masterRollbackField;
  /**
   * The first entry is a placeholder built from message 9092, and onLocalRollback stores an empty
   * string when it is selected.
   */
  private LWChoice _localRollBackChoice;
  private LWTextField _lastField;
  private LWTextField _refreshGroupField;
  /**
   * Laid out only while creating a non-template object with _isOracle8i set; its state is copied
   * to and from obj's build-immediate flag.
   */
  protected LWCheckbox _populateCB;

  /**
   * Typed as LWComponent because in batch-update mode each create method replaces the grid
   * container with a GroupBoxContainer that wraps it.
   */
  private LWComponent _refreshTypePanel;
  private LWComponent _refreshMethodPanel;
  private LWComponent _refreshIntervalPanel;
  private EwtContainer _rollbackPanel;
  private EwtContainer _lastAndGroupPanel;
  private EwtContainer _dummyPanel;

  /**
   * Set up in onCreatePage; setStartDate and parseStartAndNextDate use it, so they need the page
   * to be created first.
   */
  private SimpleDateFormat dateFormat;
  private Locale loc;

  /** object that this property page refers to. */
  private VbolOneSnapshotItem obj;
  /** visual object associated with this page */
  protected VtolOneSnapshotItem vtoobj;

  private VtolOneSnapShotItemSQLList sqlList;

  // flags for Oracle version
  protected boolean _isOracle80;
  /**
   * Both flags are set in the constructor from isOracleVersion; _isOracle8i adds the extra mode
   * boxes and the populate box, and _isOracle80 adds the refresh method and rollback panels.
   */
  protected boolean _isOracle8i;

  /** checkbox for batch-update mode */
  protected LWCheckbox _refreshTypeCB;
  /** checkbox for batch-update mode */
  protected LWCheckbox _refreshMethodCB;
  /** checkbox for batch-update mode */
  protected LWCheckbox _refreshIntervalCB;

  // date format used by the start date editor.
  public static final String JAVA_DATE_FORMAT = "dd-MMM-yyyy hh:mm:ss a";

  /**
   * message bundle for localization support
   */
  protected static MessageBundle msgBundle =
          MessageBundle.getMessageBundle("Vtol");


  /** 
   * Creates a new instance of VtolOneSnapshotItemRefreshPage
   * @param obj object which store the properties that this property page will display.
   */
  public VtolOneSnapshotItemRefreshPage(VbolOneSnapshotItem obj,
                                        VtolOneSnapshotItem vtoobj)
  {
    // The title comes from message 3301, and obj is also passed to the base class.
    super(msgBundle.getMessage("3301", false), obj);

    this.obj = obj;
    this.vtoobj = vtoobj;
    this.sqlList = new VtolOneSnapShotItemSQLList();
    setReinitOnApply(true);

    // check Oracle version
    _isOracle80 = isOracleVersion("8.0");
    _isOracle8i = isOracleVersion("8.1");
  }


  /**
   * Sets the base Object that this page refers to.
   * @param object object which store the properties that this property page will display.
   */
  public void setObject(VboObject object)
  {
    super.setObject(object);
    // Keeps the field in step with the base page's object, narrowed to the snapshot type, so later
    // listener writes go to the new object.
    obj = VbolOneSnapshotItemHelper.narrow(object);
  }
  /**
   * Returns a VtoObject associated with a base Object
   * @return object which store the properties that this property page will display.
   */
  protected VtoObject getVtoObject()
  {
      // Falls back to the base class lookup only when no visual object was passed to the
      // constructor.
      if(vtoobj == null)
      {
          return super.getVtoObject();
      }
      else
      {
          return vtoobj;
      }
  }


  /**
   * overrides this method so that user interface will reslect the correct
   * item depends on the current refresh settings.
   */
  public void onSetActive()
  {
    super.onSetActive();

    // In batch-update mode the three groups simply follow their group checkboxes again, and the
    // prebuilt-table and last-date handling below is skipped.
    if(isBatchUpdateMode())
    {
        setRefreshTypeControlsEnable(_refreshTypeCB.getState());
        setRefreshMethodControlsEnable(_refreshMethodCB.getState());
        setRefreshModeControlsEnable(_refreshIntervalCB.getState());
        return;
    }

    try
    {
      // A prebuilt table disables the method boxes and, while creating, hides populate. Otherwise
      // the method boxes are enabled again unless never is selected, because never mode turns all
      // refresh controls off through enableRefreshControls.
      if(obj.getUsePrebuiltTable())
      {
          if(this.vtoobj.isCreating())
            _populateCB.setVisible(false);
          // Prebuilt snapshot doesn't need refresh method.
          enableRefreshMethod(false);
      }
      else
      {
          if(this.vtoobj.isCreating())
            _populateCB.setVisible(true);

          if (!_neverCB.getState())
          {
              enableRefreshMethod(true);            
          }
      }

      // Reloaded each time the page becomes active, so the field shows obj's current last refresh
      // date.
      _lastField.setText(obj.getLastRefreshDate());
    }
    catch (VboInsufficientInitException e)
    {
      e.printStackTrace();
    }
  }


  /**
   * Creates this property page UI components.
   */
  protected void onCreatePage()
  {
    // Deal with Refresh Types
    // Create group of checkboxes
    LWCheckboxGroup group = new LWCheckboxGroup();
    // Each of the three button sets gets its own LWCheckboxGroup, so choosing a refresh type does
    // not change the method or the mode selection.
    _forceCB = new LWCheckbox(msgBundle.getMessage("3979", false), false, group);
    _fastCB = new LWCheckbox(msgBundle.getMessage("3980", false), false, group);
    _completeCB = new LWCheckbox(msgBundle.getMessage("3981", false), false, group);


    //Deal with Primary Key check box
    LWCheckboxGroup group1 = new LWCheckboxGroup();
    _primaryKeyCB = new LWCheckbox(msgBundle.getMessage("3976", false), false, group1);
    _rowIDCB = new LWCheckbox(msgBundle.getMessage("3977", false), false, group1);


    //Deal with the refresh modes check boxes, and NextDate DateTime Picker
    LWCheckboxGroup group2 = new LWCheckboxGroup();
    _onDemandCB = new LWCheckbox(msgBundle.getMessage("3983", false), false, group2);
    _onCommitCB = new LWCheckbox(msgBundle.getMessage("3984", false), false, group2);
    _autoCB = new LWCheckbox(msgBundle.getMessage("3985", false), false, group2);
    _neverCB = new LWCheckbox(msgBundle.getMessage("3986", false), false, group2);

    _refreshEveryLabel = new LWLabel(msgBundle.getMessage("3987", false));

    // The editor starts at the current time in the default locale's calendar; an empty stored
    // start date later takes this value through setStartDate.
    Date _date = new Date();

    Locale locale = Locale.getDefault();
    Calendar calendar = Calendar.getInstance(locale);

    dateFormat = new SimpleDateFormat(JAVA_DATE_FORMAT, locale);
    _startDateEditor = new DateEditor(_date, calendar, dateFormat);

    // Counts outside 0 to 500 cannot be entered through the spin box.
    _intervalSpinBox = new NumericSpinBox(0, 500);
    _refreshEveryLabel.setLabelFor(_intervalSpinBox);

    // The order of these items sets the indices that setNextDate and parseStartAndNextDate use: 0
    // days, 1 hours, 2 minutes, 3 seconds, matching divisors of none, 24, 1440 and 86400.
    _intervalUnitChoice = new LWChoice();
    _intervalUnitChoice.addItem(msgBundle.getMessage("9505", false));
    _intervalUnitChoice.addItem(msgBundle.getMessage("9504", false));
    _intervalUnitChoice.addItem(msgBundle.getMessage("9503", false));
    _intervalUnitChoice.addItem(msgBundle.getMessage("9502", false));

    _masterRollbackField = new VtxQuotedTextField();
    _localRollBackChoice = new LWChoice();
    _populateCB = new LWCheckbox(msgBundle.getMessage("4001", false));
    
    _lastField = new LWTextField();
    _refreshGroupField = new LWTextField();

    // The date editor, spin box and unit choice get their listeners in initializePage instead, so
    // loading values does not write them back to obj.
    _forceCB.addItemListener(this);
    _fastCB.addItemListener(this);
    _completeCB.addItemListener(this);
    _primaryKeyCB.addItemListener(this);
    _rowIDCB.addItemListener(this);
    _onDemandCB.addItemListener(this);
    _onCommitCB.addItemListener(this);
    _autoCB.addItemListener(this);
    _neverCB.addItemListener(this);
    // The master rollback field gets a focus listener and a text listener, so obj is written on
    // focus loss and, in show-SQL mode, on each change.
    _masterRollbackField.addFocusListener(this);
    _masterRollbackField.addTextListener(this);
    _localRollBackChoice.addItemListener(this);
    _populateCB.addItemListener(this);

    // All panels must exist before layoutComponents runs; in batch-update mode the first three
    // calls leave a wrapper in the panel field, not the grid container.
    createRefreshTypePanel();
    createRefreshMethodPanel();
    createRefreshIntervalPanel();
    createRollbackPanel();
    createLastAndGroupPanel();

    //create the empty panel to fill the rest of page
    _dummyPanel = new EwtContainer();

    layoutComponents();
  }


  /**
   * Creates the UI panel which group refresh type items together
   */
  protected void createRefreshTypePanel()
  {
    // Create a new EwtContainer to hold this
    _refreshTypePanel = new EwtContainer();

    // The three refresh type boxes are stacked in column 0, on rows 0 to 2.
    _refreshTypePanel.setLayout(new GridBagLayout());

    int gridRow = 0;

      _addComponent(_refreshTypePanel, _forceCB,
                    GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 
                    1, 1, 0, gridRow, 
                    new Insets(5, 5, 0, 0),
                    0, 0, 1.0, 0.0);
      gridRow++;
      _addComponent(_refreshTypePanel, _fastCB,
                    GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 
                    1, 1, 0, gridRow,
                    new Insets(5, 5, 0, 5),
                    0, 0, 1.0, 0.0);
      gridRow++;
      _addComponent(_refreshTypePanel, _completeCB, 
                    GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 
                    1, 1, 0, gridRow, 
                    new Insets(5, 5, 5, 5),
                    0, 0, 1.0, 0.0);
    gridRow++;

    // Outside batch mode the grid container gets a titled border. In batch mode _refreshTypeCB
    // becomes the title of a GroupBoxContainer, and the field is reassigned to that wrapper so
    // layoutComponents adds the wrapper.
    if(!isBatchUpdateMode())
    {
        // Now create a GroupBoxPainter to add the group box around
        BorderPainter painter = UIManager.createGroupBoxPainter(msgBundle
                                                       .getMessage("3967", false));
        ((EwtContainer) _refreshTypePanel).setBorderPainter(painter);
    }
    else
    {
        // add on a check box
        _refreshTypeCB = new LWCheckbox(msgBundle.getMessage("3967", false));
        _refreshTypeCB.addItemListener(this);

        // Create a new GroupBoxContainer
        _refreshTypePanel = new GroupBoxContainer(_refreshTypeCB, _refreshTypePanel);
    }
  }


  /**
   * Creates the UI panel which group refresh method(only for Oracle 8.0) items together
   */
  protected void createRefreshMethodPanel()
  {
    //Create a new EwtContainer to hold this
    _refreshMethodPanel = new EwtContainer();

    _refreshMethodPanel.setLayout(new GridBagLayout());

    // The two method boxes sit side by side in columns 0 and 1 of a single row.
    _addComponent(_refreshMethodPanel, _primaryKeyCB, 
                  GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 
                  1, 1, 0, 0,
                  new Insets(5, 5, 0, 5),
                  0, 0, 1.0, 0.0);
    _addComponent(_refreshMethodPanel, _rowIDCB, 
                  GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 
                  1, 1, 1, 0,
                  new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);


    // Same border-or-wrapper choice as the refresh type panel, keyed on message 3972.
    if(!isBatchUpdateMode())
    {
        // Now create a GroupBoxPainter to add the group box around
        BorderPainter painter = UIManager.createGroupBoxPainter(msgBundle
                                                      .getMessage("3972", false));
        ((EwtContainer) _refreshMethodPanel).setBorderPainter(painter);
    }
    else
    {
        // add on a check box
        _refreshMethodCB = new LWCheckbox(msgBundle.getMessage("3972", false));
        _refreshMethodCB.addItemListener(this);

        // Create a new GroupBoxContainer
        _refreshMethodPanel = new GroupBoxContainer(_refreshMethodCB, _refreshMethodPanel);
    }
  }


  /**
   * Creates the UI panel which group refresh interval items together
   */
  protected void createRefreshIntervalPanel()
  {
    //Create a new EwtContainer to hold this
    _refreshIntervalPanel = new EwtContainer();

    _refreshIntervalPanel.setLayout(new GridBagLayout());

    int gridRow = 0;

    // With _isOracle8i the rows are on-demand 0, on-commit 1, auto 2 and never 3; without it the
    // auto row is row 0 and is the only row. gridRow++ is post-increment, so each box takes the
    // current row.
    if (_isOracle8i)
    {
      _addComponent(_refreshIntervalPanel, _onDemandCB, 
                    GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 
                    1, 0, 0, gridRow++, new Insets(5, 5, 0, 5),
                    0, 0, 1.0, 0.0);
      _addComponent(_refreshIntervalPanel, _onCommitCB, 
                    GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 
                    1, 0, 0, gridRow++, new Insets(5, 5, 0, 5),
                    0, 0, 1.0, 0.0);
    }


    // The auto row holds five columns: the auto box, the start date editor, the "every" label, the
    // spin box and the unit choice.
    _addComponent(_refreshIntervalPanel, _autoCB, 
                  GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 
                  1, 1, 0, gridRow, 
                  new Insets(5, 5, 0, 0),
                  0, 0, 0.0, 0.0);
    _addComponent(_refreshIntervalPanel, _startDateEditor, 
                  GridBagConstraints.WEST, GridBagConstraints.NONE, 
                  1, 1, 1, gridRow, 
                  new Insets(5, 5, 0, 0),
                  0, 0, 0.0, 0.0);
    _addComponent(_refreshIntervalPanel, _refreshEveryLabel, 
                  GridBagConstraints.WEST, GridBagConstraints.NONE, 
                  1, 1, 2, gridRow, 
                  new Insets(5, 5, 0, 0),
                  0, 0, 0.0, 0.0);
    _addComponent(_refreshIntervalPanel, _intervalSpinBox, 
                  GridBagConstraints.WEST, GridBagConstraints.NONE, 
                  1, 1, 3, gridRow, 
                  new Insets(5, 5, 0, 0),
                  0, 0, 0.0, 0.0);
    _addComponent(_refreshIntervalPanel, _intervalUnitChoice, 
                  GridBagConstraints.WEST, GridBagConstraints.NONE,
                  1, 1, 4, gridRow,
                  new Insets(5, 5, 0, 0),
                  0, 0, 0.0, 0.0);

    gridRow++;

    // Never goes on the row after the auto row, and is added only when _isOracle8i is set.
    if (_isOracle8i)
    {
      _addComponent(_refreshIntervalPanel, _neverCB, 
                    GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                    1, 0, 0, gridRow, new Insets(0, 5, 5, 5),
                    0, 0, 1.0, 0.0);

      gridRow++;
    }

    // Same border-or-wrapper choice as the other groups, keyed on message 5950.
    if(!isBatchUpdateMode())
    {
        // Now create a GroupBoxPainter to add the group box around
        BorderPainter painter = UIManager.createGroupBoxPainter(msgBundle
                                                    .getMessage("5950", false));
        ((EwtContainer) _refreshIntervalPanel).setBorderPainter(painter);
    }
    else
    {
        // add on a check box
        _refreshIntervalCB = new LWCheckbox(msgBundle.getMessage("5950", false));
        _refreshIntervalCB.addItemListener(this);

        // Create a new GroupBoxContainer
        _refreshIntervalPanel = new GroupBoxContainer(_refreshIntervalCB, _refreshIntervalPanel);
    }
  }

  /**
   * Creates the UI panel which contain Last Refreshed Date and Group
   */
  protected void createLastAndGroupPanel()
  {
      // Two label and field rows, one for last refresh and one for refresh group. layoutComponents
      // adds this panel only for an existing, non-template object, and initializePage makes both
      // fields read-only.
      _lastAndGroupPanel = new EwtContainer();
      _lastAndGroupPanel.setLayout(new GridBagLayout());
      LWLabel label = new LWLabel(msgBundle.getMessage("3968", false) + ":");
      label.setLabelFor(_lastField);

      _addComponent(_lastAndGroupPanel, label,
                  GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                  1, 1, 0, 0, new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);

      _addComponent(_lastAndGroupPanel, _lastField,
                  GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                  1, 1, 1, 0, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);

      LWLabel groupLabel = new LWLabel(msgBundle.getMessage("3306", false) + ":");
      groupLabel.setLabelFor(_refreshGroupField);

      _addComponent(_lastAndGroupPanel, groupLabel,
                  GridBagConstraints.WEST, GridBagConstraints.NONE,
                  1, 1, 0, 1, new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);

      _addComponent(_lastAndGroupPanel, _refreshGroupField,
                  GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                  1, 1, 1, 1, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);
  }

  /**
   * Creates the UI panel which group rollback segment items together
   */
  protected void createRollbackPanel()
  {
    // This panel always gets a titled border and has no batch-update checkbox; layoutComponents
    // adds it only when _isOracle80 is set.
    _rollbackPanel = new EwtContainer();
    _rollbackPanel.setLayout(new GridBagLayout());

    LWLabel label = new LWLabel(msgBundle.getMessage("3455", false) + ":");

    label.setLabelFor(_masterRollbackField);

    _addComponent(_rollbackPanel, label,
                  GridBagConstraints.WEST, GridBagConstraints.NONE,
                  1, 1, 0, 0, new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);

    _addComponent(_rollbackPanel, _masterRollbackField,
                  GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                  1, 1, 1, 0, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);



    LWLabel rbLabel = new LWLabel(msgBundle.getMessage("8001", false) + ":");

    rbLabel.setLabelFor(_localRollBackChoice);

    _addComponent(_rollbackPanel, rbLabel,
                  GridBagConstraints.WEST, GridBagConstraints.NONE,
                  1, 1, 0, 1, new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);

    _addComponent(_rollbackPanel, _localRollBackChoice,
                  GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                  1, 1, 1, 1, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);

    // Now create a GroupBoxPainter to add the group box around
    BorderPainter painter = UIManager.createGroupBoxPainter(msgBundle.getMessage("3307", false));
    _rollbackPanel.setBorderPainter(painter);
  }

  /**
   * layout the UI panels which were previously created.
   */
  private void layoutComponents()
  {
      // The panels form one column, and each panel that is added takes the next row. For example,
      // with _isOracle80 on an existing object the rows are type 0, method 1, interval 2, rollback
      // 3, last/group 4 and filler 5; with _isOracle8i while creating a non-template object they
      // are populate 0, type 1, interval 2 and filler 3.
      this.setLayout(new GridBagLayout());

      int gridRow = 0;

      if(!obj.isTemplate() &&
          vtoobj.isCreating() && _isOracle8i)
      {
        _addComponent(this, _populateCB,
            GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
            1, 1, 0, gridRow, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);

        gridRow++;
      }

      _addComponent(this, _refreshTypePanel,
              GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
              1, 1, 0, gridRow, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);
      gridRow++;

      if (_isOracle80)
      {
        _addComponent(this, _refreshMethodPanel,
                    GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                    1, 1, 0, gridRow, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);
        gridRow++;
      }

      _addComponent(this, _refreshIntervalPanel,
                  GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                  1, 1, 0, gridRow, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);
      gridRow++;

      if (_isOracle80)
      {
        _addComponent(this, _rollbackPanel,
                    GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                    1, 1, 0, gridRow, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);
        gridRow++;
      }

      if(!obj.isTemplate() && !vtoobj.isCreating())
      {
          _addComponent(this, _lastAndGroupPanel,
              GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
              1, 1, 0, gridRow, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);
          gridRow++;
      }

      // The filler is added last with fill BOTH, so it takes the space left below the real panels.
      _addComponent(this, _dummyPanel,
                  GridBagConstraints.WEST, GridBagConstraints.BOTH,
                  1, 1, 0, gridRow, new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);
      gridRow++;
  }

  /**
   * Initialize UI items based on the value got from obj.
   */
  protected void initializePage()
  {
    // The listeners are detached while loading so that setting the editor, spin box and choice
    // does not call setStartDate or setNextDate; they are attached again after the try block.
    _startDateEditor.removePropertyChangeListener(this);
    _intervalSpinBox.removeSpinBoxListener(this);
    _intervalUnitChoice.removeItemListener(this);
    try
    {
      // If init or any getter throws, the loading stops at that point, but the listeners and help
      // topic after the catch blocks are still set up.
      obj.init(65);

      // In read-only mode no query is run; the choice gets only the object's current local segment
      // name.
      boolean isEditing = !(this.getPS().getObject().isReadOnlyMode());
      if(_isOracle80)
      {
        if(isEditing)
        {
          // loadRollbackChoice fills the choice from the database and already selects the stored
          // segment; the select here repeats that and then loads the master segment text.
          loadRollbackChoice();

          if (obj.getLocalRollbackSegment() != null
                              && !obj.getLocalRollbackSegment().equals(""))
          {
            _localRollBackChoice.select(obj.getLocalRollbackSegment());
          }
          _masterRollbackField.setText(obj.getMasterRollbackSegment());
        }
        else
        {
             _localRollBackChoice.addItem(obj.getLocalRollbackSegment());
        }
      }

      // The comparison ignores case; a value other than these three leaves all three type boxes
      // unchecked.
      String type = obj.getRefreshType();
      if (type.equalsIgnoreCase("FORCE"))
      {
        _forceCB.setState(true);
      }
      else if (type.equalsIgnoreCase("COMPLETE"))
      {
        _completeCB.setState(true);
      }
      else if (type.equalsIgnoreCase("FAST"))
      {
        _fastCB.setState(true);
      }

      if (_isOracle80) {
        // Exactly one method box is set from the stored flag.
        boolean rowID = obj.getRowID();
        if (rowID)
        {
            _rowIDCB.setState(true);
        }
        else
        {
            _primaryKeyCB.setState(true);
        }
      }

      // For an existing, non-template object, each stored mode sets which mode boxes stay enabled
      // and whether the date controls are on. For example, NEVER keeps only auto and never enabled
      // and turns off the type, method and rollback controls.
      if (!(vtoobj.isCreating()) && !obj.isTemplate())
      {
        String mode = obj.getRefreshMode();
        if (mode.equalsIgnoreCase("DEMAND"))
        {
          _onDemandCB.setState(true);
          _onDemandCB.setEnabled(true);
          _onCommitCB.setEnabled(true);
          _autoCB.setEnabled(true);

          enableStartAndNextDate(false);
          _neverCB.setEnabled(false);

          enableRefreshControls(true);
        }
        else if (mode.equalsIgnoreCase("COMMIT"))
        {
          _onCommitCB.setState(true);
          _onDemandCB.setEnabled(true);
          _onCommitCB.setEnabled(true);
          _autoCB.setEnabled(false);

          enableStartAndNextDate(false);
          _neverCB.setEnabled(false);

          enableRefreshControls(true);
        }
        else if(mode.equalsIgnoreCase("PERIODIC"))
        {
          if(_isOracle8i)
          {
            _autoCB.setState(true);
            _onDemandCB.setEnabled(true);
            _onCommitCB.setEnabled(false);
            _autoCB.setEnabled(true);

            enableStartAndNextDate(true);
            _neverCB.setEnabled(false);

            _onDemandCB.setEnabled(false);
          }
          else
          {
            _autoCB.setState(true);

          }
          // Only periodic mode reads the stored start and next dates back into the editor and spin
          // box.
          parseStartAndNextDate();

          enableRefreshControls(true);
        }
        else if (mode.equalsIgnoreCase("NEVER"))
        {
          _neverCB.setState(true);
          _onDemandCB.setEnabled(false);
          _onCommitCB.setEnabled(false);
          _autoCB.setEnabled(true);

          enableStartAndNextDate(false);
          _neverCB.setEnabled(true);


          enableRefreshControls(false);
        }
        this.isASMMode();

        // The first entry is selected before the stored name is selected.
        if(_isOracle80)
        {
          _masterRollbackField.setText(obj.getMasterRollbackSegment());
          _localRollBackChoice.select(0); // Select first choice
          _localRollBackChoice.select(obj.getLocalRollbackSegment());
          
          _localRollBackChoice.setEnabled(obj.isTemplate());
        }
        _lastField.setText(obj.getLastRefreshDate());
        _refreshGroupField.setText(obj.getRefreshGroup());

		// These two fields are display-only for existing objects.
		_lastField.setEditable(false);
		_refreshGroupField.setEditable(false);
      }
      else
      {
        // Creating or template path: the mode comparisons below are case-sensitive, unlike the
        // existing-object branch above.
        if(_isOracle80)
        {
            if(obj.getUsePrebuiltTable())
            {
                // Prebuilt snapshot doesn't need refresh method.
                enableRefreshMethod(false);
            }
        }

        if(_isOracle8i)
        {
            String mode = obj.getRefreshMode();
            if(mode.equals("DEMAND"))
            {
                _onDemandCB.setState(true);
                enableStartAndNextDate(false);
            }
            else if(mode.equals("COMMIT"))
            {
                _onCommitCB.setState(true);
                enableStartAndNextDate(false);
            }
            else if(mode.equals("PERIODIC"))
            {
                _autoCB.setState(true);
                enableStartAndNextDate(true);
                parseStartAndNextDate();
            }
            else if(mode.equals("NEVER"))
            {
                _neverCB.setState(true);
                enableStartAndNextDate(false);

                enableRefreshControls(false);
            }
        }
        else
        {
          // For 8.0, only auto refresh mode
          parseStartAndNextDate();
          // parseStartAndNextDate runs before onAuto, so the start and next dates that onAuto
          // writes come from the values just loaded; onAuto also marks the page modified.
          _autoCB.setState(true);
          onAuto();
        }

        if(_isOracle8i)
        {
            // The populate box mirrors build-immediate only when _isOracle8i is set, the case in
            // which layoutComponents can show it.
            _populateCB.setState(obj.getBuildImmediate());
        }

      }
    }
    catch (VboInitFailureException e)
    {
      VxxtTRACE.out("Exception: VtolOneSnapshotItemRefreshPage.initializePage: "
              + e.getMessage());
    }
     catch (VboInsufficientInitException e)
    {
        VxxtTRACE.out("Exception: VtolOneSnapshotItemRefreshPage.initializePage: "
                + e.getMessage());
    }

    // Attached again here, after loading, so only user edits trigger writes back to obj.
    _startDateEditor.addPropertyChangeListener(this);
    _intervalSpinBox.addSpinBoxListener(this);
    _intervalUnitChoice.addItemListener(this);
    
    // The help topic depends on isASMMode; both branches use the same help book.
    if(isASMMode())
    {
    	setHelpBook("master");
        setHelpTopic("vtzmaterialized_view_property_sheet_refresh_page");
    }
    else
    {
    	setHelpBook("master");
    	setHelpTopic("VtolOneSnapshotRefresh");
    }
    // In batch-update mode every group starts disabled, both on screen and in obj's enable flags,
    // until its group checkbox is ticked.
    if(isBatchUpdateMode())
    {
        setRefreshTypeControlsEnable(false);
        obj.setRefreshTypeEnable(false);
        setRefreshMethodControlsEnable(false);
        obj.setRefreshMethodEnable(false);

        enableStartAndNextDate(false);
        setRefreshModeControlsEnable(false);
        obj.setRefreshModeEnable(false);
    }
  }


  /**
   * Reverses setStartDate and setNextDate. Because both dates are read in one try block, a failure
   * on the start date skips the next date as well.
   */
  private void parseStartAndNextDate()
  {
    try
    {
      String startDate = obj.getStartDate();
      if(! startDate.equals("")) {
          // This expects the setStartDate shape to_date('T','F'): indexOf("(")+2 skips the
          // parenthesis and the quote, and indexOf("',") ends the value, so T is what remains.
          startDate = startDate.substring(startDate.indexOf("(") + 2 , startDate.indexOf("',"));
      
          OracleDateFormat oraDateFormat = new OracleDateFormat(obj.getNLSTimestampFormat());
          Date myDate = oraDateFormat.parse(startDate);

          startDate = dateFormat.format(myDate);

          _startDateEditor.setDateString(startDate);
      }
      else
      {
        // With no stored start date, obj receives the editor's current value instead.
        setStartDate();
      }

      String nextDate = obj.getNextDate().toUpperCase().trim();

      if(! nextDate.equals(""))
      {
          // Worked example: "sysdate + 3/24" becomes "SYSDATE + 3/24". Taking text after SYSDATE
          // gives "+ 3/24", dropping the sign gives "3/24", and the slash at index 1 gives count 3
          // and unit "24", so the hours index is selected.
          nextDate = (nextDate.substring(nextDate.indexOf("SYSDATE") + 7)).trim();

          // The sign character is dropped without being checked, so a minus reads the same as a
          // plus; a count that is not an integer throws NumberFormatException, which this method
          // does not catch.
          nextDate = nextDate.substring(1).trim(); // +, -

          int slash = nextDate.indexOf("/");

          if (slash == -1)
          {
              _intervalSpinBox.setIntValue(Integer.parseInt(nextDate));
              _intervalUnitChoice.select(0); // days
          }
          else
          {
              _intervalSpinBox.setIntValue(Integer.parseInt(nextDate.substring(0, slash).trim()));
              String unit = nextDate.substring(slash + 1).trim();

              // A divisor other than these three sets the count but leaves the unit selection as
              // it was.
              if(unit.equals("24"))
              {
                _intervalUnitChoice.select(1); // hours
              }
              else if (unit.equals("1440"))
              {
                _intervalUnitChoice.select(2); // minutes
              }
              else if(unit.equals("86400"))
              {
                _intervalUnitChoice.select(3); // seconds
              }
          }

      }
      else
      {
        // With no stored next date, obj receives the expression for the current spin box and unit
        // values.
        setNextDate();
      }
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("Exception: VtolOneSnapshotItemRefreshPage.parseStartAndNextDate: "
              + e.getMessage());
    }
     catch (ParseException e)
     {
       System.out.println("date is not in the right format");
     }
     catch (BadOracleDateFormatException e)
     {
       e.printStackTrace();
     }

  }


  /**
   * Covers the type boxes, the method boxes unless the table is prebuilt, and both rollback
   * controls; never mode calls this with false.
   */
  private void enableRefreshControls(boolean enable)
  {
    _forceCB.setEnabled(enable);
    _fastCB.setEnabled(enable);
    _completeCB.setEnabled(enable);

    try
    {
      if(!obj.getUsePrebuiltTable())
      {
        enableRefreshMethod(enable);
      }
      else
      {
        // Prebuilt snapshot doesn't need refresh method.
        enableRefreshMethod(false);
      }
    }
    catch (VboInsufficientInitException e)
    {
      e.printStackTrace();
    }

    _masterRollbackField.setEditable(enable);
    _localRollBackChoice.setEnabled(enable);
  }


  private void enableRefreshMethod(boolean enable)
  {
      // In read-only mode the method boxes keep their current enable state.
      boolean isEditing = !(getPS().getObject().isReadOnlyMode());

      if(isEditing)
      {
          _primaryKeyCB.setEnabled(enable);
          _rowIDCB.setEnabled(enable);
      }
  }


  private void loadRollbackChoice()
  {
    // The choice is cleared first, so calling this again does not duplicate entries.
    _localRollBackChoice.removeAll();

    // Column 0 of each result row is added after the placeholder; a null result leaves only the
    // placeholder.
    VdbStringResultSet segments = doSQLQuery("select segment_name from sys.dba_rollback_segs");

    _localRollBackChoice.addItem("< " + msgBundle.getMessage("9092", false) + " >");

    if (segments != null)
    {
      for (int i = 0; i < segments.getNumRows(); i++)
      {
        _localRollBackChoice.addItem(segments.getItem(i, 0));
      }
    }

    String segment;
    try
    {
      segment = obj.getLocalRollbackSegment();
      if (segment != null && !segment.equals(""))
      {
        _localRollBackChoice.select(segment);
      }
    }
    catch (VboInsufficientInitException e)
    {

        System.out.println("master seg:" +  e);
    }

  }


//FocusListener Interface implementation
  public void focusGained(FocusEvent e)
  {
  }
  /**
   * Writes the master segment when its field loses focus, which is how the value reaches obj
   * outside show-SQL mode.
   */
  public void focusLost(FocusEvent e)
  {
    if(e.getComponent() == _masterRollbackField)
       onMasterRollback();
  }



//ItemListener Interface implementation
  public void itemStateChanged(ItemEvent e)
  {
    // This local obj hides the field of the same name and holds the event source.
    Object obj = e.getSource();

    if (obj == null)
    {
      return;
    }

    // The button-set boxes act only when turned on, so switching from one box to another writes
    // once, for the box now selected. The choices, populate and the batch group checkboxes act on
    // every change.
    if (obj == _forceCB)
    {
      if (_forceCB.getState())
      {
        onForce();
      }
    }
    else if (obj == _fastCB)
    {
      if (_fastCB.getState())
      {
        onFast();
      }
    }

    else if (obj == _completeCB)
    {
      if (_completeCB.getState())
      {
        onComplete();
      }
    }

    else if (obj == _primaryKeyCB)
    {
      if (_primaryKeyCB.getState())
      {
        onPrimaryKey();
      }
    }

    else if (obj == _rowIDCB)
    {
      if (_rowIDCB.getState())
      {
        onRowID();
      }
    }

    else if (obj == _onDemandCB)
    {
      if (_onDemandCB.getState())
      {
        onDemand();
      }
    }

    else if (obj == _onCommitCB)
    {
      if (_onCommitCB.getState())
      {
        onCommit();
      }
    }

    else if (obj == _autoCB)
    {
      if (_autoCB.getState())
      {
        onAuto();
      }
    }

    else if (obj == _neverCB)
    {
      if (_neverCB.getState())
      {
        onNever();
      }
    }

    else if (obj == _intervalUnitChoice)
    {
      onIntervalUnit();
    }

    else if( obj == _localRollBackChoice)
    {
      onLocalRollback();
    }
    else if(obj == _populateCB)
    {
      onPopulate();
    }
    else if(obj == _refreshTypeCB)
    {
        onRefreshType();
    }
    else if(obj == _refreshMethodCB)
    {
        onRefreshMethod();
    }
    else if(obj == _refreshIntervalCB)
    {
        onRefreshInterval();
    }
  }


  /**
   * Each handler writes one value to obj and then marks the page modified; if obj throws, the
   * stack trace is printed and the page stays unmodified.
   */
  private void onForce()
  {
    try
    {
      obj.setRefreshType("FORCE");
      this.setModified(true, true);
    }
    catch (VboInsufficientInitException e)
    {
      e.printStackTrace();
    }
  }

  private void onFast()
  {
    try
    {
      obj.setRefreshType("FAST");
      this.setModified(true, true);
    }
    catch (VboInsufficientInitException e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Primary key is stored as rowID false.
   */
  private void onPrimaryKey()
  {
    try
    {
      obj.setRowID(false);
      this.setModified(true, true);
    }
    catch (VboInsufficientInitException e)
    {
      e.printStackTrace();
    }
  }

  private void onRowID()
  {
    try
    {
      obj.setRowID(true);
      this.setModified(true, true);
    }
    catch (VboInsufficientInitException e)
    {
      e.printStackTrace();
    }
  }


  private void onComplete()
  {
    try
    {
      obj.setRefreshType("COMPLETE");
      this.setModified(true, true);
    }
    catch (VboInsufficientInitException e)
    {
      e.printStackTrace();
    }
  }


  /**
   * Outside batch-update mode this also enables the refresh controls again, which never mode may
   * have disabled; in batch-update mode the group checkboxes control enablement.
   */
  protected void onDemand()
  {
    try
    {
      enableStartAndNextDate(false);
      obj.setRefreshMode("DEMAND");
      this.setModified(true, true);
      if(!isBatchUpdateMode())
      {
          enableRefreshControls(true);
      }
    }
    catch (VboInsufficientInitException e)
    {
      e.printStackTrace();
    }
  }


  protected void onCommit()
  {
    try
    {
      enableStartAndNextDate(false);
      obj.setRefreshMode("COMMIT");
      this.setModified(true, true);
      if(!isBatchUpdateMode())
      {
          enableRefreshControls(true);
      }
    }
    catch (VboInsufficientInitException e)
    {
      e.printStackTrace();
    }
  }


  /**
   * Writes PERIODIC and then the current start and next dates, so obj holds a full schedule at
   * once rather than only after later edits.
   */
  protected void onAuto()
  {
    try
    {
      enableStartAndNextDate(true);
      obj.setRefreshMode("PERIODIC");
      setStartDate();
      setNextDate();
      this.setModified(true, true);
      if(!isBatchUpdateMode())
      {
          enableRefreshControls(true);
      }
    }
    catch (VboInsufficientInitException e)
    {
      e.printStackTrace();
    }
  }


  /**
   * Clears nothing in obj except the mode; the stored start and next dates stay as they were.
   */
  protected void onNever()
  {
    try
    {
      enableStartAndNextDate(false);
      obj.setRefreshMode("NEVER");
      this.setModified(true, true);
      if(!isBatchUpdateMode())
      {
          enableRefreshControls(false);
      }
    }
    catch (VboInsufficientInitException e)
    {
      e.printStackTrace();
    }
  }


  /**
   * Changing the unit rebuilds the whole next-date expression from the current count.
   */
  protected void onIntervalUnit()
  {
    setNextDate();
  }

//PropertyChangeListener interface implementation
  public void propertyChange(PropertyChangeEvent e)
  {
    // Any property change from the editor triggers this, without a check on the property name.
    if(e.getSource() == _startDateEditor)
    {
        setStartDate();
    }
  }


  /**
   * Called for editor changes, when auto is chosen, and from parseStartAndNextDate when no start
   * date is stored.
   */
  protected void setStartDate()
  {
    try
    {
        // The editor text is parsed with the editor's Java pattern and formatted with the NLS
        // timestamp format. The result is then wrapped in a to_date call that names that format, which
        // parseStartAndNextDate later takes apart. If parsing fails, the stack trace is printed,
        // the start date stays unchanged and the page is not marked modified.
        OracleDateFormat oraDateFormat = new OracleDateFormat(obj.getNLSTimestampFormat());

        String startDate = oraDateFormat.format(dateFormat
                .parse(_startDateEditor.getDateString()));

        // The second argument repeats the NLS format, which is what the substring in
        // parseStartAndNextDate expects after "',".
        startDate = new StringBuffer("to_date('")
                            .append(startDate)
                            .append("','")
                            .append(obj.getNLSTimestampFormat())
                            .append("')")
                            .toString();
        obj.setStartDate(startDate);
        this.setModified(true, true);
    }
    catch (VboInsufficientInitException e)
    {
        e.printStackTrace();
    }
     catch (BadOracleDateFormatException e)
     {
       e.printStackTrace();
     }
     catch (ParseException e)
     {
       e.printStackTrace();
     }
  }


  /**
   * Example: a count of 15 with unit index 2 gives "sysdate + 15/1440". An index outside 0 to 3,
   * such as -1 with nothing selected, falls to default, so nothing is written and the page is not
   * marked modified.
   */
  protected void setNextDate()
  {
    try
    {
      _intervalSpinBox.getIntValue();
      int selectedUnit = _intervalUnitChoice.getSelectedIndex();

      switch (selectedUnit)
      {
        case 0:
          obj.setNextDate("sysdate + " + _intervalSpinBox.getIntValue());
          this.setModified(true, true);
          break;

        case 1:
          obj.setNextDate("sysdate + " + _intervalSpinBox.getIntValue() + "/24");
          this.setModified(true, true);
          break;

        case 2:
          obj.setNextDate("sysdate + " + _intervalSpinBox.getIntValue() + "/1440");
          this.setModified(true, true);
          break;

        case 3:
          obj.setNextDate("sysdate + " + _intervalSpinBox.getIntValue() + "/86400");
          this.setModified(true, true);
          break;
        default:
      }
    }
    catch (VboInsufficientInitException e)
    {
      e.printStackTrace();
    }
  }

//NumericSpinBoxListener interface implementation
  public void spinBoxValueChanged(SpinBoxEvent e)
  {
    // Each change of the spin box value rewrites the next date.
    setNextDate();
  }


  /**
   * The "every" label is dimmed together with the inputs it labels.
   */
  private void enableStartAndNextDate(boolean enable)
  {
    _startDateEditor.setEnabled(enable);
    _intervalSpinBox.setEnabled(enable);
    _intervalUnitChoice.setEnabled(enable);
    _refreshEveryLabel.setEnabled(enable);
  }


  /**
   * The placeholder text is rebuilt from the same message and compared, so selecting it stores an
   * empty string rather than the display text.
   */
  private void onLocalRollback()
  {
    String gui_msg = "< " + msgBundle.getMessage("9092", false) + " >";

    try
    {
      String seg = _localRollBackChoice.getSelectedItem();

      if(seg.equals(gui_msg))
        obj.setLocalRollback("");
      else
        obj.setLocalRollback(seg);

      this.setModified(true, true);
    }
    catch (VboInsufficientInitException e)
    {
      e.printStackTrace();
    }
  }

  private void onMasterRollback()
  {
    // The text is read with getMixedCaseText; this method does not mark the page modified, because
    // textValueChanged already does.
    String segment = _masterRollbackField.getMixedCaseText();

    try {
        obj.setMasterRollback(segment);
    } catch (VboInsufficientInitException e) {
        e.printStackTrace();
    }
   }

   //TextListener Interface implementation

  public void textValueChanged(TextEvent e)
  {
    // Only in show-SQL mode is the segment written to obj on each change; any text event marks the
    // page modified.
    if(e.getSource() == _masterRollbackField )
    {
        if(getIsShowSQLMode())
        {
            onMasterRollback();
        }
    }
 
    this.setModified(true, true);
  }

    /**
     * The populate box state maps straight to build-immediate on obj.
     */
    private void onPopulate()
    {
        try
        {
            obj.setBuildImmediate(_populateCB.getState());

            this.setModified(true, true);
        }
        catch (VboInsufficientInitException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Asks the user only while creating under _isOracle8i a table that is not prebuilt with
     * build-immediate set; the question text depends on refreshForced. It returns false only when
     * the answer is 2, and returns true on every other path, including the exception.
     */
    public boolean continueWithImmediateRefresh(boolean refreshForced)
    {
        if(!vtoobj.isCreating() || !_isOracle8i)
        {
            return true;
        }

        try
        {
            if(obj.getUsePrebuiltTable() ||
               !obj.getBuildImmediate())
            {
                return true;
            }

            int ret;

            if(refreshForced)
            {
                ret = showUserQuestion(msgBundle.getMessage("3959", false),
                                       "", 2);
            }
            else
            {
                ret = showUserQuestion(msgBundle.getMessage("3958", false),
                                       "", 2);
            }

            if(ret != 2)
            {
                return true;
            }
            else
            {
                return false;
            }
        }
        catch (VboInsufficientInitException e)
        {
            e.printStackTrace();
            return true;
        }
    }

    /**
     * On a database error a dialog is shown and the field keeps its previous text.
     */
    public void updateLastRefreshDate()
    {
        try 
        {
            _lastField.setText(obj.getUpdatedLastRefreshDate());
        } 
        catch (VdbSQLException sqlException) 
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), sqlException.reason, sqlException.sqlStmt);
        } 
        catch (VdbLostConnectionException lostConnException) 
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), lostConnException.reason);
        }       
    }

    ////////////////////////////////////////////
    //
    // Methods for batch-update mode
    //
    ////////////////////////////////////////////
    private void setRefreshTypeControlsEnable(final boolean state)
    {
        // Changes only enable state; the checked box and obj's stored value are left as they are.
        _forceCB.setEnabled(state);
        _fastCB.setEnabled(state);
        _completeCB.setEnabled(state);
    }
    private void setRefreshMethodControlsEnable(final boolean state)
    {
        _primaryKeyCB.setEnabled(state);
        _rowIDCB.setEnabled(state);
    }
    private void setRefreshModeControlsEnable(final boolean state)
    {
        // The never box is not part of this set, so batch-mode toggling leaves its enable state as
        // it was.
        _onDemandCB.setEnabled(state);
        _onCommitCB.setEnabled(state);
        _autoCB.setEnabled(state);
    }
    /**
     * The group checkbox state goes both to obj's enable flag and to the controls, so both stay in
     * step.
     */
    private void onRefreshType()
    {
        final boolean state = _refreshTypeCB.getState();
        obj.setRefreshTypeEnable(state);
        setRefreshTypeControlsEnable(state);

        setModified(true, true);
    }
    private void onRefreshMethod()
    {
        final boolean state = _refreshMethodCB.getState();
        obj.setRefreshMethodEnable(state);
        setRefreshMethodControlsEnable(state);

        setModified(true, true);
    }
    private void onRefreshInterval()
    {
        final boolean state = _refreshIntervalCB.getState();
        obj.setRefreshModeEnable(state);
        // obj's enable flag is updated first, then the mode boxes follow the same state.
        setRefreshModeControlsEnable(state);

        // the date controls follow the group only while auto refresh is selected
        final boolean _auto = _autoCB.getState();
        if(!state)
        {
            // disable
            if(_auto)
            {
                enableStartAndNextDate(false);
            }
        }
        else
        {
            // enable
            if(_auto)
            {
                enableStartAndNextDate(true);
            }
        }

        setModified(true, true);
    }
}
