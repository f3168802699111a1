/*
 * Runs a dialog that adds database connections to a credential registry in one of two modes. In
 * manual mode the user types a host, port, SID and alias, and a new TNS entry is written. In the
 * other mode the user ticks aliases that the TNS parser knows but the registry does not. run()
 * builds the components, wires the listeners, picks the default mode and shows the dialog; the OK
 * button, Cancel button, Escape key and window closing all end in actionPerformed. The table's
 * data source _aliasSrc is shared by the header mouse and key handlers and by the OK handler.
 * Typing in the SID or host field composes the alias until the user edits the alias field.
 */
package oracle.sysman.vth;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.LineNumberReader;
import java.text.MessageFormat;
import java.util.StringTokenizer;

import oracle.ewt.button.PushButton;
import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSelection;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.CheckPainter;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NullGridSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.HeaderItemInputHandler;
import oracle.ewt.header.StandardHeaderKeyHandler;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedImagePainter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.thread.Task;
import oracle.ewt.thread.TaskEvent;
import oracle.ewt.thread.TaskScheduler;
import oracle.ewt.util.WindowUtils;
import oracle.net.common.NetGetEnv;
import oracle.net.config.ServiceAliasException;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ButtonKeyListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.CredentialRegistry;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeDatabaseNode;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxPlainNumberField;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vxx.VxxTnsNames;
import oracle.sysman.vxx.vxxTNS.TNSParser;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Acts as the button and radio-button listener and as the column header's input handler, so a
 * header click on the check column reaches mouseClicked.
 */
