/*
 * Wraps one wallet state flag that the constructor sets to true and nothing here changes, so
 * getState always returns true.
 */
package oracle.sysman.vt.euser.esm.Esmt.user;

import oracle.sysman.vt.euser.util.AdminTRACE;

public class UserWallet
{
    private boolean m_state;
    
    public UserWallet()
    {
        m_state = true;
        
    }
    
    public boolean getState()
    {
        return m_state;
    }
    protected void debug(String info)
    {
        AdminTRACE.out( "UserWallet: " + info);
    }
}
