/*
 * Shows a replication template's objects in a list and lets the user view or edit the selected
 * object's type and DDL text, add objects through a wizard, or remove them. initializePage
 * initializes the template, and loadAllObjects copies its non-deleted objects into both
 * m_allObjects and the on-screen list. A list selection goes through selectedObjectFromTheList and
 * displayObject to getTheObject, which fills the edit controls. Every edit, add or removal changes
 * the working objects in place and then writes the whole array back with setTemplateObjects. The
 * static helpers map choice positions to TemplateObjType values, so the order used in loadChoice
 * must match the index constants.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplate;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateObjType;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateStatusType;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParam;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBDynamicWizard;
import oracle.sysman.vto.vtol.VtolRMPropertyPage;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxl.VxxlTemplateObjectList;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The page is its own listener for both buttons, the object list, the type choice and the DDL
 * area, so the handlers tell events apart by their source.
 */
public class VtolTemplateObjectsPage extends VtolRMPropertyPage
  implements ActionListener, KeyListener, ItemListener
{
  // Panels for compositions
  private EwtContainer _listPanel;
  /**
   * Holds only names of objects not marked DELETE, so item i is the i-th non-DELETE entry of
   * m_allObjects.
   */
  private LWList _objectsList;
  private PushButton _removeBtn, _createBtn;
  private ButtonBar  _buttonPanel;
  private EwtContainer _controlPanel;
  private LWChoice   _typeChoice;
  private LWTextArea _ddlArea;
  private EwtContainer _objectPanel;

  // The source VBO obj
  private VbolTemplate    m_obj;

  /**
   * Working copy of the template's objects. A removed existing object stays here marked DELETE so
   * the deletion reaches the template on write-back, while a removed NEW object is dropped
   * entirely.
   */
  private Vector m_allObjects = new Vector();
  /**
   * Object shown in the edit controls; onDDL and onType write straight into its fields, so edits
   * change the shared object.
   */
  private VbolTemplateObject m_currentObject = null;

  /**
   * List index of the current selection, used by getTheObject to pick the right entry when several
   * objects share a name.
   */
  private int m_objectPos = 0;
  private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

  private VboDBServer _server;
  private VdbIDLSession _session;
  
  /**
   * Keeps the key and item listeners from being added twice, which would make each edit run twice.
   */
  private boolean isEventListenerInstalled = false;
  
  /**
   * Receives every parameter that onAdd adds, alongside the template itself.
   */
  private VtolTemplate m_parent;
  
  public VtolTemplateObjectsPage(VbolTemplate obj, VboDBServer server, VdbIDLSession session, VtolTemplate parent)
  {
    super(msgBundle.getMessage("9026", false), obj);
    m_obj = obj;
    setReinitOnApply(true);
    _server = server;
    _session = session;
    m_parent = parent;
  }

  public void setObject(VboObject obj)
  {
    super.setObject(obj);
    // Keeps m_obj as the narrowed template type whenever the page is handed a new object.
    m_obj = VbolTemplateHelper.narrow(obj);
  }

  /**
   * Builds the widgets, lays them out, then fills the type choice, whose positions must match the
   * TABLE..SEQUENCE constants.
   */
  protected void onCreatePage()
  {
    _objectsList = new LWList();
    _removeBtn = new PushButton(msgBundle.getMessage("9019", false));
    _createBtn = new PushButton(msgBundle.getMessage("9003", false)+"...");
    _buttonPanel = new ButtonBar();    
    _listPanel = new EwtContainer();  
    _controlPanel = new EwtContainer();
    _typeChoice = new LWChoice();
    
    _ddlArea = new LWTextArea();
    _ddlArea.setTextWrapper(WordWrapper.getTextWrapper());
    
    _objectPanel = new EwtContainer();
 
    layoutComponents();

    loadChoice(_typeChoice);
  }

  /**
   * Places a list panel (label, list, Create/Remove bar) and a grouped control panel (type choice,
   * scrolling DDL area) side by side in _objectPanel. Only button and list listeners are installed
   * here; the edit listeners are managed by setEnabledControls.
   */
  private void layoutComponents()
  {
    setLayout(new BorderLayout());
    setBorderPainter(new FixedBorderPainter(5, 5, 5, 5));

    _buttonPanel.add(_createBtn);
    _buttonPanel.add(_removeBtn);

    _listPanel.setLayout (new GridBagLayout());

    LWLabel label = new LWLabel (msgBundle.getMessage("9026", false) +":", 1);
    label.setLabelFor(_objectsList);
    _addComponent(_listPanel, label, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                  1, 0, -1, -1, 
                  new Insets(5, 5, 0, 5), 0, 0, 0.0, 0);

    _addComponent(_listPanel, _objectsList, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
                  1, 0, -1, -1, 
                  new Insets(5, 5, 15, 5), 0, 0, 1, 1);
    

    _addComponent(_listPanel, _buttonPanel, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
		  1, 0, -1, -1, 
		  new Insets(5, 5, 5, 5), 0, 0, 0, 0);

    _controlPanel.setLayout (new GridBagLayout());

    LWLabel typeLabel = new LWLabel (msgBundle.getMessage("9027", false) +":");
    typeLabel.setLabelFor(_typeChoice);
    _addComponent(_controlPanel, typeLabel, GridBagConstraints.WEST, GridBagConstraints.NONE,
		  1, 1, 0, 0, 
		  new Insets(5, 5, 5, 5), 0, 0, 0, 0);
    _addComponent(_controlPanel, _typeChoice, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
		  1, 1, 1, 0,
		  new Insets(5, 5, 5, 5), 0, 0, 1, 0);

    LWLabel ddlLabel = new LWLabel (msgBundle.getMessage("3500", false) +":");
    ddlLabel.setLabelFor(_ddlArea);
    
    _addComponent(_controlPanel, ddlLabel, GridBagConstraints.WEST, GridBagConstraints.NONE,
		  1, 2, 0, 1,
		  new Insets(5, 5, 0, 5), 0, 0, 0, 0);
    _addComponent(_controlPanel, new ScrollBox(_ddlArea, 0, 0), GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
		  1, 2, 0, 2,
		  new Insets(2, 5, 5, 5), 0, 0, 1, 1);

    _objectPanel.setLayout(new GridBagLayout());   
    _addComponent(_objectPanel, _listPanel, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
		  1, -1, -1, -1, 
		  new Insets(1, 1, 1, 10), 0, 0, 0, 1);    
    _addComponent(_objectPanel, _controlPanel, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
		  1, 0, -1, -1, 
		  new Insets(1, 1, 1, 1), 0, 0, 1, 1);

    add(_objectPanel,"Center");
    // Starts the group box with an empty object name until an object is selected.
    setBaseControls("");

    _createBtn.addActionListener(this);
    _removeBtn.addActionListener(this);
    _objectsList.addItemListener(this);
  }

  protected String getPropertiesLabel(Object[] argValues)
  {
    return msgBundle.getMessage("8256",false,argValues);
  }
  
  /**
   * Rebuilds the group-box border on each call, with its title formatted from message 8256 and the
   * given object name.
   */
  public void setBaseControls(String mview)
  {
    BorderPainter painter =
      UIManager.createGroupBoxPainter(getPropertiesLabel(new Object[] { mview }));
    _controlPanel.setBorderPainter(painter); 
  }

  /**
   * Resolves the list state into one of three cases: an empty list clears and disables the editors
   * but keeps Create enabled so objects can still be added; a list with no selection selects the
   * first item; otherwise the selected item is displayed.
   */
  private void selectedObjectFromTheList()
  {
    int i = _objectsList.getSelectedIndex();
    if (i == -1)
    {
      if (_objectsList.getItemCount() == 0)
      { 
        // If list is empty, graphically disable all the fields.  
        _typeChoice.select(0);
        _ddlArea.setText("");
        setBaseControls("");
        setEnabledControls(false);
        _createBtn.setEnabled(true);
      } else
      {
        // If the list is not empty but nothing is selected, select the first one.
        _objectsList.select(0);
        // displayObject reads the list selection, so the select(0) just above is what decides the
        // object shown.
        displayObject(0);
      }
    } else
    {
      displayObject(i);
    }
  }

  // Get template object, and display it.
  private void displayObject(int index)
  {
    // Records the selected position before the lookup, because getTheObject compares against
    // m_objectPos. If no object matches, the controls keep their previous contents.
    m_objectPos = _objectsList.getSelectedIndex();
    String name = _objectsList.getSelectedItem();
    m_currentObject = getTheObject(name);
    if (m_currentObject != null)
    {
      pickTheObjectType(m_currentObject.type, _typeChoice);
      _ddlArea.setText(m_currentObject.ddlText);
      setBaseControls(name);
    }
  }

  /**
   * Walks m_allObjects counting only non-DELETE entries, so the count lines up with list indexes.
   * Example: entries [A(DELETE), B, B] with m_objectPos 1 and name B: A is skipped, the first B is
   * at position 0 and does not match, and the second B at position 1 is returned.
   */
  private VbolTemplateObject getTheObject(String name)
  {
    if (m_allObjects == null)
      return null;
   
    int position = 0;
    int length = m_allObjects.size();
    for (int i=0; i<length; i++)
    {
      VbolTemplateObject to = (VbolTemplateObject)m_allObjects.elementAt(i);
      
      if ((to.name.equals(name)) && (position == m_objectPos))
      {
	if (to.status != TemplateStatusType.DELETE)
	  return to;
      }
      if (to.status != TemplateStatusType.DELETE)
      {
	position ++;
      }
    }

    return null;
  }

  /**
   * Resets the selection state, clears the vector and the list, and reloads both from the template
   * while skipping DELETE entries. It then enables or disables the editors.
   */
  private void loadAllObjects()
  {
    try
    {
      VbolTemplateObject[] objects = m_obj.getTemplateObjects();
      int size = objects.length;
      m_currentObject = null;
      m_objectPos = 0;
      m_allObjects.removeAllElements();
      _objectsList.removeAll();
      for (int i=0; i<objects.length; i++)
      {
	VbolTemplateObject to = objects[i];
	if (to.status == TemplateStatusType.DELETE)
	  continue;
	
	_objectsList.add(to.name);
	m_allObjects.addElement(to);
      }
      
      // If the template is already instantiated, it is not allowed to change it.
      if (m_obj.isInstantiated())
      {
        _typeChoice.select(0);
        _ddlArea.setText("");
        setBaseControls("");
        setEnabledControls(false);
      } else
      {
        // objects.length also counts DELETE entries. If every object is marked deleted, the
        // editors are enabled here, but selectedObjectFromTheList then finds an empty list and
        // disables them again.
        if (objects.length <= 0)
        {
	  _typeChoice.select(0);
	  _ddlArea.setText("");
	  setBaseControls("");
	  setEnabledControls(false);
	  _createBtn.setEnabled(true);
        } else
	  setEnabledControls(true);
      }
      
      if (objects.length > 0)
	selectedObjectFromTheList();
    }
    catch (VboInsufficientInitException e)
    {
      // The load stops at the failing call, so the list may hold only part of the objects.
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), msgBundle.getMessage("2003", false));
    }
  }
  
  /**
   * Runs four init calls on the template before reading its objects. If any of them fails,
   * loadAllObjects is skipped and the failure is only traced, but the help settings below are
   * still applied.
   */
  protected void initializePage()
  {
    try
    {
      m_obj.init(1);
      m_obj.init(4);
      m_obj.init(16);
      m_obj.init(8);

      loadAllObjects();
    }
    catch (VboInitFailureException e)
    {
      VxxtTRACE.out("Exception: VtolTemplateObjectsPage.initializePage: " + e.getMessage());
    }

    setHelpBook("master"); 
    setHelpTopic("VtolTemplateObjectsPage");      
  }

  private void onDDL()
  {
    // Copies the whole text-area contents on every key release, not just the changed part; this
    // relies on m_currentObject having been set by a prior selection.
    m_currentObject.ddlText = _ddlArea.getText();
    markAsModified(m_currentObject);
    setModified(true, true);
  }

  private void onType()
  {
    m_currentObject.type = getSelectedType(_typeChoice);
    markAsModified(m_currentObject);
    setModified(true, true);
  }
  
  /**
   * A NEW object keeps its status so it is still treated as an addition; any other status becomes
   * MODIFIED. The full array, DELETE entries included, is then pushed to the template.
   */
  private void markAsModified(VbolTemplateObject obj)
  {
    if (obj.status != TemplateStatusType.NEW)
      obj.status = TemplateStatusType.MODIFIED;
    
    try
    {
      m_obj.setTemplateObjects(getAllObjects());
    }
    catch (VboInsufficientInitException e)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), msgBundle.getMessage("2003", false));
    }  
  }
  
  public void keyReleased(KeyEvent evt)
  {
    // Only the DDL area is registered for key events, and only while the editors are enabled.
    if (evt.getSource() == _ddlArea)
      onDDL();
  }

  public void keyPressed(KeyEvent evt)
  {
  }

  public void keyTyped(KeyEvent evt)
  {
  }

  public void itemStateChanged(ItemEvent evt)
  {
    // Type changes are saved to the current object; list changes refresh the displayed object.
    if (evt.getSource() == _typeChoice)
      onType();
    else if (evt.getSource() == _objectsList)
      selectedObjectFromTheList();
  }

  /**
   * Runs the template wizard in mode 1 without committing, then reads the parameters and objects
   * it collected. Existing template data is fetched only when the wizard returned something to
   * compare. If the user declines after the duplicate warning, nothing is added and setModified is
   * not called. Any exception is reported, but setModified still runs.
   */
  private void onAdd()
  {  
    try
    { 
      String templateName = m_obj.getObjectName();
      VtolTemplateWizard wiz = new VtolTemplateWizard(templateName, _session, 0, _server);
      wiz.setMode(1);
      wiz.setCommit(false);
      VtoDBDynamicWizard dlg = new VtoDBDynamicWizard(getImageLoader(), true, true);
      dlg.createWizard(wiz, getFrame());
      Vector pVec = wiz.getParametersList();
 
      VbolTemplateParam[] exist_param = null;
      if (pVec != null && pVec.size() > 0)
        exist_param = m_obj.getTemplateParams();
      
      Vector oVec = wiz.getObjectsList();
 
      VbolTemplateObject[] exist_obj = null;
      if (oVec != null && oVec.size() > 0)
        exist_obj = m_obj.getTemplateObjects();
     
      // Search for duplicated setup, if needs, give message and continue or stop proceeding.
      if (!continueProceedIfDuplicated(exist_param, pVec, exist_obj, oVec))
        return;
      
      if (pVec != null && pVec.size() > 0)
      {
        int length = pVec.size();
	for (int i=0; i<length; i++)
	{
	  VbolTemplateParam tp = (VbolTemplateParam)pVec.elementAt(i);
	  
	  // If the parameter is already in the list, then ignore it.
	  if (isParamExisted(tp.name,exist_param))
	    continue;

	  // Each new parameter goes to both the template and the parent, so the parent stays in step
	  // with this page.
	  m_obj.addNewParameter(tp);
	  m_parent.addNewParameter(tp);
	}
      }

      if (oVec != null)
      {
        int length = oVec.size();
	for (int i=0; i<length; i++)
	{
	  VbolTemplateObject to = (VbolTemplateObject)oVec.elementAt(i);
	  
	  // If the object is already in the list, then ignore it.
	  if (isObjectExisted(to, exist_obj))
	    continue;

	  // Marking it NEW means onRemove drops it outright and markAsModified keeps it NEW.
	  to.status = TemplateStatusType.NEW;
	

          // Fills in DDL only when the wizard supplied none. Snapshots and materialized views use
          // the template's snapshot generator; other types are generated from schema,
          // original_name and the type's database string.
          if (to.ddlText == null || to.ddlText.equals(""))
          { 
            if (to.type == TemplateObjType.SNAPSHOT || 
                to.type == TemplateObjType.MATERIALIZED_VIEWES)
              to.ddlText = m_obj.generateTemplateSnapshotDDL(to);
            else
              to.ddlText = m_obj.generateDDL(to.schema, to.original_name, 
	                    VxxlTemplateObjectList.getDBStringType(to.type));
          }

	  _objectsList.addItem(to.name);

	  m_allObjects.addElement(to);
	}  
      }
      
      // Writes back once after all additions, rather than once per object.
      m_obj.setTemplateObjects(getAllObjects());      
    }
    catch (VboInsufficientInitException e)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), msgBundle.getMessage("2003", false));
    }
    catch (VtoCreationFailureException e)
    {
      VxxtTRACE.out("VtoCreationFailureException in VtolTemplateObjectPage.onAdd");
    }
    catch (VdbSQLException sqle)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this),sqle.reason, sqle.sqlStmt);
    }
    catch(VdbLostConnectionException lce)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this),lce.reason);
    }
    setModified(true, true);
  }

  /**
   * Gathers the names of incoming parameters and objects that already exist into comma-separated
   * lists; for example, parameters X and Y both found give "X, Y", and objects are named as
   * schema.name. If anything is duplicated, one alert is built from the object text, then the
   * parameter text, then message 5112. The method returns false only when runAlert returns 4, and
   * returns true without prompting when nothing is duplicated.
   */
  private boolean continueProceedIfDuplicated(VbolTemplateParam[] exist_param, 
                              Vector pVec, VbolTemplateObject[] exist_obj,
                              Vector oVec)
  {
    boolean isParamDuplicated = false;
    String duplicated_param_name = "";
    boolean isObjectDuplicated = false;
    String duplicated_object_name = "";
 
    if (exist_param != null && pVec != null && exist_param.length > 0 && pVec.size() > 0)
    {
      int vecSize = pVec.size();
      for (int i=0; i<vecSize; i++)
      {
        VbolTemplateParam tp = (VbolTemplateParam)pVec.elementAt(i);
        if (isParamExisted(tp.name,exist_param))
        {
          if (!isParamDuplicated)
          {
            isParamDuplicated = true;
            duplicated_param_name = tp.name;
          } else
          {
            duplicated_param_name += ", " + tp.name;
          }
        }            
      }
    }	  
	  
    if (exist_obj != null && oVec != null && exist_obj.length > 0 && oVec.size() > 0)
    {
      int size = oVec.size();
      for (int i=0; i<size; i++)
      {
  	VbolTemplateObject obj = (VbolTemplateObject)oVec.elementAt(i);
  	if (isObjectExisted(obj, exist_obj))
  	{
  	  if (!isObjectDuplicated)
  	  {
  	    isObjectDuplicated = true;
  	    duplicated_object_name = obj.schema + "." + obj.name;
  	  } else
  	  {  	    
  	    duplicated_object_name += ", " + obj.schema + "." + obj.name;
  	  }
  	}	  
      }	    
    }
    if (isParamDuplicated || isObjectDuplicated)
    {
      String sMessage = "";
      if (isObjectDuplicated)
      {
        Object list[] = {duplicated_object_name};
      	String message1 = msgBundle.getMessage("5111", false, list);
      	sMessage += message1;
      }  
      
      if (isParamDuplicated)
      {
        Object list[] = {duplicated_param_name};
      	String message2 = msgBundle.getMessage("5110", false, list);
      	sMessage += message2;
      }
      
      String message3 = msgBundle.getMessage("5112", false);
      sMessage += message3;
      
      BufferedFrame parent = VtxWindowsUtil.getFrame(this);
      AppAlert appAlert = new AppAlert(parent, sMessage,
				       1, 5);
      appAlert.setDefaultButton(1);
    
      int button = appAlert.runAlert();
      if (button == 4)
	return false;
    }

    return true;
  }
  
  /**
   * Skips entries marked DELETE, so an object removed earlier can be added again. Schema and name
   * must match exactly (case-sensitive). The types must be equal, or the new one SNAPSHOT against
   * an existing MATERIALIZED_VIEWES; the reverse pairing does not count as a match.
   */
  private boolean isObjectExisted(VbolTemplateObject obj, VbolTemplateObject[] exist_objs)
  {
    if (exist_objs == null)
      return false;
    
    for (int i=0; i<exist_objs.length; i++)
    {
      if (exist_objs[i].status == TemplateStatusType.DELETE)
        continue;
      if (obj.schema.equals(exist_objs[i].schema) && obj.name.equals(exist_objs[i].name))
      {
        if ( (obj.type == exist_objs[i].type) || 
             ( (obj.type == TemplateObjType.SNAPSHOT) && 
               (exist_objs[i].type == TemplateObjType.MATERIALIZED_VIEWES) ) )
        {
          return true;
        }
      }
    }
 
    return false;
  }

  /**
   * Unlike objects, parameter names match case-insensitively, so "abc" counts as existing when
   * "ABC" is present.
   */
  private boolean isParamExisted(String param_name, VbolTemplateParam[] exist_param)
  {
    if (exist_param == null)
      return false;
    
    for (int i=0; i<exist_param.length; i++)
    {
      if (param_name.equalsIgnoreCase(exist_param[i].name))
        return true;
    }
    
    return false;
  }

  public void actionPerformed(ActionEvent evt)
  {
    if (evt.getSource() == _createBtn)
      onAdd();
    else if (evt.getSource() == _removeBtn)
      onRemove();
  
  }

  /**
   * A NEW object was never stored, so it is removed from the vector. An existing object is kept
   * and marked DELETE so the write-back tells the template to drop it. The list item goes by
   * selected index in either case, keeping list positions aligned with the non-DELETE entries.
   */
  private void onRemove()
  {
    if (m_currentObject == null)
      return;
    
    if (m_currentObject.status == TemplateStatusType.NEW)
    { 
      // A new template object is simply dropped from the list of objects.
      m_allObjects.removeElement(m_currentObject);
      m_currentObject = null;
    } else
    { 
      // mark is as deleted object.
      m_currentObject.status = TemplateStatusType.DELETE;
    }
 
    int selectedIndex = _objectsList.getSelectedIndex();
    if (selectedIndex >= 0)
      _objectsList.delItem(selectedIndex);
 
    try
    {
      m_obj.setTemplateObjects(getAllObjects());    
    }
    catch (VboInsufficientInitException e)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), msgBundle.getMessage("2003", false));
    }  
   
    // once a object from the list is removed, 
    // it's mandatory to select a different one or
    // disable the property page
    selectedObjectFromTheList();
    setModified(true, true);
  }

  /**
   * Sets the enabled state of both buttons, the editability of the DDL area and the type choice
   * together. It attaches the edit listeners when enabling and detaches them when disabling, so a
   * disabled page never reports edits.
   */
  private void setEnabledControls(boolean flag)
  {
    _removeBtn.setEnabled(flag);
    _createBtn.setEnabled(flag);
    _ddlArea.setEditable(flag);
    _typeChoice.setEnabled(flag);

    if (flag)
    {
      if (!isEventListenerInstalled)
      {
	_ddlArea.addKeyListener(this);
	_typeChoice.addItemListener(this);
	isEventListenerInstalled = true;
      }
    } else
    {
      if (isEventListenerInstalled)
      {
	_ddlArea.removeKeyListener(this);
	_typeChoice.removeItemListener(this);
	isEventListenerInstalled = false;
      }      
    }
  }

  
  /**
   * Returns a new array in vector order, DELETE entries included; it is empty when the vector is
   * null or empty.
   */
  private VbolTemplateObject[] getAllObjects()
  {
    int length = 0;
    if (m_allObjects != null)
      length = m_allObjects.size();
    
    VbolTemplateObject[] result = new VbolTemplateObject[length];
    for (int i=0; i<length; i++)
    {
      result[i] = (VbolTemplateObject)m_allObjects.elementAt(i);
    }

    return result;
  }

  /**
   * Positions in the type choice; loadChoice inserts labels in this same order. Index SNAPSHOT
   * also stands for materialized views.
   */
  public final static int TABLE    = 0;
  public final static int INDEX    = 1;
  public final static int SYNONYM  = 2;
  public final static int TRIGGER  = 3;
  public final static int VIEW     = 4;
  public final static int PROCEDURE = 5;
  public final static int FUNCTION = 6;
  public final static int PACKAGE  = 7;
  public final static int PKG_BODY = 8;
  public final static int SNAPSHOT = 9;
  public final static int SEQUENCE = 10;
      
  /**
   * Inserts eleven labels at positions 0 to 10; the post-increment keeps each label at the
   * position of its constant.
   */
  public static void loadChoice(LWChoice widget)
  {
    int i=0;
    widget.insert(msgBundle.getMessage("9005", false), i++);
    widget.insert(msgBundle.getMessage("9011", false), i++);
    widget.insert(msgBundle.getMessage("9009", false), i++);
    widget.insert(msgBundle.getMessage("9047", false), i++);
    widget.insert(msgBundle.getMessage("9007", false), i++);
    widget.insert(msgBundle.getMessage("9016", false), i++);
    widget.insert(msgBundle.getMessage("9015", false), i++);
    widget.insert(msgBundle.getMessage("9013", false), i++);
    widget.insert(msgBundle.getMessage("9014", false), i++);
    widget.insert(msgBundle.getMessage("9064", false), i++);
    widget.insert(msgBundle.getMessage("9097", false), i++);
  }

  /**
   * A selection index of -1, or any index outside 0..10, maps to UNKNOWN.
   */
  public static TemplateObjType getSelectedType(LWChoice widget)
  {
    switch (widget.getSelectedIndex())
    {
      case TABLE:
	return TemplateObjType.TABLE;
      case INDEX:
	return TemplateObjType.INDEX;
      case SYNONYM:
	return TemplateObjType.SYNONYM;
      case TRIGGER:
	return TemplateObjType.TRIGGER;
      case VIEW:
	return TemplateObjType.VIEW;
      case PROCEDURE:
	return TemplateObjType.PROCEDURE;
      case FUNCTION:
	return TemplateObjType.FUNCTION;
      case PACKAGE:
	return TemplateObjType.PACKAGE;
      case PKG_BODY:
	return TemplateObjType.PACKAGE_BODY;
      case SNAPSHOT:
	return TemplateObjType.SNAPSHOT;
      case SEQUENCE:
	return TemplateObjType.SEQUENCE;
    }

    return TemplateObjType.UNKNOWN;
  }

  /**
   * SNAPSHOT and MATERIALIZED_VIEWES both select the SNAPSHOT entry, so getSelectedType later
   * reports such an object as SNAPSHOT. A type that matches no branch leaves the current selection
   * unchanged.
   */
  public static void pickTheObjectType(TemplateObjType type, LWChoice widget)
  {
    if (type == TemplateObjType.TABLE)
      widget.select(TABLE);
    else if (type == TemplateObjType.INDEX)
      widget.select(INDEX);
    else if (type == TemplateObjType.SYNONYM)
      widget.select(SYNONYM);
    else if (type == TemplateObjType.TRIGGER)
      widget.select(TRIGGER);
    else if (type == TemplateObjType.VIEW)
      widget.select(VIEW);
    else if (type == TemplateObjType.PROCEDURE)
      widget.select(PROCEDURE);
    else if (type == TemplateObjType.FUNCTION)
      widget.select(FUNCTION);
    else if (type == TemplateObjType.PACKAGE)
      widget.select(PACKAGE);
    else if (type == TemplateObjType.PACKAGE_BODY)
      widget.select(PKG_BODY);
    else if ( (type == TemplateObjType.SNAPSHOT) || 
              (type == TemplateObjType.MATERIALIZED_VIEWES) )
      widget.select(SNAPSHOT);
    else if (type == TemplateObjType.SEQUENCE)
      widget.select(SEQUENCE);    
    
  }
}
