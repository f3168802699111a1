/*
 * Wraps a backend queue-administration object, named by class string in each constructor, as a
 * one-page property sheet object for transformations. Each constructor passes that class name,
 * plus credentials, an IDL session or a source object, to the schema-object superclass; the
 * session-based ones also keep the session in m_session. getPageAt narrows the backend object on
 * first use, caches it in obj, and builds a new transform page around it and this sheet object.
 */
package oracle.sysman.vto.vtos;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbos.VbosQueueAdmin;
import oracle.sysman.vbo.vbos.VbosQueueAdminHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;

/*
**  This is the transformation class for the Schema stuff.
*/
public class VtosTransform extends VtosSchemaObject
{
  private static MessageBundle msgBundle = new MessageBundle("Vtol");
  /**
   * Narrowed backend object; it is null until the first getPageAt call fills it, and later calls
   * reuse it.
   */
  VbosQueueAdmin        obj;
  // The number of pages required for this class
  public static final int NUMBER_PAGES = 1;
  VdbIDLSession  m_session = null;

  public VtosTransform(String one, VxxTargetCredentials two,
                       int three, VboDBServer sd)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosQueueAdmin", one, two, three, sd);
  }

  public VtosTransform(VxxTargetCredentials one, VboDBServer sd)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosQueueAdmin", one, sd);
  }

  public VtosTransform(VtoObject one, VxxTargetCredentials two, VboDBServer sd)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosQueueAdmin", one, two, sd);
  }

  public VtosTransform(String one, VdbIDLSession two,
                       int three, VboDBServer sd)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosQueueAdmin", one, two, three, sd);
    m_session = two;
  }

  public VtosTransform(VdbIDLSession one, VboDBServer sd)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosQueueAdmin", one, sd);
    m_session = one;
  }

  public VtosTransform(VtoObject one, VdbIDLSession two, VboDBServer sd)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosQueueAdmin", one, two, sd);
    m_session = two;
  }

  public int getNumBasicPages()
  {
    return NUMBER_PAGES;
  }

  public int getNumAdvancedPages()
  {
    // Advanced mode reports the same count as basic mode, so both report one page.
    return getNumBasicPages();
  }

  public String getType()
  {
    return "oracle_sysman_transformations";
  }

  public String getDisplayName()
  {
    return "";
  }

  public Dimension getPreferredPageSize()
  {
    return new Dimension(450, 450);
  }

  public VtoPropertyPage getPageAt(int i)
  {
    if (obj == null)
    {
      obj = VbosQueueAdminHelper.narrow(getBackendObj());
    }
    VtoPropertyPage page;

    // The index is not read: any i, including an out-of-range value, gets a new transform page,
    // which matches the single page the counts report.
    page = new VtosQueueAdminTransformPage(obj,this);

    return page;
  }
}
