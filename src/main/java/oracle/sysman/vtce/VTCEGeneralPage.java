package oracle.sysman.vtce;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.Collator;

import oracle.bali.share.sort.StringComparator;
import oracle.ewt.EwtComponent;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationHandler;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdiBaseComps.VdiObjEditableState;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vt.console.omsCommon.EventPane;
import oracle.sysman.vtcConsole.vtcx.VtcxBasePropertyPage;
import oracle.sysman.vtcConsole.vtcx.VtcxClient;
import oracle.sysman.vtcConsole.vtcx.VtcxJEGeneralPage;
import oracle.sysman.vtcConsole.vtcx.VtcxPropertySheet;
import oracle.sysman.vtcConsole.vtcx.VtcxTasksPage;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxSortVector;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Property page for the event's general data: name, description, destination type and
 * destinations, plus an optional OS choice. It also reports validation problems and writes the
 * incomplete-status bits on the server object.
 */
public class VTCEGeneralPage extends VtcxJEGeneralPage implements ValidationHandler
{
   private String     m_osType                   =  null;
   protected String   m_description;
   private String     m_originalDescription;
   protected String   m_eventName;
   
   // OS Data Equality Tasks
   private VdnTarget[]       allTargets;
   private VdnTarget[]       selectedTargets;
   private LWLabel           m_osLBL;
   private LWChoice          m_os_LWChoice;
   private boolean           m_OSDChoice_initialized    =   false;
   
   /**
    * Holds FULL only until the constructor reads the client's editable state.
    */
   private int objEditable             =   VdiObjEditableState.FULL.value();
   private VtxGBPanel  m_editActiveInfoPanel
                                       =  new VtxGBPanel(new GridBagLayout());
   private MultiLineLabel m_infoText   =  new MultiLineLabel("");
   
   protected int m_testsPageIndex;
   protected int m_paramPageIndex;

   private String  m_originalSchedule  = null;
   
   
   /**
    * Last destination type for which the server target list was reset. DestinationTypeListener
    * compares the new selection against it.
    */
   private String  m_initialTargetType = null;

   protected EwtComponent m_scheduleHelperPanel;

	 /**
    The default constructor.
    @param   pageTitle   - The page's label
    */
   public VTCEGeneralPage( String pageTitle, VtcxClient client)
   {
      // The client must be a VTCEEvent; any other client type throws ClassCastException before the
      // page exists.
      super(pageTitle, client, (((VTCEEvent)(client)).getSessionKey()));

      setHelpBook( "master" );
      setHelpTopic("VTCEGeneralPage");
      setUIDeferred(true);

      // Read after super() so that m_client is already set.
      objEditable =  m_client.getObjEditableState();
   }

   protected void setParamPageIndex(int index)
   {
      m_paramPageIndex = index;   
   }

   /**
    *  Gets the event client of this page.
    *  
    */
   private VTCEEvent getEventClient()
   {
        return (VTCEEvent)m_client;
   }

  /** 
    * Sets the server side object adapter for this page in the backend.
    */
   public void setObject(VtoObject obj)
   {
      super.setObject(obj);
   }


   /*
    * Set Object.
    */
   protected void setObject(VboObject obj) {

   }

   protected VboObject getObject() {
      return m_client.getBackendObj();
   }

   /**
    Sets the name field for this event page in the GUI display
    @param   name   - The name identifier of the event used in the GUI display
    */
   public void setObjectName(String name)
   {
      m_eventName = name;
   }

   /**
    Sets the description field for this event page in the GUI display
    @param   description  - The description identifier for this event used in the GUI display
    */
   public void setDescriptionText(String description)
   {
      // Only kept locally here; updateObject writes it to the server object.
      m_description = description;

      // Set the client as modified
      m_client.setObjModifiedPre9i();
   }

