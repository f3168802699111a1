/*
 * Builds a wizard page for estimating a table's storage and writes each choice straight into the
 * VbosTable being edited. onCreatePage lays out a master "override" checkbox over three groups:
 * initial and growth row counts with a time unit, an update-frequency choice, and an
 * insert-frequency choice. Focus-lost and item events are routed through focusLost and
 * itemStateChanged to small handlers, and each handler calls one or more setters on obj.
 * enableContols keeps the inner controls disabled until the override box is checked, and
 * wizardValidatePage then requires both row counts. getNextPageIndex picks the next page from the
 * column types and records the current page for back navigation.
 */
package oracle.sysman.vto.vtos;

import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.event.Cancelable;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosTabColumnList;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTableHelper;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vtx.VtxValidatedNumberField;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosTableWizardStoragePage extends VtoDBDynamicWizardPage
  implements FocusListener, ItemListener, KeyListener
{
  /**
   * One bundle shared by all instances; every label, choice item and alert text on this page is
   * looked up from it by key.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

  /**
   * Table receiving every setting; replaced by setObject, and read by getNextPageIndex for the
   * partition check.
   */
  private VbosTable obj;
  /**
   * Columns given at construction; used only by getNextPageIndex to look for DATE or NUMBER types.
   */
  private VbosTabColumnList columns;
  
  private LWCheckbox overrideStorParamsChkbox;

  private VtxValidatedNumberField initRowsField;
  private VtxValidatedNumberField growthRateField;
  private LWChoice rowsPerChoice;

  private LWCheckboxGroup updHighLowChkboxGrp;
  private LWCheckbox updHighChkBox;
  private LWCheckbox updLowChkBox;
  private LWCheckbox updIncrSizeChkBox;

  private LWCheckboxGroup insHighLowChkboxGrp;
  private LWCheckbox insHighChkBox;
  private LWCheckbox insLowChkBox;
  private LWCheckbox insInclDelChkBox;
  

  public VtosTableWizardStoragePage(VbosTable table, VbosTabColumnList columns)
  {
    super(m_msgBundle.getMessage("3707", false), table);
    this.columns = columns;
    this.obj = table;
 }

  public void setObject(VboObject object)
  {
    // Narrows the generic object to a VbosTable, so the handlers below write to the newly supplied
    // table.
    this.obj = VbosTableHelper.narrow(object);
  }

  protected VboObject getObject()
  {
    return obj;
  }
 
  protected void onCreatePage()
  {
    // The titled panel becomes the page body; everything below is nested inside the group box
    // built around the override checkbox.
    EwtContainer panel = createTitledPanel();
    createPagePanel((new ImageBundle(this.getImageLoader(), "Vtos")).
           getImage("1107"), panel);

    //override storage parameters
    overrideStorParamsChkbox = new LWCheckbox(m_msgBundle.getMessage("3851", false), false);
    // The page listens to its own checkbox; itemStateChanged dispatches on the source component.
    overrideStorParamsChkbox.addItemListener(this);

    EwtContainer groupLayout = new EwtContainer();
    panel.add(new GroupBoxContainer(overrideStorParamsChkbox, groupLayout), "Center");

    // One GridBagLayout and one GridBagConstraints are reused by all nested containers;
    // setConstraints stores a copy per component, so gbc is changed before each call and reset to
    // width 1, no fill and no weight afterwards.
    GridBagLayout layout = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();

    gbc.insets = new Insets(1, 1, 1, 1);

    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.weightx = 0;
    gbc.weighty = 0;

    layout.setConstraints(groupLayout, gbc);
    groupLayout.setLayout(layout);

    //initial
    EwtContainer groupInit = new EwtContainer();
    groupInit.setLayout(layout);
    groupInit.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4128", false)));

    // REMAINDER plus horizontal fill makes each group span its own full-width row, so the initial,
    // update and insert groups stack vertically.
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.weightx = 1;

    layout.setConstraints(groupInit, gbc);
    gbc.gridwidth = 1;
    gbc.fill = GridBagConstraints.NONE;
    gbc.weightx = 0;
    groupLayout.add(groupInit);

    //labels col panel
    EwtContainer colLabels = new EwtContainer();
    colLabels.setLayout(layout);

    layout.setConstraints(colLabels, gbc);
    groupInit.add(colLabels);

    //rows
    LWLabel label1 = new LWLabel(m_msgBundle.getMessage("4129", false), 1);
    // Each label takes a whole row, so both labels stack in the left column, with 7 pixels of
    // extra internal height per label row.
    gbc.ipady = 7;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    layout.setConstraints(label1, gbc);
    gbc.ipady = 0;
    gbc.gridwidth = 1;
    colLabels.add(label1);
    
    //next
    LWLabel label2 = new LWLabel(m_msgBundle.getMessage("4130", false), 1);
    gbc.ipady = 7;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    layout.setConstraints(label2, gbc);
    gbc.ipady = 0;
    gbc.gridwidth = 1;
    colLabels.add(label2);
    
    //fields col panel
    EwtContainer colOther = new EwtContainer();
    colOther.setLayout(layout);
    // Weight 1 gives the field column any spare width, while the label column keeps its preferred
    // size.
    gbc.weightx = 1;
    layout.setConstraints(colOther, gbc);
    gbc.weightx = 0;
    groupInit.add(colOther);
    
    // Both fields accept only 0 to Integer.MAX_VALUE; getNumber returns null when the text is
    // empty or invalid, which the focus handlers and validation rely on.
    initRowsField = new VtxValidatedNumberField(0, Integer.MAX_VALUE);
    // initRowsField ends its row, so growthRateField, label3 and rowsPerChoice share the next row.
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    layout.setConstraints(initRowsField, gbc);
    gbc.gridwidth = 1;
    initRowsField.addFocusListener(this);
    label1.setLabelFor(initRowsField);
    colOther.add(initRowsField);

    growthRateField = new VtxValidatedNumberField(0, Integer.MAX_VALUE);
    layout.setConstraints(growthRateField, gbc);
    growthRateField.addFocusListener(this);
    label2.setLabelFor(growthRateField);
    colOther.add(growthRateField);

    //rows per
    LWLabel label3 = new LWLabel(m_msgBundle.getMessage("4131", false), 1);
    layout.setConstraints(label3, gbc);
    colOther.add(label3);
    
    rowsPerChoice = new LWChoice();
    layout.setConstraints(rowsPerChoice, gbc);
    rowsPerChoice.addItemListener(this);
    label3.setLabelFor(rowsPerChoice);
    colOther.add(rowsPerChoice);
    // The item order matters: selectedRowsPerChoice sends the selected index (0 to 3) as the time
    // unit.
    rowsPerChoice.addItem(m_msgBundle.getMessage("4138", false));
    rowsPerChoice.addItem(m_msgBundle.getMessage("4139", false));
    rowsPerChoice.addItem(m_msgBundle.getMessage("4140", false));
    rowsPerChoice.addItem(m_msgBundle.getMessage("4141", false));
    // Starts on the third item, index 2.
    rowsPerChoice.select(m_msgBundle.getMessage("4140", false));

    //updates
    EwtContainer groupUpdate = new EwtContainer();
    groupUpdate.setLayout(layout);
    groupUpdate.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4132", false)));

    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.weightx = 1;
    // A top inset of 10 separates this group from the one above, and it is restored to 1 right
    // after.
    gbc.insets = new Insets(10, 1, 1, 1);
    layout.setConstraints(groupUpdate, gbc);
    gbc.gridwidth = 1;
    gbc.fill = GridBagConstraints.NONE;
    gbc.weightx = 0;
    gbc.insets = new Insets(1, 1, 1, 1);
    groupLayout.add(groupUpdate);

    // High and low share one group, so at most one of the pair is on; high starts selected.
    updHighLowChkboxGrp = new LWCheckboxGroup();
    updHighChkBox = new LWCheckbox(m_msgBundle.getMessage("4133", false), updHighLowChkboxGrp, true);
    layout.setConstraints(updHighChkBox, gbc);
    updHighChkBox.addItemListener(this);
    groupUpdate.add(updHighChkBox);

    // Ends the row so the low option goes underneath; it starts checked, matching the 20 percent
    // branch in selectedUpdHighChkBox.
    updIncrSizeChkBox = new LWCheckbox(m_msgBundle.getMessage("4134", false), true);
    gbc.weightx = 1;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    layout.setConstraints(updIncrSizeChkBox, gbc);
    gbc.weightx = 0;
    gbc.gridwidth = 1;
    updIncrSizeChkBox.addItemListener(this);
    groupUpdate.add(updIncrSizeChkBox);

    updLowChkBox = new LWCheckbox(m_msgBundle.getMessage("4135", false), updHighLowChkboxGrp, false);
    layout.setConstraints(updLowChkBox, gbc);
    updLowChkBox.addItemListener(this);
    groupUpdate.add(updLowChkBox);

    //inserts
    EwtContainer groupInsert = new EwtContainer();
    groupInsert.setLayout(layout);
    groupInsert.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4136", false)));

    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.weightx = 1;
    // weighty 1 on the last group only, so it takes any spare vertical space and the groups above
    // stay packed at the top.
    gbc.weighty = 1;
    gbc.insets = new Insets(10, 1, 1, 1);
    layout.setConstraints(groupInsert, gbc);
    gbc.gridwidth = 1;
    gbc.fill = GridBagConstraints.NONE;
    gbc.weightx = 0;
    gbc.weighty = 0;
    gbc.insets = new Insets(1, 1, 1, 1);
    groupLayout.add(groupInsert);

    // Same pairing as the update group: high is on at first and the include-deletes box depends on
    // it.
    insHighLowChkboxGrp = new LWCheckboxGroup();
    insHighChkBox = new LWCheckbox(m_msgBundle.getMessage("4133", false), insHighLowChkboxGrp, true);
    layout.setConstraints(insHighChkBox, gbc);
    insHighChkBox.addItemListener(this);
    groupInsert.add(insHighChkBox);

    insInclDelChkBox = new LWCheckbox(m_msgBundle.getMessage("4137", false), true);
    gbc.weightx = 1;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    layout.setConstraints(insInclDelChkBox, gbc);
    gbc.weightx = 0;
    gbc.gridwidth = 1;
    insInclDelChkBox.addItemListener(this);
    groupInsert.add(insInclDelChkBox);

    insLowChkBox = new LWCheckbox(m_msgBundle.getMessage("4135", false), insHighLowChkboxGrp, false);
    layout.setConstraints(insLowChkBox, gbc);
    insLowChkBox.addItemListener(this);
    groupInsert.add(insLowChkBox);
  }


  protected void initializePage()
  {
    // The override box starts unchecked, so every inner control begins disabled.
    enableContols(false);
  }


  public void wizardValidatePage(WizardEvent e)
  {
    // Row counts are checked only when overriding; otherwise the page always passes.
    if(overrideStorParamsChkbox.getState())
    {
      // Checks run in order and stop at the first empty field, so only one alert is shown per
      // attempt. Cancelling the event keeps the wizard on this page; the cast assumes the event
      // implements Cancelable.
      if(initRowsField.getNumber() == null)
      {
        BufferedFrame frame = VtxWindowsUtil.getFrame(this.getContent());
        AppAlert alert = new AppAlert(frame, 0, 4);
        alert.setMessage(m_msgBundle.getMessage("3852", true));
        alert.runAlert();
        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, frame);
        ((Cancelable)e).cancel();
        return;
      }

      if(growthRateField.getNumber() == null)
      {
        BufferedFrame frame = VtxWindowsUtil.getFrame(this.getContent());
        AppAlert alert = new AppAlert(frame, 0, 4);
        alert.setMessage(m_msgBundle.getMessage("3853", true));
        alert.runAlert();
        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, frame);
        ((Cancelable)e).cancel();
        return;
      } 
    }  
  }


  public void focusGained(FocusEvent e)
  {
  }


  public void focusLost(FocusEvent e)
  {
    // Only the two number fields register this listener, so any other component is ignored.
    if(e.getComponent() == initRowsField)
    {
      lostFocusInitRowsField();
    } 
    else if (e.getComponent() == growthRateField)
    {
      lostFocusGrowthRateField();
    }
  }


  public void itemStateChanged(ItemEvent e)
  {
    if(e.getSource() == overrideStorParamsChkbox)
    {
      selectedOverrideStorParamsChkbox();
    } 
    else if (e.getSource() == rowsPerChoice)
    {
      selectedRowsPerChoice();
    } 
    else if (e.getSource() == updHighChkBox)
    {
      selectedUpdHighChkBox();
    } 
    else if (e.getSource() == updLowChkBox)
    {
      selectedUpdLowChkBox();
    } 
    else if (e.getSource() == updIncrSizeChkBox)
    {
      selectedUpdIncrSizeChkBox();
    } 
    else if (e.getSource() == insHighChkBox)
    {
      selectedInsHighChkBox();
    } 
    else if (e.getSource() == insLowChkBox)
    {
      selectedInsLowChkBox();
    } 
    else if (e.getSource() == insInclDelChkBox)
    {
      selectedInsInclDelChkBox();
    }
  }


  public void keyPressed(KeyEvent e)
  {
    // Tab with neither Ctrl nor Shift is left to the component.
    if(e.getKeyCode() == e.VK_TAB)
    {
      // Ctrl+Tab moves focus forward and Shift+Tab back. The key is consumed, so the component does
      // not also handle it.
      if((e.getModifiers() & e.CTRL_MASK) > 0)
      {
        e.consume();
        e.getComponent().transferFocus();
      }
      else if((e.getModifiers() & e.SHIFT_MASK) > 0)
      {
        e.consume();
        e.getComponent().transferFocusBackward();
      }
    } 
  }


  public void keyReleased(KeyEvent e)
  {
  }


  public void keyTyped(KeyEvent e)
  {
  }


  protected void setHelp()
  {
    setHelpBook("master");
    setHelpTopic("VtosTableWizard");
  }


  private void lostFocusInitRowsField()
  { 
    // Runs on focus loss, so the table reflects the field as soon as the user leaves it, before
    // any validation.
    Number initRows = initRowsField.getNumber();

    try
    {
      // An empty or invalid field sends -1; a valid value also turns on automatic recalculation of
      // the initial size.
      if(initRows == null)
        obj.setIniNoRows(-1);
      else
      {
        obj.setIniNoRows(initRows.intValue());
        obj.setAutoRecalcInitial(true);
      }
    }
    catch(VboInsufficientInitException e)
    {
      VxxtTRACE.out("VtosTableWizardStoragePage exception: " + e.getMessage());
      e.printStackTrace();
    }
  }


  private void lostFocusGrowthRateField()
  {
    Number growthRate = growthRateField.getNumber();

    try
    {
      // Same rule as the initial rows: null sends -1, and a value also sets the next-size
      // recalculation flag.
      if(growthRate == null)
        obj.setNextNoRows(-1);
      else
      {
        obj.setNextNoRows(growthRate.intValue());
        obj.setAutoRecalcNext(true);
      }
    }
    catch(VboInsufficientInitException e)
    {
      VxxtTRACE.out("VtosTableWizardStoragePage exception: " + e.getMessage());
      e.printStackTrace();
    }
  }


  private void selectedOverrideStorParamsChkbox()
  {
    try
    {
      // The table's auto-calc flag and the enabled state of the controls follow the checkbox
      // together.
      if(overrideStorParamsChkbox.getState() == true)
      {
        obj.setAutoCalc(true);
        enableContols(true);
      }
      else
      {
        obj.setAutoCalc(false);
        enableContols(false);
      }
    }
    catch(VboInsufficientInitException e)
    {
      VxxtTRACE.out("VtosTableWizardStoragePage exception: " + e.getMessage());
      e.printStackTrace();
    }
  }


  private void selectedRowsPerChoice()
  {
    try
    {
      // The choice index is cast to short as the unit; with the default selection this sends 2.
      // Next-size recalculation is flagged because the unit changes the growth estimate.
      obj.setTimeUnit((short)rowsPerChoice.getSelectedIndex());
      obj.setAutoRecalcNext(true);
    }
    catch(VboInsufficientInitException e)
    {
      VxxtTRACE.out("VtosTableWizardStoragePage exception: " + e.getMessage());
      e.printStackTrace();
    }
  }


  private void selectedUpdHighChkBox()
  {
   // Deselection events are ignored; the handler for the newly selected partner does the work.
   if(updHighChkBox.getState() == true)
   {
     try
     {
       obj.setUpdatesHigh(true);
       updIncrSizeChkBox.setEnabled(true);

       // The percent-free estimate depends on the dependent checkbox: checked gives 20, unchecked
       // gives 10.
       if(updIncrSizeChkBox.getState())
         obj.setEstimatedPctFree((short)20);
       else
         obj.setEstimatedPctFree((short)10);

     }
     catch(VboInsufficientInitException e)
     {
       VxxtTRACE.out("VtosTableWizardStoragePage exception: " + e.getMessage());
       e.printStackTrace();
     }
   }
  }


  private void selectedUpdLowChkBox()
  {
   if(updLowChkBox.getState() == true)
   {
     try
     {
       obj.setUpdatesHigh(false);
       // Low updates disable the size checkbox and always use 5 percent free, whatever that
       // checkbox shows.
       updIncrSizeChkBox.setEnabled(false);
       obj.setEstimatedPctFree((short)5);
     }
     catch(VboInsufficientInitException e)
     {
       VxxtTRACE.out("VtosTableWizardStoragePage exception: " + e.getMessage());
       e.printStackTrace();
     }
   }
  }


  private void selectedUpdIncrSizeChkBox()
  {
   try
   {
     // Recomputes percent free when the box is toggled: checked is 20, unchecked is 10. It can be
     // toggled only while high updates are selected, because enableContols and the low handler
     // disable it otherwise.
     if(updIncrSizeChkBox.getState() == true)
       obj.setEstimatedPctFree((short)20);
     else
       obj.setEstimatedPctFree((short)10);

   }
   catch(VboInsufficientInitException e)
   {
     VxxtTRACE.out("VtosTableWizardStoragePage exception: " + e.getMessage());
     e.printStackTrace();
   }
  }


  private void selectedInsHighChkBox()
  {
    if(insHighChkBox.getState() == true)
    {
      try
      {
        obj.setInsertsHigh(true);
        insInclDelChkBox.setEnabled(true);
        
        // Checked include-deletes gives 60 percent used and unchecked gives 40.
        if(insInclDelChkBox.getState())
          obj.setEstimatedPctUsed((short)60);
        else
          obj.setEstimatedPctUsed((short)40);

      }
      catch(VboInsufficientInitException e)
      {
        VxxtTRACE.out("VtosTableWizardStoragePage exception: " + e.getMessage());
        e.printStackTrace();
      }
    } 
  }


  private void selectedInsLowChkBox()
  {
    if(insLowChkBox.getState() == true)
    {
      try
      {
        // Acts only when the table still has inserts marked high, so reselecting low does nothing.
        if(obj.isInsertsHigh())
        {
          obj.setInsertsHigh(false);
          insInclDelChkBox.setEnabled(false);
          obj.setEstimatedPctUsed((short)60);
        }
      }
      catch(VboInsufficientInitException e)
      {
        VxxtTRACE.out("VtosTableWizardStoragePage exception: " + e.getMessage());
        e.printStackTrace();
      }
    } 
  }


  private void selectedInsInclDelChkBox()
  {
   try
   {
     // Checked gives 60 percent used and unchecked gives 40; the box is reachable only while
     // inserts are high.
     if(insInclDelChkBox.getState() == true)
       obj.setEstimatedPctUsed((short)60);
     else
       obj.setEstimatedPctUsed((short)40);

   }
   catch(VboInsufficientInitException e)
   {
     VxxtTRACE.out("VtosTableWizardStoragePage exception: " + e.getMessage());
     e.printStackTrace();
   }
  }


  /**
   * Dependent checkboxes need both the master state and their high option. For example, state true
   * with updHigh off leaves updIncrSizeChkBox disabled.
   */
  private void enableContols(boolean state)
  {
    initRowsField.setEnabled(state);
    growthRateField.setEnabled(state);
    rowsPerChoice.setEnabled(state);

    updHighChkBox.setEnabled(state);
    updLowChkBox.setEnabled(state);
    updIncrSizeChkBox.setEnabled(state && updHighChkBox.getState());

    insHighChkBox.setEnabled(state);
    insLowChkBox.setEnabled(state);
    insInclDelChkBox.setEnabled(state && insHighChkBox.getState());
  }


  public int getNextPageIndex()
  {
    // Read before the scan so it can be saved for getPreviousPageIndex.
    int current_index = this.getIndex();

    int i, count;
    boolean number_or_date = false;

    count = columns.size();

    // Stops at the first DATE or NUMBER column. For example, columns VARCHAR2 then NUMBER set the
    // flag at i = 1. An empty list leaves it false.
    for(i=0; i<count; i++)
    {
       if((columns.columnAtIndex(i).datatype.equals("DATE")) ||
          (columns.columnAtIndex(i).datatype.equals("NUMBER")) )
       {
          number_or_date = true;
          break;
       }
    }
    int index = -1;
    // Returns 7 only when the database supports partitioning and a DATE or NUMBER column exists;
    // otherwise 12.
    if(obj.isPartitionSupportedByDB() && number_or_date)
      index = 7;
    else
      index = 12;

    ((VtosTableWizard) this.getWizard().getWizObject()).saveCurrentPageIndex(current_index);
    return index;
  }



  public int getPreviousPageIndex()
  {
    // Pairs with saveCurrentPageIndex in getNextPageIndex: it reads the previous index from the
    // wizard object, then calls removePreviousPageIndex, in that order, before returning the value
    // read.
    int index = ((VtosTableWizard) this.getWizard().getWizObject()).getPreviousPageIndex();
    ((VtosTableWizard) this.getWizard().getWizObject()).removePreviousPageIndex();
    return index;
  }
}
