package oracle.sysman.vtcConsole.vtcx;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;

import oracle.ewt.EwtComponent;
import oracle.ewt.button.PushButton;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.hTree.HTreeActivateListener;
import oracle.ewt.hTree.HTreeEvent;
import oracle.ewt.hTree.HTreeExpansionListener;
import oracle.ewt.hTree.HTreeItem;
import oracle.ewt.hTree.HTreeSelectionListener;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxAssert;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Combines the shared tree with up/down order buttons. When the job panel is enabled, it adds
 * controls that make each task run always, on success or on failure of another task. It listens to
 * its own checkboxes and choices and to the tree's selection and expansion events.
 */
public class VtcxHTreeWithControls extends EwtComponent
  implements VtcxDataSelectionInterface, ItemListener, 
  HTreeActivateListener, HTreeSelectionListener, HTreeExpansionListener
{

  private ImageLoader                  m_imageLoader;
  private ImageBundle                  imgBundle;
  private VtcxCommonHTree              m_CommonTree;
  private BufferedFrame                m_MainFrame;
  private VtxGBPanel                   m_GenericPanel;

  // Generic Panel Members
  private VtxGBPanel                   m_ButtonPanel;

  private VtxGBPanel                   m_jobSpecificPanel;
  private VtxGBPanel                   m_taskSpecificPanel;
  private VtxGBPanel                   m_OnSuccessFailurePanel;
  private GroupBoxContainer            m_taskGroupBox;
  private LWLabel                      m_taskSpecificLabel;
  private LWLabel                      m_label;
  private PushButton                   orderUpButton;
  private PushButton                   orderDownButton;

  private LWCheckboxGroup              m_jobCheckBoxGroup;
  private LWCheckbox                   m_alwaysCB;
  private LWCheckbox                   m_onSuccessCB;
  private LWCheckbox                   m_onFailureCB;
  private LWCheckbox                   m_haltJobCB;
  private LWCheckbox                   m_sendEventCB;

  private LWChoice                     m_onSuccessCH;
  private LWChoice                     m_onFailureCH;

  // enable boolean to include or exclude GUI
  private boolean                      enableEventPanel = true;

  private boolean                      enableJobPanel   = false;

  /**
   * While true, enableJobControls and reSyncDependencyUI leave every control as it is.
   */
  private boolean                      m_viewMode       = false;

  /**
   * First selected item as of the last selection change, and the target of makeAlways and
   * makeDependent. It stays null until a selection arrives.
   */
  private VtcxHTreeItem                m_CurrentItem    = null;

  private GridBagLayout layout;

  /**
   * Initialization Message Bundle
   */
  public static MessageBundle msgFile = new MessageBundle("Vtc");
  
  /**
   * The tree must be non-null, since listeners are registered on it right away. No controls exist
   * until init() runs.
   */
  public VtcxHTreeWithControls(BufferedFrame MainFrame,
      ImageLoader imageLoader, VtcxCommonHTree theTree)
  {
    m_MainFrame = MainFrame;
    m_imageLoader = imageLoader;

    // Common Tree should be created by whoever is instantiating us
    m_CommonTree = theTree;
    m_viewMode = false;

    m_CommonTree.addSelectionListener(this);
    m_CommonTree.addExpansionListener(this);
  }

  public void enableEventPanel(boolean yesNo)
  {
    enableEventPanel = yesNo;
  }

  public void enableJobPanel(boolean yesNo)
  {
    enableJobPanel = yesNo;
  }

  /**
   * Job controls start disabled and are enabled by dataSelected once the tree holds more than one
   * item.
   */
  public void init()
  {
    // Setup things...
    createControls();
    if (enableJobPanel) enableJobControls(false);
  }

  /**
   * Enables/Disables appropriate controls based on the view mode.
   * @param newViewMode 
   */  
  void setViewMode(boolean newViewMode)
  {
    VxxtTRACE.out("VtcxHTreeWithControls.setViewMode " + newViewMode);
    // Acts only on a change of mode. enableJobControls runs before m_viewMode is updated, so it
    // still sees the old mode. Entering view mode therefore disables the job controls, while
    // leaving it does not re-enable them here.
    if(m_viewMode != newViewMode)
    {
      VxxtTRACE.out("VtcxHTreeWithControls.setViewMode setting enableOrderButtons " + !newViewMode);
      enableOrderButtons(!newViewMode);
      if (enableJobPanel) enableJobControls(!newViewMode);
      m_viewMode = newViewMode;
    }
  }

  /**
   * @param clientData
   */  
  void setClientData(ClientData clientData)
  {
    m_CommonTree.setClientData(clientData);
  }

  public void validate()
  {
    // The tree is validated before this component so the layout sees its current size.
    m_CommonTree.validate();
    super.validate();
  }

  /**
   * Unlike enableEventPanel(boolean), this builds the order buttons and a new generic panel at
   * once, replacing any earlier ones.
   */
  public void enableEventPanel()
  {
    enableEventPanel = true;
    embedGenericPanel();
  }
  
  public void enableJobPanel()
  {
    enableJobPanel = true;
    embedJobSpecificPanel();
  }

  /**
   * @param vtcSelections 
   */  
  public void init(Object[] vtcSelections)
  {
    m_CommonTree.init(vtcSelections);
  }

  /**
   * If any selected item has children, the user must confirm, and a refusal returns null.
   * Afterwards, if at most one item remains, the job controls are disabled and the label is reset.
   */
  public Selection[] getSelectedData()
  {
    Selection[] selectedObjects = null;

    if (m_CommonTree.selectedItemsHaveChildren()) // Handle root folders.
    {
      if (!raiseRemovalAlert("7516", false))
        return null;
    }

    selectedObjects = m_CommonTree.getSelectedData();

    if (enableJobPanel)
    {
      // we have no children!
      if (m_CommonTree.getItemCount() <= 1)
      {
        // if we are down to just 1 Item, disable the CheckBoxes; put the label 
        // back to none selected
        enableJobControls(false);
        m_taskSpecificLabel.setText(msgFile.getMessage(
            "7515", false));
      }
    }

    return selectedObjects;
  }


  public void dataSelected(Selection[] input)
  {
    m_CommonTree.dataSelected(input);
    // Matches reSyncDependencyUI, which does nothing while the tree holds a single item.
    if (enableJobPanel && (m_CommonTree.getItemCount() > 1))
      enableJobControls(true);
  }


  public VtcxCommonHTree getCommonTree() {
    return m_CommonTree;
  }

  public LWCheckboxGroup getJobCheckBoxGroup()
  {
    return m_jobCheckBoxGroup;
  }

  public void hTreeSelectionChanging(HTreeEvent event) 
  { 

  }

  /**
   * Updates the label and dependency controls for the first selected item.
   * @param e
   */  
  public void hTreeSelectionChanged(HTreeEvent e)
  {
    // Without the job panel, the label and dependency controls were never created.
    if (!enableJobPanel)
      return;

    HTreeItem[] selectedItems = m_CommonTree.getSelectedItems();

    if (selectedItems.length <=0)
      return;

    // Only the first selected item drives the controls, even when several are selected.
    VtcxHTreeItem aItem = (VtcxHTreeItem) selectedItems[0];

    if (aItem  == null)
    {
      // No item - set label name as none.
      m_taskSpecificLabel.setText(msgFile.getMessage("7515",
      false));
    }
    else
    {
      String aMessage = msgFile.getMessage("7513", false);
      String aLabel = aMessage + " \"" + aItem.getLabel() + "\"";

      m_taskSpecificLabel.setText(aLabel);
    }

    // Cache latest selection.
    m_CurrentItem = aItem;

    // Always true here, since an empty selection returned above. Passing false keeps the parent
    // preselected in the choice, so the updateTaskTree call inside re-applies the existing
    // dependency instead of picking a new default.
    if (selectedItems.length > 0)
    {
      // CB = CheckBox
      // CH = Choice
      // RULE - a root item is always selected as ALWAYS.
      // RULE - any other item depends on success or failure according to its flag.
      if (m_CurrentItem.getParent() == null) // root..
      {                                                    
        // If this is the root, then just ALWAYS selected
        selectAlwaysOption();
      }
      else 
      {
        // RULE - FLAG is TRUE
        if (m_CurrentItem.getFlag())
        {
          // RULE - Flag is execute on success - so select CB
          // but do NOT apply the default choice
          selectOnSuccessOption(false);
        }
        else
        {
          // RULE - Flag is execute on failure
          selectOnFailureOption(false);
        }
     
      }// ENDIF - get parent is null
    }// ENDIF - selected items > 0
  }

  /**
   * Must be the last call on this object: the tree reference is dropped, so every later method
   * that delegates to the tree throws NullPointerException.
   */
  public void doCleanUp()
  {
    m_imageLoader = null;
    imgBundle = null;
    m_CommonTree.removeSelectionListener(this);
    m_CommonTree.removeExpansionListener(this);
    m_CommonTree = null;
    m_CurrentItem = null;

    super.removeAll();
  }

  /**
   * Enables/Disables the order buttons.
   * @param isEnabled 
   */
  void enableOrderButtons(boolean isEnabled)
  {
    // Both buttons exist only if the event panel was enabled when the controls were built.
    orderUpButton.setEnabled(isEnabled);
    orderDownButton.setEnabled(isEnabled);
  }


  /**
   * Enables/Disables the job controls based on input flag.
   * @param isEnabled 
   */
  private void enableJobControls(boolean isEnabled)
  {
    if (m_viewMode) return;

    // Enable/disable the up/down buttons
    enableOrderButtons(isEnabled);

    m_alwaysCB.setEnabled(isEnabled);
    m_onSuccessCB.setEnabled(isEnabled);
    m_onFailureCB.setEnabled(isEnabled);
    m_haltJobCB.setEnabled(isEnabled);
    m_sendEventCB.setEnabled(isEnabled);
    m_onSuccessCH.setEnabled(isEnabled);
    m_onFailureCH.setEnabled(isEnabled);
  }
  

  //*********************************************************************************
  //  GUI RELATED METHODS
  //*********************************************************************************

  private void createControls()
  {
    // Create the GBLayout
    layout = new GridBagLayout();
    // The 15-argument add on this component reads this field, so it must be set before any panel
    // is placed.
    this.setLayout(layout);
    
    // Embed the Generic Panel
    embedGenericPanel();
    
    // Embed the JobSpecific Panel
    embedJobSpecificPanel();

    // generic panel fills the component
    add(m_GenericPanel, 0, 0, 1, 1, GridBagConstraints.BOTH,
        GridBagConstraints.CENTER, 1.0, 1.0, 5, 5, 5, 5, 0, 0);

    // if enableJobPanel true; the job panel goes under the generic panel...
    if (enableJobPanel)
    {
      // Zero weights give all extra space to the generic panel above, and the job panel keeps its
      // preferred height.
      add(m_jobSpecificPanel, 0, 1, 1, 1, GridBagConstraints.HORIZONTAL,
          GridBagConstraints.SOUTHWEST, 0.0, 0.0, 0, 5, 0, 5, 0, 0);
    }
  }


  /**
   * Returns early when the event panel is disabled, leaving the buttons and m_GenericPanel unset.
   */
  private void embedGenericPanel()
  {
    ImageStrip upArrowImage = null;
    ImageStrip downArrowImage = null;

    if (!enableEventPanel)
      return;

    // Init GB Panels
    m_GenericPanel = new VtxGBPanel();
    
    ImageBundle imgBundle = new ImageBundle("Vtx");

    // Get the DownArrow for the button Strip...
    Image tempImage = imgBundle.getImage("1003");    
    downArrowImage = new ImageStrip(tempImage, 16);
    orderDownButton = new PushButton(downArrowImage);

    // Get the UpArrow for the button...
    tempImage = imgBundle.getImage("1002");
    upArrowImage = new ImageStrip(tempImage, 16);
    orderUpButton = new PushButton(upArrowImage);

    // Embed sub panel
    m_ButtonPanel = new VtxGBPanel();

    // Stack the up/down buttons in the button panel
    m_ButtonPanel.add(orderUpButton, 0, 0, 1, 1, GridBagConstraints.BOTH,
          GridBagConstraints.CENTER, 1.0, 1.0, 0, 0, 0, 0, 0, 0);
    m_ButtonPanel.add(orderDownButton, 0, 1, 1, 1, GridBagConstraints.BOTH,
        GridBagConstraints.CENTER, 1.0, 1.0, 0, 0, 0, 0, 0, 0);

    // Anchor West - the button panel sits left of the tree
    m_GenericPanel.add(m_ButtonPanel, 0, 0, 1, 1, GridBagConstraints.NONE,
        GridBagConstraints.WEST, 0.0, 0.0, 0, 5, 0, 5, 0, 0);


    // Add this as a listener for the up/down arrow selecting
    m_CommonTree.addAsListenerToOrderButtons(orderUpButton, orderDownButton); 
  }


  /**
   * Always, on success and on failure share one checkbox group, so exactly one of them is on, and
   * always starts selected. Halt and send-event are independent checkboxes.
   */
  private void embedJobSpecificPanel()
  {   

    String aMessage;
    Font aFont;

    if (!enableJobPanel)
      return;

    // initialize the checkbox group.
    m_jobCheckBoxGroup = new LWCheckboxGroup();

    // add the checkbuttons.  
    aMessage = msgFile.getMessage("7507", false);
    // CheckBox for ALWAYS occurs
    m_alwaysCB  = new LWCheckbox(
        aMessage,
        m_jobCheckBoxGroup,
        true);  

    // CheckBox for successful completion
    aMessage = msgFile.getMessage("7509", false);
    m_onSuccessCB  = new LWCheckbox(
        aMessage,
        m_jobCheckBoxGroup,
        false);

    // CH for successful completion...
    m_onSuccessCH = new LWChoice();
    // One font instance is shared by both choices.
    aFont = new Font("ControlTreeFont", Font.PLAIN, 10);
    m_onSuccessCH.setFont(aFont);

    // CheckBox for unsuccessful completion
    aMessage = msgFile.getMessage("7510", false);
    m_onFailureCB  = new LWCheckbox(
        aMessage,
        m_jobCheckBoxGroup,
        false);
    // CH for failed completion..
    m_onFailureCH  = new LWChoice();
    m_onFailureCH.setFont(aFont);
    
    // setup choices..
    m_alwaysCB.addItemListener(this);
    m_onSuccessCB.addItemListener(this);
    m_onSuccessCH.addItemListener(this);
    m_onFailureCB.addItemListener(this);
    m_onFailureCH.addItemListener(this);
    
    // CheckBox for HaltJob
    aMessage = msgFile.getMessage("7508", false);
    m_haltJobCB  = new LWCheckbox(aMessage);
    m_haltJobCB.addItemListener(this);

    // CheckBox for SendEvent
    aMessage = msgFile.getMessage("7511", false);
    m_sendEventCB  = new LWCheckbox(aMessage);    
    
    // create the panel - job scheduling
    m_jobSpecificPanel = new VtxGBPanel();
    
    // create the panel - task specific
    m_taskSpecificPanel = new VtxGBPanel();    

    // add the label.  
    m_taskSpecificLabel = new LWLabel(
        msgFile.getMessage("7515", false));

    // The label becomes the group box title, so later setText calls on m_taskSpecificLabel change
    // that title.
    m_taskGroupBox = new GroupBoxContainer(m_taskSpecificLabel, 
        m_taskSpecificPanel);

    // Add the always checkbox to the task specific panel
    m_taskSpecificPanel.add(m_alwaysCB, 0, 0, 1, 1, 
          GridBagConstraints.NONE, GridBagConstraints.WEST,
          1.0, 1.0, 0, 0,0,0, 0, 0);

    // this is the success/failure panel - used for the on success and on failure 
    // formatting
    m_OnSuccessFailurePanel = new VtxGBPanel();

    // add the on success toggle to the panel..
    m_OnSuccessFailurePanel.add(m_onSuccessCB,0,0, 1, 1,
            GridBagConstraints.NONE, GridBagConstraints.WEST,
            0.0, 0.0, 0, 0,0,0, 0, 0);    

    m_OnSuccessFailurePanel.add(m_onSuccessCH, 1, 0, 1, 1,
        GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST,
        1.0, 1.0, 0, 5, 0, 0, 0, 0);
    
    // Add on failure Toggle to the panel..
    m_OnSuccessFailurePanel.add(m_onFailureCB,0,1, 1, 1,
        GridBagConstraints.NONE, GridBagConstraints.WEST,
        0.0, 0.0, 0, 0,0,0, 0, 0);    

    m_OnSuccessFailurePanel.add(m_onFailureCH, 1, 1, 1, 1,
        GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST,
        1.0, 1.0, 0, 5, 0, 0, 0, 0);

    m_taskSpecificPanel.add(m_OnSuccessFailurePanel, 0, 1, 1, 1, 
        GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,
        1.0, 1.0, 0, 0,0,0, 0, 0);  
    
    // add the groupbox to the jobSpecificPanel
    m_jobSpecificPanel.add(m_taskGroupBox, 0, 0, 1, 1, 
        GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,
        1.0, 1.0, 0, 0, 0,0, 0, 0);  
  }


  /**
   * Can be called by the invoker so it can embed the TREE in correct panel;
   * the tree is added to the GenericPanel next to the order buttons.
   * @param treePanel
   */
  public void embedTreePanel(ScrollBox treePanel)
  {
    // Add the tree panel
    m_GenericPanel.add(treePanel, 1, 0, 1, 1, GridBagConstraints.BOTH,
        GridBagConstraints.WEST, 1.0, 1.0, 0, 0,0,0, 0, 0);

    treePanel.repaint();
  }

  /**
   * Adds a component with the given grid bag constraints.
   * @param component 
   * @param col
   * @param row 
   * @param width
   * @param height 
   * @param orientation fill
   * @param anchor
   * @param dx
   * @param dy
   * @param top 
   * @param left
   * @param bottom 
   * @param right
   * @param ipadx
   * @param ipady
   */  
  public void add(Component component,
	         int col,
	         int row,
	         int width,
	         int height,
	         int orientation,
	         int anchor,
	         double dx,
	         double dy,
	         int top,
	         int left,
	         int bottom,
	         int right,
	         int ipadx,
	         int ipady)
  {
    GridBagConstraints gbc;

    gbc = new GridBagConstraints();
    
    gbc.gridx = col;
    gbc.gridy = row;
     
    gbc.gridwidth = width;
    gbc.gridheight = height;
      
    gbc.fill = orientation;
      
    gbc.anchor = anchor;
      
    gbc.weightx = dx;
    gbc.weighty = dy;
     
    // Insets apply only when their sum is positive. For example, (5, -5, 0, 0) sums to 0 and
    // leaves the default zero insets.
    if ( (top + bottom + left + right) > 0) {
      gbc.insets = new Insets(top, left, bottom, right);
    }
  
    gbc.ipadx = ipadx;
    gbc.ipady = ipady;
      
    layout.setConstraints(component, gbc);
    // Adds to this component, whose layout field createControls must already have set.
    add(component);
  }    


  //*********************************************************************************
  // SPECIFIC DEPENDENCY RELATED METHODS                                            *
  //*********************************************************************************


  /**
   * Fills the choice with all items that may be depended on.
   * @param targetChoice
   * @param aIterator
   * @param setDefault
   */
  private void populateTaskChoice(LWChoice targetChoice, Enumeration aIterator,
      boolean setDefault)
  {
    // Purpose is to populate the choice list (onFailCH or onSuccessCH)
    // with a list of all Tasks (TreeItems)
    // Rule - Can't select myself...so I dont get added
    // Rule - Can't be descended from me...
    // Rule - the choice width follows the longest task name

    String              aName       = null;

    // The choice is rebuilt from scratch and stays empty while m_CurrentItem is null. The
    // enumeration is consumed.
    VtcxHTreeItem   aItem       = null;

    VtcxHTreeItem   sibAncestor = null;

    String              curLabel    = "";
    int                 maxRowLength = 0;
    int                 maxRowWidth  = 0;

    Dimension           aSize = null;

    // remove all previous..
    targetChoice.removeAll();

    if (m_CurrentItem == null)
      return;

    // Determine if I have  a parent
    HTreeItem parentItem = m_CurrentItem.getParent();

    // if i have a parent then set the current label
    if (parentItem != null)
      curLabel = parentItem.getLabel();
    
    // go through all treeElements
    for (int index= 0; aIterator.hasMoreElements(); index++)
    {
      aItem = (VtcxHTreeItem) aIterator.nextElement();
      
      if (aItem != null)
      {
        // can't add myself
        if ( aItem != m_CurrentItem)
        {
          // can't add my descendants
          sibAncestor =  (VtcxHTreeItem) aItem.getParent();
          // Walks up the ancestors. Reaching null means the item is not below m_CurrentItem, so
          // only then is it offered.
          while (   (sibAncestor!= null)  &&
                   (sibAncestor!= m_CurrentItem))
            sibAncestor = (VtcxHTreeItem) sibAncestor.getParent();

          if ( sibAncestor == null)
          {
            aName = aItem.getLabel();
            
            if (aName.length() >= maxRowLength)
              maxRowLength = aName.length();
            
            // Entries are labels only. With duplicate labels, findTaskIndex later resolves a
            // choice to the first matching item.
            targetChoice.add(aItem.getLabel());          
              
          }        
        }
      }// END IF Valid
    }// ENDFOR
    

    // Approximate the width from the longest label.
    aSize = targetChoice.getPreferredSize();

    // Ten pixels per character: a longest label of 12 characters gives a width of 120. An empty
    // choice gets width 0, and the height stays preferred.
    maxRowWidth = maxRowLength * 10;

    aSize.setSize(maxRowWidth, aSize.height);
    
    targetChoice.setSize(aSize);

    
    // With setDefault, an item without a parent defaults to the previous
    // visible item; otherwise the parent is selected.

    if (setDefault == true)
    {
      // For a root item curLabel is "", so the default falls back to the previous visible item, if
      // there is one.
      if (!curLabel.equals(""))
      { 
        targetChoice.select(curLabel);
      }
      else
      { 
        if (m_CommonTree.getPreviousVisibleItem(m_CurrentItem) != null)
          targetChoice.select(m_CommonTree.getPreviousVisibleItem(m_CurrentItem).getLabel());
      }
    }
    else
    {
      // select the parent item.
      targetChoice.select(curLabel); 
    }
  }


  /**
   * Finds the item with the given label.
   * @param aIterator
   * @param labelName
   * @return the item, or null if none matches
   */
  private VtcxHTreeItem findTaskIndex(Enumeration aIterator, String labelName)
  {
    // Returns the first item in enumeration order whose label equals labelName. labelName must be
    // non-null, and the enumeration is consumed up to the match.
    int                 index    = 0;
    VtcxHTreeItem   aItem    = null;
    VtcxHTreeItem   theItem  = null;
    String              compLabel = null;

    // go through all tree elements
    while (aIterator.hasMoreElements())
    {
      aItem = (VtcxHTreeItem) aIterator.nextElement();
      compLabel = null;

      if ( (aItem != null) &&
           ((compLabel= aItem.getLabel()) != null) &&
           (labelName.equals(compLabel)))
      {
        theItem = aItem;
        break;
      }
      else index++;

    }

    return theItem;
  }
  
  /**
   * @param e
   */
  public void itemStateChanged(ItemEvent e) 
  { 
    // User clicks pass true, so the default choice (parent or previous visible item) is applied.
    // Selection changes pass false instead.
    if (e.getSource() == m_alwaysCB)
    {
      // RULE - When always CB selected..
      selectAlwaysOption();
    }
    else
    {
      if (e.getSource() == m_onSuccessCB)
      {
        // RULE - When on success CB selected..
        selectOnSuccessOption(true);
      }
      else
      {
        // RULE - When on failure CB selected..
        if (e.getSource() == m_onFailureCB)
          selectOnFailureOption(true);
        else 
        {
          // The halt checkbox is handled on both check and uncheck; selectHaltJob reads the state
          // itself.
          if (e.getSource() == m_haltJobCB)
          {
            // RULE - When halt CB selected
            selectHaltJob();
          }
        } 
      }// ENDELSE
    } //ENDELSE
    
    // Choosing another task in an enabled choice immediately re-points the current item's
    // dependency.
    if (e.getSource() == m_onSuccessCH) 
    {
      updateTaskTree(m_onSuccessCH, true);
    } 
    else
    {
      if (e.getSource() == m_onFailureCH) 
        updateTaskTree(m_onFailureCH, false);
    }// ENDIF
  } 


  private void selectAlwaysOption()
  {
    m_alwaysCB.setState(true);
    // The UI is re-synced first, which clears both choices for the always state, and then the tree
    // is updated.
    reSyncDependencyUI();
    m_CommonTree.makeAlways(m_CurrentItem);
  }


  /**
   * @param operate whether to apply the default choice
   */
  private void selectOnSuccessOption(boolean operate)
  {
    Enumeration aIterator = null;

    m_onSuccessCB.setState(true);
    reSyncDependencyUI();

    // RULE - Update relationships now...
    // get all TreeItems
    aIterator =  m_CommonTree.getEnumeration(null);
    // The choice must be filled before updateTaskTree, which reads its selection. If nothing ends
    // up selected, the dependency is left unchanged.
    populateTaskChoice(m_onSuccessCH, aIterator, operate);
    updateTaskTree(m_onSuccessCH, true);
  }


  /**
   * @param operate whether to apply the default choice
   */
  private void selectOnFailureOption(boolean operate)
  {
    Enumeration aIterator = null;

    m_onFailureCB.setState(true);
    reSyncDependencyUI();

    // RULE - Update relationships now...
    aIterator =  m_CommonTree.getEnumeration(null);
    // Same order as selectOnSuccessOption: the choice is filled before its selection is read.
    populateTaskChoice(m_onFailureCH, aIterator, operate);
    updateTaskTree(m_onFailureCH, false);
  }


  private void selectHaltJob()
  {
    // RULE - When halt CB selected and the tree has failure dependencies,
    // ask user for confirmation (Yes/No) before removing them.
    if (m_haltJobCB.getState() && treeHasFailureDependencies())
    {
      // RULE - Remove all items that execute on failure, with their children
      if (raiseRemovalAlert("7514", true))
      {
        // Visits every root in turn through getNext; each root and its subtree are scanned.
        VtcxHTreeItem siblingItem = 
            (VtcxHTreeItem) m_CommonTree.getFirstRootChild();

        for (int index = 0 ; siblingItem!= null; index++)
        {
          removeAllExecOnFailure(siblingItem);

          siblingItem = (VtcxHTreeItem) siblingItem.getNext();
        }
      }
    }

    // Runs whether or not anything was removed, so unchecking halt re-enables the dependency
    // controls.
    reSyncDependencyUI();
  }

  /**
   * Removes every on-failure item below and including the given item,
   * together with its children.
   * @param aItem
   */
  private void removeAllExecOnFailure(VtcxHTreeItem aItem)
  {
    if (aItem == null)
      return;

    // Roots and on-success items are kept, and their children are scanned. The first on-failure
    // item on a path is removed with its whole subtree, so its descendants are not examined
    // separately.
    if (aItem.getFlag() || (aItem.getParent()==null))
    {
      // iterate thru each child
      HTreeItem[] treeItems = aItem.getChildren();
      if (treeItems.length > 0)
      {
        for (int indexI = 0; indexI < treeItems.length; indexI++)
        {
          removeAllExecOnFailure((VtcxHTreeItem) treeItems[indexI]);
        }// ENDFOR
      }// ENDIF
    }
    else
    {
      // on-failure item: remove it and all of its children
      removeAllChildren(aItem);
    }// ENDELSE
  }

  /**
   * Removes the item and all of its children from the tree.
   * @param aItem
   */
  private void removeAllChildren(VtcxHTreeItem aItem)
  {
    // Children are removed before their parent, so each removal acts on an item that no longer has
    // children.
    HTreeItem[] treeItems = aItem.getChildren();

    if (treeItems.length > 0)// We have children
    {
      // iterate through each child and remove their children
      for (int index = 0; index < treeItems.length; index++)
        removeAllChildren((VtcxHTreeItem)treeItems[index]);
    }// ENDIF - get children has size

    // Now remove myself from the tree
    m_CommonTree.removeItemWithSeqNum(aItem);
  }


  private void reSyncDependencyUI()
  {
    // this is only applicable when more than one item is in the tree..
    if (m_CommonTree.getItemCount() == 1)
        return;
    
    if (m_viewMode) return;

    // reset our buttons, ie enable
    enableOrderButtons(true);

    // Halt overrides the radio state: every dependency control is disabled while it is checked.
    if (m_haltJobCB.getState())
    {
      m_alwaysCB.setEnabled(false);
      m_onSuccessCB.setEnabled(false);
      m_onSuccessCH.setEnabled(false);
      m_onFailureCB.setEnabled(false);
      m_onFailureCH.setEnabled(false);
    }
    else if (m_alwaysCB.getState())     
    {
      m_alwaysCB.setEnabled(true);
      m_onSuccessCB.setEnabled(true);
      m_onSuccessCH.setEnabled(false);
      // also clear the choice in this case (always)
      m_onSuccessCH.removeAll();
      m_onFailureCB.setEnabled(true);
      m_onFailureCH.setEnabled(false);
      // also clear the choice in this case (always)
      m_onFailureCH.removeAll();
    } 
    else if (  m_onSuccessCB.getState() )     
    {
      m_alwaysCB.setEnabled(true);
      m_onSuccessCB.setEnabled(true);
      m_onSuccessCH.setEnabled(true);
      m_onFailureCB.setEnabled(true);
      m_onFailureCH.setEnabled(false);
    } 
    else if (   m_onFailureCB.getState() )    
    {
      m_alwaysCB.setEnabled(true);
      m_onSuccessCB.setEnabled(true);
      m_onSuccessCH.setEnabled(false);
      m_onFailureCB.setEnabled(true);
      m_onFailureCH.setEnabled(true);
    }// ENDELSE    
  }


  /**
   * Makes the current item depend on the item selected in the choice.
   * @param input
   * @param successOrFailure
   */
  private void updateTaskTree(LWChoice input, boolean successOrFailure)
  { 
    VtcxHTreeItem aItem      = null;
    Enumeration aIterator = null;
    String     aName     = null;

    // The item is looked up by its label, so it resolves to the first item with that label.
    aName = input.getSelectedItem();

    // look for tree item with the selected label...
    aIterator = m_CommonTree.getEnumeration(null);
    if (aName != null)
      aItem = findTaskIndex(aIterator, aName);

    if (aItem != null)
     m_CommonTree.makeDependent(m_CurrentItem, aItem, successOrFailure);
  }


  /**
   * @return true if any non-root item executes on failure
   */
  private boolean treeHasFailureDependencies()
  {
    VtcxHTreeItem aItem   =  null;
    Enumeration aIterator = null;

    aIterator = m_CommonTree.getEnumeration(null);
    for (int index = 0; aIterator.hasMoreElements(); index++)
    {
      aItem   =  (VtcxHTreeItem) aIterator.nextElement();
     VtxAssert.notNull(aItem);

      // Roots never count as failure dependencies, whatever their flag.
      if ( (aItem.getParent() != null) &&
           (!aItem.getFlag()) )
        return true;
    }// ENDFOR

    return false;
  }


  /**                 
   * Shows a question alert for the given message.
   * @param stringID
   * @param showThreeButtonAlert
   * @return false only if the user chose the default button
   */
  private boolean raiseRemovalAlert(String stringID, boolean showThreeButtonAlert)
  {
    AppAlert anAlert  = null;
    boolean okStatus = true;
    String rawMsg = msgFile.getMessage(stringID, false);
    int theStatus;

    // The flag only chooses which button set value is passed to AppAlert.
    if(showThreeButtonAlert)
    {
      anAlert = new AppAlert(m_MainFrame,
          rawMsg,
          1,
          13 );
    }
    else
    {
          anAlert = new AppAlert(m_MainFrame,
          rawMsg,
          1,
          5 );
    }

    anAlert.setDefaultButton(4);

    theStatus = anAlert.runAlert();

    // Only status 4 yields false; status 1 and every other status return true.
    switch (theStatus)
    {
      case  1:
        okStatus = true;
        break;

      case  4:
        okStatus = false;
        break;

      default:
        break;
    }

    return okStatus;
  }
  
  public void addDoubleClickListener(ActionListener l)
  {
         m_CommonTree.addDoubleClickListener(l);
  }

  public boolean removeDoubleClickListener(ActionListener l)
  {
        return m_CommonTree.removeDoubleClickListener(l);
  }

  public Object getDoubleClickedComponent()
  {
        // Double-click listeners are registered on the tree, so the tree is reported as the
        // source.
        return m_CommonTree;
  }

  public Component getAccessibleComponent()
  {
    return m_CommonTree;
  }
  
  
   // HTree Activate Listener
  public void hTreeItemActivate(HTreeEvent e)
  {
  }
  
  public void setEnabled(boolean enabled)
  {
  	super.setEnabled(enabled);
  	// Disabling this component also disables the tree it wraps.
  	m_CommonTree.setEnabled(enabled);
  }
  
  public boolean isObjModified()
  {
  	return m_CommonTree.isObjModified();
  } 
  
  public void hTreeItemExpanding(HTreeEvent e) {
}

  public void hTreeItemExpanded(HTreeEvent e) {
}

  public void hTreeItemCollapsing(HTreeEvent e) {
}

  // Items are kept expanded
  public void hTreeItemCollapsed(HTreeEvent e) {
    HTreeItem ourItem = e.getItem();
    // Any collapse is reversed after the fact, so items always end up expanded.
    ourItem.setExpanded(true);
  }

}