   final void setOS(String value)
   {
      
      // Selecting the same OS (ignoring case) returns without an alert. value must not be null. A
      // null m_osType never matches, so the first selection always goes through showAlert.
      if (value.equalsIgnoreCase(m_osType))
      {
         return;
      }
      
      // 1 accepts the change and 4 cancels it. Any other result leaves both the choice and
      // m_osType untouched. showAlert returns 1 without asking when the tree is empty.
      switch(showAlert() )
      {
          case 1:
              // Updated before the client call, so the new value is kept even if the client throws
              // a security exception.
              m_osType = value;

              try {
                 m_client.setOS( m_osType);
              }
              catch (VxxSecurityException ve)
              {
                      AppAlert dlg =  new AppAlert(m_client.getFrame(), 2, 1);
                      dlg.setMessage(m_msgBundle.getMessage("1234",true));
                      dlg.runAlert();
                      Object np = null;
                       
              }
              
              // Reset the destination type field
              setDestinationType(getDestinationType()); 
              
              // Keeps the stored choice index in step with the destination type that was just
              // re-applied.
              setChoiceIndx(getDestinationTypeField().getSelectedIndex());
              break;
          // Cancelled: the choice goes back to the previous m_osType so the display matches the
          // stored value.
          case 4:
              // Restore the previous OS selection
              getOSChoiceField().select(m_osType);
              break;
          default:
              break;
      }
   }
     
   
   /*
   * Get the OS choice field.
   */
   final LWChoice getOSChoiceField() {
       return m_os_LWChoice;
   }

   /*
    Creates the Data Equality GUI elements
    */
   public void setOSDTasks()
   {
      // The label and choice are built only once. Later calls only re-add them to the panel.
      if (m_os_LWChoice == null)
      {
       
       // Create the General Page fields
       m_osLBL =  new LWLabel(m_msgBundle.getMessage("6912",false));
       m_os_LWChoice = new LWChoice();
       m_os_LWChoice.addItemListener( new Vtce$OSListener(this));

       String  oslist[] = m_client.getOSList();
       // Sorted with the default-locale Collator so the list follows the user's language order.
       VxxSortVector.quickSort(oslist, oslist.length, new StringComparator(Collator.getInstance()) );
       
       for (int i = 0; i < oslist.length; i++)
       {
            m_os_LWChoice.add(oslist[i]);
       }
       
       // The NLS name must equal one of the listed items for the selection to show.
       m_osType = m_client.getOS_NLS();
       m_os_LWChoice.select(m_osType);
      }
       
      // The flag keeps the components from being added twice. revertOSDTasks clears it so they can
      // be added again.
      if ( m_OSDChoice_initialized ==  false)
      {
         VtxGBPanel targetTypePanel = getTargetTypePanel();

         targetTypePanel.add(m_osLBL , 1, 0, 1, 1, 0, GridBagConstraints.EAST      , 0.0, 0.0, 0, 10, 0, 0);
         targetTypePanel.add(m_os_LWChoice, 2
                           , 0, 1, 1, 0, GridBagConstraints.WEST  
                           , 0.0 , 0.0  // wtx, wty
                           , 0, 2, 0, 0);
         m_OSDChoice_initialized =  true;
         targetTypePanel.validate(); 
      } 
   }

   /*
    Removes the Data Equality GUI elements
    */
   public void revertOSDTasks()
   {
      // Does nothing when the OS fields were never added.
      if ( m_OSDChoice_initialized)
      {
         VtxGBPanel targetTypePanel = getTargetTypePanel();
         targetTypePanel.remove(m_osLBL);
         targetTypePanel.remove(m_os_LWChoice);
         targetTypePanel.validate(); 
         try {
            
            // Reset the OS type
            m_client.revertOSType();
         }
         catch (VxxSecurityException ve)
         {
               AppAlert dlg =  new AppAlert(m_client.getFrame(), 2, 1);
               dlg.setMessage(m_msgBundle.getMessage("1234",true));
               dlg.runAlert();
               Object np = null;
                
         }  
         // Cleared even when the revert hit a security exception, so setOSDTasks will add the
         // fields again.
         m_OSDChoice_initialized = false;
         
      }
   }


