/*
 * Shows four checkboxes on a schema property page and copies each change straight into the
 * VbosXMLSchema object held in m_obj. onCreatePage builds the controls with fixed starting states,
 * stacks them in one grid column at the top of the page, and registers the page as the listener
 * for all four boxes. itemStateChanged then routes each event by its source to a handler that
 * calls the matching setter and marks the page modified. setObject can swap the backing object,
 * and handlers write to whichever object is in m_obj at the time of the event.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosXMLSchema;
import oracle.sysman.vbo.vbos.VbosXMLSchemaHelper;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
  *  This XMLSchema options page provides mechanisms to set the
  *  generation options for this schema.
  */
class VtosXMLSchemaOptionsPage extends VtoDBPropertyPage implements ItemListener
{
  /**
   * Shared by all instances; supplies the page title and every label text through numeric message
   * keys.
   */
  private static  MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtos");
  private LWCheckbox              m_genObjsChkbox;
  private VtxConstrainedMLLabel   m_genObjsLabel;
  private LWCheckbox              m_tablesChkbox;
  private LWCheckbox              m_genBeanChkbox;
  private LWCheckbox              m_forceChkbox;
  private VtxConstrainedMLLabel   m_forceLabel;
  /**
   * Backend schema that the checkbox handlers write into; set by the constructor and replaced by
   * setObject.
   */
  private VbosXMLSchema           m_obj;


  public VtosXMLSchemaOptionsPage(VbosXMLSchema m_ptr, VtosXMLSchema parent) 
  {
    super(msgBundle.getMessage("3021", false), parent);
    m_obj =  m_ptr;
    setReinitOnApply(true);
  }


  /**
   * Narrows the generic VboObject to the schema interface, so later checkbox events update the new
   * object.
   */
  public void setObject( VboObject vbo )
  {
    // Narrow the interface
    m_obj = VbosXMLSchemaHelper.narrow(vbo);
  }


  protected VboObject getObject() 
  {
    return m_obj;
  }


  /**
    * Sets the help book and topic for this page.
    */
  protected void initializePage() throws VtoException 
  {
    setHelpBook("master");
    setHelpTopic("VtosXMLSchemaOptionsPage");
  }


