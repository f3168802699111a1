/*
 * Sends a test page on its own thread and reports the outcome in a message box. Each constructor
 * fixes which helper run will call and leaves the other helper null. The five-argument constructor
 * stores a server name, carrier and pin for VtcvPEConfigHelper; the two-argument one uses
 * VtcvEncHelper with the default carrier. run keeps the same order as the e-mail test: set busy,
 * register with the box, send, show a success or failure text with any exception message, relabel
 * button 4, clear busy.
 */
package oracle.sysman.vtcv;

class VtcvTestPaging extends java.lang.Thread
{
    private static oracle.sysman.emSDK.common.nls.MessageBundle m_msg =
            new oracle.sysman.emSDK.common.nls.MessageBundle("Vtcv");
    boolean                             bBusy_ = false;
    private VtcvMessageBox              m_msgbox= null;

    // helper used when an explicit paging server and carrier are given
    private VtcvPEConfigHelper m_PecHelper=null;

    // helper used when the default carrier is used
    private VtcvEncHelper m_EncHelper=null;

    private String m_pgServerName;


    private oracle.sysman.emSDK.client.omsClient.PagingCarrierInfo m_carrier=null;

    private String m_pin;

    /**
     * Chooses the helper in run, so it must agree with which helper field is non-null; each
     * constructor sets the flag and both helpers together.
     */
    private boolean useDefaultCarrier;

    // Constructor for testing with an explicit paging server and carrier
    VtcvTestPaging(VtcvMessageBox msgbox,
                   VtcvPEConfigHelper PecHelper,
                   String pgServerName,
                   oracle.sysman.emSDK.client.omsClient.PagingCarrierInfo carrier,
                   String pin)
    {
        // initialize member variables
        m_msgbox=msgbox;
        m_PecHelper=PecHelper;
        m_EncHelper=null;

        m_pgServerName=pgServerName;
        m_carrier=carrier;
        m_pin=pin;

        useDefaultCarrier=false;

    }

    // Constructor for testing with the default carrier
    VtcvTestPaging(VtcvMessageBox msgbox,
                   VtcvEncHelper EncHelper)
    {
        // initialize member variables
        m_msgbox= msgbox;
        m_EncHelper= EncHelper;
        m_PecHelper= null;

        m_pgServerName= null;
        m_carrier= null;
        m_pin= null;


        useDefaultCarrier= true;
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

        // Any Exception from either helper, including VtcvInvalidEncException, ends in the failure
        // text instead of leaving the thread, so the box is still updated and bBusy_ cleared.
        try
        {
            if(useDefaultCarrier == true)
                bSuccess = m_EncHelper.sendTestPage();
            else
                bSuccess = m_PecHelper.sendTestPage(m_pgServerName,m_carrier,m_pin);
        }
        catch(oracle.sysman.emSDK.client.omsClient.DeliveryException exc)
        {
            sErrorMsg = exc.getMessage();
        }
        catch(oracle.sysman.vtcv.VtcvInvalidEncException exc)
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
        // On success the text is a newline plus one bundle message; on failure it is a newline and
        // another message, followed by a blank line and the exception text when an exception
        // supplied one.
        if(bSuccess == true)
        {
            string = newline + m_msg.getMessage("3359",false);
        }
        else
        {
            string = newline + m_msg.getMessage("3360",false);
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
