/*
 * Provides a wizard page where the user picks database objects in a shuttle panel and sets two
 * copy options with checkboxes. onCreatePage builds the layout and creates the shuttle. The first
 * onSetActive fills it, and initializePage readies it and pushes the initial copy-data flag to the
 * business object. When the page is validated, the selection must be non-empty and every needed
 * destination user must exist; only then is it stored on both the business object and the wizard
 * object. Navigation always goes to a fixed next page and returns through a page-index history
 * kept on the wizard object.
 */
package oracle.sysman.vto.vtol.stream;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.stream.VbolStreamsSetup;
import oracle.sysman.vbo.vbol.stream.VbolStreamsSetupHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
  * Title:        Streams Setup Wizard Object Selection Page
  * Description:  A page to select the objects for Streams Setup Wizard.
  */
public class VtolStreamsSetupObjSelPage extends VtoDBDynamicWizardPage implements TwoDDataSourceListener, ItemListener {

  /**
   * Layout for the page content; addComponent registers each component's constraints with it.
   */
  private GridBagLayout gridbag = new GridBagLayout();
  /**
   * Scratch constraints reused by every addComponent call, which overwrites all of its fields
   * before use.
   */
  private GridBagConstraints c = new GridBagConstraints();

  /**
   * Shared by all instances; supplies the title, label and checkbox texts, and the alert messages.
   */
  private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Vtol"); //$NON-NLS-1$

  private ImageBundle m_imgBundle = null;

  /**
   * Business object that receives the selection and both copy flags; setObject replaces it.
   */
  private VbolStreamsSetup m_obj;

  /**
   * Passed into the shuttle panel; the session's username also picks the schema node to expand.
   */
  VdbIDLSession m_session;
  EMClient m_client;

  /**
   * Created in onCreatePage and null until then, which is why the accessors check it.
   */
  private VtolStreamsObjectsShuttlePanel m_shuttlePanel = null;

  private boolean m_mustWizFinish = false;

  /**
   * Becomes true once a usable schema label is found, so the username lookup is not repeated.
   */
  private boolean m_schemaFound = false;

  /**
   * Wizard-level object that gets a copy of the selection and keeps the page-index history used
   * for Back navigation.
   */
  private VtolStreamsSetupWizardObject vtoObj;

  private String schemaLabel = ""; //$NON-NLS-1$

  private boolean m_bInSetActive = false;

  /**
   * Makes the shuttle setup in onSetActive run only on the first activation.
   */
  private boolean m_bStatsShuttleInitialized = false;

  /**
   * Cached from the wizard on first activation; used to switch between wait and default cursors.
   */
  private BufferedDialog m_dialog;

  private LWCheckbox         m_copyChkbox;
  private LWCheckbox         m_copyDefinitionChkbox;

  /**
   * Creates a new instance of VtolStreamsSetupObjSelPage
   * @param vbolObj the wizard object.
   * @param vtoObj the streams setup wizard object.
   * @param session the user database session.
   * @param client  the OMS client.
   */
  public VtolStreamsSetupObjSelPage(VbolStreamsSetup vbolObj, VtolStreamsSetupWizardObject vtoObj, VdbIDLSession session, EMClient client) {
    // Uses the same message key as getTitle, so both return the same text.
    super(s_msgBundle.getMessage("8897", false), vbolObj); //$NON-NLS-1$
    m_session = session;
    m_client = client;
    this.vtoObj = vtoObj;
    this.m_obj = vbolObj;
  }

  /////////////////////////////////////////////////////////////////////////////////
  public String getTitle() {
    String title = "";
    // If the bundle is missing, the title is an empty string.
    if (s_msgBundle != null) {
      title = s_msgBundle.getMessage("8897", false); //$NON-NLS-1$
    }
    return title;
  }//end getTitle

  /////////////////////////////////////////////////////////////////////////////////
  protected ImageBundle getImgBundle() {
    // Created lazily on first use and then reused.
    if (m_imgBundle == null) {
      m_imgBundle = new ImageBundle(getImageLoader(), "Vtos"); //$NON-NLS-1$
    }
    return m_imgBundle;
  }//end getImgBundle

