/*
 * Modal dialog that asks for a file path through a text field, a Browse button that fills the
 * field from an AWT file chooser, and OK and Cancel buttons. An OK click checks the path: an
 * existing writable file is accepted, and a path that is not a file and is longer than one
 * character is accepted only after a yes to a prompt. Anything else clears the field and shows a
 * message. On acceptance the path is copied to m_fileName, okPressed is set and the dialog is
 * disposed, so callers read isOkPressed and getFileName once it closes.
 */
package oracle.sysman.vt.audmgr.common;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;

import oracle.ewt.alert.Alert;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.util.AdminTRACE;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxGBPanel;

public class MyFileDialog extends BufferedDialog implements ActionListener,
        WindowListener, MouseListener
{
    private String m_fileName = "";
    private BufferedFrame m_frame = null;
    private LWTextField m_configNameField;
    private LWButton m_okButton;
    private LWButton m_browseButton;
    private LWButton m_cancelButton;
    /**
     * True only after okButton_Clicked accepts a path; each OK or Cancel click clears it first,
     * while closing the window leaves it as it was.
     */
    private boolean okPressed = false;

    /**
     * Static, so every instance shares one bundle; each constructor sets its package before any
     * message is read.
     */
    protected static MessageBundle m_msgBundle = new MessageBundle("Aud");
    protected String            m_sPackage = "oracle.sysman.resources";

    public MyFileDialog( BufferedFrame frame, String title, String theValue )
    {
        super( frame, title, true );

        m_msgBundle.setPackage(m_sPackage);

        // Shown in the field and returned by getFileName until a path is accepted.
        m_fileName = theValue;

        layoutDialog();
        addWindowListener( this );
        m_frame = frame;
        
        WindowUtils.centerWindow( this, frame );
    }

    /**
     * Places the label, field and Browse button on one grid row, and the OK and Cancel buttons in
     * a bottom panel, at a fixed 400 by 130 size.
     */
    private void layoutDialog()
    {
        GridBagLayout gbl = new GridBagLayout();
        VtxGBPanel thePanel = new VtxGBPanel( gbl );

        LWLabel tmpLabel = new LWLabel(m_msgBundle.getMessage("1178", false));
        thePanel.add(tmpLabel, -1, -1, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0, 0.0, 10, 10, 0, 0);

        m_configNameField = new LWTextField( m_fileName );
        m_configNameField.addMouseListener( this );
        thePanel.add(m_configNameField, -1, -1, 2, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0, 0.0, 10, 10, 0, 0);

        m_browseButton = new LWButton(m_msgBundle.getMessage("1179", false));

        m_browseButton.addActionListener(this);
        m_browseButton.addMouseListener( this );
        thePanel.add(m_browseButton, -1, -1, 0, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0, 1.0, 10, 10, 0, 10);

        VtxButtonPanel cancelButtonPanel = new VtxButtonPanel();

        m_okButton = new LWButton(m_msgBundle.getMessage("1001", false));
        m_okButton.setLeftmost( true );
        cancelButtonPanel.add( m_okButton );
        m_okButton.addActionListener( this );
        m_okButton.addMouseListener( this );
        // OK starts disabled; only mouseEntered turns it on, and only while the field is not
        // empty.
        m_okButton.setEnabled(false);

        // Cancel is the default button
        m_cancelButton = new LWButton(m_msgBundle.getMessage("1002", false));
        m_cancelButton.setRightmost(true);
        m_cancelButton.setDefault(true);
        cancelButtonPanel.add( m_cancelButton );

        m_cancelButton.addActionListener( this );
        m_cancelButton.addMouseListener( this );

        setLayout( new BorderLayout() );
        add( "Center", thePanel );
        add( "South", cancelButtonPanel );
        setSize( 400, 130 );
    }

  /**
   * A writable existing file is accepted at once. Otherwise, a path that is not a file, such as a
   * directory or a new name, goes to a confirmation prompt if its text is longer than one
   * character, and shorter text is rejected with message 1181. An existing file that cannot be
   * written is rejected with message 1183. For example "x" is rejected, while a new "/tmp/out.txt"
   * leads to the prompt. Acceptance makes OK the default button; each rejection clears the field
   * and makes Cancel the default.
   */
  private void okButton_Clicked()
  {
    File    fle = new File(m_configNameField.getText());

    if( fle.isFile() && fle.canWrite() ) // If this is a file and it is writable then go on
    {
        setFile();
        dispose();
        m_okButton.setDefault(true);
    }
    else
    {

      if( !fle.isFile() ) // If Invalid file
      {
        if( (m_configNameField.getText()).toLowerCase().toCharArray().length > 1 )
        {
          if( fle.getAbsolutePath() != null )
          {
            // Only a Y_N result of 1 accepts the path; any other answer clears the field.
            if( AlertUtil.Y_N(m_msgBundle.getMessage("1180", false)) == 1 )
            {
              setFile();
              dispose();
        m_okButton.setDefault(true);
            }
            else
            {
              m_configNameField.setText("");
        m_cancelButton.setDefault(true);
            }    
          }
          else
          {
            m_configNameField.setText("");
            debug("Failed file 1");
            msgBox (m_msgBundle.getMessage("1181", false));
        m_cancelButton.setDefault(true);
          }
        }
        else
        {
          m_configNameField.setText("");
          debug("Failed file 2");
          msgBox(m_msgBundle.getMessage("1181", false));
        m_cancelButton.setDefault(true);
        }
      } else if( !fle.canWrite() )
      {
        m_configNameField.setText("");
        msgBox(m_msgBundle.getMessage("1183", false));
        m_cancelButton.setDefault(true);
      }
    }

  }

    /**
     * m_fileName is left alone, so getFileName still returns the initial value or the last
     * accepted path.
     */
    private void cancelButton_Clicked()
    {
        m_configNameField.setText("");
        dispose();
    }

    /**
     * The chooser opens at c:\ on Windows, and elsewhere in the user's home directory when that
     * property is set, with *.txt as the suggested name.
     */
    private void browseButton_Clicked()
    {
        String  theOS = System.getProperty( "os.name", "DEFAULT" );

        FileDialog fileDialog = new FileDialog( m_frame );
        WindowUtils.centerWindow( fileDialog, m_frame );

    fileDialog.setTitle(m_msgBundle.getMessage("1184", false));

        if ( theOS.startsWith( "Windows" ) )
        {
            debug( "Got a windows system,set up prompt accordingly.." );
            fileDialog.setDirectory( "c:\\" );
        }
        else
        {
            String userHome = System.getProperty( "user.home", "DEFAULT" );
            if ( !userHome.equals( "DEFAULT" ) )
            {
                fileDialog.setDirectory( userHome );
            }
        }
        fileDialog.setFile( "*.txt" );

        fileDialog.setMode( FileDialog.LOAD );
        fileDialog.show();
        // getFile is null when the chooser is cancelled, leaving the field unchanged.
        if ( fileDialog.getFile() == null ) return;
        // The chosen path is not checked here; the checks run on the next OK click.
        String theFileChosen = new StringBuffer().append( fileDialog.getDirectory() ).append( fileDialog.getFile() ).toString();
        m_configNameField.setText( theFileChosen );
    }

    private void setFile()
    {
        m_fileName = m_configNameField.getText();
        okPressed = true;
    }

    private void msgBox( String msg )
    {
        Alert alert = new Alert( msg, 3, 1 );
        alert.setTitle( m_msgBundle.getMessage("1018", false) );
        alert.runAlert();
    }

    public String getFileName()
    {
        return m_fileName;
    }

    public void actionPerformed( ActionEvent e )
    {
        Object src = e.getSource();
            if ( src == m_okButton )
            {
                // okPressed is cleared before the path is checked and set only when a path is
                // accepted.
                okPressed = false;
                okButton_Clicked();
                // OK is disabled after every click, so it comes back only when the mouse enters a
                // listened component again; a rejected path has cleared the field, so OK then
                // stays off.
                m_okButton.setEnabled(false);
            }
            else if ( src == m_cancelButton )
            {
                okPressed = false;
                cancelButton_Clicked();
            }
            else if ( src == m_browseButton )
            {
                browseButton_Clicked();
            }
    }

    public boolean isOkPressed()
    {
        return okPressed;
    }

    public void setVisible( boolean b )
    {
        if ( b == true )
            this.toFront();
        super.setVisible( b );
    }

    /**
     * Puts the dialog's center at the screen's center: a 400 by 130 dialog on a 1280 by 1024
     * screen goes to (440, 447).
     */
    protected void centerDialog()
    {
        Dimension screenSize = getToolkit().getScreenSize();
        Dimension size = getSize();
        setLocation( screenSize.width / 2 - size.width / 2, screenSize.height / 2 - size.height / 2 );
    }

    public void windowOpened( WindowEvent e )
    {
        m_configNameField.requestFocus();
    }

    public void windowClosing( WindowEvent e )
    {
        // Disposes without touching okPressed, which keeps the value the last OK or Cancel click
        // left.
        dispose();
    }

    public void windowClosed( WindowEvent e )
    {
    }

    public void windowIconified( WindowEvent e )
    {
    }

    public void windowDeiconified( WindowEvent e )
    {
    }

    public void windowActivated( WindowEvent e )
    {
    }

    public void windowDeactivated( WindowEvent e )
    {
    }

    public void mouseClicked( MouseEvent e )
    {
    }

    public void mousePressed( MouseEvent e )
    {
    }

    public void mouseReleased( MouseEvent e )
    {
    }

    /**
     * The field, Browse, OK and Cancel all register this listener, so entering any of them
     * refreshes OK's state; typing alone does not enable OK.
     */
    public void mouseEntered( MouseEvent e )
    {
    if (!"".equals(m_configNameField.getText()))
      m_okButton.setEnabled(true);
    else
      m_okButton.setEnabled(false);
    }

    public void mouseExited( MouseEvent e )
    {
    }

    public void debug( String s )
    {
        AdminTRACE.out( "MyFileDialog: " + s );
    }
}
