/*
 * Wraps the AppAlert and ExceptionAlert dialogs so that building, titling and running an alert
 * takes one call. Each method creates a new alert on the given frame with its own pair of style
 * arguments, sets the title, and then calls runAlert. The three yes/no methods turn a runAlert
 * result of 1 into true and any other result into false. The retry variant adds a bundle message
 * to the caller's text before showing it.
 */
package oracle.sysman.vt.euser.base;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * This class create alert wrappers around common language supported Generic and
 *  Exception alert classes
 *
 */
public class AlertUtil
{

    /**
     * Create the locale specific message bundle.
     */
  protected static MessageBundle m_MsgBundle = new MessageBundle("Esmt");

    // Note Dialog
    public void showNoteMessage(BufferedFrame frame, String message, String sTitle)
    {
        AppAlert alert = new AppAlert(frame, message, 2, 1);
        alert.setTitle(sTitle);
        alert.runAlert();
    }

    // Confirm Dialog
    public boolean showExclmConfirmMessage(BufferedFrame frame, String message, String sTitle)
    {
        AppAlert alert = new AppAlert(frame, message, 1, 3);
        alert.setTitle(sTitle);

        // Only a return value of exactly 1 counts as confirmation; every other value, whatever the
        // alert returns, gives false.
        if (alert.runAlert() == 1)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    // Error Dialog
    public void showErrorMessage(BufferedFrame frame, String message, String sTitle)
    {
        AppAlert alert = new AppAlert(frame, message, 0, 1);
        alert.setTitle(sTitle);

        alert.runAlert();
    }

    // Retry Dialog
    public boolean showRetryMessage(BufferedFrame frame, String message, String sTitle)
    {
        // The bundle text is joined straight onto message with no separator added here, so the
        // caller's message must supply any spacing or punctuation it needs.
        AppAlert alert = new AppAlert(frame, message + m_MsgBundle.getMessage("1025",false), 1, 3);
        alert.setTitle(sTitle);

        if (alert.runAlert() == 1)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    // Confirm Dialog
    public boolean showConfirmMessage(BufferedFrame frame, String message, String sTitle)
    {
        AppAlert alert = new AppAlert(frame, message, 2, 3);
        alert.setTitle(sTitle);

        if (alert.runAlert() == 1)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    // Exception Dialog
    public void showExceptionAlert(BufferedFrame frame, String message, String sTitle, Exception e)
    {
        // The exception object is passed to the alert together with the caller's message, rather
        // than being folded into the text.
        ExceptionAlert alert = new ExceptionAlert(frame, e, message, 1, 1);
        alert.setTitle(sTitle);

        alert.runAlert();
    }

    private void debug(String str)
    {
        AdminTRACE.out("AlertUtil: " + str);
    }
}