public class VthAddConnCmd implements ActionListener, ItemListener,
                                      HeaderItemInputHandler
{
    public VthAddConnCmd(
            Frame frame,
            CredentialRegistry credReg,
            VthTargetsSource targetsSrc )
    {
        _parent = frame;
        _credReg = credReg;
        _targetsSrc = targetsSrc;

    }

    /**
     * Only takes effect if called before run(), because _setDefault reads the flag once while the
     * dialog is being built.
     */
    public void setAutoDefault( boolean isAutoDefault )
    {
        _autoDefault = isAutoDefault;
    }

    /**
     * The order matters: listeners need the components from _createUI, and _setDefault needs both
     * the components and the alias rows that _createUI loads.
     */
    public void run()
    {
        _createUI();
        _addListeners();
        _setDefault();
        _dlg.pack();
        _dlg.setSize( _dlg.getPreferredSize() );
        WindowUtils.centerWindow( _dlg, _parent );
        _hostnameField.requestFocus();
        _dlg.setVisible( true );
    }

    public void mouseClicked( MouseEvent event, Header header, int item )
    {
        // Toggles every checkbox as a group: if all rows are ticked, all become unticked,
        // otherwise all become ticked. For example [true, false, true] gives set=false, so every
        // row becomes true. An empty table leaves set true and changes nothing.
        if ( item == _CHECK_COL )
        {
            int count = _aliasSrc.getRowCount();
            boolean set = true;
            for ( int i = 0; i < count; i++ )
            {
                boolean val = ((Boolean)_aliasSrc.getData(_CHECK_COL,i)).booleanValue();
                if ( ! val )
                {
                    set = false;
                    break;
                }
            }

            // Set all items to a value opposite to the ones above.
            for ( int i = 0; i < count; i++ )
            {
                Boolean b = new Boolean( ! set );
                _aliasSrc.setData(_CHECK_COL,i,b);
            }
        }
    }
    public void mousePressed( MouseEvent event, Header header, int item )
    {
        // no-op
    }
    public void mouseDragged( MouseEvent event, Header header, int item )
    {
        // no-op
    }
    public void mouseReleased( MouseEvent event, Header header, int item )
    {
        // no-op
    }
    public void mouseEntered( MouseEvent event, Header header, int item )
    {
        // no-op
    }
    public void mouseExited( MouseEvent event, Header header, int item )
    {
        // no-op
    }
    public void mouseMoved( MouseEvent event, Header header, int item )
    {
        // no-op
    }

    /**
     * Builds the dialog in this order: the manual radio button with its label/field pairs, then
     * the TNS radio button with its alias table, then the OK, Cancel and Help buttons.
     */
    private void _createUI()
    {
        ImageBundle    imgBundle = new ImageBundle( "Vtx" );
        MessageBundle bundle = MessageBundle.getMessageBundle( "Vth" );

        String tlStr = bundle.getMessage( "3100", false );

        _dlg = new BufferedDialog( _parent, tlStr, true );
        _mainPanel = new VtxGBPanel();

        _dlg.add( "Center", _mainPanel );

        // Option selection radio buttons
        LWCheckboxGroup grp = new LWCheckboxGroup();
        String cbStr = bundle.getMessage( "3105", false );
        // Both radio buttons share grp, so selecting one deselects the other; manual starts
        // selected, and _setDefault may change that.
        _manualChkbox = new LWCheckbox( cbStr, true, grp );
        _mainPanel.add(
            _manualChkbox,
            -1,
            -1,
            0,
            1,
            GridBagConstraints.NONE,
            GridBagConstraints.WEST,
            0.0,
            0.0,
            10, 10, 0, 10 );

        String labelStr;
        LWLabel tmpLabel;

        labelStr =  bundle.getMessage( "3102", false );
        tmpLabel = new LWLabel( labelStr );
        _mainPanel.add(
            tmpLabel,
            -1,
            -1,
            1,
            1,
            GridBagConstraints.NONE,
            GridBagConstraints.WEST,
            0.0,
            0.0,
            10, 30, 0, 0 );

        // hostname text field
        _hostnameField = new LWTextField();
        _mainPanel.add(
            _hostnameField,
            -1,
            -1,
            0,
            1,
            GridBagConstraints.HORIZONTAL,
            GridBagConstraints.CENTER,
            1.0,
            0.0,
            10, 10, 0, 10 );
        tmpLabel.setLabelFor( _hostnameField );


        labelStr = bundle.getMessage( "3103", false );
        tmpLabel = new LWLabel( labelStr );
        _mainPanel.add(
            tmpLabel,
            -1,
            -1,
            1,
            1,
            GridBagConstraints.NONE,
            GridBagConstraints.WEST,
            0.0,
            0.0,
            10, 30, 0, 0 );

        // Port Number text field
        _portnoField = new VtxPlainNumberField(
                new Integer(1521),
                6 );
        _portnoField.setDecimal( false );
        _portnoField.setSigned( false );
        _mainPanel.add(
            _portnoField,
            -1,
            -1,
            0,
            1,
            GridBagConstraints.HORIZONTAL,
            GridBagConstraints.CENTER,
            1.0,
            0.0,
            10, 10, 0, 10 );
        tmpLabel.setLabelFor( _portnoField );


        labelStr = bundle.getMessage( "3104", false );
        tmpLabel = new LWLabel( labelStr );
        _mainPanel.add(
            tmpLabel,
            -1,
            -1,
            1,
            1,
            GridBagConstraints.NONE,
            GridBagConstraints.WEST,
            0.0,
            0.0,
            10, 30, 0, 0 );

        // SID text field
        _sidField = new LWTextField( 8 );
        _mainPanel.add(
            _sidField,
            -1,
            -1,
            0,
            1,
            GridBagConstraints.HORIZONTAL,
            GridBagConstraints.CENTER,
            1.0,
            0.0,
            10, 10, 0, 10 );
        tmpLabel.setLabelFor( _sidField );


        labelStr = bundle.getMessage( "3101", false );
        tmpLabel = new LWLabel( labelStr );
        _mainPanel.add(
            tmpLabel,
            -1,
            -1,
            1,
            1,
            GridBagConstraints.NONE,
            GridBagConstraints.WEST,
            0.0,
            0.0,
            10, 30, 0, 0 );

        // Alias text field
        _aliasField = new LWTextField();
        _mainPanel.add(
            _aliasField,
            -1,
            -1,
            0,
            1,
            GridBagConstraints.HORIZONTAL,
            GridBagConstraints.CENTER,
            1.0,
            0.0,
            10, 10, 0, 10 );
        tmpLabel.setLabelFor( _aliasField );

        cbStr = bundle.getMessage( "3106", false );
        _tnsChkbox = new LWCheckbox( cbStr, false, grp );
        _mainPanel.add(
            _tnsChkbox,
            -1,
            -1,
            0,
            1,
            GridBagConstraints.NONE,
            GridBagConstraints.WEST,
            0.0,
            0.0,
            10, 10, 0, 10 );

        labelStr = bundle.getMessage( "3111", false );
        VxxTnsNames tns = new VxxTnsNames();
        String pathStr = tns.getParent();
        Object[] tokens = { pathStr };
        // Puts the TNS file's parent path into the {0} placeholder of the message text.
        labelStr = MessageFormat.format( labelStr, tokens );
        tmpLabel = new LWLabel( labelStr );
        _mainPanel.add(
            tmpLabel,
            -1,
            -1,
            0,
            1,
            GridBagConstraints.NONE,
            GridBagConstraints.WEST,
            0.0,
            0.0,
            0, 30, 0, 10 );

        // table of targets to add
        String[] cols = new String[] {
            "",
            bundle.getMessage( "3107", false ),
        };

        // Builds and caches _aliasSrc, which reads the TNS aliases and may show an error alert
        // before the dialog exists.
        TwoDDataSource aliasSrc = _getAliasSrc();

        _aliasTable = new SpreadTable(
            aliasSrc,
            new ArrayOneDDataSource( cols ),
            null );

        VtxSTableUtil.enableAutoResize( _aliasTable );

        // set up grid
        Grid grid = _aliasTable.getGrid();
        grid.setPreferredRowsOnScreen( 6 );
        grid.setColumnPainter( _CHECK_COL, CheckPainter.getPainter() );
        grid.setColumnCellInputHandler( _CHECK_COL, BooleanInputHandler.getCellInputHandler() );
        grid.setHorizontalSeparatorsVisible( false );
        grid.setVerticalSeparatorsVisible( false );
        // The null selection means rows cannot be selected, so clicking a cell only changes the
        // check value through the boolean input handler.
        grid.setGridSelection( NullGridSelection.getGridSelection() );
        tmpLabel.setLabelFor( grid );

        // set up header
        Header header = _aliasTable.getColumnHeader();
        // Routes header mouse events to this object's mouseClicked, which ticks or unticks every
        // row.
        header.setItemInputHandler( this );
        header.setPainter( _CHECK_COL, new FixedImagePainter( imgBundle.getImage( "1024" ), 0 ) );
        Appearance appea = header.getItemAppearance( _CHECK_COL );
        appea.setHorizontalJustify( 3 );
        appea.setVerticalJustify( 1 );
        header.setItemAppearance( _CHECK_COL, appea );
        // Lets the space key on the check column header toggle every row, in the same way as a
        // mouse click.
        header.setHeaderKeyHandler( new HdrKeyHandler( this ) );

        _mainPanel.add(
            new TableScrollBox( (java.awt.Component)_aliasTable, 0, 0 ),
            -1,
            -1,
            0,
            0,
            GridBagConstraints.BOTH,
            GridBagConstraints.CENTER,
            1.0,
            1.0,
            10, 30, 10, 10 );

        VtxButtonPanel btnPanel = new VtxButtonPanel();
        _dlg.add( "South", btnPanel );

        MessageBundle emSdkBundle = MessageBundle.getMessageBundle( "EmSDK" );
        String okStr = emSdkBundle.getMessage( "3002", false );
        _okButton = new PushButton( okStr );
        _okButton.setLeftmost( true );
        _okButton.setDefault( true );
        btnPanel.add( _okButton );

        String cancelStr = emSdkBundle.getMessage( "3003", false );
        _cancelButton = new PushButton( cancelStr );
        _cancelButton.setRightmost( true );
        btnPanel.add( _cancelButton );

        _helpButton = new HelpButton();
        _helpButton.setLeftmost( true );
        _helpButton.setRightmost( true );
        _dlg.setHelpBook( "master" );
        _dlg.setHelpTopic( "VthAddConnectionDialog" );
        btnPanel.add( _helpButton );

        // Runs after every component and label has been added, so all of them get their mnemonics.
        MnemonicUtils.processMnemonic( _dlg );
    }

    private void _addListeners()
    {
        // One shared listener watches the SID, host and alias fields; the alias field only marks
        // itself as modified.
        KeyListener kl = new KeyListener(this);
        _sidField.addKeyListener(kl);
        _hostnameField.addKeyListener(kl);
        _aliasField.addKeyListener(kl);

        _dlg.addWindowListener( new DialogListener(this) );
        _okButton.addActionListener( this );
        _cancelButton.addActionListener( this );
        _manualChkbox.addItemListener( this );
        _tnsChkbox.addItemListener( this );

        // Pressing Escape in the dialog activates the Cancel button.
        addEscapeListener( _dlg, _cancelButton );
    } //--- end of _addListeners() ---

    protected void addEscapeListener( BufferedDialog theDlg, PushButton cancelButton )
    {
        if ( ( theDlg != null ) && ( cancelButton != null) )
        {
            ButtonKeyListener buttonKeyListener = new ButtonKeyListener( KeyEvent.VK_ESCAPE, cancelButton );
            theDlg.addKeyListener( buttonKeyListener );
        }
    } //--- end of addEscapeListener(BufferedDialog, PushButton) ---

    /**
     * Chooses the TNS mode only when auto-default is on and at least one unregistered alias was
     * found; otherwise it chooses manual mode. It then enables or disables the inputs to match.
     */
    private void _setDefault()
    {
        if (_autoDefault && _aliasSrc.getRowCount() > 0)
            _tnsChkbox.setState( true );
        else
            _manualChkbox.setState( true );

        _updateEnableState();
    }

    /**
     * Lazily builds the two-column table source, with a Boolean tick in column 0 and the alias in
     * column 1. Later calls return the cached instance, so the rows are read once for each dialog.
     */
    private ArrayTwoDDataSource _getAliasSrc()
    {
        if ( _aliasSrc != null )
            return _aliasSrc;

        // create and fill a list of unregistered aliases
        _aliasSrc = new ArrayTwoDDataSource( 2, 0 );

        ClientRuntime rt = ClientRuntime.getDefault();
        TNSParser tnsParser = (TNSParser)rt.getResource( "TNS_PARSER" );

        // get the list of registered aliases, display errors if they occur
        String[] aliases = null;
        try
        {
            aliases = tnsParser.getAliases();
        }
        catch( ServiceAliasException saEx )
        {
            // If the TNS parser fails, the user sees the message with the error number, and the
            // table stays empty because aliases is still null.
            AppAlert alert = new AppAlert( _parent, 0, 1 );
            MessageBundle bundle = MessageBundle.getMessageBundle( "Vth" );
            String msgStr = bundle.getMessage( "3109", false );
            msgStr += "\n\n" + saEx.toString() + ":  " + saEx.errno;
            alert.setMessage( msgStr );
            alert.runAlert();
            alert.dispose();
        }

        // iterate through the list and add any aliases which are not in the registry yet
        if ( aliases != null )
        {
            int rowNum = 0;
            for( int i = 0; i < aliases.length; i++ )
            {
                // Skips null or blank aliases and any alias that already has a credential. Each
                // row added starts ticked, and rowNum keeps the rows packed in order.
                if (    ( aliases[i] != null )
                     && ( ! ("").equals( aliases[i].trim() ) )
                     && ( _credReg.getDBCredential( aliases[i] ) == null ) )
                {
                    _aliasSrc.addRows( rowNum, 1 );
                    _aliasSrc.setData( 0, rowNum, new Boolean( true ) );
                    _aliasSrc.setData( 1, rowNum, aliases[i] );
                    rowNum++;
                }
            }
        }

        return _aliasSrc;
    }

    /**
     * Enables the manual fields and the alias table so that exactly one of them can be used,
     * depending on which radio button is selected.
     */
    private void _updateEnableState()
    {
        boolean manual = _manualChkbox.getState();
        _hostnameField.setEnabled( manual );
        _aliasField.setEnabled( manual );
        _portnoField.setEnabled( manual );
        _sidField.setEnabled( manual );

        _aliasTable.setEnabled( ! manual );
    }

    public void itemStateChanged( ItemEvent event )
    {
        // Both radio buttons report here, and each switch fires one DESELECTED and one SELECTED
        // event, so reacting to SELECTED alone updates the state once.
        if ( event.getStateChange() == ItemEvent.SELECTED )
        {
            _updateEnableState();
        }
    }
    public void actionPerformed( ActionEvent event )
    {
        if ( event.getSource() == _cancelButton )
        {
            _isCancelled = false;
            _close();
        }
        else if ( event.getSource() == _okButton )
        {
            // The dialog closes only when _handleOk reports success; on a validation or TNS error
            // it stays open so the user can correct the input.
            if ( _handleOk() )
            {
                _isCancelled = true;
                _close();
            }
        }
    }

    /**
     * Returns true when the dialog may close. Both modes add an empty credential with the role
     * "Normal" for each new alias, and the registry is saved once at the end, only if something
     * was added.
     */
    private boolean _handleOk()
    {
        boolean rtn = false;
        boolean saveCreds = false;

        if ( _manualChkbox.getState() )
        {
            String alias    = _aliasField.getText();
            String hostname = _hostnameField.getText();
            String portno   = ((Integer)_portnoField.getNumber()).toString();
            String sid      = _sidField.getText();

            // Any blank text field triggers an alert and returns false. The port text cannot be
            // blank, because it comes from an Integer.
            if (    ( alias.equals("") )
                 || ( hostname.equals("") )
                 || ( portno.equals("") )
                 || ( sid.equals("") ) )
            {
                AppAlert alert = new AppAlert( _parent, 0, 1 );
                MessageBundle bundle = MessageBundle.getMessageBundle( "Vth" );
                String msg = bundle.getMessage( "3110", false );
                alert.setMessage( msg );
                alert.runAlert();
                alert.dispose();
            }
            else
            {
                // Qualifies a bare alias with the default domain from sqlnet.ora. For example,
                // "ORCL_db1" with domain "corp" becomes "ORCL_db1.corp"; an alias that already
                // contains a dot is left as it is.
                if ( alias.indexOf( '.' ) == -1 )
                {
                  String domain = _getDefaultDomain();
                  if ( domain != null  && ! domain.equals( "" ) )
                      alias += "." + domain;
          }

                // The credential is added only after the TNS entry has been written, so a failed
                // write adds nothing and keeps the dialog open.
                if ( _addAliasToTnsname( alias, hostname, portno, sid ) )
                {
                    DatabaseCredentials cred
                            = new DatabaseCredentials("", "","Normal");
                    _credReg.addDBCredential( alias, cred );

                    // Set a dirty flag so a save is done later
                    saveCreds = true;

                      _targetsSrc.refreshData();

                      //
                      // If the alias name was already in the registry the refreshData function
                      // won't add that target to the tree. To make the credentials
                      // immediately active for the user, the selection on the tree is
                      // toggled off and on again.
                      //
                      DTree theTree = (DTree)_targetsSrc.getTree();
                      DTreeSelection currentlySelectedNode = theTree.getSelection();

                      // Only the first selected tree item is checked, and the toggle happens only
                      // when it is a database node whose ID matches the alias, ignoring case.
                      DTreeItem nodeJustSelected = currentlySelectedNode.getSelectionRanges().getFirstItem();

                      if ( ( nodeJustSelected instanceof VtaEmTreeDatabaseNode )
                           && ( alias.equalsIgnoreCase( ((VtaEmTreeDatabaseNode)nodeJustSelected).getID() ) ) )
                      {
                        currentlySelectedNode.toggleItem( nodeJustSelected );
                        currentlySelectedNode.toggleItem( nodeJustSelected );
                      }

                    rtn = true;
                }
            }
        }
        else
        {
            boolean    oneAdded = false;
            TwoDDataSource alSrc = _getAliasSrc();
            int        rc = alSrc.getRowCount();
            int        i;

            // Adds a credential for each ticked row. If nothing is ticked, the tree is not
            // refreshed, but the method still returns true and the dialog closes.
            for ( i = 0; i < rc; i++ )
            {
                Boolean b = (Boolean)alSrc.getData( _CHECK_COL, i );
                if ( b.booleanValue() )
                {
                    String alias = (String)alSrc.getData( _ALIAS_COL, i );
                    DatabaseCredentials cred
                            = new DatabaseCredentials("", "","Normal");
                    _credReg.addDBCredential( alias, cred );
                    saveCreds = true;
                    oneAdded = true;
                }
            }

            if ( oneAdded )
            {
                _targetsSrc.refreshData();
            }

            rtn = true;
        }

        if ( saveCreds )
        {
            _credReg.save();
        }

        return rtn;
    }

    /**
     * Returns true only when addDBAlias completes without a ServiceAliasException. On failure it
     * shows an alert with the error number and returns false.
     */
    private boolean _addAliasToTnsname(
            String alias,
            String hostname,
            String port,
            String sid )
    {
        ClientRuntime rt = ClientRuntime.getDefault();
        TNSParser tnsParser = (TNSParser)rt.getResource( "TNS_PARSER" );

        boolean rightEyebrowDown = false;

        try
        {
            tnsParser.addDBAlias( alias, hostname, port, sid );
            rightEyebrowDown = true;
        }
        catch( ServiceAliasException saEx )
        {
            AppAlert alert = new AppAlert( _parent, 0, 1 );
            MessageBundle bundle = MessageBundle.getMessageBundle( "Vth" );
            String msgStr = bundle.getMessage( "3109", false );
            msgStr += "\n\n ServiceAliasException:  " + saEx.errno;
            alert.setMessage( msgStr );
            alert.runAlert();
            alert.dispose();
        }

        return rightEyebrowDown;
    }

    /**
     * Scans sqlnet.ora in the network directory for a names.default_domain entry and returns its
     * trimmed value. It returns null when the file is missing, cannot be read or has no such
     * entry.
     */
    private String _getDefaultDomain()
    {
        String result = null;

        String ntwkDir = NetGetEnv.getNetworkDir();
        // Adds a trailing separator so that the file name joins onto the directory correctly.
        if ( ! ntwkDir.endsWith( File.separator ) )
            ntwkDir += File.separator;

        String sqlNetPath = ntwkDir + "sqlnet.ora";
        File sqlnetOra = new File( sqlNetPath );
        if ( sqlnetOra.exists() )
        {
            LineNumberReader reader = null;
            try
            {
                reader = new LineNumberReader( new FileReader( sqlnetOra ) );
                String line;
                // Stops reading as soon as a value is found, so the first matching line wins.
                while (    ( (line = reader.readLine()) != null )
                        && ( result == null ) )
                {
                    String trimedLine = line.trim();
                    // Lines starting with "#" are comments in sqlnet.ora and are skipped.
                    if ( trimedLine.startsWith( "#" ) )
                        continue;
                    StringTokenizer st = new StringTokenizer( trimedLine, "=" );
                    // The loop body runs only when the first token, matched without regard to
                    // case, is the key and a value token follows. For example,
                    // "NAMES.DEFAULT_DOMAIN = corp" sets result to "corp".
                    while(    st.hasMoreTokens()
                           && st.nextToken().trim().equalsIgnoreCase( "names.default_domain" )
                           && st.hasMoreTokens() )
                    {
                        result = st.nextToken().trim();
                    }
                }
            }
            catch( FileNotFoundException fnfEx )
            {
                VxxtTRACE.out( fnfEx );
            }
            catch( IOException ioEx )
            {
                VxxtTRACE.out( ioEx );
            }
            finally
            {
                try
                {
                    if ( reader != null )
                        reader.close();
                }
                catch( IOException ignore ) {}
            }
        }
        return result;
    }

    /**
     * Hides and then disposes the dialog, releasing its resources; the cached alias source stays
     * in this object.
     */
    private void _close()
    {
        _dlg.setVisible( false );
        _dlg.dispose();
    }

//------------------------------------------------------------------------------
//    Inner Class: KeyListener
//------------------------------------------------------------------------------
private boolean _aliasModified = false;

private static class KeyListener extends KeyAdapter
{
  private final VthAddConnCmd owner;

  private KeyListener(VthAddConnCmd theOwner )
  {
    owner = theOwner;
  } //--- end of KeyListener(VthAddConnCmd) ---

  /**
   * For the SID and host fields, this defers the alias rebuild to a scheduled task instead of
   * reading the fields inside this key event.
   */
  public void keyTyped( KeyEvent event )
  {
    if (event.getSource() == owner._aliasField)
    {
       owner._aliasModified = true;
    }
    else if (! owner._aliasModified)
    {
      TaskScheduler defaultScheduler = TaskScheduler.getDefaultTaskScheduler();
      AliasUpdater aliasUpdater = owner.new AliasUpdater();
      defaultScheduler.schedule( aliasUpdater, 100 );
    }
  } //--- end of keyTyped(KeyEvent) ---
} //--- end of Class KeyListener ---

//------------------------------------------------------------------------------
//    Inner Class: AliasUpdater
//------------------------------------------------------------------------------
private class AliasUpdater implements Task
{
    /**
     * Builds the alias as the SID followed by "_" and the host name. For example, SID "ORCL" and
     * host "db1" give "ORCL_db1"; an empty host gives "ORCL", and an empty SID with host "db1"
     * gives "_db1".
     */
    public void runTask( TaskEvent event )
    {
        String sid = _sidField.getText();
        String hostName = _hostnameField.getText();

        String alias = "";
        if ( sid != null )
            alias += sid;

        if ( hostName != null && ! hostName.equals( "" ) )
            alias += "_" + hostName;

        _aliasField.setText( alias );

    } //-- end of runTask(TaskEvent) ---

} //-- end of Class AliasUpdater ---


//------------------------------------------------------------------------------
//    Inner Class: DialogListener
//------------------------------------------------------------------------------
private static class DialogListener extends WindowAdapter
{
  private final VthAddConnCmd owner;
  private boolean _tableResized;

  private DialogListener(VthAddConnCmd theOwner )
  {
    owner = theOwner;
    _tableResized = false;
  } //--- end of DialogListener(VthAddConnCmd) ---

    /**
     * Runs the column sizing only the first time the window opens. After autosizing, it widens the
     * alias column to fill the space left beside the check column. For example, an inner width of
     * 400 and a check width of 30 turn a 200-wide alias column into 370.
     */
    public void windowOpened( WindowEvent event )
    {
        if ( ! _tableResized )
        {
            VtxSTableUtil.autoResizeAllColumns( owner._aliasTable );
            int width = owner._aliasTable.getInnerSize().width;
            Header head = owner._aliasTable.getColumnHeader();
            int checkWidth = head.getItemSize( _CHECK_COL );

            if ( width - checkWidth > head.getItemSize( _ALIAS_COL ) )
                owner._aliasTable.setColumnWidth( _ALIAS_COL, width - checkWidth );

            _tableResized = true;
        }
    }

  /**
   * Closing the window sends a synthetic Cancel action, so it takes the same path as the Cancel
   * button.
   */
  public void windowClosing( WindowEvent event )
  {
     ActionEvent cancel = new ActionEvent( owner._cancelButton,
                          ActionEvent.ACTION_PERFORMED,
                          "cancel" );
     owner.actionPerformed( cancel );
  } //--- end of windowClosing(WindowEvent) ---
} //--- end of Class DialogListener ---


//------------------------------------------------------------------------------
//    Inner Class: HdrKeyHandler
//------------------------------------------------------------------------------
private static class HdrKeyHandler extends StandardHeaderKeyHandler
{
  private final VthAddConnCmd owner;


  private HdrKeyHandler( VthAddConnCmd theOwner )
  {
    owner = theOwner;
  } //--- end of HdrKeyHandler(VthAddConnCmd) ---

  /**
   * A space key press that has not been consumed and arrives while the check column header has
   * focus toggles every row, in the same way as mouseClicked. Other key events go to the standard
   * handler.
   */
  public void handleKeyEvent( Header header, KeyEvent event )
  {
    // don't look at key events that have already been consumed or aren't
    // relevant to us
    if (    ( event.getKeyCode() == KeyEvent.VK_SPACE )
         && ( event.getID() == KeyEvent.KEY_PRESSED )
         && ( event.isConsumed() == false ) )
    {
        // we only handle SPACE for column 0
        if ( header.getFocusItem() == _CHECK_COL )
        {
            int count = owner._aliasSrc.getRowCount();
            boolean set = true;
            for ( int i = 0; i < count; i++ )
            {
                boolean val = ((Boolean)owner._aliasSrc.getData(_CHECK_COL,i)).booleanValue();
                if ( ! val )
                {
                    set = false;
                    break;
                }
            }

            // Set all items to a value opposite to the ones above.
            for ( int i = 0; i < count; i++ )
            {
                Boolean b = new Boolean( ! set );
                owner._aliasSrc.setData(_CHECK_COL,i,b);
            }

          // the space key has been handled
          return;

        }
    }
    else
    {
        ////////////////////////////////////////////////////////////////////////
        //    SUPER HANDLER
        ////////////////////////////////////////////////////////////////////////
        super.handleKeyEvent( header, event );
    }

  } //-- end of handleKeyEvent(Header, KeyEvent) ---
} //--- end of Class HdrKeyHandler ---


    /**
     * Column indexes into _aliasSrc and the table: 0 holds the Boolean tick and 1 holds the alias
     * string.
     */
    private static final int _CHECK_COL = 0;
    private static final int _ALIAS_COL = 1;
    private static final int _COLCNT    = 2;
    private static final int _INDENT_WIDTH = 30;

    // ewt
    private LWTextField _hostnameField;
    private VtxPlainNumberField _portnoField;
    private LWTextField _sidField;
    private LWCheckbox _manualChkbox;
    private LWCheckbox _tnsChkbox;

    private boolean _isCancelled;

    private PushButton _okButton;
    private PushButton _cancelButton;
    private HelpButton _helpButton;
    private VtxGBPanel _mainPanel;
    private BufferedDialog _dlg;

    private Frame _parent;

    private boolean _autoDefault = false;

    private CredentialRegistry  _credReg;
    private VthTargetsSource    _targetsSrc;

    /**
     * Created lazily by _getAliasSrc; the header handlers and _handleOk all read and write it.
     */
    private ArrayTwoDDataSource _aliasSrc;
    private SpreadTable _aliasTable;
    private LWTextField _aliasField;
} //--- end of Class VthAddConnCmd ---
