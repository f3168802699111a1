/*
 * Provides a directory connection property page that forwards logon, search base and wallet
 * requests to an EsmcEdClient. It also enables or disables the logon button of an attached
 * EsmoUserGuiObject as the host name changes. Client exceptions from getLogon, setUserSearchBase
 * and getDefaultWalletLocation go to handleError, and the getters then return null. Only the
 * three-argument constructor sets the client; with the other one m_client stays null, and methods
 * that call the client throw NullPointerException.
 */
package oracle.sysman.vt.euser.esm.Esmo;

import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdAction;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.user.BaseDirectoryPropertyPage;
import oracle.sysman.vt.euser.user.operations.DirLogonRec;

public class EsmoDirectoryPropertyPage extends BaseDirectoryPropertyPage
{
    private EsmcEdClient m_client = null ;
    private GuiObject  m_guiObj = null ;
    private String    m_msgPackage = "oracle.sysman.resources";
    
    public EsmoDirectoryPropertyPage(String title, boolean showBackButton)
    {
        super(title, showBackButton) ;
        
    }

        
    public EsmoDirectoryPropertyPage(EsmcEdClient client, String title, 
				     boolean showBackButton)
    {
	super(title, showBackButton);
	m_client = client;
    }

    protected EsmcEdClient getClientObject()
    {
        return m_client ;
    }

    protected DirLogonRec  getClientLogon()
    {
        DirLogonRec logon = null ;
        try{
            logon = m_client.getLogon();
        }
        catch(EsmcEdClientException ex)
        {
            handleError(ex) ;
        }
        return logon ;
    }

    public String getMessageBundlePackage()
    {
        return m_msgPackage ;
        
    }

    protected String getAdministrationContextForDisplay()
    {
	return getOracleAdministrationContext();
    } // getAdministrationContextForDisplay


    protected String getOracleAdministrationContext()
    {
	// Always null here, so getAdministrationContextForDisplay also yields null unless a subclass
	// overrides this.
	return null;
    } // getOracleAdministrationContext


    protected void setClientSearchBase(String sb)
    {
        try
        {
            m_client.setUserSearchBase(sb) ;
        }catch(EsmcEdClientException ex)
        {
            handleError(ex) ;
        }

    }
    
    protected void setClientLogon(DirLogonRec logon)
    {
        // The new logon is stored before the action is set on the client; a null logon throws in
        // this trace line.
        debug("setClientLogon: enter for ["+logon.toString()+"]..");
        m_client.setNewLogon(logon) ;
		m_client.setAction(new EsmcEdAction(13));

  } // setClientLogon
    

    protected void  onUpdateHostName(String hostname)
    {
        debug("onUpdateHostName: enter for ["+hostname+"]..");
        // A null or empty host name disables the logon button; without an EsmoUserGuiObject
        // attached, nothing changes beyond a trace.
        if(m_guiObj != null)
        {
            EsmoUserGuiObject guiObj = null;

            if(m_guiObj instanceof EsmoUserGuiObject)
            {
                guiObj = (EsmoUserGuiObject)m_guiObj;
                if((hostname != null) && (hostname.length() > 0))
                {
                    guiObj.enableLogonButton(true);
                }
                else
                {
                    debug("onUpdateHostName: insufficient host text!");
                    guiObj.enableLogonButton(false);
                }
            }
            else
            {
                debug("onUpdateHostName: unrecognized GuiObject!");
            }
        }
        else
        {
            debug("onUpdateHostName: unassigned GuiObject!");
        }
        
    } // onUpdateHostName

    protected String getClientDefaultWalletLocation()
    {
        String loc = null;
        try
        {
            loc = m_client.getDefaultWalletLocation() ;
        }
        catch(EsmcEdClientException ex)
        {
            handleError(ex) ;
        }
        return loc ;
    }


    
    public void setGuiObject(GuiObject obj)
    {
        // Objects of any other type are ignored and the previous one is kept, so getGuiObject's
        // cast cannot fail; getGuiObject returns null until one is set.
        if(obj instanceof EsmoUserGuiObject)
        {
            m_guiObj = obj;
        }
        else
        {
            debug("setGuiObject: unrecognized GuiObject!");
        }
    }
    
    public EsmoUserGuiObject getGuiObject()
    {
        return (EsmoUserGuiObject)m_guiObj;
    }
    
    public boolean reinitOnTabChange()
    {
        return false;
        
    }
} // EsmoDirectoryPropertyPage
