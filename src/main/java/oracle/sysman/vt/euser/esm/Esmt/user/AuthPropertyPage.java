/*
 * An enterprise-roles page that collects the role DNs passed to onSetClientApply and later, in
 * setUpdateERoles, sends them all to the client as the user's updated roles with ESMC_STORE.
 * onSetClientApply must therefore run before setUpdateERoles. The list is only ever appended to,
 * so repeated applies keep adding DNs, duplicates included.
 */
package oracle.sysman.vt.euser.esm.Esmt.user;

import java.util.Vector;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdAction;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmo.EsmoPageControl;
import oracle.sysman.vt.euser.esm.Esmt.EsmtEnterpriseRolesPropertyPage;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class AuthPropertyPage extends EsmtEnterpriseRolesPropertyPage
{
  Vector m_szRoleDNList = new Vector();
  AddUserGuiObject m_guiObject = null;
  String m_userDN = null;

  public AuthPropertyPage(EsmoPageControl anObj, String pageLabel, String userDN)
  {
    super(anObj, pageLabel, userDN);
    // anObj must be an AddUserGuiObject, or this cast throws ClassCastException.
    m_guiObject = (AddUserGuiObject)anObj;
    m_userDN = userDN;
    setReportButton(false); 
  }
  
  public void setUpdateERoles()
  {
    // With no collected DNs, the method returns before any action is set on the client.
    if(m_szRoleDNList.size() == 0)
      return;

    EsmcEdAction anAction = getAction();
    m_client.setAction(anAction);
    int nLen = m_szRoleDNList.size();
    debug("m_szRoleDNlist lenth = " +nLen);
    String szRoleDN;
    // The loop only traces each collected DN.
    for ( int iCount = 0; iCount  <nLen; iCount++)
    {
    	szRoleDN = (String)m_szRoleDNList.elementAt(iCount);
	debug("m_szRoleDNList contents = " +szRoleDN);
    }
    String[] roleDNList = getRoleList();

    // An empty DN from the constructor is replaced by the gui object's user DN and kept for later
    // calls.
    if(m_userDN.compareTo("") == 0)
      m_userDN = m_guiObject.getUserDN();

    if(roleDNList != null)
      m_client.setUpdatedEnterpriseUserRoles(roleDNList , m_userDN, EsmcEdClient.ESMC_STORE);
  }
  
  protected void onSetClientApply(String[] roleDNList)
  {
    if(m_szRoleDNList == null)
      return;
    for(int i=0; i<roleDNList.length; i++)
    {
      m_szRoleDNList.addElement(roleDNList[i]);
    }
    return ;
  }

    protected TreeProxy getTreeProxy()
    {

	return(null);
    }

  private String[] getRoleList()
  {
    if(m_szRoleDNList == null)
      return null;

    // Copies the DNs in the order they were added. For example, applies of [a] and then [b, c]
    // give [a, b, c].
    String[] szTemp = new String[m_szRoleDNList.size()];
    for(int k=0; k<m_szRoleDNList.size(); k++)
      {
	szTemp[k] = (String) m_szRoleDNList.elementAt(k);
      }
    return szTemp;
  }

    public void debug(String s)
    {

	AdminTRACE.out("AuthPropertyPage:: " + s);
    }
  
}
