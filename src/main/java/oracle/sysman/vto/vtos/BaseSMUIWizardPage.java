package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.util.Locale;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.BaseWizard;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * This is a common base class for pages of an SMUIWizard.
 * 
 * @see VtoWizardPage
 */
public abstract class BaseSMUIWizardPage extends VtoWizardPage implements
        SMUIWizardPage, ComponentListener, MessageProvider
{
    /**
     * Null until updateLocale runs, or when no SMUIWizard parent provides messages.
     */
    private String         _title;

    /**
     * Guards createContent, which is reached from both onCreatePage and componentShown, so the
     * build runs only once.
     */
    private boolean        _created;

    /**
     * Stays null when the caption was empty at build time. updateLocale then never adds a caption,
     * even if the key later resolves to text.
     */
    private MultiLineLabel _captionLabel;

    public BaseSMUIWizardPage()
    {
        // The empty title passed here is not what getTitle returns. That value comes from
        // updateLocale.
        super("",null);
        LWComponent content = (LWComponent) getContent();
        content.addComponentListener(this);
        // getHelpTopic is called from the constructor, so an override runs before the subclass's
        // own fields are set. It must not depend on them.
        content.setHelpTopic(getHelpTopic());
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
        // Messages come only from a parent SMUIWizard. Otherwise every lookup returns null.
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
     * The key used to look up the String used for the caption label at the top
     * of the page.
     * 
     * @return caption
     */
    protected abstract String getCaptionKey();

    /**
     * Returns the String used to identify the help topic for this page. The base
     * implementation of this method returns null and may be over-ridden by
     * subclasses.
     * 
     * @return null
     */
    protected String getHelpTopic()
    {
        return null;
    }

    /**
     * Here the page component is created and components are installed. The
     * contract requires that if this method is called the page becomes visible
     * in the UI.
     */
    protected void createContent()
    {
        // The wait cursor is set on every call, even when the content already exists and nothing
        // is built.
        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, getContent());

        if (!_created)
        {
            LWComponent content = (LWComponent) getContent();
            content.setLayout(new BorderLayout());

            String caption = "";
            String captionKey = getCaptionKey();
            if (captionKey != null)
            {
                caption = getMessage(captionKey);
            }

            LWComponent pageContent = new LWComponent();
            // A caption label and its top slot are added only for a non-empty caption. Otherwise
            // pageContent fills the whole area.
            if (caption != null && !caption.equals(""))
            {
                _captionLabel = new MultiLineLabel(WordWrapper
                        .getTextWrapper(), caption);
                _captionLabel.setPreferredAspectRatio(0.0f);
                _captionLabel.setBorderPainter(new FixedBorderPainter(0, 0, 10,
                        0));
                content.add(BorderLayout.NORTH, _captionLabel);
                content.add(BorderLayout.CENTER, pageContent);
            } else
            {
                content.add(BorderLayout.CENTER, pageContent);
            }
            // Repaints stay frozen during the subclass build, and finally always unfreezes them.
            // If createComponents throws, _created stays false and a later call builds again.
            content.freezeRepaints();
            try
            {
                createComponents(pageContent);
                content.validate();
            } finally
            {
                content.unfreezeRepaints();
                VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, getContent());
            }

            _created = true;
        }

        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, getContent());
    }

    /**
     * Makes fresh constraints on each call and takes the layout from the container. The container
     * must already use a GridBagLayout, or the cast throws ClassCastException.
     */
    protected void addComponent(Container container, Component component,
            int anchor, int fill, int gridheight, int gridwidth, int gridx,
            int gridy, Insets insets, int ipadx, int ipady, double weightx,
            double weighty)
    {
        GridBagLayout gridbag = (GridBagLayout) container.getLayout();
        GridBagConstraints c = new GridBagConstraints();
        c.anchor = anchor;
        c.fill = fill;
        c.gridheight = gridheight;
        c.gridwidth = gridwidth;
        c.gridx = gridx;
        c.gridy = gridy;
        c.insets = insets;
        c.ipadx = ipadx;
        c.ipady = ipady;
        c.weightx = weightx;
        c.weighty = weighty;
        gridbag.setConstraints(component, c);

        container.add(component);
    }

    /**
     * @see oracle.ewt.wizard.WizardPage#initializePage()
     */
    protected void initializePage()
    {
    }

    /**
     * Create the page.<br>
     * <br>
     * This method is called by
     * {@link oracle.ewt.wizard.BaseWizard BaseWizard} when the page is first
     * created, allowing the page to build itself. This method is provided so
     * that derived classes can create the controls that make up the page, set
     * their default state, and are ready to be made visible.<br>
     * <br>
     * When this method is called, the {@link #getParent} method can be used to
     * get to the parent wizard so that information can be retrieved (such as
     * default state or information stored dynamically by previous pages at
     * runtime).<br>
     */
    protected void onCreatePage()
    {
        // Shares createContent with componentShown. Whichever runs second does nothing because
        // _created is already set.
        createContent();
    }

    /**
     * Sets the object shown by the page.
     * 
     * <p>
     * The default implementation does nothing. Subclasses should override this
     * method and populate the page controls based upon the values on the
     * supplied <code>VboObject</code>.
     * 
     * @param object
     *            the <code>VboObject</code> to store
     */
    protected void setObject(VboObject object)
    {
    // no-op
    }
}
