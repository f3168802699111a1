package oracle.sysman.vto.vtol;

import oracle.sysman.emSDK.client.omsClient.JobNotification;
import oracle.sysman.emSDK.client.omsClient.JobNotificationListener;
import oracle.sysman.vto.VtoPropertySheet;

/**
 * A class to listen for the status of an asynch operation.
 *
 * @see JobNotificationListener
 */
public class VtolSnapshotJobNotificationListener extends JobNotificationListener {

    private VtolOneSnapshotItem m_vtoObj;

    /**
     * The constructor for the VtolSnapshotJobNotificationListener class
     * @param vtoObj the snapshot item whose property sheet is refreshed on job success
     */
    VtolSnapshotJobNotificationListener(VtolOneSnapshotItem vtoObj) {
        m_vtoObj = vtoObj;
    }

    /**
     * Called with a batch of job notifications; each one is handled in turn.
     * @param pNotif  The job notifications.
     *
     * @see JobNotification
     */
    protected void notify(JobNotification[] pNotif) {

        // Each notification in the batch is handled on its own, in array order.
        for (int i = 0; i < pNotif.length; i++) {

            this.notify(pNotif[i]);
        }


    } // end of notify() method
    
    /**
     * Called for a single job notification; on success the staleness and
     * last refresh date shown in the property sheet are updated.
     * @param notif  The job notification.
     *
     * @see JobNotification
     */
    protected void notify(JobNotification notif) {
        // Any other status leaves the property sheet unchanged.
        if (notif.getStatus() == 9) {
            
            VtoPropertySheet ps = m_vtoObj.getPS();            
            // No sheet may be open for the item, and then there is nothing to update.
            if (ps != null) {
                // This expects the sheet's first two pages to be the general and refresh pages.
                // Any other page type makes these casts fail.
                VtolOneSnapshotItemGenPage genPage = (VtolOneSnapshotItemGenPage)ps.getPageAt(0);
                VtolOneSnapshotItemRefreshPage refreshPage = (VtolOneSnapshotItemRefreshPage)ps.getPageAt(1);
                
                if (genPage != null) {
                    genPage.updateStaleness();
                }
                if (refreshPage != null) {
                    refreshPage.updateLastRefreshDate();
                }
            }
        }       
    }
    
}
