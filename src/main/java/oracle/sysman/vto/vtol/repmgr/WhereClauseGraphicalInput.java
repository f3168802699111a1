package oracle.sysman.vto.vtol.repmgr;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.vtos.VtosBrowsableObject;
import oracle.sysman.vto.vtos.VtosDataBrowser;

/**
   Data browser used to build a where clause graphically.
*/

public class WhereClauseGraphicalInput extends VtosDataBrowser implements ActionListener
{
    // --------------- Class Variables ---------------------

  static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtol");

    // --------------- Instance Variables -------------------
  private PushButton m_getWhereClauseButton;
  /**
   * Receives the built where clause and is told when this window closes.
   */
  private VtolTemplateWizRowSubsettingPage m_parent;
  
    // --------------- Constructors -------------------------

   /**
    * Create a new WhereClauseGraphicalInput.
    *
    */
  public WhereClauseGraphicalInput(VtosBrowsableObject object, VdbIDLSession session, 
				   String title, ImageLoader iloader, BufferedFrame frame, 
				   VtolTemplateWizRowSubsettingPage parent)
  {
    super(object,session,title,iloader,frame);

    m_parent = parent;
  }


    // --------------- Methods -----------------------------

  // Ensures the toolbar is not shown.
  protected void addToolBarButtons()
  {
    // The toolbar is hidden instead of filled with buttons.
    m_toolbar.setVisible(false);
  }
  
  // Builds the button panel.
  protected void buildButtonPanel()
  {
    addGetWhereClauseButton();
    addShowSQLButton();
    addCancelButton(m_VtoMsgBundle.getMessage("3002", false));
    addHelpButton();
  }  
  
  // Adds the 'use where clause' button to the button panel.
  protected void addGetWhereClauseButton()
  {
    // The reference is kept so actionPerformed can tell this button apart from the inherited ones.
    m_getWhereClauseButton = addOneButton(m_msgBundle.getMessage("8168", false));
  }

  // Makes the frame accessible to subclasses.
  protected BufferedFrame getFrame()
  {
    return super.getFrame();
  }
  
  // Do setup and then retrieve data.
  public void init()
  {
    // Read-only mode is set before the base init runs.
    setAlwaysReadOnly();
    super.init();
    commandIssued(new CommandEvent(this, 5));
  }
  
  // The user pressed the 'use where clause' button.
  public void actionPerformed(ActionEvent evt)
  {
    // Events from any other button go to the base browser.
    if(evt.getSource() == m_getWhereClauseButton)
         {
	   onGetWhereClause();
	   // The parent receives the where clause before this command is issued.
	   commandIssued(new CommandEvent(new Object(), 9));
         }
    else
         {
	   super.actionPerformed(evt);
         }
  }
  // User closed the window.
  protected void onWindowClosed()
  {
        // The parent page is notified before the base close handling runs.
        m_parent.resetGIFrame();     
	super.onWindowClosed();
  }
  
  private void onGetWhereClause()
  {
        // The where clause is taken from the browser's current select statement.
        m_parent.setWhereClause( getWhereClause( getSelectSQLStatement()));
  }
}
