// Stands in for the outside oracle.ewt toolkit: a wizard: shows one page at a time with Back, Next,
// Finish, Cancel and Help buttons, checks a page before leaving it, and fires wizard events.
package oracle.ewt.wizard;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.util.Enumeration;

import javax.swing.SwingUtilities;

import oracle.ewt.button.PushButton;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.help.HelpCapable;
import oracle.ewt.layout.NamelessCardLayout;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.painter.SeparatorBorderPainter;

public abstract class BaseWizard extends LWContainer
{
  protected BaseWizard()
  {
    super(new BorderLayout());
    m_pages.setLayout(NamelessCardLayout.getLayoutManager());
    add(m_pages, BorderLayout.CENTER);
    LWContainer buttons = new LWContainer(new FlowLayout(FlowLayout.RIGHT, 6, 6));
    buttons.setBorderPainter(new SeparatorBorderPainter(2, true, 0));
    for (PushButton b : new PushButton[] { m_help, m_back, m_next, m_finish, m_cancel })
      buttons.add(b);
    add(buttons, BorderLayout.SOUTH);
    m_back.addActionListener(e -> doPrevious());
    m_next.addActionListener(e -> doNext());
    m_finish.addActionListener(e -> doFinish());
    m_cancel.addActionListener(e -> doCancel());
    m_help.addActionListener(e -> doHelp());
    m_help.setVisible(false);
  }

  public abstract int getPageCount();

  public abstract WizardPage getPageAt(int index);

  /** The index of the page, or -1. */
  public int getPageIndex(WizardPage page)
  {
    for (int i = 0; i < getPageCount(); i++)
      if (getPageAt(i) == page)
        return i;
    return -1;
  }

  public WizardPage getSelectedPage()
  {
    return m_selected;
  }

  public int getCurrentPageIndex()
  {
    return getPageIndex(m_selected);
  }

  /** The number of pages the wizard goes through. */
  public int getVisiblePageCount()
  {
    int n = 0;
    for (int i = 0; i < getPageCount(); i++)
      n += getPageAt(i).isVisible() ? 1 : 0;
    return n;
  }

  /** The place (from 1) of the selected page among the pages the wizard goes through. */
  public int getVisibleCurrentPageIndex()
  {
    int n = 0;
    for (int i = 0; i < getPageCount(); i++)
    {
      WizardPage p = getPageAt(i);
      n += p.isVisible() ? 1 : 0;
      if (p == m_selected)
        return n;
    }
    return 0;
  }

  /** The page Next goes to from the page (skipping pages not visible or not enabled), or null. */
  public WizardPage getNextPage(WizardPage page)
  {
    for (int i = getPageIndex(page) + 1; i < getPageCount(); i++)
      if (getPageAt(i).isVisible() && getPageAt(i).isEnabled())
        return getPageAt(i);
    return null;
  }

  /** The page Back goes to from the page (skipping pages not visible or not enabled), or null. */
  public WizardPage getPreviousPage(WizardPage page)
  {
    for (int i = getPageIndex(page) - 1; i >= 0; i--)
      if (getPageAt(i).isVisible() && getPageAt(i).isEnabled())
        return getPageAt(i);
    return null;
  }

  /** Shows the page, without checking the selected one. */
  public void selectPage(WizardPage page)
  {
    selectPage(page, false);
  }

  /**
   * Shows the page; with validate, only if the selected page passes its checks first.
   */
  public void selectPage(WizardPage page, boolean validate)
  {
    if (page == null || page == m_selected)
      return;
    if (validate && m_selected != null && !validateSelectedPage())
      return;
    m_selected = page;
    page.setParent(this);
    showContent(page);
    enableButtons();
    validate();
    processEvent(new WizardEvent(this, WizardEvent.WIZARD_SELECTION_CHANGED, page));
    Component focus = page.getInitialFocus();
    if (focus != null)
      focus.requestFocus();
    EventQueue.invokeLater(this::growToPage);
  }

  /**
   * A shown wizard's window grows, within the screen, to hold the page shown once it is built,
   * when the page asks for more room than the pages before (the dimension wizard opened at the
   * size of its welcome page).
   */
  private void growToPage()
  {
    Window w = SwingUtilities.getWindowAncestor(this);
    if (w == null || !w.isShowing())
      return;
    Dimension p = w.getPreferredSize();
    if (p.width <= w.getWidth() && p.height <= w.getHeight())
      return;
    Rectangle screen = w.getGraphicsConfiguration().getBounds();
    Rectangle r = new Rectangle(w.getX(), w.getY(),
                                Math.min(screen.width, Math.max(p.width, w.getWidth())),
                                Math.min(screen.height, Math.max(p.height, w.getHeight())));
    r.x = Math.max(screen.x, Math.min(r.x, screen.x + screen.width - r.width));
    r.y = Math.max(screen.y, Math.min(r.y, screen.y + screen.height - r.height));
    w.setBounds(r);
  }

  /**
   * Shows the page's content in the page area; content added here is shown as a card is, so its
   * component listeners hear it shown (the summary advisor's pages build themselves then).
   */
  void showContent(WizardPage page)
  {
    Component content = page.getContent();
    if (content != null)
    {
      if (content.getParent() != m_pages)
      {
        content.setVisible(false);
        m_pages.add(content);
      }
      NamelessCardLayout.flipToComponent(content);
    }
  }

