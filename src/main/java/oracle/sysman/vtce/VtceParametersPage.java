package oracle.sysman.vtce;

import oracle.sysman.vt.console.omsCommon.EventPane;
import oracle.sysman.vtcConsole.vtcx.VtcxClient;
import oracle.sysman.vtcConsole.vtcx.VtcxParametersPage;

/**
 * Parameters page of an event; extends VtcxParametersPage and
 * associates the Parameters Page card with its client.
 *
 */
public class VtceParametersPage extends VtcxParametersPage
{

  private VTCEEvent m_client;

  public VtceParametersPage(String name, VtcxClient client, String cardTitle)
  {
    super(name, client, cardTitle);
    // The client must be a VTCEEvent, or this cast throws ClassCastException.
    m_client = (VTCEEvent) client;

    setUIDeferred(true);

  }

 /**
  * This method configures the display of this page based
  * on the operation and context the page is invoked with.
  */  
  protected void configureDisplay()
  {
    // Same operation/context rules as VtceEventSchedulePage.initializePage. Pairs not listed make
    // the page read-only.
    if (myConfiguration.operation == 4
        && (myConfiguration.context == 3
            || (myConfiguration.context == -1 && EventPane.getPane() == null)))
    {
      if (m_client.isObjModifiable())

        setEditable(true);
      else
        setEditable(false);
    }
    else if (myConfiguration.operation == 1
             && myConfiguration.context == 4)
      setEditable(true);
    else if (myConfiguration.operation == 1
             && (myConfiguration.context == 0 || myConfiguration.context == 5))
    {
      if (m_client.isObjModifiable())
        setEditable(true);
      else
        setEditable(false);

    }
    else if (myConfiguration.operation == 2)
      setEditable(true);
    else if (myConfiguration.operation == 0)
      setEditable(true);
    else
      setEditable(false);
  }
  /**
   * Called when the Parameters Page is brought to front. It checks the
   * configuration of the page and sets the edit-ability accordingly,
   * then calls the superclass's onSetActive() method.
   */
  protected void onSetActive()
  {
    // For operation 1 in context 0, editability is checked again on every activation.
    if (myConfiguration.operation == 1
        && myConfiguration.context == 0)
    {
     if (m_client.isObjModifiable())

        setEditable(true);
      else
        setEditable(false);
    }
    super.onSetActive();
  }

  protected void cleanup()
  {
    super.cleanup();
    
  }
}
