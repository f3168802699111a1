package oracle.sysman.vt.console.group;

import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.NotFoundException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdv.VdvUser;
import oracle.sysman.vtaDbApp.VtaOMSPrefRegistry;
import oracle.sysman.vtaDbApp.VtaPrefRegistry;

/**
 * Backs one refresh-interval control for group auto-refresh. It runs in one of two modes: a user
 * interval stored in a preference registry, or a system minimum stored as an OMS system property.
 * A minimum control is built with a buddy user control and passes each new minimum to it. Edits
 * are saved right away when no user is set; otherwise they wait for updateRefreshInterval. Saving
 * the local user interval also resets the shared GroupAutoRefreshTimer.
 */
public class GroupAutoRefresh extends RefreshControl
{

    public GroupAutoRefresh()
    {
        this(null, null, null);
    }

    public GroupAutoRefresh(String s, VdvUser vdvuser, GroupAutoRefresh gar)
    {
        m_user = null;
        m_userName = null;
        m_buddy = null;
        m_isModified = false;
        m_isMin = false;
        m_userName = s;
        m_user = vdvuser;
        m_buddy = gar;
        // A buddy marks this control as the minimum control.
        m_isMin = gar != null;
        int i = 0;
        int j = 0;
        int k = 0;
        String s1 = null;
        MessageBundle messagebundle = MessageBundle.getMessageBundle("Vtc");
        k = restoreSystemMinRefreshInterval();
        s1 = messagebundle.getMessage("3627", false);
        String s2;
        // Minimum mode allows 1 to 100 with the stored system minimum as its value. User mode
        // allows the system minimum (default 5) up to 1000, and its value defaults to -5 when no
        // preference is stored.
        if(m_isMin)
        {
            s2 = messagebundle.getMessage("3624", false);
            j = k;
            k = 1;
            i = 100;
        } else
        {
            if(m_user != null)
                s2 = messagebundle.getMessage("3623", false, new Object[] {
                    m_userName
                });
            else
                s2 = messagebundle.getMessage("3622", false);
            j = restoreUserRefreshInterval();
            i = 1000;
        }
        // minimum, maximum, current value, label, unit label
        init(k, i, j, s2, s1, !m_isMin);
    }

    public void restoreRefreshInfo()
    {
        // Only the user control reloads here; it takes both its own value and its lower bound from
        // storage.
        if(!m_isMin)
        {
            int i = restoreUserRefreshInterval();
            int j = restoreSystemMinRefreshInterval();
            if(i != getRefreshInterval())
                setRefreshInterval(i);
            if(j != getRefreshMinimum())
                setRefreshMinimum(j);
        }
    }

    public void handleIntervalChanged()
    {
        m_isModified = true;
        if(m_user == null)
            updateRefreshInterval();
        // Pushes the new minimum into the buddy user control.
        if(m_isMin)
            m_buddy.setMinRefreshInterval(getRefreshInterval());
    }

    public void updateRefreshInterval()
    {
        // Does nothing unless an interval change is pending, then clears the pending flag.
        if(m_isModified)
        {
            if(m_isMin)
                saveSystemMinRefreshInterval(getRefreshInterval());
            else
                saveUserRefreshInterval(getRefreshInterval());
            m_isModified = false;
        }
    }

    private VtaPrefRegistry getPrefRegistry()
    {
        // Chosen once and cached: the console's own registry when no user is set or the user is
        // the session user, otherwise an OMS registry for that user. A null m_userName with a user
        // set counts as not local.
        if(m_registry == null)
        {
            m_isLocalRegistry = m_user == null || getClient().getSessionUsername().equals(m_userName);
            if(!m_isLocalRegistry)
                m_registry = new VtaOMSPrefRegistry("Console", m_user);
            else
                m_registry = (VtaPrefRegistry)ClientRuntime.getDefault().getResource("EMSDK_PREF_RGSTRY_RSC");
        }
        return m_registry;
    }

    private void saveUserRefreshInterval(int i)
    {
        getPrefRegistry().setPreference("GROUP_REFRESH_PREFERENCE", (new Integer(i)).toString());
        // Only a local save resets the timer, so editing another user's preference leaves this
        // console's refresh unchanged.
        if(m_isLocalRegistry)
            GroupAutoRefreshTimer.setTimer(i);
    }

    private int restoreUserRefreshInterval()
    {
        String s = getPrefRegistry().getPreference("GROUP_REFRESH_PREFERENCE");
        return getInt(s, -5);
    }

    private static Client getClient()
    {
        return (Client)ClientRuntime.getDefault().getResource("EMSDK_CLIENT_RSC");
    }

    private void saveSystemMinRefreshInterval(int i)
    {
        Client client = getClient();
        String s = (new Integer(i)).toString();
        try
        {
            // When the client raises AuthorizationException, the minimum is not stored and nothing
            // is reported.
            client.setOmsSystemProperty("GROUP_MIN_REFRESH", s);
        }
        catch(AuthorizationException _ex)
        {
            return;
        }
    }

    private int restoreSystemMinRefreshInterval()
    {
        Client client = getClient();
        String s = null;
        try
        {
            s = client.getOmsSystemProperty("GROUP_MIN_REFRESH");
        }
        catch(NotFoundException _ex) { }
        // A missing property leaves s null, so the result is the default 5.
        return getInt(s, 5);
    }

    private int getInt(String s, int i)
    {
        // Null or non-numeric text gives the default i; for example "12" gives 12, and "x" or null
        // gives i.
        int j = i;
        try
        {
            if(s != null)
                j = Integer.parseInt(s);
        }
        catch(NumberFormatException _ex)
        {
            return i;
        }
        return j;
    }

    private VdvUser m_user;
    private String m_userName;
    private GroupAutoRefresh m_buddy;
    private boolean m_isModified;
    private boolean m_isMin;
    private VtaPrefRegistry m_registry;
    private boolean m_isLocalRegistry;
    private static final String GROUP_REFRESH_PREFERENCE = "GROUP_REFRESH_PREFERENCE";
    private static final String GROUP_MIN_REFRESH = "GROUP_MIN_REFRESH";
}
