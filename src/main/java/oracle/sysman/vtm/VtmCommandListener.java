/*
 * Maps command strings from menus, buttons, toolbar buttons and popup menu items to actions on the
 * main panel given at construction. commandIssued shows a busy cursor, finds the branch whose
 * constant is the very String object the event carries, and runs that action. Most actions are
 * calls on the panel, but stop-all goes to VtmWinMan, and exit and help search go to the panel's
 * container. Any Throwable from an action is caught and shown in an error box that names the
 * source component's label. The cursor is restored in finally.
 */
package oracle.sysman.vtm;

import java.awt.Cursor;

import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.toolBar.ToolBarButton;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * This is the listener for all chart command events issued by menus,
 * buttons, toolbar buttons and popup menu items, dispatching them to
 * the VtmMainPanel.
 */
public class VtmCommandListener implements CommandListener
{
   /*********************************************************************/
   /* Perf Mon Command IDs                                              */
   /*********************************************************************/
   public static final String VTM_ABOUT_PM               = "VTM_ABOUT_PM";
   public static final String VTM_ADD_SERVICE            = "VTM_ADD_SERVICE";
   public static final String VTM_CONNECT                = "VTM_CONNECT";
   public static final String VTM_DISCONNECT             = "VTM_DISCONNECT";
   public static final String VTM_EXIT                   = "VTM_EXIT";
   public static final String VTM_HELP_CONTENTS          = "VTM_HELP_CONTENTS";
   public static final String VTM_HELP_SEARCH            = "VTM_HELP_SEARCH";
   public static final String VTM_HELP_SELECTED          = "VTM_HELP_SELECTED";
   public static final String VTM_HELP_WINDOW            = "VTM_HELP_WINDOW";
   public static final String VTM_PREFERENCES            = "VTM_PREFERENCES";
   public static final String VTM_RECORD_CHART           = "VTM_RECORD_CHART";
   public static final String VTM_RECORDING_PLAYBACK     = "VTM_RECORDING_PLAYBACK";
   public static final String VTM_RECORDING_REMOVE       = "VTM_RECORDING_REMOVE";
   public static final String VTM_RECORDING_STOP         = "VTM_RECORDING_STOP";
   public static final String VTM_RECORDING_STOP_ALL     = "VTM_RECORDING_STOP_ALL";
   public static final String VTM_SHOW_CHART             = "VTM_SHOW_CHART";
   public static final String VTM_SHOW_OVERVIEW          = "VTM_SHOW_OVERVIEW";
   public static final String VTM_UDCHART_ADD            = "VTM_UDCHART_ADD";
   public static final String VTM_UDCHART_CREATE_LIKE    = "VTM_UDCHART_CREATE_LIKE";
   public static final String VTM_CHART_REMOVE           = "VTM_CHART_REMOVE";
   public static final String VTM_USING_HELP             = "VTM_USING_HELP";
   public static final String VTM_LAUNCH_LOCK_CHART      = "VTM_LAUNCH_LOCK_CHART";
   public static final String VTM_QUICK_TOUR             = "VTM_QUICK_TOUR";

   // ------------------------------------------------------------------

   private VtmMainPanel    m_app     = null;

   // ------------------------------------------------------------------

   VtmCommandListener(VtmMainPanel app)
   {
     // The panel gets each dispatched action, and it is also the component used for the busy
     // cursor and for every error box.
     m_app = app;
   }

