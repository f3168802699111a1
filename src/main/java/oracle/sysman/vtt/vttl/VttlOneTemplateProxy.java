package oracle.sysman.vtt.vttl;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtol.repmgr.VtolTemplate;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Proxy for a single refresh template.
 */
public class VttlOneTemplateProxy extends VttAdminObjectProxy
{
  private static MessageBundle menuBundle = MessageBundle.getMessageBundle("VtolMenu");

  private DataDrivenTree m_tree;

  /**
   * VttlOneTemplateProxy
   *
   * @param parent associated tree
   */
  public VttlOneTemplateProxy(DataDrivenTree parent)
  {
    super(parent);
    m_tree = parent;
  }

  /**
   * getVxxObjectId
   *
   * @return int object ID
   */
  protected int getVxxObjectId()
  {
    // Fixed id shared by every template proxy.
    return 111;
  }

  /**
   * getVtoObjectType
   *
   * @return String VTO object type
   */
  protected String getVtoObjectType()
  {
    return "oracle.sysman.vto.vtol.repmgr.VtolTemplate";
  }

  /**
   * getVtoObject
   * @param  user object name
   * @param  session DB session
   * @param  server server information
   * @return VtoObject the template object, or null if it could not be created
   */
  protected VtoObject getVtoObject(String user, VdbIDLSession session, VboDBServer server)
  {
    try
    {
      // The user string is the first constructor argument of VtolTemplate.
      return new VtolTemplate(user, session, 0, server);
    }
    catch (VtoCreationFailureException exception)
    {
      // Only a fixed trace line is written, without the exception text. The method then returns
      // null.
      VxxtTRACE.out("VttlOneTemplateProxy getVtoObject VtoCreationFailureException");
         return null;
    }
  }

  /**
   * instantiated
   * @param refreshTemplate java.lang.String -
   * @return boolean - true if instantiated or on a query error, false if not
   */
  private boolean isInstantiated(VdbIDLSession session, String refreshTemplate)
  {
    // Starts as true, so a SQL error or a lost connection still reports the template as
    // instantiated.
    boolean result = true;
    // quotes in the template name are doubled so it stays a single SQL literal
    String query = "select 1 from sys.dba_repcat_template_sites " +
                   "where refresh_template_name = '" +
                   (refreshTemplate == null ? null : refreshTemplate.replace("'", "''")) + "'";
    try
    {
      String[][] returnValue = session.executeQuery(query);
      // Any row counts as instantiated. A null or empty result, or an empty first row, gives
      // false.
      result =  (returnValue != null
              && returnValue.length  > 0
              && returnValue[0] != null
              && returnValue[0].length > 0
               );
    }
    catch (VdbSQLException exception)
    {
      VxxtTRACE.out(exception);
      VxxtTRACE.stackTrace();
    }
    catch (VdbLostConnectionException exception)
    {
      VxxtTRACE.out(exception);
      VxxtTRACE.stackTrace();
    }
    return result;
  }
}
