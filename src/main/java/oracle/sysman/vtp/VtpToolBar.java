/*
 * Implements the navigator toolbar's connect, disconnect, add-service and add/delete user-defined
 * class buttons. Each tree selection comes in through nodeSelected, which disables the buttons,
 * enables those that fit the selected item and remembers that item. Button clicks act on the
 * remembered item. After each change, synchronize copies the button states to the matching
 * commands on the main panel, so the menu and the toolbar always agree.
 */
package oracle.sysman.vtp;

import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarButton;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.ewt.toolBar.ToolBarSeparator;
import oracle.ewt.toolBar.ToolBarToolTip;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdRepositorySession;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtd.vtdNavigator.VtdCtnrTreeItem;
import oracle.sysman.vtd.vtdNavigator.VtdServiceCtnrTreeItem;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;
import oracle.sysman.vtd.vtdNavigator.VtdTreeSelectionListener;
import oracle.sysman.vtm.vtmResources.VtmImages;

/**
 * Listens to its own button clicks and to navigator selection changes. Selection must come first,
 * because the click handler works on the item that selection stored.
 */
public class VtpToolBar extends ToolBar implements ToolBarActionListener, VtdTreeSelectionListener
{

   /**
    * Each id is passed to a ToolBarButton constructor, but the click handler identifies buttons by
    * comparing object references, not by these ids.
    */
   private static final int ID_connectButton = 1;
   private static final int ID_collectButton = 2;
   private static final int ID_helpButton = 3;
   private static final int ID_disconnectButton = 4;
   private static final int ID_analyzewiz = 104;
   private static final int ID_addServiceButton = 5;
   private static final int ID_addAnalysisButton = 6;
   private static final int ID_addUDClassButton = 7;
   private static final int ID_delUDClassButton = 8;

   ToolBarButton connectButton;
   ToolBarButton disconnectButton;
   ToolBarButton addServiceButton;
   ToolBarButton addUDClassButton;
   ToolBarButton delUDClassButton;

   /**
    * The most recent selection, null until nodeSelected first runs. The click handler casts it to
    * the expected type before using it.
    */
   private VtdTreeItem m_item=null;
   /**
    * The service item whose user-defined class container the add action uses. It is cleared on
    * every selection, so it refers only to a service found for the current selection.
    */
   private VtpServiceItem m_scriptEnabledCartItem=null;
   private VtpMainPanel  m_parent;         // main panel holding the menu commands
   private VtpStatusBar  m_statusBar;      // pointer to status bar
   private int           m_sbPaneIdx;      // statusbar index