   /**
    * Saves the selected destinations at the client and in the server object
    * and updates the incomplete status accordingly.
    */
   public void captureDestinationData()
   {
      VxxtTRACE.out("VTCEGeneralPage.captureDestinationData: Destination list changed");

      try {
         // Save the destination targets at the client
        selectedTargets =  getJEDestination().getData();
        // The client receives the list as returned, possibly null. Only the local copy is replaced
        // by an empty array.
        m_client.setSelectedDestinations(selectedTargets); 
              
        if(selectedTargets == null)
        {
            // no destinations selected.
            selectedTargets =  new VdnTarget[0];
        }
        
        boolean isTargetRemoved = selectedTargets.length == 0;
        
        m_client.m_serverObj.setTargetList(selectedTargets);
        
        // Bit 1 of the incomplete status marks "no destinations". It is set when the list becomes
        // empty.
        int statusColl          = m_client.m_serverObj.getOpStatusIncomplete();
        
        if(isTargetRemoved)
        {
            /* All Targets Removed Case */
            m_client.m_serverObj.setOpStatusIncomplete(statusColl | 1);       
        }
        else
        {
            
            /* One or more Targets selected */
            
            if (statusColl != 0)
            {
                m_client.m_serverObj.setOpStatusIncomplete(statusColl & 2);
            }
        }
        // The info message is refreshed only in operation 1, the only case where the info panel is
        // created.
        if (myConfiguration.operation == 1)
        {
            checkInfoMsg(); 
        }
          

         
      }
      catch (VxxSecurityException ve)
      {
             AppAlert dlg =  new AppAlert(m_client.getFrame(), 2, 1);
             dlg.setMessage(m_msgBundle.getMessage("1234",true));
             dlg.runAlert();
             Object np = null;
              
      }  
         
   }


   /**
    * Selects this page on validation problem and sets focus to the given component.
    * @param   component to which we register focus.
    */
   public void handleValidationProblem(Component component)
   {
      // Brings this page forward first so the focused component is visible.
      getPS().selectPage(this);
      if (component != null)
         component.requestFocus();
   }

    /**
     Verifies the event name entered by the user and creates a problem message 
     if a problem is detected
     @param   The validation object containing the error messages detected
     */
    protected void validateEventName(ValidationObject vo)
    {
        // Check if the name is missing
        if (m_eventName == null || m_eventName.length() == 0)
        {
            String s = m_msgBundle.getMessage("1232", false);
            vo.addOneValidationProblem(new ValidationProblem(this, s, getNameField()));
        }
    }

    /**
     Verifies the destinations

     @param   The validation object containing the error messages detected
     */
    protected int validateDestinations(ValidationObject vo, int opStatus, boolean fSubmision)
    {
        // Check if the destinations list is empty
        if (getJEDestination().getDataCount() == 0)
        {
            // Bit 1 marks an empty destination list. It is OR-ed into the status passed in,
            // written to the server, and returned so the tasks check sees it.
            opStatus |= 1;
           
           VxxtTRACE.out(getClass().getName() + " Destination list is empty, Opstatus is = " + opStatus);
           
           try {
              m_client.m_serverObj.setOpStatusIncomplete(opStatus);
           }
           catch (VxxSecurityException ve)
           {
                  AppAlert dlg =  new AppAlert(m_client.getFrame(), 2, 1);
                  dlg.setMessage(m_msgBundle.getMessage("1234",true));
                  dlg.runAlert();
                  Object np = null;
                   
           } 
           // The problem is reported only on submit. The incomplete bit is set either way.
           if (fSubmision)
           {
                String s = m_msgBundle.getMessage("1233", false);
                vo.addOneValidationProblem(new ValidationProblem(this, s));
           }
        }
        return opStatus;
    }

    /**
     Verify the page for data inconsistencies

     @return    The result of the verification
     */

