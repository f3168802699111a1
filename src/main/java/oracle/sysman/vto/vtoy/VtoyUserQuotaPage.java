package oracle.sysman.vto.vtoy;

import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.SingleItemSelection;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboy.VboyUser;
import oracle.sysman.vbo.vboy.VboyUserHelper;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxValidatedNumberField;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Page for creating and editing quotas for a specified user.
 */

public class VtoyUserQuotaPage extends VtoDBPropertyPage
                        implements FocusListener, ItemListener,
                                   GridRowSelectListener,
                                   TextListener,
                                   ComponentListener
{

  /**
   * One bundle is shared by every instance; message keys used on this page are looked up in it.
   */
  private static MessageBundle msgBundle = new MessageBundle("Vtoy");

  /**
   * Switches the page between the UNLIMITED label card and the DETAIL card;
   * _checkUnlimitedTablespace casts the layout back to CardLayout.
   */
  private CardLayout _cardLayout;
  private EwtContainer _quotaDetailsEwtPanel;
  private LWLabel           _unlimitedLabel;
  private SpreadTable       _quotaSpreadTable;
  private VtoyUserQuotaDataSource _ds;
  private LWCheckbox        _noneChkBox;
  private LWCheckbox        _unlimitiedChkBox;
  private LWCheckbox        _valueChkBox;
  private VtxValidatedNumberField _valueField;
  private LWChoice          _unitChoice;

  private SingleItemSelection rowHeaderSelection;
  private SingleRowSelection  rowSelection;

  private VboyUser _obj;

  /**
   * Constructor.
   * @param obj to be edited
   */
  public VtoyUserQuotaPage(VboyUser obj)
  {
    super(msgBundle.getMessage("3006", false));
    _obj = obj;
  }

  /**
   * Set the object to be edited.
   * @param obj instance
   */
  public void setObject(VboObject obj)
  {
    _obj = VboyUserHelper.narrow(obj);
  }

  /**
   * Returns the object being edited.
   * @return the edited object
   */
  protected VboObject getObject()
  {
    return _obj;
  }

  /**
   * Create the page.
   */
  protected void onCreatePage()
  {
    //Make us able to process resizing and focus events
    this.addComponentListener(this);

    //Create the wizard usage CardLayout
    _cardLayout = new CardLayout();
    // The page itself uses the CardLayout, so only one of the two cards added below is visible at
    // a time.
    this.setLayout(_cardLayout);

    //Create the ewt panel containing the spread table
    _quotaDetailsEwtPanel = new EwtContainer();

    final String unlimitedKey  = msgBundle.getMessage ("3061",   false);

    //Add a label for the 'unlimited' case.  This is the label for that card.
    _unlimitedLabel = new LWLabel(unlimitedKey, 3);
    // Card names must match the UNLIMITED and DETAIL constants passed to cardLayout.show.
    this.add(UNLIMITED, _unlimitedLabel);

    //Add the detailed pane.  This is all the other (non-unlimited) stuff.
    this.add(DETAIL, _quotaDetailsEwtPanel);

    _quotaDetailsEwtPanel.setBorderPainter(UIManager.createGroupBoxPainter(msgBundle.getMessage ("3062",   false)));
    _quotaDetailsEwtPanel.setLayout(new GridBagLayout());

    //Instantiate the spread table
    _quotaSpreadTable = _createTable();

    //Wrap the spread table in a scroll box
    TableScrollBox scrollBox =  new TableScrollBox(_quotaSpreadTable, 0, 0);
    // REMAINDER gridwidth puts the table on a row of its own. Both weights are 1.0, so it takes
    // all spare space above the radio row.
    _addComponent(_quotaDetailsEwtPanel, scrollBox,
                  GridBagConstraints.CENTER,      //anchor
                  GridBagConstraints.BOTH,        //fill
                  1,                              //gridheight
                  GridBagConstraints.REMAINDER,   //gridwidth
                  GridBagConstraints.RELATIVE,    //gridx
                  GridBagConstraints.RELATIVE,    //gridy
                  new Insets(0,0,5,0),            //insets
                  0,0,                            //ipadx, ipady
                  1.0, 1.0);                      //weightx, weighty

    //Add the RadioButtons Needed for Filling the BOTTOM of the main, DETAILED panel
    final String noneSizeKey   = msgBundle.getMessage ("3063",   false);
    final String unlimitedKey2 = msgBundle.getMessage ("3064",   false);
    final String sizeKey       = msgBundle.getMessage ("3065",   false);

    //Create one group for those Radio Buttons
    //and add the first (none)
    LWCheckboxGroup group = new LWCheckboxGroup();
    // None starts selected, so _updateSizeValueUIs keeps the value field and unit choice disabled
    // until a row with a sized quota is chosen.
    _noneChkBox = new LWCheckbox(noneSizeKey, group, true);         //label, group, state
    _noneChkBox.addItemListener(this);
    _addComponent(_quotaDetailsEwtPanel, _noneChkBox,
                  GridBagConstraints.CENTER,      //anchor
                  GridBagConstraints.NONE,        //fill
                  1,                              //gridheight
                  1,                              //gridwidth
                  GridBagConstraints.RELATIVE,    //gridx
                  GridBagConstraints.RELATIVE,    //gridy
                  new Insets(0,0,0,0),            //insets
                  0,0,                            //ipadx, ipady
                  0.0, 0.0);                      //weightx, weighty

    //Add the second (unlimited)
    _unlimitiedChkBox = new LWCheckbox(unlimitedKey2, group, false); //label, group, state
    _unlimitiedChkBox.addItemListener(this);
    _addComponent(_quotaDetailsEwtPanel, _unlimitiedChkBox,
                  GridBagConstraints.CENTER,      //anchor
                  GridBagConstraints.NONE,        //fill
                  1,                              //gridheight
                  1,                              //gridwidth
                  GridBagConstraints.RELATIVE,    //gridx
                  GridBagConstraints.RELATIVE,    //gridy
                  new Insets(0,0,0,0),            //insets
                  0,0,                            //ipadx, ipady
                  0.0, 0.0);                      //weightx, weighty

    //Add the third (dimension)
    _valueChkBox = new LWCheckbox(sizeKey, group, false);            //label, group, state
    _valueChkBox.addItemListener(this);
    _addComponent(_quotaDetailsEwtPanel, _valueChkBox,
                  GridBagConstraints.CENTER,      //anchor
                  GridBagConstraints.NONE,        //fill
                  1,                              //gridheight
                  1,                              //gridwidth
                  GridBagConstraints.RELATIVE,    //gridx
                  GridBagConstraints.RELATIVE,    //gridy
                  new Insets(0,0,0,0),            //insets
                  0,0,                            //ipadx, ipady
                  0.0, 0.0);                      //weightx, weighty

    //Add the quota-size TextField
    _valueField = new VtxValidatedNumberField(0, Integer.MAX_VALUE);
    // Losing focus commits the typed value with a broadcast (see focusLost).
    _valueField.addFocusListener(this);
    _valueField.addTextListener(this);
    _valueField.setSigned(false);
    // Stays disabled until a row is selected and the value option is active.
    _valueField.setEnabled(false);
    _valueField.getAccessibleContext().setAccessibleName(sizeKey);
    _addComponent(_quotaDetailsEwtPanel, _valueField,
                  GridBagConstraints.CENTER,    //anchor
                  GridBagConstraints.HORIZONTAL,//fill
                  1,                            //gridheight
                  1,                            //gridwidth
                  GridBagConstraints.RELATIVE,  //gridx
                  GridBagConstraints.RELATIVE,  //gridy
                  new Insets(0, 0, 0, 0),       //insets
                  0, 0,                         //ipadx, ipady
                  1.0, 0.0);                    //weightx, weighty

    //Add the K-Bytes vs M-Bytes pulldown
    _unitChoice = new LWChoice();
    // The display text is also the lookup key: _getSizeString and _updateSizeValueUIs compare
    // against KBYTES_STRING.
    _unitChoice.addItem(KBYTES_STRING);
    _unitChoice.addItem(MBYTES_STRING);
    _unitChoice.addItemListener(this);
    _unitChoice.setEnabled(false);
    // REMAINDER ends the radio row, so the unit choice is the last control on it.
    _addComponent(_quotaDetailsEwtPanel, _unitChoice,
                  GridBagConstraints.CENTER,      //anchor
                  GridBagConstraints.NONE,        //fill
                  1,                              //gridheight
                  GridBagConstraints.REMAINDER,   //gridwidth
                  GridBagConstraints.RELATIVE,    //gridx
                  GridBagConstraints.RELATIVE,    //gridy
                  new Insets(0, 0, 0, 0),         //insets
                  0, 0,                           //ipadx, ipady
                  0.0, 0.0);                      //weightx, weighty

  }

  //Convenience method for adding components with GridBag constraints.
  private void _addComponent(Container cont, Component comp,
                             int anchor, int fill,
                             int gridheight, int gridwidth,
                             int gridx, int gridy,
                             Insets insets, int ipadx, int ipady,
                             double weightx, double weighty)
  {
    // The container must already use a GridBagLayout, or this cast throws ClassCastException.
    GridBagLayout      g = (GridBagLayout)cont.getLayout();
    GridBagConstraints c = new GridBagConstraints();

    c.anchor      = anchor;
    c.fill        = fill;
    c.gridheight  = gridheight;
    c.gridwidth   = gridwidth;
    c.gridx       = gridx;
    c.gridy       = gridy;
    c.insets      = insets;
    c.ipadx       = ipadx;
    c.ipady       = ipady;
    c.weightx     = weightx;
    c.weighty     = weighty;

    // A fresh constraints object per call, so no settings carry over between components.
    g.setConstraints(comp, c);
    cont.add(comp);
  }

  /**
   * Creates and returns the spreadtable containing the space quotas
   * @return the spreadtable containing the space quotas
   */
  private SpreadTable _createTable()
  {
    //Initialize data source
    _obj.isCreating();

    _ds = new VtoyUserQuotaDataSource(_obj);

    //Initialize column headers
    String[] columnHeaderStrings = _ds.getColumnHeaderStrings();
    ArrayOneDDataSource columnDataSource = new ArrayOneDDataSource(columnHeaderStrings);

    //Create the table
    SpreadTable table  = new SpreadTable(_ds, columnDataSource, _ds);
    // Column 0 gets 235 pixels; componentResized refits it to the same base width.
    this.setGenericSpreadTableProperties(table);
    table.addComponentListener(this);

    //Set column widths
    table.setColumnWidth(0, 235);
    table.setColumnWidth(1, 265);

    //Set row header selection
    Header rowHeader = table.getRowHeader();
    // Single-item and single-row selection models mean only selectedRows[0] is ever used by the
    // handlers.
    rowHeaderSelection = new SingleItemSelection();
    rowHeader.setHeaderSelection(rowHeaderSelection);

    //Set row selection
    Grid grid =  table.getGrid();
    rowSelection = new SingleRowSelection();
    grid.setGridSelection(rowSelection);
    grid.addRowSelectListener(this);

    //Set "focus cell" highlighting
    grid.setDrawFocusCellHighlite(true);

    //Make cells uneditable
    grid.setColumnCellInputHandler(0, NullInputHandler.getCellInputHandler());
    grid.setColumnCellInputHandler(1, NullInputHandler.getCellInputHandler());

    //Set number of columns and rows shown
    grid.setPreferredColumnsOnScreen(1);
    grid.setPreferredRowsOnScreen(5);

    //return the instance
    return table;
  }

  /**
   * Let the page initialize objects that might be long running tasks.
   */
  protected void initializePage()
  {
    // An init failure is traced and ignored; the data source is still initialized with whatever
    // the object holds.
    try{
      _obj.init(2);
    } catch (VboInitFailureException e) { VxxtTRACE.out(e.toString()); e.printStackTrace(); }

    _ds.setBackendObject(_obj);
    _ds.initialize();

    // Decides which card to show before focus is set.
    _checkUnlimitedTablespace();

    if(!isASMMode())
    {
        this.setHelpBook("master");
        this.setHelpTopic("VtoyUserQuotaPage");
    }
    // Set the focus
    setInitialFocus();
  }

  private void _checkUnlimitedTablespace()
  {
    boolean isUnlimited = false;
    try{
      isUnlimited = _obj.isUnlimitedTablespace();
    } catch(VboInsufficientInitException e)
    {
      // isUnlimitedTablespace needs a further init level; it is loaded lazily here and the call is
      // retried once.
      try{
        _obj.init(32);
        isUnlimited = _obj.isUnlimitedTablespace();
      } catch(VboInitFailureException e2) {VxxtTRACE.out(e2.toString()); e2.printStackTrace(); return;}
        catch(VboInsufficientInitException e3) {VxxtTRACE.out(e3.toString()); e3.printStackTrace(); return;}
    }

    CardLayout cardLayout = (CardLayout) this.getLayout();
    if(isUnlimited)
    {
      cardLayout.show(this, UNLIMITED);
    } else
    {
      cardLayout.show(this, DETAIL);
    }

    // Radio controls are usable only while a tablespace row is selected.
    int[] selectedRows = rowSelection.getSelectedRows();
    if(selectedRows != null && selectedRows.length > 0)
    {
      _updateSizeValueUIs(true);
    } else
    {
      _updateSizeValueUIs(false);
    }
  }

  /***************** ITEM HANDLING *******************/

  /**
   * Item has been selected/deselected, check which item it is
   */
  public void itemStateChanged(ItemEvent event){

    if(event.getSource() == _unitChoice){

      this.selectedUnitChoice();

    } else if(event.getSource() == _noneChkBox){
      // A radio group fires events for both the button turned off and the one turned on. Only the
      // newly selected button acts, so each change writes the table once.
      if(_noneChkBox.getState()) this.selectedNoneChkBox();

    } else if(event.getSource() == _unlimitiedChkBox){
      if(_unlimitiedChkBox.getState()) this.selectedUnlimitedChkBox();

    } else if(event.getSource() == _valueChkBox){
      if(_valueChkBox.getState()) this.selectedValueChkBox();

    }

    // Runs for every item event, including deselection events and unit changes.
    this.setModified(true, true);
  }

  /***************** FOCUS HANDLING ******************/
  /**
   * This function is implemented to satisfy the FocusListener interface
   */
  public void focusGained(FocusEvent event){
  }

  /**
   * Focus has left one of the focus-listening text-entry
   * fields.  Update the data model with the value inside the field
   */
  public void focusLost(FocusEvent event)
  {
    if(event.getComponent() == _valueField)
    {
      // Commits the typed value with a broadcast, so text edits made outside Show SQL mode still
      // reach listeners.
      this.onValueChanged(true);
    }
  }

  private String _getSizeString()
  {
    String sizeString;
    String sizeStr = _valueField.getText();
    // An empty field means no quota (NONE_SIZE), not zero kilobytes.
    if(sizeStr.equals(""))
    {
      sizeString = VtoyUserQuotaDataSource.NONE_SIZE;
    } else if(_unitChoice.getSelectedItem().equals(KBYTES_STRING))
    {
      // The format is number, space, unit letter (for example "100 K"). rowSelected depends on
      // that single space when it parses the value back.
      sizeString = sizeStr + " K";
    } else
    {
      sizeString = sizeStr + " M";
    }

    return sizeString;
  }

  /****************** TEXT HANDLING ******************/

  /**
   * Callback occurs when text in a listening TextField is changed
   */
  public void textValueChanged(TextEvent event)
  {
    if(event.getSource() == _valueField)
    {
      // In Show SQL mode every keystroke is broadcast so the SQL stays current. Otherwise the
      // table is updated silently until focus leaves the field.
      if(this.getIsShowSQLMode())
      {
        this.onValueChanged(true);
      }else
        {
          this.onValueChanged(false);
        }
    }
    this.setModified(true, true);
  }

  private void onValueChanged(boolean broadcastUpdate)
  {
    int[] selectedRows = rowSelection.getSelectedRows();
    if(selectedRows != null && selectedRows.length > 0)
    {
      String sizeString = _getSizeString();
      _ds.setData(1, selectedRows[0], sizeString, broadcastUpdate);
    } else
    {
      // With no row selected, the value has nowhere to go, so the controls are disabled instead.
      _updateSizeValueUIs(false);
    }
  }

  private static final String UNLIMITED = "Unlimited";
  private static final String DETAIL = "Detail";
  private static final String KBYTES_STRING = "K Bytes";
  private static final String MBYTES_STRING = "M Bytes";

  /**
   * Callback occurs when the _unitChoice selection changes.
   * Adjust to UI (K vs. M) and the selected tablespace in relation
   * to this change.
   */
  private void selectedUnitChoice()
  {
    int[] selectedRows = rowSelection.getSelectedRows();
    if(selectedRows != null && selectedRows.length > 0)
    {
      String sizeString = _getSizeString();
      // Unlike onValueChanged, this uses the three-argument setData with no broadcast flag.
      _ds.setData(1, selectedRows[0], sizeString);
    } else
    {
      _updateSizeValueUIs(false);
    }
  }

  /**
   * Updates the UI that controls the unlimited/none/quota value of the
   * selected tablespace to match the information received from the database
   */
  private void _updateSizeValueUIs(boolean enable)
  {
    _noneChkBox.setEnabled(enable);
    _unlimitiedChkBox.setEnabled(enable);
    _valueChkBox.setEnabled(enable);

    if(enable)
    {
      // For None or Unlimited the size is meaningless: the field is cleared, the unit is reset to
      // K Bytes, and both are disabled.
      if(_noneChkBox.getState() == true || _unlimitiedChkBox.getState() == true)
      {
        _valueField.setText("");
        _unitChoice.select(KBYTES_STRING);
        _unitChoice.setEnabled(false);
        _valueField.setEnabled(false);
      } else
      {
        _unitChoice.setEnabled(true);
        _valueField.setEnabled(true);
      }
    } else
    {
      _unitChoice.setEnabled(false);
      _valueField.setEnabled(false);
    }
  }

  /**
   * The None radiobutton was selected - we need to update the
   * current row in the spreadtable, the accessibility of some UI,
   * and the database with regards to this change.
   */
  private void selectedNoneChkBox()
  {
    int[] selectedRows = rowSelection.getSelectedRows();
    if(selectedRows != null && selectedRows.length > 0)
    {
      _updateSizeValueUIs(true);
      // The UI is updated first, so the field is already cleared when the row is set to NONE_SIZE.
      _ds.setData(1, selectedRows[0], VtoyUserQuotaDataSource.NONE_SIZE);
    } else
    {
      _updateSizeValueUIs(false);
    }
  }

  /**
   * The Unlimited radiobutton was selected - we need to update the
   * current row in the spreadtable, the accessibility of some UI,
   * and the database with regards to this change.
   */
  private void selectedUnlimitedChkBox()
  {
    int[] selectedRows = rowSelection.getSelectedRows();
    if(selectedRows != null && selectedRows.length > 0)
    {
      _updateSizeValueUIs(true);
      _ds.setData(1, selectedRows[0], VtoyUserQuotaDataSource.UNLIMITED_SIZE);
    } else
    {
      _updateSizeValueUIs(false);
    }
  }

  /**
   * The ValueChkBox checkbox was selected - we need to update
   * the accessibility of some UI with regards to this change.
   */
  private void selectedValueChkBox()
  {
    int[] selectedRows = rowSelection.getSelectedRows();
    if(selectedRows != null && selectedRows.length > 0)
    {
      // Only enables the value field; the row is written once text is entered or the unit changes.
      _updateSizeValueUIs(true);
    } else
    {
      _updateSizeValueUIs(false);
    }
  }

  /**
   * Called when the page is activated.
   */
  protected void onSetActive()
  {
    if(isASMMode())
    {
        getPS().setHelpBook("master");
        getPS().setHelpTopic("vtzUser_Property_Sheet_Quota_Page");
    }
    super.onSetActive();
    // Runs on every activation, so a change to the unlimited-tablespace setting switches the card
    // when the page is shown again.
    _checkUnlimitedTablespace();
  }

  /**************** GRID ROW SELECTION HANDLING *****************/

  /**
   * Interface callback (before a row is selected in the spreadtable)
   */
  public void rowSelecting(GridEvent e){
  }

  /**
   * Interface callback (after a row has been selected in the spreadtable).
   * This function updates the UI with the status of the
   * quota for that tablespace.  The currently selected radiobutton
   * in our UI follows the conditions of unlimited, none, or a value.
   */
  public void rowSelected(GridEvent e)
  {
    int row = e.getRow();

    // getData must return a non-null String here, or the equals calls below throw.
    String sizeString = (String) _ds.getData(1, row);

    _debug("rowSelected: "+row);
    _debug("sizeString: "+sizeString);

    if(sizeString.equals(VtoyUserQuotaDataSource.UNLIMITED_SIZE))
    {
      //Update UI to reflect the 'unlimited' selection
      _unlimitiedChkBox.setState(true);
      // setState does not go through itemStateChanged here, so the row is not rewritten while it
      // is only being displayed.
      _updateSizeValueUIs(true);
    } else if(sizeString.equals(VtoyUserQuotaDataSource.NONE_SIZE))
    {
      //Update UI to reflect the 'none/zero' selection
      _noneChkBox.setState(true);
      _updateSizeValueUIs(true);

    } else
    {
      //update UI to reflect the 'value' selection
      _valueChkBox.setState(true);
      _updateSizeValueUIs(true);

      //Put the value in the _valueField TextField
      int indexOf = 0;

      // indexOf must be greater than 0 so a number precedes the unit. Example: "100 K" gives
      // indexOf 4, and substring(0, 3) yields "100", dropping the space.
      if((indexOf = sizeString.indexOf("K")) > 0)
      {
        _valueField.setText(sizeString.substring(0, indexOf - 1));
        //Put the K Bytes choice in the _unitChoice Choice
        _unitChoice.select(KBYTES_STRING);

      } else if ((indexOf = sizeString.indexOf("M")) > 0)
      {
        _valueField.setText(sizeString.substring(0, indexOf - 1));
        //Put the M Bytes choice in the _unitChoice Choice
        _unitChoice.select(MBYTES_STRING);
      } else
      {
        // A value with no K or M is shown as is, and the unit choice keeps its previous selection.
        _valueField.setText(sizeString);
      }
    }
  }

  /**
   * Interface callback (before a row selection has been deselected)
   */
  public void rowDeselecting(GridEvent e){
  }

  /**
   * Interface callback after row has been deselected in the spreadtable.
   * Update the accessibility of the UI controlling the quota size, so
   * that it is not accessible unless there is a currently selected row.
   */
  public void rowDeselected(GridEvent e){
    int[] selectedRows = rowSelection.getSelectedRows();
    // The controls are disabled only when no row remains selected.
    if(selectedRows == null || selectedRows.length == 0)
    {
      _updateSizeValueUIs(false);
    }
  }

  private void _debug(String msg)
  {
  }

  /********************* RESIZING HANDLING ***********************************/

  /**
   * Resize the tablespace column to fit the table
   */
  public void componentResized(ComponentEvent event)
  {
    // Matches the initial width given to column 0 in _createTable.
    int tablespaceColumnWidth = 235;
    this.resizeColumnToFitTable(_quotaSpreadTable, 0, tablespaceColumnWidth);
  }

  /**
   * React correctly to component move events.  Do nothing.
   */
  public void componentMoved(ComponentEvent event)
  {
  }

  /**
   * When the component is shown, focus on the spreadtable.
   */
  public void componentShown(ComponentEvent event)
  {
   this.setInitialFocus();
  }

  /**
   * React correctly to hidden events.  Do nothing.
   *
   */
  public void componentHidden(ComponentEvent event)
  {
  }

  public void setInitialFocus()
  {
    // The first row is selected only when the user is being created. Selecting it fires
    // rowSelected, which fills in the radio controls.
    boolean creating = _obj.isCreating();
    if (creating)
    {
      if(_quotaSpreadTable != null)
      {
        _quotaSpreadTable.requestFocus();

        Grid grid = _quotaSpreadTable.getGrid();
        // The grid may not exist yet if this runs before the table is fully built.
        if(grid == null) return;
        if (grid.getRowCount() > 0)
        {
          grid.getGridSelection().setRowSelected(0, true);
        }
      }
    }
  }
}