   public VtpToolBar(VtpMainPanel parent, VtpStatusBar statusBar,
                     int sbIdx)
   {
      setHelpBook(VtpHelpTopics.getHelpBook());
      setHelpTopic("vtptoolbar_panel");

      // Create a tooltip object for this toolbar
      setToolTipValue(new ToolBarToolTip(this));

      addToolBarActionListener(this);

      m_parent = parent;
		m_statusBar   = statusBar;
      m_sbPaneIdx   = sbIdx;

      // Each button takes its icon from an ImageStrip built from an image resource. Its help text
      // is the unannotated form of a message label, as produced by MnemonicUtils.
      connectButton = new ToolBarButton(ID_connectButton, new ImageStrip(VtmImages.getImage("1040"),17));
      connectButton.setHelpText(MnemonicUtils.getUnannotatedLabel(VtdMsgStr.getMessage("6010")));

      disconnectButton = new ToolBarButton(ID_disconnectButton, new ImageStrip(VtmImages.getImage("1042"),17));
      disconnectButton.setHelpText(MnemonicUtils.getUnannotatedLabel(VtdMsgStr.getMessage("6011")));

      addServiceButton = new ToolBarButton(ID_addServiceButton,new ImageStrip(VtmImages.getImage("1043"),17));
      addServiceButton.setHelpText(MnemonicUtils.getUnannotatedLabel(VtdMsgStr.getMessage("6013")));

      addUDClassButton = new ToolBarButton(ID_addUDClassButton,new ImageStrip(VtpImages.getImage("1058"),17));
      addUDClassButton.setHelpText(MnemonicUtils.getUnannotatedLabel(VtpStr.getMessage("6709")));

      delUDClassButton = new ToolBarButton(ID_delUDClassButton,new ImageStrip(VtmImages.getImage("1054"),17));
      delUDClassButton.setHelpText(MnemonicUtils.getUnannotatedLabel(VtpStr.getMessage("6710")));

      this.addItem(connectButton);
      this.addItem(disconnectButton);
      this.addItem(new ToolBarSeparator());
      this.addItem(addServiceButton);
      // The user-defined class buttons are always created but are only placed on the toolbar when
      // a repository session is available. nodeSelected uses the same check before resetting them.
      if (VtdRepositorySession.isAvailable()){
         this.addItem(new ToolBarSeparator());
         this.addItem(addUDClassButton);
         this.addItem(delUDClassButton);
      }

      // Disabled until a node is selected
      connectButton.setEnabled(false);
      addServiceButton.setEnabled(false);
      // synchronize is called next so the main panel's commands start in the same disabled state
      // as these buttons.
      disconnectButton.setEnabled(false);

      // activate correct connect buttons
      synchronize();
   }

   //========================== DATA ACTION =================================

   // Called when the user selects a new node in the navigation tree.
   public void nodeSelected(VtdTreeItem item)
   {
      Vtd.TRACE("VtpToolbar.nodeSelected");

      // m_item is stored first because the action handler and delUserDefinedClass read it later.
      m_item = item;
      m_scriptEnabledCartItem=null;

      if(VtdRepositorySession.isAvailable())
      {
         delUDClassButton.setEnabled(false);
         addUDClassButton.setEnabled(false);
      }

      // Reset the connect and add service buttons
      disconnectButton.setEnabled(false);
      // Every selection starts from all buttons disabled. Only the branch below that matches the
      // item's type turns any of them back on.
      connectButton.setEnabled(false);
      addServiceButton.setEnabled(false);

      // Only the first matching instanceof branch runs, so an item that would match several checks
      // is handled by the earliest one.
      if (item instanceof VtpCPDatabaseItem)
      {
         // enable or disable the connect button
         setConnectionState(((VtpCPDatabaseItem)item).isConnected());

         if (((VtpCPDatabaseItem)item).isConnected() == false)
         {
            connectButton.setEnabled(true);
         }
         // or disconnect button
         else
         {
            disconnectButton.setEnabled(true);
         }

         // Update the status bar[status line] with the database name
         VtpCPDatabaseItem it = (VtpCPDatabaseItem)item;
         // The status line shows the database name, while container selections clear it to an
         // empty string.
         VtpMainPanel.setStatusSelectedItem(it.getDatabaseName());
      }
      else if (item instanceof VtdServiceCtnrTreeItem)
      {
         // Adding a service is offered only when the session's application context is not in
         // analysis mode.
         if(!((VtdServiceCtnrTreeItem)item).getSession().getAppContext().isAnalysisMode())
            addServiceButton.setEnabled(true);

         // cleanup status bar
         VtpMainPanel.setStatusSelectedItem("");
      }
      else if (item instanceof VtpServiceItem
               && !((VtpServiceItem)item).getService().getSession().getAppContext().isAnalysisMode())
      {
         // enable the connect or the disconnect button
         if (((VtpServiceItem)item).getService().dgConnected() == false)
            connectButton.setEnabled(true);
         else
            disconnectButton.setEnabled(true);

         // Only a service whose cartridge is script-enabled is remembered, and only then can a
         // user-defined class be added to it.
         if (((VtpServiceItem)item).hasScriptEnabledCartridge())
         {
            m_scriptEnabledCartItem  = (VtpServiceItem)item;
            addUDClassButton.setEnabled(true);
         }
      }
      else if (item instanceof VtpClassItem)
      {
         VtpServiceItem serviceItem = null;
         // A class nested directly under another class is first replaced by that parent, so the
         // service is looked for one level higher. For example, with service > class > class, the
         // service is still found. If the service is not found this way, serviceItem stays null
         // and the user-defined class button stays disabled.
         if( item.getParent() instanceof VtpClassItem )
            item=(VtpClassItem)item.getParent();
         if( item.getParent() instanceof VtpServiceItem )
            serviceItem=(VtpServiceItem)item.getParent();

         if( serviceItem!=null)
         {
            // The add button follows the service's script capability, but the service is
            // remembered either way.
            addUDClassButton.setEnabled(serviceItem.hasScriptEnabledCartridge());
            m_scriptEnabledCartItem = serviceItem;
         }
      }
      else if (item instanceof VtpUserDefinedCtnr
               && !((VtpServiceItem)item.getParent()).getService().getSession().getAppContext().isAnalysisMode())
      {
         // The container's parent is cast to a service item and becomes the target for adding
         // classes.
         m_scriptEnabledCartItem = (VtpServiceItem)item.getParent();
         addUDClassButton.setEnabled(true);
      }
      else if (item instanceof VtpUserDefinedItem )
      {
         // A user-defined item sits two levels below its service (item, then container, then
         // service), so the target service is its grandparent.
         m_scriptEnabledCartItem =
          (VtpServiceItem)item.getParent().getParent();

         addUDClassButton.setEnabled(true);
         // A class can be deleted only while it is not collecting.
         delUDClassButton.setEnabled(((VtpUserDefinedItem)item).isCollecting()?false:true);
      }
      else if (item instanceof VtdCtnrTreeItem )
      {
         VtpMainPanel.setStatusSelectedItem("");
      }

      // activate correct connect buttons
      synchronize();
   }

