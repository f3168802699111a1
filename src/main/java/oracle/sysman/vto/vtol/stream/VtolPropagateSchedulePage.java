/*
 * Shows and edits the schedule of a propagation: the database link name, start and next times,
 * duration and latency with a time unit each, and an enabled/disabled radio pair. onCreatePage
 * builds the controls and fills the unit lists. initializePage then loads values from the
 * VbolPropagate held in m_obj and enables controls according to load success and the enabled
 * state. Later edits go back to m_obj through listener callbacks (focus loss, text changes in
 * show-SQL mode, unit or radio selection), and each helper writes only when the value differs.
 * Duration and latency are written as seconds, scaled by the unit chosen beside them.
 */
package oracle.sysman.vto.vtol.stream;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.stream.VbolPropagate;
import oracle.sysman.vbo.vbol.stream.VbolPropagateHelper;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxValidatedNumberField;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class
       VtolPropagateSchedulePage
       extends VtolStreamsObjectPropertyPage
       implements FocusListener, ItemListener, TextListener
{
  /**
   * Every listener helper reads and writes this object, so it must be set, through the constructor
   * or setObject, before any event arrives.
   */
  private VbolPropagate               m_obj;

  private VtxQuotedTextField        m_dbLinkNameField;

  private LWLabel              startTimeLabel;
  private LWTextField          startTimeField;

  private LWLabel              nextTimeLabel;
  private LWTextField          nextTimeField;

  private LWLabel              durationLabel;
  private VtxValidatedNumberField durationField;

  private LWLabel              latencyLabel;
  private VtxValidatedNumberField latencyField;

  private LWChoice             durationTimeUnitChoice;
  private LWChoice             latencyTimeUnitChoice;

  private LWCheckbox    enabledCB       = null;
  private LWCheckbox    disabledCB      = null;

  private EwtContainer schedulePanel;

  /**
   * Schedule texts and unit names come from this "Vtos" bundle, while the page title uses the
   * inherited s_msgBundle.
   */
  private static MessageBundle s_vtosMsgBundle = MessageBundle.getMessageBundle("Vtos");

  //----------------------------------------------------------------------

  public
  VtolPropagateSchedulePage(VbolPropagate object, VtolPropagate propertySheet)
  {
    // The page title is message 3803 of the inherited bundle.
    super(s_msgBundle.getMessage("3803", false), propertySheet);
    m_obj = object;
  }

  //----------------------------------------------------------------------

  public void
  setObject(VboObject object)
  {
    // Only the reference is replaced here; fields keep showing the old values until initializePage
    // runs again.
    m_obj = VbolPropagateHelper.narrow(object);
  }

  //----------------------------------------------------------------------

  protected VboObject
  getObject()
  {
    return m_obj;
  }

  //----------------------------------------------------------------------

  protected void
  onCreatePage()
  {
    // gridbag and c are inherited fields that _addComponent relies on, so they must exist before
    // addSchedulePanel runs; the schedule panel also reuses this same layout instance.
    gridbag  = new GridBagLayout();
    c        = new GridBagConstraints();

    setLayout(gridbag);

    m_dbLinkNameField   = new VtxQuotedTextField();
    addLabelAndField(this,"8921",m_dbLinkNameField);  //Datalink name

    // addSchedulePanel creates both unit choices, so it must run before fillTimeUnitCombo or those
    // calls would get null.
    addSchedulePanel();

    fillTimeUnitCombo(durationTimeUnitChoice);
    fillTimeUnitCombo(latencyTimeUnitChoice);

    // A blank label with weights 1.0/1.0 takes up spare space so the real controls stay packed
    // toward the top left.
    addComponent(this,new LWLabel(" "),GridBagConstraints.WEST,
                 1,1,0,-1,-1,new Insets(0,0,0,0),0,0,1.0,1.0);
  }

  //----------------------------------------------------------------------

  protected void
  initializePage()
  {
    boolean loaded = false;
    try
    {
      // If this throws, none of the getters below run and loaded stays false.
      m_obj.init(9);

      // Duration and latency are shown as the raw strings from the object, whatever unit the
      // choices currently show.
      m_dbLinkNameField.setText(m_obj.getDatabaseLinkName());

      startTimeField.setText(m_obj.getPropagationStartTime());
      nextTimeField.setText(m_obj.getPropagationNextTime());
      durationField.setText(m_obj.getPropagationDuration());
      latencyField.setText(m_obj.getPropagationLatency());

      boolean isPropEnabled = m_obj.isPropagationEnabled();

      enabledCB.setState(isPropEnabled);
      disabledCB.setState(!isPropEnabled);

      // Schedule fields are editable only while the enabled box is selected.
      enableScheduleControls(isPropEnabled);
      loaded = true;
    }
    catch (VboInitFailureException ife)
    {
        VxxtTRACE.out("Exception: VtolPropagateGenPage.initializePage: " +
                                 ife.getMessage());
        ife.printStackTrace();

    }
    catch(VboInsufficientInitException iie)
    {
        VxxtTRACE.out("Exception: VtolPropagateGenPage.initializePage: " +
                                                     iie.getMessage());
        iie.printStackTrace();
    }

    // A failed load leaves the link, the two boxes and the schedule fields disabled until a later
    // load succeeds.
    m_dbLinkNameField.setEnabled(loaded);
    enabledCB.setEnabled(loaded);
    disabledCB.setEnabled(loaded);
    // Forces the schedule controls off even if a partial load had already enabled them.
    if (!loaded)
      enableScheduleControls(false);

    setHelpBook("master");
    setHelpTopic("VtolPropagateSchedulePage");
  }

  //----------------------------------------------------------------------

  public void
  focusGained(FocusEvent event)
  {
  }

  //----------------------------------------------------------------------

  public void
  focusLost(FocusEvent event)
  {
    // Matched by component identity; focus loss on any other component does nothing.
    if (event.getComponent() == startTimeField)
    {
      lostFocusStartTimeField();
    }
    else if (event.getComponent() == nextTimeField)
    {
      lostFocusNextTimeField();
    }
    else if (event.getComponent() == durationField)
    {
      lostFocusDurationField();
    }
    else if (event.getComponent() == latencyField)
    {
      lostFocusLatencyField();
    }
  }

  //----------------------------------------------------------------------

  public void
  textValueChanged(TextEvent event)
  {
    // In show-SQL mode each keystroke pushes the value into m_obj at once; otherwise the value is
    // pushed only when focus leaves the field.
    if (event.getSource() == startTimeField)
    {
      if (getIsShowSQLMode())
        lostFocusStartTimeField();
    }
    else if (event.getSource() == nextTimeField)
    {
      if (getIsShowSQLMode())
        lostFocusNextTimeField();
    }
    else if (event.getSource() == durationField)
    {
      if (getIsShowSQLMode())
        lostFocusDurationField();
    }
    else if (event.getSource() == latencyField)
    {
      if (getIsShowSQLMode())
        lostFocusLatencyField();
    }

    // Runs for every text event in either mode, so typing marks the page modified even when
    // nothing is written yet.
    setModified(true, true);
  }

  //----------------------------------------------------------------------

  private void
  lostFocusStartTimeField()
  {
    try
    {
      String timeValue = startTimeField.getText();
      // Plain string comparison, so "09:00" and "9:00" count as different and the setter is
      // called.
      if (! timeValue.equals(m_obj.getPropagationStartTime()))
      {
        m_obj.setPropagationStartTime(timeValue);
      }
    }
    catch (VboInsufficientInitException iie)
    {
      // Only VboInsufficientInitException is caught; the field text stays as typed while the
      // object keeps its old value.
      VxxtTRACE.out("VtosQueueSchedulePage exception: " + iie.getMessage());
      iie.printStackTrace();
    }
  }

  //----------------------------------------------------------------------

  private void
  lostFocusNextTimeField()
  {
    try
    {
      String timeValue = nextTimeField.getText();
      if (! timeValue.equals(m_obj.getPropagationNextTime()))
      {
        m_obj.setPropagationNextTime(timeValue);
      }
    }
    catch (VboInsufficientInitException iie)
    {
      VxxtTRACE.out("VtosQueueSchedulePage exception: " + iie.getMessage());
      iie.printStackTrace();
    }
  }

  //----------------------------------------------------------------------

  private void
  lostFocusDurationField()
  {
    // The number and its unit are read together because the stored value depends on both.
    String durationStr = durationField.getText();
    String timeUnit    = durationTimeUnitChoice.getSelectedItem();

    try
    {
      long durTime   = 0;
      int  timeScale = 1;

      // An empty field is taken as 0.
      if (! durationStr.equals(""))
        durTime = Long.valueOf(durationStr).longValue();

      // The unit is matched by its localized text in the order the list was filled; if nothing
      // matches, timeScale stays 1 and the number is taken as seconds.
      if (timeUnit.equals(getVtosMessage("4432"))) // second
      {
        timeScale = 1;
      }
      else if (timeUnit.equals(getVtosMessage("4433"))) // minute
      {
        timeScale = 60;
      }
      else if (timeUnit.equals(getVtosMessage("4434"))) // hour
      {
        timeScale = 3600;
      }
      else if (timeUnit.equals(getVtosMessage("4435"))) // day
      {
        timeScale = 86400;
      }

      // Find the total duration in seconds
      long totalDuration = durTime * timeScale;
      // get the previous duration from the VBO
      String prevDurationStr = m_obj.getPropagationDuration();

      // An empty stored value counts as 0, so clearing an empty field writes nothing.
      if (prevDurationStr.equals(""))
        prevDurationStr = "0";
      // If the new duration is not the same as the old duration, update the
      // VBO ** Important Note !  We must compare VALUES not the STRINGs
      if (Long.valueOf(prevDurationStr).longValue() != totalDuration)
      {
        // Commit the newly specified display unit value to vbo
        m_obj.setPropagationDuration(Long.toString(totalDuration));
      }
    }
    catch (VboInsufficientInitException iie)
    {
      // Only VboInsufficientInitException is caught; the object keeps its previous duration.
      VxxtTRACE.out("Exception: VtosQueueGenPage: " + iie.getMessage());
      iie.printStackTrace();
    }
  }

  //----------------------------------------------------------------------

  private void
  lostFocusLatencyField()
  {
    // Same conversion as the duration: 2 with unit day gives 2 * 86400 = 172800 seconds.
    String latencyStr = latencyField.getText();
    String timeUnit   = latencyTimeUnitChoice.getSelectedItem();

    try
    {
      long latencyTime = 0;
      int  timeScale   = 1;

      if (! latencyStr.equals(""))
        latencyTime = Long.valueOf(latencyStr).longValue();

      if (timeUnit.equals(getVtosMessage("4432"))) // second
      {
        timeScale = 1;
      }
      else if (timeUnit.equals(getVtosMessage("4433"))) // minute
      {
        timeScale = 60;
      }
      else if (timeUnit.equals(getVtosMessage("4434"))) // hour
      {
        timeScale = 3600;
      }
      else if (timeUnit.equals(getVtosMessage("4435"))) // day
      {
        timeScale = 86400;
      }

      // Find the total latency in seconds
      long totalLatency = latencyTime * timeScale;
      // get the previous latency from the VBO
      String prevLatencyStr = m_obj.getPropagationLatency();

      // An empty stored latency counts as 0, so an empty field with an empty stored value causes
      // no write.
      if (prevLatencyStr.equals(""))
        prevLatencyStr = "0";

      // If the new latency is not the same as the old latency, update the
      // VBO ** Important Note !  We must compare VALUES not the STRINGs
      if (Long.valueOf(prevLatencyStr).longValue() != totalLatency)
      {
        // Commit the newly specified display unit value to vbo
        m_obj.setPropagationLatency(Long.toString(totalLatency));
      }
    }
    catch (VboInsufficientInitException iie)
    {
      VxxtTRACE.out("Exception: VtosQueueGenPage: " + iie.getMessage());
      iie.printStackTrace();
    }
  }

  //----------------------------------------------------------------------

  public void
  itemStateChanged(ItemEvent event)
  {
    // Changing a unit re-scales the number already in the field: 10 with second switched to minute
    // writes 600.
    if (event.getSource() == durationTimeUnitChoice)
    {
      lostFocusDurationField();
      setModified(true,true);
    }
    else if (event.getSource() == latencyTimeUnitChoice)
    {
      lostFocusLatencyField();
      setModified(true,true);
    }
    else if (event.getSource() == enabledCB ||
             event.getSource() == disabledCB  )
    {
      // Only selection is handled; the deselection event from the other box in the group is
      // ignored, so one click gives one update.
      if((event.getStateChange() == ItemEvent.SELECTED))
        _selectedScheduleEnabled(event.getSource());
    }
  }

  //----------------------------------------------------------------------

  private void 
  _selectedScheduleEnabled(Object source)
  {
    // The source is one of the two boxes, and anything other than enabledCB means disabled.
    boolean isEnabled = false;
     
    if(source == enabledCB)
      isEnabled = true;

    // Controls follow the radio choice before the object is checked, so they still toggle if the
    // update below fails.
    enableScheduleControls(isEnabled);
     
    try
    {
      // Only update the VBO and mark the page modified when the state changes
      if(isEnabled != m_obj.isPropagationEnabled())
      {
          m_obj.setPropagationEnabled(isEnabled);
          setModified(true, true); 
      }
    }
    catch(VboInsufficientInitException iie)
    {
       VxxtTRACE.out("VtosQSchedulePage exception: " + iie.getMessage());
    }
  }

  //----------------------------------------------------------------------

  private void
  addSchedulePanel()
  {
    // The titled group box holds all schedule controls and is placed on the page as a single
    // component.
    schedulePanel = new EwtContainer();
    String panelTitle = getVtosMessage("4437"); // Schedule
    schedulePanel.setBorderPainter(UIManager.createGroupBoxPainter(panelTitle));
    schedulePanel.setLayout(gridbag);

    // The checkbox group makes the checkboxes behave as radio buttons
    LWCheckboxGroup checkboxgroup = new LWCheckboxGroup();
    String enabledText = getVtosMessage("4422");
    // Enabled starts selected; initializePage sets the real state once the object loads.
    enabledCB = new LWCheckbox (enabledText , checkboxgroup , true);

    String disabledText = getVtosMessage("4423");
    disabledCB = new LWCheckbox (disabledText , checkboxgroup , false);

    enabledCB.addItemListener(this);
    disabledCB.addItemListener(this);

    // Relative positioning places components in the order they are added, so this box's row sits
    // above the enabled box.
    _addComponent(schedulePanel,disabledCB,GridBagConstraints.WEST,2,1,0,-1,-1,new Insets(5,10,0,0),0,0,1.0,0.0);
    _addComponent(schedulePanel,enabledCB,GridBagConstraints.WEST,0,1,0,-1,-1,new Insets(5,10,0,0),0,0,1.0,0.0);

    startTimeLabel  = new LWLabel(getVtosMessage("4438"), 1);
    // Each label takes one cell, and the component given gridwidth 0 (REMAINDER) ends the row.
    _addComponent(schedulePanel,startTimeLabel,GridBagConstraints.WEST,0,1,1,-1,-1,new Insets(5,20,0,0),0,0,0.0,0.0);

    startTimeField  = new LWTextField();
    startTimeLabel.setLabelFor(startTimeField);
    _addComponent(schedulePanel,startTimeField,GridBagConstraints.WEST,2,1,0,-1,-1,new Insets(5,0,0,0),0,0,1.0,0.0);
    startTimeField.addFocusListener(this);
    startTimeField.addTextListener(this);

    nextTimeLabel = new LWLabel(getVtosMessage("4439"), 1);
    _addComponent(schedulePanel,nextTimeLabel,GridBagConstraints.WEST,0,1,1,-1,-1,new Insets(5,20,0,0),0,0,0.0,0.0);

    nextTimeField   = new LWTextField();
    nextTimeLabel.setLabelFor(nextTimeField);
    _addComponent(schedulePanel,nextTimeField,GridBagConstraints.WEST,2,1,0,-1,-1,new Insets(5,0,0,0),0,0,1.0,0.0);
    nextTimeField.addFocusListener(this);
    nextTimeField.addTextListener(this);

    durationLabel = new LWLabel(getVtosMessage("4440"), 1);
    _addComponent(schedulePanel,durationLabel,GridBagConstraints.WEST,0,1,1,-1,-1,new Insets(5,20,0,0),0,0,0.0,0.0);

    // The field is given bounds from 0 to Integer.MAX_VALUE.
    durationField   = new VtxValidatedNumberField(0, Integer.MAX_VALUE);
    durationLabel.setLabelFor(durationField);
    // Unlike the time fields, this field takes one cell so the unit choice can end the row after
    // it.
    _addComponent(schedulePanel,durationField,GridBagConstraints.WEST,0,1,1,-1,-1,new Insets(5,0,0,0),0,0,0.0,0.0);
    durationField.addFocusListener(this);
    durationField.addTextListener(this);

    durationTimeUnitChoice  = new LWChoice();
    _addComponent(schedulePanel,durationTimeUnitChoice,GridBagConstraints.WEST,0,1,0,-1,-1,new Insets(5,0,0,0),0,0,0.0,0.0);
    durationTimeUnitChoice.addItemListener(this);

    latencyLabel  = new LWLabel(getVtosMessage("4441"), 1);
    _addComponent(schedulePanel,latencyLabel,GridBagConstraints.WEST,0,1,1,-1,-1,new Insets(5,20,0,0),0,0,0.0,0.0);

    latencyField    = new VtxValidatedNumberField(0,Integer.MAX_VALUE);
    latencyLabel.setLabelFor(latencyField);
    _addComponent(schedulePanel,latencyField,GridBagConstraints.WEST,0,1,1,-1,-1,new Insets(5,0,0,0),0,0,0.0,0.0);
    latencyField.addFocusListener(this);
    latencyField.addTextListener(this);

    latencyTimeUnitChoice   = new LWChoice();
    _addComponent(schedulePanel,latencyTimeUnitChoice,GridBagConstraints.WEST,0,1,0,-1,-1,new Insets(5,0,0,0),0,0,0.0,0.0);
    latencyTimeUnitChoice.addItemListener(this);

    // The panel spans the rest of the row, stretches horizontally and takes extra space in both
    // directions.
    _addComponent(this,schedulePanel,GridBagConstraints.NORTHWEST,2,1,0,-1,-1,new Insets(10,10,0,10),0,0,1.0,1.0);
  }

  //----------------------------------------------------------------------

  private void
  fillTimeUnitCombo(LWChoice choice)
  {
    // Clearing first keeps repeated calls from adding the units twice.
    choice.removeAll();
    // The order here (second, minute, hour, day) matches the order the lostFocus helpers test, and
    // the first item is the default shown.
    choice.addItem(getVtosMessage("4432")); // second
    choice.addItem(getVtosMessage("4433")); // minute
    choice.addItem(getVtosMessage("4434")); // hour
    choice.addItem(getVtosMessage("4435")); // day
  }
  
  //-----------------------------------------------------------------------

  private static String
  getVtosMessage(String msgnum)
  {
     // Both the schedule texts and the unit names matched in the lostFocus helpers come through
     // this lookup, so they always use the same strings.
     return s_vtosMsgBundle.getMessage(msgnum, false);
  }
    
  //-----------------------------------------------------------------------

  private final void
  _addComponent(Container container,Component component,
                int anchor, int fill, int gridheight,
                int gridwidth,int gridx, int gridy,
                Insets insets,int ipadx, int ipady, double weightx,
                double weighty)
  {
    // The container must already use a GridBagLayout, or the cast throws ClassCastException.
    GridBagLayout gridbaglayout           = (GridBagLayout)container.getLayout();

    // Every field of the shared c is overwritten on each call, so no setting from a previous
    // component carries over.
    c.anchor                              = anchor;
    c.fill                                = fill;
    c.gridheight                          = gridheight;
    c.gridwidth                           = gridwidth;
    c.gridx                               = gridx;
    c.gridy                               = gridy;
    c.insets                              = insets;
    c.ipadx                               = ipadx;
    c.ipady                               = ipady;
    c.weightx                             = weightx;
    c.weighty                             = weighty;

    // GridBagLayout stores a copy of the constraints, which makes it possible to reuse c for the
    // next component.
    gridbaglayout.setConstraints(component, c);
    container.add(component);
  }


  //-----------------------------------------------------------------------

  private void
  enableScheduleControls(boolean onoff)
  {
    // The database link field and the two radio boxes are left alone here; initializePage sets
    // their state from the load result.
    startTimeField.setEnabled(onoff);
    nextTimeField.setEnabled(onoff);
    durationField.setEnabled(onoff);
    latencyField.setEnabled(onoff);

    durationTimeUnitChoice.setEnabled(onoff);
    latencyTimeUnitChoice.setEnabled(onoff);
  }

  //-----------------------------------------------------------------------
}
