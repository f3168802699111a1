package oracle.sysman.vto;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.splitter.Splitter;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObjectHelper;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * VtoDBPropertySheet is the sheet of a database object (VtoDBObject). Besides the buttons of
 * every sheet it has Show SQL, which shows the statements the changes would run, and it can run OK
 * and Apply on a thread of their own so that the sheet stays live while the database works. With
 * the edit frame style, the pages stand above a client panel that subclasses fill.
 */
public class VtoDBPropertySheet extends VtoPropertySheet
{
  private static MessageBundle s_msgBundle = new MessageBundle("Vto");

  /** The panel below the pages in the edit frame style. */
  protected EwtContainer clientPanel = new EwtContainer();

  private PushButton m_showSQLButton = null;
  private Splitter m_splitter = null;
  private volatile boolean m_threadRunning = false;

  public VtoDBPropertySheet(ImageLoader imageLoader)
  {
    super(imageLoader);
    clientPanel.setLayout(new BorderLayout());
    m_sqlTextArea.setEditable(false);
  }

  public boolean isBatchUpdateMode()
  {
    return (getObject() instanceof VtoDBObject) && ((VtoDBObject) getObject()).isBatchUpdateMode();
  }

  // ---------------------------------------------------------------------
  // Show SQL
  // ---------------------------------------------------------------------

  protected PushButton addShowSQLButton()
  {
    return addShowSQLButton(s_msgBundle.getMessage("3007", false));
  }

  protected PushButton addShowSQLButton(String label)
  {
    m_showSQLButton = addOneButton(label);
    return m_showSQLButton;
  }

  /**
   * Turns Show SQL mode on or off. In it the pages write their values to the object and the SQL
   * that the object would run is shown below them.
   */
  public void onShowSQL()
  {
    super.onShowSQL();
    if (m_showSQLButton != null)
    {
      m_showSQLButton.setLabel(s_msgBundle.getMessage(getIsShowSQLMode() ? "3012" : "3007", false));
    }
    if (getIsShowSQLMode())
    {
      m_sqlTextArea.setText(getSQLText());
      clientPanel.add(m_sqlTextArea, BorderLayout.CENTER);
      add(clientPanel, BorderLayout.NORTH);
    }
    else
    {
      clientPanel.remove(m_sqlTextArea);
      remove(clientPanel);
    }
    validate();
  }

  /**
   * The SQL that the changes on the pages would run.
   */
  protected String getSQLText()
  {
    try
    {
      for (int i = 0; i < getPageCount(); i++)
      {
        VtoPropertyPage page = getPageAt(i);
        if (page.isDisplayed() || getObject().isCreating())
        {
          page.updateObject();
        }
      }
      return VboDBObjectHelper.narrow(getObject().getBackendObj()).getSQLText();
    }
    catch (Exception e)
    {
      VxxtTRACE.out("VtoDBPropertySheet.getSQLText: " + e);
      return e.getMessage();
    }
  }

  protected void resetShowSQL()
  {
    if (getIsShowSQLMode())
    {
      onShowSQL();
    }
    super.resetShowSQL();
  }

  public void actionPerformed(java.awt.event.ActionEvent e)
  {
    if (e.getSource() != null && e.getSource() == m_showSQLButton)
    {
      onShowSQL();
    }
    else
    {
      super.actionPerformed(e);
    }
  }

  // ---------------------------------------------------------------------
  // Edit frame style: the pages above a client panel
  // ---------------------------------------------------------------------

  /**
   * Puts the pages and the client panel in a splitter (true), or the pages alone (false).
   */
  public void setFrameStyleEdit(boolean edit)
  {
    Component pages = getTabPanel();
    if (edit && m_splitter == null)
    {
      remove(pages);
      m_splitter = new Splitter(pages, clientPanel, false);
      add(m_splitter, BorderLayout.CENTER);
    }
    else if (!edit && m_splitter != null)
    {
      remove(m_splitter);
      m_splitter.remove(pages);
      add(pages, BorderLayout.CENTER);
      m_splitter = null;
    }
    validate();
  }

  public Splitter getSplitter()
  {
    return m_splitter;
  }

  // ---------------------------------------------------------------------
  // Threaded OK and Apply
  // ---------------------------------------------------------------------

  public boolean isThreadRunning()
  {
    return m_threadRunning;
  }

  /**
   * OK and Apply run on their own thread, with the wait cursor.
   */
  public void onOK()
  {
    runThreaded(true);
  }

  public void onThreadedApply()
  {
    runThreaded(false);
  }

  protected void _onOK()
  {
    super.onOK();
  }

  protected void _onApply()
  {
    super.onApply();
  }

  private synchronized void runThreaded(final boolean ok)
  {
    if (m_threadRunning)
    {
      return;
    }
    m_threadRunning = true;
    setAllButtonsEnabled(false);
    changeCursor(Cursor.WAIT_CURSOR);
    Thread worker = new Thread(new Runnable()
    {
      public void run()
      {
        try
        {
          if (ok)
          {
            _onOK();
          }
          else
          {
            _onApply();
          }
        }
        finally
        {
          m_threadRunning = false;
          changeCursor(Cursor.DEFAULT_CURSOR);
          setAllButtonsEnabled(true);
          enableButtons();
        }
      }
    }, "VtoDBPropertySheet");
    worker.start();
  }

  /**
   * Enables or disables every button of the sheet.
   */
  protected void setAllButtonsEnabled(boolean enable)
  {
    Component[] buttons = getButtonPanel().getComponents();
    for (int i = 0; i < buttons.length; i++)
    {
      buttons[i].setEnabled(enable);
    }
  }

  /**
   * Sets the cursor of the window the sheet is shown in.
   */
  public void changeCursor(int cursor)
  {
    VtxWindowsUtil.setCursor(cursor, getDisplay());
  }
}
