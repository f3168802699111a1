package oracle.sysman.vto.vtoIcache.wizards;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Font;

import oracle.ewt.EwtComponent;
import oracle.ewt.event.Cancelable;
import oracle.ewt.graphics.FontUtils;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.wizard.ImageWizardPage;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardValidateListener;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

/**
 * VtoIcacheWizardPage class.
 *
 * Base class for all 'worksheet' pages under this tree.
 */
abstract class VtoIcacheWizardPage extends ImageWizardPage
{

    private LWComponent m_panel = new LWComponent();
    private EwtComponent m_controlsPanel = new EwtComponent();
    protected VtoIcacheWizardObject m_wizardObject;
    private String m_helpTopic;
    private static Font s_titleFont;

    VtoIcacheWizardPage(VtoIcacheWizardObject wizardObject, String helpTopic)
    {
        m_wizardObject = wizardObject;
        m_helpTopic = helpTopic;
        setInteractiveArea(m_panel);
        // These are overridable calls made from the constructor. Subclass overrides of
        // pageUsesWizardArt and getPageTitle run before the subclass's own fields are set, so they
        // must not rely on them.
        if (pageUsesWizardArt())
        {
            setImage(m_wizardObject.getWizardArt());
        }

        // Put a label at the top of our screen.
        m_panel.setLayout(new BorderLayout());

        String title = getPageTitle();

        LWLabel lwLabel = new LWLabel(title);
        lwLabel.setAlignment(3);
        lwLabel.setFont(getTitleFont());

        // Leaves a 10-pixel gap between the title label and the controls.
        FixedBorderPainter spacingPainter = new FixedBorderPainter(10, 0, 0, 0);
        m_controlsPanel.setBorderPainter(spacingPainter);

        m_panel.add(lwLabel, BorderLayout.NORTH);
        m_panel.add(m_controlsPanel, BorderLayout.CENTER);

        /**
         * Add "previous" and "next" Listeners.
         */
        addWizardValidateListener(m_validateHandler);
    }

    /**
     * Built on first use and shared by every page.
     */
    private static Font getTitleFont()
    {
        if (s_titleFont == null)
        {
            Font defaultFont = FontUtils.getDefaultSansSerifFont();
            s_titleFont = new Font(defaultFont.getName(), Font.BOLD, 14);
        }

        return s_titleFont;
    }

    protected EwtComponent getControlsPanel()
    {
        return m_controlsPanel;
    }


    /**
     * Return the title of this page.  The title is not passed to the 'super'
     * constructor, so it can be constructed at runtime.
     */
    protected abstract String getPageTitle();


    protected void pageVisible()
    {
        m_wizardObject.setHelpTopic(m_helpTopic);
    }


    protected VtoObjectsWizardBackendObject getWizardBackend()
    {
        return m_wizardObject.getBackendObject();
    }


    /**
     * By default the page accepts, so Next always proceeds.
     */
    protected boolean pageValidate()
    {
        return true;
    }


    /**
     * By default the next page is accepted as it stands.
     */
    protected boolean pageReset()
    {
        return true;
    }


    protected void unrecoverableError(Throwable t)
    {
        m_wizardObject.unrecoverableError(t);
    }


    /**
      * Subclasses should override this and return false if they are not using the wizard
      * art for the image, but some other image.
      */
    protected boolean pageUsesWizardArt()
    {
        return true;
    }

    /**
     * Field initializers run before the constructor body, so this is non-null when the constructor
     * registers it.
     */
    private WizardValidateListener m_validateHandler =
            new WizardValidateListener()
    {
        // Set the wait cursor on m_panel while validating/resetting.
        public void wizardValidatePage(WizardEvent e)
        {
            try
            {
                VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_panel);
                VtoIcacheWizardPage pageIn = (VtoIcacheWizardPage)e.getPage();

                // Cancelling the event keeps the wizard on the current page.
                if (!pageIn.pageValidate())
                {
                    ((Cancelable)e).cancel();
                }
                else
                {
                    /**
                     * Reset the *next* page to see what its state is.  (The current page
                     * has already been validated by the above call to pageValidate).  The
                     * page's pageReset() routine checks the validness of the page and
                     * provides defaults with respect to the current state of the data
                     * entered into the wizard.
                     */
                    VtoIcacheWizardPage nextPage = (VtoIcacheWizardPage)
                            m_wizardObject.getWizard().
                            getNextPage(pageIn);

                    // There is no next page on the last page, so nothing is reset.
                    if (nextPage != null)
                    {
                        if (!nextPage.pageReset())
                            ((Cancelable)e).cancel();
                    }
                }
            }
            catch (Throwable t)
            {
                ((Cancelable)e).cancel();
                VxxUtil.displayExceptionBox(t);
            }
            finally
            {
                // In finally so the cursor is restored even when validation or reset throws.
                VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_panel);
            }
        }

    };
}
