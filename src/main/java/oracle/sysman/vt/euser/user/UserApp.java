package oracle.sysman.vt.euser.user;

import oracle.sysman.vt.euser.base.BaseVTADbApp;
import oracle.sysman.vt.euser.user.operations.DirLogonRec;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class UserApp extends BaseVTADbApp  {

    private DirLogonRec m_logon = null;

    /**
     * setLogon --> stores a copy of the given logon record
     */
    public void setLogon (DirLogonRec logon)
    {
        debug ("setLogon: ENTER..");
        // A page that has no logon to show yet hands none; the app then still has none.
        if (logon == null)
            return;
        // A fresh record is built so the app keeps its own DirLogonRec. Only host, port, user DN,
        // password and context are carried over.
        m_logon = new DirLogonRec();
        m_logon.setHost (logon.getHost());
        m_logon.setPort(logon.getPort());
        m_logon.setUserDN(logon.getUserDN());
        m_logon.setPassword(logon.getPassword());
        m_logon.setContext(logon.getContext());
    }

    public DirLogonRec getLogon ()
    {
        // Null until setLogon has been called on this app.
        return m_logon;
    }


    public void init ()  {
        super.init();

        /**
         * Reset the frame size of the application container.
         */
        setFrameSize(400, 600);

        setApplicationName("UserApp");

        // Now Add the BaseComponent to this WebApplication
        addApplicationComponent(new UserComponent (UserApp.this));
    }

    //method called for debug messages
    private void debug (String msg)
    {
        AdminTRACE.out ("UserApp: " + msg);
    }
}