    public ValidationObject doValidation()
    {
        ValidationObject result = new ValidationObject();
        
        // Read before the reset to 0 below. validateDestinations writes the old bits back together
        // with bit 1 only when the list is empty.
        int statusColl = m_client.m_serverObj.getOpStatusIncomplete();
        

        try
        {
            validateEventName(result);

            // Ensure that the description is not null so that no 
            // NullPointer Exception occurs
            if (m_description == null)
            {
               m_description = ""; 
            }

            // Reset the incomplete status
            try {
               m_client.m_serverObj.setOpStatusIncomplete(0);
            }
            catch (VxxSecurityException ve)
            {
                   AppAlert dlg =  new AppAlert(m_client.getFrame(), 2, 1);
                   dlg.setMessage(m_msgBundle.getMessage("1234",true));
                   dlg.runAlert();
                   Object np = null;
                    
            } 
            
            statusColl =  validateDestinations(result, statusColl, ((VtcxPropertySheet)getPS()).isSubmit());
            
            
            // If the parameters page needs no init, return at once. This skips the tests checks
            // and checkIncompleteStatus.
            if (!(((VtcxBasePropertyPage)getPS().getTabPanel().getPage(m_paramPageIndex).getContent()).isInitNeeded()))
            {
                return result;
            }
            else
            {
                
                VtcxBasePropertyPage testPage = (VtcxBasePropertyPage)getPS().getTabPanel().getPage(m_testsPageIndex).getContent();
                
                // Check if there is at least one test in the tree, 
                // report error otherwise

                if(testPage.isInitNeeded())
                {
                    // With the tests page initialised, at least one test must be in the tree.
                    if (getTree().getItemCount() < 1)
                    {
                        String s = m_msgBundle.getMessage("1240", false);
                        result.addOneValidationProblem(new ValidationProblem(this, s, getTree()));
                    }
                }
                
                // Validate the tasks page specific data
                if (testPage.isInitNeeded())
                {
                    ((VtcxTasksPage)testPage).validateTasks(result, testPage, statusColl, 
                                                     testPage.isInitNeeded() && ((VtcxPropertySheet)getPS()).isSubmit());
                }
            }
            
         }
         catch (NullPointerException npe)
         {
            // A NullPointerException anywhere above returns the problems gathered so far and skips
            // checkIncompleteStatus.
            return result;
         }

         // Refreshes the page state from whatever incomplete bits are now stored on the server.
         checkIncompleteStatus(m_client.m_serverObj.getOpStatusIncomplete() );

         return result;

    }

   protected void onCreatePage()
   {
      super.onCreatePage();

      // The info panel exists only for operation 1. Methods that touch it run only in that
      // operation or in the contexts checkInfoMsg allows.
      if (getPageConfiguration().operation == 1)
        createActiveInfoPanel();

      setObjectNameLabel(m_msgBundle.getMessage("5300",false));// "Name:");
      setDestinationTypeLabel(m_msgBundle.getMessage("5301",false));// "Destination type:");

      setDescriptionLabel(m_msgBundle.getMessage("7306",false)); 
      
      setSourceLabel(m_msgBundle.getMessage("7307",false)); 

      setDestinationLabel(m_msgBundle.getMessage("5304",false)); // "Destinations:");

	    // Registered after super.onCreatePage() so the destination type field already exists.
	    setListeners();
   }

    /*
	   *  set listeners.
	   */
    private void setListeners()
    {
        
        //Set Listener to the Destination Type.
        getDestinationTypeField().addItemListener( new VTCEGeneralPage.DestinationTypeListener(this));
    }
   
   
   
   /**
    * Initializes the page according to the page operation.
    */
   protected void initializePage() throws VtoException
   {
      super.initializePage();
      
      // Context 4, or context 5 with operation 0, keeps the fields exactly as
      // super.initializePage() left them.
      if (getPageConfiguration().context == 4
         || (getPageConfiguration().context == 5 &&
             getPageConfiguration().operation == 0) )
      {

        // Nothing to initialize in these cases
        
      }
      else
      {
         // Operation 0 is create, 1 and 4 are edit, 2 is create-like. Any other value initialises
         // nothing here.
         if (getPageConfiguration().operation ==  0)
         {
            initCreateEvent();
         }
         if (getPageConfiguration().operation ==  1 ||
             getPageConfiguration().operation ==  4)
         {
            initEditEvent();
         }
         if (getPageConfiguration().operation ==  2)
         {
            initCreateLikeEvent();
         }
      }
   }

