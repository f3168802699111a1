package oracle.sysman.vtcConsole.vtcx;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.CollationKey;
import java.text.Collator;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationHandler;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.emSDK.client.integration.DisplayDriver;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.VtkTaskDisplay;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.RegistryException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdiBaseComps.VdiTaskNode;
import oracle.sysman.vdiBaseComps.VdiTaskTree;
import oracle.sysman.vni.VniTaskInfo;
import oracle.sysman.vni.VniTaskInfoSort;
import oracle.sysman.vtce.VTCEEvent;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vtx.VtxAssert;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.VxxCryptoException;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxSortVector;
import oracle.sysman.vxx.VxxValidationException;
import oracle.sysman.vxx.vxxd.VxxdClientCryptoContext;
import oracle.sysman.vxx.vxxd.VxxdCryptoSessionException;
import oracle.sysman.vxx.vxxq.VxxqGenericQueue;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Abstract property page for selecting tasks and arranging them in a task tree.
 *
 */
@SuppressWarnings({"unchecked", "serial"})
public abstract class VtcxTasksPage extends VtcxBasePropertyPage implements ActionListener, ValidationHandler
{
    // Shared by every page for its "Vtc" messages.
    public  static MessageBundle m_msgBundle  = new MessageBundle("Vtc");

    private String                     m_targetType = null;
    private String                     m_htKey      = null;
    private static final int           m_intMargin  = 5;
    private static final int           m_extMargin  = 10;
    // Parent id of top-level nodes in getTaskDependency.
    private static final int           ROOT_ID      = -1;
    // Shared by all instances and created lazily by getCollator.
    private static Collator            _coll        = null;
    private VtcxTasksSource            m_source;
    private VtcxHTreeWithControls      m_destination;
    private VtcxSelectionComponent     selectionComponent;
    private VtxGBPanel                 commonPanel;

    private EwtComponent               labelsPanel;
    private EwtComponent               descriptionPanel;

    public VtcxTasksPage(String p_sheetName, VtcxClient p_client)
    {
        super (p_sheetName, p_client);
        setLayout(new BorderLayout(0,0));
    }

    // Move focus to the bad validation widget
    public void handleValidationProblem(Component component)
    {
        // The page is selected first so the component's page is showing before focus moves. A null
        // component only selects the page.
        getPS().selectPage(this);
        try
        {
            component.requestFocus();
        }    
        catch(NullPointerException ex)
        {
        }
    }

    // Collects the problems of every task display and makes this page their handler. Problems are
    // copied into the caller's validation only when clearError is true. With no problems the input
    // status is returned unchanged and the server object is not written.
    public int validateTasks(ValidationObject validation, VtcxBasePropertyPage page, int opStatusIncomplete, boolean clearError)
    {
        int    opStatus;
        String message;
        
        opStatus = opStatusIncomplete;
        
        // if curTasksPage is invalid, generate an error
        Enumeration enumeration = getTree().getEnumeration(null);
        VtcxHTreeItem curItem;
        ValidationProblem problem;
        ValidationObject curValidation;
        ValidationObject myValidation = new ValidationObject();
        
        while(enumeration.hasMoreElements())
        {
            curItem = (VtcxHTreeItem) enumeration.nextElement();
            curValidation = curItem.getTaskDisplay().doValidation();
            Enumeration validationEnum = curValidation.getValidationElements();
            
            while(validationEnum.hasMoreElements())
            {
                problem = (ValidationProblem) validationEnum.nextElement();
                problem.setValidationHandler(this);
                myValidation.addOneValidationProblem(problem);
                
                if (clearError)
                {
                    validation.addOneValidationProblem(problem);                        
                }
            }
        }
        
        // Any problem sets bit 2 and is stored on the server object; an input of 1 becomes 3.
        if (myValidation.getNumProblems() > 0)
        {
            // mark tasks as incomplete
            opStatus |= 2;

            VxxtTRACE.out(this.getClass().getName() + " Task Parameters are empty, Opstatus is = " + opStatus);
            
            try
            {
                m_client.m_serverObj.setOpStatusIncomplete(opStatus);
            }
            catch(VxxSecurityException e)
            {
                // When storing fails, an alert is shown, but the returned status still has bit 2
                // set.
                AppAlert alert = new AppAlert(m_client.getFrame(), 2, 1);
                message = m_msgBundle.getMessage("1234", true);
                alert.setMessage(message);
                alert.runAlert();    
                e = null;
            }
        }
        return opStatus;
    }
    
