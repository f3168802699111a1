package oracle.sysman.vtcConsole.vtcd;

import java.awt.Image;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.sysman.emSDK.common.nls.ImageBundle;

/**
 * The introductory panel that the tool shows.
 */
class VtcdwIntroPage extends VtcdwBasePage
{

    //================  Constructor  ================

    /**
     * Creates a VtcdwIntroPage object.
     */
    public VtcdwIntroPage (VtcDiscoveryObject wizObj) {
        // Takes its title from message 5010, then sets the help book and topic for this page.
        super(getMessage("5010"), wizObj);

        setHelpBook("master");
        setHelpTopic("VtcdwIntroPage");
    }


    //============  Abstract Implementations  ============

    /**
     * This page is not a step.
     */
    protected boolean isStep() {
        return false;
    }

    /**
     * Returns title and text messages.
     */
    protected Vector getText() {
        // The text is built from messages 5011 to 5018, in order.
        Vector vd = new Vector();
       
        vd.addElement(getMessage("5011"));
        vd.addElement(getMessage("5012"));
        vd.addElement(getMessage("5013"));
        vd.addElement(getMessage("5014"));

        vd.addElement(getMessage("5015"));
        vd.addElement(getMessage("5016"));
        vd.addElement(getMessage("5017"));
        vd.addElement(getMessage("5018"));

        return vd;
    }

    /**
     * Prepares the objects on this page.
     */
    protected void initializePage() { }

    /**
     * Paints this page.
     */
    protected void onCreatePage() {
        // The logo is fetched from the Vtcdw image bundle under key 1001.
        Image logo = new ImageBundle (
            "Vtcdw").getImage (
                "1001");

        EwtContainer cont;
        cont = createPagePanel (logo, createTextPanel (getText()));

        // The observer needs both the logo and the finished container, so it is created after
        // createPagePanel returns.
        new FullWidthImageObserver (logo, cont);
    }
}

// End Of File
