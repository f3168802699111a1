package oracle.sysman.vtcConsole.vtcx;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagLayout;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.ewt.EwtContainer;
import oracle.ewt.hTree.HTreeEvent;
import oracle.ewt.hTree.HTreeItem;
import oracle.ewt.hTree.HTreeSelectionListener;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationHandler;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.emSDK.client.omsClient.VtkTaskDisplay;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetMetricTestDisplay;
import oracle.sysman.vtce.VtceDiagEventContext;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *  Parameters page: a task tree and the parameters of the selected task
 *
 */
public class VtcxParametersPage extends VtcxBasePropertyPage
  implements ValidationHandler, HTreeSelectionListener
{

 private String  m_targetType  = null;
 private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtc");
 private static MessageBundle m_vtonMsgBundle = MessageBundle.getMessageBundle("Vton");
 private static MessageBundle m_vtosMsgBundle = MessageBundle.getMessageBundle("Vtos");

 // the panel for the whole page
 private VtxGBPanel     m_mainPanel ;

 // the panel for the data credentials panel.
 private VtxGBPanel     m_credentialsPanel ;

 // Base container for the parameters panel
 private VtxGBPanel     m_paramBasePanel = null;

 // container for the parameters panel
 private EwtContainer   m_paramPanel = null;

 // Tree Panel
 private ScrollBox      m_treePanel ;

 // currently selected tree item
 private VtcxHTreeItem  m_selectedTreeItem;

 // save the context when setDiagEventContext is called
 private VtceDiagEventContext         m_vtceDiagEventContext ;
 
 private LWLabel m_SelectedTasksLB = null;
 private LWLabel m_TasksParamLB = null;
 private ScrollBox taskTreeScrollBox = null;
 private Hashtable m_validationTable;  // key is the problem's component, value is VtcxHTreeItem

 private static final int ROOT_ID = -1;
 private String m_defaultHelpId = null;
 
 // Set once cleanup has run; later occurrence and context updates are then ignored
 private boolean bCleanupDone = false;

 /**
  * Create an instance of VtcxParametersPage.
  */
 public VtcxParametersPage( String pageTitle, VtcxClient client, String p_defaultHelpId)
 {
   super( pageTitle, client );
   this.getTree().addSelectionListener(this);
   this.m_validationTable = new Hashtable();
   this.m_SelectedTasksLB = new LWLabel(" ");
   this.m_TasksParamLB = new LWLabel(" ");
   this.m_SelectedTasksLB.setLabelFor(getTree());
   
   // if helpId is not specified for individual selected tree elements then the default helpId should be used
   this.setHelpBook("master");
   
   m_defaultHelpId = p_defaultHelpId;             
   // The default topic stays in effect until a node with its own help id is selected.
   this.setHelpTopic(m_defaultHelpId);
   
   return;
 }

 public void setObject ( VtoObject object )
 {
   super.setObject(object);
   // The object must be a VtcxClient; any other VtoObject fails this cast.
   m_client = (VtcxClient)object;
   return;
 }

 /**
  * This overload ignores its argument. getObject always reads the backend object from the client.
  */
 protected void setObject ( VboObject object )
 {
   return;
 }

  protected VboObject getObject ()
  {
    return m_client.getBackendObj();
  }

 /**
  * Handle validation problem: select this page and the tree item
  * whose display owns the given component
  */
 public void handleValidationProblem(Component component)
 {
   this.getPS().selectPage(this);
   // The component is looked up in the table filled by doValidation, so this works only for
   // problems this page reported.
   VtcxHTreeItem vti = (VtcxHTreeItem)this.m_validationTable.get(component);
   VtcxHTreeItem selectedItems[] = new VtcxHTreeItem[1];
   selectedItems[0] = vti;
   this.getTree().setSelectedItems(selectedItems,1,true);
 }
 
 /**
  * Perform validation - Overridden from super class
  *
  * @return ValidationObject. Container that accumulates the
  * validation problems of each task
  */
 public ValidationObject doValidation()
 {
   ValidationObject vo = new ValidationObject();

   // if validation is enabled
   if ( !isValidateable() )
   {
     // return empty ValidationObject  
     return vo;
   }
     
   // Task displays are validated only on submit or when the configuration context is 4; otherwise
   // an empty ValidationObject is returned.
   if (((VtcxPropertySheet) this.getPS()).isSubmit() || (myConfiguration.context == 4))
   {
     // validate the display of every task in the tree
     Enumeration enumeration = this.getTree().getEnumeration(null);
     while (enumeration.hasMoreElements())
     {
       VtcxHTreeItem vti = (VtcxHTreeItem)enumeration.nextElement();
       Enumeration enum2 = vti.getTaskDisplay().doValidation().getValidationElements();
       while (enum2.hasMoreElements())
       {
         ValidationProblem obj = (ValidationProblem)enum2.nextElement();
         obj.setValidationHandler(this);
         // Each problem's component is mapped to the tree item that produced it, so
         // handleValidationProblem can later select that item. Entries are never removed, and a
         // component reported again is remapped to the latest item.
         this.m_validationTable.put(obj.getComponent(), vti);
         vo.addOneValidationProblem(obj);
       }
     }
   }
   return vo;
 }

 public void hTreeSelectionChanging (HTreeEvent hte)
 {
   
   // if null, don't save
   if (this.m_selectedTreeItem == null) {return;}
      
   // save state in their data model (VTK Display)
   this.m_selectedTreeItem.getTaskDisplay().getDisplay().setVisible(false);
   // The current state of the display is read back and re-applied, then init runs. When getState
   // returns null, the display is only hidden and is not re-initialised.
   Object state = this.m_selectedTreeItem.getTaskDisplay().getState();
   
   if (state == null)
   {
     return;
   }
     
   this.m_selectedTreeItem.getTaskDisplay().setState(state);
   this.m_selectedTreeItem.getTaskDisplay().init();
   return;
 }
 
 
 public void hTreeSelectionChanged (HTreeEvent hte)
 {
   // The old selection is dropped first, so when the tree has no selection the field stays null
   // and the next selection change saves nothing.
   if (this.m_selectedTreeItem != null)
   {
     this.m_selectedTreeItem = null;
   }

   HTreeItem[] items = this.getTree().getSelectedItems();
   if (items.length > 0)
   {
     this.m_selectedTreeItem = (VtcxHTreeItem)items[0];

     this.m_selectedTreeItem.getTaskDisplay().getDisplay().setVisible(true);
     embedDisplay(m_selectedTreeItem.getTaskDisplay().getDisplay());
     
     String selectedTreeItemName = this.m_selectedTreeItem.getName();
     
     // The "<name> + message" parameters label is shown only when the item name matches none of
     // these four message texts (ignoring case) and its display is not a metric test display.
     // Otherwise the label is blanked.
     if (!selectedTreeItemName.equalsIgnoreCase(m_vtonMsgBundle.getMessage("3350",false)) &&
         !selectedTreeItemName.equalsIgnoreCase(m_vtonMsgBundle.getMessage("3600",false)) &&
         !selectedTreeItemName.equalsIgnoreCase(m_vtonMsgBundle.getMessage("3850",false)) &&
         !selectedTreeItemName.equalsIgnoreCase(m_vtosMsgBundle.getMessage("5436",false)) &&
         !(this.m_selectedTreeItem.getTaskDisplay() instanceof VtcetMetricTestDisplay)) // is not metric selection
     {
      this.setParametersLabel(this.m_selectedTreeItem.getName() + " " + m_msgBundle.getMessage("8208", false));
     }
     else
     {
       setParametersLabel("");
     }
     
     // Set page help to tree node's "helpid" if it exists, otherwise default to defaultHelpId
     if ((this.m_selectedTreeItem.getHelpId() != null))
     {
       this.setHelpTopic(this.m_selectedTreeItem.getHelpId());
     }
     else
     {
       this.setHelpTopic(this.m_defaultHelpId);
     }
     
     // The property sheet's help topic follows the page, so sheet help matches the selected node.
     this.getPS().setHelpTopic(this.getHelpTopic());
   } 
   else 
   {
     // An empty selection raises an alert instead of leaving a stale display.
     BufferedFrame alertFrame = new BufferedFrame();
     try
     {
       new AppAlert(alertFrame, m_msgBundle.getMessage("1350", false), 1, 1).runAlert();
     }
     finally
     {
       alertFrame.dispose();
     }
   }
 }

 public void setSelectedLabel(String strLabel)
 {
   this.m_SelectedTasksLB.setText(strLabel);
   this.validate();
 }

 public void setParametersLabel(String strParamLabel)
 {
   this.m_TasksParamLB.setText(strParamLabel);
   this.validate();
 }

 protected void onCreatePage()
 {
   createBasePanel();
 }

 /**
  * Initializes the page from the server object and the current tree selection
  */
 protected void initializePage() throws VtoException
 {
   VxxtTRACE.out(this.getClass().getName() + "::initializePage After initializing source pane");
     
   // initialize the target type
   m_targetType = getServerObj().getTargetType();
  
   configureDisplay();

   if (getTree().getSelectedItems().length > 0)
   {
     // hTreeSelectionChanged ignores its event and reads the tree's current selection, so this
     // placeholder event only forces the selected item's display to be embedded.
     hTreeSelectionChanged(new HTreeEvent(this, ROOT_ID, new HTreeItem("Dummy Event", null)));
   }
   getTree().validate();
   validate();
 }

 protected void configureDisplay()
 {
   // With operation 3, the tree and every task display are disabled.
   if(myConfiguration.operation == 3)
   {
     // make whole display read only
     setEditable(false);
   }
   
 }

 protected void setEditable(boolean bEdit)
 {
     // The tree panel, the tree and each task display are switched together, so no display can
     // still be edited while the tree is locked.
     this.getTreePanel().setEnabled(bEdit);
     this.getTree().setEnabled(bEdit);
     Enumeration ver = this.getTree().getEnumeration(null);
     while (ver.hasMoreElements())
     {
       VtcxHTreeItem vti = (VtcxHTreeItem)ver.nextElement();
       vti.getTaskDisplay().setEnabled(bEdit);
     }
 }

 /**
  * build the initial page panel
  */
 private void createBasePanel(){

 this.setLayout(new BorderLayout());
 m_mainPanel = new VtxGBPanel(new GridBagLayout());

 //top left label
 m_mainPanel.add(m_SelectedTasksLB,0,0,1,1,5,10,0,0);
     
 // tree panel
 m_treePanel = this.getTreePanel();
 m_mainPanel.add(m_treePanel,0,1,1,1,1,18,1.0,1.0,0,10,10,0);

 // top right label
 m_mainPanel.add(m_TasksParamLB,1,0,1,1,5,10,0,10);
     
 // parameters panel base
 m_paramBasePanel = new VtxGBPanel(new GridBagLayout());

 // parameters panel
 m_paramPanel = new EwtContainer();
 // At creation there is usually no selection yet. The display is then embedded later by
 // hTreeSelectionChanged or onSetActive.
 if(this.m_selectedTreeItem != null)
 {
   this.m_selectedTreeItem.getTaskDisplay().getDisplay().setVisible(true);
   m_paramBasePanel.add(m_selectedTreeItem.getTaskDisplay().getDisplay(),0,0,1,1,1,18,1.0,1.0,0,0,0,0);
   m_paramBasePanel.validate();
   m_paramBasePanel.setEnabled(true);
 }
 m_mainPanel.add( m_paramBasePanel,1,1,1,1,1,18,1.0,1.0,0,10,10,10);
 this.getTree().removeSelectionListener(this);
 this.getTree().addSelectionListener(this);
 m_treePanel.validate();
 this.getTree().validate();
 add("Center",m_mainPanel); 

 }

 protected void updateObject()
 {
 }

 protected void onSetActive()
 {
   m_treePanel = this.getTreePanel();
   // The tree panel is added again on every activation, in the same grid cell and with the same
   // constraints as in createBasePanel.
   m_mainPanel.add(m_treePanel,0,1,1,1,1,18,1.0,1.0,0,10,10,0);

   m_treePanel.repaint();
   this.getTree().validate();
   // set the tree non-editable
   this.getTree().setDoubleClickEnabled(false);
   m_treePanel.validate();
   validate();
       
   if(this.getTree().getSelectedItems().length > 0)
   {
     if(this.m_selectedTreeItem != null)
     {
       m_selectedTreeItem.getTaskDisplay().getDisplay().setVisible(true);
       m_paramBasePanel.add(m_selectedTreeItem.getTaskDisplay().getDisplay(),0,0,1,1,1,18,1.0,1.0,0,0,0,0);
       m_selectedTreeItem.getTaskDisplay().getDisplay().validate();
       m_paramBasePanel.validate();
       m_paramBasePanel.setEnabled(true);
     }
   }
   else
   {
    // With no selection, any previously embedded display is removed from the parameters area.
    this.m_paramBasePanel.removeAll();
    this.m_paramBasePanel.validate();
   }

   this.m_mainPanel.validate();

   
   super.onSetActive();
 }

 /**
  * Place VTK Task parameters panel.
  */
 private void  embedDisplay(Component comp)
 {
   // This does nothing before createBasePanel has run or after cleanup has cleared the panel.
   if (m_paramBasePanel == null)
   {
     return;
   }
   comp.setVisible(true);
   // Every display goes into cell (0,0) with weights 1.0 so that it fills the parameters area.
   m_paramBasePanel.add(comp, 0, 0, 1, 1,
                        1, 18, 1.0, 1.0, 0, 0, 0, 0);
   comp.validate();
   m_paramBasePanel.validate();
   m_paramBasePanel.setEnabled(true);
   m_mainPanel.validate();
 }

 /**
  * Set the visibility of the occurrences field in all metric test displays
  */
 public void setOccurrencesFieldVisible(boolean bAlert)
 {
  // After cleanup the page's fields are cleared, so late updates are ignored.
  if (this.bCleanupDone) return;
  
  Enumeration enumeration = this.getTree().getEnumeration(null);
  while (enumeration.hasMoreElements())
  {
    VtcxHTreeItem vti = (VtcxHTreeItem)enumeration.nextElement();
    VtkTaskDisplay td = vti.getTaskDisplay();
    if (td instanceof VtcetMetricTestDisplay)
    {
      ((VtcetMetricTestDisplay)td).setOccurrencesFieldVisible(bAlert);
    }
  }
 }

 /**
  * Save the given VtceDiagEventContext and pass its target name and
  * type to all metric test displays in the tree.
  */
 public void setDiagEventContext(VtceDiagEventContext vdec)
 {
  // Updates arriving after cleanup are dropped and the stored context is left unchanged.
  if (this.bCleanupDone) return;
  
  m_vtceDiagEventContext = vdec;
  Enumeration enumeration = this.getTree().getEnumeration(null);
  while (enumeration.hasMoreElements())
  {
    VtcxHTreeItem vti = (VtcxHTreeItem)enumeration.nextElement();
    VtkTaskDisplay td = vti.getTaskDisplay();
    if (td instanceof VtcetMetricTestDisplay)
    {
      ((VtcetMetricTestDisplay)td).setDestination(m_vtceDiagEventContext.getTargetName());
      ((VtcetMetricTestDisplay)td).setDestinationType(m_vtceDiagEventContext.getTargetType());
    }
  }
 }

  public VtkTaskDisplay getSelectedTaskDisplay()
  {
    VtkTaskDisplay td = null;
    if (this.m_selectedTreeItem != null)
    {
      td = this.m_selectedTreeItem.getTaskDisplay();
    }
    return td;
  }


  protected void cleanup()
  {
    m_treePanel = null;
    m_validationTable = null;
    m_mainPanel = null;
    m_selectedTreeItem = null;
    m_paramBasePanel = null;
    m_paramPanel = null;
    // The flag is set before super.cleanup, so occurrence and context updates return early from
    // then on.
    bCleanupDone = true;
    
    super.cleanup();
  }


}