    public ValidationObject doValidation() {
        VtcxBasePropertyPage parametersPage;
        ValidationObject validation = new ValidationObject();
        
        // A page that is not validateable always reports no problems.
        if (!isValidateable())
        {
            return validation;
        }

        // no tasks --> invalid
        if( getTree().getItemCount() <= 0)
        {   // "Selection Cannot be Empty"
            // An empty tree adds a problem, but the task checks below still run.
            String message = m_msgBundle.getMessage("1240", false);
            
            validation.addOneValidationProblem(new ValidationProblem(this, message, getTree()));
        }

        // check the fields of each task
        int opStatus = 0;

        // Client type 101 must be a VTCEEvent.
        if( m_client.getClientType() == 101)
        {
            VTCEEvent vtceEvent = (VTCEEvent)m_client;

            // Get incomplete status set during applyAll
            opStatus = m_client.m_serverObj.getOpStatusIncomplete();

            // clear status to give correct (new) status after doValidation
            try
            {
                m_client.m_serverObj.setOpStatusIncomplete(0);
            }
            catch(VxxSecurityException e)
            {
                AppAlert alert = new AppAlert(m_client.getFrame(), 2, 1);
                String message = m_msgBundle.getMessage("1234", true);
                
                alert.setMessage(message);
                alert.runAlert();    
                e = null;
            }
        
            // Don't do this if this is the first time validate is called on page, but do if submit
            // but make sure to do update regardless
            parametersPage = vtceEvent.getParametersPage();
            // The status read before the reset is passed in, so bits set during applyAll reach the
            // server again only when some task has problems. Problems are returned to the caller
            // only when the parameters page still needs initialization and the sheet is
            // submitting.
            opStatus = validateTasks(validation, parametersPage, opStatus, (parametersPage.isInitNeeded() && ((VtcxPropertySheet)getPS()).isSubmit()));

            // Display incomplete error screen based on incomplete status from server
            opStatus = m_client.m_serverObj.getOpStatusIncomplete();

            // Force validation of General Page to show error screen
            VtcxJEGeneralPage generalPage = 
                ((VTCEEvent)m_client).getGeneralPage();
            if (generalPage != null)
                generalPage.checkIncompleteStatus(opStatus);
        }
        return validation;
    }

    public void setObject(VtoObject object)
    {   
        super.setObject(object);
        // The object must be a VtcxClient.
        m_client = (VtcxClient)object;
    }   

    protected void setObject(VboObject object)
    {
    }

    protected VboObject getObject()
    {
        return m_client.getBackendObj();
    }

    protected void initializePage() throws VtoException {
        VxxtTRACE.out(this.getClass().getName() + "::initializePage IN");

        // Recorded here so that onSetActive can detect a later change of target type.
        m_targetType = getServerObj().getTargetType();
        configureDisplay();
        
        VxxtTRACE.out(this.getClass().getName() + "::initializePage OUT");
    }

    public void setEditable(boolean editable) {
        //Sets Destination Tree editable.....not the page itself.
        selectionComponent.setEnabled(editable);
        getTree().setEnabled(editable);
        // The panel stays enabled; only the tree and double-click follow the flag.
        getTreePanel().setEnabled(true);
        getTree().setDoubleClickEnabled(editable);
    }

