/*
 * Menu item that holds one set of target credentials and shows their display text as its label.
 */
package oracle.sysman.vtw;

import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.sysman.vxx.VxxTargetCredentials;

class VtwDBCredMenuItem extends LWMenuItem
{
   VxxTargetCredentials m_credential;

   VtwDBCredMenuItem(VxxTargetCredentials credential)
   {
      super();
      m_credential = credential;
      // The label is set once, from the credentials passed in, when the item is built.
      setLabel(VtwSQLPlusClientObject.getDisplayText(m_credential));
   }
   
   public VxxTargetCredentials getCredentials()
   {
      return m_credential;
   }
}
