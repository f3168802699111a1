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

/**
 * Group property page holding the name, description, optional background bitmap, icon size and
 * member list. Every control change writes straight into m_vtoObj and marks the page modified.
 */
class GroupGenPage extends VtcxBaseGeneralPage implements ItemListener, TextListener, ValidationHandler, PropertyChangeListener

{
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
   * True until the first initSourceAndDestList call. That call skips re-initialising the source
   * because initializePage has just done it; later rebuilds reset the source first.
   */
  private boolean m_init = true; 

  
  public GroupGenPage(Group paramGroup, EMClientRegistry paramEMClientRegistry, ImageLoader paramImageLoader)
  {
    super(m_msgBundle.getMessage("3610", false), paramEMClientRegistry, null);
    
    setObject(paramGroup);
    
    this.m_vtcImgBundle = ImageBundle.getImageBundle(paramImageLoader, "Vtc" );
    
    setHelpBook("master");
    setHelpTopic("VtcGroupGenPage");
    
    setUIDeferred(false);
    
    setDestination(new VtcxGeneralPageList(this));
    setSource(new ServiceTreeList());
    
    // Destination item events are the only path by which membership edits reach the group object
    // (see updateDestinations).
    getGroupDestination().addItemListener(this);
  }
  
  /**
   * Only Group instances are accepted; any other VtoObject fails the cast.
   */
  public void setObject(VtoObject paramVtoObject)
  {
    this.m_vtoObj = ((Group)paramVtoObject);
    super.setObject(paramVtoObject);
  }
  
  /**
   * Stores only the narrowed server object; m_vtoObj is left unchanged.
   */
  public void setObject(VboObject paramVboObject)
  {
    this.m_serverObj = VdnGroupHelper.narrow(paramVboObject);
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
    
    validate();
  }
  
  private void addGroupSpecificControls()
  {
    this.m_useBitmapCB = new LWCheckbox(m_msgBundle.getMessage("3603", false));
    this.m_useBitmapCB.addItemListener(this);
    
    this.m_bitmapField = new ComboBox();
    this.m_bitmapField.addTextListener(this);
    this.m_bitmapField.addItemListener(this);
    
    // The empty first entry stands for "no bitmap". doValidation rejects it while m_useBitmapCB is
    // ticked.
    this.m_bitmapField.addItem("");
    this.m_bitmapField.addItem("asia.gif");
    this.m_bitmapField.addItem("europe.gif");
    this.m_bitmapField.addItem("usa.gif");
    this.m_bitmapField.addItem("world.gif");
    this.m_bitmapField.addItem("japan.gif");
    
    // Both icon boxes share one group, so exactly one is chosen, big icon by default. setIconSize
    // reads only m_bigIconCB.
    LWCheckboxGroup localLWCheckboxGroup = new LWCheckboxGroup();
    
    String str = m_msgBundle.getMessage("6408", false);
    this.m_bigIconCB = new LWCheckbox(str, true, localLWCheckboxGroup);
    this.m_bigIconCB.addItemListener(this);
    
    str = m_msgBundle.getMessage("6409", false);
    this.m_smallIconCB = new LWCheckbox(str, false, localLWCheckboxGroup);
    this.m_smallIconCB.addItemListener(this);
    
    ImageCanvas localImageCanvas1 = new ImageCanvas(this.m_vtcImgBundle.getImage("3015"));
    ImageCanvas localImageCanvas2 = new ImageCanvas(this.m_vtcImgBundle.getImage("4030"));
    
    layoutControls(localImageCanvas1, localImageCanvas2);
  }
  
  private void layoutControls(ImageCanvas paramImageCanvas1, ImageCanvas paramImageCanvas2)
  {
    getCommonPanel().add(this.m_useBitmapCB, 0, 1, 1, 1, 0, 17, 0.0D, 0.0D, 10, 10, 10, 0);
    
    getCommonPanel().add(this.m_bitmapField, 1, 1, 5, 1, 2, 17, 1.0D, 0.0D, 10, 10, 10, 0);
    
    getCommonPanel().add(this.m_smallIconCB, 0, 3, 1, 1, 0, 17, 0.0D, 0.0D, 10, 10, 0, 0);
    
    getCommonPanel().add(this.m_bigIconCB, 0, 4, 1, 1, 0, 17, 0.0D, 0.0D, 10, 10, 10, 0);
    
    getCommonPanel().add(paramImageCanvas2, 1, 3, 5, 1, 0, 17, 0.0D, 0.0D, 10, 10, 0, 0);
    
    getCommonPanel().add(paramImageCanvas1, 1, 4, 5, 1, 0, 17, 0.0D, 0.0D, 0, 10, 10, 0);
  }
  