    protected void onSetActive() {
        super.onSetActive();

        Selection[] sels     = null;
        String      key;
        VxxqGenericQueue         initializationErrors = null;        
        String      targetType;

        // get current target type and compare to the stored one; on change remove
        // all destination items
        targetType = getServerObj().getTargetType();

        // The comparison ignores case. Any other change of target type empties the destination
        // tree.
        if (!(targetType.equalsIgnoreCase(m_targetType)))
        {
            m_destination.init(null);
            m_targetType = targetType;
        }

        // An empty target type leaves the source list as it is.
        if (m_targetType.length() > 0)
        {
            key  = handleSpecialCase(m_targetType);            
            sels = getSelectionForType(key);
            
            // When nothing is cached, the list is built from the registry and cached. When it is
            // cached, the source is reloaded only if the key differs from the one shown last.
            if (sels == null)
            {
                // Create task definition objects for all tasks that can apply
                // to this target type            
                VxxqGenericQueue taskDefJEObjectsQ = new VxxqGenericQueue();

                initializationErrors = new VxxqGenericQueue();

                try {
                    // On a registry failure, whatever was queued before the failure is still used.
                    getTaskDefinitionObjects(m_targetType, taskDefJEObjectsQ, initializationErrors);
                } catch (RegistryException e) {
                    e.printStackTrace();
                }

                // Create selection for each item in Queue
                int                          size       = taskDefJEObjectsQ.getItemCount();
                // The size is taken before dequeuing because each dequeue lowers the count.
                Selection[]                  selections = new Selection[size];
                
                for (int i = 0; i < size; i++)
                {
                    Selection selection = (Selection) taskDefJEObjectsQ.dequeue(); 
                    selections[i] = selection;
                }

                // Sort selections array -- Use an Collator and VxxSortVector.quickSortItemsByCollKey()
                Collator          coll = getCollator();
                CollationKey[] collKeys = new CollationKey[selections.length];
                // getCollationKey returns null for a null display name, so those tasks sort as the
                // empty string, ahead of the others.
                CollationKey  emptyKey = coll.getCollationKey("");    

                for (int i = 0; i < selections.length; i++)
                {     
                    collKeys[i] = coll.getCollationKey(((VtcxTaggedTaskObject)selections[i].getData())
                           .getTaskDefinitionObject().getNlsDisplayName());
                    if (collKeys[i] == null)
                    {
                        collKeys[i] = emptyKey;
                    }
                }

                // Sort using quick sort
                VxxSortVector.quickSortItemsByCollKey(collKeys, selections);

                // Save selections away for next time and init selection panel
                if (selections.length > 0)
                {
                    VtcxTaggedTaskObject tag = (VtcxTaggedTaskObject)selections[0].getData();
                    // Only the first selection's tag carries the display string and the raw target
                    // type.
                    tag.setTargetType(getTypeDisplayStr(m_targetType));
                    ((VtcxTaggedTaskObject)selections[0].getData()).setVxxTargetType(m_targetType);
                }
                storeSelectionForType(key, selections);
                m_htKey = key;
                m_source.init(selections);
            }
            else if (m_htKey == null || !m_htKey.equalsIgnoreCase(key))
            {
                m_source.init(sels);
                m_htKey  = key;                
            }
        }

        // Embed the tree panel in the destination
        m_destination.embedTreePanel(getTreePanel());
        validate();

        // Trace unregistered tasks and other task-related Exceptions
        if (initializationErrors != null && initializationErrors.getItemCount() > 0)
        {
            StringBuffer errors = new StringBuffer();
            errors.append(m_msgBundle.getMessage("1349", false));

            while( initializationErrors.getItemCount() > 0)
            {
                VtcxTaskInitException ex = (VtcxTaskInitException)initializationErrors.dequeue();
                errors.append("\n");
                errors.append(ex.taskDescriptor);
            }
            VxxtTRACE.out(this.getClass().getName() + ">> >>Following tasks are unavailable : << <<\n" + errors.toString());
        }
    }

    // Sends the task tree and the tasks to the server object
    protected void updateObject() throws VtoException
    {
        updateObject(true);
    }