   // Returns the user defined classes container of the selected script enabled service
   private VtpUserDefinedCtnr getUDClassCtnrItem()
   {
      // The container is found by matching its localized label under the remembered service. This
      // requires a selection that set m_scriptEnabledCartItem.
      String udClassLabel = VtpStr.getMessage("5100");

      return (VtpUserDefinedCtnr)m_scriptEnabledCartItem.findChildByLabel(udClassLabel);
   }

   public void addUserDefinedClass( )
   {
      VtpUserDefinedCtnr ctnrItem = getUDClassCtnrItem();

      // A null container, for example when no child matches the label, means nothing is added.
      if(ctnrItem != null)
         ctnrItem.addUDChart( );
   }

   public void delUserDefinedClass( )
   {
      // Deletion applies only when the current selection is itself a user-defined item. Otherwise
      // the click does nothing.
      if(m_item instanceof VtpUserDefinedItem) {
       VtpUserDefinedItem item=(VtpUserDefinedItem)m_item;
       item.removeUDClass();
      }
   }

   public void setUDSRemoveButtonState( boolean makeDefault )
   {
      // Lets other code enable or disable deletion from outside. The following synchronize keeps
      // the delete command in step with the button.
      delUDClassButton.setEnabled( makeDefault );
      synchronize();
   }
   // Sets connection state for all connect buttons
   public void setConnectionState( boolean isConnected )
   {
      // Exactly one of connect and disconnect ends up enabled, based on the given state.
      disconnectButton.setEnabled(isConnected);
      connectButton.setEnabled(!isConnected);
      // Always check status of menu items after change in connection
      synchronize();
   }


