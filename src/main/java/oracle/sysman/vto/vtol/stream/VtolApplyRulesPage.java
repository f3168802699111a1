/*
 * Rules page for an apply. It initializes the apply object, shows the rule set name and owner in
 * labels inherited from VtolRulesPage, and loads the apply rules into the inherited rules table.
 * It then runs the selection handler, resizes the table's columns and sets the help topic.
 */
package oracle.sysman.vto.vtol.stream;

import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.stream.VbolApply;
import oracle.sysman.vbo.vbol.stream.VbolApplyHelper;
import oracle.sysman.vbo.vbol.stream.VbolRule;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Apply rules properties page.
 */
public class VtolApplyRulesPage extends VtolRulesPage
{

   // data members
   private VbolApply m_obj;

   /**
   * Constructor for VtolApplyRulesPage.
   */
   public VtolApplyRulesPage(
      VbolApply p_obj,
      VtolApply p_parent)
   {
      super(p_parent);
      m_obj = p_obj;
   }

   public void setObject(
      VboObject p_obj)
   {
      m_obj = VbolApplyHelper.narrow(p_obj);
   }

   protected VboObject getObject()
   {
      return m_obj;
   }

   protected void initializePage()
   {
      VbolRule[]  l_rules = null;

      try
      {
         // If initialization or any of the getters below fails, the exception is traced and
         // l_rules stays null, and that null is still passed to populate.
         m_obj.initialize(513);
         setRuleSetNameValueLabel(m_obj.getRuleSetName());
         setRuleSetOwnerValueLabel(m_obj.getRuleSetOwner());
         l_rules = m_obj.getApplyRules();
      }
      catch (InitFailureException l_ex)
      {
         VxxtTRACE.out("Exception: VtolApplyRulesPage.initializePage: " +
                                       l_ex.getMessage());
         l_ex.printStackTrace();
      }
      catch (VboInsufficientInitException l_ex)
      {
         VxxtTRACE.out("Exception: VtolApplyRulesPage.initializePage: " +
                                       l_ex.getMessage());
         l_ex.printStackTrace();
      }

      ((VtolRulesDataSource)(m_rulesTable.getGrid().getDataSource())).populate(l_rules);

      // onSelect runs after the table has been filled.
      onSelect();

      // Columns are resized to fit the newly loaded rules.
      VtxSTableUtil.autoResizeAllColumns(m_rulesTable, true) ;

      setHelpBook("master");
      setHelpTopic("VtolApplyRulesPage");
   }

   protected String getPageDesc()
   {
     // Page description text is taken from the inherited message bundle.
     return s_msgBundle.getMessage("10077", false);
   }
}