    // updateObject - returns true if the tasks differ from the original tasks;
    // the task tree and tasks are only set on the server object if callSet is true
    protected boolean updateObject(boolean callSet) throws VtoException
    { 
        int     i;        
        int     j;
        int     tempLength;
        // Node ids follow the tree enumeration order, the same order in which tempTasks is filled
        // below, so task i matches node id i.
        VdiTaskNode[] taskNodes = getTaskDependency(getTree());    
        VdiTaskTree   taskTree  = new VdiTaskTree(taskNodes, false);

        VniTaskInfo[] tasks;
        VniTaskInfo[] tempTasks;
        VniTaskInfo[] originalTasks;
        VniTaskInfo[] tempOriginalTasks;

        // result: true if changes to the tasks were found
        boolean treeModified = false;

        // tracks if changes were made to the list of tasks or the parameters in a task
        boolean modified     = false;

        taskTree.taskDependency = taskNodes;
        taskTree.haltFlag       = false;

        // With callSet false nothing is sent to the server object, but the client can still be
        // marked modified below.
        if (callSet == true)
        {
            try {            
                getServerObj().setTaskTree(taskTree);
            }
            catch (VxxSecurityException e) {
                String msg = m_msgBundle.getMessage("1355", true);
                throw new VtoException(msg);
            }
            catch (VxxValidationException e) {
                e.printStackTrace();
                throw new VtoException(e.toString());
            }
        }

        // create the array of tasks from the tree in destination, with encrypted parameters

        // need a vector first to handle large # of tasks
        Vector vTasks = new Vector();
        Enumeration enumeration = getTree().getEnumeration(null);
        VtcxHTreeItem curItem;
        VniTaskInfo curTask;
        VtkTaskDisplay taskDisplay;

        // Each task's parameter is replaced in place by its encrypted form, so the comparison
        // below works on encrypted parameters.
        VxxdClientCryptoContext cryptoCtx = EMClient.getClientCryptoContext(getSessionKey());

        while (enumeration.hasMoreElements())
        {
            curItem = (VtcxHTreeItem) enumeration.nextElement();
            VtxAssert.notNull(curItem);
            taskDisplay = curItem.getTaskDisplay();
            taskDisplay.doValidation();
            VtxAssert.notNull(taskDisplay);
            curTask = taskDisplay.getTaskInfo();
            try {
                curTask.parameter = cryptoCtx.encrypt(curTask.parameter);
            } catch (VxxdCryptoSessionException cryptExcep) {
                VxxtTRACE.out(cryptExcep);
                String msg = m_msgBundle.getMessage("1355", true);
                VtoException vtoException = new VtoException(msg);
                // When encryption fails, no tasks are set; a task tree set above stays on the
                // server object.
                throw vtoException;
            }

            vTasks.addElement(curTask);
        }
 
        // tasks gets sorted for the comparison, tempTasks keeps the tree order
        tasks = new VniTaskInfo[vTasks.size()];
        vTasks.copyInto(tasks);
        
        tempTasks = new VniTaskInfo[vTasks.size()];
        // Both arrays hold the same task objects, but only tasks is sorted, so tempTasks keeps
        // tree order for setTasks and for the order check.
        System.arraycopy(tasks, 0, tempTasks, 0, tasks.length);

        // Only operation 1 with client type 101 is compared. In every other case the result is
        // false.
        if ( myConfiguration.operation == 1 &&
             m_client.getClientType() == 101)
        {        
            originalTasks     = ((VTCEEvent) m_client).getOriginalTasks();
            tempLength        = originalTasks.length;
               
            // unsorted copy of the original tasks
            tempOriginalTasks = new VniTaskInfo[tempLength];
            // The unsorted copy is taken before the sort below reorders originalTasks in place.
            System.arraycopy(originalTasks, 0, tempOriginalTasks, 0, tempLength);
               
            // sort them for comparison against original task list
            VniTaskInfoSort.sort(tasks);
            VniTaskInfoSort.sort(originalTasks);

            // compare originalTasks against tasks
            if ( tasks.length > 0 && tasks[0].taskId != 0 && tasks.length == originalTasks.length)
            {        
                // find if any changes were made for tasks
                for( i = 0 ; i < tasks.length && modified == false; i++)
                {
                    // Both the sorted ids and the tree-order ids must match. The second check
                    // catches reordering: originals [A,B] against a tree of [B,A] pass the sorted
                    // check, but B differs from A at index 0.
                    if( tasks[i].parameter.length == originalTasks[i].parameter.length && 
                        tasks[i].taskId == originalTasks[i].taskId &&
                        tempTasks[i].taskId == tempOriginalTasks[i].taskId )
                    {
                        for( j = 0; j < tasks[i].parameter.length ; j++)
                        {
                            // Parameters are compared element by element; the first difference
                            // ends the search.
                            if ( tasks[i].parameter[j] != originalTasks[i].parameter[j])
                            {
                                VxxtTRACE.out("VtcxTasksPage.updateObject found modified parameter content");
                                modified = true;
                                break; //break out of param inner loop
                            }
                        }
                    }
                    else
                    {
                        VxxtTRACE.out("VtcxTasksPage.updateObject found modified task list or parameter length");
                        modified = true;
                    }
                }
            }        
            else
            {        
                VxxtTRACE.out("VtcxTasksPage.updateObject found differences: tasks[0].taskId=" + (tasks.length > 0 ? String.valueOf(tasks[0].taskId) : "none")
                              + " tasks.length=" + tasks.length + " tempOriginalTasks.length=" + originalTasks.length);
                modified = true;
            }

            // set variables that will lead to the error screen showing.
            if (modified)
            {
                // unless this is a resubmit, an unmodifiable object may not be changed
                if (! (myConfiguration.operation == 1 && myConfiguration.context == 4)
                    && ! m_client.isObjModifiable() && callSet)
                {
                    String msg = m_msgBundle.getMessage("1242", true);
                    throw new VtoException(msg);
                }
                VxxtTRACE.out("VtcxTasksPage.updateObject returning true");

                treeModified = true;
                // The client is marked modified even when callSet is false.
                m_client.setObjModified();
            }
        }
               
        // the task tree was set above, now set the tasks
        if (callSet == true)
        {
            try {
                VxxtTRACE.out("VtcxTasksPage.updateObject calling VdiMasAgentObjectImpl.setTasks with " + tempTasks.length + " tasks");
                // Tasks are sent in tree order, so they line up with the node ids of the task tree
                // set above.
                getServerObj().setTasks(tempTasks);
            } catch (VxxSecurityException e) {
                String msg = m_msgBundle.getMessage("1355", true);
                VtoException vtoException = new VtoException(msg);
                throw vtoException;
            }
            catch (VxxCryptoException e) {
                VxxtTRACE.out(e);
                // The crypto exception's reason becomes the message of the thrown VtoException.
                VtoException vtoException = new VtoException(e.reason);
                throw vtoException;
            }
        }

        return treeModified;
    }