   // Handles the toolbar buttons and lets the associated menu items follow
   // the new state of the buttons.
   public void toolBarItemActionPerformed(ToolBarEvent e)
   {
      // Any Throwable from an action is shown in an error box using message 0105. In that case the
      // synchronize at the end of the try block is skipped.
      try
      {
         // Buttons are identified by comparing the event's item reference with the stored button
         // fields.
         if ( e.getItem() == addServiceButton)
         {
            ((VtdServiceCtnrTreeItem)m_item).addService();
         }
         else if ( e.getItem() == connectButton)
         {
            // Database item
            if (m_item instanceof VtpCPDatabaseItem)
            {
               // The buttons flip only when connect reports success. A failed attempt leaves both
               // buttons as they were.
               if (((VtpCPDatabaseItem)m_item).connect())
               {
                  connectButton.setEnabled(false);
                  disconnectButton.setEnabled(true);
               }
            }
            else  // Service item
            if (m_item instanceof VtpServiceItem)
            {
               // Obtain the credentials before connecting.
                if (((VtdService)(((VtpServiceItem)m_item).getVtdObject())).getCredentials
                    (false, true, null))
                {
                  // Connect service.
                  if (((VtpServiceItem)m_item).connectItem())
                  {
                     connectButton.setEnabled(false);
                     disconnectButton.setEnabled(true);
                  }
                }
            }
         }
         else if ( e.getItem() == disconnectButton)
         {
            // Database item
            if (m_item instanceof VtpCPDatabaseItem)
            {
               // As with connect, the buttons change only when disconnect returns true.
               if (((VtpCPDatabaseItem)m_item).disconnect())
               {
                  disconnectButton.setEnabled(false);
                  connectButton.setEnabled(true);
               }
            }
            else  // Service item
            if (m_item instanceof VtpServiceItem )
            {
               // Disconnect service.
               if (((VtpServiceItem)m_item).disconnectItem())
               {
                  disconnectButton.setEnabled(false);
                  connectButton.setEnabled(true);
               }
            }
         }
         else if ( e.getItem() == addUDClassButton )
         {
            addUserDefinedClass();
         }
         else if ( e.getItem() ==  delUDClassButton)
         {
            delUserDefinedClass();
         }

         // Runs after any button action so the menu commands reflect the new button states.
         synchronize();  // Allows the associated menu items to change
      }
      catch (Throwable T)
      {
         VtdUtil.displayErrorBox(this,T, VtpStr.formatMessage("0105"));
      }

   }


   // synchronize toolbar buttons with associated menu items
   private void synchronize()
   {
      // Connect command
      if (m_parent.m_connectCommand != null)
      {
         // Each command is null-checked before use, and its enabled flag is set to match its
         // button. The same pattern repeats below for disconnect, add service and the two
         // user-defined class commands.
         if (connectButton.isEnabled()) {
            m_parent.m_connectCommand.setEnabled(true);
         }
         else {
            m_parent.m_connectCommand.setEnabled(false);
         }
      }
      // Disconnect command
      if (m_parent.m_disconnectCommand != null)
      {
         if (disconnectButton.isEnabled()) {
            m_parent.m_disconnectCommand.setEnabled(true);
         }
         else {
            m_parent.m_disconnectCommand.setEnabled(false);
         }
      }
      // Add service command
      if (m_parent.m_addServiceCommand != null)
      {
         if (addServiceButton.isEnabled()) {
            m_parent.m_addServiceCommand.setEnabled(true);
         }
         else {
            m_parent.m_addServiceCommand.setEnabled(false);
         }
      }
      // Add User Defined Class command
      if (m_parent.m_addUDClassCommand != null)
      {
         if (addUDClassButton.isEnabled()) {
            m_parent.m_addUDClassCommand.setEnabled(true);
         }
         else {
            m_parent.m_addUDClassCommand.setEnabled(false);
         }
      }
      // Del User Defined Class command
      if (m_parent.m_delUDClassCommand != null)
      {
         if (delUDClassButton.isEnabled()) {
            m_parent.m_delUDClassCommand.setEnabled(true);
         }
         else {
            m_parent.m_delUDClassCommand.setEnabled(false);
         }
      }
   }

} // end VtpToolBar
