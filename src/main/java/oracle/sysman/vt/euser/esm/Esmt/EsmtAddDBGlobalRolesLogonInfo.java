/*
 * Holds the user name, password and service typed into the global roles logon form, as plain
 * fields with setters and getters. launchLogonDialogBox presets the service to the chosen database
 * name.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import oracle.sysman.emSDK.client.guiComponent.logon.LogonInfo;

public class EsmtAddDBGlobalRolesLogonInfo extends LogonInfo {

    String m_username;
    String m_passwd;
    String m_service;

    public void setUserName(String username)
    {
        m_username = username;
    }

    public void setPassword(String password)
    {
        m_passwd = password;
    }

    public void setService(String service)
    {
        m_service = service;
    }

    public String getUserName()
    {
        return m_username;
    }

    public String getPassword()
    {
        return m_passwd;
    }

    public String getService()
    {
        return m_service;
    }

}
