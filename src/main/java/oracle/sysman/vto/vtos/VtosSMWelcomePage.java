/*
 * Builds the introductory page of the summary advisor wizard. Creating the page lays out a titled
 * panel with an image, above a word-wrapped message from the "Vtos" message bundle, and points
 * help at the wizard introduction topic. A displayed flag starts false, is changed through
 * setPageDisplayed (item events call it too) and is read back by isPageDisplayed.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosSummaryManager;
import oracle.sysman.vbo.vbos.VbosSummaryManagerHelper;
import oracle.sysman.vto.VtoDBDynamicWizardPage;

public class VtosSMWelcomePage extends VtoDBDynamicWizardPage
                               implements ItemListener
{
    /**
     * Static so the constructor can read the page title from it inside the super call, before any
     * instance field exists.
     */
    private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
    private VbosSummaryManager obj;
    private LWCheckbox _showPageCheck;
    private boolean _displayed;

    public VtosSMWelcomePage(VbosSummaryManager obj)
    {
        super(m_msgBundle.getMessage("3709", false), obj);
        this.obj = obj;
    }

    public void setObject(VboObject object)
    {
        // Narrows the generic backend object to the summary manager interface, replacing the
        // manager given to the constructor.
        this.obj = VbosSummaryManagerHelper.narrow(object);
    }

    protected void onCreatePage()
    {
        EwtContainer container = createTitledPanel();
        ImageBundle imageBundle = new ImageBundle(getImageLoader(),
                                                  "Vtos");

        createPagePanel(imageBundle.getImage("1408"), container);

        EwtContainer innerContainer = new EwtContainer();
        container.add(innerContainer, "Center");

        // Zero horizontal gap and a 10 pixel vertical gap between the layout regions.
        BorderLayout layout = new BorderLayout(0, 10);
        innerContainer.setLayout(layout);

        String message = m_msgBundle.getMessage("6005", false);

        // The word wrapper breaks the message at word boundaries so it fits the panel width.
        MultiLineLabel label = new MultiLineLabel(WordWrapper.getTextWrapper(), message);
        label.setPreferredAspectRatio(0.0F);
        label.setBorderPainter(new FixedBorderPainter(0, 0, 10, 0));
        innerContainer.add(label, "Center");

        setHelpBook("master");

        setHelpTopic("vtolap_summary_advisor_wizard_introduction");
    }

    public boolean isPageDisplayed()
    {
        return this._displayed;
    }

    protected void initializePage()
    {
    }

    /**
     * Called with checkbox item events; only SELECTED counts as checked, so DESELECTED turns
     * display back on.
     */
    public void itemStateChanged(ItemEvent event)
    {
        // Checking the box hides this page and any other state change shows it.
        setPageDisplayed(event.getStateChange() != ItemEvent.SELECTED);
    }

    public void setPageDisplayed(boolean displayed)
    {
        // Assigning only on a change has the same result as assigning every time; the flag ends
        // equal to the argument.
        if (this._displayed != displayed)
            this._displayed = displayed;
    }
}
