package oracle.sysman.vt.euser.esm.Esmt;

import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vt.euser.esm.Esmo.EsmoDistinguishedNameSelector;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * EsmtAddAccessibleDomainsDialog lets the user select accessible domains
 * for <code>EsmtAccessibleDomainsPropertyPage</code>.
 */
public class EsmtAddAccessibleDomainsDialog extends EsmtListChoiceDialog {

    /**
     * calls the base contructor
     *
     * @param caller the selector that opened the dialog
     * @param parent  Parent Frame
     * @param title Title of the dialog
     * @param options the button labels
     */
    public EsmtAddAccessibleDomainsDialog(EsmoDistinguishedNameSelector caller, BufferedFrame parent,
            String title,
            String options[]) {
        // This dialog uses the same help topic as the accessible domains page, so both open the
        // same help.
        super(caller, parent, title, options);

        String EsmtHelpBook = "master";
        String EsmtHelpTopic = "EsmtAccessibleDomainsPropertyPage";
        setHelpBook(EsmtHelpBook);
        setHelpTopic(EsmtHelpTopic);
    }

    ///////////////////////////////////////////////////////////////////////
    /**
     *
     * debugging method.
     *
     * @param s the string
     */
    public void debug(String s) {
        AdminTRACE.out("EsmtAddAccessibleDomainsDialog: " + s);
    }

    /**
     * The caller must be an EsmtAccessibleDomainsPropertyPage; any other selector throws
     * ClassCastException when a selection is passed back.
     */
    protected void setMulSelection(Vector mulSelection) {
        ((EsmtAccessibleDomainsPropertyPage) m_caller).setMulSelection(mulSelection);
    }
}