   /**
    * Writes the name and description of the page into the server object.
    */
   protected void updateObject()
   {
        String   testDescription   =  new String("");

        VxxtTRACE.out("VTCEGeneralPage.updateObject entry");

        // At this point in the update code a check is being made to see if the page should be updated (isInitilized)
        if (isGeneralPageInitilized())
        {
            //
            // For edits only update the description if it has changed.
            //
            if (myConfiguration.operation == 1)
            {
                // In edit mode the description is sent only when it differs from the value loaded
                // in initControls.
                if(!m_description.equals( m_originalDescription))
                {
                    VxxtTRACE.out("VTCEGeneralPage.updateObject setting description to " + m_description);
                     try {
                        m_client.m_serverObj.setDescription(m_description);
                      }
                        catch (VxxSecurityException ve)
                      {
                             AppAlert dlg =  new AppAlert(m_client.getFrame(), 2, 1);
                             dlg.setMessage(m_msgBundle.getMessage("1234",true));
                             dlg.runAlert();
                             Object np = null;  
                      }         
                }
            }


            try {
               // For edits the name is fixed, so name and description are both written only for
               // other operations.
               if (myConfiguration.operation != 1)
               {
                  //
                  // Update the GUI name field into the server object, for edits
                  // the name cannot be changed, so we don't need to update it.
                  //               

                  m_client.m_serverObj.setDisplayName(m_eventName);

                  //
                  // Update the description for non-edits.
                  //

                  m_client.m_serverObj.setDescription(m_description);
               }
        }
          catch (VxxSecurityException ve)
        {
               AppAlert dlg =  new AppAlert(m_client.getFrame(), 2, 1);
               dlg.setMessage(m_msgBundle.getMessage("1234",true));
               dlg.runAlert();
               Object np = null;
                
       }   
       }
   }
    
    protected int showAlert()
    {
        // With no tests in the tree there is nothing to lose, so 1 (proceed) is returned without
        // an alert.
        if(m_client.getTree().getItemCount() > 0)
        {
            return super.showAlert();
        }
        return 1;
    }
    
   
   /**
    *  Initialize the page for Create event operation. It will initialize
    *  some immutable fields, like the event name and destinations.
    */
   protected void initCreateEvent()
   {        
        // Tab layout for create: tests at index 1, parameters at 2.
        m_testsPageIndex =  1;
        m_paramPageIndex =  2;

        getNameField().setText("");
        

        // Preselects the first destination type and records it, so the listener treats it as the
        // current type. An empty list leaves m_initialTargetType null.
        if(getDestinationTypeField().getItemCount() != 0)
        {
            selectDestinationType( getDestinationTypeField().getItem(0));
            setDestinationType(getDestinationType());
            m_initialTargetType = getDestinationTypeField().getItem(0);
        }   

   }

   /**
    *  Initialize the page for Edit event operation. It will initialize
    *  the Tree after it previously fills its properties
    */
   protected void initEditEvent() throws VtoException
   {
      // Operation 4 uses the create tab layout. Operation 1 has an extra tab before tests, so
      // tests are at 2 and parameters at 3.
      if (getPageConfiguration().operation ==  4)
      {
          m_testsPageIndex =  1;
          m_paramPageIndex =  2;
      }
      else
      {
          m_testsPageIndex =  2;
          m_paramPageIndex =  3;
      }
      initControls();
   }

   /**
    *  Initialize the page for CreateLike event operation. It is
    *  initialized the same way as in the Edit operation.
    */
   protected void initCreateLikeEvent() throws VtoException
   {
      initControls();
   }

   /**
    *  Initialization common code for edit, create and createlike operations.
    */
   protected void initControls() throws VtoException
   {
        // Loads name and description from the server object, which must already hold them.
        m_eventName = m_client.m_serverObj.getDisplayName();
        getNameField().setText(m_eventName);

        m_description = m_client.m_serverObj.getDescription();
        // Baseline for the changed-description check in updateObject.
        m_originalDescription = m_description;
        getDescriptionField().setText(m_description);

        String targetType = m_client.m_serverObj.getTargetType();
        String displayName = getDisplayTypeName(targetType);
        // Falls back to the raw target type when no display name is known.
        if (displayName == null)
        {
            displayName = targetType;
        }
      
        // Set the true schema name first
        boolean fFound = initDestinationType(targetType);

        // Then set the display name
        allowMissingDestinationType(!fFound);

        selectDestinationType(displayName);

        configureDisplay(); // this line must exist after the target type is initialized
                            // if allowMissingDestinationType.

        // if target not found fail altogether
        if (!fFound)
        {
           // Thrown only after configureDisplay, so the page is configured even when the type is
           // missing.
           throwDisplayTypeNotFound(displayName);
        }
   }