  ////////////////////////////////////////////////////////////////////////////////////////
  public Image[] getDestItemIcons() {
    Image[] icons = null;
    ImageBundle imgBundle = null;

    // Six icon slots shared by both shuttle lists; if no bundle is available, all six stay null.
    icons = new Image[6];

    imgBundle = getImgBundle();
    if (imgBundle != null)
    {
      icons[0] = imgBundle.getImage("1303"); //$NON-NLS-1$
      icons[1] = imgBundle.getImage("1304"); //$NON-NLS-1$
      icons[2] = imgBundle.getImage("1305"); //$NON-NLS-1$
      icons[3] = imgBundle.getImage("1313"); //$NON-NLS-1$
      icons[3] = imgBundle.getImage("1313"); //$NON-NLS-1$

      // Slots 4 and 5 come from a second bundle, which is built anew on every call.
      imgBundle = new ImageBundle(getImageLoader(), "Vta"); //$NON-NLS-1$
      icons[4] = imgBundle.getImage("2100"); //$NON-NLS-1$
      icons[5] = imgBundle.getImage("2250"); //$NON-NLS-1$
    }

    return icons;
  }//end getDestItemIcons

  /////////////////////////////////////////////////////////////////////////////////
  public void setObject(VboObject obj) {
    // Narrows the generic object to the streams setup type before storing it.
    m_obj = VbolStreamsSetupHelper.narrow(obj);
  } //end setObject

  /////////////////////////////////////////////////////////////////////////////////
  protected VboObject getObject() {
    return m_obj;
  }//end getObject

  /////////////////////////////////////////////////////////////////////////////////
  protected boolean isPrivilegedUser() {
    // Passed to the shuttle panel constructor in createShuttle.
    return true;
  }//end isPrivilegedUser

  /////////////////////////////////////////////////////////////////////////////////
  public void onSetActive() {
    if (m_dialog == null)
    {
      m_dialog = (BufferedDialog)getWizard().getWizDialog();
    }

    VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, m_dialog);

    // Later activations skip this block, so items the user moved stay in place. This relies on
    // onCreatePage having already created m_shuttlePanel.
    if (!m_bStatsShuttleInitialized)
    {
      initializeShuttles(m_shuttlePanel);
      m_bStatsShuttleInitialized = true;
      m_shuttlePanel.validate();
    }

    // Focus is set after the superclass activation, so the shuttle receives it.
    super.onSetActive();
    setInitialFocus(); // put the focus on the content

