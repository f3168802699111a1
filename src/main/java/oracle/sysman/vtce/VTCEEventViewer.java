package oracle.sysman.vtce;

import java.awt.Dimension;

import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.guiComponent.selection.SelectionManager;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vde.VdeEventOccurrence;
import oracle.sysman.vde.VdeEventOccurrenceHelper;
import oracle.sysman.vde.VdeEventOccurrenceServer;
import oracle.sysman.vt.console.omsCommon.EventPane;
import oracle.sysman.vtcConsole.vtcx.VtcxSelectionData;
import oracle.sysman.vtcConsole.vtcx.VtcxSelectionException;
import oracle.sysman.vtcConsole.vtcx.VtcxSelectionHelper;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.VtoRepObject;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Property page set for one event occurrence. It is built from the first EVENT_OCCURRENCE
 * selection present when it is constructed.
 */
public class VTCEEventViewer extends VtoRepObject
{
  /**
   * Only pages 0 to numberOfPages-1 are offered. Raising this to 4 also exposes the page getPageAt
   * builds for index 3.
   */
  private int             numberOfPages = 3; /* 0: General, 1:Log, 2:Details */

  private VxxOEMKey       sessionKey    = null;
  private VtcxSelectionHelper m_selectionHelper = null;
  private VtcxSelectionData m_selectionData = null;

  VdeEventOccurrence      m_serverObj;

  MessageBundle messageBundle = new MessageBundle("Vtc");
  private EventPane         m_pane;

  /**
   * Constructs VTCEEventViewer, a concrete implementation of VtoRepObject.
   */
  public VTCEEventViewer(String objectName, VxxOEMKey objectKey,
        VdeEventOccurrenceServer serverObj, String sviFile,
        String identKey, EventPane eventPane) throws VtoCreationFailureException, VtcxSelectionException
  {
    super(objectName, objectKey, serverObj, sviFile, identKey);

    m_pane = eventPane;

    sessionKey = objectKey;


    // Narrowed once here. getServerObj returns this reference, while getEventsVboObject and
    // getServerVboObject narrow again on each call.
    m_serverObj = VdeEventOccurrenceHelper.narrow(getBackendObj());

    // now get the selected data ...
    Selection[] selections = getSelectionHelper().getSelections("EVENT_OCCURRENCE");
    // At least one EVENT_OCCURRENCE selection is required; an empty array throws
    // ArrayIndexOutOfBoundsException. Only the first is kept, so a multi-row selection shows the
    // first row.
    m_selectionData = (VtcxSelectionData)selections[0].getData();
  }

  /**
   * this method needs to be over-ridden to provide a non-default display name
   * for the Event Viewer.
   */
  public String getDisplayName()
  {

    return messageBundle.getMessage("4800", false);
  }


  public EventPane getEventPane()
  {
    return m_pane;
  }

  /**
   * @return Returns number of pages in this page set
   */
  public int getNumPages()
  {
    return numberOfPages;
  }

  /**
   * provides a type specific way to get strongly typed back-end objects for
   * this viewer.
   * @return VdeEventOccurrence
   */
  public VdeEventOccurrence getEventsVboObject()
  {
    return VdeEventOccurrenceHelper.narrow(getBackendObj());
  }

  /**
   *
   * @param num Page number
   * @return VtoPropertyPage
   */
  public VtoPropertyPage getPageAt(int num)
  {

    VtoPropertyPage pg = null;

    try
    {
      // Unknown page numbers return null. An exception while building a page is only traced and
      // also yields null.
      switch (num)
      {
        case 0:
          pg = new VTCEEventViewerGeneralPage(messageBundle.getMessage("4801", false), this);
          break;
        case 1:
          pg = new VTCEEventViewerLogPage(messageBundle.getMessage("4802", false), this);
          break;
        case 2:
          pg = new VTCEEventViewerDetailsPage(messageBundle.getMessage("4803", false), this);
          break;
        case 3:
          pg = new VTCEEventViewerAdvicePage(messageBundle.getMessage("4804", false), this);
          break;
        default:
          pg = null;
      }

    }
    catch (Exception exp)
    {
      VxxtTRACE.out(exp.toString());
    }

    return pg;
  }

  /**
   *
   * @return boolean true if the dialog pages are to be resizable, false if
   * they are not to be resizable.
   */
  public boolean arePagesResizable()
  {
    return true;
  }

  /**
   *
   * @return Dimension minimum size that pages of this viewer should be sized
   * to. Return null for automatic sizing.
   */
  public Dimension getMinimumPageSize()
  {
    // Pages may shrink to 500x300 and open at 550x400.
    return new Dimension(500,300);
  }
  /**
   * @return Dimension size that viewer pages should be restored to. Return
   * null for anautomatic sizing.
   */
  public Dimension getPageSize()
  {
    return new Dimension(550,400);
  }
  /**
   * @return Dimension preferred size for viewer pages. Return null for an
   * automatic sizing.
   */
  public Dimension getPreferredPageSize()
  {
    return new Dimension(550,400);
  }
  /**
   * @return VboObject is a reference to backend object from server
   */
  public VboObject getServerVboObject()
  {
    return VdeEventOccurrenceHelper.narrow(getBackendObj());
  }


  /**
   * used to get session key
   * @return VxxOEMKey
   */
  public VxxOEMKey getSessionKey()
  {
    return sessionKey;
  }


  /**
   * used to get SystemCommandAdapter
   * @return SystemCommandAdapter
   */

  public SystemCommandAdapter getCommandAdapter()
  {
    // Looked up on every call. The cast throws ClassCastException if the resource under that key
    // is of another type.
    return (SystemCommandAdapter)(ClientRuntime.getDefault().getResource("EMSDK_SYS_CMD_ADP_RSC"));
  }

  /*
   * Return the selected data by the selection manager in launching the viewer
   */
  VtcxSelectionData getSelectedData()
  {
    return m_selectionData;
  }

  /**
   * used to get SelectionHelper
   * @return SelectionHelper
   */
  public VtcxSelectionHelper getSelectionHelper()
  {
    // Created lazily. The constructor calls this, so the helper exists once construction succeeds.
    if (m_selectionHelper == null)
    {
      ClientRuntime clientRuntime = ClientRuntime.getDefault();
      SelectionManager selectionManager = SelectionManager.getInstance(clientRuntime);
      m_selectionHelper = new VtcxSelectionHelper(selectionManager);
    }
    return m_selectionHelper;
  }



  public VdeEventOccurrence getServerObj()
  {
    return m_serverObj;
  }


}
