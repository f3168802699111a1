/*
 * Property sheet for a group that, for an existing group, adds a refresh button and an
 * auto-refresh control and registers itself with the property-sheet manager. updateGroup either
 * restores the refresh control's settings or schedules an automatic refresh on the event thread.
 * That refresh runs only when the sheet is not modified and no drag is active on the first page.
 */
package oracle.sysman.vt.console.group;

import javax.swing.SwingUtilities;

import oracle.ewt.button.PushButton;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vto.VtoPSManager;
import oracle.sysman.vto.VtoPropertySheet;

public class GroupPropertySheet extends VtoPropertySheet
{
  GroupAutoRefresh m_refreshUI = null;
  PushButton m_refreshButton = null;
  
  public GroupPropertySheet(ImageLoader imageLoader)
  {
    super(imageLoader);
  }
  
  protected void addButtons()
  {
    super.addButtons();
    
    // A group still being created gets no refresh button, no auto-refresh control and no
    // registration.
    if (!getObject().isCreating())
    {
      this.m_refreshButton = addRefreshButton();
      
      this.m_refreshUI = new GroupAutoRefresh();
      addOneComponent(this.m_refreshUI);
      
      VtoPSManager manager = VtoPSManager.getInstance(ClientRuntime.getDefault());
      if (manager != null)
        manager.addPropertySheet(this);
      // Sets the shared timer to the interval read from the auto-refresh control that was just
      // added.
      GroupAutoRefreshTimer.setTimer(getRefreshInterval());
    }
  }
  
  protected void removeButtons()
  {
    super.removeButtons();
    // Removes the auto-refresh control and unregisters the sheet.
    getButtonPanel().removeOptionPanel();
    this.m_refreshButton = null;
    VtoPSManager manager = VtoPSManager.getInstance(ClientRuntime.getDefault());
    if (manager != null)
      manager.removePropertySheet(this);
  }
  
  public void onRefresh()
  {
    if (this.m_refreshUI != null)
      this.m_refreshUI.restoreRefreshInfo();
    super.onRefresh();
  }
  
  int getRefreshInterval()
  {
    if (this.m_refreshUI != null)
      return this.m_refreshUI.getRefreshInterval();
    // Returns 0 when no auto-refresh control exists, which is the case for a group being created.
    return 0;
  }
  
  private void doAutoRefresh()
  {
    // Skipping the refresh while the sheet is modified keeps unsaved edits, and skipping it during
    // a drag leaves the drag undisturbed.
    if ((isRefreshAllowed()) && (!isDragActive()) && (!isModified()))
      this.m_refreshButton.simulatePush();
  }
  
  private boolean isDragActive()
  {
    // Assumes the first page is a GroupDisplayPage; any other page type fails this cast.
    GroupDisplayPage page = (GroupDisplayPage)getPageAt(0);
    return (page != null) && (page.isDragActive());
  }
  
  private boolean isRefreshAllowed()
  {
    return (this.m_refreshButton != null) && (this.m_refreshUI != null) && (getObject() != null);
  }
  
  boolean updateGroup(boolean doRefresh)
  {    
    boolean allowed = isRefreshAllowed();
    
    if (allowed) {
      if (!doRefresh)
      {
        this.m_refreshUI.restoreRefreshInfo();
      }
      else
      {
        // The refresh is queued on the Swing event thread rather than run on the calling thread.
        SwingUtilities.invokeLater(new Runnable() {
          public void run() { GroupPropertySheet.this.doAutoRefresh(); }
        });
      }
    }
    // Returns false when the sheet has no refresh button, no auto-refresh control or no object,
    // and then does nothing.
    return allowed;
  }
}
