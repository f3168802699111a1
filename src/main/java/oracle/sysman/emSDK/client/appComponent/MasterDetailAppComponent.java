package oracle.sysman.emSDK.client.appComponent;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.KeyboardFocusManager;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.splitter.Splitter;
import oracle.sysman.emSDK.client.appContainer.WebApplication;

/**
 * MasterDetailAppComponent - an application component of a master panel and a detail panel side
 * by side in a splitter: the detail panel shows what is selected in the master panel.
 */
public class MasterDetailAppComponent extends BaseAppComponent
{
  private Splitter m_splitter = new Splitter(false);
  private MasterPanel m_master = null;
  private DetailPanel m_detail = null;

  public MasterDetailAppComponent(WebApplication container)
  {
    super(container);
    add(m_splitter, BorderLayout.CENTER);
  }

  public Splitter getSplitter()
  {
    return m_splitter;
  }

  /**
   * Puts the master panel on the left side.
   */
  public void setMaster(MasterPanel master)
  {
    if (m_master != null)
    {
      m_master.setOwner(null);
      m_splitter.remove(m_master);
    }
    m_master = master;
    if (master != null)
    {
      master.setOwner(this);
      m_splitter.add(master, 0);
    }
    m_splitter.validate();
  }

  public MasterPanel getMaster()
  {
    return m_master;
  }

  /**
   * Puts the detail panel on the right side.
   */
  public void setDetail(DetailPanel detail)
  {
    if (m_detail != null)
      m_splitter.remove(m_detail);
    m_detail = detail;
    if (detail != null)
      m_splitter.add(detail);
    m_splitter.validate();
  }

  public DetailPanel getDetail()
  {
    return m_detail;
  }

  void masterSelectionChanging(MasterSelectionEvent event)
  {
    if (m_detail != null)
      m_detail.handleMasterSelectionChanging(event);
  }

  void masterSelectionChanged(MasterSelectionEvent event)
  {
    if (m_detail != null)
      m_detail.handleMasterSelectionChanged(event);
  }

  /**
   * Returns the lightweight component of the application that has the focus, else this one.
   */
  public LWComponent getFocusedComponent()
  {
    Component c = KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
    for (; c != null; c = c.getParent())
    {
      if (c instanceof LWComponent && isAncestorOf(c))
        return (LWComponent)c;
    }
    return this;
  }

  /**
   * Shows the topic of the help book.
   */
  public void showHelpTopic(String book, String topic)
  {
    if (getContainer() != null)
      getContainer().showHelpTopic(book, topic);
  }

  public void showHelpContents()
  {
    if (getContainer() != null)
      getContainer().showHelpContents();
  }

  public void showHelpSearch()
  {
    if (getContainer() != null)
      getContainer().showHelpSearch();
  }
}
