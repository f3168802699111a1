package oracle.sysman.vto.vtos;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.io.IOException;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.shuttle.ShuttleEvent;
import oracle.ewt.shuttle.ShuttleListener;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosQSchedule;
import oracle.sysman.vbo.vbos.VbosQueue;
import oracle.sysman.vbo.vbos.VbosQueueHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoGridTransfer;
import oracle.sysman.vto.VtoImgGridShuttlePanel;
import oracle.sysman.vtx.VtxValidatedNumberField;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public
class VtosQSchedulePage
extends VtoDBPropertyPage
implements FocusListener, ItemListener, TextListener, GridRowSelectListener,
           ShuttleListener
{
  //Data

  private ImageCanvas                      image;
  private VtoImgGridShuttlePanel           shuttlePanel;
  private LWLabel                          startTimeLabel;
  private LWTextField                      startTimeField;
  private LWLabel                          nextTimeLabel;
  private LWTextField                      nextTimeField;
  private LWLabel                          durationLabel;
  private VtxValidatedNumberField          durationField;
  private LWLabel                          latencyLabel;
  private VtxValidatedNumberField          latencyField;
  private LWChoice                         durationTimeUnitChoice;
  private LWChoice                         latencyTimeUnitChoice;
  private LWCheckbox                       enabledCB                 = null;
  private LWCheckbox                       disabledCB                = null;
  private EwtContainer                     schedulePanel;

  private GridBagLayout                _gbl               = new GridBagLayout();

  private VbosQueue                    _vboobj;

  private VtosSchemaSQLList                sqlList;
  private boolean                        _is81;
  private boolean m_singleSchedule;

  //Business Methods

  public VtosQSchedulePage(VbosQueue vboobj, boolean is81)
  {
    // The two-argument form always builds the multi-target page with a shuttle.
    this(vboobj, is81, false);
  }


  public VtosQSchedulePage(VbosQueue vboobj, boolean is81,  boolean singleSchedule)
  {
    super(_getMessage("4436"));

    _vboobj = vboobj;
    sqlList = new VtosSchemaSQLList();
    _is81=is81;
    m_singleSchedule = singleSchedule;
    setReinitOnApply(true);

  }


  public void setObject(
                        VboObject object)
  {
    _vboobj = VbosQueueHelper.narrow(object); 
  }


  protected VboObject getObject()
  {
    return _vboobj;
  }


  protected void onCreatePage()
  {
    _vboobj.isCreating();


    setLayout(_gbl);

    // Get the list of available targets
    //
    if (!m_singleSchedule) {
    // The shuttle panel exists only outside single-schedule mode. Code that uses it checks
    // m_singleSchedule or tests for null.
    addShuttlePanel();
    }
    addSchedulePanel();
    // The unit choices are created in addSchedulePanel, so they can only be filled after it.
    fillTimeUnitCombo(durationTimeUnitChoice);
    fillTimeUnitCombo(latencyTimeUnitChoice);
  } //onCreatePage()


  protected void initializePage()
  {
    // Both unit choices start on the first unit, whose multiplier is 1. The raw stored duration
    // and latency written into the fields then read back unchanged.
    durationTimeUnitChoice.select(_getMessage("4432"));
    latencyTimeUnitChoice.select(_getMessage("4432"));

    try
    {
      _vboobj.isCreating();
      _vboobj.init(4);
      // Single-schedule mode has no shuttle. Details are loaded straight from the Vbo's current
      // link.
      if (!m_singleSchedule) {
      _fillAvailableDBLinks();
      if (shuttlePanel.getDestItemCount() > 0)
      {
        shuttlePanel.selectDestItem(0);
      }

      // Update Component based on status of selected target    
      //
      _targetSelChanged();
    }
      else {
        try
        {
          _setDetailToTarget(_vboobj.getCurrentDBLinkName());
        }
        catch(VboInsufficientInitException e)
        {
          VxxtTRACE.out("Exception: VtosQSchedulePage.initializePage: " + e.getMessage());
        }
      }

      // In single-schedule mode there is no shuttle panel, so page visibility is left unchanged.
      if (shuttlePanel != null)
      {
      _setPropStatPageVisible(shuttlePanel.getDestItemCount() > 0);
    }
    }
    catch (VboInitFailureException e)
    {
      VxxtTRACE.out("Exception: VtosQSchedulePage.initializePage: " + e.getMessage());
      e.printStackTrace();
    }

    setHelpBook("master");
    setHelpTopic("VtosQSchedulePage");
  }  //initializePage()


  /**
   * implementation of the FocusListener interface.  When the component loses
   * focus:
   * If it's the StartTimeField it will invoke the lostFocusStartTimeField()
   * method
   * If it's the NextTimeField it will invoke the lostFocusNextTimeField()
   * method
   * If it's the DurationField it will invoke the lostFocusDurationField()
   * method
   * If it's the LatencyField it will invoke the lostFocusLatencyField()
   * method
   */
  public void focusGained(FocusEvent e)
  {
  } //focusGained()

  /**
   * Focus loss is where typed values reach the Vbo outside show-SQL mode.
   */
  public void focusLost(FocusEvent e)
  {
    if (e.getComponent() == startTimeField)
    {
      lostFocusStartTimeField();
    }
    else if (e.getComponent() == nextTimeField)
    {
      lostFocusNextTimeField();
    }
    else if (e.getComponent() == durationField)
    {
      lostFocusDurationField();
    }
    else if (e.getComponent() == latencyField)
    {
      lostFocusLatencyField();
    }
  } //focusLost()

  /**
   * implementation of the TextListener interface.  When the state changes in
   * the following fields the appropriate method is called to change the
   * property value:
   * StartTimeField calls the lostFocusStartTimeField() method
   * NextTimeField calls the lostFocusNextTimeField() method
   * DurationField calls the lostFocusDurationField() method
   * LatencyField calls the lostFocusLatencyField() method
   * @param e TextEvent describing the Text change event
   */
  public void textValueChanged(TextEvent e)
  {
    // In show-SQL mode each keystroke is pushed to the Vbo at once, so the SQL stays current.
    // Otherwise values are committed on focus loss.
    if (e.getSource() == startTimeField)
    {
      if (getIsShowSQLMode())
        lostFocusStartTimeField();
    }
    else if (e.getSource() == nextTimeField)
    {
      if (getIsShowSQLMode())
        lostFocusNextTimeField();
    }
    else if (e.getSource() == durationField)
    {
      if (getIsShowSQLMode())
        lostFocusDurationField();
    }
    else if (e.getSource() == latencyField)
    {
      if (getIsShowSQLMode())
        lostFocusLatencyField();
    }
    // Any text change marks the page modified, in every mode.
    setModified(true, true);
  } //textValueChanged()


  /**
   * Commits the modification and stores the new value to
   * the Vbo.
   */
  private void lostFocusStartTimeField()
  {
    try
    {
      String s = startTimeField.getText();
      // The setter runs only when the text differs from the stored value.
      if (! s.equals(_vboobj.getPropagationStartTime()))
      {
        _vboobj.setPropagationStartTime(s);
      }
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VtosQueueSchedulePage exception: " + e.getMessage());
      e.printStackTrace();
    }
  }
  /**
   * Commits the modification and stores the new value to
   * the Vbo.
   */
  private void lostFocusNextTimeField()
  {
    try
    {
      String s = nextTimeField.getText();
      if (! s.equals(_vboobj.getPropagationNextTime()))
      {
        _vboobj.setPropagationNextTime(s);
      }
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VtosQueueSchedulePage exception: " + e.getMessage());
      e.printStackTrace();
    }
  }


  /**
   * First converts the number from the duration based on the time unit.
   * Then store the long to the Vbo.
   */
  private void lostFocusDurationField()
  {
    long      rawDuration;
    long      multFactor = 1;   // multiplication factor
    String s           = durationField.getText();
    String sCurNormUnit = durationTimeUnitChoice.getSelectedItem();

    try
    {
      rawDuration = 0;

      if (!s.equals(""))
      {
        rawDuration = Long.valueOf(s).longValue();
      }

      // Maps the selected unit to its multiplier. The first unit is 1, so the Vbo always holds
      // values in that base unit. An unmatched selection keeps multFactor at 1.
      if (sCurNormUnit.equals(_getMessage("4432")))
      {
        multFactor = 1;
      }
      else if (sCurNormUnit.equals(_getMessage("4433")))
      {
        multFactor = 60;
      }
      else if (sCurNormUnit.equals(_getMessage("4434")))
      {
        multFactor = 3600;
      }
      else if (sCurNormUnit.equals(_getMessage("4435")))
      {
        multFactor = 86400;
      }

      // The product is a long, so even Integer.MAX_VALUE (the field's upper bound) times 86400
      // fits without overflow. Example: text "2" with the fourth unit stores 172800; with the
      // first unit it stores 2.
      long duration = rawDuration * multFactor;
      String sLastDuration = _vboobj.getPropagationDuration();

      // An empty stored duration counts as 0. An empty field left over an empty stored value
      // therefore makes no setter call.
      if (sLastDuration.equals(""))
      {
        sLastDuration = "0";
      }

      if (Long.valueOf(sLastDuration).longValue() != duration )
      {
        _vboobj.setPropagationDuration(Long.toString(duration));
      }
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("Exception: VtosQueueGenPage: " + e.getMessage());
      e.printStackTrace();
    }
  }  //lostFocusDurationField()


  /**
   * First convert the latency value based on the multiply factor corresponding
   * to the current Latency Time Unit.  Then store the long value to the Vbo.
   */
  private void lostFocusLatencyField()
  {
    long      rawLatency;
    long      multFactor = 1;   // multiplication factor
    String s           = latencyField.getText();
    String sCurNormUnit = latencyTimeUnitChoice.getSelectedItem();

    try
    {
      rawLatency = 0;

      if (!s.equals(""))
      {
        rawLatency = Long.valueOf(s).longValue();
      }

      if (sCurNormUnit.equals(_getMessage("4432")))
      {
        multFactor = 1;
      }
      else if (sCurNormUnit.equals(_getMessage("4433")))
      {
        multFactor = 60;
      }
      else if (sCurNormUnit.equals(_getMessage("4434")))
      {
        multFactor = 3600;
      }
      else if (sCurNormUnit.equals(_getMessage("4435")))
      {
        multFactor = 86400;
      }

      // Same conversion as duration. Example: text "5" with the second unit stores 300.
      long latency = rawLatency * multFactor;
      String sLastLatency = _vboobj.getPropagationLatency();

      // An empty stored latency counts as 0, so no change is recorded when both sides are empty.
      if (sLastLatency.equals(""))
      {
        sLastLatency = "0";
      }

      if (Long.valueOf(sLastLatency).longValue() != latency)
      {
        _vboobj.setPropagationLatency(Long.toString(latency));
      }
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("Exception: VtosQueueGenPage: " + e.getMessage());
      e.printStackTrace();
    }
  }  //lostFocusLatencyField()


  /**
   * Implementation of the ItemListener interface.  When the state changes in
   * the following components the appropriate method is called to change the
   * property value:
   * DurationTimeUnitChoice calls the lostFocusDurationField() method
   * LatencyTimeUnitChoice calls the lostFocusLatencyField() method
   * EnabledCB and DisabledCB call the _selectedScheduleEnabled() method
   * when selected
   * @param e ItemEvent describing the Item change event
   */
  public void itemStateChanged(ItemEvent e)
  {
    if (e.getSource() == durationTimeUnitChoice)
    {
      // Changing the unit re-converts the number already in the field. Example: "5" switched to
      // the second unit is stored as 300.
      lostFocusDurationField();
      setModified(true, true);
    }
    else if (e.getSource() == latencyTimeUnitChoice)
    {
      lostFocusLatencyField();
      setModified(true, true);
    }
    else if (e.getSource() == enabledCB || e.getSource() == disabledCB)
    {
      // Checkboxes in a group also fire DESELECTED for the other box. Acting only on SELECTED
      // handles each switch once.
      if (e.getStateChange() == ItemEvent.SELECTED)
      _selectedScheduleEnabled(e.getSource());
    }
  } //itemStateChanged()


  /**
   * Called when the schedule status change (enable/disabled)
   * Enable/Disable all the fields in the Schedule panel according to
   * enabled/disabled
   * @param source - Object describe the object that changed state.
   */
  private void _selectedScheduleEnabled(Object source)
  {
    // Only the 8.1 layout has the enable/disable checkboxes. Otherwise the fields keep the state
    // set by link selection.
    if (!_is81)
      return ;
    
    boolean propValue;

    // Only enabledCB means enabled; any other source disables.
    propValue = (source == enabledCB) ? true:false;

    startTimeField.setEnabled(propValue);
    nextTimeField.setEnabled(propValue);
    durationField.setEnabled(propValue);
    latencyField.setEnabled(propValue);
    durationTimeUnitChoice.setEnabled(propValue);
    latencyTimeUnitChoice.setEnabled(propValue);

    try
    {
      // The Vbo is updated, and the page marked modified, only when the flag actually changes.
      // Re-applying the stored state while loading a target leaves the page clean.
      if (propValue != _vboobj.isPropagationEnabled())
      {
        _vboobj.setPropagationEnabled(propValue);
        setModified(true, true);
      }
    }
    catch(VboInsufficientInitException ie)
    {
      VxxtTRACE.out("VtosQSchedulePage exception: " + ie.getMessage());
    }
  }  //_selectedScheduleEnabled

  //------------------------------------------------------------
  /**
   * Called when a new target is selected, this method: 
   * adds the dblink name to the Vbo object, fills in the values in the
   * appropriate fields.
   * @param None
   * @return None.
   */
  private void _targetSelChanged()
  {
    String[]                destNames;

    destNames = shuttlePanel.getSelectedDestinationItems();

    // The detail panel shows one link only. No selection or a multi-row selection clears it.
    if (destNames == null || destNames.length != 1)
    {
      _setDetailToTarget(null);
    }
    else
      _setDetailToTarget(destNames[0]);

  } // _targetSelChanged()


  //
  //---------------------------------------
  /**
   * Implementation of the GridRowSelectListener interface. Does nothing.
   * @param event        A grid event describing the selecting.
   * @return None.
   */
  public void rowSelecting(GridEvent event)
  {
  } // rowSelecting()


  //---------------------------------------
  /**
   * Implementation of the GridRowSelectListener interface. Does nothing.
   * @param event        A grid event describing the deselecting.
   * @return None.
   */
  public void rowDeselecting(GridEvent event)
  {
  } // rowDeselecting()


  //---------------------------------------
  /**
   * Implementation of the GridRowSelectListener interface.
   * When a dest grid row is deselected, sets the dest detail to null context.
   * @param event        A grid event describing the deselecting.
   * @return None.
   */
  public void rowDeselected(GridEvent event)
  {
    // Only events from the destination grid change the detail target.
    if (shuttlePanel.isDestEvent(event))
      _targetSelChanged();
  } // rowDeselected()


  //---------------------------------------
  //---------------------------------------
  /**
   * Implementation of the GridRowSelectListener interface.
   * When a dest grid row is selected, sets the dest detail to the transferred context.
   * @param event        A grid event describing the selecting.
   * @return None.
   */
  public void rowSelected(GridEvent event)
  {
    if (shuttlePanel.isDestEvent(event))
      _targetSelChanged();
  } // rowSelected()

  //---------------------------------------
  /**
   * Implementation of the ShuttleListener interface.  Schedules propagation
   * to each moved dblink.
   * @param shuttleEvent        A shuttle event describing the moving.
   * @return None.
   */
  public void shuttleItemsMoved(ShuttleEvent shuttleEvent)
  {
    // Only these two event IDs schedule propagation. Other moves are ignored.
    if (shuttleEvent.getID() == 2000 || 
        shuttleEvent.getID() == 2001)
    {
      String[] items = _getTransferredItems(shuttleEvent.getItems());
      
      // Bail out if there are no transferred items.
      if (items == null || items.length == 0)
        return;
      
      // schedule propagation to each moved dblink
      try
      {
        for (String dbLink : items)
        {
          // Empty names are skipped so no schedule is created for a blank link.
          if (!dbLink.equals(""))
          {  
            // addSchedule runs only for links not yet listed, so moving a link twice creates no
            // duplicate schedule.
            if (!_vboobj.isInScheduleList(dbLink))
              _vboobj.addSchedule(dbLink);
            // setPropagationSchedule acts on the current link, so the link must be made current
            // first.
            _vboobj.setCurrentDBLink(dbLink);
            _vboobj.setPropagationSchedule(true);
          }
        }
        
        setModified(true, true);
      }
      catch(VboInsufficientInitException ie)
      {
        VxxtTRACE.out("VtosQueueGenPage exception: " + ie.getMessage());
        ie.printStackTrace();
      }
      
      // When nothing is selected after the move, the first destination row is selected. That
      // row-selected event then loads its details.
      String[] destNames = shuttlePanel.getSelectedDestinationItems();
      
      if (destNames == null || destNames.length==0 )
      {
        shuttlePanel.selectDestItem(0);
      }
      else
        _targetSelChanged();
    } 
  } // shuttleItemsMoved()

  //---------------------------------------
  /**
   * Implementation of the ShuttleListener interface.  Does nothing.
   * @param event        A shuttle event describing the reordering.
   * @return None.
   */
  public void shuttleItemsReordered(ShuttleEvent event)
  {
  } // shuttleItemsReordered()

  //---------------------------------------
  /**
   * Implementation of the ShuttleListener interface.  Disables the
   * propagation schedule of each removed dblink.
   * @param shuttleEvent        A shuttle event describing the removing.
   * @return None.
   */
  public void shuttleItemsRemoved(ShuttleEvent shuttleEvent)
  {
    // Only these two event IDs disable schedules. Any other removal event returns at once.
    if (shuttleEvent.getID() != 2004 && 
        shuttleEvent.getID() != 2005)
      return;
    
    String[] items = _getTransferredItems(shuttleEvent.getItems());
    
    // Bail out if there are no transferred items.
    if (items == null || items.length == 0)
      return;

    // This is a move to source grid, so we need to disable the connection
    try
    {
      for (int i=0; i<items.length; i++)
      {
        // set the current connection name, then call the disable schedule
        String dbLinkName = items[i];
        // Each removed link is made current before its schedule is switched off, because the
        // setter acts on the current link.
        _vboobj.setCurrentDBLink(dbLinkName);
        _vboobj.setPropagationSchedule(false);
      }
      
      // default to null dbLink
      _vboobj.setCurrentDBLink("");
      setModified(true, true);
    }
    catch(VboInsufficientInitException ie)
    {
      VxxtTRACE.out("VtosQueueGenPage exception: " + ie.getMessage());
      ie.printStackTrace();
    }
    
    // insure there is a valid selection
    if (shuttlePanel.getDestItemCount() > 0)
    {
      shuttlePanel.selectDestItem(0);
    }
    else
      _targetSelChanged();
  } // shuttleItemsRemoved()

  /**
   * Called when the propagation schedule panel is visible or invisible,
   * controls whether its parent page node should be visible
   * @param isVisible whether the dependent pages are visible
   */
  private void _setPropStatPageVisible(boolean isVisible)
  {
    // Pages at index 4 and 5 are shown only while there is at least one destination. The count
    // checks keep a tab panel with fewer pages from being indexed past its end.
    if (getPS().getTabPanel().getPageCount() > 4 )
   getPS().getTabPanel().getPage(4).setVisible(isVisible);
    if (getPS().getTabPanel().getPageCount() > 5 )
    getPS().getTabPanel().getPage(5).setVisible(isVisible);
  }

  // get the transfer items (list of database links)
  private String[] _getTransferredItems(Transferable[] transferrable)
  {
    // validate input
    if (transferrable == null || transferrable.length == 0)
      return null;
    
    ArrayTwoDDataSource srcData = null;
    try
    {
      // Only the first Transferable is read. Its rows supply all transferred names.
      srcData = (ArrayTwoDDataSource )
        transferrable[0].getTransferData(VtoGridTransfer.arraySourceFlavor);
      
      // Bail out if data is null.
      if (srcData == null)
        return null;
    }
    catch (IOException e) 
    {
      // Transfer failures return null, which callers treat as nothing transferred.
      return null;
    }
    catch (UnsupportedFlavorException ie)
    {
      return null;
    }
    
    String[] items = new String[srcData.getRowCount()];
    for (int i=0; i<srcData.getRowCount(); i++)
    {
      // Column 1 holds the link name for each row.
      items[i] = (String)srcData.getData(1, i);
    }
    
    
    return items;
  } // _getTransferredItems
  
  
  //---------------------------------------
  /**
   * Create the schedule panel
   * @param none.
   * @return None
   */
  private void addSchedulePanel()
  {
    schedulePanel = new EwtContainer();
    String title =  _getMessage("4437");
    schedulePanel.setBorderPainter(UIManager.createGroupBoxPainter(title));
    schedulePanel.setLayout(_gbl);

    if (_is81)
    {
      LWCheckboxGroup enabledCBGroup = new LWCheckboxGroup();
    
      String enable = _getMessage("4422");
      enabledCB = new LWCheckbox(enable,enabledCBGroup,true);

      String disable = _getMessage("4423");
      disabledCB = new LWCheckbox(disable,enabledCBGroup,false);

      enabledCB.addItemListener(this);
      disabledCB.addItemListener(this);

      _addComponent(schedulePanel,disabledCB,GridBagConstraints.WEST,
                  GridBagConstraints.HORIZONTAL,
                  1,0,-1,-1,
                  new Insets(5,10,0,0), 0, 0, 1, 0);

      _addComponent(schedulePanel,enabledCB,GridBagConstraints.WEST,
                  GridBagConstraints.NONE,
                  1,0,-1,-1,
                  new Insets(5,10,0,0), 0, 0, 1, 0);
    }

    startTimeLabel  = new LWLabel(_getMessage("4438"), 1);
    _addComponent(schedulePanel, startTimeLabel, GridBagConstraints.WEST,
                  GridBagConstraints.NONE,1,1,-1,-1,
                  new Insets(5,20,0,0), 0, 0, 0, 0);
    startTimeField  = new LWTextField();
    startTimeLabel.setLabelFor(startTimeField);
    _addComponent(schedulePanel, startTimeField, GridBagConstraints.WEST,
                  GridBagConstraints.HORIZONTAL, 1,
                  0,-1,-1,
                  new Insets(5,0,0,0), 0, 0, 1, 0);



    startTimeField.addFocusListener(this);
    startTimeField.addTextListener(this);


    nextTimeLabel = new LWLabel(_getMessage("4439"), 1);
    _addComponent(schedulePanel, nextTimeLabel, GridBagConstraints.WEST,
                  GridBagConstraints.NONE,1,1,-1,-1,
                  new Insets(5,20,0,0), 0, 0, 0, 0);

    nextTimeField  = new LWTextField();

    nextTimeLabel.setLabelFor(nextTimeField);

    _addComponent(schedulePanel, nextTimeField, GridBagConstraints.WEST,
                  GridBagConstraints.HORIZONTAL, 1,
                  0,-1,-1,
                  new Insets(5,0,0,0), 0, 0, 1, 0);

    nextTimeField.addFocusListener(this);
    nextTimeField.addTextListener(this);


    durationLabel = new LWLabel(_getMessage("4440"), 1);
    _addComponent(schedulePanel, durationLabel, GridBagConstraints.WEST,
                  GridBagConstraints.NONE,1,1,-1,-1,
                  new Insets(5,20,0,0), 0, 0, 0, 0);

    // Input is limited to 0 through Integer.MAX_VALUE, in the unit chosen beside it.
    durationField  = new VtxValidatedNumberField(0, Integer.MAX_VALUE);

    durationLabel.setLabelFor(durationField);

    _addComponent(schedulePanel, durationField, GridBagConstraints.WEST,
                  GridBagConstraints.NONE,1,
                  1,-1,-1,
                  new Insets(5,0,0,0), 0, 0, 1, 0);

    durationField.addFocusListener(this);
    durationField.addTextListener(this);

    durationTimeUnitChoice = new LWChoice();

    _addComponent(schedulePanel, durationTimeUnitChoice, GridBagConstraints.WEST,
                  GridBagConstraints.HORIZONTAL,1,
                  0,-1,-1,
                  new Insets(5,0,0,0), 0, 0, 1, 0);

    durationTimeUnitChoice.addItemListener(this);

    latencyLabel = new LWLabel(_getMessage("4441"), 1);
    _addComponent(schedulePanel, latencyLabel, GridBagConstraints.WEST,
                  GridBagConstraints.NONE,1,1,-1,-1,
                  new Insets(5,20,0,0), 0, 0, 0, 0);

    latencyField   = new VtxValidatedNumberField(0, Integer.MAX_VALUE);

    latencyLabel.setLabelFor(latencyField);

    _addComponent(schedulePanel, latencyField, GridBagConstraints.WEST,
                  GridBagConstraints.NONE,1,1,-1,-1,
                  new Insets(5,0,0,0), 0, 0, 1, 0);

    latencyField.addFocusListener(this);
    latencyField.addTextListener(this);

    latencyTimeUnitChoice = new LWChoice();

    _addComponent(schedulePanel, latencyTimeUnitChoice, GridBagConstraints.WEST,
                  GridBagConstraints.HORIZONTAL,1,
                  0,-1,-1,
                  new Insets(5,0,0,0), 0, 0, 1, 0);

    latencyTimeUnitChoice.addItemListener(this);
    
    _addComponent(this, schedulePanel,
                  GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                  1, 0,
                  -1, -1,
                  new Insets(10, 10, 0, 10), 0, 0, 1, 1);
    
  } // addSchedulePanel()


  //---------------------------------------
  /**
   * Set the shuttle panel.
   * @param none
   * @return None.
   */
  private void addShuttlePanel()
  {
  Image img = new ImageBundle("Vta").getImage("2106");

    shuttlePanel = new VtoImgGridShuttlePanel(img);
    
    shuttlePanel.setSourceLabel(_getMessage("4519"));
    shuttlePanel.setDestinationLabel(_getMessage("4520"));
    shuttlePanel.addDestRowSelectListener(this);
    shuttlePanel.addShuttleListener(this);
    
    _addComponent(this, shuttlePanel,
                  GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
                  1, 0, 
                  -1, -1,
                  new Insets(10, 10, 0, 10), 0, 0, 1, 0.5);
    
  }

  private void fillTimeUnitCombo(LWChoice timeUnitCh)
  {
    // Clearing first keeps the four units from appearing twice if the combo is filled again. Their
    // order must match the multiplier checks in the lostFocus methods.
    timeUnitCh.removeAll();
    timeUnitCh.addItem(_getMessage("4432"));
    timeUnitCh.addItem(_getMessage("4433"));
    timeUnitCh.addItem(_getMessage("4434"));
    timeUnitCh.addItem(_getMessage("4435"));
  }

  private void _fillAvailableDBLinks()
  {
    // Both lists are emptied first, so a repeated call does not add entries twice.
    shuttlePanel.removeAllSrcItems();
    shuttlePanel.removeAllDestItems();

    VdbStringResultSet rsltSet;

    try
    {
      // The first cell of this result is the user name, passed as the only parameter to the link
      // query.
      rsltSet = doSQLQuery(  sqlList.getSQLItem("CheckUser") );
      String userName = rsltSet.getItem(0,0);

      int i,nb;
      VdbParamList list = new VdbParamList();
      list.addItem(userName);

      rsltSet = doSQLQuery(  sqlList.getSQLItem("NavSchemaDBLinks"), list );

      nb = rsltSet.getNumRows();

      for(i=0; i < nb ; i++)
      {
        // Links with a schedule go to the destination side and all others to the source side. The
        // shuttle thus starts out matching the Vbo.
        if (!_vboobj.getIsScheduled(rsltSet.getItem(i,0)))
        {
          shuttlePanel.addSourceItem(rsltSet.getItem(i,0));
        }
        else
        {
          shuttlePanel.addDestinationItem(rsltSet.getItem(i,0));
        }
        
      }  // for
      
      // This extra entry is placed after the queried links using the same scheduled test.
      String dest = _getMessage("4445");
      
      if (!_vboobj.getIsScheduled(dest))
        shuttlePanel.addSourceItem(dest);
      else 
        shuttlePanel.addDestinationItem(dest);
    }
    catch(VboInsufficientInitException e)
    {
      VxxtTRACE.out("Exception: VtosQSchedulePage.initializePage: " +
                    e.getMessage());
    }
    catch(VdbLostConnectionException e3)
    {
      VxxtTRACE.out("Exception: VtosQSchedulePage.onCreatePage: " +
                    e3.reason);
    }
    catch( VdbSQLException e ) 
    {
      VxxtTRACE.out("Exception: VtosQSchedulePage.onCreatePage: " + e.reason);
    }// end catch
  }  // _fillAvailableDBLinks()

  /**
   * Called when a new target is selected, this method:
   * sets the properties for schedule information panel
   * @param canonicalDBLinkName String a DBLink name.
   * @return None.
   */
  private void _setDetailToTarget(String canonicalDBLinkName)
  {
    boolean isLinkValid = true;
    
    // A null or empty name both mean no target.
    if (canonicalDBLinkName == null || canonicalDBLinkName.equals(""))
      isLinkValid = false;
    
    if (_is81)
    {
      enabledCB.setEnabled(isLinkValid);
      disabledCB.setEnabled(isLinkValid);
    }

    startTimeField.setEnabled(isLinkValid);
    nextTimeField.setEnabled(isLinkValid);
    durationField.setEnabled(isLinkValid);
    latencyField.setEnabled(isLinkValid);
    durationTimeUnitChoice.setEnabled(isLinkValid);
    latencyTimeUnitChoice.setEnabled(isLinkValid);
    
    try
    {
      // Only a non-empty link name loads schedule values. Null or "" disables the fields and
      // clears them.
      if (isLinkValid)
      {
        // short-cut out now if the dblinks are the same
        if (!canonicalDBLinkName.equals(_vboobj.getCurrentDBLinkName()))
        {
          _vboobj.setCurrentDBLink(canonicalDBLinkName);
          setModified(true, true);  // flag the page as dirty
        }
        
        // The schedule information is read after setCurrentDBLink, so it belongs to the link just
        // selected.
        VbosQSchedule sinfo = _vboobj.getCurrentScheduleInformation();
        String title = _getMessage("4444") + sinfo.destinationName;
        
        schedulePanel.setBorderPainter(UIManager.createGroupBoxPainter(title));
        
        // The stored values are in the base unit, so both unit choices return to it first.
        durationTimeUnitChoice.select(_getMessage("4432"));
        latencyTimeUnitChoice.select(_getMessage("4432"));
        startTimeField.setText(sinfo.startTime);
        nextTimeField.setText(sinfo.nextTime);
        durationField.setText(sinfo.duration);
        latencyField.setText(sinfo.latency);
        
        // The checkbox state is applied after the fields were enabled above.
        // _selectedScheduleEnabled then enables or disables them again to match the stored enabled
        // flag.
        if (_is81)
        {
          if (sinfo.enabled)
          {
            enabledCB.setState(true);
            _selectedScheduleEnabled(enabledCB);
          }
          else
          {
            disabledCB.setState(true);
            _selectedScheduleEnabled(disabledCB);        
          }
        }      // if (_is81)
      }      // if (linkValid)
      else
      {
        // clear the current
        _vboobj.setCurrentDBLink("");
        
        String title = _getMessage("4437");
        
        schedulePanel.setBorderPainter(UIManager.createGroupBoxPainter(title));
        startTimeField.setText("");
        nextTimeField.setText("");
        durationField.setText("");
        latencyField.setText("");
      }
    }
    catch(VboInsufficientInitException e)
    {
      VxxtTRACE.out("Exception: VtosQSchedulePage.initializePage: " +
                    e.getMessage());
    }
  } // _setDetailToTarget()


  private static final String _getMessage(String id)
  {
    return VtosUtil.getMessage(id);
  }

  // get images
  private static final Image _getImage(String id)
  {
    return VtosUtil.getImage(id);
  }

  private final void _addComponent(Container container, Component component,
      int anchor, int fill,
      int gridX, int gridY,
      int gridWidth, int gridHeight,
      Insets insets,
      int ipadx, int ipady, 
      double weight_x, double weight_y)
  {
    VtosUtil.addComponent(container, component, anchor, fill, gridX, gridY, gridWidth, gridHeight, insets, ipadx, ipady, weight_x, weight_y);
  }  //_addComponent()

}  // end of class
