package oracle.sysman.vtw;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.bali.kodiak.CodeEditor;
import oracle.bali.kodiak.TextStyleMap;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.scrolling.scrollBox.ScrollBox;

class VtwInputComponent extends LWContainer
                                                                               implements KeyListener

{
  private VtwSQLPlusClientObject m_client                    = null;
  private CodeEditor             codeEditor                 = null;


  /**
   * Builds a monospaced editor with SQL*Plus highlighting inside a scroll box, and listens to the
   * editor's own keys.
   */
  VtwInputComponent()
  {
    super();

    setLayout(new BorderLayout());

    this.codeEditor = new CodeEditor();
    // set the text style map in code editor to set the syntax highlight schema to be used
    this.codeEditor.setTextStyleMap(TextStyleMap.getDefault());
    // set code editor's coloring scheme to SQL*Plus
    this.codeEditor.setLanguage(VtwSQLPLusLanguage.getLanguage());
    // Wrap the CodeEditor in a ScrollBox to get scrolling
    Font font = new Font("Monospaced", Font.PLAIN, 14);
    codeEditor.setFont(font);
    ScrollBox jscp = new ScrollBox(codeEditor, 0, 0);
    // Horizontal scroll step is one character width; any failure while measuring keeps the scroll
    // box's default step.
    try {
      jscp.setHLineIncrement(codeEditor.getFontMetrics(font).charWidth('E'));
    } catch (Throwable t) {
        // don't throw anything, just use default line increment
    }
    add("Center", jscp);
    codeEditor.addKeyListener(this);
  }

  final void setClientObject(VtwSQLPlusClientObject client)
  {
    m_client = client;
  }

  final CodeEditor getTextArea()
  {
    return codeEditor;
  }

  final void clearAll()
  {
  }

  public void keyPressed(KeyEvent e) {
    Object o = e.getSource();
    // Only Ctrl+Enter from the editor runs the statement. setClientObject must have been called
    // first, since m_client starts as null.
    if ( o == codeEditor && 
         e.getKeyCode() == 10 && e.isControlDown() )
    {
      // Ctl-Enter presed -> execute SQL statement
      m_client.doExecute();
      // Consume the event so that the Ctl-Enter will not be processed
      // any more after calling doExecute()
      e.consume();
    }
  }

  public void keyReleased(KeyEvent e) {
    Object o = e.getSource();
    if ( o == codeEditor && 
         e.getKeyCode() == 10 && e.isControlDown() )
    {
      // Consume the keyReleased event also so that the event
      // will not be processed any more after calling doExecute()
      e.consume();
    }
  }
  
  /**
   * Ctrl+Enter also produces a typed newline; consuming it keeps the editor from inserting a line
   * break after the statement is run.
   */
  public void keyTyped(KeyEvent e) {
    Object o = e.getSource();
    if ( o == codeEditor && 
         (e.getKeyChar() == '\n') && e.isControlDown() )
    {
      e.consume();
    }
  }

  String getInput()
  {
    return codeEditor.getText();
  }

  void setInput(String s)
  {
    codeEditor.setText(s);
  }

}
