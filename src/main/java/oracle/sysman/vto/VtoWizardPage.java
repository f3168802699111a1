package oracle.sysman.vto;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.event.Cancelable;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.wizard.BaseWizard;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardPage;
import oracle.ewt.wizard.WizardValidateListener;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * VtoWizardPage is one page of a tool wizard (VtoWizard). Like a property page it is built late:
 * the wizard calls onCreatePage the first time the page is shown, and onSetActive and onShow each
 * time it is shown; onSetActive calls initializePage whenever the page needs to read its object
 * again. The page lays itself out with createPagePanel, which puts its image beside the page content, and
 * createTitledPanel, which heads the content with the page title. wizardValidatePage vetoes the
 * move to another page.
 */
public abstract class VtoWizardPage extends WizardPage
  implements WizardValidateListener, ItemListener, ActionListener, ComponentListener
{
  private VboObject m_object;
  private boolean m_created = false;
  private boolean m_initNeeded = true;
  private boolean m_uiDeferred = false;
  private String m_description = null;
  private String m_helpBook = null;
  private String m_helpTopic = null;

  public VtoWizardPage(String title, VboObject object)
  {
    super(new EwtContainer(new BorderLayout()), title);
    m_object = object;
    addWizardValidateListener(this);
  }

  // ---------------------------------------------------------------------
  // Life cycle, run by the wizard
  // ---------------------------------------------------------------------

  /**
   * Builds the components of the page; called once, before the page is first shown.
   */
  protected void onCreatePage()
  {
  }

  /**
   * Reads the object into the components; called when the page is shown after setInitNeeded.
   */
  protected void initializePage()
  {
  }

  /**
   * Called each time the page becomes the selected page, after it was built: initializes the page
   * when isInitNeeded says so (a page that answers true is initialized each time it is shown). A
   * page that overrides it calls it when it is ready to be initialized (the analyze wizard's object
   * page first sets up the shuttle its initializePage fills).
   */
  protected void onSetActive()
  {
    if (isInitNeeded())
    {
      m_initNeeded = false;
      initializePage();
    }
  }

  /**
   * Called each time the page is shown, after onSetActive.
   */
  protected void onShow()
  {
  }

  /**
   * Sets the help book and topic of the page; called when the page is built.
   */
  protected void setHelp()
  {
  }

  /**
   * Shows the page: builds it the first time (createPage), then runs onSetActive (which
   * initializes it when needed) and onShow.
   */
  public void activate()
  {
    createPage();
    onSetActive();
    onShow();
    if (getInitialFocus() != null)
    {
      getInitialFocus().requestFocus();
    }
  }

  /**
   * Builds the page once: sets its help and runs onCreatePage. Subclasses that wrap the build
   * (a wait cursor, say) override this and call the superclass.
   */
  public synchronized void createPage()
  {
    if (!m_created)
    {
      m_created = true;
      setHelp();
      onCreatePage();
    }
  }

  public boolean isCreated()
  {
    return m_created;
  }

  /**
   * Starts the page over: it reads its object again when next shown.
   */
  public void restart()
  {
    m_initNeeded = true;
  }

  public boolean isInitNeeded()
  {
    return m_initNeeded;
  }

  public void setInitNeeded(boolean initNeeded)
  {
    m_initNeeded = initNeeded;
  }

  public void setInitNeeded()
  {
    setInitNeeded(true);
  }

  protected void setUIDeferred(boolean deferred)
  {
    m_uiDeferred = deferred;
  }

  public boolean isUIDeferred()
  {
    return m_uiDeferred;
  }

  /**
   * Vetoes the move off the page when the page cannot advance. Pages override it to check their
   * values.
   */
  public void wizardValidatePage(WizardEvent event)
  {
    if (!getCanAdvance())
    {
      ((Cancelable) event).cancel();
    }
  }

  /**
   * Asks the validate listeners of the page whether the wizard may leave it.
   */
  public boolean isPageValid()
  {
    return validatePage();
  }

  /**
   * Pages that listen to their check boxes and choices override it.
   */
  public void itemStateChanged(ItemEvent event)
  {
  }

  /**
   * Pages that listen to their buttons override it.
   */
  public void actionPerformed(ActionEvent event)
  {
  }

  // ---------------------------------------------------------------------
  // The object
  // ---------------------------------------------------------------------

  protected void setObject(VboObject object)
  {
    m_object = object;
  }

  protected VboObject getObject()
  {
    return m_object;
  }

  // ---------------------------------------------------------------------
  // The wizard
  // ---------------------------------------------------------------------

  public VtoWizard getWizard()
  {
    return (VtoWizard) getParent();
  }

  /**
   * The position of the page in its wizard, or -1 when it is in none.
   */
  public int getIndex()
  {
    BaseWizard wizard = getParent();
    if (wizard == null)
    {
      return -1;
    }
    for (int i = 0; i < wizard.getPageCount(); i++)
    {
      if (wizard.getPageAt(i) == this)
      {
        return i;
      }
    }
    return -1;
  }

  /**
   * The index of the page Next goes to; a dynamic wizard asks the page. The next page by default.
   */
  public int getNextPageIndex()
  {
    return getIndex() + 1;
  }

  /**
   * The index of the page Back goes to; the previous page by default.
   */
  public int getPreviousPageIndex()
  {
    return getIndex() - 1;
  }

  /**
   * Whether the page is a step of the work, as the pages that only introduce the wizard are not.
   */
  protected boolean isStep()
  {
    return true;
  }

  public boolean isSelected()
  {
    VtoWizard wizard = getWizard();
    return wizard != null && wizard.getSelectedPage() == this;
  }

  public ImageLoader getImageLoader()
  {
    VtoWizard wizard = getWizard();
    return (wizard == null) ? null : wizard.getImageLoader();
  }

  protected Frame getFrame()
  {
    return VtxWindowsUtil.getFrame(getContent());
  }

  public String getDescription()
  {
    return m_description;
  }

  public void setDescription(String description)
  {
    m_description = description;
  }

  public boolean isAutoTitle()
  {
    VtoWizard wizard = getWizard();
    return wizard != null && wizard.isAutoTitle();
  }

  /**
   * Titles the wizard window with the page title.
   */
  public void setStandardTitle()
  {
    VtoWizard wizard = getWizard();
    if (wizard != null)
    {
      wizard.setWindowTitle(getTitle());
    }
  }

  /**
   * Shows the texts in the status area of the wizard, one line each.
   */
  public void setStatusBarText(Vector lines)
  {
    StringBuffer text = new StringBuffer();
    for (int i = 0; lines != null && i < lines.size(); i++)
    {
      if (i > 0)
      {
        text.append('\n');
      }
      text.append(lines.elementAt(i));
    }
    setStatusBarText(text.toString());
  }

  /**
   * Shows one line in the status area of the wizard.
   */
  public void setStatusBarText(String line)
  {
    VtoWizard wizard = getWizard();
    if (wizard != null)
    {
      wizard.setStatusText(line);
    }
  }

  /**
   * The help book of the page, which the help button of the wizard opens.
   */
  public void setHelpBook(String helpBook)
  {
    m_helpBook = helpBook;
  }

  public void setHelpTopic(String helpTopic)
  {
    m_helpTopic = helpTopic;
  }

  protected String getPageHelpBook()
  {
    return m_helpBook;
  }

  protected String getPageHelpTopic()
  {
    return m_helpTopic;
  }

  // ---------------------------------------------------------------------
  // Component events: pages that watch a table or panel for resizing (addComponentListener(this))
  // override the ones they need
  // ---------------------------------------------------------------------

  public void componentResized(ComponentEvent e)
  {
  }

  public void componentMoved(ComponentEvent e)
  {
  }

  public void componentShown(ComponentEvent e)
  {
  }

  public void componentHidden(ComponentEvent e)
  {
  }

  // ---------------------------------------------------------------------
  // Layout helpers
  // ---------------------------------------------------------------------

  /**
   * The page's panel (an EwtContainer), which the page lays its controls out in.
   */
  public Container getContent()
  {
    return (Container) super.getContent();
  }

  /**
   * Makes the component the whole content of the page.
   */
  public void setContent(Component component)
  {
    EwtContainer page = (EwtContainer) getContent();
    page.removeAll();
    page.setLayout(new BorderLayout());
    page.add(component, BorderLayout.CENTER);
    page.validate();
  }

  /**
   * A panel of options the user picks one of: each a radio button with its description under
   * it. The buttons and their group are handed back in the out arrays; the first starts
   * selected.
   */
  protected EwtContainer createOptionsPanel(boolean showGroupBorder, String groupBorderTitle,
                                            int count, LWCheckbox[] buttonsOut, String[] labels,
                                            String[] descriptions, LWCheckboxGroup[] groupOut)
  {
    int[] topInsets = new int[count];
    int[] leftInsets = new int[count];
    for (int i = 0; i < count; i++)
    {
      topInsets[i] = 10;
      leftInsets[i] = 10;
    }
    return createOptionsPanel(showGroupBorder, groupBorderTitle, count, buttonsOut, labels,
                              descriptions, groupOut, topInsets, leftInsets);
  }

  /**
   * As above, with extra space around the options: hgap more to the left of each and vgap more
   * above each (0 and 0 give the standard layout).
   */
  protected EwtContainer createOptionsPanel(boolean showGroupBorder, String groupBorderTitle,
                                            int count, LWCheckbox[] buttonsOut, String[] labels,
                                            String[] descriptions, LWCheckboxGroup[] groupOut,
                                            int hgap, int vgap)
  {
    int[] topInsets = new int[count];
    int[] leftInsets = new int[count];
    for (int i = 0; i < count; i++)
    {
      topInsets[i] = 10 + vgap;
      leftInsets[i] = 10 + hgap;
    }
    return createOptionsPanel(showGroupBorder, groupBorderTitle, count, buttonsOut, labels,
                              descriptions, groupOut, topInsets, leftInsets);
  }

  /**
   * As above, with the top and left insets of each option.
   */
  protected EwtContainer createOptionsPanel(boolean showGroupBorder, String groupBorderTitle,
                                            int count, LWCheckbox[] buttonsOut, String[] labels,
                                            String[] descriptions, LWCheckboxGroup[] groupOut,
                                            int[] topInsets, int[] leftInsets)
  {
    EwtContainer panel = new EwtContainer(new GridBagLayout());
    if (showGroupBorder)
    {
      panel.setBorderPainter(UIManager.createGroupBoxPainter(groupBorderTitle));
    }
    groupOut[0] = new LWCheckboxGroup();
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.weightx = 1.0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    for (int i = 0; i < count; i++)
    {
      buttonsOut[i] = new LWCheckbox(labels[i], groupOut[0], i == 0);
      buttonsOut[i].addItemListener(this);
      gbc.insets = new Insets(topInsets[i], leftInsets[i], 0, 0);
      panel.add(buttonsOut[i], gbc);
      String description = (descriptions == null || descriptions[i] == null) ? "" : descriptions[i];
      VtxConstrainedMLLabel label =
        new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), description);
      label.setMinimumPreferred(true);
      gbc.insets = new Insets(3, leftInsets[i] + 15, 0, 0);
      panel.add(label, gbc);
    }
    return panel;
  }

  /**
   * Lays out the page: the image on the left, and on the right a panel that is returned for the
   * page content.
   */
  protected EwtContainer createPagePanel(Image image)
  {
    EwtContainer content = new EwtContainer(new BorderLayout());
    createPagePanel(image, content);
    return content;
  }

  /**
   * Lays out the page with the image on the left and the given component on the right.
   */
  protected EwtContainer createPagePanel(Image image, Component component)
  {
    EwtContainer page = (EwtContainer) getContent();
    page.removeAll();
    page.setLayout(new BorderLayout(10, 0));
    if (image != null)
    {
      page.add(createImagePanel(image), BorderLayout.WEST);
    }
    page.add(component, BorderLayout.CENTER);
    return page;
  }

  /**
   * Lays out the page with the given component alone.
   */
  protected EwtContainer createPagePanel(Component component)
  {
    return createPagePanel(null, component);
  }

  /**
   * A panel that shows the image at its top.
   */
  protected EwtContainer createImagePanel(Image image)
  {
    EwtContainer panel = new EwtContainer(new BorderLayout());
    panel.add(new ImageCanvas(image), BorderLayout.NORTH);
    return panel;
  }

  /**
   * A panel headed by the page title, for the page content in its centre.
   */
  protected EwtContainer createTitledPanel()
  {
    EwtContainer panel = new EwtContainer(new BorderLayout(0, 10));
    LWLabel title = new LWLabel(getTitle());
    title.setFont(new Font("Dialog", Font.BOLD, 14));
    panel.add(title, BorderLayout.NORTH);
    return panel;
  }

  protected EwtContainer createFixedBorderPanel(Component center)
  {
    return createFixedBorderPanel(null, center, null);
  }

  protected EwtContainer createFixedBorderPanel(Component north, Component center, Component south)
  {
    return createFixedBorderPanel(north, center, south, 0, 0, 0, 0);
  }

  /**
   * A panel with the components at its top, centre and bottom, inside a fixed border of the
   * given widths.
   */
  protected EwtContainer createFixedBorderPanel(Component north, Component center, Component south,
                                                int top, int left, int bottom, int right)
  {
    EwtContainer panel = new EwtContainer(new BorderLayout(0, 5));
    panel.setBorderPainter(new FixedBorderPainter(top, left, bottom, right));
    if (north != null)
    {
      panel.add(north, BorderLayout.NORTH);
    }
    if (center != null)
    {
      panel.add(center, BorderLayout.CENTER);
    }
    if (south != null)
    {
      panel.add(south, BorderLayout.SOUTH);
    }
    return panel;
  }
}
