/*
 * Holds a SQL query's text and the message shown when that query returns no rows. When no message
 * has been set, it falls back to a default that the constructor reads from the shared
 * VtReportingElement message bundle.
 */
package oracle.sysman.vt.reporting.element;

import oracle.sysman.emSDK.common.nls.MessageBundle;

public class SQLQueryElementInfo extends BaseElementInfo
{
   public SQLQueryElementInfo()
   {
      m_defaultNoRowsSelected = m_msgBundle.getMessage("2012", false);
   }

   public void setSQLText(String sqlText)
   {
      m_sqlText = sqlText;
   }

   public String getSQLText()
   {
      return m_sqlText;
   }

   public void setNoRowsSelectedText(String noRowsSelectedText)
   {
      m_noRowsSelectedText = noRowsSelectedText;
   }

   public String getDefaultNoRowsSelected()
   {
      return m_defaultNoRowsSelected;
   }

   /**
    * A null message and an empty message both yield the default. A string of spaces is returned as
    * it stands.
    */
   public String getNoRowsSelectedText()
   {
      if ((m_noRowsSelectedText == null) ||
         (m_noRowsSelectedText.equals("")))
      {
         return m_defaultNoRowsSelected;
      }

      return m_noRowsSelectedText;
   }

   private String m_sqlText = null;
   private String m_noRowsSelectedText = null;
   private String m_defaultNoRowsSelected = null;
   private static MessageBundle m_msgBundle =
      MessageBundle.getMessageBundle("VtReportingElement");
}
