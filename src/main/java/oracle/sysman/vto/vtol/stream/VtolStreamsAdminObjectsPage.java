package oracle.sysman.vto.vtol.stream;

import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.stream.ObjectType;
import oracle.sysman.vbo.vbol.stream.VbolRuleObject;
import oracle.sysman.vbo.vbol.stream.VbolStreamsAdmin;
import oracle.sysman.vbo.vbol.stream.VbolStreamsAdminHelper;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The VtolStreamsAdminObjectsPage consists of a standalone objects table
 */
public class VtolStreamsAdminObjectsPage extends VtolRuleObjectsPage
{
  /*------------------------------------------------------------------
   *        C L A S S   P R I V A T E   M E M B E R S
   *------------------------------------------------------------------*/

  private VbolStreamsAdmin m_obj;

  /*------------------------------------------------------------------
   *        C O N S T R U C T O R S
   *------------------------------------------------------------------*/

  /**
   * Constructor.
   * @param adminObj the backend streams admin object
   * @param vtolAdminObj the owning streams admin object
   */
  public VtolStreamsAdminObjectsPage(VbolStreamsAdmin adminObj, VtolStreamsAdmin vtolAdminObj)
  {
    super(vtolAdminObj);
    m_obj = adminObj;
  }

  /*------------------------------------------------------------------
   *        P U B L I C   M E T H O D S
   *------------------------------------------------------------------*/

  public void setObject(VboObject obj)
  {
    // The narrowed type is what deleteRules and initializePage call on, so any object given here
    // must narrow to VbolStreamsAdmin.
    this.m_obj = VbolStreamsAdminHelper.narrow(obj);
  }

  protected VboObject getObject()
  {
    return this.m_obj;
  }


  /**
   * Initializes the page.
   */
  protected void initializePage()
  {
    // hide the first column
    m_objectsTable.setColumnVisible(0, false);
    // Stays null if initialize or getAllRuleObjects throws. Either exception is only traced, so
    // populate then receives null and the page still finishes setting up.
    VbolRuleObject[] allRuleObj = null;
    try
    {
      // The value passed to initialize differs per page: 4 here, 9 on the rules page and 3 through
      // init on the topology page.
      m_obj.initialize(4);
      allRuleObj = m_obj.getAllRuleObjects();
    }
    catch (InitFailureException iex)
    {
      VxxtTRACE.out("Exception: VtolStreamsAdminGenPage.initializePage: " + iex.getMessage());
      iex.printStackTrace();
    }
    catch (VboInsufficientInitException iiex)
    {
      VxxtTRACE.out("Exception: VtolStreamsAdminGenPage.initializePage: " + iiex.getMessage());
      iiex.printStackTrace();
    }
    ((VtolRuleObjectsDataSource)m_objectsTable.getGrid().getDataSource()).populate(allRuleObj);
    // Runs after populate so that it sees the freshly loaded rows.
    onSelect();
    // Resizing comes after populate so the column widths fit the loaded data.
    VtxSTableUtil.autoResizeAllColumns(m_objectsTable, true);
    setHelpBook("master");
    setHelpTopic("VtolStreamsAdminObjectsPage");
  }


  protected String getPageDesc()
  {
    return s_msgBundle.getMessage("8956", false);
  }

  protected void deleteRules(String owner, String action, ObjectType type, String name, String rsName)
            throws VboInsufficientInitException
  {
    // Delegates straight to the backend. VboInsufficientInitException propagates to the caller
    // unhandled.
    m_obj.deleteRules(owner, action, type, name, rsName);
  }

}
