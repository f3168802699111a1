/*
 * Table element settings: the SQL text and no-rows message, which it hands to an
 * SQLQueryElementInfo, and the orientation, which it keeps itself.
 */
package oracle.sysman.vt.reporting.element;

public class TableElementInfo extends BaseElementInfo
{
   public TableElementInfo()
   {
      sqlTextInfo = new SQLQueryElementInfo();
   }

   public void setSQLText(String sqlText)
   {
      if(sqlTextInfo != null)
      {
         sqlTextInfo.setSQLText(sqlText);
      }
   }

   /**
    * When sqlTextInfo is null, the getters return an empty string and the setters do nothing. The
    * constructor always creates sqlTextInfo.
    */
   public String getSQLText()
   {
      if(sqlTextInfo != null)
      {
         return sqlTextInfo.getSQLText();
      }

      return "";
   }

   public void setNoRowsSelectedText(String noRowsSelectedText)
   {
      if(sqlTextInfo != null)
      {
         sqlTextInfo.setNoRowsSelectedText(noRowsSelectedText);
      }
   }

   public String getNoRowsSelectedText()
   {
      if(sqlTextInfo != null)
      {
         return sqlTextInfo.getNoRowsSelectedText();
      }

      return "";
   }

   public void setOrientation(int orientation)
   {
      m_orientation = orientation;
   }

   public int getOrientation()
   {
      return m_orientation;
   }

   private SQLQueryElementInfo sqlTextInfo = null;
   /**
    * Orientation starts at 2, the same value TableElementDisplay uses for unrecognized combo text.
    */
   private int m_orientation=2;
}
