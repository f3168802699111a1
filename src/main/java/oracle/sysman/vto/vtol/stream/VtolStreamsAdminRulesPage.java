package oracle.sysman.vto.vtol.stream;

import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.stream.VbolRule;
import oracle.sysman.vbo.vbol.stream.VbolStreamsAdmin;
import oracle.sysman.vbo.vbol.stream.VbolStreamsAdminHelper;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The VtolStreamsAdminRulesPage consists of a standalone rules table
 */
public class VtolStreamsAdminRulesPage extends VtolRulesPage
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
  public VtolStreamsAdminRulesPage(VbolStreamsAdmin adminObj, VtolStreamsAdmin vtolAdminObj)
  {
    super(vtolAdminObj);
    m_obj = adminObj;
  }

  /*------------------------------------------------------------------
   *        P U B L I C   M E T H O D S
   *------------------------------------------------------------------*/

  public void setObject(VboObject obj)
  {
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
    // show columns 5 and 6
    m_rulesTable.setColumnVisible(5, true);
    // Columns 5 and 6 are made visible on this page only.
    m_rulesTable.setColumnVisible(6, true);
    // Stays null if initialize or getAllRules throws. Both exceptions are only traced, and
    // populate then receives null.
    VbolRule[] allRules = null;
    try
    {
      // Level 9 here, while the objects page uses 4.
      m_obj.initialize(9);
      allRules = m_obj.getAllRules();
    }
    catch (InitFailureException iex)
    {
      VxxtTRACE.out("Exception: VtolCaptureGenPage.initializePage: " + iex.getMessage());
      iex.printStackTrace();
    }
    catch (VboInsufficientInitException iiex)
    {
      VxxtTRACE.out("Exception: VtolCaptureGenPage.initializePage: " + iiex.getMessage());
      iiex.printStackTrace();
    }
    ((VtolRulesDataSource)m_rulesTable.getGrid().getDataSource()).populate(allRules);
    // Called after populate so that it sees the new rows. The column resize below also waits for
    // the data.
    onSelect();
    VtxSTableUtil.autoResizeAllColumns(m_rulesTable, true);
    setHelpBook("master");
    setHelpTopic("VtolStreamsAdminRulesPage");
  }


  protected String getPageDesc()
  {
    return s_msgBundle.getMessage("10074", false);
  }

  /**
   * Intentionally empty: this page adds no rule-set information to the rules table.
   */
  protected void addRuleSetInfo()
  {
  }

}
