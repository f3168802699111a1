/*
 * Provides a find dialog with a search-history combo box, a forward/backward direction group and
 * OK, Cancel and Help buttons. A caller builds it over a frame, shows it, and after it hides reads
 * getButtonClicked, getTextToFind and getFindDirection. On OK the typed text is moved to the top
 * of the combo history and selected, which is what getTextToFind returns. The direction lives in a
 * static field, so the last choice outlasts the dialog and seeds the checkboxes of the next one
 * built. Closing the window counts as Cancel.
 */
package oracle.sysman.vtt.standby;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.vxx.standby.VxxUtil;

public class FindDialog extends BufferedDialog
  implements ActionListener, ItemListener, WindowListener
{
  private static final int PAD = 10;
  private static final int CHILD_TOP_PAD = 0;
  private ComboBox m_findComboBox = new ComboBox(true);
  /**
   * This is the combo box's own text field, so what the user types in the combo is what the OK
   * handler reads here.
   */
  private LWTextField m_findText = this.m_findComboBox.getLWTextField();

  private LWCheckbox m_forwardCheck = null;
  private LWCheckbox m_backwardCheck = null;
  protected static final int DIRECTION_FORWARD = 0;
  protected static final int DIRECTION_BACKWARD = 1;
  /**
   * Static, so it is shared by every FindDialog and keeps the last direction between dialogs; 0 is
   * forward and 1 is backward.
   */
  private static int m_findDirection = 0;

  private PushButton m_OKButton = null;
  private PushButton m_cancelButton = null;
  private HelpButton m_helpButton = null;
  protected static final int BUTTON_OK = 0;
  protected static final int BUTTON_CANCEL = 1;
  protected static final int BUTTON_HELP = 2;
  /**
   * Holds BUTTON_OK until a button or a window close sets it.
   */
  private int m_buttonClicked = BUTTON_OK;

  public FindDialog(BufferedFrame frame)
  {
    super(frame, VxxUtil.stbyMsgBundle.getMessage("4090", false), true);

    addWindowListener(this);

    addContent();

    setSize(350, 230);

    setResizable(true);
    // Centering comes after setSize so the final 350 by 230 size is used to place the dialog over
    // the frame.
    WindowUtils.centerWindow(this, frame);
  }

  private void addContent()
  {
    EwtContainer container = new EwtContainer(new BorderLayout());

    EwtContainer gridContainer = new EwtContainer(new GridBagLayout());
    container.add(gridContainer, "North");

    LWLabel label = new LWLabel(VxxUtil.stbyMsgBundle.getMessage("4091", false));
    VxxUtil.addComponent(gridContainer, label, 17, 0, 1, -1, -1, -1, new Insets(10, 10, 10, 10), 0, 0, 0.0D, 0.0D);

    label.setLabelFor(this.m_findComboBox);

    VxxUtil.addComponent(gridContainer, this.m_findComboBox, 17, 2, 1, 0, -1, -1, new Insets(10, 10, 10, 10), 0, 0, 1.0D, 0.0D);

    VxxUtil.addComponent(gridContainer, addDirectionPanel(), 17, 0, 1, 0, -1, -1, new Insets(10, 10, 10, 10), 0, 0, 0.0D, 0.0D);

    this.m_OKButton = new PushButton(VxxUtil.stbyMsgBundle.getMessage("3509", false));
    this.m_OKButton.setDefault(true);
    this.m_OKButton.addActionListener(this);

    this.m_cancelButton = new PushButton(VxxUtil.stbyMsgBundle.getMessage("3510", false));
    this.m_cancelButton.addActionListener(this);

    this.m_helpButton = new HelpButton();

    ButtonBar bar = new ButtonBar();
    bar.add(this.m_OKButton);
    bar.add(this.m_cancelButton);

    EwtContainer buttonContainer = new EwtContainer();
    buttonContainer.add(bar, "West");
    buttonContainer.add(this.m_helpButton, "East");

    add(buttonContainer, "South");
    add(container, "North");

    setHelpBook("master");
    setHelpTopic("standby_View_Log_Find");
  }

  private EwtContainer addDirectionPanel()
  {
    EwtContainer container = new EwtContainer(new GridBagLayout());

    container.setBorderPainter(UIManager.createGroupBoxPainter(VxxUtil.stbyMsgBundle.getMessage("4092", false)));

    LWCheckboxGroup group = new LWCheckboxGroup();

    // Forward starts checked unless an earlier dialog left the shared direction at backward; the
    // backward box below uses the opposite test, so exactly one of the two starts checked.
    this.m_forwardCheck = new LWCheckbox(VxxUtil.stbyMsgBundle.getMessage("4093", false), group, m_findDirection != DIRECTION_BACKWARD);

    this.m_forwardCheck.addItemListener(this);
    VxxUtil.addComponent(container, this.m_forwardCheck, 17, 0, 1, 0, -1, -1, new Insets(10, 10, 10, 10), 0, 0, 0.0D, 0.0D);

    this.m_backwardCheck = new LWCheckbox(VxxUtil.stbyMsgBundle.getMessage("4094", false), group, m_findDirection == DIRECTION_BACKWARD);

    this.m_backwardCheck.addItemListener(this);
    VxxUtil.addComponent(container, this.m_backwardCheck, 17, 0, 1, 0, -1, -1, new Insets(0, 10, 10, 10), 0, 0, 0.0D, 0.0D);

    return container;
  }

  /**
   * OK records the button, updates the history and hides; Cancel records and hides; Help only
   * records BUTTON_HELP and leaves the dialog on screen.
   */
  public void actionPerformed(ActionEvent event)
  {
    try
    {
      if (event.getSource() == this.m_OKButton)
      {
        setButtonClicked(BUTTON_OK);

        String text = this.m_findText.getText();

        // With empty text the history is untouched, so getTextToFind returns whatever item was
        // already selected, such as the first entry picked in windowActivated.
        if (text.length() > 0)
        {
          String[] items = this.m_findComboBox.getItems();

          // move the search text to the top of the history
          for (int i = 0; i < items.length; i++) {
            // Every entry equal to the text is removed before the insert, so the history holds no
            // duplicates; for example [b, a, c] with text a becomes [b, c] and then [a, b, c]. The
            // loop walks the items array fetched before any removal.
            if (items[i].equals(text))
            {
              this.m_findComboBox.remove(text);
            }
          }
          this.m_findComboBox.insert(text, 0);

          // Selecting index 0 is what makes getTextToFind return the text just entered, since it
          // reads the selected item and not the text field.
          this.m_findComboBox.select(0);
        }

        // The dialog is hidden rather than disposed, so its history and state remain readable
        // through the getters.
        setVisible(false);
      }
      else
      {
        if (event.getSource() == this.m_cancelButton)
        {
          setButtonClicked(BUTTON_CANCEL);

          setVisible(false);
        }
        else
        {
          if (event.getSource() == this.m_helpButton)
          {
            setButtonClicked(BUTTON_HELP);
          }
        }
      }
    }
    catch (Throwable e)
    {
      VxxUtil.displayExceptionBox(e);
    }
  }

  /**
   * Only the box that becomes checked writes the direction; the unchecked event from its partner
   * is ignored, so each switch writes once.
   */
  public void itemStateChanged(ItemEvent event)
  {
    try
    {
      if (event.getSource() == this.m_forwardCheck)
      {
        if (this.m_forwardCheck.getState())
        {
          setFindDirection(0);
        }
      }
      else if (event.getSource() == this.m_backwardCheck)
      {
        if (this.m_backwardCheck.getState())
        {
          setFindDirection(1);
        }
      }
    }
    catch (Throwable e)
    {
      VxxUtil.displayExceptionBox(e);
    }
  }

  public void windowOpened(WindowEvent event)
  {
    try
    {
      this.m_findText.requestFocus();
    }
    catch (Throwable e)
    {
      VxxUtil.displayExceptionBox(e);
    }
  }

  public void windowClosing(WindowEvent event)
  {
    try
    {
      setButtonClicked(BUTTON_CANCEL);
      setVisible(false);
    }
    catch (Throwable e)
    {
      VxxUtil.displayExceptionBox(e);
    }
  }

  public void windowClosed(WindowEvent event)
  {
  }

  public void windowIconified(WindowEvent event)
  {
  }

  public void windowDeiconified(WindowEvent event)
  {
  }

  /**
   * Each activation refocuses the text field and selects the most recent history entry, so
   * reopening the dialog starts from the last search.
   */
  public void windowActivated(WindowEvent event)
  {
    try
    {
      this.m_findText.requestFocus();

      if (this.m_findComboBox.getItemCount() > 0)
      {
        this.m_findComboBox.select(0);
      }
    }
    catch (Throwable e)
    {
      VxxUtil.displayExceptionBox(e);
    }
  }

  public void windowDeactivated(WindowEvent event)
  {
  }

  private void setButtonClicked(int buttonClicked)
  {
    this.m_buttonClicked = buttonClicked;
  }

  /**
   * Returns BUTTON_OK if no button or window close has set another value yet.
   */
  protected int getButtonClicked()
  {
    return this.m_buttonClicked;
  }

  protected String getTextToFind()
  {
    return this.m_findComboBox.getSelectedItem();
  }
  /**
   * Writes the static field, so the value also sets the initial checkbox of dialogs built later.
   */
  private void setFindDirection(int findDirection) {
    m_findDirection = findDirection;
  }

  protected int getFindDirection() {
    return m_findDirection;
  }
}