    // Check current selections without validation
    public boolean checkChanges()
    {
        boolean result = false;
        VtcxHTreeItem curItem;
        VtkTaskDisplay taskDisplay;
        Enumeration enumeration = getTree().getEnumeration(null);

        while (enumeration.hasMoreElements())
        {
          curItem = (VtcxHTreeItem) enumeration.nextElement();
          taskDisplay = curItem.getTaskDisplay();
          taskDisplay.doValidation();
        }

        try 
        {
            // Compares against the original tasks without sending anything. A failure is traced
            // and counts as unchanged.
            result = updateObject(false);
        }
        catch (VtoException ex) 
        {
            VxxtTRACE.out(ex.toString(), 16);
            ex.printStackTrace();
        }

        // The destination's own modified flag counts only when the task comparison found no
        // change.
        if (m_destination != null && result == false)
            result = m_destination.isObjModified();

        return result;
    }

    protected void configureDisplay() {
        int op = myConfiguration.operation;

        //Check if this is a resubmitted job, if so just display current config
        if( myConfiguration.context == 4) {
            setEditable(false);
            return;    
         }


        // Operations 0, 2 and 4 are editable. Operation 1 and any other value are read-only.
        switch (op)  {
      
            case 0:
                setEditable(true);
                break;

            case 1:
                setEditable(false);
                break;

            case 2:
                setEditable(true);
                break;

            case 4:
                setEditable(true);
                break;

            default:
                setEditable(false);
                break;
        }
    }

    protected abstract void getTaskDefinitionObjects(String targetType, VxxqGenericQueue taskDefJEObjects, VxxqGenericQueue initErrorQ) throws RegistryException;

    protected abstract String handleSpecialCase(String targetType);
    protected abstract void storeSelectionForType(String type, Selection[] sel);
    protected abstract Selection[] getSelectionForType(String type);

