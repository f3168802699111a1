package oracle.sysman.vtw;

import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * Class which handles the individual items in the connect history list.
 * It simply stores the VxxTargetCredential
 * and provides a meaningful string representation as its String.
 *
 */
class VtwConnectHistoryItem
{
  private VxxTargetCredentials m_cred = null;
  
  public VtwConnectHistoryItem(VxxTargetCredentials cred)
  {
    m_cred = cred;
  } 
  
  public VxxTargetCredentials getCredentail()
  {
    return m_cred;  
  }
  
  public String toString()
  {
    String temp = null;
    if (m_cred == null)
    {
      temp = "null";
    }
    else
    {
      // don't bother to ram the result into temp, just return it straight
      return VtwSQLPlusClientObject.getDisplayText(m_cred);
    }
    return temp;
  }
}
