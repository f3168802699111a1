package oracle.sysman.vtce;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Hashtable;

import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.painter.FormatPainter;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vde.VdeEvent;
import oracle.sysman.vde.VdeEventManager;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vt.console.omsCommon.EventPane;
import oracle.sysman.vtcConsole.vtcx.VtcxClient;
import oracle.sysman.vtcConsole.vtcx.VtcxOutput;
import oracle.sysman.vtcConsole.vtcx.VtcxProgressPage;
import oracle.sysman.vtcConsole.vtcx.VtcxSelectionData;
import oracle.sysman.vtcConsole.vtcx.VtcxStatusFormat;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

/**
 * Progress page of an event. Extends VtcxProgressPage
 * and implements ActionListener, GridRowSelectListener, ItemListener
 * interfaces. It shows the event history per destination.
 */
public class VtceProgressPage extends VtcxProgressPage
  implements
                       ActionListener,
                       GridRowSelectListener,
                       ItemListener
{
  private static MessageBundle m_msgBundle =
    new MessageBundle("Vtc");
  private VdeEventManager m_Manager = null;
  private VTCEEvent m_client = null;
  private VdeEvent m_EventObj = null;
  private VxxOEMKey m_EMKey = null;
  private int m_EventID = 0;
  private String m_MatchingDate = null;
  private VtceProgressView m_HistoryView = null;
  private Hashtable m_ExecNumTable = new Hashtable();
  
  private VtcxSelectionData m_currentRowDetails = null;
  
  /**
   * Status column index in the history grid. It selects both the column painter and its
   * VtcxStatusFormat when saving.
   */
  private final int m_statusColumn = 1; 
  
   


  /**
   * The constructor hides the "Notification Details" bar and the
   * "Execution" choice, and sets the help topic of the page.
   * 
   * @param parentPane
   * @param VXXT_ID
   * @param VtcxClient
   */

  public VtceProgressPage(EventPane parentPane, String VXXT_ID,
                          VtcxClient client)
  {
    super(parentPane, VXXT_ID, client);
    m_client = (VTCEEvent) client;
    m_EventObj = (VdeEvent) m_client.getServerObj();
    m_ExecNumTable = new Hashtable();
    // The execution choice is hidden, and onExecutionChange does nothing.
    setExecutionChoice(false);
    setNotificationDetails(false);
	
	setHelpBook("master");
	setHelpTopic("VtceProgressPage");

    setUIDeferred(true);
    

  }
  /**
   * Initializes the superclass page and traces the call.
   * 
   */

  protected void initializePage()
  {
    super.initializePage();
    VxxtTRACE.out(this.getClass().getName() + "::" + "initializePage ");
  }
  /**
   * This method create the super class panel using the super class method onCreatPage()
   * and sets the view as Progress View.
   *  
   */

  protected void onCreatePage()
  {
    VxxtTRACE.out(this.getClass().getName() + "::" + "onCreatePage ");
    // populateDestinationChoice, actionPerformed and onDestinationChange all dereference
    // m_HistoryView. It is created here, before super.onCreatePage() runs. It starts with event ID
    // m_EventID and destination "%".
    m_HistoryView =
      new VtceProgressView(EventPane.getPane(), m_client, m_EventID, "%");
    setView(m_HistoryView);
    
    super.onCreatePage();
    
    
    VxxtTRACE.out(this.getClass().getName() + "::"
                                  + "onCreatePage: Leaving ");
  }


  
  /**
   * the method updateObject has been overridden and is empty for the class !
   *  
   */

  protected void updateObject() throws VtoException
  {
  }
  
  /**
   * The method populateDestinationChoice has been overriden from the super class method. It
   * populates the destination choice with all Targets for the event. The current destination is
   * then selected and the view is set to that destination.
   * 
   */

  protected void populateDestinationChoice()
  {
    super.populateDestinationChoice();
    LWChoice destinationChoice = getDestinationChoice();
    // Target names are appended after whatever the superclass put in the choice.
    VdnTarget vtcTargets[] = m_EventObj.getTargetList();
    for (int i = 0; i < vtcTargets.length; i++)
    {

      destinationChoice.add(vtcTargets[i].name);
    }
    VxxtTRACE.out(this.getClass().getName()
                                  + " ProgressPageTarget = "
                                  + m_client.getProgressPageTarget().name);
    destinationChoice.select(m_client.getProgressPageTarget().name);
    // A target without a name is shown as "%", the same value used for the "All" entry.
    if (m_client.getProgressPageTarget().name != null)
    {
      m_HistoryView.setDestination(m_client.getProgressPageTarget().name);
    }
    else
    {
      m_HistoryView.setDestination("%");
    }
    // Execution number -1 is set whenever the destination is reset, as in onDestinationChange.
    m_HistoryView.setExecutionNum(-1);
  }

  /**
   * The method populateExecutionChoice has been overridden from the super class
   * and only calls the superclass method.
   * 
   */

  protected void populateExecutionChoice()
  {
    super.populateExecutionChoice();
  }


  /**
   * The method currentSelectedData has been overridden from the super class
   * and is used for row selection and show button display.
   * The 'show' button is shown only if the selected row has a message.
   *  
   */

  protected void currentSelectedData(VtcxSelectionData vrd)
  {
    m_currentRowDetails = vrd;
    // A null or empty message hides the Show button.
    if ((m_currentRowDetails.message == null)||(m_currentRowDetails.message.equalsIgnoreCase("")))
    {
      showButton(false);
    }
    else
    {
      showButton(true);
    }

  }
  /**
   * The method actionPerformed is the default Action performing method
   * It check which button is pressed and accordingly invokes appropriate
   * method.
   * For the show button, show event status is called!
   * For the update button, refresh Data is called!
   * For the Save button , set tables title and file name and call doextract()
   * 
   * param actionEvent
   */

  public void actionPerformed(ActionEvent e)
  {

    if (e.getSource() == getShowButton())
    {
     
    	// m_currentRowDetails is set only by currentSelectedData, so Show expects a row to have
    	// been selected.
    	showEventStatus(m_currentRowDetails.message);
    }
    else if (e.getSource() == getUpdateButton())
    {
      m_HistoryView.refreshData(-1);

    }
    else if (e.getSource() == getSaveButton())
    {

      // Title, default file name and status formatting are all set on the grid before doExtract
      // writes it out.
      m_HistoryView.getMultColWidget().getTable().setHTMLTitle(m_msgBundle.getMessage("9117",
                                            false));
      m_HistoryView.getMultColWidget().getTable().setFileNameDefault(m_msgBundle.getMessage("9123",
                                            false));

      
      m_HistoryView.getMultColWidget().getGrid().setColumnPainter(m_statusColumn, 
                                           new FormatPainter(VtcxStatusFormat.getFormat(m_statusColumn)));

      
      m_HistoryView.getMultColWidget().getTable().doExtract(this.getFrame());

    }
  }

  /**
   * The method rowSelecting has an empty body definition!
   * 
   * param GridEvent
   * 
   */

  public void rowSelecting(GridEvent ge)
  {
  }

  /**
   * The method rowSelected has an empty body definition!
   * 
   * param grid event
   */

  public synchronized void rowSelected(GridEvent ge)
  {
  }

  /**
   * The method rowDeselecting has been overriden from the super class 
   * and has empty body definition!
   *
   * 
   * param GridEvent
   * 
   */

  public void rowDeselecting(GridEvent ge)
  {
  }

/** * This method rowDeselected has been overriden from the super class 
   * and has empty body definition!
   *
   * 
   * param grid event
   * 
   */

  public void rowDeselected(GridEvent ge)
  {
  }
  
  /**
   * The method itemStateChanged handles changes of the destination
   * and execution choices.
   * 
   * param ItemEvent
   */

  public void itemStateChanged(ItemEvent e)
  {
    try
    {
      // The two checks are independent. A CORBA SystemException from refreshing is handled here
      // and not passed back to the event dispatcher.
      if (e.getSource() == getDestinationChoice())
        onDestinationChange();
      if (e.getSource() == getExecutionChoice())
        onExecutionChange();
    }
    catch (SystemException ce)
    {
      handleCorbaException(ce);
    }

  }

  /**
   * The method setObject has been overridden from the super class 
   * and is responsible for the setting the object!
   * 
   * param vtoObject
   * 
   */

  public void setObject(VtoObject object)
  {
    // Only the client reference is replaced. m_EventObj keeps the server object read in the
    // constructor, and super.setObject is not called.
    m_client = (VTCEEvent) object;
  }

  /**
   * The method setObject has been overridden from the super class 
   * and has an empty definition!
   * 
   * param VboObject
   * 
   */

  protected void setObject(VboObject obj)
  {
    return;
  }

  /**
   * The method getObject has been overriden from the super class 
   * and invokes 'getBackendObj()'
   * 
   * returns VboObject
   */

  protected VboObject getObject()
  {
    return m_client.getBackendObj();
  }


  /**
   * The method showEventStatus is called when the Show button is pressed.
   * It creates a VtcxOutput window showing the given message.
   * 
   * @param message
   */

  public void showEventStatus(String message)
  {
    VxxtTRACE.out("showEventStatus called with message = " + message,
                                  16);
    VtcxOutput event_status_output =
      new VtcxOutput(getContainer(),
                     m_msgBundle.getMessage("5700", false),
                     false,
                     message);
    // The status window always opens at 600 by 400 pixels.
    event_status_output.setSize(600, 400);
    event_status_output.setVisible(true);
  }

  /**
   * The method onDestinationChange is called when user choose a different 
   * destination from the list.
   * 
   */

  private void onDestinationChange()
  {
    String destname = getDestinationChoice().getSelectedItem();
    // The "All" entry is sent to the view as "%".
    if (destname.equals(getAllText()))
    {
      destname = "%";
    }
    m_HistoryView.setDestination(destname);
    // A new destination resets the execution number to -1 before refreshing.
    m_HistoryView.setExecutionNum(-1);
    m_HistoryView.refreshData(-1);
  }

  /**
   * The method onExecutionChange has an empty definition .
   * 
   */

  private void onExecutionChange()
  {
  }

  /**
   * The method cleanup has been overridden from the super class 
   * and releases the references held by the page
   * 
   */

  protected void cleanup()
  {
    if (m_HistoryView != null)
    {
      m_HistoryView.doCleanUp();
      m_HistoryView = null;
    }
    m_Manager = null;
    m_client = null;
    m_EventObj = null;
    m_EMKey = null;
    m_MatchingDate = null;
    // After cleanup, the table is an empty Hashtable rather than null.
    m_ExecNumTable = new Hashtable();
    m_currentRowDetails = null;
    super.cleanup();
  }
  
  /**
   * The method getSaveDialogTitle is used to return the dialog Title 
   * 
   * returns string
   * 
   */
  
  public String getSaveDialogTitle()
  {
  return m_msgBundle.getMessage("6003", false);  
  }
  
  private WebApplication getContainer()
  {
    WebApplication result = EventPane.getContainer();
   
    return result;
  }
}
