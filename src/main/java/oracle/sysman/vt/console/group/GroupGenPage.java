/*
 * Shows and edits a group's general properties: name, description, background bitmap, icon size
 * and member targets. Each control change is written straight into the Group held in m_vtoObj,
 * marks the page modified and, except for the description, fires a named property change on the
 * group. Members are chosen by moving targets between a source tree list and a destination list,
 * and each rebuild of the destination hides its entries from the source. initializePage fills the
 * controls and lists, and doValidation checks the name and bitmap before the sheet can apply.
 */
package oracle.sysman.vt.console.group;

import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import oracle.bali.share.sort.Sort;
import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationHandler;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClientRegistry;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdn.VdnGroup;
import oracle.sysman.vdn.VdnGroupHelper;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vt.console.omsCommon.CommonOwnerComparator;
import oracle.sysman.vtcConsole.vtcx.VtcxBaseGeneralPage;
import oracle.sysman.vtcConsole.vtcx.VtcxGeneralPageList;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class GroupGenPage extends VtcxBaseGeneralPage implements ItemListener, TextListener, ValidationHandler, PropertyChangeListener

{
  /**
   * Shared by all pages and loaded once by the static block below, because the constructor needs
   * it before any instance field exists.
   */
  private static MessageBundle m_msgBundle;
  
  static 
    {
      m_msgBundle = MessageBundle.getMessageBundle("Vtc");
      
    }

  private ComboBox m_bitmapField;  
  private LWCheckbox m_useBitmapCB;  
  private LWCheckbox m_smallIconCB;  
  private LWCheckbox m_bigIconCB;
  private ImageBundle m_vtcImgBundle;

  
  protected VdnGroup m_serverObj;

  protected Group m_vtoObj;
  
  /**
   * Stays true until the first initSourceAndDestList call, which then skips re-initialising the
   * source that initializePage has just initialised.
   */
  private boolean m_init = true; 

  
  public GroupGenPage(Group group, EMClientRegistry registry, ImageLoader imageLoader)
  {
    super(m_msgBundle.getMessage("3610", false), registry, null);
    
    setObject(group);
    
    this.m_vtcImgBundle = ImageBundle.getImageBundle(imageLoader, "Vtc" );
    
    setHelpBook("master");
    setHelpTopic("VtcGroupGenPage");
    
    setUIDeferred(false);
    
    setDestination(new VtcxGeneralPageList(this));
    setSource(new ServiceTreeList());
    
    // The page listens to its own destination list so that member selections reach
    // updateDestinations.
    getGroupDestination().addItemListener(this);
  }
  
  public void setObject(VtoObject object)
  {
    // Any object that is not a Group fails this cast with a ClassCastException.
    this.m_vtoObj = ((Group)object);
    super.setObject(object);
  }
  
  public void setObject(VboObject object)
  {
    // Holds the server-side group, which getObject returns in place of the console-side Group.
    this.m_serverObj = VdnGroupHelper.narrow(object);
  }
  
  protected VboObject getObject()
  {
    return this.m_serverObj;
  }
  
  protected ServiceTreeList getGroupSource()
  {
    return (ServiceTreeList)getSource();
  }
  
  protected VtcxGeneralPageList getGroupDestination()
  {
    return (VtcxGeneralPageList)getDestination();
  }
  
  protected void onCreatePage()
  {
    super.onCreatePage();
    
    setObjectNameLabel(m_msgBundle.getMessage("3602", false));
    setDescriptionLabel(m_msgBundle.getMessage("7306", false));
    setSourceLabel(m_msgBundle.getMessage("7307", false));
    setDestinationLabel(m_msgBundle.getMessage("7308", false));
    
    addGroupSpecificControls();
    
    // Lays out the container again after the group-specific controls have been added.
    validate();
  }
  
  private void addGroupSpecificControls()
  {
    this.m_useBitmapCB = new LWCheckbox(m_msgBundle.getMessage("3603", false));
    this.m_useBitmapCB.addItemListener(this);
    
    this.m_bitmapField = new ComboBox();
    // Listening for both text and item events makes both typing a file name and choosing one from
    // the list call setBitmap.
    this.m_bitmapField.addTextListener(this);
    this.m_bitmapField.addItemListener(this);
    
    // The empty first entry stands for no background bitmap.
    this.m_bitmapField.addItem("");
    this.m_bitmapField.addItem("asia.gif");
    this.m_bitmapField.addItem("europe.gif");
    this.m_bitmapField.addItem("usa.gif");
    this.m_bitmapField.addItem("world.gif");
    this.m_bitmapField.addItem("japan.gif");
    
    // Both icon-size checkboxes share this group, so exactly one is checked, and the big one
    // starts checked.
    LWCheckboxGroup iconSizeGroup = new LWCheckboxGroup();
    
    String label = m_msgBundle.getMessage("6408", false);
    this.m_bigIconCB = new LWCheckbox(label, true, iconSizeGroup);
    this.m_bigIconCB.addItemListener(this);
    
    label = m_msgBundle.getMessage("6409", false);
    this.m_smallIconCB = new LWCheckbox(label, false, iconSizeGroup);
    this.m_smallIconCB.addItemListener(this);
    
    ImageCanvas bigIconImage = new ImageCanvas(this.m_vtcImgBundle.getImage("3015"));
    ImageCanvas smallIconImage = new ImageCanvas(this.m_vtcImgBundle.getImage("4030"));
    
    layoutControls(bigIconImage, smallIconImage);
  }
  
  private void layoutControls(ImageCanvas bigIconImage, ImageCanvas smallIconImage)
  {
    getCommonPanel().add(this.m_useBitmapCB, 0, 1, 1, 1, 0, 17, 0.0D, 0.0D, 10, 10, 10, 0);
    
    getCommonPanel().add(this.m_bitmapField, 1, 1, 5, 1, 2, 17, 1.0D, 0.0D, 10, 10, 10, 0);
    
    getCommonPanel().add(this.m_smallIconCB, 0, 3, 1, 1, 0, 17, 0.0D, 0.0D, 10, 10, 0, 0);
    
    getCommonPanel().add(this.m_bigIconCB, 0, 4, 1, 1, 0, 17, 0.0D, 0.0D, 10, 10, 10, 0);
    
    getCommonPanel().add(smallIconImage, 1, 3, 5, 1, 0, 17, 0.0D, 0.0D, 10, 10, 0, 0);
    
    getCommonPanel().add(bigIconImage, 1, 4, 5, 1, 0, 17, 0.0D, 0.0D, 0, 10, 10, 0);
  }
  
  private void initializeControls()
  {
    getNameField().setText(this.m_vtoObj.getName());
    getDescriptionField().setText(this.m_vtoObj.getDescription());
    
    String backgroundUrl = this.m_vtoObj.getGroupBackgroundFileURL();
    boolean bigIcon = this.m_vtoObj.isBigIcon();
    
    this.m_bitmapField.select(backgroundUrl);
    // The "use bitmap" box is checked only when the stored URL is non-empty; a null URL would
    // throw here.
    this.m_useBitmapCB.setState(!backgroundUrl.equals(""));
    this.m_bigIconCB.setState(bigIcon);
    this.m_smallIconCB.setState(!bigIcon);
    setEditable(this.m_vtoObj.isModifiable());
    
    // This runs after setEditable, so the name field stays enabled only while the group is being
    // created, even on an editable page.
    getNameField().setEnabled(this.m_vtoObj.isCreating());
  }
  
  public void setEditable(boolean editable)
  {
    super.setEditable(editable);
    
    this.m_bigIconCB.setEnabled(editable);
    this.m_smallIconCB.setEnabled(editable);
    this.m_useBitmapCB.setEnabled(editable);
    // The bitmap field is usable only when the page is editable and the "use bitmap" box is
    // checked.
    this.m_bitmapField.setEnabled((editable) && (this.m_useBitmapCB.getState()));
  }
  
  protected void initializePage()
    throws VtoException
  {
    super.initializePage();
    // Initialises the source before initSourceAndDestList, which skips this step on its first call
    // because of m_init.
    getSource().init(null);
    initializeControls();
    initSourceAndDestList();
  }
  
  protected void handleProperyChanges(PropertyChangeEvent[] events)
  {
    boolean membersChanged = false;
    // Several member events in one batch still cause a single rebuild of the lists.
    for (int i = 0; i < events.length; i++)
    {
      if (events[i].getPropertyName().equals("Group.MEMBERS_PROPERTY"))
        membersChanged = true;
    }
    if (membersChanged)
      initSourceAndDestList();
  }  
  
  private TargetManager getTargetManager()
  {
    return (TargetManager)ClientRuntime.getDefault().getResource("EMSDK_TGT_MGR_RSC");
  }
  
  private VdnTarget[] getTargets(String type)
  {    
    try
    {
      // An InternalException is traced and the method then returns null instead of an array.
      Target[] found = getTargetManager().getTargets(type);
      VdnTarget[] targets = new VdnTarget[found.length];
      
      for (int i = 0; i < found.length; i++)
      {
        targets[i] = new VdnTarget(found[i].name, found[i].type);
      }
      return targets;
    }
    catch (InternalException e)
    {
      VxxtTRACE.out(e);
    }
    
    return null;
  }
  
  private void initSourceAndDestList()
  {    
    Vector members = this.m_vtoObj.getMembers();
    int memberCount = members.size();
    VdnTarget[] targets = new VdnTarget[memberCount];
    
    for (int j = 0; j < memberCount; j++)
    {
      GroupDisplayItem item = (GroupDisplayItem)members.elementAt(j);
      targets[j] = new VdnTarget(item.getTargetID(), item.getTargetType());
    }
    
    int targetCount = targets.length;
    // The members are sorted with a comparator built from the group type and the session user
    // before they fill the destination list.
    Sort.qSort(targets, targetCount, new CommonOwnerComparator("oracle_sysman_group", Group.getClient().getSessionUsername()));
    
    getGroupDestination().init(targets);
    
    if (!this.m_init)
    {
      getSource().init(null);
    }
    else
    {
      this.m_init = false;
    }    
    // Targets that are already members are taken out of the source, so they cannot be offered a
    // second time.
    getGroupSource().removePreselectedTargets(targets);
    String hiddenGroupId = null;
    
    // An existing group hides its own original ID from the source; a group being created hides its
    // parent group's ID instead.
    if (!this.m_vtoObj.isCreating())
    {
      hiddenGroupId = this.m_vtoObj.getOriginalID();
    }
    else
    {
      hiddenGroupId = this.m_vtoObj.getParentGroupID();
    }
    if ((hiddenGroupId != null))
    {
      VdnTarget hiddenGroup = new VdnTarget(hiddenGroupId, "oracle_sysman_group");
      
      getGroupSource().removePreselectedTargets(new VdnTarget[] { hiddenGroup });
    }
  }
  
  protected void updateObject()
    throws VtoException
  {
    super.updateObject();
  }
  
  private String getIllegalCharList()
  {
    return "()%,=`\':";
  }
  
  /**
   * Rejects a name that starts with a digit or contains any character from getIllegalCharList:
   * "1web" and "my,group" fail and "web" passes. The name must be non-empty, because charAt(0)
   * throws on an empty string; doValidation checks for that first.
   */
  private boolean isGroupNameLegal(String name)
  {
    String illegalChars = getIllegalCharList();
    
    char c = name.charAt(0);
    if (('0' <= c) && (c <= '9'))
    {
      return false;
    }
    
    for (int i = 0; i < illegalChars.length(); i++)
    {
      if (-1 != name.indexOf(illegalChars.charAt(i)))
      {
        return false;
      }
    }
    
    return true;
  }
  
  public void handleValidationProblem(Component component)
  {
    // Brings this page to the front of the property sheet before focusing the component that has
    // the problem.
    getPS().selectPage(this);
    requestFocus();
    component.requestFocus();
  }
  
  public ValidationObject doValidation()
  {
    ValidationObject validation = new ValidationObject();
    String problem;
    // The name is checked only while creating, since the name field is disabled otherwise.
    if (this.m_vtoObj.isCreating())
    {
      problem = null;
      String name = this.m_vtoObj.getName();
      if (name == null || (name.equals(""))) {
        problem = m_msgBundle.getMessage("6400", false);
      } else
      {
        if (!isGroupNameLegal(name)) {
          // The message is given the same character list that isGroupNameLegal checks against.
          problem = m_msgBundle.getMessage("6402", false, new Object[] { getIllegalCharList() });
        }
      }
      
      if (problem != null)
        validation.addOneValidationProblem(new ValidationProblem(this, problem, getNameField()));
    }   
    
    // Independently of the name check, a checked "use bitmap" box with an empty selection adds a
    // second problem.
    if ((this.m_useBitmapCB.getState()) && (this.m_bitmapField.getSelectedItem().length() == 0))
    {
      validation.addOneValidationProblem(new ValidationProblem(this, m_msgBundle.getMessage("6401", false), this.m_bitmapField));
    }    
    
    return validation;
  }
  
  public void itemStateChanged(ItemEvent event)
  {
    if (event.getSource() == this.m_useBitmapCB)
    {
      // The field's enabled state is set before setBitmap, which reads that state to decide
      // whether to store the selected item or an empty URL.
      this.m_bitmapField.setEnabled(this.m_useBitmapCB.getState());
      setBitmap();
    }
    else if (event.getSource() == this.m_bitmapField)
    {
      setBitmap();
    }
    else if ((event.getSource() == this.m_bigIconCB) || (event.getSource() == this.m_smallIconCB))
    {
      // Clicking one box of the exclusive pair can fire events from both, so setIconSize may run
      // twice; each run stores the same value.
      setIconSize();
    }
    else if (event.getSource() == getGroupDestination())
    {
      updateDestinations(event);
    }
  }
  
  public void textValueChanged(TextEvent event)
  {
    if (event.getSource() == this.m_bitmapField)
    {
      setBitmap();
    }
  }
  
  public void captureDestinationData()
  {
  }
  
  private void updateDestinations(ItemEvent event)
  {
    // The event item is an array of Selection whose data objects are VdnTargets; a null array is
    // ignored.
    Selection[] selections = (Selection[])event.getItem();
    
    if (selections == null)
      return;
    VdnTarget[] targets = new VdnTarget[selections.length];
    
    for (int i = 0; i < selections.length; i++)
    {
      targets[i] = ((VdnTarget)selections[i].getData());
    }
    if (event.getStateChange() == ItemEvent.SELECTED)
    {
      this.m_vtoObj.addMembers(targets);
    }
    else if (event.getStateChange() == ItemEvent.DESELECTED)
    {
      this.m_vtoObj.removeMembers(targets);
    }
    else
    {
      // Any state change other than SELECTED or DESELECTED is rejected.
      throw new IllegalStateException();
    }
    setModified(true);
    // Fires the same property name that handleProperyChanges looks for.
    this.m_vtoObj.firePropertyChange(new PropertyChangeEvent(this, "Group.MEMBERS_PROPERTY", null, null));
  }
  
  public void setObjectName(String name)
  {
    this.m_vtoObj.setName(name);
    setModified(true);
    this.m_vtoObj.firePropertyChange(new PropertyChangeEvent(this, "Group.GROUP_NAME_PROPERTY", null, name));
  }
  
  public void setDescriptionText(String description)
  {
    this.m_vtoObj.setDescription(description);
    setModified(true);
  }  
  
  private void setBitmap()
  {
    String url = "";
    // A disabled field stores an empty URL, so unchecking "use bitmap" clears the group's
    // background.
    if (this.m_bitmapField.isEnabled())
      url = this.m_bitmapField.getSelectedItem();
    this.m_vtoObj.setGroupBackgroundFileURL(url);
    setModified(true);
    this.m_vtoObj.firePropertyChange(new PropertyChangeEvent(this, "Group.BACKGROUND_PROPERTY", null, url));
  }
  
  private void setIconSize()
  {
    // Because the two boxes are exclusive, a checked small-icon box gives false here.
    boolean bigIcon = this.m_bigIconCB.getState();
    this.m_vtoObj.setBigIcon(bigIcon);
    setModified(true);
    this.m_vtoObj.firePropertyChange(new PropertyChangeEvent(this, "Group.ICON_SIZE_PROPERTY", null, new Boolean(bigIcon)));
  }
}