   /**
    * Function to configure the page based on various combination of context, operation and editability.
    */
   protected void configureDisplay()
   {
       int operation = myConfiguration.operation;
       int context   = myConfiguration.context;

       switch (operation)
       {
       case 0 :
           /* Editable in create mode */
           setEditable(true);
           break;
       
       case 1 :
       case 4 :
           // Operation 4 with no event pane is handled as context 3.
           if ((operation == 4) && (EventPane.getPane() == null))
           {
               context = 3;
           }
           switch (context)
           {
           case 0 :
           case 5 :
               configureDisplayRegisteredEvent();
               break;

           case 1 :
           case 2 :
               {
                   setEditable(false);

                   if (m_OSDChoice_initialized)
                   {
                       m_os_LWChoice.setEnabled(false);  
                   }
               }
           break;
           
           case 3 :
               // VIEW2 allows no edits. Every other editable state opens all fields.
               if (objEditable == VdiObjEditableState.VIEW2.value())
               {
                   /* No editable fields. */
                   setEditable(false);
               }
               else
               {
                   setEditable(true);
               }              
               break;

           default :
               {
                 setEditable(false);
                 // Unlike contexts 1 and 2, this path also disables the description field
                 // explicitly.
                 getDescriptionField().setEnabled(false);
                 if (m_OSDChoice_initialized)
                 {
                     m_os_LWChoice.setEnabled(false);  
                 }
               }
           break;
           } 
           break;
       
       case 2 :
           /* Like create mode. */
           setEditable(true);
           break;
           
       default :
           setEditable(false);
           break;
       }
   }

    /**
      Function to configure the display with the registered event.
     
    */
    protected void configureDisplayRegisteredEvent()
    {       
        if (m_OSDChoice_initialized)
        {
             m_os_LWChoice.setEnabled(false);  
        }
 
        // FULL, RESTRICTED and LIMITED get the same setup: only the description and destination
        // selection stay editable.
        if (objEditable == VdiObjEditableState.FULL.value()) 
        {
            getDescriptionField().setEditable(true);
            getNameField().setEditable(false);
            getDestinationTypeField().setEnabled( false);
            getSelectionComponent().setEnabled(true);
        }
        else
        {
            if (objEditable == VdiObjEditableState.RESTRICTED.value() || 
                objEditable == VdiObjEditableState.LIMITED.value()) {
                getDescriptionField().setEditable(true);
                getNameField().setEditable(false);
                getDestinationTypeField().setEnabled( false);
                getSelectionComponent().setEnabled(true);                                
            }
            else {
                // Any other state makes everything read-only, description included.
                setEditable(false);
                getDescriptionField().setEditable(false);
            }
        }
        
    }   

    public VdnTarget[] getSelectedTargets() {
        // Also refreshes the cached selectedTargets field.
        selectedTargets = getJEDestination().getData();
        return selectedTargets;
    }

