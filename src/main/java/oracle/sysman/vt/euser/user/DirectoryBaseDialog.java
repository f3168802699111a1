package oracle.sysman.vt.euser.user;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.base.BaseDialog;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * <b>DirectoryBaseDialog --> this is the superclass for all GUI dialog classes used in the VT.
 *
 */

public abstract class DirectoryBaseDialog extends BaseDialog
{
    /**************************************************************************
     * the messageBundle contains all user related Strings
     *************************************************************************/
    protected MessageBundle m_userMsgBundle = null;

    public DirectoryBaseDialog(BufferedFrame frame, String title)
    {
        super(frame, title);
    }

    public DirectoryBaseDialog(BufferedFrame frame, String title, boolean modal)
    {
        super(frame, title, modal);
    }


    /**
     * initializeMessageBundle --> loads the "UserApp" resources
     */
    protected void initializeMessageBundle ()
    {
        debug ("initializeMessageBundle: entry..");

        // m_userMsgBundle stays null until a subclass calls this method. Each call builds a new
        // bundle and replaces any earlier one.
        m_userMsgBundle = new MessageBundle("UserApp");
        // The package is set right after construction, so any holder of m_userMsgBundle gets a
        // bundle that already has it.
        m_userMsgBundle.setPackage("oracle.sysman.resources");
    }



    //method called for debug messages
    private void debug (String msg)
    {
        AdminTRACE.out ("DirectoryBaseDialog: " + msg);
    }
}
