/*
 * Provides the shared frame for each report wizard page: a page keeps the wizard object and its
 * own page index, and routes initialization and dirty-flag reads and writes through the wizard
 * object under that index. Subclasses supply the help topic and an isValid check, and
 * wizardValidatePage cancels the validate event whenever isValid returns false. createTextPanel
 * joins lines of text into one wrapped label that a page places at its top.
 */
package oracle.sysman.vt.slr.wizard;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Insets;
import java.util.Vector;

import oracle.ewt.event.Cancelable;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vt.slr.SlrHelp;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;

abstract class BasePage extends VtoWizardPage
{
    protected ReportWizardObject getWizardObject()
    {
        return m_obj;
    }

    protected void setObject(VboObject nullObj)
    {
    }

    public boolean isInitNeeded()
    {
        return true;
    }

    protected abstract String getPageHelpTopic();

    protected void initializePage()
    {
        getWizardObject().onInitializePage(m_pageIndex);
    }

    protected boolean getDirtyFlag()
    {
        return getWizardObject().getDirtyFlag(m_pageIndex);
    }

    protected void setDirtyFlag(boolean bDirty)
    {
        getWizardObject().setDirtyFlag(m_pageIndex, bDirty);
    }

    protected Frame getFrame()
    {
        return  m_obj.getWizard().getWizFrame();
    }

    protected boolean isValid()
    {
        return true;
    }

    public BasePage(String sTitle, ReportWizardObject obj, int pageIndex)
    {
        super(sTitle, null);
        m_obj = obj;
        setHelpBook(SlrHelp.getHelpBook());
        // getPageHelpTopic is called from this constructor, before a subclass's own fields are
        // initialized, so an override must not depend on them; the shown overrides return
        // constants.
        setHelpTopic(getPageHelpTopic());
        m_pageIndex = pageIndex;
    }

    /**
     * Returns the text panel.
     *@return  The component that displays the text.
     */
    protected Component createTextPanel(Vector vctText)
    {
        int nTextLines = (vctText == null) ? 0 : vctText.size();
        String szText = "";
        // Each line gets a trailing newline, so {"a", "b"} becomes "a\nb\n"; a null or empty
        // vector yields an empty label.
        for (int i = 0; i < nTextLines; i++)
        {
            szText = szText + vctText.elementAt(i) + "\n";
        }
        VtxConstrainedMLLabel panel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), szText);
        panel.setFullJustification(false);
        panel.setPreferredAspectRatio(100.0f);
        panel.setAlignment(1);
        return panel;
    }

    public void wizardValidatePage(WizardEvent event)
    {
        // Only the validate event is checked and other events pass through untouched; a false
        // isValid cancels it.
        if ((event.getID() == WizardEvent.WIZARD_VALIDATE_PAGE) && (!isValid()))
            ((Cancelable)event).cancel();
    }

    protected void finalize() throws Throwable
    {
        m_obj = null;
        super.finalize();
    }

    private ReportWizardObject         m_obj         = null;
    protected int                      m_pageIndex;
    protected static final Insets      m_ins         = new Insets(5, 5, 5, 5);
}