  /**
   * Copies the group into the controls. The stored background URL must be non-null, since it is
   * compared with equals.
   */
  private void initializeControls()
  {
    getNameField().setText(this.m_vtoObj.getName());
    getDescriptionField().setText(this.m_vtoObj.getDescription());
    
    String str = this.m_vtoObj.getGroupBackgroundFileURL();
    boolean bool = this.m_vtoObj.isBigIcon();
    
    this.m_bitmapField.select(str);
    this.m_useBitmapCB.setState(!str.equals(""));
    this.m_bigIconCB.setState(bool);
    this.m_smallIconCB.setState(!bool);
    // Runs after m_useBitmapCB is restored, so the bitmap field's enabled state follows the
    // restored checkbox.
    setEditable(this.m_vtoObj.isModifiable());
    
    // Comes last, so an existing group's name stays read-only whatever setEditable enabled.
    getNameField().setEnabled(this.m_vtoObj.isCreating());
  }
  
  public void setEditable(boolean paramBoolean)
  {
    super.setEditable(paramBoolean);
    
    this.m_bigIconCB.setEnabled(paramBoolean);
    this.m_smallIconCB.setEnabled(paramBoolean);
    this.m_useBitmapCB.setEnabled(paramBoolean);
    // The bitmap field is editable only when the page is editable and the bitmap box is ticked.
    this.m_bitmapField.setEnabled((paramBoolean) && (this.m_useBitmapCB.getState()));
  }
  
  protected void initializePage()
    throws VtoException
  {
    super.initializePage();
    // The source must be populated before initSourceAndDestList removes the current members from
    // it.
    getSource().init(null);
    initializeControls();
    initSourceAndDestList();
  }
  
  /**
   * Only member changes rebuild the lists. Several member events in one batch still cause a single
   * rebuild.
   */
  protected void handleProperyChanges(PropertyChangeEvent[] paramArrayOfPropertyChangeEvent)
  {
    boolean bool = false;
    for (int i = 0; i < paramArrayOfPropertyChangeEvent.length; i++)
    {
      if (paramArrayOfPropertyChangeEvent[i].getPropertyName().equals("Group.MEMBERS_PROPERTY"))
        bool = true;
    }
    if (bool)
      initSourceAndDestList();
  }  
  
  private TargetManager getTargetManager()
  {
    return (TargetManager)ClientRuntime.getDefault().getResource("EMSDK_TGT_MGR_RSC");
  }
  
  /**
   * Returns null if the target manager throws InternalException, so callers must check. Otherwise
   * the array matches the manager's result in order and length.
   */
  private VdnTarget[] getTargets(String paramString)
  {    
    try
    {
      Target[] arrayOfTarget = getTargetManager().getTargets(paramString);
      VdnTarget[] arrayOfVdnTarget = new VdnTarget[arrayOfTarget.length];
      
      for (int i = 0; i < arrayOfTarget.length; i++)
      {
        arrayOfVdnTarget[i] = new VdnTarget(arrayOfTarget[i].name, arrayOfTarget[i].type);
      }
      return arrayOfVdnTarget;
    }
    catch (InternalException localInternalException)
    {
      VxxtTRACE.out(localInternalException);
    }
    
    return null;
  }
  
