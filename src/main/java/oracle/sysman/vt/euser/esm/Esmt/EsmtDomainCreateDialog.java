/*
 * Dialog for creating an enterprise domain on top of EsmtBaseCreateDialog, with no domain combo,
 * its own common-name label and a fixed starting size.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;

public class EsmtDomainCreateDialog extends EsmtBaseCreateDialog
{

     /* constructor */
    public EsmtDomainCreateDialog(BufferedFrame parent, String topic_id, EsmcEdClient clientObject)
    {
        super(parent, topic_id, clientObject);
        String helpBook = "master";
        String helpTopic = "EsmtRoleCreateDialog";
        setHelpBook (helpBook);
        setHelpTopic(helpTopic);

    }

    public boolean showDomainCombo(){
        return false;
    }

    /**
     * The message bundle is set up on first use if it is still null, so the label can be read
     * before the base dialog has initialized it.
     */
    public String getCNLabelText()
    {
        if (m_esmtMsgBundle == null)
        {
            super.initializeMessageBundle();
        }
        return m_esmtMsgBundle.getMessage("2402", false);
    }

    protected void setDialogSize() {
        // The dialog starts at 400 by 180 but can still be resized.
        setSize(400, 180);
        setResizable(true);
    }


}
