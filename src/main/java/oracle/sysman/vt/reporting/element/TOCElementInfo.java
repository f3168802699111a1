/*
 * Table-of-contents info whose header is displayed and titled from a base message bundle.
 */
package oracle.sysman.vt.reporting.element;

public class TOCElementInfo extends BaseElementInfo
{
   public TOCElementInfo()
   {
      m_header.setDisplayIt(true);
      m_header.setHeaderStr(m_msgBaseBundle.getMessage("4072", false));
   }
}