    // put the cursor back
    VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, m_dialog);
  } //end onSetActive

  /////////////////////////////////////////////////////////////////////////////////
  public void setInitialFocus() {
    if (m_shuttlePanel != null) {
      m_shuttlePanel.requestFocus();
    }
  } //end setInitialFocus

  /////////////////////////////////////////////////////////////////////////////////
  public String[] getDestinationItems() {
    String[] destItems = null;

    // Returns null while the panel does not exist; wizardValidatePage treats null like an empty
    // selection.
    if (m_shuttlePanel != null) {
      destItems = m_shuttlePanel.getDestinationItems();
    }

    return destItems;
  }//end getDestinationItems

  /////////////////////////////////////////////////////////////////////////////////
  public short[] getDestinationTypes() {
    short[] destTypes = null;

    if (m_shuttlePanel != null) {
      destTypes = m_shuttlePanel.getDestinationTypes();
    }

    return destTypes;
  }//end getDestinationTypes

  /////////////////////////////////////////////////////////////////////////////////
  protected void onCreatePage() {
    // Each component gets gridheight 1 and gridwidth 0, which is GridBagConstraints.REMAINDER.
    // Each one therefore ends its row, and the four components stack vertically: label, shuttle,
    // definition checkbox, data checkbox.
    EwtContainer content = (EwtContainer)getContent();
    content.setLayout(gridbag);

    String labelText =  s_msgBundle.getMessage("8893", false); //$NON-NLS-1$

    VtxConstrainedMLLabel label = new VtxConstrainedMLLabel(labelText);
    label.setTextWrapper(oracle.ewt.textWrapper.WordWrapper.getTextWrapper());
    label.setMinimumPreferred(true);
    addComponent(content, label, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 
                 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0), 0, 0, 1.0, 0.0);

    m_shuttlePanel = createShuttle(true);
    // Only the shuttle has weighty 1.0, so it takes all extra vertical space.
    addComponent(content, m_shuttlePanel, GridBagConstraints.WEST, GridBagConstraints.BOTH, 1, 0,  GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0), 0, 0, 1.0, 1.0);

    labelText =  s_msgBundle.getMessage("10062", false); //$NON-NLS-1$
    // Starts unchecked; its flag reaches m_obj through onCopyDefinition when the box changes.
    m_copyDefinitionChkbox = new LWCheckbox(labelText, false);
    this.m_copyDefinitionChkbox.addItemListener(this);
	addComponent(content, m_copyDefinitionChkbox, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 
                 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0), 0, 0, 1.0, 0.0);

    labelText =  s_msgBundle.getMessage("8957", false); //$NON-NLS-1$
    // Starts checked; initializePage pushes this initial state to m_obj.
    m_copyChkbox = new LWCheckbox(labelText, true);
    this.m_copyChkbox.addItemListener(this);
	addComponent(content, m_copyChkbox, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 
                 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0), 0, 0, 1.0, 0.0);
  }//end onCreatePage

  /////////////////////////////////////////////////////////////////////////////////////////////
  VtolStreamsObjectsShuttlePanel createShuttle(boolean handleDoubleClick) {
    Image[] sourceIcons = null;
    Image[] destIcons = null;

    // The source and destination lists share one icon array.
    sourceIcons = destIcons = getDestItemIcons();
    return new VtolStreamsObjectsShuttlePanel(sourceIcons, destIcons, m_session, m_client, isPrivilegedUser());
  } //end createShuttle

  /////////////////////////////////////////////////////////////////////////////////////////////
  private void initializeShuttles(VtolStreamsObjectsShuttlePanel shuttlePanel) {
    if (shuttlePanel != null) {
      String initialText = "";                                                          //$NON-NLS-1$

      // Clears the source items, builds the panel, listens to the destination list and turns off
      // move-all before any schema node is expanded.
      shuttlePanel.setSourceItems(null);
      shuttlePanel.onCreatePanel();
      shuttlePanel.addDestDataSourceListener(this);
      shuttlePanel.setMoveAllAllowed(false);
      if (!m_schemaFound) {
        // store the schema label and use to expand node once we have sourceItems
        schemaLabel = m_session.getUsername();
        // A username such as "Internal" (matched case-insensitively) is mapped to "SYS" so the
        // matching schema node is found.
        if (schemaLabel != null && schemaLabel.equalsIgnoreCase("internal")) { //$NON-NLS-1$
          schemaLabel = "SYS"; //$NON-NLS-1$
        }
        // A null username, or one equal to initialText, leaves m_schemaFound false, and nothing is
        // expanded.
        if ((schemaLabel != null) && !schemaLabel.equals(initialText)) {
          m_schemaFound = true;
        }
      }
      if (m_schemaFound) {
        // try to expand the object node
        shuttlePanel.setSourceItemExpanded(schemaLabel, true);
      }
    }
  }//end initializeShuttles


  /**
   * Called by the framework when page is being initialized.
   */
  protected void initializePage() {
    // Called by the framework; after preparing the panel it pushes the copy-data checkbox state so
    // m_obj matches the UI.
    if (m_shuttlePanel != null) {
      m_shuttlePanel.initializePanel();
    }

    onCopyExistingData();

    setInitialFocus();
  }//end initializePage

  //////////////////////////////////////////////////////////////////////////////////
  public void setEditable(boolean edit) {
    // Passes the flag straight to the shuttle; does nothing before the panel exists.
    if (m_shuttlePanel != null)
    {
      m_shuttlePanel.setEditable(edit);
    }
  } //end setEditable

  //////////////////////////////////////////////////////////////////////////////////
  //implements TwoDDataSourceListener method.
  public void columnsAdded(TwoDDataSourceEvent e) {
  }

  //////////////////////////////////////////////////////////////////////////////////
  //implements TwoDDataSourceListener method.
  public void columnsRemoved(TwoDDataSourceEvent e) {
  }

  //////////////////////////////////////////////////////////////////////////////////
  //implements TwoDDataSourceListener method.
  public void invalidateCells(TwoDDataSourceEvent e) {
  }

  //////////////////////////////////////////////////////////////////////////////////
  //implements TwoDDataSourceListener method.
  public void invalidateColumns(TwoDDataSourceEvent e) {
  }

  //////////////////////////////////////////////////////////////////////////////////
  //implements TwoDDataSourceListener method.
  public void invalidateRows(TwoDDataSourceEvent e) {
  }

  //////////////////////////////////////////////////////////////////////////////////
  //implements TwoDDataSourceListener method.
  public void rowsAdded(TwoDDataSourceEvent e) {
  }

  //////////////////////////////////////////////////////////////////////////////////
  //implements TwoDDataSourceListener method.
  public void rowsRemoved(TwoDDataSourceEvent e) {
  }

  /**
   * Called by the framework when the page is being validated.
   * @param event the Wizard event. For more details, please read the
   *        EWT documentation for Wizard Event.
   */
  public void wizardValidatePage(WizardEvent event) {

    // Every path out of this method sets the default cursor back, including the early returns.
    VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, m_dialog);
    
    try {

      String[] selNames = getDestinationItems();
      short[] selTypes = getDestinationTypes();

      // Nothing selected: shows an alert and cancels the event (cast to Cancelable), so the wizard
      // stays on the page.
      if (selNames == null || selNames.length == 0) {
        // Bring up an error dialog
        BufferedFrame componentFrame = VtxWindowsUtil.getFrame(getContent());
        AppAlert dialog = new AppAlert(componentFrame, 0, 4);
        dialog.setMessage(s_msgBundle.getMessage("8898", false));  //$NON-NLS-1$
        oracle.ewt.util.WindowUtils.centerWindow(dialog, componentFrame);
        dialog.runAlert();

        VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, m_dialog);
        
        Cancelable c = (Cancelable)event;
        c.cancel();
        return;

      } else {
        // collect the destination users that do not exist yet
        String msg = "";
        // Builds a quoted, comma-separated list of destination users that do not exist. Example:
        // names "SCOTT.EMP", "SCOTT.DEPT", "HR" with types 1, 1, 2, where SCOTT and HR are
        // missing, give "SCOTT", "HR". The second SCOTT is skipped by the indexOf check.
        for (int i = 0; i < selNames.length; i++) {
          System.out.println("selNames "+i+" : "+selNames[i]);      
          System.out.println("selTypes "+i+" : "+selTypes[i]);    
          String item = selNames[i];
          // Items of type 7 are not checked against destination users.
          if (selTypes[i] != 7) {
          
              // keep only the user part before the dot
              if (selTypes[i] == 1)
                  item = item.substring(0, item.indexOf("."));
              // isDestUserExist is called before the duplicate check, so it runs even for a user
              // already in the list.
              if (!m_obj.isDestUserExist(item) && msg.indexOf("\""+item+"\"") == -1) {
                  if (msg.equals(""))
                      msg = msg+"\""+item+"\"";
                  else
                      msg = msg+", \""+item+"\"";                  
              }
          }
        }
        
        // Missing users found: the alert names the destination service and the list, and the event
        // is cancelled without storing the selection.
        if (!msg.equals("")) {
            BufferedFrame componentFrame = VtxWindowsUtil.getFrame(getContent());
            AppAlert dialog = new AppAlert(componentFrame, 0, 4);
            Object[] param = {"\""+m_obj.getDestinationDatabaseServiceName()+"\"",msg};
            dialog.setMessage(s_msgBundle.getMessage("10089", false, param));  //$NON-NLS-1$            
            
            oracle.ewt.util.WindowUtils.centerWindow(dialog, componentFrame);
            dialog.runAlert();
    
            // put the cursor back
            VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, m_dialog);
    
            Cancelable c = (Cancelable)event;
            c.cancel();
            return;
        } 

        // Reached only when every check passes; the same arrays go to both objects.
        m_obj.setSelectedObjectsNamesAndTypes(selNames, selTypes);
        vtoObj.setSelectedObjectsNamesAndTypes(selNames, selTypes);

      }
    } catch (VboInsufficientInitException e) {
      // Exceptions are logged and the event is canceled, so the wizard stays on this page
      // because the selection was not stored.
      VxxtTRACE.out("VtolStreamsSetupWizardSelPage.InsufficientInitException: " + e.getMessage()); //$NON-NLS-1$
      e.printStackTrace();
      ((Cancelable)event).cancel();
    } catch (VdbLostConnectionException e) {
      // A lost connection or an SQL error is handled the same way: it is traced and the event is
      // cancelled.
      VxxtTRACE.out("VtolStreamsSetupWizardSelPage.wizardValidatePage: " + e.getMessage()); //$NON-NLS-1$
      e.printStackTrace();
      ((Cancelable)event).cancel();
    } catch (VdbSQLException e) {
      VxxtTRACE.out("VtolStreamsSetupWizardSelPage.wizardValidatePage: " + e.getMessage()); //$NON-NLS-1$
      e.printStackTrace();
      ((Cancelable)event).cancel();
    }
    //end catch

    // put the cursor back
    VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, m_dialog);
  }//end wizardValidatePage

  /**
   * Records this page's index on vtoObj before returning the fixed next index, so the next page's
   * Back can return here.
   */
  public int getNextPageIndex() {
      int thisPageIndex = getIndex();
      int nextPageIndex = 5;
      vtoObj.saveCurrentPageIndex(thisPageIndex);

      return nextPageIndex;

  }//end getNextPageIndex
  
  public int getPreviousPageIndex() { 
        // Reads the index saved by the page that led here, then removes it, so repeated Back steps
        // walk the history in reverse.
        int previousPageIndex = vtoObj.getPreviousPageIndex();
        
        vtoObj.removePreviousPageIndex();
        
        return previousPageIndex;

  }//end getPreviousPageIndex

  /**
   * Set the help settings for this page.
   */
  protected void setHelp() {
    // Help book and topic for this page.
    setHelpBook("master"); //$NON-NLS-1$
    setHelpTopic("VtolStreamsSetupObjSelPage");
  } //end setHelp

  protected void addComponent(
                               Container container,
                               Component component,
                               int anchor,
                               int fill,
                               int gridheight,
                               int gridwidth,
                               int gridx,
                               int gridy,
                               Insets insets,
                               int ipadx,
                               int ipady,
                               double weightx,
                               double weighty)
  {
      // Overwrites all constraint fields, so nothing carries over from the previous call.
      c.anchor = anchor;
      c.fill = fill;
      c.gridheight = gridheight;
      c.gridwidth = gridwidth;
      c.gridx = gridx;
      c.gridy = gridy;
      c.insets = insets;
      c.ipadx = ipadx;
      c.ipady = ipady;
      c.weightx = weightx;
      c.weighty = weighty;
      // GridBagLayout.setConstraints stores a copy, so reusing c does not change components added
      // earlier.
      gridbag.setConstraints(component, c);
      container.add(component);
  }

  
  /**
   * Both checkboxes share this listener; the event source decides which flag is pushed to m_obj.
   */
  public void itemStateChanged(ItemEvent ie)
  {
    if (ie.getSource() == this.m_copyChkbox)
    {
        onCopyExistingData();
    }
    else
    if (ie.getSource() == this.m_copyDefinitionChkbox)
    {
        onCopyDefinition();
    }
  }
  
  
  private void onCopyExistingData ( )
  {
        // Reads the current checkbox state; the same path runs from initializePage and from
        // checkbox changes.
        boolean copyExistingData = this.m_copyChkbox.getState();
            try {
                System.out.println("  ---------------------- m_copyChkbox : "+copyExistingData);
                this.m_obj.setCopyExistingData(copyExistingData);
            } catch (VboInsufficientInitException ie) {
                // A failure is only traced, so m_obj may keep its old flag while the checkbox
                // shows the new state.
                VxxtTRACE.out("VtolStreamsSetupObjSelPage.onCopyExistingData: " + ie.getMessage());  
                ie.printStackTrace(); 
            }
  }
  
    private void onCopyDefinition ( )
    {
        try {
            // Pushes the current state of the definition checkbox; failures are traced the same
            // way as in onCopyExistingData.
            this.m_obj.setCopyDefinition(this.m_copyDefinitionChkbox.getState());
        } catch (VboInsufficientInitException ie) {
            VxxtTRACE.out("VtolStreamsSetupObjSelPage.onCopyDefinition: " + ie.getMessage());  
            ie.printStackTrace(); 
        }
    }
  
}//end VtolStreamsSetupObjSelPage
