/*
 * A modal dialog that grants roles, system privileges and object privileges to users or roles
 * through a database session. The constructor builds a target list and three tabbed lists, loads
 * the targets and grantable roles, and leaves the other two tabs to load when they are first
 * selected. Every list selection change recomputes whether OK and Apply are enabled. Apply runs
 * the three grant steps in turn, clears the privilege selections, then sends one object-modified
 * event per selected target to the application. OK applies and then closes, while Cancel and
 * closing the window only close.
 */
package oracle.sysman.vto.vtoy;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.hTree.HTreeEvent;
import oracle.ewt.hTree.HTreeItem;
import oracle.ewt.hTree.HTreeSelectionListener;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWDataSourceList;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelEvent;
import oracle.ewt.tabPanel.TabPanelListener;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoAdminObjectEventList;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * The dialog is its own listener for tab, window, button, tree and list events, and tells events
 * apart by comparing the event source with its own fields.
 */
public class VtoyGrantPrivilegesDialog
extends BufferedDialog 
implements TabPanelListener,
           WindowListener,
           ActionListener,
           HTreeSelectionListener,
           ItemListener
{
   /**
    * Static, so every instance shares it; all label, button and alert texts are looked up in it by
    * key.
    */
   private static MessageBundle m_msgBundle = new MessageBundle("Vtoy");

   /**
    * Besides being the dialog's owner, a null value here makes showAlert return without showing
    * anything.
    */
   private BufferedFrame        m_parentFrame = null;
   private VdbIDLSession        m_sess = null;
   private VtoApp	            m_vtoApp = null;
   
   // 16 means the grantees are database users, anything else means roles
   private int                  m_granteeType = 0;


   // Components
   private LWLabel              targetsLabel;

   private LWDataSourceList     targetsList;
   private LWDataSourceList     roleList;
   private LWDataSourceList     sysPrivList;
   private LWDataSourceList     objPrivList;
   
   private VtoyObjectHTree      objectTree;

   private TabPanelPage         roleTabPage;
   private TabPanelPage         sysPrivTabPage;
   private TabPanelPage         objPrivTabPage;

   private LWCheckbox           roleOptionCheckbox;
   private LWCheckbox           sysPrivOptionCheckbox;
   private LWCheckbox           objPrivOptionCheckbox;
   

   // Buttons
   private PushButton           okButton;
   private PushButton           cancelButton;
   private PushButton           applyButton;
   private PushButton           showSQLButton;

   private VtxButtonPanel       buttonPanel;

   private TabPanel             tabPanel;

   /**
    * Supplies every statement by name: UserList or RoleList for the targets, GrantableRoles and
    * GrantableSysPrivs for the tabs, and one shared grant template for all three kinds of grant.
    */
   private VtoyGranteeSQLList   sqlList = new VtoyGranteeSQLList();

   /**
    * Each flag is set only after its list has loaded; tabPanelSelectionChanged checks them so a
    * list loads once, and a failed load leaves the flag false so the next tab selection tries
    * again.
    */
   private boolean              roleListInitialized = false;
   private boolean              sysPrivListInitialized = false;
   private boolean              objPrivListInitialized = false;
   private String               adminOptionString;
   private String               grantOptionString;
   
   public VtoyGrantPrivilegesDialog
   (
      int            granteeType,
      String         title,
      BufferedFrame  parentFrame,
      ImageLoader    imageLoader,
      VdbIDLSession  sess,
      VtoApp         vtoApp
   )
   {

      // The true argument makes the dialog modal over the parent frame.
      super(parentFrame, title, true);

      m_parentFrame = parentFrame;
      m_sess = sess;
      m_vtoApp = vtoApp;
      m_granteeType = granteeType;
      setSize(350, 400);

      //------------------------------------------------------------------
      // Construct main panel
      //------------------------------------------------------------------
      EwtContainer mainPanel = new EwtContainer();
      mainPanel.setLayout(new GridBagLayout());

      EwtContainer listsPanel = new EwtContainer();
      listsPanel.setLayout(new GridLayout(2, 1, 10, 10));


      //------------------------------------------------------------------
      // Construct target list
      //------------------------------------------------------------------
      EwtContainer targetsPanel = new EwtContainer();
      targetsPanel.setLayout(new BorderLayout());
      
      LWLabel targetsLabel;
      
      if (m_granteeType == 16)
      {
         targetsLabel = new LWLabel(
            m_msgBundle.getMessage("3501", false));
      }
      else
      {
         targetsLabel = new LWLabel(
            m_msgBundle.getMessage("3089", false));
      }

      targetsPanel.add(BorderLayout.NORTH, targetsLabel);

      targetsList = new LWDataSourceList();
      // Multiple mode lets one grant go to several targets at once; the item listener keeps the OK
      // and Apply state in step with the selection.
      targetsList.setMultipleMode(true);
      targetsList.addItemListener(this);
      targetsLabel.setLabelFor(targetsList);
      
      targetsPanel.add(BorderLayout.CENTER, targetsList);

      listsPanel.add(targetsPanel);



      //------------------------------------------------------------------
      // Construct Roles list page
      //------------------------------------------------------------------
      tabPanel = new TabPanel();

      EwtContainer rolePanel = new EwtContainer();
      rolePanel.setLayout(new BorderLayout());

      roleList = new LWDataSourceList();
      roleList.setMultipleMode(true);
      roleList.addItemListener(this);

      rolePanel.add(BorderLayout.CENTER, roleList);
      // This local string is used for both the role and the system privilege checkboxes, while the
      // object page's checkbox gets its own text.
      String adminOptionString = m_msgBundle.getMessage("3085", false);
      roleOptionCheckbox = new LWCheckbox(adminOptionString);

      rolePanel.add(BorderLayout.SOUTH, roleOptionCheckbox);

      roleTabPage = new TabPanelPage(
         rolePanel,
         m_msgBundle.getMessage("3002", false));
      
      // The role page starts selected, and the tab listener is only attached further down, so no
      // selection event loads it; the constructor calls initializeRoleList itself instead.
      roleTabPage.setSelected(true);

      tabPanel.addPage(roleTabPage);

      //------------------------------------------------------------------
      // Construct System Privileges list page
      //------------------------------------------------------------------
      EwtContainer sysPrivPanel = new EwtContainer();
      sysPrivPanel.setLayout(new BorderLayout());

      sysPrivList = new LWDataSourceList();
      sysPrivList.setMultipleMode(true);
      sysPrivList.addItemListener(this);
      sysPrivPanel.add(BorderLayout.CENTER, sysPrivList);
      sysPrivOptionCheckbox = new LWCheckbox(adminOptionString);

      sysPrivPanel.add(BorderLayout.SOUTH, sysPrivOptionCheckbox);

      sysPrivTabPage = new TabPanelPage(
         sysPrivPanel,
         m_msgBundle.getMessage("3008", false));
      
      tabPanel.addPage(sysPrivTabPage);


      //------------------------------------------------------------------
      // Construct Object Privileges list page
      //------------------------------------------------------------------
      EwtContainer objPrivPanel = new EwtContainer();
      objPrivPanel.setLayout(new GridBagLayout());

      // The tree only receives the session here; it is filled later by initializeObjPrivList when
      // its tab is first shown.
      objectTree = new VtoyObjectHTree(
         imageLoader,
         m_sess
      );

      objectTree.addSelectionListener(this);

      // Given addComponent's argument order, this gives gridheight 1 and gridwidth 1, so the tree
      // shares a row with objPrivList, whose gridwidth of REMAINDER ends that row; the checkbox
      // then sits on a row of its own.
      addComponent(objPrivPanel, new ScrollBox(objectTree),
         GridBagConstraints.CENTER,
         GridBagConstraints.BOTH, 
         1, 1,
         GridBagConstraints.RELATIVE,
         GridBagConstraints.RELATIVE,
         new Insets(0, 0, 0, 0), 
         0, 0, 1.0, 1.0);

      objPrivList = new LWDataSourceList();
      objPrivList.setMultipleMode(true);
      objPrivList.addItemListener(this);

      addComponent(objPrivPanel, objPrivList,
         GridBagConstraints.CENTER,
         GridBagConstraints.BOTH, 
         1, GridBagConstraints.REMAINDER,
         GridBagConstraints.RELATIVE,
         GridBagConstraints.RELATIVE,
         new Insets(0, 0, 0, 0), 
         0, 0, 1.0, 1.0);

      objPrivOptionCheckbox = new LWCheckbox(
         m_msgBundle.getMessage("3086", false));

      addComponent(objPrivPanel, objPrivOptionCheckbox,
         GridBagConstraints.WEST,
         GridBagConstraints.HORIZONTAL, 
         1, GridBagConstraints.REMAINDER,
         GridBagConstraints.RELATIVE,
         GridBagConstraints.RELATIVE,
         new Insets(5, 0, 0, 0), 
         0, 0, 1.0, 0.0);

      objPrivTabPage = new TabPanelPage(
         objPrivPanel,
         m_msgBundle.getMessage("3009", false));

      tabPanel.addPage(objPrivTabPage);

      listsPanel.add(tabPanel);



      // Both weights are 1.0, so the lists panel takes all spare space, while the button panel
      // below has weighty 0.0 and keeps its natural height.
      addComponent(mainPanel, listsPanel,
         GridBagConstraints.CENTER,
         GridBagConstraints.BOTH, 
         1, GridBagConstraints.REMAINDER,
         GridBagConstraints.RELATIVE,
         GridBagConstraints.RELATIVE,
         new Insets(5, 5, 5, 5), 
         0, 0, 1.0, 1.0);



      //------------------------------------------------------------------
      // Construct button panel
      //------------------------------------------------------------------
      buttonPanel = new VtxButtonPanel();

      // The order of these calls sets the order of the buttons, and each call registers this
      // dialog as the button's action listener.
      okButton = addOneButton(m_msgBundle.getMessage("3080", false));
      cancelButton = addOneButton(m_msgBundle.getMessage("3081", false));
      applyButton = addOneButton(m_msgBundle.getMessage("3082", false));

      HelpButton hButton = new HelpButton();

      // The help book and topic are set on the dialog itself; the HelpButton gets no action
      // listener here, so actionPerformed never receives its events.
      setHelpBook("master");
      setHelpTopic("VtoyGrantPrivilegesDialog");
      buttonPanel.add(hButton);

      addComponent(mainPanel, buttonPanel,
         GridBagConstraints.WEST,
         GridBagConstraints.HORIZONTAL, 
         1, GridBagConstraints.REMAINDER,
         GridBagConstraints.RELATIVE,
         GridBagConstraints.RELATIVE,
         new Insets(0, 5, 5, 5), 
         0, 0, 1.0, 0.0);

      //------------------------------------------------------------------
      // Set up the main panel in this dialog
      //------------------------------------------------------------------
      setLayout(new BorderLayout());
      add(BorderLayout.CENTER, mainPanel);
      
      tabPanel.addTabPanelListener(this);
      addWindowListener(this);


      //------------------------------------------------------------------
      // Populate the targets list
      //------------------------------------------------------------------
      VdbStringResultSet rs = null;
      
      // On either caught exception an alert is shown and the targets list gets no data source, so
      // the dialog still opens with an empty target list.
      try
      {
         if (m_granteeType == 16)
         {          
            rs = new VdbStringResultSet(m_sess.executeQuery(
               sqlList.getSQLItem("UserList").getStatement()));
         }
         else
         {
            rs = new VdbStringResultSet(m_sess.executeQuery(
               sqlList.getSQLItem("RoleList").getStatement()));
         }

         int rowCount = rs.getNumRows();

         // The data source is sized to exactly rowCount, and the loop copies column 0 of each row
         // into the same index.
         ArrayOneDDataSource list = new ArrayOneDDataSource(rowCount);
         
         for (int i = 0; i < rowCount; i++)
         {
            list.setData(i, rs.getItem(i, 0));
         }
         
         //
         // Add PUBLIC to the list if grantee is user
         //
         if (m_granteeType == 16)
         {
            // Grows the source by one slot at index rowCount; with 3 users, rows 0 to 2 hold the
            // users and PUBLIC lands at index 3. Role grantees never get this entry.
            list.addItems(rowCount, 1);
            list.setData(rowCount, "PUBLIC");
         }

         targetsList.setDataSource(list);
         
      }
      catch (VdbLostConnectionException vlce)
      {
         showAlert(vlce.reason, 2, 1);
      }
      catch (VdbSQLException vse)
      {
         showAlert(vse.reason, 2, 1);
      }

      // Loaded eagerly because the role tab is already the selected page.
      initializeRoleList();


      //------------------------------------------------------------------
      // Update buttons
      //------------------------------------------------------------------
      updateModified();

      WindowUtils.centerWindow(this, parentFrame);
   }
   
   /************************************************************************
    * Add & set constraints for component in GridBagLayout
    ************************************************************************/
   protected void addComponent
   (
      Container   container,
      Component   component,
      int         alignment,
      int         fill,
      int         xpad, 
      int         ypad,
      int         gridwidth,
      int         gridheight,
      Insets      insets,
      int         ix, 
      int         iy,
      double      xweight,
      double      yweight 
   )
   { 
      // The cast needs the container to already use a GridBagLayout; any other layout throws
      // ClassCastException.
      GridBagLayout gbl = (GridBagLayout) container.getLayout();

      GridBagConstraints gbc = new GridBagConstraints();
      gbc.anchor = alignment;
      gbc.fill = fill;
      gbc.gridheight = xpad;
      gbc.gridwidth = ypad;
      gbc.gridx = gridwidth;
      gbc.gridy = gridheight;
      gbc.insets = insets;
      gbc.ipadx = ix;
      gbc.ipady = iy;
      gbc.weightx = xweight;
      gbc.weighty = yweight;

      gbl.setConstraints(component, gbc);
      container.add(component);
   }

   /**
    * Fills the role tab from the GrantableRoles query, showing a wait cursor while it runs.
    */
   private void initializeRoleList()
   {

      // The saved cursor is put back after the try/catch, so it is also restored when an alert was
      // shown.
      Cursor saveCursor = getCursor();
      VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);

      //------------------------------------------------------------------
      // Populate the set of grantable roles
      //------------------------------------------------------------------
      VdbStringResultSet rs = null;
      
      try
      {
         rs = new VdbStringResultSet(m_sess.executeQuery(
            sqlList.getSQLItem("GrantableRoles").getStatement()));

         int rowCount = rs.getNumRows();

         ArrayOneDDataSource list = new ArrayOneDDataSource(rowCount);
         
         for (int i = 0; i < rowCount; i++)
         {
            list.setData(i, rs.getItem(i, 0));
         }
         
         roleList.setDataSource(list);
         // The flag is reached only if the query and setDataSource succeed.
         roleListInitialized = true;
      }
      catch (VdbLostConnectionException vlce)
      {
         showAlert(vlce.reason, 2, 1);
      }
      catch (VdbSQLException vse)
      {
         showAlert(vse.reason, 2, 1);
      }
      
      VtxWindowsUtil.setCursor(saveCursor, this);
   }
   
   /**
    * Fills the system privilege tab from GrantableSysPrivs, using the same cursor, load and flag
    * pattern as initializeRoleList.
    */
   private void initializeSysPrivList()
   {

      Cursor saveCursor = getCursor();
      VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);

      //------------------------------------------------------------------
      // Populate the set of grantable system privileges
      //------------------------------------------------------------------
      VdbStringResultSet rs = null;
      
      try
      {
         rs = new VdbStringResultSet(m_sess.executeQuery(
            sqlList.getSQLItem("GrantableSysPrivs").getStatement()));

         int rowCount = rs.getNumRows();

         ArrayOneDDataSource list = new ArrayOneDDataSource(rowCount);
         
         for (int i = 0; i < rowCount; i++)
         {
            list.setData(i, rs.getItem(i, 0));
         }
         
         sysPrivList.setDataSource(list);
         sysPrivListInitialized = true;
      }
      catch (VdbLostConnectionException vlce)
      {
         showAlert(vlce.reason, 2, 1);
      }

      catch (VdbSQLException vse)
      {
         showAlert(vse.reason, 2, 1);
      }
      
      VtxWindowsUtil.setCursor(saveCursor, this);
      
   }
   
   /**
    * Fills the object tree; whether extra objects are included depends on the session's
    * hasAdditionalDbappsPrivs result. No exception is caught here, and the flag is set once
    * populateTree returns.
    */
   private void initializeObjPrivList()
   {
      Cursor saveCursor = getCursor();
      VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);

      objectTree.populateTree(
         m_sess.hasAdditionalDbappsPrivs());

      objPrivListInitialized = true;

      VtxWindowsUtil.setCursor(saveCursor, this);
   }

   //############################################
   // updateModified()
   //############################################
   protected void updateModified()
   {
      boolean enable = false;


      //------------------------------------------------------------------
      // Enable the buttons if something is selected in the target list
      // and in at least one of the role, system privilege or object
      // privilege lists.
      //------------------------------------------------------------------
      
      tabPanel.getSelectedPage();
      
      int[] targetsSelections = targetsList.getSelectedIndexes();
      
      if (targetsSelections.length != 0)
      {
      
         int[] roleSelections = roleList.getSelectedIndexes();
       
         if (roleSelections.length != 0)
         {
       	 	   enable = true;
         }
         else
         {
            int[] sysPrivSelections = sysPrivList.getSelectedIndexes();
      
            if (sysPrivSelections.length != 0)
            {
            	    enable = true;
            }
            else
            {
               int[] objPrivSelections = objPrivList.getSelectedIndexes();
      
               if (objPrivSelections.length != 0)
               {
               	  enable = true;
               }
            }
         }
      }

      // The null checks skip a button that has not been created yet.
      if  (applyButton != null)
      {
         applyButton.setEnabled(enable);
      }

      if  (okButton != null)
      {
         okButton.setEnabled(enable);
      }

   }

   /************************************************************************
    * CLEANUP
    ************************************************************************/
   private void cleanup()
   {
      dispose();
      tabPanel.removeAllPages();
   }

   /**********************************************************************
    * ON OK
    **********************************************************************/
   public void onOK()
   {
	   onApply();
	   cleanup();
   }

   /**
    * Nothing is granted, and any pending selections are dropped with the dialog.
    */
   public void onCancel()
   {
      cleanup();
   }

   /**
    * Runs the role, system privilege and object privilege grants in that order. Each grant catches
    * its own errors, so a failure in one does not stop the others.
    */
   public void onApply()
   {
      grantRole();
      grantSysPriv();
      grantObjPriv();

      //
      // Fire an object-modified event for each selected target.
      //
      String[] usersOrRoles = targetsList.getSelectedItems();
      
      VtoAdminObjectEventList objEvents = null;
      VtoAdminObjectEventList nextEvent = null;
      String typeofEntity = null;
      
      if (m_granteeType == 16)
      {
         typeofEntity = "oracle_sysman_user";
      }
      else
      {
         typeofEntity = "oracle_sysman_role";
      }
      
      // Builds a singly linked event list, with nextEvent tracking its tail; for the targets SCOTT
      // and HR, the head is SCOTT and its next is HR. The list is built from the target selection
      // alone, whatever the grants did.
      for (int i = 0; i < usersOrRoles.length; i++)
      {
         if (objEvents == null) 
         {
            objEvents = new VtoAdminObjectEventList(this, 1, 
               typeofEntity, usersOrRoles[i], null);

            nextEvent = objEvents;
         }
         else
         {
            nextEvent.setNext(new VtoAdminObjectEventList(this, 1, 
               typeofEntity, usersOrRoles[i], null));

            nextEvent = nextEvent.getNext();
         }
      }

      // Wipe out other selected privileges after grant of current selected privileges
      deselectAllLists();

      // An event goes out only when at least one target was selected and an application object was
      // supplied.
      if (objEvents != null)
      {
         if (m_vtoApp != null) 
         {
            m_vtoApp.getVtoEventAdapter().objectModified(objEvents);
         }
      }

   }
   /**
    * Grants the selected roles to the selected targets in one statement.
    */
   private void grantRole()
   {
      String roleNamesBuf;
      String targetNamesBuf;

      Cursor saveCursor = getCursor();
      VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);

      //------------------------------------------------------------------
      // Get the targets list (i.e. Users or Roles) selections
      // Get the Roles to be granted & create the role names string
      //------------------------------------------------------------------
      String[] targetsStringValues = targetsList.getSelectedItems();
      String[] roleStringValues = roleList.getSelectedItems();

      // If either list has no selection, no statement is run and nothing is reported.
      if (targetsStringValues.length != 0 && roleStringValues.length != 0)
      {
         targetNamesBuf = "";
         // Joins the names with ", ", so the targets SCOTT and HR become "SCOTT, HR".
         for (int i = 0; i < targetsStringValues.length; i++)
         {
            if (i > 0)
            {
               targetNamesBuf += ", ";
            }
            targetNamesBuf += targetsStringValues[i];
         }
         
         roleNamesBuf = "";

         for (int i = 0; i < roleStringValues.length; i++)
         {
            if (i > 0)
            {
               roleNamesBuf += ", ";
            }

            roleNamesBuf += roleStringValues[i];

         }

         //
         // Get the statement to execute
         //
         try
         {
            // The template takes three values in this order: what to grant, the grantee list and
            // an option suffix. For example, "CONNECT, RESOURCE", "SCOTT" and " WITH ADMIN OPTION"
            // when the box is checked, or an empty string when it is not.
            VdbParamList VdbParamList = new VdbParamList();
            VdbParamList.addItem(roleNamesBuf);
            VdbParamList.addItem(targetNamesBuf);

            if (roleOptionCheckbox.getState() == true)
            {
               VdbParamList.addItem(" WITH ADMIN OPTION");
            }
            else
            {
               VdbParamList.addItem("");
            }

            // The same template is used by the system and object privilege grants; only the first
            // parameter differs.
            m_sess.executeDML(sqlList.getSQLItem("GrantRolesSysPirvsToUsers").doSubs(VdbParamList));
         }
         catch (VdbLostConnectionException vlce)
         {
            showAlert(vlce.reason, 2, 1);
         }
         catch (VdbSQLException vse)
         {
            showAlert(vse.reason, 2, 1);
         }
      }

      VtxWindowsUtil.setCursor(saveCursor, this);
   }

   /**
    * Grants the selected system privileges to the selected targets, building its parameters the
    * same way grantRole does.
    */
   private void grantSysPriv()
   {
      String sysPrivNamesBuf;
      String targetNamesBuf;

      Cursor saveCursor = getCursor();
      VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);

      //------------------------------------------------------------------
      // Get the targets list (i.e. Users or Roles) selections
      // Get the System Privileges to be granted & create the string
      //------------------------------------------------------------------
      String[] targetsStringValues = targetsList.getSelectedItems();
      String[] sysPrivsStringValues = sysPrivList.getSelectedItems();

      if (targetsStringValues.length != 0 && sysPrivsStringValues.length != 0)
      {
         targetNamesBuf = "";
         for (int i = 0; i < targetsStringValues.length; i++)
         {
            if (i > 0)
            {
               targetNamesBuf += ", ";
            }
            targetNamesBuf += targetsStringValues[i];
         }
         
         sysPrivNamesBuf = "";

        
         for (int i = 0; i < sysPrivsStringValues.length; i++)
         {
            if (i > 0)
            {
               sysPrivNamesBuf += ", ";
            }

            sysPrivNamesBuf += sysPrivsStringValues[i];
         }

         //
         // Get the statement to execute
         //
         try
         {
            VdbParamList VdbParamList = new VdbParamList();

            VdbParamList.addItem(sysPrivNamesBuf);
            VdbParamList.addItem(targetNamesBuf);

            if (sysPrivOptionCheckbox.getState() == true)
            {
               VdbParamList.addItem(" WITH ADMIN OPTION");
            }
            else
            {
               VdbParamList.addItem("");
            }
            
            m_sess.executeDML(sqlList.getSQLItem("GrantRolesSysPirvsToUsers").doSubs(VdbParamList));
         }
		
         catch (VdbLostConnectionException vlce)
         {
            showAlert(vlce.reason, 2, 1);
         }
         catch (VdbSQLException vse)
         {
            showAlert(vse.reason, 2, 1);
         }
      }
      VtxWindowsUtil.setCursor(saveCursor, this);
   
   }

   /**
    * Grants the selected object privileges on the selected tree object to the selected targets.
    */
   private void grantObjPriv()
   {
      String objPrivNamesBuf;
      String targetNamesBuf;

      Cursor saveCursor = getCursor();
      VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);

      //------------------------------------------------------------------
      // Get the targets list (i.e. Users or Roles) selections
      // Get the Object Privileges selected and the object on which they just granted
      // to create a string
      //------------------------------------------------------------------
      String[] targetsStringValues = targetsList.getSelectedItems();
      String[] objectsStringValues = objPrivList.getSelectedItems();
      
      HTreeItem[] objectTreeSelections = objectTree.getSelectedItems();


      String objectOwnerName = null;
      String objectName = null;
      
      // Needs a target, a privilege and a tree node all selected; if any is missing, the method
      // only restores the cursor.
      if (targetsStringValues.length != 0 && objectsStringValues.length != 0 
          && objectTreeSelections.length != 0)
      {
         // Only the first selected tree node is used, and the cast requires it to be a
         // VtoyObjectHTreeItem.
         VtoyObjectHTreeItem objectNode = (VtoyObjectHTreeItem)objectTreeSelections[0];

         // When the node is not an object, no statement is run.
         if (objectNode.isObject())
         {

            targetNamesBuf = "";
            for (int i = 0; i < targetsStringValues.length; i++)
            {
               if (i > 0)
               {
                  targetNamesBuf += ", ";
               }
               targetNamesBuf += targetsStringValues[i];
            }
            
            objPrivNamesBuf = "";

            HTreeItem objSelectedTreeItem = objectTreeSelections[0];
            // The owner name is the label two levels above the object, so the tree has to keep
            // objects exactly two levels below their owner node; for SELECT and UPDATE on EMP
            // under owner HR, the first parameter becomes "SELECT, UPDATE ON HR.EMP".
            HTreeItem objOwnerTreeItem = objSelectedTreeItem.getParent().getParent();

            objectOwnerName = objOwnerTreeItem.getLabel();
            objectName = objSelectedTreeItem.getLabel();
            
            for (int i = 0; i < objectsStringValues.length; i++)
            {
               if (i > 0)
               {
                  objPrivNamesBuf += ", ";
               }

               objPrivNamesBuf += objectsStringValues[i];
            }

            //
            // objPrivStr: "DELETE, INSERT ON SH.COUNTRIES" etc.
            //
            String objPrivStr =  objPrivNamesBuf + " ON " + objectOwnerName + "." + objectName;
            
            //
            // Get the statement to execute
            //
            try
            {
               VdbParamList VdbParamList = new VdbParamList();

               VdbParamList.addItem(objPrivStr);    
               VdbParamList.addItem(targetNamesBuf);
               // Object privileges use a grant option suffix, while roles and system privileges
               // use an admin option.
               if (objPrivOptionCheckbox.getState() == true)
               {
                  VdbParamList.addItem(" WITH GRANT OPTION");
               }
               else
               {
                  VdbParamList.addItem("");
               }
               
               m_sess.executeDML(sqlList.getSQLItem("GrantRolesSysPirvsToUsers").doSubs(VdbParamList));
            }
		
            catch (VdbLostConnectionException vlce)
            {
               showAlert(vlce.reason, 2, 1);
            }
            catch (VdbSQLException vse)
            {
               showAlert(vse.reason, 2, 1);
            }
         }
      }
      
      VtxWindowsUtil.setCursor(saveCursor, this);
      
   }
   
   
   
   /**
    * Deselects by index every selected item in the three privilege lists. The target list and the
    * tree selection are left as they are, and the final updateModified disables OK and Apply
    * because no privilege remains selected.
    */
   private void deselectAllLists()
   {
      int[] selections;


      selections = roleList.getSelectedIndexes();
      for (int i = 0; i < selections.length; i++)
      {
         roleList.deselect(selections[i]);
      }

      selections = sysPrivList.getSelectedIndexes();
      for (int i = 0; i < selections.length; i++)
      {
         sysPrivList.deselect(selections[i]);
      }

      selections = objPrivList.getSelectedIndexes();
      for (int i = 0; i < selections.length; i++)
      {
         objPrivList.deselect(selections[i]);
      }

      updateModified();
   }

   /**
    * Returns true only when the alert reports 1; without a parent frame showAlert returns 4, so
    * the result is false.
    */
   private boolean alertChanged()
   {
      String msgStr = m_msgBundle.getMessage("3087", false);

      int res = showAlert(msgStr, 1, 3);

      return res == 1;

   }

   //////////////////////////////////////////////////////////////////////
   // Methods for TabPanelListener inteface
   //////////////////////////////////////////////////////////////////////
   public void tabPanelSelectionChanging(TabPanelEvent evt) 
   {
      
   }
   
   /**
    * Loads the newly selected tab's list the first time it is shown; a page whose flag is already
    * set is left as it is.
    */
   public void tabPanelSelectionChanged(TabPanelEvent evt)
   {
      TabPanelPage selPage = tabPanel.getSelectedPage();
      
      if (selPage == roleTabPage)
      {
         if (roleListInitialized == false)
         {
            initializeRoleList();
         }
      }
      else
      {
         if (selPage == sysPrivTabPage)
         {
            if (sysPrivListInitialized == false)
            {
               initializeSysPrivList();
            }
         }
         else
         {
            if (selPage == objPrivTabPage)
            {
               if (objPrivListInitialized == false)
               {
                  initializeObjPrivList();
               }
            }
         }
      }
   }
   
   //////////////////////////////////////////////////////////////////////
   // Methods for ActionListener interface
   //////////////////////////////////////////////////////////////////////
   public void actionPerformed(ActionEvent evt)
   {
      if (evt.getSource() == okButton)
      {
         onOK();
      }
      else if (evt.getSource() == cancelButton)
      {
         onCancel();
      }
      
      else if ( evt.getSource() == applyButton )
      {
         onApply();
      }
      
   }
   
   /**********************************************************************
    * ADD ONE BUTTON
    **********************************************************************/
   protected PushButton addOneButton(String s)
   {
      PushButton button = buttonPanel.add(s);
      button.addActionListener(this);
      return button;
   }
   
   //////////////////////////////////////////////////////////////////////
   // Methods for ItemListener interface
   //////////////////////////////////////////////////////////////////////
   public void itemStateChanged(ItemEvent evt)
   {
      updateModified();
   }
   
   //////////////////////////////////////////////////////////////////////
   // Methods for WindowListener interface
   //////////////////////////////////////////////////////////////////////
   public void windowOpened(WindowEvent evt) {}

   /**
    * Closing from the window frame behaves like Cancel: nothing is granted.
    */
   public void windowClosing(WindowEvent evt)
   {
      cleanup();
   }

   public void windowClosed(WindowEvent evt) {}
   public void windowIconified(WindowEvent evt){}
   public void windowDeiconified(WindowEvent evt) {}
   public void windowActivated(WindowEvent evt) {}
   public void windowDeactivated(WindowEvent evt) {}

   //
   // hTreeSelectionListener methods
   //
   public void hTreeSelectionChanged(HTreeEvent ht)
   {
      Cursor saveCursor = getCursor();
      VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);

      HTreeItem[] selected = objectTree.getSelectedItems();
      if (selected.length > 0)
      {
         VtoyObjectHTreeItem selectedItem = (VtoyObjectHTreeItem)selected[0];
         
         //
         // If the selection is an object, populate the object privileges list
         //
         if (selectedItem.isObject())
         {
            // Each element is cast to String, so the vector must hold only strings.
            Vector objectPrivs = 
               selectedItem.getObjectPrivileges();

            int vectorLength = objectPrivs.size();
            ArrayOneDDataSource adaptor = 
               new ArrayOneDDataSource(vectorLength);

            for (int i = 0; i < objectPrivs.size(); i++)
            {
               String temp = (String)objectPrivs.elementAt(i);
               adaptor.setData(i, temp);
            }
            objPrivList.setDataSource(adaptor);
         }
      }
      VtxWindowsUtil.setCursor(saveCursor, this);
   }
   
   public void hTreeSelectionChanging(HTreeEvent ht)
   {

   }
   
   /**
    * Passes the style and button codes through to AppAlert and returns whatever runAlert reports;
    * with no parent frame, nothing is shown and 4 is returned.
    */
   public int showAlert(
      String msg, 
      int    style,
      int    buttons)
   {
      int result = -1;
      
      if (m_parentFrame != null)
      {
         AppAlert alert = new AppAlert(m_parentFrame, msg, style, buttons);
         result = alert.runAlert();
      }
      else
      {
         result = 4;
      }
      return result;
   }
   
}