    // selectionComponent must already exist, so onCreatePage has to have run.
    protected void setDestination(VtcxHTreeWithControls tree) {
         m_destination = tree;
         selectionComponent.setDestination(m_destination);
         selectionComponent.validate();
         validate();
         // Update the label with its companion
         selectionComponent.getDestinationLabel().setLabelFor(m_destination.getCommonTree());
      }

    
    protected void setSource(VtcxTasksSource p_source) {
         m_source = p_source;
         // The source is given the display string for "oracle_sysman_node" from the registry's
         // display driver.
         m_source.setNodeTargetDisplayString(getTypeDisplayStr("oracle_sysman_node"));
         selectionComponent.setSource(m_source);
         selectionComponent.validate();
         validate();
         // Update the label with its companion
         selectionComponent.getSourceLabel().setLabelFor(m_source.getDTree());      
      }

      protected void setSourceLabel(String label) {
         selectionComponent.setSourceLabel(label);       
      }

   protected void setDestinationLabel(String label) {
         selectionComponent.setDestinationLabel(label);   
      }   

   public VtcxTasksSource getSource() {
        return m_source;
      }

   public VtcxHTreeWithControls getDestination() {
        return m_destination;
      }

    public void actionPerformed(ActionEvent e) {
        e.getActionCommand();

    }

   public VtxGBPanel getCommonPanel() {
        return commonPanel;
      }


   //--------------------------------------------------------------------------------------------
   //  onCreatePage - Creates the empty propsheet.
   //--------------------------------------------------------------------------------------------
   protected void onCreatePage() {
        createBasePanel();
      }


    //--------------------------------------------------------------------------------------------
    // Create the Common Panel
    //--------------------------------------------------------------------------------------------
    private void createBasePanel() {
        // selectionComponent is created here, and setSource, setDestination and setEditable depend
        // on it.
        setLayout(new BorderLayout(0,0));

        // Common Components Container
        commonPanel = new VtxGBPanel(new GridBagLayout());

        // Selection Panel
        selectionComponent = new VtcxSelectionComponent(getImageLoader());
        // Selection remove\add listeners
        selectionComponent.addButtonListeners(this);
      
        // Selection panel at gridx 0, gridy 1, filling the common panel
        commonPanel.add(selectionComponent, 0, 1, 1, 1, 1, 10, 1.0, 1.0, 0, 10, 0, 0);



      add("Center", commonPanel);
      // Tells the Layout manager children have been addded
      validate(); 
    }

    //--------------------------------------------------------------------------------------------
    // Add the specified component to VtxGBPanel
    //
    // @param EwtContainer  : the container with the Grid Bag Layout manager
    // @param Component     : the component to add
    // @param int           : grid x
    // @param int           : grid y
    // @param int           : grid width 
    // @param int           : grid height
    // @param int           : fill
    // @param int           : anchor
    // @param int           : top margin of the internal insets
    // @param int           : left margin of the internal insets 
    // @param int           : bottom margin of the internal insets
    // @param int           : right margin of the internal insets 
    // @param int           : ipadx
    // @param int           : ipady
    //--------------------------------------------------------------------------------------------
    protected void addComponent(EwtContainer container, Component component,   
                              int gridx, int gridy, int gridwidth, int gridheight,
                              int fill, int anchor,
                              int insetTop, int insetLeft, int insetBottom, int insetRight,
                              int ipadx, int ipady)  {

      //Build the constraints
      GridBagConstraints gridBagCons = new GridBagConstraints();
 
      gridBagCons.gridx = gridx;
      gridBagCons.gridy = gridy;

      gridBagCons.gridwidth = gridwidth;
      gridBagCons.gridheight = gridheight;

      gridBagCons.fill = fill;
      gridBagCons.anchor = anchor;

      // Both weights are always 100, whatever the caller passes.
      gridBagCons.weightx = 100.0;
      gridBagCons.weighty = 100.0;

      // When the four insets add up to zero, the constraint keeps its default of no insets.
      if ((insetTop + insetLeft + insetBottom + insetRight) != 0) {
         gridBagCons.insets = new Insets(insetTop, insetLeft, insetBottom, insetRight);
      }

      gridBagCons.ipadx = ipadx;
      gridBagCons.ipady = ipady;

      //Add the component to the container
      GridBagLayout gbLayoutMgr = (GridBagLayout) container.getLayout();
      gbLayoutMgr.setConstraints(component, gridBagCons);
      container.add(component);
    }

