/*
 * Sends a test e-mail for one user on its own thread and reports the outcome in a message box. run
 * marks the object busy and registers the thread with the box. It then calls sendTestEmail on the
 * user, writes a success or failure text and relabels button 4 before clearing the flag. isBusy
 * reads that flag under the same lock.
 */
package oracle.sysman.vtcv;

class VtcvTestEmail extends java.lang.Thread
{
    private static oracle.sysman.emSDK.common.nls.MessageBundle m_msg =
            new oracle.sysman.emSDK.common.nls.MessageBundle("Vtcv");
    /**
     * Guarded by this object's lock in isBusy and run; it is true only while run is between its
     * first and last steps.
     */
    boolean                             bBusy_ = false;
    private VtcvMessageBox              m_msgbox= null;
    private oracle.sysman.emSDK.client.omsClient.User m_user = null;

    VtcvTestEmail(VtcvMessageBox msgbox,
                  oracle.sysman.emSDK.client.omsClient.User user)
    {
        m_msgbox=msgbox;
        m_user = user;
    }

    public boolean isBusy()
    {

        synchronized(this)
        {
            return bBusy_;
        }
    }

    public void run()
    {
        synchronized(this)
        {
            bBusy_ = true;
        }
        m_msgbox.setThread(this);
        boolean bSuccess = false;
        String sErrorMsg = null;
        try
        {
            bSuccess = m_user.sendTestEmail();
        }
        catch(oracle.sysman.emSDK.client.omsClient.DeliveryException exc)
        {
            sErrorMsg = exc.getMessage();
        }
        catch(oracle.sysman.emSDK.client.omsClient.AuthorizationException exc)
        {
           sErrorMsg = exc.getMessage();
        }
        catch(oracle.sysman.emSDK.client.omsClient.OmsClientException exc)
        {
           sErrorMsg = exc.getMessage();
        }
        catch(java.lang.Exception exc)
        {
           sErrorMsg = exc.getMessage();
        }
        String newline = "\n";
        String string = null;
        // A false return with no exception leaves sErrorMsg null, so only the failure line is
        // shown; an exception whose message is null gives the same text.
        if(bSuccess == true)
        {
            string = newline + m_msg.getMessage("3391",false);
        }
        else
        {
            string = newline + m_msg.getMessage("3392",false);
            if(sErrorMsg != null)
            {
                string += "\n\n" + sErrorMsg;
            }
        }
        m_msgbox.setMessage(string);

    
        oracle.sysman.emSDK.common.nls.MessageBundle Vtcmsg = oracle.sysman.emSDK.common.nls.MessageBundle.getMessageBundle("Vtc");
        m_msgbox.setButtonLabel(4,Vtcmsg.getMessage("3102",false));
        synchronized(this)
        {
            bBusy_ = false;
        }
    }

}