   private void createActiveInfoPanel()
   {
       ImageBundle imgloader  =  new ImageBundle(getImageLoader(),"Vtc");
       Image  imgI        =  imgloader.getImage("2006");

       // Layout the icon, message pair:
       ImageCanvas  imgC    = new ImageCanvas(imgI);

       // Set the aspect ratio to 20:1, meaning
       // that the preferred size will be
       // chosen to be 20 times as wide as tall:
       m_infoText.setPreferredAspectRatio(20.0f);

       m_infoText.setTextWrapper(WordWrapper.getTextWrapper());

       m_editActiveInfoPanel.add(imgC,-1,-1,1,1,0,GridBagConstraints.WEST,
                                 0.0,0.0,10,10,10,0);
       m_editActiveInfoPanel.add(m_infoText,-1,-1,0,1,0,GridBagConstraints.WEST,
                                 0.1,0.0,0,10,0,0);

       // Placed below the common fields. It stays hidden until editActiveInfoPanel finds a
       // message.
       getCommonPanel().add(m_editActiveInfoPanel,0,2,3,0,1,GridBagConstraints.SOUTHWEST,0.1,0.1,0,0,0,0);
       m_editActiveInfoPanel.setVisible(false);

       editActiveInfoPanel();
   }

   
   public void editActiveInfoPanel()
   {
         // Cleared first so that a state with no matching message hides the panel.
         m_infoText.setText("");

         // VIEW2, MODNOTIF and MODPERM take priority over the context-specific messages.
         if (objEditable == VdiObjEditableState.VIEW2.value())
         {
              m_infoText.setText(m_msgBundle.getMessage("1250",false));
         }
         else if (objEditable == VdiObjEditableState.MODNOTIF.value())
         {
                m_infoText.setText(m_msgBundle.getMessage("1251",false));
         }
         else if (objEditable == VdiObjEditableState.MODPERM.value())
         {
                   m_infoText.setText(m_msgBundle.getMessage("1252",false));
         }

         else if (myConfiguration.context == 0)
         {
             if (objEditable == VdiObjEditableState.RESTRICTED.value() || 
                 objEditable == VdiObjEditableState.LIMITED.value()) {
                 m_infoText.setText(m_msgBundle.getMessage("1253",false));
             }
             else if (objEditable == VdiObjEditableState.FULL.value()) {
                 m_infoText.setText(m_msgBundle.getMessage("1254",false));
             }

         }

         else if (myConfiguration.context == 2)
         {
              // Only states with a value strictly above MODPERM get a message in contexts 1 and 2.
              if(objEditable > VdiObjEditableState.MODPERM.value())
              {
                   m_infoText.setText(m_msgBundle.getMessage("1255",false));
              }
         }
         else if (myConfiguration.context == 1)
         {
              if(objEditable > VdiObjEditableState.MODPERM.value())
              {
                   m_infoText.setText(m_msgBundle.getMessage("1256",false));
              }
         }
         
         

         // The panel is shown only when some message was set.
         if (m_infoText.getText().length() < 1)
           m_editActiveInfoPanel.setVisible(false);
         else
           m_editActiveInfoPanel.setVisible(true);
   }
   
    protected void checkInfoMsg()
    {
       if (myConfiguration.context == 0  ||
           myConfiguration.context == 2    ||
           myConfiguration.context == 1    )
       {
            // The panel is rebuilt only when the client's editable state differs from the cached
            // one.
            int  tmpObjEditable = m_client.getObjEditableState();

            if (objEditable != tmpObjEditable)
            {
               objEditable = tmpObjEditable;
               editActiveInfoPanel();
            }
       }
    } 
   
     /**
         *    Refreshes the info message when the page becomes active during an edit.
         */
   protected void onSetActive()
   {
      super.onSetActive();

      if (myConfiguration.operation == 1)
         checkInfoMsg();
   }

    /**
     * Clears the server target list whenever the destination type moves away from the last
     * recorded type, then records the new type. Security exceptions are ignored here.
     */
    class DestinationTypeListener implements ItemListener
    {
        VTCEGeneralPage m_page = null;

        public DestinationTypeListener(VTCEGeneralPage in_page)
        {
          m_page =  in_page;
        }
        public void itemStateChanged(ItemEvent event)
        {
            // Reset the destination targets to an empty list
            VdnTarget[] selectedTargets;
            
            try
            {      
                selectedTargets  = new VdnTarget[0];

                String desTypeOld  = VTCEGeneralPage.this.m_initialTargetType;
                String desType =   m_page.getDestinationTypeField().getSelectedItem();

                if(desType != desTypeOld)
                {
                    VTCEGeneralPage.this.getEventClient().m_serverObj.setTargetList(selectedTargets);
                    VTCEGeneralPage.this.m_initialTargetType =  desType;
                }
                
             }
             catch (VxxSecurityException ve)
            {
               
            }
        }
    }
}
