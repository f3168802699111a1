/*
 * Lets the user pick which columns of a replicated table serve as its alternate key, and writes
 * the choice into the passed table object's useAltKeyColumns and altKeyColumns fields. The
 * constructor builds the controls, then loadList queries the table's columns from the data
 * dictionary. A table with no columns or with one column is settled right there, and the dialog is
 * not shown. Otherwise the list shows each column with its data type; OK copies the selected
 * column names into the table object, and Cancel closes without touching it.
 */
package oracle.sysman.vto.vtol.repmgr;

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
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.VbolRMBaseObject;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.vtol.VtolRMBaseDialog;
import oracle.sysman.vto.vtol.VtolWindowsUtil;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtolSetAltKeyDialog
        extends VtolRMBaseDialog
        implements ActionListener,
                   ItemListener,
                   WindowListener
{
    private PushButton          _okBtn;
    private PushButton          _cancelBtn;
    private HelpButton          _helpBtn;
    private EwtContainer        _buttonPanel                = null;
    private EwtContainer        _controlPanel               = null;
    /**
     * List in multiple-selection mode. Each entry carries the bare column name as its embedded
     * object, which saveUserChoices reads back, while the visible text adds the data type.
     */
    private LWObjectList        _list;
    private LWLabel             _label;
    private MultiLineLabel      _msgLabel;

    private String              _okText;
    private String              _cancelText;
    private String              _helpText;
    private String              _columnText;
    private String              _message;
    private BufferedFrame       m_frame;
    /**
     * Table being configured. Its schema and name drive the message and the query, and it also
     * receives the result, so the caller reads the chosen columns from it after the dialog closes.
     */
    private VbolRepObject       m_table;
    private static MessageBundle msgBundle = new MessageBundle( "Vtol" );

    public VtolSetAltKeyDialog(BufferedFrame frame, VbolRMBaseObject base, VbolRepObject table)
    {
        super( frame, msgBundle.getMessage( "3050", false ), base, true);
        // m_table must be set before layoutComponents, because LoadTranslatedStrings puts the
        // table's schema and name into the message text.
        m_frame = frame;
        m_table = table;
        addWindowListener(this);
        layoutComponents();
        setHelpBook( "master");
        setHelpTopic( "VtolSetAltKeyDialog");
        // loadList returns false when it has already decided the key columns itself (zero or one
        // column), and then the dialog is never shown. It returns true when the list was filled,
        // or when the query gave no result set.
        if( loadList())
        {
            show();
        }
    }

    private void layoutComponents()
    {
        // Strings must be loaded first, since the buttons, message label and column label are
        // constructed from them.
        LoadTranslatedStrings();

        _buttonPanel = new VtxButtonPanel();
        _controlPanel = new EwtContainer();
        _okBtn = new PushButton( _okText );
        _cancelBtn = new PushButton( _cancelText );
        _helpBtn = new HelpButton();
        _list = new LWObjectList();
        // Several columns may be chosen together to form the key.
        _list.setMultipleMode( true );
        _msgLabel = new MultiLineLabel( _message);
        _msgLabel.setAlignment( 3 );
        _msgLabel.setTextWrapper( WordWrapper.getTextWrapper() );
        _label = new LWLabel( _columnText );
        _okBtn.setLeftmost( true );
        _okBtn.setRightmost( true );
        _helpBtn.setLeftmost( true );
        _helpBtn.setRightmost( true );
        _cancelBtn.setLeftmost( true );
        _cancelBtn.setRightmost( true );
        _okBtn.addActionListener( this );
        _cancelBtn.addActionListener( this );
        _list.addItemListener( this );
        setLayout( new BorderLayout());
        _controlPanel.setLayout( new GridBagLayout());
        _buttonPanel.add( _okBtn );
        _buttonPanel.add( _cancelBtn );
        _buttonPanel.add( _helpBtn );
        add( _buttonPanel, "South");
        _addComponent( _controlPanel, _msgLabel, 17, 1, 1, 1, 0, 0, new Insets( 5, 5, 5, 5 ), 0, 0, 1.0D, 0.5D );
        _label.setLabelFor( _list );
        _addComponent( _controlPanel, _label, 17, 0, 1, 1, 0, 1, new Insets( 5, 5, 0, 5 ), 0, 0, 1.0D, 0.0D );
        _addComponent( _controlPanel, _list, 17, 1, 4, 1, 0, 2, new Insets( 2, 5, 5, 5 ), 0, 0, 1.0D, 1.0D );
        add( _controlPanel, "Center");
        setSize( 250, 250 );
        VtolWindowsUtil.centerOverParent( this );
    }

    private void LoadTranslatedStrings()
    {
        _okText = msgBundle.getMessage( "9021", false );
        _cancelText = msgBundle.getMessage( "9020", false );
        _helpText = msgBundle.getMessage( "9022", false );
        // The message is the text of message 3051, then schema.name, then message 3052; for
        // example, SCOTT.EMP appears between the two texts.
        _message = (new StringBuffer()).append( msgBundle.getMessage( "3051", false ) ).append( m_table.schema ).append( "." ).append( m_table.name ).append( msgBundle.getMessage( "3052", false ) ).toString();
        _columnText = (new StringBuffer()).append( msgBundle.getMessage( "9023", false ) ).append( ":").toString();
    }

    // Escapes single quotes for use inside an SQL string literal.
    private static String quoteLiteral( String value )
    {
        // For example, O'Brien becomes O''Brien, so the value stays one string literal inside the
        // query; null passes through as null.
        return value == null ? null : value.replace( "'", "''" );
    }

    private boolean loadList()
    {
        VdbParamList paramList = new VdbParamList();
        paramList.addItem( m_table.name);
        paramList.addItem( m_table.schema);
        // Rows come back ordered by column_id, the third selected column, so the list follows the
        // table's column order. Result column 0 is the column name and column 1 its data type.
        VdbStringResultSet resultSet = doSQLQuery((new StringBuffer()).append( "select column_name, data_type, column_id from sys.dba_tab_columns where table_name = '" ).append( quoteLiteral( m_table.name )).append( "'").append( "and owner = '" ).append( quoteLiteral( m_table.schema )).append( "' ").append( "order by 3").toString());
        // A null result set skips every branch below and returns true, so the dialog opens with an
        // empty list.
        if( resultSet != null)
        {
            if( resultSet.getNumRows() == 0)
            {
                // With no columns there is nothing to choose: alternate keys are flagged on, but
                // the column array is null.
                m_table.useAltKeyColumns = true;
                m_table.altKeyColumns = null;
                return false;
            }
            if( resultSet.getNumRows() == 1)
            {
                // A single column is taken as the whole key without asking the user.
                m_table.useAltKeyColumns = true;
                m_table.altKeyColumns = new String[1];
                m_table.altKeyColumns[0] = resultSet.getItem( 0, 0 );
                return false;
            }
            for( int i = 0; i < resultSet.getNumRows(); i++)
            {
                // The entry text is NAME (TYPE), e.g. EMPNO (NUMBER), while the embedded object
                // stays EMPNO.
                String item = (new StringBuffer()).append( resultSet.getItem( i, 0 ) ).append( " (" ).append( resultSet.getItem( i, 1 ) ).append( ")" ).toString();
                _list.addListItem( item, resultSet.getItem( i, 0 ) );
            }

            // Preselecting the first row starts the dialog with a one-column choice instead of an
            // empty selection.
            _list.select( 0 );
        }
        return true;
    }

    private void onOK()
    {
        saveUserChoices();
        dispose();
    }

    private void onCancel()
    {
        dispose();
    }

    private void saveUserChoices()
    {
        // Each embedded object is the column-name string added in loadList. The array is sized to
        // the selection count, so an empty selection yields an empty array rather than null.
        Object selected[] = _list.getSelectedEmbeddedObjects();
        m_table.useAltKeyColumns = true;
        m_table.altKeyColumns = new String[selected.length];
        for( int i = 0; i < selected.length; i++)
        {
            m_table.altKeyColumns[i] = (String)selected[i];
        }

    }

    public void actionPerformed(ActionEvent event)
    {
        if( event.getSource() == _okBtn)
        {
            onOK();
        } else
        if( event.getSource() == _cancelBtn)
        {
            onCancel();
        }
    }

    /**
     * Keeps OK enabled only while at least one column is selected, so the OK button cannot store
     * an empty key.
     */
    public void itemStateChanged(ItemEvent event)
    {
        if( event.getSource() == _list)
        {
            VxxtTRACE.out( "itemlist");
            String selectedItems[] = _list.getSelectedItems();
            _okBtn.setEnabled( selectedItems != null && selectedItems.length > 0);
        }
    }

    /**
     * Window events are received only to satisfy WindowListener; each of these handlers does
     * nothing.
     */
    public void windowOpened(WindowEvent event)
    {
    }

    public void windowClosing(WindowEvent event)
    {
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

    public void windowActivated(WindowEvent event)
    {
    }

    public void windowDeactivated(WindowEvent event)
    {
    }


}