   public void commandIssued(CommandEvent ce)
   {
     // This stays null until setBusy returns, so if setBusy itself throws, finally does not try to
     // reset a cursor that was never saved.
     Cursor oldCursor = null;

     try
     {
       /* Set cursor to busy */
       oldCursor = Vtd.setBusy(m_app);
       // The result is matched with == below, so it matches only when the event carries the same
       // String instance as one of these constants. An equal string built at runtime falls through
       // to the unknown-command branch.
       String command = ce.getCommand();
       if(Vtd.CHTDEBUG)
         Vtd.CHTTRACE("Command issued: " + command);

       if (command == VTM_SHOW_CHART)
       {
         m_app.launchSelectedChart();
       }
       else if (command == VTM_SHOW_OVERVIEW)
       {
         m_app.showDefaultCharts();
       }
       else if (command == VTM_RECORD_CHART)
       {
         m_app.recordChart();
       }
       else if (command == VTM_CONNECT)
       {
         /* Connect only once the credentials have been set. */
         if(m_app.setCredentials())
         {
           // This is reached only when setCredentials returns true; when it returns false, nothing
           // is connected.
           m_app.connectSelectedService();
         }
       }
       else if (command == VTM_DISCONNECT)
       {
         // The disconnect reason passed on is the text of message "6702".
         m_app.disconnectService(VtmMessage.getMessage("6702"));
       }
       else if (command == VTM_ADD_SERVICE)
       {
         m_app.addService();
       }
       else if (command == VTM_UDCHART_ADD)
       {
         m_app.addUDChart();
       }
       else if (command == VTM_CHART_REMOVE)
       {
         m_app.removeChart();
       }
       else if (command == VTM_UDCHART_CREATE_LIKE)
       {
         m_app.createLikeUDChart();
       }
       else if (command == VTM_PREFERENCES)
       {
         m_app.setPreferences();
       }
       else if (command == VTM_RECORDING_STOP)
       {
         m_app.stopRecording();
       }
       else if (command == VTM_RECORDING_PLAYBACK)
       {
         m_app.playbackRecording();
       }
       else if (command == VTM_RECORDING_STOP_ALL)
       {
         // Stop-all is a static call on the window manager rather than a call on this listener's
         // panel.
         VtmWinMan.stopAllRecordings();
       }
       else if (command == VTM_RECORDING_REMOVE)
       {
         m_app.removeRecording();
       }
       else if (command == VTM_HELP_WINDOW)
       {
         m_app.showHelpWindow();
       }
       else if (command == VTM_HELP_SELECTED)
       {
         m_app.showHelpSelected();
       }
       else if (command == VTM_USING_HELP)
       {
         m_app.showUsingHelp();
       }
       else if (command == VTM_QUICK_TOUR)
       {
         m_app.showQuickTour();
       }
       else if (command == VTM_ABOUT_PM)
       {
         m_app.showAboutBox();
       }
       else if (command == VTM_EXIT)
       {
         // Exit, and help search below, go through the panel's container instead of the panel.
         m_app.getContainer().exit();
       }
       else if (command == VTM_HELP_CONTENTS)
       {
         m_app.showHelpContents();
       }
       else if (command == VTM_HELP_SEARCH)
       {
         m_app.getContainer().showHelpSearch();
       }
       else if (ce.getCommandId() != 101)
       {
         // no error is shown for command id 101
         Object args[] = new Object[1];
         // Any unmatched command shows message "0124" with the command string as its only
         // argument, unless the event's command id is 101, which ends silently. For example, an
         // unknown command carrying id 101 produces no dialog.
         args[0] = command;
         VtdUtil.displayErrorBox(
           m_app,VtmMessage.formatMessage("0124",args));
       }
     }
     catch (Throwable t)
     {
       // The label stays null when the source is none of the four handled component types, and
       // message "0030" is then formatted with a null argument.
       String cmdLabel = null;
       // The instanceof checks run in order and the first match supplies the label; each branch
       // only differs in the cast needed to call getLabel.
       if (ce.getSource() instanceof LWMenuItem)
       {
         LWMenuItem selectedItem = (LWMenuItem) ce.getSource();
         cmdLabel = selectedItem.getLabel();
       }
       else if (ce.getSource() instanceof LWButton)
       {
         LWButton selectedItem = (LWButton) ce.getSource();
         cmdLabel = selectedItem.getLabel();
       }
       else if (ce.getSource() instanceof ToolBarButton)
       {
         ToolBarButton selectedItem = (ToolBarButton) ce.getSource();
         cmdLabel = selectedItem.getLabel();
       }
       else if (ce.getSource() instanceof PopupMenuCommandItem)
       {
         PopupMenuCommandItem selectedItem = (PopupMenuCommandItem) ce.getSource();
         cmdLabel = selectedItem.getLabel();
       }
       String errMsg = VtmMessage.formatMessage("0030",new Object[]{cmdLabel});
       // The caught Throwable is passed along with the message, so the error box gets both the
       // failing command's label and the exception.
       VtdUtil.displayErrorBox(m_app,t,errMsg);
     }
     finally
     {
       /* Reset cursor */
       if (oldCursor != null)
         Vtd.resetBusy(m_app,oldCursor);
     }
   }
}