  /** Whether the selected page passes its checks. */
  public boolean validateSelectedPage()
  {
    return m_selected == null || m_selected.validatePage();
  }

  /** Goes on once the selected page passes its checks, to the page Next leads to after them. */
  protected void doNext()
  {
    if (getNextPage(m_selected) == null || !validateSelectedPage())
      return;
    WizardPage next = getNextPage(m_selected);
    if (next != null)
      selectPage(next, false);
  }

  protected void doPrevious()
  {
    WizardPage previous = getPreviousPage(m_selected);
    if (previous != null)
      selectPage(previous, false);
  }

  /** Finishes the wizard if the selected page passes its checks. */
  protected void doFinish()
  {
    if (!validateSelectedPage())
      return;
    processEvent(new WizardEvent(this, WizardEvent.WIZARD_FINISHED, m_selected));
  }

  protected void doCancel()
  {
    processEvent(new WizardEvent(this, WizardEvent.WIZARD_CANCELED, m_selected));
  }

  protected void doHelp()
  {
    Component c = (m_selected == null) ? null : m_selected.getContent();
    if (c instanceof HelpCapable)
      ((HelpCapable)c).showHelp();
    else
      showHelp();
  }

  /** Enter goes to the next page (finishes on the last), Escape cancels. */
  public void postProcessKey(KeyEvent e)
  {
    if (e.getID() != KeyEvent.KEY_PRESSED)
      return;
    if (e.getKeyCode() == KeyEvent.VK_ENTER)
    {
      e.consume();
      if (m_next.isEnabled())
        doNext();
      else if (m_finish.isEnabled())
        doFinish();
    }
    else if (e.getKeyCode() == KeyEvent.VK_ESCAPE)
    {
      e.consume();
      doCancel();
    }
  }

  /** Finish is allowed only on the last page. */
  public void setMustFinish(boolean mustFinish)
  {
    m_mustFinish = mustFinish;
    enableButtons();
  }

  public void setHelpAvailable(boolean available)
  {
    m_help.setVisible(available);
    invalidate();
  }

  /** Whether the wizard's state can be applied before finishing. */
  public void setCanApply(boolean canApply)
  {
    m_canApply = canApply;
  }

  /** Enables the buttons for the selected page. */
  public void enableButtons()
  {
    WizardPage p = m_selected;
    boolean advance = p == null || p.getCanAdvance();
    m_back.setEnabled(p != null && getPreviousPage(p) != null);
    m_next.setEnabled(p != null && advance && getNextPage(p) != null);
    m_finish.setEnabled(p != null && advance && (!m_mustFinish || getNextPage(p) == null));
  }

  public void addNotify()
  {
    super.addNotify();
    if (m_selected == null)
      for (int i = 0; i < getPageCount(); i++)
        if (getPageAt(i).isVisible())
        {
          selectPage(getPageAt(i), false);
          break;
        }
  }

  public Dimension getPreferredSize()
  {
    if (isPreferredSizeSet())
      return super.getPreferredSize();
    Dimension d = super.getPreferredSize();
    for (int i = 0; i < getPageCount(); i++)
    {
      Component c = getPageAt(i).getContent();
      if (c != null)
        d.width = Math.max(d.width, c.getPreferredSize().width + 16);
    }
    return d;
  }

  public void addWizardListener(WizardListener l)
  {
    m_listeners.addListener(l);
  }

  public void removeWizardListener(WizardListener l)
  {
    m_listeners.removeListener(l);
  }

  protected void processEvent(AWTEvent e)
  {
    if (e instanceof WizardEvent)
      processWizardEvent((WizardEvent)e);
    else
      super.processEvent(e);
  }

  /** Hands the event to the wizard listeners. */
  protected void processWizardEvent(WizardEvent e)
  {
    Enumeration en = m_listeners.getListeners();
    while (en != null && en.hasMoreElements())
    {
      WizardListener l = (WizardListener)en.nextElement();
      switch (e.getID())
      {
        case WizardEvent.WIZARD_SELECTION_CHANGED: l.wizardSelectionChanged(e); break;
        case WizardEvent.WIZARD_CANCELED: l.wizardCanceled(e); break;
        case WizardEvent.WIZARD_FINISHED: l.wizardFinished(e); break;
        case WizardEvent.WIZARD_APPLY_STATE: l.wizardApplyState(e); break;
        default: break;
      }
    }
  }

  void pageRemoved(WizardPage page)
  {
    if (page.getContent() != null && page.getContent().getParent() == m_pages)
      m_pages.remove(page.getContent());
    if (page == m_selected)
      m_selected = null;
    enableButtons();
  }

  private final LWContainer m_pages = new LWContainer();
  private final PushButton m_help = new PushButton("Help");
  private final PushButton m_back = new PushButton("< Back");
  private final PushButton m_next = new PushButton("Next >");
  private final PushButton m_finish = new PushButton("Finish");
  private final PushButton m_cancel = new PushButton("Cancel");
  private final ListenerManager m_listeners = new ListenerManager();
  private WizardPage m_selected;
  private boolean m_mustFinish;
  private boolean m_canApply = true;
}
