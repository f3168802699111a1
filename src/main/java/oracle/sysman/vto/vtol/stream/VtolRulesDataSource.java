/*
 * Table model over a list of VbolRule objects that supplies both cell values and the column header
 * titles for a spread table. populate replaces the whole list and removeRow drops one rule, each
 * keeping the inherited rows in step through removeRows and addRows. Both setData methods ignore
 * their input, so the table is read-only.
 */
package oracle.sysman.vto.vtol.stream;

import java.util.Vector;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.stream.VbolRule;
import oracle.sysman.vbo.vbol.stream.VbolRuleSet;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;
import oracle.sysman.vtx.VtxQuotedTextField;

public class
VtolRulesDataSource extends VtxGridAndColHeadDataSource
{
   protected static MessageBundle s_msgBundle  = new MessageBundle("Vtol");
   
   private Vector m_rulesList = new Vector();
   private String[] m_columnNames;

   // column indexes
   public static final int RULE_NAME = 0;
   public static final int RULE_OWNER = 1;
   public static final int CONDITION = 2;
   public static final int EVAL_CONTEXT = 3; 
   public static final int RULE_ENABLED = 4;
   public static final int RULE_SET_NAME = 5;
   public static final int RULE_SET_OWNER = 6;

   /**
    * Must match the seven column constants 0 to 6, since it sizes m_columnNames and is returned as
    * both the column count and the header item count.
    */
   private final int NUM_COLUMNS = 7;


   public VtolRulesDataSource (NullOneDDataSource rows)
   {
      super(rows);
      createHeaderArray();
   }

   protected void populate(VbolRule[] rules)
   {
      // Old rows are removed before the list is cleared because getRowCount reads the list size;
      // clearing first would make this remove zero rows. rules must not be null, and an empty
      // array leaves an empty table.
      removeRows(0, getRowCount());
      m_rulesList.removeAllElements(); 
      for (int i=0; i<rules.length; i++)
         m_rulesList.addElement(rules[i]);
      addRows(0, m_rulesList.size());
   }

   protected void createHeaderArray()
   {
      // Entries are stored by column constant, so the order of the assignments below does not
      // matter.
      m_columnNames = new String[NUM_COLUMNS];

      m_columnNames[RULE_NAME] = s_msgBundle.getMessage("3501", false);
      m_columnNames[RULE_OWNER] = s_msgBundle.getMessage("3969", false);
      m_columnNames[RULE_SET_NAME] = s_msgBundle.getMessage("8983", false);
      m_columnNames[RULE_SET_OWNER] = s_msgBundle.getMessage("8984", false);
      m_columnNames[CONDITION] = s_msgBundle.getMessage("8981", false);
      m_columnNames[EVAL_CONTEXT] = s_msgBundle.getMessage("8982", false);
      m_columnNames[RULE_ENABLED] = s_msgBundle.getMessage("3895", false);
   }

   // implementation of VtxGridAndColHeadDataSource
   public int getColumnCount()
   {
      return(NUM_COLUMNS);
   }

   public int getRowCount()
   {
      if (null == m_rulesList)
         return(0);
      else
         return(m_rulesList.size());
   }

   public Object getData(int columnIndex, int rowIndex)
   {
      Object result = null;

      // An out-of-range row index makes Vector.elementAt throw ArrayIndexOutOfBoundsException.
      VbolRule rule = (VbolRule)m_rulesList.elementAt(rowIndex);

      // Names and owners may be wrapped in quotes by addQuotesIfNeeded; condition and evaluation
      // context are returned unchanged, and enabled is boxed as a Boolean.
      if (columnIndex == RULE_NAME)
         result = VtxQuotedTextField.addQuotesIfNeeded(rule.name);
      else if (columnIndex == RULE_OWNER)
         result = VtxQuotedTextField.addQuotesIfNeeded(rule.owner);
      else if (columnIndex == CONDITION)
         result = rule.condition;
      else if (columnIndex == EVAL_CONTEXT)
         result = rule.evalContext;
      else if (columnIndex == RULE_ENABLED)
         result = new Boolean(rule.enabled);
      else if (columnIndex == RULE_SET_NAME)
      {
         // Rule set columns yield null when the rule has no rule set; any column index outside 0
         // to 6 also yields null.
         VbolRuleSet ruleSet = rule.ruleSet;
         if (null != ruleSet)
            result = ruleSet.name;
      }
      else if (columnIndex == RULE_SET_OWNER)
      {
         VbolRuleSet ruleSet = rule.ruleSet;
         if (null != ruleSet)
            result = ruleSet.owner;
      }
      
      return(result);
   }

   public void setData(int columnIndex, int rowIndex, Object data)
   {
   }

   // column header items
   public int getItemCount()
   {
      return(NUM_COLUMNS);
   }

   public Object getData(int columnIndex)
   {
      return(m_columnNames[columnIndex]);
   }

   public void setData(int columnIndex, Object data)
   {
   }

   protected void removeRow(int index)
   {
      // Removing both the list element and the table row keeps getRowCount and the table's rows at
      // the same count.
      m_rulesList.removeElementAt(index);
      removeRows(index, 1);
   }
}
