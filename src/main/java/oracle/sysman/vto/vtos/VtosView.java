package oracle.sysman.vto.vtos;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosView;
import oracle.sysman.vbo.vbos.VbosViewHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * A view of a schema: its general page (name, schema, query) and its options (constraints,
 * object and XML views). Made with an XML schema's owner, URL and element, it creates an XML view
 * on that element.
 */
public class VtosView extends VtosSchemaObject
{
  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

  /** The backend class. */
  public static final String BACKEND_CLASS = "oracle.sysman.vbo.vbos.VbosView";

  private boolean m_fillXMLDetails = false;
  private String m_onXMLSchemaOwner = "";
  private String m_onXMLSchemaURL = "";
  private String m_onElement = "";

  public VtosView(String name, VxxTargetCredentials credentials, int mode, VboDBServer server)
    throws VtoCreationFailureException
  {
    super(BACKEND_CLASS, name, credentials, mode, server);
  }

  public VtosView(VxxTargetCredentials credentials, VboDBServer server)
    throws VtoCreationFailureException
  {
    super(BACKEND_CLASS, credentials, server);
  }

  public VtosView(VtoObject like, VxxTargetCredentials credentials, VboDBServer server)
    throws VtoCreationFailureException
  {
    super(BACKEND_CLASS, like, credentials, server);
  }

  public VtosView(String name, VdbIDLSession session, int mode, VboDBServer server)
    throws VtoCreationFailureException
  {
    super(BACKEND_CLASS, name, session, mode, server);
  }

  public VtosView(VdbIDLSession session, VboDBServer server) throws VtoCreationFailureException
  {
    super(BACKEND_CLASS, session, server);
  }

  public VtosView(VtoObject like, VdbIDLSession session, VboDBServer server)
    throws VtoCreationFailureException
  {
    super(BACKEND_CLASS, like, session, server);
  }

  public VtosView(VboDBServer server) throws VtoCreationFailureException
  {
    super(server);
  }

  /**
   * A new XML view on an element of an XML schema.
   * @param session the session of the database
   * @param server the object server
   * @param xmlSchemaOwner the owner of the XML schema (the view's schema)
   * @param xmlSchemaURL the URL of the XML schema
   * @param element the element
   */
  public VtosView(VdbIDLSession session, VboDBServer server, String xmlSchemaOwner,
                  String xmlSchemaURL, String element) throws VtoCreationFailureException
  {
    super(BACKEND_CLASS, session, server);
    m_onXMLSchemaOwner = xmlSchemaOwner;
    m_onXMLSchemaURL = xmlSchemaURL;
    m_onElement = element;
    m_fillXMLDetails = true;
  }

  public String getType()
  {
    return "oracle_sysman_view";
  }

  public String getDisplayName()
  {
    return m_msgBundle.getMessage("3015", false);
  }

  public int getNumBasicPages()
  {
    return 1;
  }

  public int getNumAdvancedPages()
  {
    return 2;
  }

  public boolean arePagesResizable()
  {
    return true;
  }

  public Dimension getPreferredPageSize()
  {
    return new Dimension(450, 450);
  }

  public Dimension getMinimumPageSize()
  {
    return new Dimension(300, 300);
  }

  /**
   * The general page, then the options page.
   */
  public VtoPropertyPage getPageAt(int index)
  {
    VbosView view = VbosViewHelper.narrow(getBackendObj());
    if (m_fillXMLDetails)
    {
      try
      {
        view.setSchemaName(m_onXMLSchemaOwner);
        view.setXMLSchema(m_onXMLSchemaOwner);
        view.setXMLSchemaURL(m_onXMLSchemaURL);
        view.setXMLElement(m_onElement);
      }
      catch (VboInsufficientInitException e)
      {
        VxxtTRACE.out("VtosView.getPageAt: " + e.getMessage());
      }
    }
    switch (index)
    {
      case 0:
        return new VtosViewGenPage(view, this);
      case 1:
        return new VtosViewOptionsPage(view, this);
      default:
        return null;
    }
  }

  public String getPropertySheetClassName()
  {
    if (isASMMode())
    {
      return "oracle.sysman.vto.vtoz.VtozDefaultPropertySheet";
    }
    return super.getPropertySheetClassName();
  }
}
