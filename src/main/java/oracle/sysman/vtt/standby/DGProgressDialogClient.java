/*
 * Declares the callbacks a progress dialog client supplies. execute runs the work and reports
 * success as a boolean, and cancelCleanup handles a user cancel. The getters supply status texts,
 * the image loader, and labels for the cancel/close and show/hide details buttons.
 */
package oracle.sysman.vtt.standby;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;

public abstract interface DGProgressDialogClient {
    /**
     * Returning false reports failure without an exception, as FailoverProgressDialog does when
     * doMove fails.
     */
    public abstract boolean execute(DGProgressDialog dgProgressDialog)
            throws Exception;

    public abstract void cancelCleanup(DGProgressDialog dgProgressDialog);

    public abstract String getProcessingDoneMessage();

    public abstract String getProcessingFailedMessage();

    public abstract String getCancellingMessage();

    public abstract String getCancelledByUserMessage();

    public abstract String getForciblyTerminatedMessage();

    public abstract ImageLoader getImageLoader();

    public abstract String[] getCancelCloseButtonLabels();

    public abstract String[] getShowHideDetailsButtonLabels();
}
