package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.util.Locale;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.BaseWizard;
import oracle.ewt.wizard.ImageWizardPage;

/**
 * This is a common base class for pages of an SMUIWizard. This class must be
 * used for ImageWizard as it decides the placement of the caption label. The
 * only difference between this class and BaseSMUIWizardPage is that this class
 * derives from ImageWizardPage for the image support.
 */
public abstract class BaseSMUIImageWizardPage extends ImageWizardPage implements SMUIWizardPage, ComponentListener, MessageProvider
{
    /**
     * Looked up from the wizard's messages. It is null until updateLocale runs, or if the page is
     * not in an SMUIWizard.
     */
    private String           _title;

    /**
     * Set once the content is built, so later componentShown calls do not build it again.
     */
    private boolean          _created;

    /**
     * Null until the first createContent. Until then updateLocale skips the caption.
     */
    private MultiLineLabel   _captionLabel;

    /**
     * Note that we use a LWComponent as the page content since we don't know if
     * the subclass uses lightweight or heavyweight components. Having the
     * LWComponent as the page content will cause the subclass to add its
     * components to an LWComponent, thus allowing the page be used for either
     * lightweight or heavyweight.
     */
    public BaseSMUIImageWizardPage(String topic)
    {
        super(new LWComponent(),null,null);
        LWComponent content = (LWComponent) getContent();
        // The content is built lazily on the first componentShown, not in the constructor.
        content.addComponentListener(this);
        content.setHelpTopic(topic);
    }


    /**
     * Returns the title of the page.
     * 
     * @return the title of the page
     */
    public String getTitle()
    {
        return _title;
    }

    /**
     * Notification from the wizard that the locale of its content area has been
     * updated. The page should update its UI to reflect the new locale.
     * 
     * @param oldLocale
     *            the old locale. Null if there is no old locale.
     * @param newLocale
     *            the new locale. Non-null.
     */
    public void updateLocale(Locale oldLocale, Locale newLocale)
    {
        _title = getMessage(getTitleKey());

        String captionKey = getCaptionKey();
        if (_captionLabel != null && captionKey != null)
        {
            _captionLabel.setText(getMessage(captionKey));
        }
    }

    /**
     * @see java.awt.event.ComponentListener#componentShown(ComponentEvent)
     */
    public void componentShown(ComponentEvent event)
    {
        // Build the content the first time around:
        createContent();
    }

    /**
     * @see java.awt.event.ComponentListener#componentHidden(ComponentEvent)
     */
    public void componentHidden(ComponentEvent event)
    {
    // No-op
    }

    /**
     * @see java.awt.event.ComponentListener#componentMoved(ComponentEvent)
     */
    public void componentMoved(ComponentEvent event)
    {
    // No-op
    }

    /**
     * @see java.awt.event.ComponentListener#componentResized(ComponentEvent)
     */
    public void componentResized(ComponentEvent event)
    {
    // No-op
    }

    /**
     * MessageProvider implementation
     */
    public String getMessage(String key)
    {
        // Messages come only from a parent SMUIWizard. Before the page is added to one, every
        // lookup returns null.
        BaseWizard wizard = getParent();
        if (wizard instanceof SMUIWizard)
        {
            return ((SMUIWizard) wizard).getMessage(key);
        }
        return null;
    }

    /**
     * This abstract method must be implemented by subclasses to build the page
     * content.
     * 
     * @param content
     *            the content of the page, to which any components should be
     *            added
     */
    protected abstract void createComponents(Container content);

    /**
     * The key used to look up the String used to label the tab.
     */
    protected abstract String getTitleKey();

    /**
     * The key used to look up the String used for the caption label at the
     * top of the page.
     * 
     * @return caption
     */
    protected abstract String getCaptionKey();

    /**
     * Here the page component is created and components are installed. The
     * contract requires that if this method is called the page becomes visible
     * in the UI.
     */
    protected void createContent()
    {
        if (!_created)
        {
            LWComponent interactiveArea = (LWComponent) getInteractiveArea();
            interactiveArea.setLayout(new BorderLayout());

            // Unlike BaseSMUIWizardPage, the caption label is always added, even when the caption
            // is empty. updateLocale can therefore always set its text later.
            String caption = "";
            String captionKey = getCaptionKey();
            if (captionKey != null)
            {
                caption = getMessage(captionKey);
            }
            _captionLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), caption);
            _captionLabel.setPreferredAspectRatio(0.0f);
            _captionLabel.setBorderPainter(new FixedBorderPainter(0, 0, 10, 0));

            LWComponent pageContent = new LWComponent();
            interactiveArea.add(BorderLayout.NORTH, _captionLabel);
            interactiveArea.add(BorderLayout.CENTER, pageContent);

            // Repaints stay frozen while the subclass adds its components, and finally always
            // unfreezes them. If createComponents throws, _created stays false, and the next show
            // runs the build again.
            interactiveArea.freezeRepaints();
            try
            {
                createComponents(pageContent);
                interactiveArea.validate();
            }
            finally
            {
                interactiveArea.unfreezeRepaints();
            }

            _created = true;
        }
    }
}