  /**
   * Fills the destination with the current members, sorted by owner relative to the session user,
   * and the source with everything else. Members must be GroupDisplayItem instances.
   */
  private void initSourceAndDestList()
  {    
    Vector localVector = this.m_vtoObj.getMembers();
    int i = localVector.size();
    VdnTarget[] arrayOfVdnTarget = new VdnTarget[i];
    
    for (int j = 0; j < i; j++)
    {
      GroupDisplayItem localGroupDisplayItem = (GroupDisplayItem)localVector.elementAt(j);
      arrayOfVdnTarget[j] = new VdnTarget(localGroupDisplayItem.getTargetID(), localGroupDisplayItem.getTargetType());
    }
    
    int k = arrayOfVdnTarget.length;
    Sort.qSort(arrayOfVdnTarget, k, new CommonOwnerComparator("oracle_sysman_group", Group.getClient().getSessionUsername()));
    
    getGroupDestination().init(arrayOfVdnTarget);
    
    if (!this.m_init)
    {
      getSource().init(null);
    }
    else
    {
      this.m_init = false;
    }    
    getGroupSource().removePreselectedTargets(arrayOfVdnTarget);
    String str = null;
    
    // An existing group hides itself from the source; a new group hides its parent. Either way
    // that group cannot be added as a member here.
    if (!this.m_vtoObj.isCreating())
    {
      str = this.m_vtoObj.getOriginalID();
    }
    else
    {
      str = this.m_vtoObj.getParentGroupID();
    }
    if ((str != null))
    {
      VdnTarget localVdnTarget = new VdnTarget(str, "oracle_sysman_group");
      
      getGroupSource().removePreselectedTargets(new VdnTarget[] { localVdnTarget });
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
   * Expects a non-empty name, because charAt(0) throws on ""; doValidation checks for empty first.
   * "1sales" fails on the leading digit and "a:b" fails on the ':', which is also the owner/name
   * separator in GroupNames IDs.
   */
  private boolean isGroupNameLegal(String paramString)
  {
    String str = getIllegalCharList();
    
    char c = paramString.charAt(0);
    if (('0' <= c) && (c <= '9'))
    {
      return false;
    }
    
    for (int i = 0; i < str.length(); i++)
    {
      if (-1 != paramString.indexOf(str.charAt(i)))
      {
        return false;
      }
    }
    
    return true;
  }
  
  public void handleValidationProblem(Component paramComponent)
  {
    getPS().selectPage(this);
    requestFocus();
    paramComponent.requestFocus();
  }
  
  /**
   * The name is checked only while creating, since it cannot be edited afterwards. The bitmap
   * check applies in both modes.
   */
  public ValidationObject doValidation()
  {
    ValidationObject localValidationObject = new ValidationObject();
    String str1;
    if (this.m_vtoObj.isCreating())
    {
      str1 = null;
      String str2 = this.m_vtoObj.getName();
      if (str2 == null || (str2.equals(""))) {
        str1 = m_msgBundle.getMessage("6400", false);
      } else
      {
        if (!isGroupNameLegal(str2)) {
          str1 = m_msgBundle.getMessage("6402", false, new Object[] { getIllegalCharList() });
        }
      }
      
      if (str1 != null)
        localValidationObject.addOneValidationProblem(new ValidationProblem(this, str1, getNameField()));
    }   
    
    if ((this.m_useBitmapCB.getState()) && (this.m_bitmapField.getSelectedItem().length() == 0))
    {
      localValidationObject.addOneValidationProblem(new ValidationProblem(this, m_msgBundle.getMessage("6401", false), this.m_bitmapField));
    }    
    
    return localValidationObject;
  }
  
  public void itemStateChanged(ItemEvent paramItemEvent)
  {
    if (paramItemEvent.getSource() == this.m_useBitmapCB)
    {
      // The enabled state must change before setBitmap, which stores an empty URL whenever the
      // field is disabled.
      this.m_bitmapField.setEnabled(this.m_useBitmapCB.getState());
      setBitmap();
    }
    else if (paramItemEvent.getSource() == this.m_bitmapField)
    {
      setBitmap();
    }
    else if ((paramItemEvent.getSource() == this.m_bigIconCB) || (paramItemEvent.getSource() == this.m_smallIconCB))
    {
      setIconSize();
    }
    else if (paramItemEvent.getSource() == getGroupDestination())
    {
      updateDestinations(paramItemEvent);
    }
  }
  
  public void textValueChanged(TextEvent paramTextEvent)
  {
    if (paramTextEvent.getSource() == this.m_bitmapField)
    {
      setBitmap();
    }
  }
  
  public void captureDestinationData()
  {
  }
  
  /**
   * The event item is an array of Selection objects whose data are VdnTarget instances.
   * ItemEvent.SELECTED (1) adds them, DESELECTED (2) removes them, and any other state throws.
   */
  private void updateDestinations(ItemEvent paramItemEvent)
  {
    Selection[] arrayOfSelection = (Selection[])paramItemEvent.getItem();
    
    if (arrayOfSelection == null)
      return;
    VdnTarget[] arrayOfVdnTarget = new VdnTarget[arrayOfSelection.length];
    
    for (int i = 0; i < arrayOfSelection.length; i++)
    {
      arrayOfVdnTarget[i] = ((VdnTarget)arrayOfSelection[i].getData());
    }
    if (paramItemEvent.getStateChange() == ItemEvent.SELECTED)
    {
      this.m_vtoObj.addMembers(arrayOfVdnTarget);
    }
    else if (paramItemEvent.getStateChange() == ItemEvent.DESELECTED)
    {
      this.m_vtoObj.removeMembers(arrayOfVdnTarget);
    }
    else
    {
      throw new IllegalStateException();
    }
    setModified(true);
    this.m_vtoObj.firePropertyChange(new PropertyChangeEvent(this, "Group.MEMBERS_PROPERTY", null, null));
  }
  
  public void setObjectName(String paramString)
  {
    this.m_vtoObj.setName(paramString);
    setModified(true);
    this.m_vtoObj.firePropertyChange(new PropertyChangeEvent(this, "Group.GROUP_NAME_PROPERTY", null, paramString));
  }
  
  public void setDescriptionText(String paramString)
  {
    this.m_vtoObj.setDescription(paramString);
    setModified(true);
  }  
  
  /**
   * A disabled field stores "", so unticking the box clears the background even though an item is
   * still selected. Text and item events may both call this for one change; each call marks the
   * page modified and fires the property again.
   */
  private void setBitmap()
  {
    String str = "";
    if (this.m_bitmapField.isEnabled())
      str = this.m_bitmapField.getSelectedItem();
    this.m_vtoObj.setGroupBackgroundFileURL(str);
    setModified(true);
    this.m_vtoObj.firePropertyChange(new PropertyChangeEvent(this, "Group.BACKGROUND_PROPERTY", null, str));
  }
  
  private void setIconSize()
  {
    boolean bool = this.m_bigIconCB.getState();
    this.m_vtoObj.setBigIcon(bool);
    setModified(true);
    this.m_vtoObj.firePropertyChange(new PropertyChangeEvent(this, "Group.ICON_SIZE_PROPERTY", null, new Boolean(bool)));
  }
}
