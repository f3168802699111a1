package oracle.sysman.vtcConsole;

import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * AppAlert object is a thread class, dedicated to make sure when an
 * error needs to be displayed, AppAlert object can be instantiated and
 * be displayed without preventing the calling thread to display the alert.
 *
 */
class VTCConsoleDialogThread implements Runnable {
    /**
     * run shows the alert until dismissDialog clears runDialog; once the alert returns 4,
     * alertAvailable is false and setMessage does nothing.
     */
    AppAlert alert;
    boolean runDialog;
    boolean alertAvailable;

    /**
     * unique constructor for the class. Needs the WebApplication object
     * and the title of the dialog.
     */
    public VTCConsoleDialogThread(WebApplication app, String title) {
        this.alert = null; // dialog that is shown when calling it
        this.runDialog = true; // flag for keeping the alert opened or to shut it down
        this.alertAvailable = false;

        //Instantiate the AppAlert object with correct values
        alert = new AppAlert(app.getFrame(), 2, 12);
        this.alertAvailable = true;
        alert.setTitle(title);
    }

    /**
     * To set the message on the dialog, void function
     */
    public void setMessage(String message) {
        // check if dialog is still available
        if (this.alertAvailable) {
            this.alert.setMessage(message);
            this.alert.pack();
        }
    }

    public void setButton() {
    }

    public void setHelp(String help, String topic) {
        // set up the help for the message
        alert.setHelpBook(help);
        alert.setHelpTopic(topic);
    }

    public void setIcon() {
    }

    public void setButtonLabel(String label) {
        alert.setButtonLabel(4, label);
    }

    /**
     * to dismiss the dialog box
     */
    public synchronized void dismissDialog() {
        if (VxxtTRACE.isLevelEnabled(15)) {
            VxxtTRACE.out(getClass().getName() + "Dismissing dialog.");
        }
        // stop the dialog loop and wake up the waiting thread
        this.runDialog = false;
        // run waits on this same monitor in threadWait, so notifyAll wakes it to see the cleared
        // flag and exit the loop.
        notifyAll();
    }

    public AppAlert getAlert()
    {
    	return alert;
    }
    
    /**
     * run method of the thread. Make AppAlert run until the dismiss alert is called
     */
    public void run() {
        while (this.runDialog == true) {
            // runAlert blocks until the alert returns; return value 4 only stops message updates,
            // and the loop still waits for dismissDialog.
            switch (this.alert.runAlert()) {
            case 4:
                this.alertAvailable = false;
                break;
            default:
                break;
            }

            // if we need to keep the dialog running,
            // call threadWait to wait until the run is runDialog is false
            if (this.runDialog == true) {
                if (VxxtTRACE.isLevelEnabled(15)) {
                    VxxtTRACE.out(getClass().getName()
                                       + " : Entering a wait state ");
                }
                threadWait();
            }
        }
        if (VxxtTRACE.isLevelEnabled(15)) {
            VxxtTRACE.out(getClass().getName() + " Closing dialog thread");
        }
    }

    // Set the thread in sleep mode
    synchronized void threadWait() {
        try {
            // An interrupt just prints the stack trace; run then shows the alert again if
            // runDialog is still true.
            if (this.runDialog) {
                wait();
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

}