    //------------------------------------------------------------------------------------------------------------------------
    // Get the Task Id, Parent Id, Flag as a VdiTaskNode array from the Tasks Destination Tree.
    //
    // @return VdiTaskNode Array
    //------------------------------------------------------------------------------------------------------------------------
    protected VdiTaskNode[] getTaskDependency(VtcxCommonHTree tree) {
        VdiTaskNode    nodeList[];
        Vector         nodes         = new Vector(); 
        VdiTaskNode    curTaskNode   = null;
        Object         curParentNode = null;
        VtcxHTreeItem  curItem       = null;
        Hashtable      itemTable     = new Hashtable();
        Enumeration    enumeration;

        enumeration = tree.getEnumeration(null);

        //Loop over the tree items
        while(enumeration.hasMoreElements()) {
        
           curItem = (VtcxHTreeItem) enumeration.nextElement();
           curTaskNode = new VdiTaskNode();
           // A node's id is its position in nodes, which is also its enumeration index.
           curTaskNode.id = nodes.size();
         
           //Get the Flag on HTreeItem
           curTaskNode.flag = curItem.getFlag();

           //Get the sequence as the instance id
           curTaskNode.instanceId = curItem.getSequence();

           VxxtTRACE.out("VdiTaskNode info: \n" + curTaskNode.toString());

           if(curItem.getParent() != null) {
               // the parent's node was added before its children
               curParentNode = itemTable.get(curItem.getParent());
               VtxAssert.notNull(curParentNode);
               // Because id equals index, parentId is the parent's id. For example, root A gets id
               // 0 and parent -1, and its child B gets id 1 and parent 0.
               curTaskNode.parentId =  nodes.indexOf(curParentNode);
           }
           else {
               curTaskNode.parentId =  ROOT_ID;
           }

           //Add to list and itemTable
           nodes.addElement(curTaskNode);
           itemTable.put(curItem, curTaskNode);

        } // End Loop
 
        nodeList = new VdiTaskNode[nodes.size()];
        nodes.copyInto(nodeList);

        return nodeList;
    }


    private void initTaskData(VtcxHTreeItem hTreeItem, VniTaskInfo taskInfo)
    {
    }

    protected void cleanup()
    {
        // References are dropped before the base class cleans up.
        m_client              = null;
        m_source              = null;
        m_destination         = null;
        selectionComponent    = null;
        commonPanel           = null;
        super.cleanup();
    }

    protected void showExceptionAlert( Exception ex)
    {
        // The alert is owned by a new BufferedFrame rather than by the client's frame, disposed
        // once the alert is dismissed.
        BufferedFrame alertFrame = new BufferedFrame();
        try
        {
            ExceptionAlert alert = new ExceptionAlert(alertFrame,ex);
            alert.runAlert();
        }
        finally
        {
            alertFrame.dispose();
        }
    }

    private Collator getCollator() {
        if (_coll == null) {
            // This uses the default locale at first use; later locale changes are not picked up.
            _coll = Collator.getInstance();
        }
        return _coll;
    }

    // Falls back to the raw type when the registry names no driver, when the driver class cannot
    // be found, accessed or instantiated, or when its label is null or empty. Other exceptions,
    // such as a failed cast to DisplayDriver, propagate.
    private String  getTypeDisplayStr(String type)
    {
        String        str = type;
        String        displayDriver;
        DisplayDriver driverClass;

        displayDriver = getEMClientRegistry().getDisplayDriver(type);   // get displayDriver from Reg
        try
        {
            driverClass = null;
            if (displayDriver != null)
                driverClass = (DisplayDriver)Class.forName(displayDriver).newInstance();
            if (driverClass != null)
                str = driverClass.getLabel(type, null); // get display string from DisplayDriver.getLabel
            if (str == null || str.equals(""))
                str = type;   // use original type if getLabel() returns null, or "";
        }
        catch(ClassNotFoundException ex1)
        {
        }
        catch(IllegalAccessException ex2)
        {
        }
        catch(InstantiationException ex3)
        {
        }

        return str;
    }
}
