package oracle.sysman.vto.vtos;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.bali.kodiak.CodeEditor;
import oracle.bali.kodiak.TextStyleMap;
import oracle.bali.kodiak.lang.PLSQL;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * A summary dialog for the display of SQL.
 */
public class SQLDialog extends BufferedDialog 
{
  /**
   * Instantiates a new dialog. The dialog's parent is the nearest
   * enclosing frame.
   *
   * @param parent Parent component.
   */
  public SQLDialog(Component parent) 
  {
    // The dialog belongs to the parent's frame. The component itself is kept so its window can be
    // shown again on close.
    super(VtxWindowsUtil.getFrame(parent));
    _parent = parent;
    _messageLabel = new MultiLineLabel();
    _messageLabel.setTextWrapper(WordWrapper.getTextWrapper());
    _messageLabel.setPreferredAspectRatio(8.0f);
    // A read-only editor, 10 rows by 55 columns, with PL/SQL highlighting.
    _sqlArea = new CodeEditor("", PLSQL.getLanguage(), _ROWS, _COLUMNS);
    _sqlArea.setEditable(false);
    _sqlArea.setTextStyleMap(TextStyleMap.getDefault());
    ScrollBox sqlScroller = new ScrollBox(_sqlArea, 0, 0);

    // OK button
    _okButton = new LWButton();
    _okButton.setDefault(true);

    // Layout
    setLayout(new BorderLayout(0, 10));
    add(BorderLayout.NORTH, _messageLabel);
    add(BorderLayout.CENTER, sqlScroller);
    ButtonBar bar = new ButtonBar();
    bar.add(_okButton);
    add(BorderLayout.SOUTH, bar);

    // Initialize messages
    _updateMessages(getLocale());

    // Listeners
    _okButton.addActionListener(new Dismisser());
    
    // Needed so processWindowEvent receives window events without a registered listener.
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
  }

  /**
   * Gets component over which the dialog is centered.
   *
   * @return Component.
   */
  public Component getCenterOver() 
  {
    return _centerOver;
  }

  /**
   * Gets the message displayed to the user.
   *
   * @return Message string, which can be <code>null</code>.
   */
  public String getMessage() 
  {
    return _messageLabel.getText();
  }

  /**
   * Gets the SQL displayed to the user.
   *
   * @return SQL, which can be <code>null</code>.
   */
  public String getSQL() 
  {
    return _sqlArea.getText();
  }
  
  /**
   * Sets the component over which the dialog is centered. If not <code>null</code>,
   * the dialog is centered over this component when the {@link #setVisible setVisible}
   * is called with <code>true</code>.
   *
   * @param centerOver Component, which is <code>null</code> by default.
   */
  public void setCenterOver(Component centerOver) 
  {
    _centerOver = centerOver;
  }
  
  /**
   * Sets the message to be displayed to the user.
   *
   * @param message Message string, which can be <code>null</code>.
   */
  public void setMessage(String message) 
  {
    _messageLabel.setText(message);
  }

  /**
   * Sets the SQL to be displayed to the user.
   *
   * @param sql SQL string, which can be <code>null</code>.
   */
  public void setSQL(String sql) 
  {
    _sqlArea.setText(sql);
  }
  
  /**
   * Gets the border painter.
   * @return Painter object.
   */
  public BorderPainter getBorderPainter()
  {
    // Static, so every SQLDialog shares one painter with a 10-pixel border on each side.
    if (_sBorderPainter == null)
    {
      _sBorderPainter = new FixedBorderPainter(10, 10, 10, 10);
    }
    return _sBorderPainter;
  }
  
  public void setVisible(boolean visible) 
  {
    if (visible) 
    {
      // Packed before centering so the centering uses the final size.
      pack();
      WindowUtils.centerWindow(this, _centerOver);
    }
    super.setVisible(visible);
  }

  protected void processWindowEvent(WindowEvent event) 
  {
  	super.processWindowEvent(event);
    // Only when os.name starts with "Window": the dialog is raised on open, and the parent's
    // window is shown again on close.
    if ((System.getProperties().getProperty("os.name")).startsWith("Window"))
    {
      if (event.getID() == WindowEvent.WINDOW_OPENED) 
      {
        toFront();
      }
      else if (event.getID() == WindowEvent.WINDOW_CLOSED) 
      {
        WindowUtils.getWindow(_parent).show();
      }
    }
  }

  protected void updateLocale(Locale locale, Locale parent) 
  {
    super.updateLocale(locale, parent);
    _updateMessages(locale);
  }    
  
  /**
   * Reloads the OK label from the shared bundle for the given locale on every locale change.
   */
  private void _updateMessages(Locale locale) 
  {
    ResourceBundle bundle = ResourceBundle.getBundle(_BUNDLE_NAME, locale);
    _okButton.setLabel(bundle.getString(_OK_KEY));
  }

  private class Dismisser implements ActionListener {
    public void actionPerformed(ActionEvent event) 
    {
      // dispose rather than hide, which is what leads to WINDOW_CLOSED in processWindowEvent.
      dispose();
    }
  }

  private Component _parent;
  private MultiLineLabel _messageLabel;
  private CodeEditor _sqlArea;
  private LWButton _okButton;
  private Component _centerOver;
  private static BorderPainter _sBorderPainter;
  
  private static final String _BUNDLE_NAME = "oracle.sysman.resources.SharedBundle";
  private static final String _OK_KEY = "OK";
  private static final int _ROWS = 10; 
  private static final int _COLUMNS = 55;
}