  //-----------------------------------------------------------------------------------------------
  /** 
    *  The UI components are created and laid out here and should NOT be created within
    *  initializePage().
    */
  protected void onCreatePage()
  {
    // Starting states are fixed here (objects and tables checked, beans and force unchecked)
    // rather than read from m_obj.
    m_genObjsChkbox = new LWCheckbox(msgBundle.getMessage("6051", false), true);
    m_genObjsLabel  = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),msgBundle.getMessage("6090",false));
    m_tablesChkbox  = new LWCheckbox(msgBundle.getMessage("6093", false), true);
    m_genBeanChkbox = new LWCheckbox(msgBundle.getMessage("6052", false), false);
    m_forceChkbox   = new LWCheckbox(msgBundle.getMessage("6092", false), false);
    m_forceLabel    = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),msgBundle.getMessage("6094",false));

    // Set Page layout format
    setLayout(new BorderLayout());
    EwtContainer panelCenter    = new EwtContainer();
    panelCenter.setLayout(new GridBagLayout());

    // Every row uses anchor 11 (NORTH), fill 2 (HORIZONTAL), gridwidth 0 (REMAINDER) and
    // gridx/gridy -1 (RELATIVE), so each component takes a whole row and rows stack in the order
    // added; weightx 1.0 stretches each one across the width.
    addComponent(panelCenter, m_genObjsChkbox,11,2,0,1,-1,-1,new Insets(5,5,0,5),0,0,1.0,0.0);
    // The left inset of 20 indents the label under its checkbox, and the checkbox above has no
    // bottom inset, so the pair sits close together.
    addComponent(panelCenter, m_genObjsLabel,11,2,0,1,-1,-1,new Insets(0,20,5,5),0,0,1.0,0.0);

    addComponent(panelCenter, m_tablesChkbox,11,2,0,1,-1,-1,new Insets(5,5,5,5),0,0,1.0,0.0);
    addComponent(panelCenter, m_genBeanChkbox,11,2,0,1,-1,-1,new Insets(5,5,5,5),0,0,1.0,0.0);
    addComponent(panelCenter, m_forceChkbox,11,2,0,1,-1,-1,new Insets(5,5,0,5),0,0,1.0,0.0);
    addComponent(panelCenter, m_forceLabel,11,2,0,1,-1,-1,new Insets(0,20,0,5),0,0,1.0,0.0);
    // In NORTH the grid keeps its preferred height at the top instead of stretching over the whole
    // page.
    add(panelCenter, BorderLayout.NORTH);

    // set the listeners for this page.
    m_genObjsChkbox.addItemListener(this);
    m_genBeanChkbox.addItemListener(this);
    m_tablesChkbox.addItemListener(this);
    m_forceChkbox.addItemListener(this);
  }

  /**
   * Builds a fresh GridBagConstraints for each call, so no settings carry over between components;
   * the panel must already use GridBagLayout or the cast throws ClassCastException.
   */
  private void addComponent( Container panel, Component component, int anchor, int fill, 
                             int gridwidth,  int gridheight, int gridx, int gridy, 
                             Insets insets,  int padx, int pady, double weightx, double weighty )
  {
    GridBagLayout layout = (GridBagLayout) panel.getLayout();
    GridBagConstraints constraints = new GridBagConstraints();
    constraints.anchor    =  anchor;
    constraints.fill      =  fill;
    constraints.gridwidth =  gridwidth;
    constraints.gridheight=  gridheight;
    constraints.gridx     =  gridx;
    constraints.gridy     =  gridy;
    constraints.insets    =  insets;
    constraints.ipadx     =  padx;
    constraints.ipady     =  pady;
    constraints.weightx   =  weightx;
    constraints.weighty   =  weighty;
    layout.setConstraints(component, constraints);
    panel.add(component);
  }


  /**
    * Checkbox selection to generate objects has changed.  Set the schema object state to the
    * new value.
    */
  private void selectedGenObjsChkbox() 
  {
    // If the setter throws, setModified is skipped and the page is not marked modified, but the
    // checkbox keeps its new state.
    try 
    {
      m_obj.setGenerateObjects(m_genObjsChkbox.getState());
      setModified(true,true);
    }
    catch(VboInsufficientInitException vie) 
    {
      VxxtTRACE.out("VtosXMLSchemaOptionsPage exception: "+vie.getMessage());
      vie.printStackTrace();
    }
  }

  /**
   * Same pattern as selectedGenObjsChkbox, writing the bean flag.
   */
  private void selectedBeanChkbox() 
  {
    try 
    {
      m_obj.setBeans(m_genBeanChkbox.getState());
      setModified(true,true);
    }
    catch(VboInsufficientInitException vie) 
    {
      VxxtTRACE.out("VtosXMLSchemaOptionsPage exception: "+vie.getMessage());
      vie.printStackTrace();
    }
  }

  private void selectedTablesChkbox() 
  {
    try 
    {
      m_obj.setGenrateTables(m_tablesChkbox.getState());
      setModified(true,true);
    }
    catch(VboInsufficientInitException vie) 
    {
      VxxtTRACE.out("VtosXMLSchemaOptionsPage exception: "+vie.getMessage());
      vie.printStackTrace();
    }
  }

  private void selectedForceChkbox() 
  {
    try 
    {
      m_obj.setForce(m_forceChkbox.getState());
      setModified(true,true);
    }
    catch(VboInsufficientInitException vie) 
    {
      VxxtTRACE.out("VtosXMLSchemaOptionsPage exception: "+vie.getMessage());
      vie.printStackTrace();
    }
  }

  /**
   * Compares the event source by reference with each checkbox and ignores any other source; both
   * checking and unchecking reach the handlers, which read getState rather than the event.
   */
  public void itemStateChanged(ItemEvent e)
  {
    if (e.getSource() == m_genObjsChkbox)
      selectedGenObjsChkbox();
    else if (e.getSource() == m_genBeanChkbox)
      selectedBeanChkbox();
    else if (e.getSource() == m_tablesChkbox)
      selectedTablesChkbox();
    else if (e.getSource() == m_forceChkbox)
      selectedForceChkbox();
  }

} // class VtosXMLSchemaOptionsPage
